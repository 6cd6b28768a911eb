package app.resources.ids2;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holder for integer resource constants, grouped by kind into nested classes. Each field is a
 * compile-time constant, so the Java compiler copies its value into every class that reads it.
 * Changing a value here therefore reaches callers only after they are recompiled too, and a stale
 * build keeps the old number with no error.
 */
public final class ResourceIds {

    /** 样式属性资源，按数值命名 */
    public static final class StyleableAttrIds {
        /**
         * The number in each name repeats the field's value, so a value edited without the name
         * would leave the two out of step. Keep them equal whenever either changes. Declaration
         * order carries no meaning and the list is not sorted, so look a constant up by name
         * rather than by its position.
         */
        @StyleableRes
        public static final int attr_6742 = 6742;
        /**
         * The StyleableRes annotation exists only for static checks such as lint. It does not
         * change the int at run time, so a mismatched value still compiles and runs. Styleable
         * values are read as indexes into the array of values returned for a styled attribute set.
         * A value outside that array's bounds fails only when it is read.
         */
        @StyleableRes
        public static final int attr_7840 = 7840;
        @StyleableRes
        public static final int attr_8179 = 8179;
        @StyleableRes
        public static final int attr_6761 = 6761;
        @StyleableRes
        public static final int attr_7938 = 7938;
        @StyleableRes
        public static final int attr_7344 = 7344;
        @StyleableRes
        public static final int attr_7674 = 7674;
        @StyleableRes
        public static final int attr_7743 = 7743;
        @StyleableRes
        public static final int attr_7504 = 7504;
        @StyleableRes
        public static final int attr_6928 = 6928;
        @StyleableRes
        public static final int attr_7913 = 7913;
        @StyleableRes
        public static final int attr_6943 = 6943;
        @StyleableRes
        public static final int attr_7394 = 7394;
        @StyleableRes
        public static final int attr_8127 = 8127;
        @StyleableRes
        public static final int attr_7597 = 7597;
        @StyleableRes
        public static final int attr_7139 = 7139;
        @StyleableRes
        public static final int attr_6690 = 6690;
        @StyleableRes
        public static final int attr_6704 = 6704;
        @StyleableRes
        public static final int attr_8185 = 8185;
        @StyleableRes
        public static final int attr_7009 = 7009;
        @StyleableRes
        public static final int attr_8137 = 8137;
        @StyleableRes
        public static final int attr_8141 = 8141;
        @StyleableRes
        public static final int attr_8195 = 8195;
        @StyleableRes
        public static final int attr_6893 = 6893;
        @StyleableRes
        public static final int attr_7247 = 7247;
        @StyleableRes
        public static final int attr_7827 = 7827;
        @StyleableRes
        public static final int attr_6480 = 6480;
        @StyleableRes
        public static final int attr_6430 = 6430;
        @StyleableRes
        public static final int attr_6590 = 6590;
        @StyleableRes
        public static final int attr_7567 = 7567;
        @StyleableRes
        public static final int attr_7649 = 7649;
        @StyleableRes
        public static final int attr_6953 = 6953;
        @StyleableRes
        public static final int attr_7028 = 7028;
        @StyleableRes
        public static final int attr_6462 = 6462;
        @StyleableRes
        public static final int attr_6758 = 6758;
        @StyleableRes
        public static final int attr_6524 = 6524;
        @StyleableRes
        public static final int attr_7061 = 7061;
        @StyleableRes
        public static final int attr_7926 = 7926;
        @StyleableRes
        public static final int attr_7500 = 7500;
        @StyleableRes
        public static final int attr_6754 = 6754;
        @StyleableRes
        public static final int attr_7625 = 7625;
        @StyleableRes
        public static final int attr_8117 = 8117;
        @StyleableRes
        public static final int attr_8082 = 8082;
        @StyleableRes
        public static final int attr_7895 = 7895;
        @StyleableRes
        public static final int attr_6685 = 6685;
        @StyleableRes
        public static final int attr_6985 = 6985;
        @StyleableRes
        public static final int attr_7959 = 7959;
        @StyleableRes
        public static final int attr_8173 = 8173;
        @StyleableRes
        public static final int attr_7197 = 7197;
        @StyleableRes
        public static final int attr_6677 = 6677;
        @StyleableRes
        public static final int attr_6441 = 6441;
        @StyleableRes
        public static final int attr_6539 = 6539;
        @StyleableRes
        public static final int attr_7690 = 7690;
        @StyleableRes
        public static final int attr_8166 = 8166;
        @StyleableRes
        public static final int attr_7245 = 7245;
        @StyleableRes
        public static final int attr_6981 = 6981;
        @StyleableRes
        public static final int attr_7204 = 7204;
        @StyleableRes
        public static final int attr_7055 = 7055;
        @StyleableRes
        public static final int attr_7446 = 7446;
        @StyleableRes
        public static final int attr_6738 = 6738;
        @StyleableRes
        public static final int attr_6945 = 6945;
        @StyleableRes
        public static final int attr_7264 = 7264;
        @StyleableRes
        public static final int attr_7118 = 7118;
        @StyleableRes
        public static final int attr_7281 = 7281;
        @StyleableRes
        public static final int attr_7775 = 7775;
        @StyleableRes
        public static final int attr_6707 = 6707;
        @StyleableRes
        public static final int attr_7574 = 7574;
        @StyleableRes
        public static final int attr_6908 = 6908;
        @StyleableRes
        public static final int attr_7161 = 7161;
        @StyleableRes
        public static final int attr_8118 = 8118;
        @StyleableRes
        public static final int attr_7349 = 7349;
        @StyleableRes
        public static final int attr_7203 = 7203;
        @StyleableRes
        public static final int attr_7193 = 7193;
        @StyleableRes
        public static final int attr_7351 = 7351;
        @StyleableRes
        public static final int attr_7993 = 7993;
        @StyleableRes
        public static final int attr_7249 = 7249;
        @StyleableRes
        public static final int attr_8131 = 8131;
        @StyleableRes
        public static final int attr_6426 = 6426;
        @StyleableRes
        public static final int attr_7365 = 7365;
        @StyleableRes
        public static final int attr_8077 = 8077;
        @StyleableRes
        public static final int attr_7529 = 7529;
        @StyleableRes
        public static final int attr_6915 = 6915;
        @StyleableRes
        public static final int attr_8149 = 8149;
        @StyleableRes
        public static final int attr_7696 = 7696;
        @StyleableRes
        public static final int attr_8094 = 8094;
        @StyleableRes
        public static final int attr_7031 = 7031;
        @StyleableRes
        public static final int attr_6868 = 6868;
        @StyleableRes
        public static final int attr_7280 = 7280;
        @StyleableRes
        public static final int attr_6503 = 6503;
        @StyleableRes
        public static final int attr_7268 = 7268;
        @StyleableRes
        public static final int attr_7914 = 7914;
        @StyleableRes
        public static final int attr_7255 = 7255;
        @StyleableRes
        public static final int attr_7598 = 7598;
        @StyleableRes
        public static final int attr_6673 = 6673;
        @StyleableRes
        public static final int attr_7848 = 7848;
        @StyleableRes
        public static final int attr_8158 = 8158;
        @StyleableRes
        public static final int attr_7138 = 7138;
        @StyleableRes
        public static final int attr_7809 = 7809;
        @StyleableRes
        public static final int attr_7236 = 7236;
        @StyleableRes
        public static final int attr_7437 = 7437;
        @StyleableRes
        public static final int attr_6755 = 6755;
        @StyleableRes
        public static final int attr_8144 = 8144;
        @StyleableRes
        public static final int attr_6716 = 6716;
        @StyleableRes
        public static final int attr_7730 = 7730;
        @StyleableRes
        public static final int attr_8002 = 8002;
        @StyleableRes
        public static final int attr_8008 = 8008;
        @StyleableRes
        public static final int attr_7960 = 7960;
        @StyleableRes
        public static final int attr_7821 = 7821;
        @StyleableRes
        public static final int attr_7612 = 7612;
        @StyleableRes
        public static final int attr_6992 = 6992;
        @StyleableRes
        public static final int attr_7397 = 7397;
        @StyleableRes
        public static final int attr_8217 = 8217;
        @StyleableRes
        public static final int attr_6907 = 6907;
        @StyleableRes
        public static final int attr_7565 = 7565;
        @StyleableRes
        public static final int attr_7970 = 7970;
        @StyleableRes
        public static final int attr_7875 = 7875;
        @StyleableRes
        public static final int attr_8093 = 8093;
        @StyleableRes
        public static final int attr_7729 = 7729;
        @StyleableRes
        public static final int attr_7303 = 7303;
        @StyleableRes
        public static final int attr_7797 = 7797;
        @StyleableRes
        public static final int attr_7380 = 7380;
        @StyleableRes
        public static final int attr_6873 = 6873;
        @StyleableRes
        public static final int attr_7003 = 7003;
        @StyleableRes
        public static final int attr_8159 = 8159;
        @StyleableRes
        public static final int attr_6667 = 6667;
        @StyleableRes
        public static final int attr_6861 = 6861;
        @StyleableRes
        public static final int attr_7477 = 7477;
        @StyleableRes
        public static final int attr_7121 = 7121;
        @StyleableRes
        public static final int attr_7615 = 7615;
        @StyleableRes
        public static final int attr_8154 = 8154;
        @StyleableRes
        public static final int attr_8011 = 8011;
        @StyleableRes
        public static final int attr_6454 = 6454;
        @StyleableRes
        public static final int attr_7593 = 7593;
        @StyleableRes
        public static final int attr_7456 = 7456;
        @StyleableRes
        public static final int attr_6843 = 6843;
        @StyleableRes
        public static final int attr_7195 = 7195;
        @StyleableRes
        public static final int attr_6662 = 6662;
        @StyleableRes
        public static final int attr_7979 = 7979;
        @StyleableRes
        public static final int attr_6557 = 6557;
        @StyleableRes
        public static final int attr_6496 = 6496;
        @StyleableRes
        public static final int attr_6820 = 6820;
        @StyleableRes
        public static final int attr_7726 = 7726;
        @StyleableRes
        public static final int attr_7052 = 7052;
        @StyleableRes
        public static final int attr_6763 = 6763;
        @StyleableRes
        public static final int attr_6466 = 6466;
        @StyleableRes
        public static final int attr_7151 = 7151;
        @StyleableRes
        public static final int attr_7383 = 7383;
        @StyleableRes
        public static final int attr_6895 = 6895;
        @StyleableRes
        public static final int attr_6779 = 6779;
        @StyleableRes
        public static final int attr_6734 = 6734;
        @StyleableRes
        public static final int attr_7590 = 7590;
        @StyleableRes
        public static final int attr_7702 = 7702;
        @StyleableRes
        public static final int attr_7525 = 7525;
        @StyleableRes
        public static final int attr_8190 = 8190;
        @StyleableRes
        public static final int attr_7487 = 7487;
        @StyleableRes
        public static final int attr_7294 = 7294;
        @StyleableRes
        public static final int attr_7401 = 7401;
        @StyleableRes
        public static final int attr_7977 = 7977;
        @StyleableRes
        public static final int attr_7787 = 7787;
        @StyleableRes
        public static final int attr_7969 = 7969;
        @StyleableRes
        public static final int attr_7308 = 7308;
        @StyleableRes
        public static final int attr_7933 = 7933;
        @StyleableRes
        public static final int attr_7129 = 7129;
        @StyleableRes
        public static final int attr_7312 = 7312;
        @StyleableRes
        public static final int attr_6987 = 6987;
        @StyleableRes
        public static final int attr_7857 = 7857;
        @StyleableRes
        public static final int attr_7950 = 7950;
        @StyleableRes
        public static final int attr_7506 = 7506;
        @StyleableRes
        public static final int attr_8218 = 8218;
        @StyleableRes
        public static final int attr_6976 = 6976;
        @StyleableRes
        public static final int attr_7822 = 7822;
        @StyleableRes
        public static final int attr_7517 = 7517;
        @StyleableRes
        public static final int attr_7861 = 7861;
        @StyleableRes
        public static final int attr_6451 = 6451;
        @StyleableRes
        public static final int attr_6744 = 6744;
        @StyleableRes
        public static final int attr_7800 = 7800;
        @StyleableRes
        public static final int attr_7923 = 7923;
        @StyleableRes
        public static final int attr_7182 = 7182;
        @StyleableRes
        public static final int attr_8153 = 8153;
        @StyleableRes
        public static final int attr_8101 = 8101;
        @StyleableRes
        public static final int attr_6500 = 6500;
        @StyleableRes
        public static final int attr_6434 = 6434;
        @StyleableRes
        public static final int attr_7583 = 7583;
        @StyleableRes
        public static final int attr_8229 = 8229;
        @StyleableRes
        public static final int attr_7155 = 7155;
        @StyleableRes
        public static final int attr_8225 = 8225;
        @StyleableRes
        public static final int attr_6603 = 6603;
        @StyleableRes
        public static final int attr_7120 = 7120;
        @StyleableRes
        public static final int attr_7976 = 7976;
        @StyleableRes
        public static final int attr_7231 = 7231;
        @StyleableRes
        public static final int attr_7432 = 7432;
        @StyleableRes
        public static final int attr_8022 = 8022;
        @StyleableRes
        public static final int attr_7229 = 7229;
        @StyleableRes
        public static final int attr_7108 = 7108;
        @StyleableRes
        public static final int attr_7992 = 7992;
        @StyleableRes
        public static final int attr_6663 = 6663;
        @StyleableRes
        public static final int attr_7721 = 7721;
        @StyleableRes
        public static final int attr_7640 = 7640;
        @StyleableRes
        public static final int attr_7551 = 7551;
        @StyleableRes
        public static final int attr_7713 = 7713;
        @StyleableRes
        public static final int attr_7043 = 7043;
        @StyleableRes
        public static final int attr_6432 = 6432;
        @StyleableRes
        public static final int attr_7722 = 7722;
        @StyleableRes
        public static final int attr_6773 = 6773;
        @StyleableRes
        public static final int attr_7873 = 7873;
        @StyleableRes
        public static final int attr_6834 = 6834;
        @StyleableRes
        public static final int attr_6877 = 6877;
        @StyleableRes
        public static final int attr_6823 = 6823;
        @StyleableRes
        public static final int attr_7073 = 7073;
        @StyleableRes
        public static final int attr_7420 = 7420;
        @StyleableRes
        public static final int attr_6572 = 6572;
        @StyleableRes
        public static final int attr_7127 = 7127;
        @StyleableRes
        public static final int attr_6661 = 6661;
        @StyleableRes
        public static final int attr_6920 = 6920;
        @StyleableRes
        public static final int attr_6515 = 6515;
        @StyleableRes
        public static final int attr_7021 = 7021;
        @StyleableRes
        public static final int attr_7097 = 7097;
        @StyleableRes
        public static final int attr_7008 = 7008;
        @StyleableRes
        public static final int attr_7086 = 7086;
        @StyleableRes
        public static final int attr_8045 = 8045;
        @StyleableRes
        public static final int attr_6478 = 6478;
        /**
         * All values in this group fall between 6426 and 8229. The Style group below uses 5564 to
         * 6414, so the two groups do not overlap. A new attribute constant should stay within this
         * group's range so the two kinds cannot be confused by value.
         */
        @StyleableRes
        public static final int attr_8079 = 8079;
    }

    /** 样式资源，按数值命名 */
    public static final class Style {
        /**
         * StyleRes tells lint that these ints may be passed wherever a style resource is expected,
         * such as a default style argument. Passing one of the styleable indexes above in that
         * place would trigger a lint warning but still compile. As in the other group, each name's
         * digits must match its value.
         */
        @StyleRes
        public static final int style_6231 = 6231;
        @StyleRes
        public static final int style_5728 = 5728;
        @StyleRes
        public static final int style_5726 = 5726;
        @StyleRes
        public static final int style_6352 = 6352;
        @StyleRes
        public static final int style_5878 = 5878;
        @StyleRes
        public static final int style_6018 = 6018;
        @StyleRes
        public static final int style_6286 = 6286;
        @StyleRes
        public static final int style_5762 = 5762;
        @StyleRes
        public static final int style_5754 = 5754;
        @StyleRes
        public static final int style_6020 = 6020;
        @StyleRes
        public static final int style_5843 = 5843;
        @StyleRes
        public static final int style_6227 = 6227;
        @StyleRes
        public static final int style_5980 = 5980;
        @StyleRes
        public static final int style_5965 = 5965;
        @StyleRes
        public static final int style_5850 = 5850;
        @StyleRes
        public static final int style_5921 = 5921;
        @StyleRes
        public static final int style_5942 = 5942;
        @StyleRes
        public static final int style_5564 = 5564;
        @StyleRes
        public static final int style_6213 = 6213;
        @StyleRes
        public static final int style_5579 = 5579;
        @StyleRes
        public static final int style_6130 = 6130;
        @StyleRes
        public static final int style_5770 = 5770;
        @StyleRes
        public static final int style_6011 = 6011;
        @StyleRes
        public static final int style_5824 = 5824;
        @StyleRes
        public static final int style_5823 = 5823;
        @StyleRes
        public static final int style_6014 = 6014;
        @StyleRes
        public static final int style_5621 = 5621;
        @StyleRes
        public static final int style_6301 = 6301;
        @StyleRes
        public static final int style_6203 = 6203;
        @StyleRes
        public static final int style_6234 = 6234;
        @StyleRes
        public static final int style_6210 = 6210;
        @StyleRes
        public static final int style_5704 = 5704;
        @StyleRes
        public static final int style_6312 = 6312;
        @StyleRes
        public static final int style_5852 = 5852;
        @StyleRes
        public static final int style_5895 = 5895;
        @StyleRes
        public static final int style_6357 = 6357;
        @StyleRes
        public static final int style_5773 = 5773;
        @StyleRes
        public static final int style_5985 = 5985;
        @StyleRes
        public static final int style_5893 = 5893;
        @StyleRes
        public static final int style_5578 = 5578;
        @StyleRes
        public static final int style_6000 = 6000;
        @StyleRes
        public static final int style_6148 = 6148;
        @StyleRes
        public static final int style_5849 = 5849;
        @StyleRes
        public static final int style_6012 = 6012;
        @StyleRes
        public static final int style_5649 = 5649;
        @StyleRes
        public static final int style_6303 = 6303;
        @StyleRes
        public static final int style_5593 = 5593;
        @StyleRes
        public static final int style_6354 = 6354;
        @StyleRes
        public static final int style_5571 = 5571;
        @StyleRes
        public static final int style_6414 = 6414;
        @StyleRes
        public static final int style_6388 = 6388;
        @StyleRes
        public static final int style_5959 = 5959;
        @StyleRes
        public static final int style_5998 = 5998;
        @StyleRes
        public static final int style_6073 = 6073;
        @StyleRes
        public static final int style_6253 = 6253;
        @StyleRes
        public static final int style_6361 = 6361;
        @StyleRes
        public static final int style_6208 = 6208;
        @StyleRes
        public static final int style_6230 = 6230;
        @StyleRes
        public static final int style_6113 = 6113;
        @StyleRes
        public static final int style_5838 = 5838;
        @StyleRes
        public static final int style_5635 = 5635;
        @StyleRes
        public static final int style_6363 = 6363;
        @StyleRes
        public static final int style_5848 = 5848;
        @StyleRes
        public static final int style_6350 = 6350;
        @StyleRes
        public static final int style_5572 = 5572;
        @StyleRes
        public static final int style_5592 = 5592;
        @StyleRes
        public static final int style_5766 = 5766;
        @StyleRes
        public static final int style_6412 = 6412;
        @StyleRes
        public static final int style_5856 = 5856;
        @StyleRes
        public static final int style_6177 = 6177;
        @StyleRes
        public static final int style_6174 = 6174;
        @StyleRes
        public static final int style_5776 = 5776;
        @StyleRes
        public static final int style_6152 = 6152;
        @StyleRes
        public static final int style_6279 = 6279;
        @StyleRes
        public static final int style_5837 = 5837;
        @StyleRes
        public static final int style_6288 = 6288;
        @StyleRes
        public static final int style_6179 = 6179;
        @StyleRes
        public static final int style_6186 = 6186;
        @StyleRes
        public static final int style_6339 = 6339;
        @StyleRes
        public static final int style_5934 = 5934;
        @StyleRes
        public static final int style_5641 = 5641;
        @StyleRes
        public static final int style_5813 = 5813;
        @StyleRes
        public static final int style_5917 = 5917;
        @StyleRes
        public static final int style_6064 = 6064;
        @StyleRes
        public static final int style_5700 = 5700;
        @StyleRes
        public static final int style_5598 = 5598;
        @StyleRes
        public static final int style_6008 = 6008;
        @StyleRes
        public static final int style_6252 = 6252;
        @StyleRes
        public static final int style_6096 = 6096;
        @StyleRes
        public static final int style_6066 = 6066;
        @StyleRes
        public static final int style_5913 = 5913;
        @StyleRes
        public static final int style_6408 = 6408;
        @StyleRes
        public static final int style_6007 = 6007;
        @StyleRes
        public static final int style_5684 = 5684;
        @StyleRes
        public static final int style_5604 = 5604;
        @StyleRes
        public static final int style_6070 = 6070;
        @StyleRes
        public static final int style_6111 = 6111;
        /**
         * Values in this group run from 5564 to 6414, below every attribute value above. Any
         * addition should keep the name and value in step and stay clear of the attribute range.
         */
        @StyleRes
        public static final int style_5640 = 5640;
    }
}
