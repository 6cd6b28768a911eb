package app.resources.ids3;

import androidx.annotation.StyleableRes;

/**
 * Holder for compile-time int constants only; it has no instance state or behaviour. Because every
 * field is static final with a literal value, javac inlines each value into the classes that read
 * it. Changing a number here does not reach already-compiled callers until they are rebuilt too.
 */
public final class ResourceIds {
    /**
     * Each constant's value equals the number in its name, so the name and value must be kept in
     * step when either is edited. Declaration order carries no meaning: the entries are unsorted,
     * and nothing in this class depends on their sequence. Every value shown falls between 5170
     * and 6922, and no two fields share a value. Keep new entries unique so that a lookup by value
     * stays unambiguous.
     */
    public static final class StyleableAttrs {
        @StyleableRes
        public static final int STYLEABLE_6848 = 6848;
        @StyleableRes
        public static final int STYLEABLE_6795 = 6795;
        @StyleableRes
        public static final int STYLEABLE_6644 = 6644;
        @StyleableRes
        public static final int STYLEABLE_6084 = 6084;
        @StyleableRes
        public static final int STYLEABLE_6110 = 6110;
        @StyleableRes
        public static final int STYLEABLE_6408 = 6408;
        @StyleableRes
        public static final int STYLEABLE_6115 = 6115;
        @StyleableRes
        public static final int STYLEABLE_6010 = 6010;
        @StyleableRes
        public static final int STYLEABLE_6246 = 6246;
        @StyleableRes
        public static final int STYLEABLE_5446 = 5446;
        @StyleableRes
        public static final int STYLEABLE_5935 = 5935;
        @StyleableRes
        public static final int STYLEABLE_5689 = 5689;
        @StyleableRes
        public static final int STYLEABLE_6344 = 6344;
        @StyleableRes
        public static final int STYLEABLE_5328 = 5328;
        @StyleableRes
        public static final int STYLEABLE_5785 = 5785;
        @StyleableRes
        public static final int STYLEABLE_5429 = 5429;
        @StyleableRes
        public static final int STYLEABLE_5680 = 5680;
        @StyleableRes
        public static final int STYLEABLE_6411 = 6411;
        @StyleableRes
        public static final int STYLEABLE_6125 = 6125;
        @StyleableRes
        public static final int STYLEABLE_6465 = 6465;
        @StyleableRes
        public static final int STYLEABLE_5553 = 5553;
        @StyleableRes
        public static final int STYLEABLE_6836 = 6836;
        @StyleableRes
        public static final int STYLEABLE_6326 = 6326;
        @StyleableRes
        public static final int STYLEABLE_6039 = 6039;
        @StyleableRes
        public static final int STYLEABLE_5447 = 5447;
        @StyleableRes
        public static final int STYLEABLE_5170 = 5170;
        @StyleableRes
        public static final int STYLEABLE_5393 = 5393;
        @StyleableRes
        public static final int STYLEABLE_5264 = 5264;
        @StyleableRes
        public static final int STYLEABLE_6439 = 6439;
        @StyleableRes
        public static final int STYLEABLE_6370 = 6370;
        @StyleableRes
        public static final int STYLEABLE_6041 = 6041;
        @StyleableRes
        public static final int STYLEABLE_6793 = 6793;
        @StyleableRes
        public static final int STYLEABLE_5884 = 5884;
        @StyleableRes
        public static final int STYLEABLE_6767 = 6767;
        @StyleableRes
        public static final int STYLEABLE_5643 = 5643;
        @StyleableRes
        public static final int STYLEABLE_5372 = 5372;
        @StyleableRes
        public static final int STYLEABLE_6841 = 6841;
        @StyleableRes
        public static final int STYLEABLE_6845 = 6845;
        @StyleableRes
        public static final int STYLEABLE_5730 = 5730;
        @StyleableRes
        public static final int STYLEABLE_6567 = 6567;
        @StyleableRes
        public static final int STYLEABLE_5481 = 5481;
        @StyleableRes
        public static final int STYLEABLE_6572 = 6572;
        @StyleableRes
        public static final int STYLEABLE_6148 = 6148;
        @StyleableRes
        public static final int STYLEABLE_5756 = 5756;
        @StyleableRes
        public static final int STYLEABLE_5954 = 5954;
        @StyleableRes
        public static final int STYLEABLE_5174 = 5174;
        @StyleableRes
        public static final int STYLEABLE_6500 = 6500;
        @StyleableRes
        public static final int STYLEABLE_5339 = 5339;
        @StyleableRes
        public static final int STYLEABLE_5532 = 5532;
        @StyleableRes
        public static final int STYLEABLE_5664 = 5664;
        @StyleableRes
        public static final int STYLEABLE_6646 = 6646;
        @StyleableRes
        public static final int STYLEABLE_6094 = 6094;
        @StyleableRes
        public static final int STYLEABLE_6051 = 6051;
        @StyleableRes
        public static final int STYLEABLE_6378 = 6378;
        @StyleableRes
        public static final int STYLEABLE_5569 = 5569;
        @StyleableRes
        public static final int STYLEABLE_6244 = 6244;
        @StyleableRes
        public static final int STYLEABLE_6364 = 6364;
        @StyleableRes
        public static final int STYLEABLE_6518 = 6518;
        @StyleableRes
        public static final int STYLEABLE_6346 = 6346;
        @StyleableRes
        public static final int STYLEABLE_5706 = 5706;
        @StyleableRes
        public static final int STYLEABLE_5603 = 5603;
        @StyleableRes
        public static final int STYLEABLE_6889 = 6889;
        @StyleableRes
        public static final int STYLEABLE_6716 = 6716;
        @StyleableRes
        public static final int STYLEABLE_5984 = 5984;
        @StyleableRes
        public static final int STYLEABLE_5781 = 5781;
        @StyleableRes
        public static final int STYLEABLE_5465 = 5465;
        @StyleableRes
        public static final int STYLEABLE_5941 = 5941;
        @StyleableRes
        public static final int STYLEABLE_6620 = 6620;
        @StyleableRes
        public static final int STYLEABLE_6799 = 6799;
        @StyleableRes
        public static final int STYLEABLE_6261 = 6261;
        @StyleableRes
        public static final int STYLEABLE_6483 = 6483;
        @StyleableRes
        public static final int STYLEABLE_6186 = 6186;
        @StyleableRes
        public static final int STYLEABLE_5920 = 5920;
        @StyleableRes
        public static final int STYLEABLE_6637 = 6637;
        @StyleableRes
        public static final int STYLEABLE_6608 = 6608;
        @StyleableRes
        public static final int STYLEABLE_5720 = 5720;
        @StyleableRes
        public static final int STYLEABLE_6828 = 6828;
        @StyleableRes
        public static final int STYLEABLE_5325 = 5325;
        @StyleableRes
        public static final int STYLEABLE_5367 = 5367;
        @StyleableRes
        public static final int STYLEABLE_6800 = 6800;
        @StyleableRes
        public static final int STYLEABLE_5300 = 5300;
        @StyleableRes
        public static final int STYLEABLE_6171 = 6171;
        @StyleableRes
        public static final int STYLEABLE_5752 = 5752;
        @StyleableRes
        public static final int STYLEABLE_5353 = 5353;
        @StyleableRes
        public static final int STYLEABLE_6320 = 6320;
        @StyleableRes
        public static final int STYLEABLE_5739 = 5739;
        @StyleableRes
        public static final int STYLEABLE_6478 = 6478;
        @StyleableRes
        public static final int STYLEABLE_5303 = 5303;
        @StyleableRes
        public static final int STYLEABLE_6450 = 6450;
        @StyleableRes
        public static final int STYLEABLE_6698 = 6698;
        @StyleableRes
        public static final int STYLEABLE_6136 = 6136;
        @StyleableRes
        public static final int STYLEABLE_6774 = 6774;
        @StyleableRes
        public static final int STYLEABLE_6372 = 6372;
        @StyleableRes
        public static final int STYLEABLE_5578 = 5578;
        @StyleableRes
        public static final int STYLEABLE_5228 = 5228;
        @StyleableRes
        public static final int STYLEABLE_6008 = 6008;
        @StyleableRes
        public static final int STYLEABLE_6809 = 6809;
        @StyleableRes
        public static final int STYLEABLE_5273 = 5273;
        @StyleableRes
        public static final int STYLEABLE_5589 = 5589;
        @StyleableRes
        public static final int STYLEABLE_5646 = 5646;
        @StyleableRes
        public static final int STYLEABLE_6631 = 6631;
        @StyleableRes
        public static final int STYLEABLE_6396 = 6396;
        @StyleableRes
        public static final int STYLEABLE_5810 = 5810;
        @StyleableRes
        public static final int STYLEABLE_6365 = 6365;
        @StyleableRes
        public static final int STYLEABLE_6797 = 6797;
        @StyleableRes
        public static final int STYLEABLE_6288 = 6288;
        @StyleableRes
        public static final int STYLEABLE_6004 = 6004;
        @StyleableRes
        public static final int STYLEABLE_6102 = 6102;
        @StyleableRes
        public static final int STYLEABLE_6482 = 6482;
        @StyleableRes
        public static final int STYLEABLE_5956 = 5956;
        @StyleableRes
        public static final int STYLEABLE_5430 = 5430;
        @StyleableRes
        public static final int STYLEABLE_5392 = 5392;
        @StyleableRes
        public static final int STYLEABLE_5867 = 5867;
        @StyleableRes
        public static final int STYLEABLE_5627 = 5627;
        @StyleableRes
        public static final int STYLEABLE_6503 = 6503;
        @StyleableRes
        public static final int STYLEABLE_5753 = 5753;
        @StyleableRes
        public static final int STYLEABLE_6801 = 6801;
        @StyleableRes
        public static final int STYLEABLE_5989 = 5989;
        @StyleableRes
        public static final int STYLEABLE_5817 = 5817;
        @StyleableRes
        public static final int STYLEABLE_6693 = 6693;
        @StyleableRes
        public static final int STYLEABLE_5888 = 5888;
        @StyleableRes
        public static final int STYLEABLE_6321 = 6321;
        @StyleableRes
        public static final int STYLEABLE_5943 = 5943;
        @StyleableRes
        public static final int STYLEABLE_6282 = 6282;
        @StyleableRes
        public static final int STYLEABLE_5707 = 5707;
        @StyleableRes
        public static final int STYLEABLE_6648 = 6648;
        @StyleableRes
        public static final int STYLEABLE_5999 = 5999;
        @StyleableRes
        public static final int STYLEABLE_6798 = 6798;
        @StyleableRes
        public static final int STYLEABLE_5917 = 5917;
        @StyleableRes
        public static final int STYLEABLE_6293 = 6293;
        @StyleableRes
        public static final int STYLEABLE_5405 = 5405;
        @StyleableRes
        public static final int STYLEABLE_5901 = 5901;
        @StyleableRes
        public static final int STYLEABLE_6061 = 6061;
        @StyleableRes
        public static final int STYLEABLE_6129 = 6129;
        @StyleableRes
        public static final int STYLEABLE_5821 = 5821;
        @StyleableRes
        public static final int STYLEABLE_6499 = 6499;
        @StyleableRes
        public static final int STYLEABLE_6913 = 6913;
        @StyleableRes
        public static final int STYLEABLE_5422 = 5422;
        @StyleableRes
        public static final int STYLEABLE_5711 = 5711;
        @StyleableRes
        public static final int STYLEABLE_5852 = 5852;
        @StyleableRes
        public static final int STYLEABLE_6140 = 6140;
        @StyleableRes
        public static final int STYLEABLE_5424 = 5424;
        @StyleableRes
        public static final int STYLEABLE_5294 = 5294;
        @StyleableRes
        public static final int STYLEABLE_6213 = 6213;
        @StyleableRes
        public static final int STYLEABLE_6376 = 6376;
        @StyleableRes
        public static final int STYLEABLE_6898 = 6898;
        @StyleableRes
        public static final int STYLEABLE_6804 = 6804;
        @StyleableRes
        public static final int STYLEABLE_6713 = 6713;
        @StyleableRes
        public static final int STYLEABLE_6409 = 6409;
        @StyleableRes
        public static final int STYLEABLE_6446 = 6446;
        @StyleableRes
        public static final int STYLEABLE_5240 = 5240;
        @StyleableRes
        public static final int STYLEABLE_6147 = 6147;
        @StyleableRes
        public static final int STYLEABLE_5783 = 5783;
        @StyleableRes
        public static final int STYLEABLE_6191 = 6191;
        @StyleableRes
        public static final int STYLEABLE_6513 = 6513;
        @StyleableRes
        public static final int STYLEABLE_5472 = 5472;
        @StyleableRes
        public static final int STYLEABLE_5591 = 5591;
        @StyleableRes
        public static final int STYLEABLE_6603 = 6603;
        @StyleableRes
        public static final int STYLEABLE_5595 = 5595;
        @StyleableRes
        public static final int STYLEABLE_5881 = 5881;
        @StyleableRes
        public static final int STYLEABLE_5585 = 5585;
        @StyleableRes
        public static final int STYLEABLE_6712 = 6712;
        @StyleableRes
        public static final int STYLEABLE_6212 = 6212;
        @StyleableRes
        public static final int STYLEABLE_6905 = 6905;
        @StyleableRes
        public static final int STYLEABLE_6098 = 6098;
        @StyleableRes
        public static final int STYLEABLE_6791 = 6791;
        @StyleableRes
        public static final int STYLEABLE_6891 = 6891;
        @StyleableRes
        public static final int STYLEABLE_5291 = 5291;
        @StyleableRes
        public static final int STYLEABLE_6537 = 6537;
        @StyleableRes
        public static final int STYLEABLE_5580 = 5580;
        @StyleableRes
        public static final int STYLEABLE_6629 = 6629;
        @StyleableRes
        public static final int STYLEABLE_5831 = 5831;
        @StyleableRes
        public static final int STYLEABLE_6750 = 6750;
        @StyleableRes
        public static final int STYLEABLE_6205 = 6205;
        @StyleableRes
        public static final int STYLEABLE_5765 = 5765;
        @StyleableRes
        public static final int STYLEABLE_5440 = 5440;
        @StyleableRes
        public static final int STYLEABLE_6368 = 6368;
        @StyleableRes
        public static final int STYLEABLE_6345 = 6345;
        @StyleableRes
        public static final int STYLEABLE_5381 = 5381;
        @StyleableRes
        public static final int STYLEABLE_5745 = 5745;
        @StyleableRes
        public static final int STYLEABLE_6313 = 6313;
        @StyleableRes
        public static final int STYLEABLE_5729 = 5729;
        @StyleableRes
        public static final int STYLEABLE_6198 = 6198;
        @StyleableRes
        public static final int STYLEABLE_5857 = 5857;
        @StyleableRes
        public static final int STYLEABLE_6778 = 6778;
        @StyleableRes
        public static final int STYLEABLE_5965 = 5965;
        @StyleableRes
        public static final int STYLEABLE_5198 = 5198;
        @StyleableRes
        public static final int STYLEABLE_6530 = 6530;
        @StyleableRes
        public static final int STYLEABLE_6080 = 6080;
        @StyleableRes
        public static final int STYLEABLE_6179 = 6179;
        @StyleableRes
        public static final int STYLEABLE_6922 = 6922;
        @StyleableRes
        public static final int STYLEABLE_6146 = 6146;
        @StyleableRes
        public static final int STYLEABLE_6881 = 6881;
        @StyleableRes
        public static final int STYLEABLE_5568 = 5568;
        @StyleableRes
        public static final int STYLEABLE_6210 = 6210;
        @StyleableRes
        public static final int STYLEABLE_5369 = 5369;
        @StyleableRes
        public static final int STYLEABLE_6524 = 6524;
        @StyleableRes
        public static final int STYLEABLE_6539 = 6539;
        @StyleableRes
        public static final int STYLEABLE_5434 = 5434;
        @StyleableRes
        public static final int STYLEABLE_6460 = 6460;
        @StyleableRes
        public static final int STYLEABLE_5949 = 5949;
        @StyleableRes
        public static final int STYLEABLE_5206 = 5206;
        @StyleableRes
        public static final int STYLEABLE_5652 = 5652;
        @StyleableRes
        public static final int STYLEABLE_5963 = 5963;
        @StyleableRes
        public static final int STYLEABLE_5491 = 5491;
        @StyleableRes
        public static final int STYLEABLE_6784 = 6784;
        @StyleableRes
        public static final int STYLEABLE_5741 = 5741;
        @StyleableRes
        public static final int STYLEABLE_5774 = 5774;
        @StyleableRes
        public static final int STYLEABLE_5478 = 5478;
        @StyleableRes
        public static final int STYLEABLE_6045 = 6045;
        @StyleableRes
        public static final int STYLEABLE_5899 = 5899;
        @StyleableRes
        public static final int STYLEABLE_6495 = 6495;
        @StyleableRes
        public static final int STYLEABLE_6068 = 6068;
        @StyleableRes
        public static final int STYLEABLE_5255 = 5255;
        @StyleableRes
        public static final int STYLEABLE_6278 = 6278;
        @StyleableRes
        public static final int STYLEABLE_5573 = 5573;
        @StyleableRes
        public static final int STYLEABLE_5287 = 5287;
        @StyleableRes
        public static final int STYLEABLE_5655 = 5655;
        @StyleableRes
        public static final int STYLEABLE_5948 = 5948;
        @StyleableRes
        public static final int STYLEABLE_5607 = 5607;
        @StyleableRes
        public static final int STYLEABLE_5770 = 5770;
        @StyleableRes
        public static final int STYLEABLE_6721 = 6721;
        @StyleableRes
        public static final int STYLEABLE_5835 = 5835;
        @StyleableRes
        public static final int STYLEABLE_6406 = 6406;
        @StyleableRes
        public static final int STYLEABLE_5368 = 5368;
        @StyleableRes
        public static final int STYLEABLE_5317 = 5317;
        @StyleableRes
        public static final int STYLEABLE_5826 = 5826;
        @StyleableRes
        public static final int STYLEABLE_6529 = 6529;
        @StyleableRes
        public static final int STYLEABLE_5348 = 5348;
        @StyleableRes
        public static final int STYLEABLE_6867 = 6867;
        @StyleableRes
        public static final int STYLEABLE_6731 = 6731;
        @StyleableRes
        public static final int STYLEABLE_5746 = 5746;
        @StyleableRes
        public static final int STYLEABLE_5848 = 5848;
        @StyleableRes
        public static final int STYLEABLE_6915 = 6915;
        @StyleableRes
        public static final int STYLEABLE_6131 = 6131;
        @StyleableRes
        public static final int STYLEABLE_6610 = 6610;
        @StyleableRes
        public static final int STYLEABLE_6754 = 6754;
        @StyleableRes
        public static final int STYLEABLE_5565 = 5565;
        @StyleableRes
        public static final int STYLEABLE_5310 = 5310;
        @StyleableRes
        public static final int STYLEABLE_6436 = 6436;
        @StyleableRes
        public static final int STYLEABLE_6888 = 6888;
        @StyleableRes
        public static final int STYLEABLE_5709 = 5709;
        @StyleableRes
        public static final int STYLEABLE_5758 = 5758;
        @StyleableRes
        public static final int STYLEABLE_5982 = 5982;
        @StyleableRes
        public static final int STYLEABLE_6031 = 6031;
        @StyleableRes
        public static final int STYLEABLE_6638 = 6638;
        @StyleableRes
        public static final int STYLEABLE_5811 = 5811;
        @StyleableRes
        public static final int STYLEABLE_6781 = 6781;
        @StyleableRes
        public static final int STYLEABLE_5587 = 5587;
        @StyleableRes
        public static final int STYLEABLE_5411 = 5411;
        @StyleableRes
        public static final int STYLEABLE_6876 = 6876;
        @StyleableRes
        public static final int STYLEABLE_5292 = 5292;
        @StyleableRes
        public static final int STYLEABLE_5593 = 5593;
        @StyleableRes
        public static final int STYLEABLE_5336 = 5336;
        @StyleableRes
        public static final int STYLEABLE_6059 = 6059;
        @StyleableRes
        public static final int STYLEABLE_5224 = 5224;
        @StyleableRes
        public static final int STYLEABLE_6456 = 6456;
        @StyleableRes
        public static final int STYLEABLE_5719 = 5719;
        @StyleableRes
        public static final int STYLEABLE_5671 = 5671;
        @StyleableRes
        public static final int STYLEABLE_5677 = 5677;
        @StyleableRes
        public static final int STYLEABLE_6501 = 6501;
        @StyleableRes
        public static final int STYLEABLE_5876 = 5876;
        @StyleableRes
        public static final int STYLEABLE_6555 = 6555;
        @StyleableRes
        public static final int STYLEABLE_5539 = 5539;
        @StyleableRes
        public static final int STYLEABLE_6003 = 6003;
        @StyleableRes
        public static final int STYLEABLE_6617 = 6617;
        @StyleableRes
        public static final int STYLEABLE_5947 = 5947;
        @StyleableRes
        public static final int STYLEABLE_5492 = 5492;
        @StyleableRes
        public static final int STYLEABLE_5279 = 5279;
        @StyleableRes
        public static final int STYLEABLE_5693 = 5693;
        @StyleableRes
        public static final int STYLEABLE_6416 = 6416;
        @StyleableRes
        public static final int STYLEABLE_6547 = 6547;
        @StyleableRes
        public static final int STYLEABLE_5335 = 5335;
        @StyleableRes
        public static final int STYLEABLE_6170 = 6170;
        @StyleableRes
        public static final int STYLEABLE_5278 = 5278;
        @StyleableRes
        public static final int STYLEABLE_6231 = 6231;
        @StyleableRes
        public static final int STYLEABLE_5289 = 5289;
        @StyleableRes
        public static final int STYLEABLE_6236 = 6236;
        @StyleableRes
        public static final int STYLEABLE_6154 = 6154;
        @StyleableRes
        public static final int STYLEABLE_5853 = 5853;
        @StyleableRes
        public static final int STYLEABLE_5651 = 5651;
        @StyleableRes
        public static final int STYLEABLE_6741 = 6741;
        @StyleableRes
        public static final int STYLEABLE_6388 = 6388;
        @StyleableRes
        public static final int STYLEABLE_6870 = 6870;
        @StyleableRes
        public static final int STYLEABLE_6728 = 6728;
        @StyleableRes
        public static final int STYLEABLE_6639 = 6639;
        @StyleableRes
        public static final int STYLEABLE_6452 = 6452;
        @StyleableRes
        public static final int STYLEABLE_5474 = 5474;
        @StyleableRes
        public static final int STYLEABLE_5807 = 5807;
        @StyleableRes
        public static final int STYLEABLE_6002 = 6002;
        @StyleableRes
        public static final int STYLEABLE_6692 = 6692;
        @StyleableRes
        public static final int STYLEABLE_5535 = 5535;
        @StyleableRes
        public static final int STYLEABLE_6548 = 6548;
        @StyleableRes
        public static final int STYLEABLE_6227 = 6227;
        @StyleableRes
        public static final int STYLEABLE_5342 = 5342;
        @StyleableRes
        public static final int STYLEABLE_5806 = 5806;
        @StyleableRes
        public static final int STYLEABLE_6766 = 6766;
        @StyleableRes
        public static final int STYLEABLE_6892 = 6892;
        @StyleableRes
        public static final int STYLEABLE_5755 = 5755;
        @StyleableRes
        public static final int STYLEABLE_5588 = 5588;
        @StyleableRes
        public static final int STYLEABLE_5180 = 5180;
        @StyleableRes
        public static final int STYLEABLE_5928 = 5928;
        @StyleableRes
        public static final int STYLEABLE_5197 = 5197;
        @StyleableRes
        public static final int STYLEABLE_5761 = 5761;
        @StyleableRes
        public static final int STYLEABLE_6862 = 6862;
        @StyleableRes
        public static final int STYLEABLE_6309 = 6309;
        @StyleableRes
        public static final int STYLEABLE_5921 = 5921;
    }
}
