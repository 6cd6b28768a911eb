package app.resources.ids2;
import androidx.annotation.StyleRes;

/**
 * Fields here are read from other code rather than inside this file, so warnings about unused
 * members are silenced for the whole class.
 */
@SuppressWarnings("unused")
public final class ResourceIds {

    /**
     * Every field in this class is annotated with StyleRes, so lint flags call sites that pass one
     * of these values where a different resource type is expected, or pass an arbitrary int where
     * a style is expected.
     */
    public static final class Style {

        /**
         * Each constant is static, final and initialised with a literal, which makes it a
         * compile-time constant that javac copies into every class that reads it. If a value
         * changes here, every class that uses it must be recompiled, or that class keeps the old
         * number.
         */
        @StyleRes public static final int style5577 = 5577;
        @StyleRes public static final int style5556 = 5556;
        @StyleRes public static final int style5557 = 5557;
        @StyleRes public static final int style5560 = 5560;
        @StyleRes public static final int style5567 = 5567;
        @StyleRes public static final int style5568 = 5568;
        @StyleRes public static final int style5569 = 5569;
        @StyleRes public static final int style5573 = 5573;
        @StyleRes public static final int style5574 = 5574;
        @StyleRes public static final int style5575 = 5575;
        @StyleRes public static final int style5582 = 5582;
        @StyleRes public static final int style5584 = 5584;
        @StyleRes public static final int style5585 = 5585;
        @StyleRes public static final int style5588 = 5588;
        @StyleRes public static final int style5589 = 5589;
        @StyleRes public static final int style5590 = 5590;
        @StyleRes public static final int style5599 = 5599;
        @StyleRes public static final int style5600 = 5600;
        @StyleRes public static final int style5603 = 5603;
        /**
         * Declaration order carries no meaning. Java fields can be listed in any order, so
         * style5566 and style5554 sitting after larger values changes nothing for callers, and no
         * code here depends on the list being sorted.
         */
        @StyleRes public static final int style5566 = 5566;
        /**
         * style5554 is the smallest value in this class and style6422 is the largest. Any range
         * check done elsewhere against these bounds would have to be updated if entries outside
         * that span are added.
         */
        @StyleRes public static final int style5554 = 5554;
        @StyleRes public static final int style5610 = 5610;
        @StyleRes public static final int style5611 = 5611;
        @StyleRes public static final int style5614 = 5614;
        @StyleRes public static final int style5615 = 5615;
        @StyleRes public static final int style5618 = 5618;
        @StyleRes public static final int style5619 = 5619;
        @StyleRes public static final int style5620 = 5620;
        @StyleRes public static final int style5624 = 5624;
        @StyleRes public static final int style5626 = 5626;
        @StyleRes public static final int style5630 = 5630;
        @StyleRes public static final int style5631 = 5631;
        @StyleRes public static final int style5633 = 5633;
        @StyleRes public static final int style5636 = 5636;
        @StyleRes public static final int style5637 = 5637;
        @StyleRes public static final int style5638 = 5638;
        @StyleRes public static final int style5642 = 5642;
        @StyleRes public static final int style5645 = 5645;
        @StyleRes public static final int style5646 = 5646;
        @StyleRes public static final int style5647 = 5647;
        @StyleRes public static final int style5648 = 5648;
        @StyleRes public static final int style5650 = 5650;
        @StyleRes public static final int style5651 = 5651;
        @StyleRes public static final int style5654 = 5654;
        @StyleRes public static final int style5655 = 5655;
        @StyleRes public static final int style5657 = 5657;
        @StyleRes public static final int style5659 = 5659;
        @StyleRes public static final int style5660 = 5660;
        @StyleRes public static final int style5663 = 5663;
        @StyleRes public static final int style5664 = 5664;
        @StyleRes public static final int style5669 = 5669;
        @StyleRes public static final int style5670 = 5670;
        @StyleRes public static final int style5672 = 5672;
        @StyleRes public static final int style5673 = 5673;
        @StyleRes public static final int style5674 = 5674;
        @StyleRes public static final int style5676 = 5676;
        @StyleRes public static final int style5677 = 5677;
        @StyleRes public static final int style5685 = 5685;
        @StyleRes public static final int style5690 = 5690;
        @StyleRes public static final int style5693 = 5693;
        @StyleRes public static final int style5695 = 5695;
        @StyleRes public static final int style5706 = 5706;
        @StyleRes public static final int style5707 = 5707;
        @StyleRes public static final int style5710 = 5710;
        @StyleRes public static final int style5711 = 5711;
        @StyleRes public static final int style5712 = 5712;
        @StyleRes public static final int style5717 = 5717;
        @StyleRes public static final int style5721 = 5721;
        @StyleRes public static final int style5725 = 5725;
        @StyleRes public static final int style5729 = 5729;
        @StyleRes public static final int style5730 = 5730;
        @StyleRes public static final int style5733 = 5733;
        @StyleRes public static final int style5734 = 5734;
        @StyleRes public static final int style5735 = 5735;
        @StyleRes public static final int style5742 = 5742;
        @StyleRes public static final int style5743 = 5743;
        @StyleRes public static final int style5744 = 5744;
        @StyleRes public static final int style5745 = 5745;
        @StyleRes public static final int style5746 = 5746;
        @StyleRes public static final int style5748 = 5748;
        @StyleRes public static final int style5749 = 5749;
        @StyleRes public static final int style5750 = 5750;
        @StyleRes public static final int style5751 = 5751;
        @StyleRes public static final int style5752 = 5752;
        @StyleRes public static final int style5753 = 5753;
        @StyleRes public static final int style5758 = 5758;
        @StyleRes public static final int style5759 = 5759;
        @StyleRes public static final int style5761 = 5761;
        @StyleRes public static final int style5763 = 5763;
        @StyleRes public static final int style5764 = 5764;
        @StyleRes public static final int style5767 = 5767;
        @StyleRes public static final int style5775 = 5775;
        @StyleRes public static final int style5778 = 5778;
        @StyleRes public static final int style5782 = 5782;
        @StyleRes public static final int style5783 = 5783;
        @StyleRes public static final int style5784 = 5784;
        @StyleRes public static final int style5785 = 5785;
        @StyleRes public static final int style5788 = 5788;
        @StyleRes public static final int style5789 = 5789;
        @StyleRes public static final int style5797 = 5797;
        @StyleRes public static final int style5798 = 5798;
        @StyleRes public static final int style5800 = 5800;
        @StyleRes public static final int style5801 = 5801;
        @StyleRes public static final int style5803 = 5803;
        @StyleRes public static final int style5804 = 5804;
        @StyleRes public static final int style5807 = 5807;
        @StyleRes public static final int style5808 = 5808;
        @StyleRes public static final int style5809 = 5809;
        @StyleRes public static final int style5811 = 5811;
        @StyleRes public static final int style5815 = 5815;
        @StyleRes public static final int style5816 = 5816;
        @StyleRes public static final int style5820 = 5820;
        @StyleRes public static final int style5821 = 5821;
        @StyleRes public static final int style5826 = 5826;
        @StyleRes public static final int style5827 = 5827;
        @StyleRes public static final int style5829 = 5829;
        @StyleRes public static final int style5830 = 5830;
        @StyleRes public static final int style5831 = 5831;
        @StyleRes public static final int style5839 = 5839;
        @StyleRes public static final int style5841 = 5841;
        @StyleRes public static final int style5844 = 5844;
        @StyleRes public static final int style5846 = 5846;
        @StyleRes public static final int style5851 = 5851;
        @StyleRes public static final int style5857 = 5857;
        @StyleRes public static final int style5859 = 5859;
        @StyleRes public static final int style5862 = 5862;
        @StyleRes public static final int style5864 = 5864;
        @StyleRes public static final int style5865 = 5865;
        @StyleRes public static final int style5875 = 5875;
        @StyleRes public static final int style5876 = 5876;
        @StyleRes public static final int style5877 = 5877;
        @StyleRes public static final int style5882 = 5882;
        @StyleRes public static final int style5885 = 5885;
        @StyleRes public static final int style5886 = 5886;
        @StyleRes public static final int style5891 = 5891;
        @StyleRes public static final int style5894 = 5894;
        @StyleRes public static final int style5898 = 5898;
        @StyleRes public static final int style5899 = 5899;
        @StyleRes public static final int style5900 = 5900;
        @StyleRes public static final int style5901 = 5901;
        @StyleRes public static final int style5903 = 5903;
        @StyleRes public static final int style5904 = 5904;
        @StyleRes public static final int style5906 = 5906;
        @StyleRes public static final int style5907 = 5907;
        @StyleRes public static final int style5909 = 5909;
        @StyleRes public static final int style5910 = 5910;
        @StyleRes public static final int style5914 = 5914;
        @StyleRes public static final int style5916 = 5916;
        @StyleRes public static final int style5918 = 5918;
        @StyleRes public static final int style5919 = 5919;
        @StyleRes public static final int style5923 = 5923;
        @StyleRes public static final int style5924 = 5924;
        @StyleRes public static final int style5925 = 5925;
        @StyleRes public static final int style5926 = 5926;
        @StyleRes public static final int style5928 = 5928;
        @StyleRes public static final int style5929 = 5929;
        @StyleRes public static final int style5930 = 5930;
        @StyleRes public static final int style5932 = 5932;
        @StyleRes public static final int style5935 = 5935;
        @StyleRes public static final int style5936 = 5936;
        @StyleRes public static final int style5937 = 5937;
        @StyleRes public static final int style5938 = 5938;
        @StyleRes public static final int style5939 = 5939;
        @StyleRes public static final int style5940 = 5940;
        @StyleRes public static final int style5943 = 5943;
        @StyleRes public static final int style5944 = 5944;
        @StyleRes public static final int style5945 = 5945;
        @StyleRes public static final int style5946 = 5946;
        @StyleRes public static final int style5948 = 5948;
        @StyleRes public static final int style5951 = 5951;
        @StyleRes public static final int style5955 = 5955;
        @StyleRes public static final int style5958 = 5958;
        @StyleRes public static final int style5960 = 5960;
        @StyleRes public static final int style5964 = 5964;
        @StyleRes public static final int style5967 = 5967;
        @StyleRes public static final int style5969 = 5969;
        @StyleRes public static final int style5974 = 5974;
        @StyleRes public static final int style5976 = 5976;
        @StyleRes public static final int style5978 = 5978;
        @StyleRes public static final int style5982 = 5982;
        @StyleRes public static final int style5984 = 5984;
        @StyleRes public static final int style5987 = 5987;
        @StyleRes public static final int style5988 = 5988;
        @StyleRes public static final int style5989 = 5989;
        @StyleRes public static final int style5999 = 5999;
        @StyleRes public static final int style6004 = 6004;
        @StyleRes public static final int style6005 = 6005;
        @StyleRes public static final int style6010 = 6010;
        @StyleRes public static final int style6016 = 6016;
        @StyleRes public static final int style6019 = 6019;
        @StyleRes public static final int style6021 = 6021;
        @StyleRes public static final int style6023 = 6023;
        @StyleRes public static final int style6025 = 6025;
        @StyleRes public static final int style6027 = 6027;
        @StyleRes public static final int style6028 = 6028;
        @StyleRes public static final int style6029 = 6029;
        @StyleRes public static final int style6032 = 6032;
        @StyleRes public static final int style6033 = 6033;
        @StyleRes public static final int style6039 = 6039;
        @StyleRes public static final int style6046 = 6046;
        @StyleRes public static final int style6048 = 6048;
        @StyleRes public static final int style6050 = 6050;
        @StyleRes public static final int style6055 = 6055;
        @StyleRes public static final int style6058 = 6058;
        @StyleRes public static final int style6060 = 6060;
        @StyleRes public static final int style6062 = 6062;
        @StyleRes public static final int style6063 = 6063;
        @StyleRes public static final int style6067 = 6067;
        @StyleRes public static final int style6069 = 6069;
        @StyleRes public static final int style6071 = 6071;
        @StyleRes public static final int style6075 = 6075;
        @StyleRes public static final int style6076 = 6076;
        @StyleRes public static final int style6078 = 6078;
        @StyleRes public static final int style6079 = 6079;
        @StyleRes public static final int style6084 = 6084;
        @StyleRes public static final int style6085 = 6085;
        @StyleRes public static final int style6090 = 6090;
        @StyleRes public static final int style6100 = 6100;
        @StyleRes public static final int style6102 = 6102;
        @StyleRes public static final int style6103 = 6103;
        @StyleRes public static final int style6106 = 6106;
        @StyleRes public static final int style6112 = 6112;
        @StyleRes public static final int style6115 = 6115;
        @StyleRes public static final int style6119 = 6119;
        @StyleRes public static final int style6120 = 6120;
        @StyleRes public static final int style6124 = 6124;
        @StyleRes public static final int style6125 = 6125;
        @StyleRes public static final int style6126 = 6126;
        @StyleRes public static final int style6131 = 6131;
        @StyleRes public static final int style6135 = 6135;
        @StyleRes public static final int style6136 = 6136;
        @StyleRes public static final int style6142 = 6142;
        @StyleRes public static final int style6143 = 6143;
        @StyleRes public static final int style6149 = 6149;
        @StyleRes public static final int style6151 = 6151;
        @StyleRes public static final int style6154 = 6154;
        @StyleRes public static final int style6156 = 6156;
        @StyleRes public static final int style6159 = 6159;
        @StyleRes public static final int style6164 = 6164;
        @StyleRes public static final int style6165 = 6165;
        @StyleRes public static final int style6166 = 6166;
        @StyleRes public static final int style6167 = 6167;
        @StyleRes public static final int style6170 = 6170;
        @StyleRes public static final int style6178 = 6178;
        @StyleRes public static final int style6180 = 6180;
        @StyleRes public static final int style6185 = 6185;
        @StyleRes public static final int style6187 = 6187;
        @StyleRes public static final int style6189 = 6189;
        @StyleRes public static final int style6191 = 6191;
        @StyleRes public static final int style6192 = 6192;
        @StyleRes public static final int style6193 = 6193;
        @StyleRes public static final int style6194 = 6194;
        @StyleRes public static final int style6195 = 6195;
        @StyleRes public static final int style6200 = 6200;
        @StyleRes public static final int style6206 = 6206;
        @StyleRes public static final int style6211 = 6211;
        @StyleRes public static final int style6212 = 6212;
        @StyleRes public static final int style6216 = 6216;
        @StyleRes public static final int style6217 = 6217;
        @StyleRes public static final int style6220 = 6220;
        @StyleRes public static final int style6222 = 6222;
        @StyleRes public static final int style6224 = 6224;
        @StyleRes public static final int style6225 = 6225;
        @StyleRes public static final int style6229 = 6229;
        @StyleRes public static final int style6232 = 6232;
        @StyleRes public static final int style6235 = 6235;
        @StyleRes public static final int style6238 = 6238;
        @StyleRes public static final int style6241 = 6241;
        @StyleRes public static final int style6242 = 6242;
        @StyleRes public static final int style6243 = 6243;
        @StyleRes public static final int style6244 = 6244;
        @StyleRes public static final int style6246 = 6246;
        @StyleRes public static final int style6248 = 6248;
        @StyleRes public static final int style6251 = 6251;
        @StyleRes public static final int style6260 = 6260;
        @StyleRes public static final int style6262 = 6262;
        @StyleRes public static final int style6263 = 6263;
        @StyleRes public static final int style6266 = 6266;
        @StyleRes public static final int style6274 = 6274;
        @StyleRes public static final int style6277 = 6277;
        @StyleRes public static final int style6281 = 6281;
        @StyleRes public static final int style6282 = 6282;
        @StyleRes public static final int style6285 = 6285;
        @StyleRes public static final int style6291 = 6291;
        @StyleRes public static final int style6294 = 6294;
        @StyleRes public static final int style6297 = 6297;
        @StyleRes public static final int style6300 = 6300;
        @StyleRes public static final int style6302 = 6302;
        @StyleRes public static final int style6304 = 6304;
        @StyleRes public static final int style6309 = 6309;
        @StyleRes public static final int style6313 = 6313;
        @StyleRes public static final int style6314 = 6314;
        @StyleRes public static final int style6316 = 6316;
        /**
         * style6315 appears after style6316, and style6317 and style6319 appear after style6321.
         * The values stay distinct, and distinct values are what callers rely on when they compare
         * or switch on these ids.
         */
        @StyleRes public static final int style6315 = 6315;
        @StyleRes public static final int style6320 = 6320;
        @StyleRes public static final int style6321 = 6321;
        @StyleRes public static final int style6317 = 6317;
        @StyleRes public static final int style6319 = 6319;
        @StyleRes public static final int style6327 = 6327;
        @StyleRes public static final int style6334 = 6334;
        @StyleRes public static final int style6340 = 6340;
        @StyleRes public static final int style6345 = 6345;
        @StyleRes public static final int style6346 = 6346;
        @StyleRes public static final int style6347 = 6347;
        @StyleRes public static final int style6348 = 6348;
        /**
         * style6341 and style6343 follow style6348. As above, placement is irrelevant to the
         * compiler and to callers.
         */
        @StyleRes public static final int style6341 = 6341;
        @StyleRes public static final int style6343 = 6343;
        @StyleRes public static final int style6356 = 6356;
        @StyleRes public static final int style6362 = 6362;
        @StyleRes public static final int style6364 = 6364;
        @StyleRes public static final int style6366 = 6366;
        @StyleRes public static final int style6367 = 6367;
        @StyleRes public static final int style6369 = 6369;
        @StyleRes public static final int style6371 = 6371;
        @StyleRes public static final int style6380 = 6380;
        @StyleRes public static final int style6382 = 6382;
        @StyleRes public static final int style6389 = 6389;
        @StyleRes public static final int style6390 = 6390;
        @StyleRes public static final int style6394 = 6394;
        @StyleRes public static final int style6399 = 6399;
        @StyleRes public static final int style6400 = 6400;
        @StyleRes public static final int style6401 = 6401;
        @StyleRes public static final int style6402 = 6402;
        @StyleRes public static final int style6403 = 6403;
        @StyleRes public static final int style6404 = 6404;
        @StyleRes public static final int style6405 = 6405;
        @StyleRes public static final int style6407 = 6407;
        @StyleRes public static final int style6411 = 6411;
        @StyleRes public static final int style6413 = 6413;
        @StyleRes public static final int style6421 = 6421;
        /**
         * Values must stay unique within this class. Two names sharing one number would compile
         * without error, but callers could no longer tell those two styles apart, and duplicate
         * case labels in a switch on these constants would fail to compile.
         */
        @StyleRes public static final int style6422 = 6422;
    }
}
