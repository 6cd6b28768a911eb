package app.resources.ids3;
import androidx.annotation.StyleableRes;

// The nested StyleableAttrs holder defines integer constants for styleable attribute indexes.
public final class ResourceIds {
    /**
     * Every field here is a public static final int with a constant initializer, so Java inlines
     * its value into any class that reads it at compile time. If a value is changed, every user
     * must be recompiled, or it will keep using the old number. The holder is static and final, so
     * it needs no outer instance and cannot be subclassed.
     */
    public static final class StyleableAttrs {
        @StyleableRes
        public static final int attr6116 = 6116;

        /**
         * The declaration order follows no numeric sequence; here 5522 comes directly before 5521.
         * Nothing in this file depends on the order, so reordering fields changes no value.
         */
        @StyleableRes
        public static final int attr5522 = 5522;

        @StyleableRes
        public static final int attr5521 = 5521;

        @StyleableRes
        public static final int attr5979 = 5979;

        @StyleableRes
        public static final int attr6091 = 6091;

        @StyleableRes
        public static final int attr5236 = 5236;

        @StyleableRes
        public static final int attr6761 = 6761;

        @StyleableRes
        public static final int attr6019 = 6019;

        @StyleableRes
        public static final int attr6088 = 6088;

        @StyleableRes
        public static final int attr5763 = 5763;

        @StyleableRes
        public static final int attr5600 = 5600;

        @StyleableRes
        public static final int attr5345 = 5345;

        @StyleableRes
        public static final int attr6663 = 6663;

        @StyleableRes
        public static final int attr5530 = 5530;

        @StyleableRes
        public static final int attr5200 = 5200;

        @StyleableRes
        public static final int attr5617 = 5617;

        @StyleableRes
        public static final int attr5978 = 5978;

        @StyleableRes
        public static final int attr6065 = 6065;

        @StyleableRes
        public static final int attr6064 = 6064;

        @StyleableRes
        public static final int attr6461 = 6461;

        @StyleableRes
        public static final int attr5347 = 5347;

        @StyleableRes
        public static final int attr5572 = 5572;

        @StyleableRes
        public static final int attr5675 = 5675;

        @StyleableRes
        public static final int attr6596 = 6596;

        @StyleableRes
        public static final int attr6576 = 6576;

        @StyleableRes
        public static final int attr6335 = 6335;

        @StyleableRes
        public static final int attr6399 = 6399;

        @StyleableRes
        public static final int attr6660 = 6660;

        @StyleableRes
        public static final int attr5518 = 5518;

        @StyleableRes
        public static final int attr5415 = 5415;

        @StyleableRes
        public static final int attr6668 = 6668;

        @StyleableRes
        public static final int attr5875 = 5875;

        @StyleableRes
        public static final int attr6057 = 6057;

        @StyleableRes
        public static final int attr5540 = 5540;

        @StyleableRes
        public static final int attr5433 = 5433;

        @StyleableRes
        public static final int attr5929 = 5929;

        @StyleableRes
        public static final int attr6816 = 6816;

        @StyleableRes
        public static final int attr6760 = 6760;

        @StyleableRes
        public static final int attr5715 = 5715;

        @StyleableRes
        public static final int attr5872 = 5872;

        @StyleableRes
        public static final int attr6613 = 6613;

        @StyleableRes
        public static final int attr6476 = 6476;

        @StyleableRes
        public static final int attr5370 = 5370;

        @StyleableRes
        public static final int attr6583 = 6583;

        @StyleableRes
        public static final int attr6475 = 6475;

        @StyleableRes
        public static final int attr5590 = 5590;

        @StyleableRes
        public static final int attr6317 = 6317;

        @StyleableRes
        public static final int attr5903 = 5903;

        @StyleableRes
        public static final int attr5828 = 5828;

        @StyleableRes
        public static final int attr6600 = 6600;

        @StyleableRes
        public static final int attr6119 = 6119;

        @StyleableRes
        public static final int attr5805 = 5805;

        @StyleableRes
        public static final int attr5803 = 5803;

        @StyleableRes
        public static final int attr5242 = 5242;

        @StyleableRes
        public static final int attr5166 = 5166;

        @StyleableRes
        public static final int attr5212 = 5212;

        @StyleableRes
        public static final int attr5829 = 5829;

        @StyleableRes
        public static final int attr5364 = 5364;

        @StyleableRes
        public static final int attr6151 = 6151;

        @StyleableRes
        public static final int attr6594 = 6594;

        @StyleableRes
        public static final int attr6916 = 6916;

        @StyleableRes
        public static final int attr6240 = 6240;

        @StyleableRes
        public static final int attr5361 = 5361;

        @StyleableRes
        public static final int attr5288 = 5288;

        @StyleableRes
        public static final int attr6276 = 6276;

        @StyleableRes
        public static final int attr5547 = 5547;

        @StyleableRes
        public static final int attr5771 = 5771;

        @StyleableRes
        public static final int attr6369 = 6369;

        @StyleableRes
        public static final int attr5916 = 5916;

        @StyleableRes
        public static final int attr5818 = 5818;

        @StyleableRes
        public static final int attr6552 = 6552;

        @StyleableRes
        public static final int attr6924 = 6924;

        @StyleableRes
        public static final int attr5570 = 5570;

        @StyleableRes
        public static final int attr5230 = 5230;

        @StyleableRes
        public static final int attr5933 = 5933;

        @StyleableRes
        public static final int attr5594 = 5594;

        @StyleableRes
        public static final int attr5259 = 5259;

        @StyleableRes
        public static final int attr6522 = 6522;

        @StyleableRes
        public static final int attr5727 = 5727;

        @StyleableRes
        public static final int attr5856 = 5856;

        @StyleableRes
        public static final int attr5824 = 5824;

        @StyleableRes
        public static final int attr6772 = 6772;

        @StyleableRes
        public static final int attr5355 = 5355;

        @StyleableRes
        public static final int attr6072 = 6072;

        @StyleableRes
        public static final int attr6632 = 6632;

        @StyleableRes
        public static final int attr5178 = 5178;

        @StyleableRes
        public static final int attr6014 = 6014;

        @StyleableRes
        public static final int attr6417 = 6417;

        @StyleableRes
        public static final int attr6001 = 6001;

        @StyleableRes
        public static final int attr6599 = 6599;

        @StyleableRes
        public static final int attr5714 = 5714;

        @StyleableRes
        public static final int attr5487 = 5487;

        @StyleableRes
        public static final int attr6144 = 6144;

        @StyleableRes
        public static final int attr5878 = 5878;

        @StyleableRes
        public static final int attr6479 = 6479;

        @StyleableRes
        public static final int attr6585 = 6585;

        @StyleableRes
        public static final int attr5528 = 5528;

        @StyleableRes
        public static final int attr6634 = 6634;

        @StyleableRes
        public static final int attr6489 = 6489;

        @StyleableRes
        public static final int attr6477 = 6477;

        @StyleableRes
        public static final int attr6682 = 6682;

        @StyleableRes
        public static final int attr5688 = 5688;

        @StyleableRes
        public static final int attr6879 = 6879;

        @StyleableRes
        public static final int attr5542 = 5542;

        @StyleableRes
        public static final int attr5641 = 5641;

        @StyleableRes
        public static final int attr5932 = 5932;

        @StyleableRes
        public static final int attr6310 = 6310;

        @StyleableRes
        public static final int attr6143 = 6143;

        @StyleableRes
        public static final int attr5356 = 5356;

        @StyleableRes
        public static final int attr5324 = 5324;

        @StyleableRes
        public static final int attr6726 = 6726;

        @StyleableRes
        public static final int attr5181 = 5181;

        @StyleableRes
        public static final int attr5506 = 5506;

        @StyleableRes
        public static final int attr6577 = 6577;

        @StyleableRes
        public static final int attr6732 = 6732;

        @StyleableRes
        public static final int attr5981 = 5981;

        @StyleableRes
        public static final int attr5804 = 5804;

        @StyleableRes
        public static final int attr5731 = 5731;

        @StyleableRes
        public static final int attr5421 = 5421;

        @StyleableRes
        public static final int attr6405 = 6405;

        @StyleableRes
        public static final int attr6843 = 6843;

        @StyleableRes
        public static final int attr6127 = 6127;

        @StyleableRes
        public static final int attr6709 = 6709;

        @StyleableRes
        public static final int attr6152 = 6152;

        @StyleableRes
        public static final int attr6494 = 6494;

        @StyleableRes
        public static final int attr6459 = 6459;

        @StyleableRes
        public static final int attr6887 = 6887;

        @StyleableRes
        public static final int attr6221 = 6221;

        @StyleableRes
        public static final int attr6857 = 6857;

        @StyleableRes
        public static final int attr5285 = 5285;

        @StyleableRes
        public static final int attr5456 = 5456;

        @StyleableRes
        public static final int attr5409 = 5409;

        @StyleableRes
        public static final int attr5841 = 5841;

        @StyleableRes
        public static final int attr5286 = 5286;

        @StyleableRes
        public static final int attr6874 = 6874;

        @StyleableRes
        public static final int attr5238 = 5238;

        @StyleableRes
        public static final int attr6764 = 6764;

        @StyleableRes
        public static final int attr6604 = 6604;

        @StyleableRes
        public static final int attr6385 = 6385;

        @StyleableRes
        public static final int attr6704 = 6704;

        @StyleableRes
        public static final int attr5738 = 5738;

        @StyleableRes
        public static final int attr6747 = 6747;

        @StyleableRes
        public static final int attr6118 = 6118;

        @StyleableRes
        public static final int attr5681 = 5681;

        @StyleableRes
        public static final int attr6714 = 6714;

        @StyleableRes
        public static final int attr6040 = 6040;

        @StyleableRes
        public static final int attr6618 = 6618;

        @StyleableRes
        public static final int attr6069 = 6069;

        @StyleableRes
        public static final int attr6013 = 6013;

        @StyleableRes
        public static final int attr5363 = 5363;

        @StyleableRes
        public static final int attr6418 = 6418;

        @StyleableRes
        public static final int attr5438 = 5438;

        @StyleableRes
        public static final int attr5596 = 5596;

        @StyleableRes
        public static final int attr6222 = 6222;

        @StyleableRes
        public static final int attr6838 = 6838;

        @StyleableRes
        public static final int attr5510 = 5510;

        @StyleableRes
        public static final int attr5419 = 5419;

        @StyleableRes
        public static final int attr6520 = 6520;

        @StyleableRes
        public static final int attr5601 = 5601;

        @StyleableRes
        public static final int attr6519 = 6519;

        @StyleableRes
        public static final int attr5538 = 5538;

        @StyleableRes
        public static final int attr5670 = 5670;

        @StyleableRes
        public static final int attr6911 = 6911;

        @StyleableRes
        public static final int attr6174 = 6174;

        @StyleableRes
        public static final int attr5248 = 5248;

        @StyleableRes
        public static final int attr6358 = 6358;

        @StyleableRes
        public static final int attr6670 = 6670;

        @StyleableRes
        public static final int attr5427 = 5427;

        @StyleableRes
        public static final int attr6207 = 6207;

        @StyleableRes
        public static final int attr5778 = 5778;

        @StyleableRes
        public static final int attr5243 = 5243;

        @StyleableRes
        public static final int attr5555 = 5555;

        @StyleableRes
        public static final int attr5691 = 5691;

        @StyleableRes
        public static final int attr5443 = 5443;

        @StyleableRes
        public static final int attr5358 = 5358;

        @StyleableRes
        public static final int attr5168 = 5168;

        @StyleableRes
        public static final int attr5362 = 5362;

        @StyleableRes
        public static final int attr5737 = 5737;

        @StyleableRes
        public static final int attr6605 = 6605;

        @StyleableRes
        public static final int attr5912 = 5912;

        @StyleableRes
        public static final int attr6833 = 6833;

        @StyleableRes
        public static final int attr6204 = 6204;

        @StyleableRes
        public static final int attr5894 = 5894;

        @StyleableRes
        public static final int attr5227 = 5227;

        @StyleableRes
        public static final int attr5250 = 5250;

        @StyleableRes
        public static final int attr6109 = 6109;

        @StyleableRes
        public static final int attr5477 = 5477;

        @StyleableRes
        public static final int attr6183 = 6183;

        @StyleableRes
        public static final int attr6328 = 6328;

        @StyleableRes
        public static final int attr6242 = 6242;

        @StyleableRes
        public static final int attr6389 = 6389;

        @StyleableRes
        public static final int attr6214 = 6214;

        @StyleableRes
        public static final int attr6735 = 6735;

        @StyleableRes
        public static final int attr6076 = 6076;

        @StyleableRes
        public static final int attr6485 = 6485;

        @StyleableRes
        public static final int attr6928 = 6928;

        @StyleableRes
        public static final int attr6758 = 6758;

        @StyleableRes
        public static final int attr5497 = 5497;

        @StyleableRes
        public static final int attr6622 = 6622;

        @StyleableRes
        public static final int attr5442 = 5442;

        @StyleableRes
        public static final int attr5185 = 5185;

        @StyleableRes
        public static final int attr6458 = 6458;

        @StyleableRes
        public static final int attr5567 = 5567;

        @StyleableRes
        public static final int attr5267 = 5267;

        @StyleableRes
        public static final int attr6512 = 6512;

        @StyleableRes
        public static final int attr5790 = 5790;

        @StyleableRes
        public static final int attr6327 = 6327;

        @StyleableRes
        public static final int attr5974 = 5974;

        @StyleableRes
        public static final int attr5254 = 5254;

        @StyleableRes
        public static final int attr6224 = 6224;

        @StyleableRes
        public static final int attr5777 = 5777;

        @StyleableRes
        public static final int attr6486 = 6486;

        @StyleableRes
        public static final int attr5854 = 5854;

        @StyleableRes
        public static final int attr5341 = 5341;

        @StyleableRes
        public static final int attr5307 = 5307;

        @StyleableRes
        public static final int attr6656 = 6656;

        @StyleableRes
        public static final int attr5909 = 5909;

        @StyleableRes
        public static final int attr6302 = 6302;

        @StyleableRes
        public static final int attr6114 = 6114;

        @StyleableRes
        public static final int attr5365 = 5365;

        @StyleableRes
        public static final int attr5799 = 5799;

        @StyleableRes
        public static final int attr5395 = 5395;

        @StyleableRes
        public static final int attr6444 = 6444;

        @StyleableRes
        public static final int attr5640 = 5640;

        @StyleableRes
        public static final int attr5357 = 5357;

        @StyleableRes
        public static final int attr6561 = 6561;

        @StyleableRes
        public static final int attr6017 = 6017;

        @StyleableRes
        public static final int attr5222 = 5222;

        @StyleableRes
        public static final int attr5628 = 5628;

        @StyleableRes
        public static final int attr6780 = 6780;

        @StyleableRes
        public static final int attr6534 = 6534;

        @StyleableRes
        public static final int attr5736 = 5736;

        @StyleableRes
        public static final int attr5354 = 5354;

        @StyleableRes
        public static final int attr5194 = 5194;

        @StyleableRes
        public static final int attr5702 = 5702;

        @StyleableRes
        public static final int attr6737 = 6737;

        @StyleableRes
        public static final int attr6641 = 6641;

        @StyleableRes
        public static final int attr6060 = 6060;

        @StyleableRes
        public static final int attr6400 = 6400;

        @StyleableRes
        public static final int attr6016 = 6016;

        @StyleableRes
        public static final int attr5272 = 5272;

        @StyleableRes
        public static final int attr6206 = 6206;

        @StyleableRes
        public static final int attr5471 = 5471;

        @StyleableRes
        public static final int attr5563 = 5563;

        @StyleableRes
        public static final int attr5187 = 5187;

        @StyleableRes
        public static final int attr6628 = 6628;

        @StyleableRes
        public static final int attr6083 = 6083;

        @StyleableRes
        public static final int attr5724 = 5724;

        @StyleableRes
        public static final int attr6689 = 6689;

        @StyleableRes
        public static final int attr6542 = 6542;

        @StyleableRes
        public static final int attr5823 = 5823;

        @StyleableRes
        public static final int attr5557 = 5557;

        @StyleableRes
        public static final int attr6150 = 6150;

        @StyleableRes
        public static final int attr6248 = 6248;

        @StyleableRes
        public static final int attr5611 = 5611;

        @StyleableRes
        public static final int attr5976 = 5976;

        @StyleableRes
        public static final int attr6480 = 6480;

        @StyleableRes
        public static final int attr6359 = 6359;

        @StyleableRes
        public static final int attr6089 = 6089;

        @StyleableRes
        public static final int attr5397 = 5397;

        @StyleableRes
        public static final int attr5245 = 5245;

        @StyleableRes
        public static final int attr5549 = 5549;

        @StyleableRes
        public static final int attr5394 = 5394;

        @StyleableRes
        public static final int attr6492 = 6492;

        @StyleableRes
        public static final int attr6432 = 6432;

        @StyleableRes
        public static final int attr6653 = 6653;

        @StyleableRes
        public static final int attr5679 = 5679;

        @StyleableRes
        public static final int attr6807 = 6807;

        @StyleableRes
        public static final int attr6535 = 6535;

        @StyleableRes
        public static final int attr6043 = 6043;

        @StyleableRes
        public static final int attr5516 = 5516;

        @StyleableRes
        public static final int attr6340 = 6340;

        @StyleableRes
        public static final int attr5550 = 5550;

        @StyleableRes
        public static final int attr6675 = 6675;

        @StyleableRes
        public static final int attr6573 = 6573;

        @StyleableRes
        public static final int attr6126 = 6126;

        @StyleableRes
        public static final int attr5282 = 5282;

        @StyleableRes
        public static final int attr6192 = 6192;

        @StyleableRes
        public static final int attr6746 = 6746;

        @StyleableRes
        public static final int attr5262 = 5262;

        @StyleableRes
        public static final int attr5513 = 5513;

        @StyleableRes
        public static final int attr5850 = 5850;

        @StyleableRes
        public static final int attr6840 = 6840;

        @StyleableRes
        public static final int attr6301 = 6301;

        @StyleableRes
        public static final int attr6893 = 6893;

        @StyleableRes
        public static final int attr5712 = 5712;

        @StyleableRes
        public static final int attr6593 = 6593;

        @StyleableRes
        public static final int attr5337 = 5337;

        @StyleableRes
        public static final int attr6275 = 6275;

        @StyleableRes
        public static final int attr6050 = 6050;

        @StyleableRes
        public static final int attr6289 = 6289;

        @StyleableRes
        public static final int attr5503 = 5503;

        @StyleableRes
        public static final int attr6382 = 6382;

        @StyleableRes
        public static final int attr5832 = 5832;

        @StyleableRes
        public static final int attr6165 = 6165;

        @StyleableRes
        public static final int attr6487 = 6487;

        @StyleableRes
        public static final int attr6175 = 6175;

        @StyleableRes
        public static final int attr6661 = 6661;

        @StyleableRes
        public static final int attr6229 = 6229;

        @StyleableRes
        public static final int attr6696 = 6696;

        @StyleableRes
        public static final int attr6491 = 6491;

        @StyleableRes
        public static final int attr6697 = 6697;

        @StyleableRes
        public static final int attr6687 = 6687;

        @StyleableRes
        public static final int attr6777 = 6777;

        @StyleableRes
        public static final int attr6235 = 6235;

        @StyleableRes
        public static final int attr6322 = 6322;

        @StyleableRes
        public static final int attr6625 = 6625;

        @StyleableRes
        public static final int attr5946 = 5946;
    }
}
