package app.resources.ids2;
import androidx.annotation.StyleableRes;
import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds styleable attribute index constants.
 */
public final class ResourceIds {


  /**
   * Each constant here is a compile-time constant, so Java copies its value into every class that
   * reads it. Changing a value only takes effect in callers that are recompiled. Code built
   * against the old value keeps using it with no error.
   */
  public static final class StyleableAttrIds {

    /**
     * Each value is read as an index into a styleable int array, as the StyleableRes annotation
     * marks for lint. It is not a resource id. It must stay below the length of the array it is
     * used with, or a typed-array lookup fails or returns another attribute's value.
     */
    @StyleableRes
    public static final int attr7981 = 7981;
    /**
     * The declarations are not in numeric order, and new entries need not go in sorted order. The
     * values are not contiguous either, so code must not step from one index to the next by adding
     * one.
     */
    @StyleableRes
    public static final int attr7839 = 7839;
    @StyleableRes
    public static final int attr7102 = 7102;
    @StyleableRes
    public static final int attr6599 = 6599;
    @StyleableRes
    public static final int attr7965 = 7965;
    @StyleableRes
    public static final int attr7543 = 7543;
    @StyleableRes
    public static final int attr6597 = 6597;
    @StyleableRes
    public static final int attr7533 = 7533;
    @StyleableRes
    public static final int attr7223 = 7223;
    @StyleableRes
    public static final int attr6749 = 6749;
    /**
     * All the values shown lie between 6435 and 8246. A new index outside that range needs an
     * array long enough to hold it.
     */
    @StyleableRes
    public static final int attr8176 = 8176;
    @StyleableRes
    public static final int attr6889 = 6889;
    @StyleableRes
    public static final int attr7728 = 7728;
    @StyleableRes
    public static final int attr7157 = 7157;
    @StyleableRes
    public static final int attr6633 = 6633;
    @StyleableRes
    public static final int attr6625 = 6625;
    @StyleableRes
    public static final int attr7682 = 7682;
    @StyleableRes
    public static final int attr7443 = 7443;
    @StyleableRes
    public static final int attr8123 = 8123;
    @StyleableRes
    public static final int attr6891 = 6891;
    @StyleableRes
    public static final int attr8239 = 8239;
    @StyleableRes
    public static final int attr7607 = 7607;
    @StyleableRes
    public static final int attr6714 = 6714;
    @StyleableRes
    public static final int attr8178 = 8178;
    @StyleableRes
    public static final int attr7542 = 7542;
    @StyleableRes
    public static final int attr7098 = 7098;
    @StyleableRes
    public static final int attr8070 = 8070;
    @StyleableRes
    public static final int attr6851 = 6851;
    @StyleableRes
    public static final int attr6836 = 6836;
    @StyleableRes
    public static final int attr7366 = 7366;
    @StyleableRes
    public static final int attr6721 = 6721;
    @StyleableRes
    public static final int attr7988 = 7988;
    @StyleableRes
    public static final int attr6792 = 6792;
    @StyleableRes
    public static final int attr7651 = 7651;
    @StyleableRes
    public static final int attr6813 = 6813;
    /**
     * attr6435 is the smallest value declared. Nothing here defines index zero, so a zero read
     * from this class would come from an unset int rather than from a declared constant.
     */
    @StyleableRes
    public static final int attr6435 = 6435;
    @StyleableRes
    public static final int attr8132 = 8132;
    @StyleableRes
    public static final int attr7307 = 7307;
    @StyleableRes
    public static final int attr7084 = 7084;
    @StyleableRes
    public static final int attr7697 = 7697;
    @StyleableRes
    public static final int attr6450 = 6450;
    @StyleableRes
    public static final int attr7763 = 7763;
    @StyleableRes
    public static final int attr7001 = 7001;
    @StyleableRes
    public static final int attr7322 = 7322;
    @StyleableRes
    public static final int attr7376 = 7376;
    @StyleableRes
    public static final int attr6641 = 6641;
    @StyleableRes
    public static final int attr8034 = 8034;
    @StyleableRes
    public static final int attr7909 = 7909;
    @StyleableRes
    public static final int attr7444 = 7444;
    @StyleableRes
    public static final int attr7684 = 7684;
    @StyleableRes
    public static final int attr6882 = 6882;
    @StyleableRes
    public static final int attr8086 = 8086;
    @StyleableRes
    public static final int attr6695 = 6695;
    @StyleableRes
    public static final int attr7482 = 7482;
    @StyleableRes
    public static final int attr8001 = 8001;
    @StyleableRes
    public static final int attr6694 = 6694;
    @StyleableRes
    public static final int attr7910 = 7910;
    @StyleableRes
    public static final int attr7767 = 7767;
    @StyleableRes
    public static final int attr7998 = 7998;
    @StyleableRes
    public static final int attr8065 = 8065;
    @StyleableRes
    public static final int attr7650 = 7650;
    @StyleableRes
    public static final int attr6885 = 6885;
    @StyleableRes
    public static final int attr7967 = 7967;
    @StyleableRes
    public static final int attr6492 = 6492;
    @StyleableRes
    public static final int attr7172 = 7172;
    @StyleableRes
    public static final int attr8219 = 8219;
    @StyleableRes
    public static final int attr7757 = 7757;
    @StyleableRes
    public static final int attr8213 = 8213;
    @StyleableRes
    public static final int attr7489 = 7489;
    @StyleableRes
    public static final int attr7074 = 7074;
    @StyleableRes
    public static final int attr7417 = 7417;
    @StyleableRes
    public static final int attr7105 = 7105;
    @StyleableRes
    public static final int attr7081 = 7081;
    @StyleableRes
    public static final int attr6575 = 6575;
    @StyleableRes
    public static final int attr7183 = 7183;
    @StyleableRes
    public static final int attr6723 = 6723;
    @StyleableRes
    public static final int attr6766 = 6766;
    @StyleableRes
    public static final int attr7228 = 7228;
    @StyleableRes
    public static final int attr6644 = 6644;
    @StyleableRes
    public static final int attr6856 = 6856;
    @StyleableRes
    public static final int attr6764 = 6764;
    @StyleableRes
    public static final int attr7478 = 7478;
    @StyleableRes
    public static final int attr7538 = 7538;
    @StyleableRes
    public static final int attr6449 = 6449;
    @StyleableRes
    public static final int attr6871 = 6871;
    @StyleableRes
    public static final int attr7019 = 7019;
    @StyleableRes
    public static final int attr7436 = 7436;
    @StyleableRes
    public static final int attr6720 = 6720;
    @StyleableRes
    public static final int attr8071 = 8071;
    @StyleableRes
    public static final int attr7916 = 7916;
    @StyleableRes
    public static final int attr6883 = 6883;
    @StyleableRes
    public static final int attr7571 = 7571;
    @StyleableRes
    public static final int attr6520 = 6520;
    @StyleableRes
    public static final int attr8186 = 8186;
    @StyleableRes
    public static final int attr8168 = 8168;
    @StyleableRes
    public static final int attr7174 = 7174;
    @StyleableRes
    public static final int attr6464 = 6464;
    @StyleableRes
    public static final int attr7825 = 7825;
    @StyleableRes
    public static final int attr7225 = 7225;
    @StyleableRes
    public static final int attr6442 = 6442;
    @StyleableRes
    public static final int attr7747 = 7747;
    @StyleableRes
    public static final int attr8042 = 8042;
    @StyleableRes
    public static final int attr7461 = 7461;
    @StyleableRes
    public static final int attr7285 = 7285;
    @StyleableRes
    public static final int attr8067 = 8067;
    @StyleableRes
    public static final int attr7259 = 7259;
    @StyleableRes
    public static final int attr8242 = 8242;
    @StyleableRes
    public static final int attr6830 = 6830;
    @StyleableRes
    public static final int attr6869 = 6869;
    @StyleableRes
    public static final int attr7819 = 7819;
    @StyleableRes
    public static final int attr7768 = 7768;
    @StyleableRes
    public static final int attr7528 = 7528;
    @StyleableRes
    public static final int attr7646 = 7646;
    @StyleableRes
    public static final int attr7575 = 7575;
    @StyleableRes
    public static final int attr6944 = 6944;
    @StyleableRes
    public static final int attr7124 = 7124;
    @StyleableRes
    public static final int attr7454 = 7454;
    @StyleableRes
    public static final int attr7828 = 7828;
    @StyleableRes
    public static final int attr8120 = 8120;
    @StyleableRes
    public static final int attr8027 = 8027;
    @StyleableRes
    public static final int attr7518 = 7518;
    @StyleableRes
    public static final int attr7232 = 7232;
    @StyleableRes
    public static final int attr7079 = 7079;
    @StyleableRes
    public static final int attr7101 = 7101;
    @StyleableRes
    public static final int attr6984 = 6984;
    @StyleableRes
    public static final int attr6709 = 6709;
    @StyleableRes
    public static final int attr6506 = 6506;
    @StyleableRes
    public static final int attr7234 = 7234;
    @StyleableRes
    public static final int attr6719 = 6719;
    @StyleableRes
    public static final int attr7221 = 7221;
    @StyleableRes
    public static final int attr7851 = 7851;
    @StyleableRes
    public static final int attr7686 = 7686;
    @StyleableRes
    public static final int attr8089 = 8089;
    @StyleableRes
    public static final int attr7966 = 7966;
    @StyleableRes
    public static final int attr6443 = 6443;
    @StyleableRes
    public static final int attr6463 = 6463;
    @StyleableRes
    public static final int attr7630 = 7630;
    @StyleableRes
    public static final int attr7928 = 7928;
    @StyleableRes
    public static final int attr6637 = 6637;
    @StyleableRes
    public static final int attr7949 = 7949;
    @StyleableRes
    public static final int attr7283 = 7283;
    @StyleableRes
    public static final int attr7770 = 7770;
    @StyleableRes
    public static final int attr7356 = 7356;
    @StyleableRes
    public static final int attr7786 = 7786;
    @StyleableRes
    public static final int attr6727 = 6727;
    @StyleableRes
    public static final int attr7048 = 7048;
    @StyleableRes
    public static final int attr7425 = 7425;
    @StyleableRes
    public static final int attr8241 = 8241;
    @StyleableRes
    public static final int attr7847 = 7847;
    @StyleableRes
    public static final int attr7704 = 7704;
    @StyleableRes
    public static final int attr7311 = 7311;
    @StyleableRes
    public static final int attr7522 = 7522;
    @StyleableRes
    public static final int attr7045 = 7045;
    @StyleableRes
    public static final int attr7716 = 7716;
    @StyleableRes
    public static final int attr6647 = 6647;
    @StyleableRes
    public static final int attr7725 = 7725;
    @StyleableRes
    public static final int attr7652 = 7652;
    @StyleableRes
    public static final int attr7795 = 7795;
    @StyleableRes
    public static final int attr7554 = 7554;
    @StyleableRes
    public static final int attr7023 = 7023;
    @StyleableRes
    public static final int attr7459 = 7459;
    @StyleableRes
    public static final int attr7150 = 7150;
    @StyleableRes
    public static final int attr6708 = 6708;
    @StyleableRes
    public static final int attr7159 = 7159;
    @StyleableRes
    public static final int attr7050 = 7050;
    @StyleableRes
    public static final int attr7906 = 7906;
    @StyleableRes
    public static final int attr7784 = 7784;
    @StyleableRes
    public static final int attr7057 = 7057;
    @StyleableRes
    public static final int attr7210 = 7210;
    @StyleableRes
    public static final int attr7849 = 7849;
    @StyleableRes
    public static final int attr6805 = 6805;
    @StyleableRes
    public static final int attr7639 = 7639;
    @StyleableRes
    public static final int attr7954 = 7954;
    @StyleableRes
    public static final int attr6512 = 6512;
    @StyleableRes
    public static final int attr7830 = 7830;
    @StyleableRes
    public static final int attr7636 = 7636;
    @StyleableRes
    public static final int attr6684 = 6684;
    @StyleableRes
    public static final int attr6788 = 6788;
    @StyleableRes
    public static final int attr6935 = 6935;
    @StyleableRes
    public static final int attr6571 = 6571;
    @StyleableRes
    public static final int attr7539 = 7539;
    @StyleableRes
    public static final int attr7475 = 7475;
    @StyleableRes
    public static final int attr6469 = 6469;
    @StyleableRes
    public static final int attr7426 = 7426;
    @StyleableRes
    public static final int attr8177 = 8177;
    @StyleableRes
    public static final int attr8237 = 8237;
    @StyleableRes
    public static final int attr6879 = 6879;
    @StyleableRes
    public static final int attr8108 = 8108;
    @StyleableRes
    public static final int attr7622 = 7622;
    @StyleableRes
    public static final int attr7123 = 7123;
    @StyleableRes
    public static final int attr6967 = 6967;
    @StyleableRes
    public static final int attr6937 = 6937;
    @StyleableRes
    public static final int attr6784 = 6784;
    @StyleableRes
    public static final int attr8128 = 8128;
    @StyleableRes
    public static final int attr7939 = 7939;
    @StyleableRes
    public static final int attr8180 = 8180;
    @StyleableRes
    public static final int attr7279 = 7279;
    @StyleableRes
    public static final int attr7496 = 7496;
    @StyleableRes
    public static final int attr6878 = 6878;
    @StyleableRes
    public static final int attr6555 = 6555;
    @StyleableRes
    public static final int attr6475 = 6475;
    @StyleableRes
    public static final int attr8080 = 8080;
    @StyleableRes
    public static final int attr6941 = 6941;
    @StyleableRes
    public static final int attr8004 = 8004;
    @StyleableRes
    public static final int attr6982 = 6982;
    @StyleableRes
    public static final int attr6511 = 6511;
    @StyleableRes
    public static final int attr7178 = 7178;
    @StyleableRes
    public static final int attr7010 = 7010;
    @StyleableRes
    public static final int attr7749 = 7749;
    @StyleableRes
    public static final int attr6591 = 6591;
    @StyleableRes
    public static final int attr7470 = 7470;
    @StyleableRes
    public static final int attr7360 = 7360;
    @StyleableRes
    public static final int attr7596 = 7596;
    @StyleableRes
    public static final int attr6552 = 6552;
    @StyleableRes
    public static final int attr7908 = 7908;
    @StyleableRes
    public static final int attr7681 = 7681;
    @StyleableRes
    public static final int attr8109 = 8109;
    @StyleableRes
    public static final int attr7169 = 7169;
    @StyleableRes
    public static final int attr7460 = 7460;
    @StyleableRes
    public static final int attr6611 = 6611;
    @StyleableRes
    public static final int attr7209 = 7209;
    @StyleableRes
    public static final int attr7885 = 7885;
    @StyleableRes
    public static final int attr6884 = 6884;
    @StyleableRes
    public static final int attr7961 = 7961;
    @StyleableRes
    public static final int attr6510 = 6510;
    @StyleableRes
    public static final int attr7706 = 7706;
    @StyleableRes
    public static final int attr6818 = 6818;
    @StyleableRes
    public static final int attr7511 = 7511;
    @StyleableRes
    public static final int attr7346 = 7346;
    @StyleableRes
    public static final int attr8163 = 8163;
    @StyleableRes
    public static final int attr7866 = 7866;
    @StyleableRes
    public static final int attr7449 = 7449;
    @StyleableRes
    public static final int attr6906 = 6906;
    @StyleableRes
    public static final int attr7813 = 7813;
    @StyleableRes
    public static final int attr6874 = 6874;
    @StyleableRes
    public static final int attr7707 = 7707;
    @StyleableRes
    public static final int attr7181 = 7181;
    @StyleableRes
    public static final int attr6657 = 6657;
    @StyleableRes
    public static final int attr7930 = 7930;
    @StyleableRes
    public static final int attr7026 = 7026;
    @StyleableRes
    public static final int attr7818 = 7818;
    @StyleableRes
    public static final int attr6658 = 6658;
    @StyleableRes
    public static final int attr7516 = 7516;
    @StyleableRes
    public static final int attr7136 = 7136;
    /**
     * attr8246 is the largest value declared. An array indexed by these constants needs at least
     * 8247 entries, since indices start at zero.
     */
    @StyleableRes
    public static final int attr8246 = 8246;
    @StyleableRes
    public static final int attr7642 = 7642;
    @StyleableRes
    public static final int attr7633 = 7633;
    @StyleableRes
    public static final int attr7296 = 7296;
    @StyleableRes
    public static final int attr6760 = 6760;
    @StyleableRes
    public static final int attr7974 = 7974;
    @StyleableRes
    public static final int attr7359 = 7359;
    @StyleableRes
    public static final int attr7513 = 7513;
    @StyleableRes
    public static final int attr7391 = 7391;
    @StyleableRes
    public static final int attr7355 = 7355;
    @StyleableRes
    public static final int attr7220 = 7220;
    @StyleableRes
    public static final int attr7474 = 7474;
    @StyleableRes
    public static final int attr7196 = 7196;
    @StyleableRes
    public static final int attr7089 = 7089;
    @StyleableRes
    public static final int attr8076 = 8076;
    @StyleableRes
    public static final int attr6842 = 6842;
    @StyleableRes
    public static final int attr7865 = 7865;
    @StyleableRes
    public static final int attr7297 = 7297;
    @StyleableRes
    public static final int attr8049 = 8049;
    @StyleableRes
    public static final int attr7989 = 7989;
    @StyleableRes
    public static final int attr6467 = 6467;
    @StyleableRes
    public static final int attr6743 = 6743;
    @StyleableRes
    public static final int attr8028 = 8028;
    @StyleableRes
    public static final int attr6909 = 6909;
    @StyleableRes
    public static final int attr7067 = 7067;
    @StyleableRes
    public static final int attr7288 = 7288;
    @StyleableRes
    public static final int attr6857 = 6857;
    @StyleableRes
    public static final int attr7834 = 7834;
    @StyleableRes
    public static final int attr7577 = 7577;
    @StyleableRes
    public static final int attr7776 = 7776;
    @StyleableRes
    public static final int attr7412 = 7412;
    @StyleableRes
    public static final int attr7034 = 7034;
    @StyleableRes
    public static final int attr8035 = 8035;
    @StyleableRes
    public static final int attr8053 = 8053;
    @StyleableRes
    public static final int attr6802 = 6802;
    @StyleableRes
    public static final int attr7669 = 7669;
    @StyleableRes
    public static final int attr6932 = 6932;
    @StyleableRes
    public static final int attr7931 = 7931;
    @StyleableRes
    public static final int attr6458 = 6458;
    @StyleableRes
    public static final int attr7556 = 7556;
    @StyleableRes
    public static final int attr7414 = 7414;
    @StyleableRes
    public static final int attr8210 = 8210;
    @StyleableRes
    public static final int attr8041 = 8041;
    @StyleableRes
    public static final int attr7882 = 7882;
    @StyleableRes
    public static final int attr6473 = 6473;
    @StyleableRes
    public static final int attr6676 = 6676;
    @StyleableRes
    public static final int attr7761 = 7761;
    @StyleableRes
    public static final int attr7358 = 7358;
    @StyleableRes
    public static final int attr7899 = 7899;
    @StyleableRes
    public static final int attr8197 = 8197;
    @StyleableRes
    public static final int attr8220 = 8220;
    @StyleableRes
    public static final int attr7643 = 7643;
    @StyleableRes
    public static final int attr7868 = 7868;
    @StyleableRes
    public static final int attr7714 = 7714;
    @StyleableRes
    public static final int attr6959 = 6959;
    @StyleableRes
    public static final int attr7986 = 7986;
    @StyleableRes
    public static final int attr7364 = 7364;
    @StyleableRes
    public static final int attr8064 = 8064;
    @StyleableRes
    public static final int attr6999 = 6999;
    @StyleableRes
    public static final int attr6767 = 6767;
    @StyleableRes
    public static final int attr7398 = 7398;
    @StyleableRes
    public static final int attr7428 = 7428;
    @StyleableRes
    public static final int attr6962 = 6962;
    @StyleableRes
    public static final int attr6436 = 6436;
    @StyleableRes
    public static final int attr7287 = 7287;
    @StyleableRes
    public static final int attr8048 = 8048;
    @StyleableRes
    public static final int attr6589 = 6589;
    @StyleableRes
    public static final int attr7833 = 7833;
    @StyleableRes
    public static final int attr8184 = 8184;
    @StyleableRes
    public static final int attr8155 = 8155;
    @StyleableRes
    public static final int attr7334 = 7334;
    @StyleableRes
    public static final int attr7068 = 7068;
    @StyleableRes
    public static final int attr7032 = 7032;
    @StyleableRes
    public static final int attr6573 = 6573;
    @StyleableRes
    public static final int attr7694 = 7694;
    @StyleableRes
    public static final int attr6609 = 6609;
    @StyleableRes
    public static final int attr7666 = 7666;
    @StyleableRes
    public static final int attr8061 = 8061;
    /**
     * The final entry is not a terminator or a count, just another index. Appending after it needs
     * no other change in this class.
     */
    @StyleableRes
    public static final int attr6666 = 6666;
        /**
         * Each name is "attr" followed by its own value, so attr6424 is 6424. If a value is
         * edited, the name no longer matches it, and any code that looks a constant up by name
         * gets the new number.
         */
        @StyleableRes public static final int attr6424 = 6424;
        @StyleableRes public static final int attr6447 = 6447;
        @StyleableRes public static final int attr6452 = 6452;
        @StyleableRes public static final int attr6468 = 6468;
        @StyleableRes public static final int attr6472 = 6472;
        @StyleableRes public static final int attr6476 = 6476;
        @StyleableRes public static final int attr6477 = 6477;
        @StyleableRes public static final int attr6479 = 6479;
        @StyleableRes public static final int attr6484 = 6484;
        @StyleableRes public static final int attr6488 = 6488;
        @StyleableRes public static final int attr6493 = 6493;
        @StyleableRes public static final int attr6494 = 6494;
        @StyleableRes public static final int attr6498 = 6498;
        @StyleableRes public static final int attr6505 = 6505;
        @StyleableRes public static final int attr6527 = 6527;
        @StyleableRes public static final int attr6529 = 6529;
        @StyleableRes public static final int attr6533 = 6533;
        @StyleableRes public static final int attr6536 = 6536;
        @StyleableRes public static final int attr6542 = 6542;
        @StyleableRes public static final int attr6549 = 6549;
        @StyleableRes public static final int attr6554 = 6554;
        @StyleableRes public static final int attr6558 = 6558;
        @StyleableRes public static final int attr6560 = 6560;
        @StyleableRes public static final int attr6563 = 6563;
        @StyleableRes public static final int attr6565 = 6565;
        @StyleableRes public static final int attr6567 = 6567;
        @StyleableRes public static final int attr6568 = 6568;
        @StyleableRes public static final int attr6570 = 6570;
        @StyleableRes public static final int attr6574 = 6574;
        @StyleableRes public static final int attr6579 = 6579;
        @StyleableRes public static final int attr6580 = 6580;
        @StyleableRes public static final int attr6585 = 6585;
        @StyleableRes public static final int attr6586 = 6586;
        @StyleableRes public static final int attr6593 = 6593;
        @StyleableRes public static final int attr6602 = 6602;
        @StyleableRes public static final int attr6608 = 6608;
        @StyleableRes public static final int attr6610 = 6610;
        @StyleableRes public static final int attr6618 = 6618;
        @StyleableRes public static final int attr6636 = 6636;
        @StyleableRes public static final int attr6639 = 6639;
        @StyleableRes public static final int attr6642 = 6642;
        @StyleableRes public static final int attr6643 = 6643;
        @StyleableRes public static final int attr6645 = 6645;
        @StyleableRes public static final int attr6648 = 6648;
        @StyleableRes public static final int attr6650 = 6650;
        @StyleableRes public static final int attr6665 = 6665;
        @StyleableRes public static final int attr6696 = 6696;
        @StyleableRes public static final int attr6703 = 6703;
        @StyleableRes public static final int attr6711 = 6711;
        @StyleableRes public static final int attr6713 = 6713;
        @StyleableRes public static final int attr6718 = 6718;
        @StyleableRes public static final int attr6725 = 6725;
        @StyleableRes public static final int attr6729 = 6729;
        @StyleableRes public static final int attr6732 = 6732;
        @StyleableRes public static final int attr6741 = 6741;
        @StyleableRes public static final int attr6745 = 6745;
        @StyleableRes public static final int attr6752 = 6752;
        @StyleableRes public static final int attr6759 = 6759;
        @StyleableRes public static final int attr6768 = 6768;
        @StyleableRes public static final int attr6776 = 6776;
        @StyleableRes public static final int attr6782 = 6782;
        @StyleableRes public static final int attr6783 = 6783;
        @StyleableRes public static final int attr6786 = 6786;
        @StyleableRes public static final int attr6793 = 6793;
        @StyleableRes public static final int attr6804 = 6804;
        @StyleableRes public static final int attr6821 = 6821;
        @StyleableRes public static final int attr6825 = 6825;
        @StyleableRes public static final int attr6833 = 6833;
        @StyleableRes public static final int attr6841 = 6841;
        @StyleableRes public static final int attr6863 = 6863;
        @StyleableRes public static final int attr6864 = 6864;
        @StyleableRes public static final int attr6865 = 6865;
        @StyleableRes public static final int attr6867 = 6867;
        @StyleableRes public static final int attr6872 = 6872;
        @StyleableRes public static final int attr6880 = 6880;
        @StyleableRes public static final int attr6888 = 6888;
        @StyleableRes public static final int attr6897 = 6897;
        @StyleableRes public static final int attr6901 = 6901;
        @StyleableRes public static final int attr6912 = 6912;
        @StyleableRes public static final int attr6913 = 6913;
        @StyleableRes public static final int attr6916 = 6916;
        @StyleableRes public static final int attr6918 = 6918;
        @StyleableRes public static final int attr6922 = 6922;
        @StyleableRes public static final int attr6924 = 6924;
        @StyleableRes public static final int attr6925 = 6925;
        @StyleableRes public static final int attr6927 = 6927;
        @StyleableRes public static final int attr6951 = 6951;
        @StyleableRes public static final int attr6954 = 6954;
        @StyleableRes public static final int attr6957 = 6957;
        @StyleableRes public static final int attr6958 = 6958;
        @StyleableRes public static final int attr6960 = 6960;
        @StyleableRes public static final int attr6963 = 6963;
        @StyleableRes public static final int attr6964 = 6964;
        @StyleableRes public static final int attr6969 = 6969;
        @StyleableRes public static final int attr6972 = 6972;
        @StyleableRes public static final int attr6975 = 6975;
        @StyleableRes public static final int attr6980 = 6980;
        @StyleableRes public static final int attr6993 = 6993;
        @StyleableRes public static final int attr6994 = 6994;
        @StyleableRes public static final int attr7016 = 7016;
        @StyleableRes public static final int attr7018 = 7018;
        @StyleableRes public static final int attr7039 = 7039;
        @StyleableRes public static final int attr7046 = 7046;
        @StyleableRes public static final int attr7047 = 7047;
        @StyleableRes public static final int attr7053 = 7053;
        @StyleableRes public static final int attr7054 = 7054;
        @StyleableRes public static final int attr7059 = 7059;
        @StyleableRes public static final int attr7072 = 7072;
        @StyleableRes public static final int attr7075 = 7075;
        @StyleableRes public static final int attr7078 = 7078;
        @StyleableRes public static final int attr7092 = 7092;
        @StyleableRes public static final int attr7099 = 7099;
        @StyleableRes public static final int attr7104 = 7104;
        @StyleableRes public static final int attr7110 = 7110;
        @StyleableRes public static final int attr7125 = 7125;
        @StyleableRes public static final int attr7128 = 7128;
        @StyleableRes public static final int attr7130 = 7130;
        @StyleableRes public static final int attr7132 = 7132;
        @StyleableRes public static final int attr7141 = 7141;
        @StyleableRes public static final int attr7142 = 7142;
        @StyleableRes public static final int attr7144 = 7144;
        @StyleableRes public static final int attr7146 = 7146;
        @StyleableRes public static final int attr7149 = 7149;
        @StyleableRes public static final int attr7154 = 7154;
        @StyleableRes public static final int attr7163 = 7163;
        @StyleableRes public static final int attr7164 = 7164;
        @StyleableRes public static final int attr7166 = 7166;
        @StyleableRes public static final int attr7167 = 7167;
        @StyleableRes public static final int attr7170 = 7170;
        @StyleableRes public static final int attr7177 = 7177;
        @StyleableRes public static final int attr7189 = 7189;
        @StyleableRes public static final int attr7199 = 7199;
        @StyleableRes public static final int attr7201 = 7201;
        @StyleableRes public static final int attr7226 = 7226;
        @StyleableRes public static final int attr7230 = 7230;
        @StyleableRes public static final int attr7239 = 7239;
        @StyleableRes public static final int attr7244 = 7244;
        @StyleableRes public static final int attr7246 = 7246;
        @StyleableRes public static final int attr7250 = 7250;
        @StyleableRes public static final int attr7252 = 7252;
        @StyleableRes public static final int attr7254 = 7254;
        @StyleableRes public static final int attr7256 = 7256;
        @StyleableRes public static final int attr7257 = 7257;
        @StyleableRes public static final int attr7266 = 7266;
        @StyleableRes public static final int attr7277 = 7277;
        @StyleableRes public static final int attr7289 = 7289;
        @StyleableRes public static final int attr7291 = 7291;
        @StyleableRes public static final int attr7305 = 7305;
        @StyleableRes public static final int attr7314 = 7314;
        @StyleableRes public static final int attr7315 = 7315;
        @StyleableRes public static final int attr7321 = 7321;
        @StyleableRes public static final int attr7326 = 7326;
        @StyleableRes public static final int attr7329 = 7329;
        @StyleableRes public static final int attr7337 = 7337;
        @StyleableRes public static final int attr7338 = 7338;
        @StyleableRes public static final int attr7340 = 7340;
        @StyleableRes public static final int attr7343 = 7343;
        @StyleableRes public static final int attr7352 = 7352;
        @StyleableRes public static final int attr7362 = 7362;
        @StyleableRes public static final int attr7363 = 7363;
        @StyleableRes public static final int attr7367 = 7367;
        @StyleableRes public static final int attr7369 = 7369;
        @StyleableRes public static final int attr7379 = 7379;
        @StyleableRes public static final int attr7381 = 7381;
        @StyleableRes public static final int attr7400 = 7400;
        @StyleableRes public static final int attr7416 = 7416;
        @StyleableRes public static final int attr7418 = 7418;
        @StyleableRes public static final int attr7421 = 7421;
        @StyleableRes public static final int attr7422 = 7422;
        @StyleableRes public static final int attr7427 = 7427;
        @StyleableRes public static final int attr7435 = 7435;
        @StyleableRes public static final int attr7440 = 7440;
        @StyleableRes public static final int attr7455 = 7455;
        @StyleableRes public static final int attr7462 = 7462;
        @StyleableRes public static final int attr7467 = 7467;
        @StyleableRes public static final int attr7476 = 7476;
        @StyleableRes public static final int attr7492 = 7492;
        @StyleableRes public static final int attr7509 = 7509;
        @StyleableRes public static final int attr7510 = 7510;
        @StyleableRes public static final int attr7512 = 7512;
        @StyleableRes public static final int attr7514 = 7514;
        @StyleableRes public static final int attr7519 = 7519;
        @StyleableRes public static final int attr7521 = 7521;
        @StyleableRes public static final int attr7523 = 7523;
        @StyleableRes public static final int attr7527 = 7527;
        @StyleableRes public static final int attr7530 = 7530;
        @StyleableRes public static final int attr7544 = 7544;
        @StyleableRes public static final int attr7546 = 7546;
        @StyleableRes public static final int attr7550 = 7550;
        @StyleableRes public static final int attr7553 = 7553;
        @StyleableRes public static final int attr7557 = 7557;
        @StyleableRes public static final int attr7566 = 7566;
        @StyleableRes public static final int attr7582 = 7582;
        @StyleableRes public static final int attr7584 = 7584;
        @StyleableRes public static final int attr7588 = 7588;
        @StyleableRes public static final int attr7600 = 7600;
        @StyleableRes public static final int attr7608 = 7608;
        @StyleableRes public static final int attr7609 = 7609;
        @StyleableRes public static final int attr7610 = 7610;
        @StyleableRes public static final int attr7626 = 7626;
        @StyleableRes public static final int attr7632 = 7632;
        @StyleableRes public static final int attr7638 = 7638;
        @StyleableRes public static final int attr7645 = 7645;
        @StyleableRes public static final int attr7654 = 7654;
        @StyleableRes public static final int attr7657 = 7657;
        @StyleableRes public static final int attr7661 = 7661;
        @StyleableRes public static final int attr7663 = 7663;
        @StyleableRes public static final int attr7672 = 7672;
        @StyleableRes public static final int attr7673 = 7673;
        @StyleableRes public static final int attr7679 = 7679;
        @StyleableRes public static final int attr7680 = 7680;
        @StyleableRes public static final int attr7683 = 7683;
        @StyleableRes public static final int attr7685 = 7685;
        @StyleableRes public static final int attr7687 = 7687;
        @StyleableRes public static final int attr7688 = 7688;
        @StyleableRes public static final int attr7701 = 7701;
        @StyleableRes public static final int attr7708 = 7708;
        @StyleableRes public static final int attr7710 = 7710;
        @StyleableRes public static final int attr7712 = 7712;
        @StyleableRes public static final int attr7727 = 7727;
        @StyleableRes public static final int attr7732 = 7732;
        @StyleableRes public static final int attr7733 = 7733;
        @StyleableRes public static final int attr7740 = 7740;
        @StyleableRes public static final int attr7752 = 7752;
        @StyleableRes public static final int attr7755 = 7755;
        @StyleableRes public static final int attr7756 = 7756;
        @StyleableRes public static final int attr7765 = 7765;
        @StyleableRes public static final int attr7766 = 7766;
        @StyleableRes public static final int attr7769 = 7769;
        @StyleableRes public static final int attr7773 = 7773;
        @StyleableRes public static final int attr7780 = 7780;
        @StyleableRes public static final int attr7782 = 7782;
        @StyleableRes public static final int attr7785 = 7785;
        @StyleableRes public static final int attr7791 = 7791;
        @StyleableRes public static final int attr7792 = 7792;
        @StyleableRes public static final int attr7803 = 7803;
        @StyleableRes public static final int attr7804 = 7804;
        @StyleableRes public static final int attr7808 = 7808;
        @StyleableRes public static final int attr7810 = 7810;
        @StyleableRes public static final int attr7812 = 7812;
        @StyleableRes public static final int attr7815 = 7815;
        @StyleableRes public static final int attr7823 = 7823;
        @StyleableRes public static final int attr7824 = 7824;
        @StyleableRes public static final int attr7829 = 7829;
        @StyleableRes public static final int attr7841 = 7841;
        @StyleableRes public static final int attr7843 = 7843;
        @StyleableRes public static final int attr7846 = 7846;
        @StyleableRes public static final int attr7860 = 7860;
        @StyleableRes public static final int attr7874 = 7874;
        @StyleableRes public static final int attr7878 = 7878;
        @StyleableRes public static final int attr7880 = 7880;
        @StyleableRes public static final int attr7886 = 7886;
        @StyleableRes public static final int attr7889 = 7889;
        @StyleableRes public static final int attr7892 = 7892;
        @StyleableRes public static final int attr7903 = 7903;
        @StyleableRes public static final int attr7904 = 7904;
        @StyleableRes public static final int attr7911 = 7911;
        @StyleableRes public static final int attr7921 = 7921;
        @StyleableRes public static final int attr7924 = 7924;
        @StyleableRes public static final int attr7925 = 7925;
        @StyleableRes public static final int attr7932 = 7932;
        @StyleableRes public static final int attr7940 = 7940;
        @StyleableRes public static final int attr7942 = 7942;
        @StyleableRes public static final int attr7943 = 7943;
        @StyleableRes public static final int attr7944 = 7944;
        @StyleableRes public static final int attr7947 = 7947;
        @StyleableRes public static final int attr7953 = 7953;
        @StyleableRes public static final int attr7958 = 7958;
        @StyleableRes public static final int attr7978 = 7978;
        @StyleableRes public static final int attr7982 = 7982;
        @StyleableRes public static final int attr7984 = 7984;
        @StyleableRes public static final int attr7995 = 7995;
        @StyleableRes public static final int attr8003 = 8003;
        @StyleableRes public static final int attr8012 = 8012;
        @StyleableRes public static final int attr8014 = 8014;
        @StyleableRes public static final int attr8015 = 8015;
        @StyleableRes public static final int attr8018 = 8018;
        @StyleableRes public static final int attr8021 = 8021;
        @StyleableRes public static final int attr8024 = 8024;
        @StyleableRes public static final int attr8038 = 8038;
        @StyleableRes public static final int attr8046 = 8046;
        @StyleableRes public static final int attr8047 = 8047;
        @StyleableRes public static final int attr8051 = 8051;
        @StyleableRes public static final int attr8054 = 8054;
        @StyleableRes public static final int attr8062 = 8062;
        @StyleableRes public static final int attr8078 = 8078;
        @StyleableRes public static final int attr8081 = 8081;
        @StyleableRes public static final int attr8090 = 8090;
        @StyleableRes public static final int attr8096 = 8096;
        @StyleableRes public static final int attr8103 = 8103;
        @StyleableRes public static final int attr8105 = 8105;
        @StyleableRes public static final int attr8106 = 8106;
        @StyleableRes public static final int attr8107 = 8107;
        @StyleableRes public static final int attr8110 = 8110;
        @StyleableRes public static final int attr8111 = 8111;
        @StyleableRes public static final int attr8112 = 8112;
        @StyleableRes public static final int attr8113 = 8113;
        @StyleableRes public static final int attr8114 = 8114;
        @StyleableRes public static final int attr8115 = 8115;
        @StyleableRes public static final int attr8119 = 8119;
        @StyleableRes public static final int attr8124 = 8124;
        @StyleableRes public static final int attr8136 = 8136;
        @StyleableRes public static final int attr8143 = 8143;
        @StyleableRes public static final int attr8156 = 8156;
        @StyleableRes public static final int attr8161 = 8161;
        @StyleableRes public static final int attr8162 = 8162;
        @StyleableRes public static final int attr8169 = 8169;
        @StyleableRes public static final int attr8188 = 8188;
        /**
         * This value is exactly 2^13. Like every other value here, it is used only as an index,
         * not as a bit flag or mask.
         */
        @StyleableRes public static final int attr8192 = 8192;
        @StyleableRes public static final int attr8194 = 8194;
        @StyleableRes public static final int attr8198 = 8198;
        @StyleableRes public static final int attr8199 = 8199;
        @StyleableRes public static final int attr8200 = 8200;
        @StyleableRes public static final int attr8201 = 8201;
        @StyleableRes public static final int attr8202 = 8202;
        @StyleableRes public static final int attr8206 = 8206;
        @StyleableRes public static final int attr8216 = 8216;
        /**
         * This is the largest value in the holder. Any array indexed with it must have at least
         * 8239 entries.
         */
        @StyleableRes public static final int attr8238 = 8238;
        /**
         * Declaration order is not sorted and carries no meaning. Lookups go by field name, so
         * entries can be reordered without changing any value. No two entries share a value, so
         * none of these constants can be told apart only by name. Keep new values distinct as
         * well.
         */
        @StyleableRes public static final int styleableAttr7667 = 7667;
        @StyleableRes public static final int styleableAttr7374 = 7374;
        @StyleableRes public static final int styleableAttr7269 = 7269;
        @StyleableRes public static final int styleableAttr7505 = 7505;
        @StyleableRes public static final int styleableAttr6705 = 6705;
        @StyleableRes public static final int styleableAttr7194 = 7194;
        @StyleableRes public static final int styleableAttr6948 = 6948;
        @StyleableRes public static final int styleableAttr7603 = 7603;
        @StyleableRes public static final int styleableAttr6587 = 6587;
        @StyleableRes public static final int styleableAttr7044 = 7044;
        @StyleableRes public static final int styleableAttr6688 = 6688;
        @StyleableRes public static final int styleableAttr6939 = 6939;
        @StyleableRes public static final int styleableAttr7670 = 7670;
        @StyleableRes public static final int styleableAttr7384 = 7384;
        @StyleableRes public static final int styleableAttr7724 = 7724;
        @StyleableRes public static final int styleableAttr6812 = 6812;
        @StyleableRes public static final int styleableAttr8095 = 8095;
        @StyleableRes public static final int styleableAttr7585 = 7585;
        @StyleableRes public static final int styleableAttr7298 = 7298;
        @StyleableRes public static final int styleableAttr6706 = 6706;
        @StyleableRes public static final int styleableAttr6429 = 6429;
        @StyleableRes public static final int styleableAttr6652 = 6652;
        @StyleableRes public static final int styleableAttr6523 = 6523;
        @StyleableRes public static final int styleableAttr7698 = 7698;
        @StyleableRes public static final int styleableAttr7629 = 7629;
        @StyleableRes public static final int styleableAttr7300 = 7300;
        @StyleableRes public static final int styleableAttr8052 = 8052;
        @StyleableRes public static final int styleableAttr7143 = 7143;
        @StyleableRes public static final int styleableAttr8026 = 8026;
        @StyleableRes public static final int styleableAttr6902 = 6902;
        @StyleableRes public static final int styleableAttr6631 = 6631;
        @StyleableRes public static final int styleableAttr8100 = 8100;
        @StyleableRes public static final int styleableAttr8104 = 8104;
        @StyleableRes public static final int styleableAttr6989 = 6989;
        @StyleableRes public static final int styleableAttr7826 = 7826;
        @StyleableRes public static final int styleableAttr6740 = 6740;
        @StyleableRes public static final int styleableAttr7831 = 7831;
        @StyleableRes public static final int styleableAttr7407 = 7407;
        @StyleableRes public static final int styleableAttr7015 = 7015;
        @StyleableRes public static final int styleableAttr7213 = 7213;
        @StyleableRes public static final int styleableAttr6433 = 6433;
        @StyleableRes public static final int styleableAttr7759 = 7759;
        @StyleableRes public static final int styleableAttr6598 = 6598;
        @StyleableRes public static final int styleableAttr6791 = 6791;
        @StyleableRes public static final int styleableAttr6923 = 6923;
        @StyleableRes public static final int styleableAttr7905 = 7905;
        @StyleableRes public static final int styleableAttr7353 = 7353;
        @StyleableRes public static final int styleableAttr7310 = 7310;
        @StyleableRes public static final int styleableAttr7637 = 7637;
        @StyleableRes public static final int styleableAttr6828 = 6828;
        @StyleableRes public static final int styleableAttr7503 = 7503;
        @StyleableRes public static final int styleableAttr7623 = 7623;
        @StyleableRes public static final int styleableAttr7777 = 7777;
        @StyleableRes public static final int styleableAttr7605 = 7605;
        @StyleableRes public static final int styleableAttr6965 = 6965;
        @StyleableRes public static final int styleableAttr6862 = 6862;
        @StyleableRes public static final int styleableAttr8148 = 8148;
        @StyleableRes public static final int styleableAttr8227 = 8227;
        @StyleableRes public static final int styleableAttr7975 = 7975;
        @StyleableRes public static final int styleableAttr7243 = 7243;
        @StyleableRes public static final int styleableAttr7040 = 7040;
        @StyleableRes public static final int styleableAttr6724 = 6724;
        @StyleableRes public static final int styleableAttr7200 = 7200;
        @StyleableRes public static final int styleableAttr7879 = 7879;
        @StyleableRes public static final int styleableAttr8058 = 8058;
        @StyleableRes public static final int styleableAttr7520 = 7520;
        @StyleableRes public static final int styleableAttr7742 = 7742;
        @StyleableRes public static final int styleableAttr7445 = 7445;
        @StyleableRes public static final int styleableAttr7179 = 7179;
        @StyleableRes public static final int styleableAttr7896 = 7896;
        @StyleableRes public static final int styleableAttr7867 = 7867;
        @StyleableRes public static final int styleableAttr6979 = 6979;
        @StyleableRes public static final int styleableAttr8087 = 8087;
        @StyleableRes public static final int styleableAttr6584 = 6584;
        @StyleableRes public static final int styleableAttr6626 = 6626;
        @StyleableRes public static final int styleableAttr8059 = 8059;
        @StyleableRes public static final int styleableAttr6559 = 6559;
        @StyleableRes public static final int styleableAttr7430 = 7430;
        @StyleableRes public static final int styleableAttr7011 = 7011;
        @StyleableRes public static final int styleableAttr6612 = 6612;
        @StyleableRes public static final int styleableAttr7579 = 7579;
        @StyleableRes public static final int styleableAttr6998 = 6998;
        @StyleableRes public static final int styleableAttr7737 = 7737;
        @StyleableRes public static final int styleableAttr6562 = 6562;
        @StyleableRes public static final int styleableAttr7709 = 7709;
        @StyleableRes public static final int styleableAttr7957 = 7957;
        @StyleableRes public static final int styleableAttr7395 = 7395;
        @StyleableRes public static final int styleableAttr8033 = 8033;
        @StyleableRes public static final int styleableAttr7631 = 7631;
        @StyleableRes public static final int styleableAttr6837 = 6837;
        @StyleableRes public static final int styleableAttr6487 = 6487;
        @StyleableRes public static final int styleableAttr7267 = 7267;
        @StyleableRes public static final int styleableAttr8068 = 8068;
        @StyleableRes public static final int styleableAttr6532 = 6532;
        @StyleableRes public static final int styleableAttr6848 = 6848;
        @StyleableRes public static final int styleableAttr6905 = 6905;
        @StyleableRes public static final int styleableAttr7890 = 7890;
        @StyleableRes public static final int styleableAttr7655 = 7655;
        @StyleableRes public static final int styleableAttr7069 = 7069;
        @StyleableRes public static final int styleableAttr7624 = 7624;
        @StyleableRes public static final int styleableAttr8056 = 8056;
        @StyleableRes public static final int styleableAttr7547 = 7547;
        @StyleableRes public static final int styleableAttr7263 = 7263;
        @StyleableRes public static final int styleableAttr7361 = 7361;
        @StyleableRes public static final int styleableAttr7741 = 7741;
        @StyleableRes public static final int styleableAttr7215 = 7215;
        @StyleableRes public static final int styleableAttr6689 = 6689;
        @StyleableRes public static final int styleableAttr6651 = 6651;
        @StyleableRes public static final int styleableAttr7126 = 7126;
        @StyleableRes public static final int styleableAttr6886 = 6886;
        @StyleableRes public static final int styleableAttr8215 = 8215;
        @StyleableRes public static final int styleableAttr7762 = 7762;
        @StyleableRes public static final int styleableAttr7012 = 7012;
        @StyleableRes public static final int styleableAttr8060 = 8060;
        @StyleableRes public static final int styleableAttr7248 = 7248;
        @StyleableRes public static final int styleableAttr7076 = 7076;
        @StyleableRes public static final int styleableAttr7952 = 7952;
        @StyleableRes public static final int styleableAttr7147 = 7147;
        @StyleableRes public static final int styleableAttr7580 = 7580;
        @StyleableRes public static final int styleableAttr7202 = 7202;
        @StyleableRes public static final int styleableAttr7541 = 7541;
        @StyleableRes public static final int styleableAttr6966 = 6966;
        @StyleableRes public static final int styleableAttr7907 = 7907;
        @StyleableRes public static final int styleableAttr7258 = 7258;
        @StyleableRes public static final int styleableAttr8057 = 8057;
        @StyleableRes public static final int styleableAttr7176 = 7176;
        @StyleableRes public static final int styleableAttr7552 = 7552;
        @StyleableRes public static final int styleableAttr6664 = 6664;
        @StyleableRes public static final int styleableAttr7160 = 7160;
        @StyleableRes public static final int styleableAttr7320 = 7320;
        @StyleableRes public static final int styleableAttr7388 = 7388;
        @StyleableRes public static final int styleableAttr7080 = 7080;
        @StyleableRes public static final int styleableAttr7758 = 7758;
        @StyleableRes public static final int styleableAttr8172 = 8172;
        @StyleableRes public static final int styleableAttr6681 = 6681;
        @StyleableRes public static final int styleableAttr6970 = 6970;
        @StyleableRes public static final int styleableAttr7111 = 7111;
        @StyleableRes public static final int styleableAttr7399 = 7399;
        @StyleableRes public static final int styleableAttr6683 = 6683;
        @StyleableRes public static final int styleableAttr6553 = 6553;
        @StyleableRes public static final int styleableAttr7472 = 7472;
        @StyleableRes public static final int styleableAttr7635 = 7635;
        @StyleableRes public static final int styleableAttr8157 = 8157;
        @StyleableRes public static final int styleableAttr8063 = 8063;
        @StyleableRes public static final int styleableAttr7972 = 7972;
        @StyleableRes public static final int styleableAttr7668 = 7668;
        @StyleableRes public static final int styleableAttr7705 = 7705;
        @StyleableRes public static final int styleableAttr6499 = 6499;
        @StyleableRes public static final int styleableAttr7406 = 7406;
        @StyleableRes public static final int styleableAttr7042 = 7042;
        @StyleableRes public static final int styleableAttr7450 = 7450;
        @StyleableRes public static final int styleableAttr7772 = 7772;
        @StyleableRes public static final int styleableAttr6731 = 6731;
        @StyleableRes public static final int styleableAttr6850 = 6850;
        @StyleableRes public static final int styleableAttr7862 = 7862;
        @StyleableRes public static final int styleableAttr8205 = 8205;
        @StyleableRes public static final int styleableAttr6854 = 6854;
        @StyleableRes public static final int styleableAttr7140 = 7140;
        @StyleableRes public static final int styleableAttr6844 = 6844;
        @StyleableRes public static final int styleableAttr7971 = 7971;
        @StyleableRes public static final int styleableAttr7471 = 7471;
        @StyleableRes public static final int styleableAttr8164 = 8164;
        @StyleableRes public static final int styleableAttr7357 = 7357;
        @StyleableRes public static final int styleableAttr8050 = 8050;
        @StyleableRes public static final int styleableAttr8150 = 8150;
        @StyleableRes public static final int styleableAttr6550 = 6550;
        @StyleableRes public static final int styleableAttr7796 = 7796;
        @StyleableRes public static final int styleableAttr6839 = 6839;
        @StyleableRes public static final int styleableAttr7888 = 7888;
        @StyleableRes public static final int styleableAttr7090 = 7090;
        @StyleableRes public static final int styleableAttr8009 = 8009;
        @StyleableRes public static final int styleableAttr7464 = 7464;
        @StyleableRes public static final int styleableAttr8231 = 8231;
        @StyleableRes public static final int styleableAttr7024 = 7024;
        @StyleableRes public static final int styleableAttr6699 = 6699;
        @StyleableRes public static final int styleableAttr7627 = 7627;
        @StyleableRes public static final int styleableAttr7604 = 7604;
        @StyleableRes public static final int styleableAttr6640 = 6640;
        @StyleableRes public static final int styleableAttr7004 = 7004;
        @StyleableRes public static final int styleableAttr7572 = 7572;
        @StyleableRes public static final int styleableAttr6988 = 6988;
        @StyleableRes public static final int styleableAttr7457 = 7457;
        @StyleableRes public static final int styleableAttr7116 = 7116;
        @StyleableRes public static final int styleableAttr8037 = 8037;
        @StyleableRes public static final int styleableAttr7224 = 7224;
        @StyleableRes public static final int styleableAttr6457 = 6457;
        @StyleableRes public static final int styleableAttr7789 = 7789;
        @StyleableRes public static final int styleableAttr7339 = 7339;
        @StyleableRes public static final int styleableAttr7438 = 7438;
        @StyleableRes public static final int styleableAttr8181 = 8181;
        @StyleableRes public static final int styleableAttr7405 = 7405;
        @StyleableRes public static final int styleableAttr8140 = 8140;
        @StyleableRes public static final int styleableAttr6827 = 6827;
        @StyleableRes public static final int styleableAttr7469 = 7469;
        @StyleableRes public static final int styleableAttr6628 = 6628;
        @StyleableRes public static final int styleableAttr7783 = 7783;
        @StyleableRes public static final int styleableAttr7798 = 7798;
        @StyleableRes public static final int styleableAttr6693 = 6693;
        @StyleableRes public static final int styleableAttr7719 = 7719;
        @StyleableRes public static final int styleableAttr7208 = 7208;
        @StyleableRes public static final int styleableAttr6465 = 6465;
        @StyleableRes public static final int styleableAttr6911 = 6911;
        @StyleableRes public static final int styleableAttr8193 = 8193;
        @StyleableRes public static final int styleableAttr7222 = 7222;
        @StyleableRes public static final int styleableAttr6750 = 6750;
        @StyleableRes public static final int styleableAttr8043 = 8043;
        @StyleableRes public static final int styleableAttr7000 = 7000;
        @StyleableRes public static final int styleableAttr7033 = 7033;
        @StyleableRes public static final int styleableAttr6737 = 6737;
        @StyleableRes public static final int styleableAttr7304 = 7304;
        @StyleableRes public static final int styleableAttr7158 = 7158;
        @StyleableRes public static final int styleableAttr7754 = 7754;
        @StyleableRes public static final int styleableAttr7327 = 7327;
        @StyleableRes public static final int styleableAttr6514 = 6514;
        @StyleableRes public static final int styleableAttr7537 = 7537;
        @StyleableRes public static final int styleableAttr6832 = 6832;
        @StyleableRes public static final int styleableAttr6546 = 6546;
        @StyleableRes public static final int styleableAttr6914 = 6914;
        @StyleableRes public static final int styleableAttr7207 = 7207;
        @StyleableRes public static final int styleableAttr6866 = 6866;
        @StyleableRes public static final int styleableAttr7029 = 7029;
        @StyleableRes public static final int styleableAttr7980 = 7980;
        @StyleableRes public static final int styleableAttr7094 = 7094;
        @StyleableRes public static final int styleableAttr7665 = 7665;
        @StyleableRes public static final int styleableAttr6627 = 6627;
        @StyleableRes public static final int styleableAttr6576 = 6576;
        @StyleableRes public static final int styleableAttr7085 = 7085;
        @StyleableRes public static final int styleableAttr7788 = 7788;
        @StyleableRes public static final int styleableAttr6607 = 6607;
        @StyleableRes public static final int styleableAttr8126 = 8126;
        @StyleableRes public static final int styleableAttr7990 = 7990;
        @StyleableRes public static final int styleableAttr7005 = 7005;
        @StyleableRes public static final int styleableAttr7107 = 7107;
        @StyleableRes public static final int styleableAttr8174 = 8174;
        @StyleableRes public static final int styleableAttr7390 = 7390;
        @StyleableRes public static final int styleableAttr7869 = 7869;
        @StyleableRes public static final int styleableAttr8013 = 8013;
        @StyleableRes public static final int styleableAttr6824 = 6824;
        @StyleableRes public static final int styleableAttr6569 = 6569;
        @StyleableRes public static final int styleableAttr7695 = 7695;
        @StyleableRes public static final int styleableAttr8147 = 8147;
        @StyleableRes public static final int styleableAttr6968 = 6968;
        @StyleableRes public static final int styleableAttr7017 = 7017;
        @StyleableRes public static final int styleableAttr7241 = 7241;
        @StyleableRes public static final int styleableAttr7290 = 7290;
        @StyleableRes public static final int styleableAttr7897 = 7897;
        @StyleableRes public static final int styleableAttr7070 = 7070;
        @StyleableRes public static final int styleableAttr8189 = 8189;
        @StyleableRes public static final int styleableAttr8040 = 8040;
        @StyleableRes public static final int styleableAttr6846 = 6846;
        @StyleableRes public static final int styleableAttr6670 = 6670;
        @StyleableRes public static final int styleableAttr8135 = 8135;
        @StyleableRes public static final int styleableAttr6551 = 6551;
        @StyleableRes public static final int styleableAttr6852 = 6852;
        @StyleableRes public static final int styleableAttr6595 = 6595;
        @StyleableRes public static final int styleableAttr7318 = 7318;
        @StyleableRes public static final int styleableAttr6483 = 6483;
        @StyleableRes public static final int styleableAttr7715 = 7715;
        @StyleableRes public static final int styleableAttr6978 = 6978;
        @StyleableRes public static final int styleableAttr6930 = 6930;
        @StyleableRes public static final int styleableAttr6936 = 6936;
        @StyleableRes public static final int styleableAttr7760 = 7760;
        @StyleableRes public static final int styleableAttr7135 = 7135;
        @StyleableRes public static final int styleableAttr7814 = 7814;
        @StyleableRes public static final int styleableAttr6798 = 6798;
        @StyleableRes public static final int styleableAttr7262 = 7262;
        @StyleableRes public static final int styleableAttr7876 = 7876;
        @StyleableRes public static final int styleableAttr7206 = 7206;
        @StyleableRes public static final int styleableAttr6751 = 6751;
        @StyleableRes public static final int styleableAttr6538 = 6538;
        @StyleableRes public static final int styleableAttr6952 = 6952;
        @StyleableRes public static final int styleableAttr7675 = 7675;
        @StyleableRes public static final int styleableAttr7806 = 7806;
        @StyleableRes public static final int styleableAttr6594 = 6594;
        @StyleableRes public static final int styleableAttr7429 = 7429;
        @StyleableRes public static final int styleableAttr6537 = 6537;
        @StyleableRes public static final int styleableAttr7490 = 7490;
        @StyleableRes public static final int styleableAttr8214 = 8214;
        @StyleableRes public static final int styleableAttr6548 = 6548;
        @StyleableRes public static final int styleableAttr7495 = 7495;
        @StyleableRes public static final int styleableAttr7413 = 7413;
        @StyleableRes public static final int styleableAttr7112 = 7112;
        @StyleableRes public static final int styleableAttr6910 = 6910;
        @StyleableRes public static final int styleableAttr8000 = 8000;
        @StyleableRes public static final int styleableAttr7647 = 7647;
        @StyleableRes public static final int styleableAttr8129 = 8129;
        @StyleableRes public static final int styleableAttr7987 = 7987;
        @StyleableRes public static final int styleableAttr7898 = 7898;
        @StyleableRes public static final int styleableAttr7711 = 7711;
        @StyleableRes public static final int styleableAttr6733 = 6733;
        @StyleableRes public static final int styleableAttr7066 = 7066;
        @StyleableRes public static final int styleableAttr7261 = 7261;
        @StyleableRes public static final int styleableAttr7951 = 7951;
        @StyleableRes public static final int styleableAttr6794 = 6794;
        @StyleableRes public static final int styleableAttr7807 = 7807;
        @StyleableRes public static final int styleableAttr7486 = 7486;
        @StyleableRes public static final int styleableAttr6601 = 6601;
        @StyleableRes public static final int styleableAttr7065 = 7065;
        @StyleableRes public static final int styleableAttr8025 = 8025;
        @StyleableRes public static final int styleableAttr8151 = 8151;
        @StyleableRes public static final int styleableAttr7014 = 7014;
        @StyleableRes public static final int styleableAttr6847 = 6847;
        @StyleableRes public static final int styleableAttr6439 = 6439;
        @StyleableRes public static final int styleableAttr7187 = 7187;
        @StyleableRes public static final int styleableAttr6456 = 6456;
        @StyleableRes public static final int styleableAttr7020 = 7020;
        @StyleableRes public static final int styleableAttr8121 = 8121;
        @StyleableRes public static final int styleableAttr7568 = 7568;
        @StyleableRes public static final int styleableAttr7180 = 7180;
        @StyleableRes public static final int styleableAttr7375 = 7375;
        @StyleableRes public static final int styleableAttr6781 = 6781;
        @StyleableRes public static final int styleableAttr6780 = 6780;
        @StyleableRes public static final int styleableAttr7238 = 7238;
        @StyleableRes public static final int styleableAttr7350 = 7350;
        @StyleableRes public static final int styleableAttr6495 = 6495;
        @StyleableRes public static final int styleableAttr8020 = 8020;
        @StyleableRes public static final int styleableAttr7278 = 7278;
        @StyleableRes public static final int styleableAttr7347 = 7347;
        @StyleableRes public static final int styleableAttr7022 = 7022;
        @StyleableRes public static final int styleableAttr6859 = 6859;
		/**
		 * StyleableRes is only a lint hint that the int is meant as a styleable index. It adds no
		 * runtime check and leaves the value unchanged, so a wrong number still compiles and only
		 * shows up when the attribute is read. Each name ends in the same digits as its value, for
		 * example attr6604 is 6604. Keep the two matched when editing, because callers that pick a
		 * constant by name expect that number.
		 */
		@StyleableRes public static final int attr6604 = 6604;
		@StyleableRes public static final int attr7922 = 7922;
		/**
		 * Declaration order is not sorted and carries no meaning. Each value comes from its own
		 * literal, not from its position, so moving or inserting lines changes no constant.
		 */
		@StyleableRes public static final int attr6789 = 6789;
		@StyleableRes public static final int attr6459 = 6459;
		@StyleableRes public static final int attr6876 = 6876;
		@StyleableRes public static final int attr7237 = 7237;
		@StyleableRes public static final int attr7324 = 7324;
		@StyleableRes public static final int attr7323 = 7323;
		@StyleableRes public static final int attr7720 = 7720;
		@StyleableRes public static final int attr6606 = 6606;
		@StyleableRes public static final int attr6831 = 6831;
		@StyleableRes public static final int attr6934 = 6934;
		@StyleableRes public static final int attr7855 = 7855;
		@StyleableRes public static final int attr7835 = 7835;
		@StyleableRes public static final int attr7594 = 7594;
		@StyleableRes public static final int attr7658 = 7658;
		@StyleableRes public static final int attr7919 = 7919;
		@StyleableRes public static final int attr6777 = 6777;
		@StyleableRes public static final int attr6674 = 6674;
		@StyleableRes public static final int attr7927 = 7927;
		@StyleableRes public static final int attr7134 = 7134;
		@StyleableRes public static final int attr7316 = 7316;
		@StyleableRes public static final int attr6799 = 6799;
		@StyleableRes public static final int attr6692 = 6692;
		@StyleableRes public static final int attr7188 = 7188;
		@StyleableRes public static final int attr8075 = 8075;
		@StyleableRes public static final int attr8019 = 8019;
		@StyleableRes public static final int attr6974 = 6974;
		@StyleableRes public static final int attr7131 = 7131;
		@StyleableRes public static final int attr7872 = 7872;
		@StyleableRes public static final int attr7735 = 7735;
		@StyleableRes public static final int attr6629 = 6629;
		@StyleableRes public static final int attr7842 = 7842;
		@StyleableRes public static final int attr7734 = 7734;
		@StyleableRes public static final int attr6849 = 6849;
		@StyleableRes public static final int attr7576 = 7576;
		@StyleableRes public static final int attr7162 = 7162;
		@StyleableRes public static final int attr8228 = 8228;
		@StyleableRes public static final int attr7087 = 7087;
		@StyleableRes public static final int attr7859 = 7859;
		@StyleableRes public static final int attr7378 = 7378;
		@StyleableRes public static final int attr8234 = 8234;
		@StyleableRes public static final int attr7064 = 7064;
		@StyleableRes public static final int attr7062 = 7062;
		@StyleableRes public static final int attr6501 = 6501;
		/**
		 * The values seen in this class fall between 6425 here and 8245. A new entry outside that
		 * span is not rejected by the compiler, so any range assumption has to be checked by
		 * whatever consumes the index.
		 */
		@StyleableRes public static final int attr6425 = 6425;
		@StyleableRes public static final int attr6471 = 6471;
		@StyleableRes public static final int attr7088 = 7088;
		@StyleableRes public static final int attr6623 = 6623;
		@StyleableRes public static final int attr7410 = 7410;
		@StyleableRes public static final int attr7853 = 7853;
		@StyleableRes public static final int attr8175 = 8175;
		@StyleableRes public static final int attr7499 = 7499;
		@StyleableRes public static final int attr6620 = 6620;
		@StyleableRes public static final int attr6547 = 6547;
		@StyleableRes public static final int attr7535 = 7535;
		@StyleableRes public static final int attr6806 = 6806;
		@StyleableRes public static final int attr7030 = 7030;
		@StyleableRes public static final int attr7628 = 7628;
		@StyleableRes public static final int attr8243 = 8243;
		@StyleableRes public static final int attr7175 = 7175;
		@StyleableRes public static final int attr7077 = 7077;
		@StyleableRes public static final int attr7811 = 7811;
		@StyleableRes public static final int attr8224 = 8224;
		@StyleableRes public static final int attr8183 = 8183;
		@StyleableRes public static final int attr6829 = 6829;
		@StyleableRes public static final int attr6489 = 6489;
		@StyleableRes public static final int attr7192 = 7192;
		@StyleableRes public static final int attr6853 = 6853;
		@StyleableRes public static final int attr6518 = 6518;
		@StyleableRes public static final int attr7781 = 7781;
		@StyleableRes public static final int attr6986 = 6986;
		@StyleableRes public static final int attr7115 = 7115;
		@StyleableRes public static final int attr7083 = 7083;
		@StyleableRes public static final int attr8031 = 8031;
		@StyleableRes public static final int attr6614 = 6614;
		@StyleableRes public static final int attr7331 = 7331;
		@StyleableRes public static final int attr8232 = 8232;
		@StyleableRes public static final int attr7891 = 7891;
		@StyleableRes public static final int attr6437 = 6437;
		@StyleableRes public static final int attr7273 = 7273;
		@StyleableRes public static final int attr7676 = 7676;
		@StyleableRes public static final int attr7260 = 7260;
		@StyleableRes public static final int attr7858 = 7858;
		@StyleableRes public static final int attr6973 = 6973;
		@StyleableRes public static final int attr6746 = 6746;
		@StyleableRes public static final int attr7403 = 7403;
		@StyleableRes public static final int attr7137 = 7137;
		@StyleableRes public static final int attr7738 = 7738;
		@StyleableRes public static final int attr7844 = 7844;
		@StyleableRes public static final int attr6787 = 6787;
		@StyleableRes public static final int attr7893 = 7893;
		@StyleableRes public static final int attr7748 = 7748;
		@StyleableRes public static final int attr7736 = 7736;
		@StyleableRes public static final int attr7941 = 7941;
		@StyleableRes public static final int attr6947 = 6947;
		@StyleableRes public static final int attr8138 = 8138;
		@StyleableRes public static final int attr6801 = 6801;
		@StyleableRes public static final int attr6900 = 6900;
		@StyleableRes public static final int attr7191 = 7191;
		@StyleableRes public static final int attr7569 = 7569;
		@StyleableRes public static final int attr7402 = 7402;
		@StyleableRes public static final int attr6615 = 6615;
		@StyleableRes public static final int attr6583 = 6583;
		@StyleableRes public static final int attr8211 = 8211;
		@StyleableRes public static final int attr7985 = 7985;
		@StyleableRes public static final int attr8209 = 8209;
		@StyleableRes public static final int attr6440 = 6440;
		@StyleableRes public static final int attr6765 = 6765;
		@StyleableRes public static final int attr7836 = 7836;
		@StyleableRes public static final int attr7991 = 7991;
		@StyleableRes public static final int attr7240 = 7240;
		@StyleableRes public static final int attr7063 = 7063;
		@StyleableRes public static final int attr6990 = 6990;
		@StyleableRes public static final int attr6680 = 6680;
		@StyleableRes public static final int attr7664 = 7664;
		@StyleableRes public static final int attr8102 = 8102;
		@StyleableRes public static final int attr7386 = 7386;
		@StyleableRes public static final int attr7968 = 7968;
		@StyleableRes public static final int attr7411 = 7411;
		@StyleableRes public static final int attr7753 = 7753;
		@StyleableRes public static final int attr7718 = 7718;
		@StyleableRes public static final int attr8146 = 8146;
		@StyleableRes public static final int attr7480 = 7480;
		@StyleableRes public static final int attr8116 = 8116;
		@StyleableRes public static final int attr6544 = 6544;
		@StyleableRes public static final int attr8208 = 8208;
		@StyleableRes public static final int attr6715 = 6715;
		@StyleableRes public static final int attr6668 = 6668;
		@StyleableRes public static final int attr7100 = 7100;
		@StyleableRes public static final int attr6545 = 6545;
		@StyleableRes public static final int attr8133 = 8133;
		@StyleableRes public static final int attr6497 = 6497;
		@StyleableRes public static final int attr8023 = 8023;
		@StyleableRes public static final int attr7863 = 7863;
		@StyleableRes public static final int attr7644 = 7644;
		@StyleableRes public static final int attr7963 = 7963;
		@StyleableRes public static final int attr6997 = 6997;
		@StyleableRes public static final int attr8006 = 8006;
		@StyleableRes public static final int attr7377 = 7377;
		@StyleableRes public static final int attr6940 = 6940;
		@StyleableRes public static final int attr7973 = 7973;
		@StyleableRes public static final int attr7299 = 7299;
		@StyleableRes public static final int attr8203 = 8203;
		@StyleableRes public static final int attr7877 = 7877;
		@StyleableRes public static final int attr7328 = 7328;
		@StyleableRes public static final int attr7272 = 7272;
		@StyleableRes public static final int attr6622 = 6622;
		@StyleableRes public static final int attr7677 = 7677;
		@StyleableRes public static final int attr6697 = 6697;
		@StyleableRes public static final int attr6855 = 6855;
		@StyleableRes public static final int attr7481 = 7481;
		@StyleableRes public static final int attr8097 = 8097;
		@StyleableRes public static final int attr6769 = 6769;
		@StyleableRes public static final int attr6678 = 6678;
		@StyleableRes public static final int attr7779 = 7779;
		@StyleableRes public static final int attr6860 = 6860;
		@StyleableRes public static final int attr7778 = 7778;
		@StyleableRes public static final int attr6797 = 6797;
		@StyleableRes public static final int attr6929 = 6929;
		@StyleableRes public static final int attr8170 = 8170;
		@StyleableRes public static final int attr7433 = 7433;
		@StyleableRes public static final int attr6507 = 6507;
		@StyleableRes public static final int attr7617 = 7617;
		@StyleableRes public static final int attr7929 = 7929;
		@StyleableRes public static final int attr6686 = 6686;
		@StyleableRes public static final int attr7466 = 7466;
		@StyleableRes public static final int attr7037 = 7037;
		@StyleableRes public static final int attr6502 = 6502;
		@StyleableRes public static final int attr6814 = 6814;
		@StyleableRes public static final int attr6950 = 6950;
		@StyleableRes public static final int attr6702 = 6702;
		@StyleableRes public static final int attr6617 = 6617;
		@StyleableRes public static final int attr6427 = 6427;
		@StyleableRes public static final int attr6621 = 6621;
		@StyleableRes public static final int attr6996 = 6996;
		@StyleableRes public static final int attr7864 = 7864;
		@StyleableRes public static final int attr7171 = 7171;
		@StyleableRes public static final int attr8092 = 8092;
		@StyleableRes public static final int attr7463 = 7463;
		@StyleableRes public static final int attr7153 = 7153;
		@StyleableRes public static final int attr6486 = 6486;
		@StyleableRes public static final int attr6509 = 6509;
		@StyleableRes public static final int attr7368 = 7368;
		@StyleableRes public static final int attr6736 = 6736;
		@StyleableRes public static final int attr7442 = 7442;
		@StyleableRes public static final int attr7587 = 7587;
		@StyleableRes public static final int attr7501 = 7501;
		@StyleableRes public static final int attr7648 = 7648;
		@StyleableRes public static final int attr7473 = 7473;
		@StyleableRes public static final int attr7994 = 7994;
		@StyleableRes public static final int attr7335 = 7335;
		@StyleableRes public static final int attr7744 = 7744;
		@StyleableRes public static final int attr8187 = 8187;
		@StyleableRes public static final int attr8017 = 8017;
		@StyleableRes public static final int attr6756 = 6756;
		@StyleableRes public static final int attr7881 = 7881;
		@StyleableRes public static final int attr6701 = 6701;
		@StyleableRes public static final int attr6444 = 6444;
		@StyleableRes public static final int attr7717 = 7717;
		@StyleableRes public static final int attr6826 = 6826;
		@StyleableRes public static final int attr6526 = 6526;
		@StyleableRes public static final int attr8226 = 8226;
		@StyleableRes public static final int attr7771 = 7771;
		@StyleableRes public static final int attr7049 = 7049;
		@StyleableRes public static final int attr7586 = 7586;
		@StyleableRes public static final int attr8204 = 8204;
		/**
		 * This is the largest value in the class. Anything sized from these indices would need to
		 * cover at least 8246 slots to hold index 8245.
		 */
		@StyleableRes public static final int attr8245 = 8245;
		@StyleableRes public static final int attr7233 = 7233;
		@StyleableRes public static final int attr6513 = 6513;
		@StyleableRes public static final int attr7483 = 7483;
		@StyleableRes public static final int attr7036 = 7036;
		@StyleableRes public static final int attr7745 = 7745;
		@StyleableRes public static final int attr7113 = 7113;
		@StyleableRes public static final int attr6600 = 6600;
		@StyleableRes public static final int attr6566 = 6566;
		@StyleableRes public static final int attr7915 = 7915;
		@StyleableRes public static final int attr7168 = 7168;
		@StyleableRes public static final int attr7561 = 7561;
		@StyleableRes public static final int attr7373 = 7373;
		@StyleableRes public static final int attr6624 = 6624;
		@StyleableRes public static final int attr7058 = 7058;
		@StyleableRes public static final int attr6654 = 6654;
		@StyleableRes public static final int attr7703 = 7703;
		@StyleableRes public static final int attr6899 = 6899;
		@StyleableRes public static final int attr6616 = 6616;
		@StyleableRes public static final int attr7820 = 7820;
		@StyleableRes public static final int attr7276 = 7276;
		@StyleableRes public static final int attr6481 = 6481;
		@StyleableRes public static final int attr6887 = 6887;
		@StyleableRes public static final int attr8039 = 8039;
		@StyleableRes public static final int attr7793 = 7793;
		@StyleableRes public static final int attr6995 = 6995;
		@StyleableRes public static final int attr6613 = 6613;
		@StyleableRes public static final int attr6453 = 6453;
		@StyleableRes public static final int attr6961 = 6961;
		@StyleableRes public static final int attr7996 = 7996;
		@StyleableRes public static final int attr7900 = 7900;
		@StyleableRes public static final int attr7319 = 7319;
		@StyleableRes public static final int attr7659 = 7659;
		@StyleableRes public static final int attr7275 = 7275;
		@StyleableRes public static final int attr8230 = 8230;
		@StyleableRes public static final int attr6531 = 6531;
		@StyleableRes public static final int attr7465 = 7465;
		@StyleableRes public static final int attr8236 = 8236;
		@StyleableRes public static final int attr6730 = 6730;
		@StyleableRes public static final int attr6822 = 6822;
		@StyleableRes public static final int attr6446 = 6446;
		@StyleableRes public static final int attr7887 = 7887;
		@StyleableRes public static final int attr7342 = 7342;
		@StyleableRes public static final int attr6983 = 6983;
		@StyleableRes public static final int attr7948 = 7948;
		@StyleableRes public static final int attr7801 = 7801;
		@StyleableRes public static final int attr7082 = 7082;
		@StyleableRes public static final int attr6816 = 6816;
		@StyleableRes public static final int attr7409 = 7409;
		@StyleableRes public static final int attr7507 = 7507;
		@StyleableRes public static final int attr6870 = 6870;
		@StyleableRes public static final int attr7235 = 7235;
		@StyleableRes public static final int attr7739 = 7739;
		/**
		 * 8191 is an ordinary entry. Nothing in this class treats it differently from its
		 * neighbours.
		 */
		@StyleableRes public static final int attr8191 = 8191;
		@StyleableRes public static final int attr7618 = 7618;
		@StyleableRes public static final int attr7348 = 7348;
		@StyleableRes public static final int attr6656 = 6656;
		@StyleableRes public static final int attr6504 = 6504;
		@StyleableRes public static final int attr6808 = 6808;
		@StyleableRes public static final int attr6653 = 6653;
		@StyleableRes public static final int attr7751 = 7751;
		@StyleableRes public static final int attr8222 = 8222;
		@StyleableRes public static final int attr7691 = 7691;
		@StyleableRes public static final int attr7912 = 7912;
		@StyleableRes public static final int attr6938 = 6938;
		@StyleableRes public static final int attr8066 = 8066;
		@StyleableRes public static final int attr7794 = 7794;
		@StyleableRes public static final int attr7302 = 7302;
		@StyleableRes public static final int attr6775 = 6775;
		@StyleableRes public static final int attr8196 = 8196;
		@StyleableRes public static final int attr7599 = 7599;
		@StyleableRes public static final int attr6809 = 6809;
		@StyleableRes public static final int attr7934 = 7934;
		@StyleableRes public static final int attr7832 = 7832;
		@StyleableRes public static final int attr7385 = 7385;
		@StyleableRes public static final int attr6541 = 6541;
		@StyleableRes public static final int attr7451 = 7451;
		@StyleableRes public static final int attr8005 = 8005;
		@StyleableRes public static final int attr6521 = 6521;
		@StyleableRes public static final int attr6772 = 6772;
		@StyleableRes public static final int attr7109 = 7109;
		@StyleableRes public static final int attr8099 = 8099;
		@StyleableRes public static final int attr7560 = 7560;
		@StyleableRes public static final int attr8152 = 8152;
		@StyleableRes public static final int attr6971 = 6971;
		@StyleableRes public static final int attr7852 = 7852;
		@StyleableRes public static final int attr6596 = 6596;
		@StyleableRes public static final int attr7534 = 7534;
		@StyleableRes public static final int attr7309 = 7309;
		@StyleableRes public static final int attr7548 = 7548;
		@StyleableRes public static final int attr6762 = 6762;
		@StyleableRes public static final int attr7641 = 7641;
		@StyleableRes public static final int attr7091 = 7091;
		@StyleableRes public static final int attr7424 = 7424;
		@StyleableRes public static final int attr7746 = 7746;
		@StyleableRes public static final int attr7434 = 7434;
		@StyleableRes public static final int attr7920 = 7920;
		@StyleableRes public static final int attr7488 = 7488;
		@StyleableRes public static final int attr7955 = 7955;
		@StyleableRes public static final int attr7750 = 7750;
		@StyleableRes public static final int attr7956 = 7956;
		@StyleableRes public static final int attr8233 = 8233;
		@StyleableRes public static final int attr7946 = 7946;
		@StyleableRes public static final int attr8036 = 8036;
		@StyleableRes public static final int attr7494 = 7494;
		@StyleableRes public static final int attr7581 = 7581;
		@StyleableRes public static final int attr7884 = 7884;
		@StyleableRes public static final int attr7205 = 7205;
		@StyleableRes public static final int attr7536 = 7536;
		@StyleableRes public static final int attr6956 = 6956;
		@StyleableRes public static final int attr6892 = 6892;
		@StyleableRes public static final int attr8142 = 8142;
		@StyleableRes public static final int attr7689 = 7689;
		@StyleableRes public static final int attr7997 = 7997;
    @StyleableRes
    public static final int ATTR_7211 = 7211;

    @StyleableRes
    public static final int ATTR_7389 = 7389;

    @StyleableRes
    public static final int ATTR_7317 = 7317;

    @StyleableRes
    public static final int ATTR_7301 = 7301;

    /**
     * The fields are not in numeric order, so a lookup by value has to scan the whole list. Do not
     * rely on position to find a neighbouring value.
     */
    @StyleableRes
    public static final int ATTR_6778 = 6778;

    @StyleableRes
    public static final int ATTR_7591 = 7591;

    @StyleableRes
    public static final int ATTR_6428 = 6428;

    @StyleableRes
    public static final int ATTR_8244 = 8244;

    @StyleableRes
    public static final int ATTR_7936 = 7936;

    @StyleableRes
    public static final int ATTR_7396 = 7396;

    @StyleableRes
    public static final int ATTR_7458 = 7458;

    @StyleableRes
    public static final int ATTR_8083 = 8083;

    @StyleableRes
    public static final int ATTR_7387 = 7387;

    @StyleableRes
    public static final int ATTR_7106 = 7106;

    /**
     * Values are close together but not contiguous, for example 6757 and 6778. Arithmetic between
     * fields, such as adding an offset to reach another attribute, does not follow from anything
     * declared here.
     */
    @StyleableRes
    public static final int ATTR_6757 = 6757;

    @StyleableRes
    public static final int ATTR_6525 = 6525;

    @StyleableRes
    public static final int ATTR_7894 = 7894;

    @StyleableRes
    public static final int ATTR_7007 = 7007;

    @StyleableRes
    public static final int ATTR_7393 = 7393;

    @StyleableRes
    public static final int ATTR_7790 = 7790;

    @StyleableRes
    public static final int ATTR_7805 = 7805;

    @StyleableRes
    public static final int ATTR_7006 = 7006;

    @StyleableRes
    public static final int ATTR_6461 = 6461;

    @StyleableRes
    public static final int ATTR_7345 = 7345;

    @StyleableRes
    public static final int ATTR_6535 = 6535;

    @StyleableRes
    public static final int ATTR_6698 = 6698;

    @StyleableRes
    public static final int ATTR_6811 = 6811;

    @StyleableRes
    public static final int ATTR_6881 = 6881;

    @StyleableRes
    public static final int ATTR_6840 = 6840;

    @StyleableRes
    public static final int ATTR_7419 = 7419;

    @StyleableRes
    public static final int ATTR_6875 = 6875;

    @StyleableRes
    public static final int ATTR_7935 = 7935;

    @StyleableRes
    public static final int ATTR_8134 = 8134;

    @StyleableRes
    public static final int ATTR_6898 = 6898;

    @StyleableRes
    public static final int ATTR_7817 = 7817;

    @StyleableRes
    public static final int ATTR_7447 = 7447;

    @StyleableRes
    public static final int ATTR_8182 = 8182;

    @StyleableRes
    public static final int ATTR_6675 = 6675;

    @StyleableRes
    public static final int ATTR_7660 = 7660;

    @StyleableRes
    public static final int ATTR_7173 = 7173;

    @StyleableRes
    public static final int ATTR_7570 = 7570;

    @StyleableRes
    public static final int ATTR_6577 = 6577;

    @StyleableRes
    public static final int ATTR_6921 = 6921;

    @StyleableRes
    public static final int ATTR_8240 = 8240;

    @StyleableRes
    public static final int ATTR_6672 = 6672;

    @StyleableRes
    public static final int ATTR_7330 = 7330;

    @StyleableRes
    public static final int ATTR_6588 = 6588;

    @StyleableRes
    public static final int ATTR_7103 = 7103;

    @StyleableRes
    public static final int ATTR_6946 = 6946;

    @StyleableRes
    public static final int ATTR_8125 = 8125;

    @StyleableRes
    public static final int ATTR_6712 = 6712;

    @StyleableRes
    public static final int ATTR_7816 = 7816;

    @StyleableRes
    public static final int ATTR_7845 = 7845;

    @StyleableRes
    public static final int ATTR_8074 = 8074;

    @StyleableRes
    public static final int ATTR_7122 = 7122;

    @StyleableRes
    public static final int ATTR_7837 = 7837;

    @StyleableRes
    public static final int ATTR_7448 = 7448;

    @StyleableRes
    public static final int ATTR_7883 = 7883;

    @StyleableRes
    public static final int ATTR_6845 = 6845;

    @StyleableRes
    public static final int ATTR_7962 = 7962;

    @StyleableRes
    public static final int ATTR_6838 = 6838;

    @StyleableRes
    public static final int ATTR_6894 = 6894;

    @StyleableRes
    public static final int ATTR_6722 = 6722;

    @StyleableRes
    public static final int ATTR_7532 = 7532;

    @StyleableRes
    public static final int ATTR_6933 = 6933;

    @StyleableRes
    public static final int ATTR_6917 = 6917;

    @StyleableRes
    public static final int ATTR_7096 = 7096;

    @StyleableRes
    public static final int ATTR_7917 = 7917;

    @StyleableRes
    public static final int ATTR_7212 = 7212;

    @StyleableRes
    public static final int ATTR_7802 = 7802;

    @StyleableRes
    public static final int ATTR_6561 = 6561;

    @StyleableRes
    public static final int ATTR_7918 = 7918;

    @StyleableRes
    public static final int ATTR_7620 = 7620;

    @StyleableRes
    public static final int ATTR_7441 = 7441;

    @StyleableRes
    public static final int ATTR_7051 = 7051;

    @StyleableRes
    public static final int ATTR_7117 = 7117;

    @StyleableRes
    public static final int ATTR_6807 = 6807;

    @StyleableRes
    public static final int ATTR_7559 = 7559;

    @StyleableRes
    public static final int ATTR_6819 = 6819;

    @StyleableRes
    public static final int ATTR_8091 = 8091;

    @StyleableRes
    public static final int ATTR_6470 = 6470;

    @StyleableRes
    public static final int ATTR_7692 = 7692;

    @StyleableRes
    public static final int ATTR_7253 = 7253;

    @StyleableRes
    public static final int ATTR_6687 = 6687;

    @StyleableRes
    public static final int ATTR_8010 = 8010;

    @StyleableRes
    public static final int ATTR_8072 = 8072;

    @StyleableRes
    public static final int ATTR_6926 = 6926;

    @StyleableRes
    public static final int ATTR_8055 = 8055;

    @StyleableRes
    public static final int ATTR_7270 = 7270;

    @StyleableRes
    public static final int ATTR_8032 = 8032;

    @StyleableRes
    public static final int ATTR_6890 = 6890;

    @StyleableRes
    public static final int ATTR_7370 = 7370;

    @StyleableRes
    public static final int ATTR_6632 = 6632;

    @StyleableRes
    public static final int ATTR_7497 = 7497;

    @StyleableRes
    public static final int ATTR_7184 = 7184;

    @StyleableRes
    public static final int ATTR_7856 = 7856;

    @StyleableRes
    public static final int ATTR_6649 = 6649;

    @StyleableRes
    public static final int ATTR_7616 = 7616;

    @StyleableRes
    public static final int ATTR_7578 = 7578;

    @StyleableRes
    public static final int ATTR_7284 = 7284;

    @StyleableRes
    public static final int ATTR_6660 = 6660;

    @StyleableRes
    public static final int ATTR_6710 = 6710;

    @StyleableRes
    public static final int ATTR_6700 = 6700;

    @StyleableRes
    public static final int ATTR_7484 = 7484;

    @StyleableRes
    public static final int ATTR_7114 = 7114;

    @StyleableRes
    public static final int ATTR_7408 = 7408;

    @StyleableRes
    public static final int ATTR_7242 = 7242;

    @StyleableRes
    public static final int ATTR_7190 = 7190;

    @StyleableRes
    public static final int ATTR_6634 = 6634;

    @StyleableRes
    public static final int ATTR_6682 = 6682;

    @StyleableRes
    public static final int ATTR_7562 = 7562;

    @StyleableRes
    public static final int ATTR_7341 = 7341;

    @StyleableRes
    public static final int ATTR_7148 = 7148;

    @StyleableRes
    public static final int ATTR_7185 = 7185;

    @StyleableRes
    public static final int ATTR_6796 = 6796;

    @StyleableRes
    public static final int ATTR_8235 = 8235;

    @StyleableRes
    public static final int ATTR_7902 = 7902;

    @StyleableRes
    public static final int ATTR_7656 = 7656;

    @StyleableRes
    public static final int ATTR_7013 = 7013;

    @StyleableRes
    public static final int ATTR_6815 = 6815;

    @StyleableRes
    public static final int ATTR_8030 = 8030;

    @StyleableRes
    public static final int ATTR_7854 = 7854;

    @StyleableRes
    public static final int ATTR_8171 = 8171;

    @StyleableRes
    public static final int ATTR_6753 = 6753;

    @StyleableRes
    public static final int ATTR_6679 = 6679;

    @StyleableRes
    public static final int ATTR_7119 = 7119;

    @StyleableRes
    public static final int ATTR_8088 = 8088;

    @StyleableRes
    public static final int ATTR_7056 = 7056;

    @StyleableRes
    public static final int ATTR_7671 = 7671;

    @StyleableRes
    public static final int ATTR_6578 = 6578;

    @StyleableRes
    public static final int ATTR_7723 = 7723;

    @StyleableRes
    public static final int ATTR_6748 = 6748;

    @StyleableRes
    public static final int ATTR_7271 = 7271;

    @StyleableRes
    public static final int ATTR_7937 = 7937;

    @StyleableRes
    public static final int ATTR_7025 = 7025;

    @StyleableRes
    public static final int ATTR_6534 = 6534;

    @StyleableRes
    public static final int ATTR_7198 = 7198;

    @StyleableRes
    public static final int ATTR_7423 = 7423;

    @StyleableRes
    public static final int ATTR_7332 = 7332;

    @StyleableRes
    public static final int ATTR_7589 = 7589;

    @StyleableRes
    public static final int ATTR_6448 = 6448;

    @StyleableRes
    public static final int ATTR_6771 = 6771;

    @StyleableRes
    public static final int ATTR_6795 = 6795;

    @StyleableRes
    public static final int ATTR_6770 = 6770;

    @StyleableRes
    public static final int ATTR_7219 = 7219;

    @StyleableRes
    public static final int ATTR_8073 = 8073;

    @StyleableRes
    public static final int ATTR_7870 = 7870;

    @StyleableRes
    public static final int ATTR_7165 = 7165;

    @StyleableRes
    public static final int ATTR_7415 = 7415;

    @StyleableRes
    public static final int ATTR_6991 = 6991;

    @StyleableRes
    public static final int ATTR_7524 = 7524;

    @StyleableRes
    public static final int ATTR_8145 = 8145;

    @StyleableRes
    public static final int ATTR_7606 = 7606;

    @StyleableRes
    public static final int ATTR_6735 = 6735;

    @StyleableRes
    public static final int ATTR_6955 = 6955;

    @StyleableRes
    public static final int ATTR_6519 = 6519;

    @StyleableRes
    public static final int ATTR_8212 = 8212;

    @StyleableRes
    public static final int ATTR_6655 = 6655;

    @StyleableRes
    public static final int ATTR_6919 = 6919;

    @StyleableRes
    public static final int ATTR_7653 = 7653;

    @StyleableRes
    public static final int ATTR_6858 = 6858;

    @StyleableRes
    public static final int ATTR_6564 = 6564;

    @StyleableRes
    public static final int ATTR_7452 = 7452;

    @StyleableRes
    public static final int ATTR_8122 = 8122;

    @StyleableRes
    public static final int ATTR_6592 = 6592;

    @StyleableRes
    public static final int ATTR_7354 = 7354;

    @StyleableRes
    public static final int ATTR_6717 = 6717;

    @StyleableRes
    public static final int ATTR_7573 = 7573;

    @StyleableRes
    public static final int ATTR_7035 = 7035;

    @StyleableRes
    public static final int ATTR_7662 = 7662;

    @StyleableRes
    public static final int ATTR_7799 = 7799;

    @StyleableRes
    public static final int ATTR_7156 = 7156;

    @StyleableRes
    public static final int ATTR_6491 = 6491;

    @StyleableRes
    public static final int ATTR_7002 = 7002;

    @StyleableRes
    public static final int ATTR_6691 = 6691;

    @StyleableRes
    public static final int ATTR_6540 = 6540;

    @StyleableRes
    public static final int ATTR_7531 = 7531;

    @StyleableRes
    public static final int ATTR_7060 = 7060;

    @StyleableRes
    public static final int ATTR_6977 = 6977;

    @StyleableRes
    public static final int ATTR_7700 = 7700;

    @StyleableRes
    public static final int ATTR_7071 = 7071;

    @StyleableRes
    public static final int ATTR_8160 = 8160;

    @StyleableRes
    public static final int ATTR_7964 = 7964;

    @StyleableRes
    public static final int ATTR_7592 = 7592;

    @StyleableRes
    public static final int ATTR_6556 = 6556;

    @StyleableRes
    public static final int ATTR_7095 = 7095;

    @StyleableRes
    public static final int ATTR_7621 = 7621;

    @StyleableRes
    public static final int ATTR_7251 = 7251;

    @StyleableRes
    public static final int ATTR_7999 = 7999;

    @StyleableRes
    public static final int ATTR_6896 = 6896;

    @StyleableRes
    public static final int ATTR_7274 = 7274;

    @StyleableRes
    public static final int ATTR_7508 = 7508;

    @StyleableRes
    public static final int ATTR_7493 = 7493;

    @StyleableRes
    public static final int ATTR_6528 = 6528;

    @StyleableRes
    public static final int ATTR_6931 = 6931;

    @StyleableRes
    public static final int ATTR_7699 = 7699;

    @StyleableRes
    public static final int ATTR_6445 = 6445;

    @StyleableRes
    public static final int ATTR_7563 = 7563;

    @StyleableRes
    public static final int ATTR_7558 = 7558;

    @StyleableRes
    public static final int ATTR_7152 = 7152;

    @StyleableRes
    public static final int ATTR_6817 = 6817;

    @StyleableRes
    public static final int ATTR_7382 = 7382;

    @StyleableRes
    public static final int ATTR_7485 = 7485;

    @StyleableRes
    public static final int ATTR_7372 = 7372;

    @StyleableRes
    public static final int ATTR_8007 = 8007;

    @StyleableRes
    public static final int ATTR_7325 = 7325;

    @StyleableRes
    public static final int ATTR_7217 = 7217;

    @StyleableRes
    public static final int ATTR_7491 = 7491;

    @StyleableRes
    public static final int ATTR_8207 = 8207;

    @StyleableRes
    public static final int ATTR_7293 = 7293;

    @StyleableRes
    public static final int ATTR_6485 = 6485;

    @StyleableRes
    public static final int ATTR_6630 = 6630;

    @StyleableRes
    public static final int ATTR_6605 = 6605;

    @StyleableRes
    public static final int ATTR_6522 = 6522;

    @StyleableRes
    public static final int ATTR_6517 = 6517;

    @StyleableRes
    public static final int ATTR_6671 = 6671;

    @StyleableRes
    public static final int ATTR_7611 = 7611;

    @StyleableRes
    public static final int ATTR_6747 = 6747;

    @StyleableRes
    public static final int ATTR_6582 = 6582;

    @StyleableRes
    public static final int ATTR_7468 = 7468;

    @StyleableRes
    public static final int ATTR_6790 = 6790;

    @StyleableRes
    public static final int ATTR_8167 = 8167;

    @StyleableRes
    public static final int ATTR_7545 = 7545;

    @StyleableRes
    public static final int ATTR_7093 = 7093;

    @StyleableRes
    public static final int ATTR_7214 = 7214;

    @StyleableRes
    public static final int ATTR_8016 = 8016;

    @StyleableRes
    public static final int ATTR_7774 = 7774;

    @StyleableRes
    public static final int ATTR_7549 = 7549;

    @StyleableRes
    public static final int ATTR_7313 = 7313;

    @StyleableRes
    public static final int ATTR_7515 = 7515;

    @StyleableRes
    public static final int ATTR_7678 = 7678;

    @StyleableRes
    public static final int ATTR_7555 = 7555;

    @StyleableRes
    public static final int ATTR_8069 = 8069;

    @StyleableRes
    public static final int ATTR_7479 = 7479;

    @StyleableRes
    public static final int ATTR_6619 = 6619;

    @StyleableRes
    public static final int ATTR_7850 = 7850;

    @StyleableRes
    public static final int ATTR_7613 = 7613;

    @StyleableRes
    public static final int ATTR_7564 = 7564;

    @StyleableRes
    public static final int ATTR_7227 = 7227;

    @StyleableRes
    public static final int ATTR_6455 = 6455;

    @StyleableRes
    public static final int ATTR_7027 = 7027;

    @StyleableRes
    public static final int ATTR_6438 = 6438;

    @StyleableRes
    public static final int ATTR_7145 = 7145;

    @StyleableRes
    public static final int ATTR_6460 = 6460;

    @StyleableRes
    public static final int ATTR_8221 = 8221;

    @StyleableRes
    public static final int ATTR_7336 = 7336;

    @StyleableRes
    public static final int ATTR_8223 = 8223;

    @StyleableRes
    public static final int ATTR_7945 = 7945;

    @StyleableRes
    public static final int ATTR_7041 = 7041;

    @StyleableRes
    public static final int ATTR_7133 = 7133;

    @StyleableRes
    public static final int ATTR_7602 = 7602;

    @StyleableRes
    public static final int ATTR_7292 = 7292;

    @StyleableRes
    public static final int ATTR_7634 = 7634;

    @StyleableRes
    public static final int ATTR_6530 = 6530;

    @StyleableRes
    public static final int ATTR_7216 = 7216;

    @StyleableRes
    public static final int ATTR_6482 = 6482;

    @StyleableRes
    public static final int ATTR_6810 = 6810;

    @StyleableRes
    public static final int ATTR_7731 = 7731;

    @StyleableRes
    public static final int ATTR_7502 = 7502;

    @StyleableRes
    public static final int ATTR_7186 = 7186;

    @StyleableRes
    public static final int ATTR_6659 = 6659;

    @StyleableRes
    public static final int ATTR_7439 = 7439;

    @StyleableRes
    public static final int ATTR_6942 = 6942;

    @StyleableRes
    public static final int ATTR_7453 = 7453;

    @StyleableRes
    public static final int ATTR_7619 = 7619;

    @StyleableRes
    public static final int ATTR_8130 = 8130;

    @StyleableRes
    public static final int ATTR_6803 = 6803;

    @StyleableRes
    public static final int ATTR_7265 = 7265;

    @StyleableRes
    public static final int ATTR_7983 = 7983;

    @StyleableRes
    public static final int ATTR_7392 = 7392;

    @StyleableRes
    public static final int ATTR_6800 = 6800;

    @StyleableRes
    public static final int ATTR_7218 = 7218;

    @StyleableRes
    public static final int ATTR_6581 = 6581;

    @StyleableRes
    public static final int ATTR_7901 = 7901;

    @StyleableRes
    public static final int ATTR_7306 = 7306;

    @StyleableRes
    public static final int ATTR_7282 = 7282;

    @StyleableRes
    public static final int ATTR_6516 = 6516;

    @StyleableRes
    public static final int ATTR_6774 = 6774;

    @StyleableRes
    public static final int ATTR_6508 = 6508;

    @StyleableRes
    public static final int ATTR_7871 = 7871;

    @StyleableRes
    public static final int ATTR_6949 = 6949;

    @StyleableRes
    public static final int ATTR_6474 = 6474;

    @StyleableRes
    public static final int ATTR_6785 = 6785;

    @StyleableRes
    public static final int ATTR_7540 = 7540;

    @StyleableRes
    public static final int ATTR_8044 = 8044;

    @StyleableRes
    public static final int ATTR_7295 = 7295;

    @StyleableRes
    public static final int ATTR_7764 = 7764;

    @StyleableRes
    public static final int ATTR_8139 = 8139;

    @StyleableRes
    public static final int ATTR_6543 = 6543;

    @StyleableRes
    public static final int ATTR_7601 = 7601;

    @StyleableRes
    public static final int ATTR_7333 = 7333;

    @StyleableRes
    public static final int ATTR_6904 = 6904;

    @StyleableRes
    public static final int ATTR_6669 = 6669;

    @StyleableRes
    public static final int ATTR_7498 = 7498;

    @StyleableRes
    public static final int ATTR_6903 = 6903;

    @StyleableRes
    public static final int ATTR_7526 = 7526;

    @StyleableRes
    public static final int ATTR_8029 = 8029;

    @StyleableRes
    public static final int ATTR_7038 = 7038;

    @StyleableRes
    public static final int ATTR_7614 = 7614;

    @StyleableRes
    public static final int ATTR_7838 = 7838;

    @StyleableRes
    public static final int ATTR_6638 = 6638;

    @StyleableRes
    public static final int ATTR_6646 = 6646;

    @StyleableRes
    public static final int ATTR_8085 = 8085;

    @StyleableRes
    public static final int ATTR_6490 = 6490;

    @StyleableRes
    public static final int ATTR_7371 = 7371;

    @StyleableRes
    public static final int ATTR_8098 = 8098;

    @StyleableRes
    public static final int ATTR_7404 = 7404;

    @StyleableRes
    public static final int ATTR_7595 = 7595;

    @StyleableRes
    public static final int ATTR_7693 = 7693;

    @StyleableRes
    public static final int ATTR_8165 = 8165;

    @StyleableRes
    public static final int ATTR_6635 = 6635;

    @StyleableRes
    public static final int ATTR_7431 = 7431;

    @StyleableRes
    public static final int ATTR_6835 = 6835;

    @StyleableRes
    public static final int ATTR_8084 = 8084;

    @StyleableRes
    public static final int ATTR_6431 = 6431;

    @StyleableRes
    public static final int ATTR_6728 = 6728;

    @StyleableRes
    public static final int ATTR_7286 = 7286;

    @StyleableRes
    public static final int ATTR_6739 = 6739;

    @StyleableRes
    public static final int ATTR_6726 = 6726;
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
  } // class StyleableAttrIds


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
    /**
     * Each name ends in the same digits as the value it holds, for example styleRes6307 holds
     * 6307. If a value is edited, rename the field too, or the name will point readers at the
     * wrong id.
     */
    @StyleRes
    public static final int styleRes6307 = 6307;

    @StyleRes
    public static final int styleRes6139 = 6139;

    @StyleRes
    public static final int styleRes5720 = 5720;

    @StyleRes
    public static final int styleRes5681 = 5681;

    @StyleRes
    public static final int styleRes6298 = 6298;

    @StyleRes
    public static final int styleRes5740 = 5740;

    @StyleRes
    public static final int styleRes6338 = 6338;

    @StyleRes
    public static final int styleRes6013 = 6013;

    @StyleRes
    public static final int styleRes5639 = 5639;

    @StyleRes
    public static final int styleRes5947 = 5947;

    @StyleRes
    public static final int styleRes6035 = 6035;

    @StyleRes
    public static final int styleRes6003 = 6003;

    @StyleRes
    public static final int styleRes6310 = 6310;

    @StyleRes
    public static final int styleRes5786 = 5786;

    @StyleRes
    public static final int styleRes6155 = 6155;

    @StyleRes
    public static final int styleRes5787 = 5787;

    @StyleRes
    public static final int styleRes6265 = 6265;

    @StyleRes
    public static final int styleRes5889 = 5889;

    @StyleRes
    public static final int styleRes6349 = 6349;

    @StyleRes
    public static final int styleRes6325 = 6325;

    @StyleRes
    public static final int styleRes6218 = 6218;

    @StyleRes
    public static final int styleRes5971 = 5971;

    @StyleRes
    public static final int styleRes5596 = 5596;

    @StyleRes
    public static final int styleRes5872 = 5872;

    @StyleRes
    public static final int styleRes6038 = 6038;

    @StyleRes
    public static final int styleRes6196 = 6196;

    @StyleRes
    public static final int styleRes6417 = 6417;

    @StyleRes
    public static final int styleRes5986 = 5986;

    @StyleRes
    public static final int styleRes6163 = 6163;

    @StyleRes
    public static final int styleRes5931 = 5931;

    @StyleRes
    public static final int styleRes6061 = 6061;

    @StyleRes
    public static final int styleRes5587 = 5587;

    @StyleRes
    public static final int styleRes5602 = 5602;

    @StyleRes
    public static final int styleRes5805 = 5805;

    @StyleRes
    public static final int styleRes6088 = 6088;

    @StyleRes
    public static final int styleRes6128 = 6128;

    @StyleRes
    public static final int styleRes5896 = 5896;

    @StyleRes
    public static final int styleRes6091 = 6091;

    @StyleRes
    public static final int styleRes5565 = 5565;

    @StyleRes
    public static final int styleRes6416 = 6416;

    @StyleRes
    public static final int styleRes5718 = 5718;

    @StyleRes
    public static final int styleRes6197 = 6197;

    @StyleRes
    public static final int styleRes6161 = 6161;

    @StyleRes
    public static final int styleRes5702 = 5702;

    @StyleRes
    public static final int styleRes5738 = 5738;

    @StyleRes
    public static final int styleRes5795 = 5795;

    @StyleRes
    public static final int styleRes6395 = 6395;

    @StyleRes
    public static final int styleRes6233 = 6233;

    @StyleRes
    public static final int styleRes5774 = 5774;

    @StyleRes
    public static final int styleRes6030 = 6030;

    @StyleRes
    public static final int styleRes5771 = 5771;

    @StyleRes
    public static final int styleRes5954 = 5954;

    @StyleRes
    public static final int styleRes6239 = 6239;

    @StyleRes
    public static final int styleRes5970 = 5970;

    @StyleRes
    public static final int styleRes6188 = 6188;

    @StyleRes
    public static final int styleRes5623 = 5623;

    @StyleRes
    public static final int styleRes6221 = 6221;

    @StyleRes
    public static final int styleRes5715 = 5715;

    @StyleRes
    public static final int styleRes6086 = 6086;

    @StyleRes
    public static final int styleRes5905 = 5905;

    @StyleRes
    public static final int styleRes5696 = 5696;

    @StyleRes
    public static final int styleRes5605 = 5605;

    @StyleRes
    public static final int styleRes5576 = 5576;

    @StyleRes
    public static final int styleRes5665 = 5665;

    @StyleRes
    public static final int styleRes5613 = 5613;

    @StyleRes
    public static final int styleRes6145 = 6145;

    @StyleRes
    public static final int styleRes5687 = 5687;

    @StyleRes
    public static final int styleRes6270 = 6270;

    @StyleRes
    public static final int styleRes5915 = 5915;

    @StyleRes
    public static final int styleRes5870 = 5870;

    @StyleRes
    public static final int styleRes5608 = 5608;

    @StyleRes
    public static final int styleRes5597 = 5597;

    @StyleRes
    public static final int styleRes6201 = 6201;

    @StyleRes
    public static final int styleRes6273 = 6273;

    @StyleRes
    public static final int styleRes5714 = 5714;

    @StyleRes
    public static final int styleRes6306 = 6306;

    @StyleRes
    public static final int styleRes6259 = 6259;

    @StyleRes
    public static final int styleRes6368 = 6368;

    @StyleRes
    public static final int styleRes5847 = 5847;

    @StyleRes
    public static final int styleRes5962 = 5962;

    @StyleRes
    public static final int styleRes6041 = 6041;

    @StyleRes
    public static final int styleRes5950 = 5950;

    @StyleRes
    public static final int styleRes5922 = 5922;

    @StyleRes
    public static final int styleRes5881 = 5881;

    @StyleRes
    public static final int styleRes5992 = 5992;

    @StyleRes
    public static final int styleRes5794 = 5794;

    @StyleRes
    public static final int styleRes6047 = 6047;

    @StyleRes
    public static final int styleRes5622 = 5622;

    @StyleRes
    public static final int styleRes6056 = 6056;

    @StyleRes
    public static final int styleRes6083 = 6083;

    @StyleRes
    public static final int styleRes5662 = 5662;

    @StyleRes
    public static final int styleRes5703 = 5703;

    @StyleRes
    public static final int styleRes6122 = 6122;

    @StyleRes
    public static final int styleRes5634 = 5634;

    @StyleRes
    public static final int styleRes5708 = 5708;

    @StyleRes
    public static final int styleRes6089 = 6089;

    @StyleRes
    public static final int styleRes6053 = 6053;

    @StyleRes
    public static final int styleRes6098 = 6098;

    @StyleRes
    public static final int styleRes5772 = 5772;

    @StyleRes
    public static final int styleRes6168 = 6168;

    @StyleRes
    public static final int styleRes5861 = 5861;

    @StyleRes
    public static final int styleRes5912 = 5912;

    @StyleRes
    public static final int styleRes5656 = 5656;

    @StyleRes
    public static final int styleRes6379 = 6379;

    @StyleRes
    public static final int styleRes6318 = 6318;

    @StyleRes
    public static final int styleRes6261 = 6261;

    @StyleRes
    public static final int styleRes6054 = 6054;

    @StyleRes
    public static final int styleRes6104 = 6104;

    @StyleRes
    public static final int styleRes6045 = 6045;

    @StyleRes
    public static final int styleRes6123 = 6123;

    @StyleRes
    public static final int styleRes5832 = 5832;

    @StyleRes
    public static final int styleRes5897 = 5897;

    @StyleRes
    public static final int styleRes6355 = 6355;

    @StyleRes
    public static final int styleRes5671 = 5671;

    @StyleRes
    public static final int styleRes6101 = 6101;

    @StyleRes
    public static final int styleRes6001 = 6001;

    @StyleRes
    public static final int styleRes6293 = 6293;

    @StyleRes
    public static final int styleRes6383 = 6383;

    @StyleRes
    public static final int styleRes6385 = 6385;

    @StyleRes
    public static final int styleRes5581 = 5581;

    @StyleRes
    public static final int styleRes6009 = 6009;

    @StyleRes
    public static final int styleRes5840 = 5840;

    @StyleRes
    public static final int styleRes5553 = 5553;

    @StyleRes
    public static final int styleRes6093 = 6093;

    @StyleRes
    public static final int styleRes6406 = 6406;

    @StyleRes
    public static final int styleRes5994 = 5994;

    @StyleRes
    public static final int styleRes6080 = 6080;

    @StyleRes
    public static final int styleRes5858 = 5858;

    @StyleRes
    public static final int styleRes5825 = 5825;

    @StyleRes
    public static final int styleRes6175 = 6175;

    @StyleRes
    public static final int styleRes6328 = 6328;

    @StyleRes
    public static final int styleRes5911 = 5911;

    @StyleRes
    public static final int styleRes6292 = 6292;

    @StyleRes
    public static final int styleRes6147 = 6147;

    @StyleRes
    public static final int styleRes5697 = 5697;

    @StyleRes
    public static final int styleRes5747 = 5747;

    @StyleRes
    public static final int styleRes5765 = 5765;

    @StyleRes
    public static final int styleRes6381 = 6381;

    @StyleRes
    public static final int styleRes6228 = 6228;

    @StyleRes
    public static final int styleRes6283 = 6283;

    @StyleRes
    public static final int styleRes5709 = 5709;

    @StyleRes
    public static final int styleRes5779 = 5779;

    @StyleRes
    public static final int styleRes5606 = 5606;

    @StyleRes
    public static final int styleRes6207 = 6207;

    @StyleRes
    public static final int styleRes6299 = 6299;

    @StyleRes
    public static final int styleRes5683 = 5683;

    @StyleRes
    public static final int styleRes5768 = 5768;

    @StyleRes
    public static final int styleRes5722 = 5722;

    @StyleRes
    public static final int styleRes6420 = 6420;

    @StyleRes
    public static final int styleRes6204 = 6204;

    @StyleRes
    public static final int styleRes5692 = 5692;

    @StyleRes
    public static final int styleRes6296 = 6296;

    @StyleRes
    public static final int styleRes6176 = 6176;

    @StyleRes
    public static final int styleRes5694 = 5694;

    @StyleRes
    public static final int styleRes6257 = 6257;

    @StyleRes
    public static final int styleRes5777 = 5777;

    @StyleRes
    public static final int styleRes6330 = 6330;

    @StyleRes
    public static final int styleRes6375 = 6375;

    @StyleRes
    public static final int styleRes6183 = 6183;

    @StyleRes
    public static final int styleRes5731 = 5731;

    @StyleRes
    public static final int styleRes5842 = 5842;

    @StyleRes
    public static final int styleRes6182 = 6182;

    @StyleRes
    public static final int styleRes5737 = 5737;

    @StyleRes
    public static final int styleRes6271 = 6271;

    @StyleRes
    public static final int styleRes6254 = 6254;

    @StyleRes
    public static final int styleRes6418 = 6418;

    @StyleRes
    public static final int styleRes5996 = 5996;

    @StyleRes
    public static final int styleRes5888 = 5888;

    @StyleRes
    public static final int styleRes6092 = 6092;

    @StyleRes
    public static final int styleRes6295 = 6295;

    @StyleRes
    public static final int styleRes5689 = 5689;

    @StyleRes
    public static final int styleRes5993 = 5993;

    @StyleRes
    public static final int styleRes6017 = 6017;

    @StyleRes
    public static final int styleRes6109 = 6109;

    @StyleRes
    public static final int styleRes5739 = 5739;

    @StyleRes
    public static final int styleRes6359 = 6359;

    @StyleRes
    public static final int styleRes6386 = 6386;

    @StyleRes
    public static final int styleRes5933 = 5933;

    @StyleRes
    public static final int styleRes5601 = 5601;

    @StyleRes
    public static final int styleRes6278 = 6278;

    @StyleRes
    public static final int styleRes5658 = 5658;

    @StyleRes
    public static final int styleRes5699 = 5699;

    @StyleRes
    public static final int styleRes5627 = 5627;

    @StyleRes
    public static final int styleRes6026 = 6026;

    @StyleRes
    public static final int styleRes6275 = 6275;

    @StyleRes
    public static final int styleRes5617 = 5617;

    @StyleRes
    public static final int styleRes5874 = 5874;

    @StyleRes
    public static final int styleRes6042 = 6042;

    @StyleRes
    public static final int styleRes6373 = 6373;

    @StyleRes
    public static final int styleRes5854 = 5854;

    @StyleRes
    public static final int styleRes6087 = 6087;

    @StyleRes
    public static final int styleRes5678 = 5678;

    @StyleRes
    public static final int styleRes6051 = 6051;

    @StyleRes
    public static final int styleRes6398 = 6398;

    @StyleRes
    public static final int styleRes5834 = 5834;

    @StyleRes
    public static final int styleRes6323 = 6323;

    @StyleRes
    public static final int styleRes6077 = 6077;

    @StyleRes
    public static final int styleRes5716 = 5716;

    @StyleRes
    public static final int styleRes6173 = 6173;

    @StyleRes
    public static final int styleRes5817 = 5817;

    @StyleRes
    public static final int styleRes6068 = 6068;

    @StyleRes
    public static final int styleRes5941 = 5941;

    @StyleRes
    public static final int styleRes5835 = 5835;

    @StyleRes
    public static final int styleRes5558 = 5558;

    @StyleRes
    public static final int styleRes5781 = 5781;

    @StyleRes
    public static final int styleRes5652 = 5652;

    @StyleRes
    public static final int styleRes6272 = 6272;

    @StyleRes
    public static final int styleRes6031 = 6031;

    @StyleRes
    public static final int styleRes5760 = 5760;

    @StyleRes
    public static final int styleRes6118 = 6118;

    @StyleRes
    public static final int styleRes5869 = 5869;

    @StyleRes
    public static final int styleRes6144 = 6144;

    @StyleRes
    public static final int styleRes6342 = 6342;

    @StyleRes
    public static final int styleRes5562 = 5562;

    @StyleRes
    public static final int styleRes5727 = 5727;

    @StyleRes
    public static final int styleRes5920 = 5920;

    @StyleRes
    public static final int styleRes6052 = 6052;

    @StyleRes
    public static final int styleRes5957 = 5957;

    @StyleRes
    public static final int styleRes6094 = 6094;

    @StyleRes
    public static final int styleRes5991 = 5991;

    @StyleRes
    public static final int styleRes6372 = 6372;

    @StyleRes
    public static final int styleRes6169 = 6169;

    @StyleRes
    public static final int styleRes5853 = 5853;

    @StyleRes
    public static final int styleRes6329 = 6329;

    @StyleRes
    public static final int styleRes6308 = 6308;

    @StyleRes
    public static final int styleRes6108 = 6108;

    @StyleRes
    public static final int styleRes5713 = 5713;

    @StyleRes
    public static final int styleRes5755 = 5755;

    @StyleRes
    public static final int styleRes5688 = 5688;

    @StyleRes
    public static final int styleRes6140 = 6140;

    @StyleRes
    public static final int styleRes5741 = 5741;

    @StyleRes
    public static final int styleRes6127 = 6127;

    @StyleRes
    public static final int styleRes5691 = 5691;

    @StyleRes
    public static final int styleRes5966 = 5966;

    @StyleRes
    public static final int styleRes5616 = 5616;

    @StyleRes
    public static final int styleRes6396 = 6396;

    @StyleRes
    public static final int styleRes5661 = 5661;

    @StyleRes
    public static final int styleRes5977 = 5977;

    @StyleRes
    public static final int styleRes6034 = 6034;

    @StyleRes
    public static final int styleRes6198 = 6198;

    @StyleRes
    public static final int styleRes6392 = 6392;

    @StyleRes
    public static final int styleRes6344 = 6344;

    @StyleRes
    public static final int styleRes5818 = 5818;

    @StyleRes
    public static final int styleRes5780 = 5780;

    @StyleRes
    public static final int styleRes6255 = 6255;

    @StyleRes
    public static final int styleRes6015 = 6015;

    @StyleRes
    public static final int styleRes6141 = 6141;

    @StyleRes
    public static final int styleRes6377 = 6377;

    @StyleRes
    public static final int styleRes6205 = 6205;

    @StyleRes
    public static final int styleRes6276 = 6276;

    @StyleRes
    public static final int styleRes6331 = 6331;

    @StyleRes
    public static final int styleRes6095 = 6095;

    @StyleRes
    public static final int styleRes6387 = 6387;

    @StyleRes
    public static final int styleRes6305 = 6305;

    @StyleRes
    public static final int styleRes5793 = 5793;

    @StyleRes
    public static final int styleRes6289 = 6289;

    @StyleRes
    public static final int styleRes6209 = 6209;

    @StyleRes
    public static final int styleRes5810 = 5810;

    @StyleRes
    public static final int styleRes6099 = 6099;

    @StyleRes
    public static final int styleRes6240 = 6240;

    @StyleRes
    public static final int styleRes5812 = 5812;

    @StyleRes
    public static final int styleRes5682 = 5682;

    @StyleRes
    public static final int styleRes5628 = 5628;

    @StyleRes
    public static final int styleRes6171 = 6171;

    @StyleRes
    public static final int styleRes5860 = 5860;

    @StyleRes
    public static final int styleRes5979 = 5979;

    @StyleRes
    public static final int styleRes5983 = 5983;

    @StyleRes
    public static final int styleRes6269 = 6269;

    @StyleRes
    public static final int styleRes5973 = 5973;

    @StyleRes
    public static final int styleRes5679 = 5679;

    @StyleRes
    public static final int styleRes5968 = 5968;

    @StyleRes
    public static final int styleRes6219 = 6219;

    @StyleRes
    public static final int styleRes6153 = 6153;

    @StyleRes
    public static final int styleRes5828 = 5828;

    @StyleRes
    public static final int styleRes5769 = 5769;

    @StyleRes
    public static final int styleRes6133 = 6133;

    @StyleRes
    public static final int styleRes6117 = 6117;

    @StyleRes
    public static final int styleRes6245 = 6245;

    @StyleRes
    public static final int styleRes6353 = 6353;

    @StyleRes
    public static final int styleRes5586 = 5586;

    @StyleRes
    public static final int styleRes5956 = 5956;

    @StyleRes
    public static final int styleRes5757 = 5757;

    @StyleRes
    public static final int styleRes5822 = 5822;

    @StyleRes
    public static final int styleRes6337 = 6337;

    @StyleRes
    public static final int styleRes5594 = 5594;

    @StyleRes
    public static final int styleRes6040 = 6040;

    @StyleRes
    public static final int styleRes6351 = 6351;

    @StyleRes
    public static final int styleRes5879 = 5879;

    @StyleRes
    public static final int styleRes6129 = 6129;

    @StyleRes
    public static final int styleRes6162 = 6162;

    @StyleRes
    public static final int styleRes5866 = 5866;

    @StyleRes
    public static final int styleRes6287 = 6287;

    @StyleRes
    public static final int styleRes5643 = 5643;

    @StyleRes
    public static final int styleRes5961 = 5961;

    @StyleRes
    public static final int styleRes5675 = 5675;

    @StyleRes
    public static final int styleRes6043 = 6043;

    @StyleRes
    public static final int styleRes6336 = 6336;

    @StyleRes
    public static final int styleRes5995 = 5995;

    @StyleRes
    public static final int styleRes6158 = 6158;

    @StyleRes
    public static final int styleRes6223 = 6223;

    @StyleRes
    public static final int styleRes5756 = 5756;

    @StyleRes
    public static final int styleRes5705 = 5705;

    @StyleRes
    public static final int styleRes6214 = 6214;

    @StyleRes
    public static final int styleRes5736 = 5736;

    @StyleRes
    public static final int styleRes6134 = 6134;

    @StyleRes
    public static final int styleRes6236 = 6236;

    @StyleRes
    public static final int styleRes5953 = 5953;

    @StyleRes
    public static final int styleRes5698 = 5698;

    @StyleRes
    public static final int styleRes6097 = 6097;

    @StyleRes
    public static final int styleRes6146 = 6146;

    @StyleRes
    public static final int styleRes6370 = 6370;

    @StyleRes
    public static final int styleRes6419 = 6419;

    @StyleRes
    public static final int styleRes6199 = 6199;

    @StyleRes
    public static final int styleRes5975 = 5975;

    @StyleRes
    public static final int styleRes5799 = 5799;

    @StyleRes
    public static final int styleRes5680 = 5680;

    @StyleRes
    public static final int styleRes5981 = 5981;

    @StyleRes
    public static final int styleRes5724 = 5724;

    @StyleRes
    public static final int styleRes5612 = 5612;

    @StyleRes
    public static final int styleRes6107 = 6107;

    @StyleRes
    public static final int styleRes6059 = 6059;

    @StyleRes
    public static final int styleRes6065 = 6065;

    @StyleRes
    public static final int styleRes6264 = 6264;

    @StyleRes
    public static final int styleRes5927 = 5927;

    @StyleRes
    public static final int styleRes6391 = 6391;

    @StyleRes
    public static final int styleRes6335 = 6335;

    @StyleRes
    public static final int styleRes5880 = 5880;

    @StyleRes
    public static final int styleRes5667 = 5667;

    @StyleRes
    public static final int styleRes6081 = 6081;

    @StyleRes
    public static final int styleRes5723 = 5723;

    /**
     * The fields are not in numeric order, so a new constant can go anywhere. Before adding one,
     * search for its value, because two fields with the same number would silently refer to one
     * style.
     */
    @StyleRes
    public static final int styleRes5666 = 5666;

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
        /**
         * Each field name carries its own value, so renaming or renumbering one without the other
         * breaks that match. Fields are not in numeric order, so a new entry can go anywhere
         * without shifting existing values.
         */
        @StyleRes public static final int styleRes6415 = 6415;
        @StyleRes public static final int styleRes5868 = 5868;
        @StyleRes public static final int styleRes5855 = 5855;
        @StyleRes public static final int styleRes5871 = 5871;
        @StyleRes public static final int styleRes5890 = 5890;
        @StyleRes public static final int styleRes6057 = 6057;
        @StyleRes public static final int styleRes6072 = 6072;
        @StyleRes public static final int styleRes6268 = 6268;
        @StyleRes public static final int styleRes5819 = 5819;
        @StyleRes public static final int styleRes5833 = 5833;
        @StyleRes public static final int styleRes6138 = 6138;
        @StyleRes public static final int styleRes6022 = 6022;
        @StyleRes public static final int styleRes6376 = 6376;
        @StyleRes public static final int styleRes5609 = 5609;
        @StyleRes public static final int styleRes5559 = 5559;
        @StyleRes public static final int styleRes5719 = 5719;
        @StyleRes public static final int styleRes6082 = 6082;
        @StyleRes public static final int styleRes6157 = 6157;
        @StyleRes public static final int styleRes5591 = 5591;
        @StyleRes public static final int styleRes5887 = 5887;
        @StyleRes public static final int styleRes5653 = 5653;
        @StyleRes public static final int styleRes6190 = 6190;
        @StyleRes public static final int styleRes5883 = 5883;
        @StyleRes public static final int styleRes5814 = 5814;
        @StyleRes public static final int styleRes6114 = 6114;
        @StyleRes public static final int styleRes6326 = 6326;
        @StyleRes public static final int styleRes5806 = 5806;
        @StyleRes public static final int styleRes5570 = 5570;
        @StyleRes public static final int styleRes5668 = 5668;
        @StyleRes public static final int styleRes6374 = 6374;
        @StyleRes public static final int styleRes6110 = 6110;
        @StyleRes public static final int styleRes6333 = 6333;
        @StyleRes public static final int styleRes6184 = 6184;
        @StyleRes public static final int styleRes5867 = 5867;
        @StyleRes public static final int styleRes6074 = 6074;
        @StyleRes public static final int styleRes6393 = 6393;
        @StyleRes public static final int styleRes6247 = 6247;
        @StyleRes public static final int styleRes6410 = 6410;
        @StyleRes public static final int styleRes5836 = 5836;
        @StyleRes public static final int styleRes6037 = 6037;
        @StyleRes public static final int styleRes6290 = 6290;
        @StyleRes public static final int styleRes6332 = 6332;
        @StyleRes public static final int styleRes6322 = 6322;
        @StyleRes public static final int styleRes6378 = 6378;
        @StyleRes public static final int styleRes5555 = 5555;
        @StyleRes public static final int styleRes6044 = 6044;
        @StyleRes public static final int styleRes6160 = 6160;
        @StyleRes public static final int styleRes5997 = 5997;
        @StyleRes public static final int styleRes6409 = 6409;
        @StyleRes public static final int styleRes5632 = 5632;
        @StyleRes public static final int styleRes6397 = 6397;
        @StyleRes public static final int styleRes6384 = 6384;
        @StyleRes public static final int styleRes5802 = 5802;
        @StyleRes public static final int styleRes6267 = 6267;
        @StyleRes public static final int styleRes6365 = 6365;
        @StyleRes public static final int styleRes5884 = 5884;
        @StyleRes public static final int styleRes5845 = 5845;
        @StyleRes public static final int styleRes6121 = 6121;
        @StyleRes public static final int styleRes6036 = 6036;
        @StyleRes public static final int styleRes6002 = 6002;
        @StyleRes public static final int styleRes6132 = 6132;
        @StyleRes public static final int styleRes5796 = 5796;
        @StyleRes public static final int styleRes5990 = 5990;
        @StyleRes public static final int styleRes6250 = 6250;
        @StyleRes public static final int styleRes5583 = 5583;
        @StyleRes public static final int styleRes5972 = 5972;
        @StyleRes public static final int styleRes6324 = 6324;
        @StyleRes public static final int styleRes5791 = 5791;
        @StyleRes public static final int styleRes5686 = 5686;
        @StyleRes public static final int styleRes5625 = 5625;
        @StyleRes public static final int styleRes5949 = 5949;
        @StyleRes public static final int styleRes6181 = 6181;
        @StyleRes public static final int styleRes5892 = 5892;
        @StyleRes public static final int styleRes5595 = 5595;
        @StyleRes public static final int styleRes6280 = 6280;
        @StyleRes public static final int styleRes6024 = 6024;
        @StyleRes public static final int styleRes5908 = 5908;
        @StyleRes public static final int styleRes5863 = 5863;
        @StyleRes public static final int styleRes6423 = 6423;
        @StyleRes public static final int styleRes6258 = 6258;
        @StyleRes public static final int styleRes6116 = 6116;
        @StyleRes public static final int styleRes6105 = 6105;
        @StyleRes public static final int styleRes5580 = 5580;
        @StyleRes public static final int styleRes5873 = 5873;
        @StyleRes public static final int styleRes6311 = 6311;
        @StyleRes public static final int styleRes5629 = 5629;
        @StyleRes public static final int styleRes5563 = 5563;
        @StyleRes public static final int styleRes6284 = 6284;
        @StyleRes public static final int styleRes5732 = 5732;
        @StyleRes public static final int styleRes6249 = 6249;
        @StyleRes public static final int styleRes6360 = 6360;
        @StyleRes public static final int styleRes6358 = 6358;
        @StyleRes public static final int styleRes6237 = 6237;
        @StyleRes public static final int styleRes5792 = 5792;
        @StyleRes public static final int styleRes6172 = 6172;
        @StyleRes public static final int styleRes5561 = 5561;
        @StyleRes public static final int styleRes5902 = 5902;
        @StyleRes public static final int styleRes5963 = 5963;
        @StyleRes public static final int styleRes6006 = 6006;
        @StyleRes public static final int styleRes5952 = 5952;
        @StyleRes public static final int styleRes6202 = 6202;
        @StyleRes public static final int styleRes5701 = 5701;
        @StyleRes public static final int styleRes6256 = 6256;
        @StyleRes public static final int styleRes5790 = 5790;
        @StyleRes public static final int styleRes6049 = 6049;
        @StyleRes public static final int styleRes5644 = 5644;
        @StyleRes public static final int styleRes6150 = 6150;
        @StyleRes public static final int styleRes6226 = 6226;
        @StyleRes public static final int styleRes6137 = 6137;
        @StyleRes public static final int styleRes6215 = 6215;
        @StyleRes public static final int styleRes5607 = 5607;
    }


    public static final class StringIds {
        /**
         * As with the styles, each name repeats its value. No two fields in this class share a
         * number, so a value can be mapped back to exactly one field. Check for an existing entry
         * before adding a duplicate.
         */
        @StringRes public static final int stringRes5462 = 5462;
        @StringRes public static final int stringRes4959 = 4959;
        @StringRes public static final int stringRes4957 = 4957;
        @StringRes public static final int stringRes5109 = 5109;
        @StringRes public static final int stringRes5249 = 5249;
        @StringRes public static final int stringRes5517 = 5517;
        @StringRes public static final int stringRes4993 = 4993;
        @StringRes public static final int stringRes4985 = 4985;
        @StringRes public static final int stringRes5251 = 5251;
        @StringRes public static final int stringRes5074 = 5074;
        @StringRes public static final int stringRes5458 = 5458;
        @StringRes public static final int stringRes5211 = 5211;
        @StringRes public static final int stringRes5196 = 5196;
        @StringRes public static final int stringRes5081 = 5081;
        @StringRes public static final int stringRes5152 = 5152;
        @StringRes public static final int stringRes5173 = 5173;
        @StringRes public static final int stringRes4795 = 4795;
        @StringRes public static final int stringRes5444 = 5444;
        @StringRes public static final int stringRes4810 = 4810;
        @StringRes public static final int stringRes5361 = 5361;
        @StringRes public static final int stringRes5001 = 5001;
        @StringRes public static final int stringRes5242 = 5242;
        @StringRes public static final int stringRes5055 = 5055;
        @StringRes public static final int stringRes5054 = 5054;
        @StringRes public static final int stringRes5245 = 5245;
        @StringRes public static final int stringRes4852 = 4852;
        @StringRes public static final int stringRes5532 = 5532;
        @StringRes public static final int stringRes5434 = 5434;
        @StringRes public static final int stringRes5465 = 5465;
        @StringRes public static final int stringRes5441 = 5441;
        @StringRes public static final int stringRes4935 = 4935;
        @StringRes public static final int stringRes5543 = 5543;
        @StringRes public static final int stringRes5083 = 5083;
        @StringRes public static final int stringRes5126 = 5126;
        @StringRes public static final int stringRes5004 = 5004;
        @StringRes public static final int stringRes5216 = 5216;
        @StringRes public static final int stringRes5124 = 5124;
        @StringRes public static final int stringRes4809 = 4809;
        @StringRes public static final int stringRes5231 = 5231;
        @StringRes public static final int stringRes5379 = 5379;
        @StringRes public static final int stringRes5080 = 5080;
        @StringRes public static final int stringRes5243 = 5243;
        @StringRes public static final int stringRes4880 = 4880;
        @StringRes public static final int stringRes5534 = 5534;
        @StringRes public static final int stringRes4824 = 4824;
        @StringRes public static final int stringRes4802 = 4802;
        @StringRes public static final int stringRes5190 = 5190;
        @StringRes public static final int stringRes5229 = 5229;
        @StringRes public static final int stringRes5304 = 5304;
        @StringRes public static final int stringRes5484 = 5484;
        @StringRes public static final int stringRes5439 = 5439;
        @StringRes public static final int stringRes5461 = 5461;
        @StringRes public static final int stringRes5344 = 5344;
        @StringRes public static final int stringRes5069 = 5069;
        @StringRes public static final int stringRes4866 = 4866;
        @StringRes public static final int stringRes5079 = 5079;
        @StringRes public static final int stringRes4803 = 4803;
        @StringRes public static final int stringRes4823 = 4823;
        @StringRes public static final int stringRes4997 = 4997;
        @StringRes public static final int stringRes5087 = 5087;
        @StringRes public static final int stringRes5408 = 5408;
        @StringRes public static final int stringRes5405 = 5405;
        @StringRes public static final int stringRes5007 = 5007;
        @StringRes public static final int stringRes5383 = 5383;
        @StringRes public static final int stringRes5510 = 5510;
        @StringRes public static final int stringRes5068 = 5068;
        @StringRes public static final int stringRes5519 = 5519;
        @StringRes public static final int stringRes5410 = 5410;
        @StringRes public static final int stringRes5417 = 5417;
        @StringRes public static final int stringRes5165 = 5165;
        @StringRes public static final int stringRes4872 = 4872;
        @StringRes public static final int stringRes5044 = 5044;
        @StringRes public static final int stringRes5148 = 5148;
        @StringRes public static final int stringRes5295 = 5295;
        @StringRes public static final int stringRes4931 = 4931;
        @StringRes public static final int stringRes4829 = 4829;
        @StringRes public static final int stringRes5239 = 5239;
        @StringRes public static final int stringRes5483 = 5483;
        @StringRes public static final int stringRes5327 = 5327;
        @StringRes public static final int stringRes5297 = 5297;
        @StringRes public static final int stringRes5144 = 5144;
        @StringRes public static final int stringRes5238 = 5238;
        @StringRes public static final int stringRes4915 = 4915;
        @StringRes public static final int stringRes4835 = 4835;
        @StringRes public static final int stringRes5301 = 5301;
        @StringRes public static final int stringRes5342 = 5342;
        @StringRes public static final int stringRes4871 = 4871;
        @StringRes public static final int stringRes5538 = 5538;
        @StringRes public static final int stringRes5370 = 5370;
        @StringRes public static final int stringRes4951 = 4951;
        @StringRes public static final int stringRes4912 = 4912;
        @StringRes public static final int stringRes5529 = 5529;
        @StringRes public static final int stringRes4971 = 4971;
        @StringRes public static final int stringRes5244 = 5244;
        @StringRes public static final int stringRes4870 = 4870;
        @StringRes public static final int stringRes5178 = 5178;
        @StringRes public static final int stringRes5266 = 5266;
        @StringRes public static final int stringRes5234 = 5234;
        @StringRes public static final int stringRes5541 = 5541;
        @StringRes public static final int stringRes5017 = 5017;
        @StringRes public static final int stringRes5386 = 5386;
        @StringRes public static final int stringRes5018 = 5018;
        @StringRes public static final int stringRes5496 = 5496;
        @StringRes public static final int stringRes5120 = 5120;
        @StringRes public static final int stringRes5449 = 5449;
        @StringRes public static final int stringRes5202 = 5202;
        @StringRes public static final int stringRes4827 = 4827;
        @StringRes public static final int stringRes5103 = 5103;
        @StringRes public static final int stringRes5269 = 5269;
        @StringRes public static final int stringRes5427 = 5427;
        @StringRes public static final int stringRes5217 = 5217;
        @StringRes public static final int stringRes5394 = 5394;
        @StringRes public static final int stringRes5162 = 5162;
        @StringRes public static final int stringRes5292 = 5292;
        @StringRes public static final int stringRes4818 = 4818;
        @StringRes public static final int stringRes4833 = 4833;
        @StringRes public static final int stringRes5036 = 5036;
        @StringRes public static final int stringRes5319 = 5319;
        @StringRes public static final int stringRes5359 = 5359;
        @StringRes public static final int stringRes5127 = 5127;
        @StringRes public static final int stringRes5322 = 5322;
        @StringRes public static final int stringRes4796 = 4796;
        @StringRes public static final int stringRes4949 = 4949;
        @StringRes public static final int stringRes5428 = 5428;
        @StringRes public static final int stringRes5392 = 5392;
        @StringRes public static final int stringRes4933 = 4933;
        @StringRes public static final int stringRes4969 = 4969;
        @StringRes public static final int stringRes5026 = 5026;
        @StringRes public static final int stringRes5464 = 5464;
        @StringRes public static final int stringRes5005 = 5005;
        @StringRes public static final int stringRes5261 = 5261;
        @StringRes public static final int stringRes5002 = 5002;
        @StringRes public static final int stringRes5185 = 5185;
        @StringRes public static final int stringRes5470 = 5470;
        @StringRes public static final int stringRes5201 = 5201;
        @StringRes public static final int stringRes5419 = 5419;
        @StringRes public static final int stringRes4854 = 4854;
        @StringRes public static final int stringRes5452 = 5452;
        @StringRes public static final int stringRes4946 = 4946;
        @StringRes public static final int stringRes5317 = 5317;
        @StringRes public static final int stringRes5136 = 5136;
        @StringRes public static final int stringRes4927 = 4927;
        @StringRes public static final int stringRes4836 = 4836;
        @StringRes public static final int stringRes4807 = 4807;
        @StringRes public static final int stringRes4896 = 4896;
        @StringRes public static final int stringRes4844 = 4844;
        @StringRes public static final int stringRes5376 = 5376;
        @StringRes public static final int stringRes4918 = 4918;
        @StringRes public static final int stringRes5501 = 5501;
        @StringRes public static final int stringRes5146 = 5146;
        @StringRes public static final int stringRes5101 = 5101;
        @StringRes public static final int stringRes4839 = 4839;
        @StringRes public static final int stringRes4828 = 4828;
        @StringRes public static final int stringRes5432 = 5432;
        @StringRes public static final int stringRes5504 = 5504;
        @StringRes public static final int stringRes4945 = 4945;
        @StringRes public static final int stringRes5537 = 5537;
        @StringRes public static final int stringRes5490 = 5490;
        @StringRes public static final int stringRes5078 = 5078;
        @StringRes public static final int stringRes5193 = 5193;
        @StringRes public static final int stringRes5272 = 5272;
        @StringRes public static final int stringRes5181 = 5181;
        @StringRes public static final int stringRes5153 = 5153;
        @StringRes public static final int stringRes5112 = 5112;
        @StringRes public static final int stringRes5223 = 5223;
        @StringRes public static final int stringRes5025 = 5025;
        @StringRes public static final int stringRes5278 = 5278;
        @StringRes public static final int stringRes4853 = 4853;
        @StringRes public static final int stringRes5287 = 5287;
        @StringRes public static final int stringRes5314 = 5314;
        @StringRes public static final int stringRes4893 = 4893;
        @StringRes public static final int stringRes4934 = 4934;
        @StringRes public static final int stringRes5353 = 5353;
        @StringRes public static final int stringRes4865 = 4865;
        @StringRes public static final int stringRes4939 = 4939;
        @StringRes public static final int stringRes5320 = 5320;
        @StringRes public static final int stringRes5284 = 5284;
        @StringRes public static final int stringRes5329 = 5329;
        @StringRes public static final int stringRes5003 = 5003;
        @StringRes public static final int stringRes5399 = 5399;
        @StringRes public static final int stringRes5092 = 5092;
        @StringRes public static final int stringRes5143 = 5143;
        @StringRes public static final int stringRes4887 = 4887;
        @StringRes public static final int stringRes5549 = 5549;
        @StringRes public static final int stringRes5492 = 5492;
        @StringRes public static final int stringRes5285 = 5285;
        @StringRes public static final int stringRes5335 = 5335;
        @StringRes public static final int stringRes5276 = 5276;
        @StringRes public static final int stringRes5354 = 5354;
        @StringRes public static final int stringRes5063 = 5063;
        @StringRes public static final int stringRes5128 = 5128;
        @StringRes public static final int stringRes4902 = 4902;
        @StringRes public static final int stringRes5332 = 5332;
        @StringRes public static final int stringRes5232 = 5232;
        @StringRes public static final int stringRes5524 = 5524;
        @StringRes public static final int stringRes4812 = 4812;
        @StringRes public static final int stringRes5240 = 5240;
        @StringRes public static final int stringRes5071 = 5071;
        @StringRes public static final int stringRes4784 = 4784;
        @StringRes public static final int stringRes5324 = 5324;
        @StringRes public static final int stringRes5225 = 5225;
        @StringRes public static final int stringRes5311 = 5311;
        @StringRes public static final int stringRes5089 = 5089;
        @StringRes public static final int stringRes5056 = 5056;
        @StringRes public static final int stringRes5406 = 5406;
        @StringRes public static final int stringRes5142 = 5142;
        @StringRes public static final int stringRes5523 = 5523;
        @StringRes public static final int stringRes5378 = 5378;
        @StringRes public static final int stringRes4928 = 4928;
        @StringRes public static final int stringRes4978 = 4978;
        @StringRes public static final int stringRes4996 = 4996;
        @StringRes public static final int stringRes5459 = 5459;
        @StringRes public static final int stringRes5514 = 5514;
        @StringRes public static final int stringRes4940 = 4940;
        @StringRes public static final int stringRes5010 = 5010;
        @StringRes public static final int stringRes4837 = 4837;
        @StringRes public static final int stringRes5438 = 5438;
        @StringRes public static final int stringRes5530 = 5530;
        @StringRes public static final int stringRes4914 = 4914;
        @StringRes public static final int stringRes4999 = 4999;
        @StringRes public static final int stringRes4953 = 4953;
        @StringRes public static final int stringRes5435 = 5435;
        @StringRes public static final int stringRes4923 = 4923;
        @StringRes public static final int stringRes5527 = 5527;
        @StringRes public static final int stringRes5407 = 5407;
        @StringRes public static final int stringRes4925 = 4925;
        @StringRes public static final int stringRes5488 = 5488;
        @StringRes public static final int stringRes5008 = 5008;
        /**
         * Listing order has no effect on any value. A new entry can go anywhere in this class as
         * long as its name follows the string_ plus value pattern.
         */
        @StringRes public static final int string_5414 = 5414;
        @StringRes public static final int string_4962 = 4962;
        @StringRes public static final int string_5073 = 5073;
        @StringRes public static final int string_5413 = 5413;
        @StringRes public static final int string_4968 = 4968;
        @StringRes public static final int string_5502 = 5502;
        @StringRes public static final int string_5485 = 5485;
        @StringRes public static final int string_5227 = 5227;
        @StringRes public static final int string_5119 = 5119;
        @StringRes public static final int string_5323 = 5323;
        @StringRes public static final int string_5526 = 5526;
        @StringRes public static final int string_4920 = 4920;
        @StringRes public static final int string_5224 = 5224;
        @StringRes public static final int string_5248 = 5248;
        @StringRes public static final int string_5340 = 5340;
        @StringRes public static final int string_4970 = 4970;
        @StringRes public static final int string_5164 = 5164;
        @StringRes public static final int string_4832 = 4832;
        @StringRes public static final int string_5509 = 5509;
        @StringRes public static final int string_4889 = 4889;
        @StringRes public static final int string_4930 = 4930;
        @StringRes public static final int string_4858 = 4858;
        @StringRes public static final int string_5257 = 5257;
        @StringRes public static final int string_5506 = 5506;
        @StringRes public static final int string_4848 = 4848;
        @StringRes public static final int string_5105 = 5105;
        @StringRes public static final int string_5273 = 5273;
        @StringRes public static final int string_5085 = 5085;
        @StringRes public static final int string_5318 = 5318;
        @StringRes public static final int string_4909 = 4909;
        @StringRes public static final int string_5282 = 5282;
        @StringRes public static final int string_5065 = 5065;
        @StringRes public static final int string_5308 = 5308;
        @StringRes public static final int string_4947 = 4947;
        @StringRes public static final int string_5404 = 5404;
        @StringRes public static final int string_5048 = 5048;
        @StringRes public static final int string_5299 = 5299;
        @StringRes public static final int string_5172 = 5172;
        @StringRes public static final int string_5066 = 5066;
        @StringRes public static final int string_4789 = 4789;
        @StringRes public static final int string_5012 = 5012;
        @StringRes public static final int string_4883 = 4883;
        @StringRes public static final int string_5503 = 5503;
        @StringRes public static final int string_5262 = 5262;
        @StringRes public static final int string_4991 = 4991;
        @StringRes public static final int string_5349 = 5349;
        @StringRes public static final int string_5100 = 5100;
        @StringRes public static final int string_5375 = 5375;
        @StringRes public static final int string_4793 = 4793;
        @StringRes public static final int string_4958 = 4958;
        @StringRes public static final int string_5151 = 5151;
        @StringRes public static final int string_5283 = 5283;
        @StringRes public static final int string_5188 = 5188;
        @StringRes public static final int string_5325 = 5325;
        @StringRes public static final int string_5222 = 5222;
        @StringRes public static final int string_5400 = 5400;
        @StringRes public static final int string_5084 = 5084;
        @StringRes public static final int string_5539 = 5539;
        @StringRes public static final int string_5339 = 5339;
        @StringRes public static final int string_4944 = 4944;
        @StringRes public static final int string_4986 = 4986;
        @StringRes public static final int string_4919 = 4919;
        @StringRes public static final int string_5371 = 5371;
        @StringRes public static final int string_4972 = 4972;
        @StringRes public static final int string_5358 = 5358;
        @StringRes public static final int string_4922 = 4922;
        @StringRes public static final int string_5197 = 5197;
        @StringRes public static final int string_4847 = 4847;
        @StringRes public static final int string_4892 = 4892;
        @StringRes public static final int string_5208 = 5208;
        @StringRes public static final int string_5265 = 5265;
        @StringRes public static final int string_5429 = 5429;
        @StringRes public static final int string_5049 = 5049;
        @StringRes public static final int string_5011 = 5011;
        @StringRes public static final int string_5486 = 5486;
        @StringRes public static final int string_5246 = 5246;
        @StringRes public static final int string_5372 = 5372;
        @StringRes public static final int string_5436 = 5436;
        @StringRes public static final int string_5507 = 5507;
        @StringRes public static final int string_5326 = 5326;
        @StringRes public static final int string_5536 = 5536;
        @StringRes public static final int string_5024 = 5024;
        @StringRes public static final int string_5520 = 5520;
        @StringRes public static final int string_5440 = 5440;
        @StringRes public static final int string_5041 = 5041;
        @StringRes public static final int string_5330 = 5330;
        @StringRes public static final int string_5471 = 5471;
        @StringRes public static final int string_5043 = 5043;
        @StringRes public static final int string_4913 = 4913;
        @StringRes public static final int string_4859 = 4859;
        @StringRes public static final int string_5402 = 5402;
        @StringRes public static final int string_5091 = 5091;
        @StringRes public static final int string_5210 = 5210;
        @StringRes public static final int string_5214 = 5214;
        @StringRes public static final int string_5500 = 5500;
        @StringRes public static final int string_5204 = 5204;
        @StringRes public static final int string_4910 = 4910;
        @StringRes public static final int string_5199 = 5199;
        @StringRes public static final int string_5450 = 5450;
        @StringRes public static final int string_5384 = 5384;
        @StringRes public static final int string_5059 = 5059;
        @StringRes public static final int string_5000 = 5000;
        @StringRes public static final int string_5364 = 5364;
        @StringRes public static final int string_5348 = 5348;
        @StringRes public static final int string_5476 = 5476;
        @StringRes public static final int string_4817 = 4817;
        @StringRes public static final int string_5187 = 5187;
        @StringRes public static final int string_4988 = 4988;
        @StringRes public static final int string_5053 = 5053;
        @StringRes public static final int string_4825 = 4825;
        @StringRes public static final int string_5271 = 5271;
        @StringRes public static final int string_5110 = 5110;
        @StringRes public static final int string_5360 = 5360;
        @StringRes public static final int string_5393 = 5393;
        @StringRes public static final int string_5097 = 5097;
        @StringRes public static final int string_5518 = 5518;
        @StringRes public static final int string_4874 = 4874;
        @StringRes public static final int string_5192 = 5192;
        @StringRes public static final int string_4906 = 4906;
        @StringRes public static final int string_5274 = 5274;
        @StringRes public static final int string_5226 = 5226;
        @StringRes public static final int string_5389 = 5389;
        @StringRes public static final int string_5454 = 5454;
        @StringRes public static final int string_4987 = 4987;
        @StringRes public static final int string_4936 = 4936;
        @StringRes public static final int string_5445 = 5445;
        @StringRes public static final int string_4967 = 4967;
        @StringRes public static final int string_5365 = 5365;
        @StringRes public static final int string_5467 = 5467;
        @StringRes public static final int string_5184 = 5184;
        @StringRes public static final int string_4929 = 4929;
        @StringRes public static final int string_5328 = 5328;
        @StringRes public static final int string_5377 = 5377;
        @StringRes public static final int string_5430 = 5430;
        @StringRes public static final int string_5206 = 5206;
        @StringRes public static final int string_5030 = 5030;
        @StringRes public static final int string_4911 = 4911;
        @StringRes public static final int string_5212 = 5212;
        @StringRes public static final int string_4955 = 4955;
        @StringRes public static final int string_4843 = 4843;
        @StringRes public static final int string_5338 = 5338;
        @StringRes public static final int string_5290 = 5290;
        @StringRes public static final int string_5296 = 5296;
        @StringRes public static final int string_5495 = 5495;
        @StringRes public static final int string_5158 = 5158;
        @StringRes public static final int string_5111 = 5111;
        @StringRes public static final int string_4898 = 4898;
        @StringRes public static final int string_5312 = 5312;
        @StringRes public static final int string_4954 = 4954;
        @StringRes public static final int string_4897 = 4897;
        @StringRes public static final int string_4908 = 4908;
        @StringRes public static final int string_5472 = 5472;
        @StringRes public static final int string_5270 = 5270;
        @StringRes public static final int string_5093 = 5093;
        @StringRes public static final int string_5426 = 5426;
        @StringRes public static final int string_5154 = 5154;
        @StringRes public static final int string_4961 = 4961;
        @StringRes public static final int string_5425 = 5425;
        @StringRes public static final int string_5374 = 5374;
        @StringRes public static final int string_5207 = 5207;
        @StringRes public static final int string_4799 = 4799;
        @StringRes public static final int string_5547 = 5547;
        @StringRes public static final int string_4816 = 4816;
        @StringRes public static final int string_5380 = 5380;
        @StringRes public static final int string_5540 = 5540;
        @StringRes public static final int string_5141 = 5141;
        @StringRes public static final int string_5140 = 5140;
        @StringRes public static final int string_4855 = 4855;
        @StringRes public static final int string_5382 = 5382;
        @StringRes public static final int string_5219 = 5219;
        @StringRes public static final int string_4964 = 4964;
        @StringRes public static final int string_5149 = 5149;
        @StringRes public static final int string_4819 = 4819;
        @StringRes public static final int string_5236 = 5236;
        @StringRes public static final int string_4966 = 4966;
        @StringRes public static final int string_5191 = 5191;
        @StringRes public static final int string_5294 = 5294;
        @StringRes public static final int string_5137 = 5137;
        @StringRes public static final int string_5034 = 5034;
        @StringRes public static final int string_5494 = 5494;
        @StringRes public static final int string_5159 = 5159;
        @StringRes public static final int string_5052 = 5052;
        @StringRes public static final int string_5548 = 5548;
        @StringRes public static final int string_5334 = 5334;
        @StringRes public static final int string_5491 = 5491;
        @StringRes public static final int string_4989 = 4989;
        @StringRes public static final int string_5209 = 5209;
        @StringRes public static final int string_5522 = 5522;
        @StringRes public static final int string_5447 = 5447;
        @StringRes public static final int string_5424 = 5424;
        @StringRes public static final int string_5422 = 5422;
        @StringRes public static final int string_4861 = 4861;
        /**
         * 4785 is the smallest value in this class.
         */
        @StringRes public static final int string_4785 = 4785;
        @StringRes public static final int string_4831 = 4831;
        @StringRes public static final int string_5448 = 5448;
        @StringRes public static final int string_4983 = 4983;
        @StringRes public static final int string_4980 = 4980;
        @StringRes public static final int string_4907 = 4907;
        @StringRes public static final int string_5166 = 5166;
        @StringRes public static final int string_5390 = 5390;
        @StringRes public static final int string_5535 = 5535;
        @StringRes public static final int string_5437 = 5437;
        @StringRes public static final int string_5189 = 5189;
        @StringRes public static final int string_4849 = 4849;
        /**
         * 5552 is the largest value in this class.
         */
        @StringRes public static final int string_5552 = 5552;
        @StringRes public static final int string_5213 = 5213;
        @StringRes public static final int string_4878 = 4878;
        @StringRes public static final int string_5346 = 5346;
        @StringRes public static final int string_5475 = 5475;
        @StringRes public static final int string_5443 = 5443;
        @StringRes public static final int string_4974 = 4974;
        @StringRes public static final int string_4797 = 4797;
        @StringRes public static final int string_5333 = 5333;
        @StringRes public static final int string_5106 = 5106;
        @StringRes public static final int string_5497 = 5497;
        @StringRes public static final int string_5147 = 5147;
        @StringRes public static final int string_5307 = 5307;
        @StringRes public static final int string_5161 = 5161;
        @StringRes public static final int string_5260 = 5260;
        @StringRes public static final int string_5551 = 5551;
        @StringRes public static final int string_4975 = 4975;
        @StringRes public static final int string_4943 = 4943;
        @StringRes public static final int string_4800 = 4800;
        @StringRes public static final int string_5125 = 5125;
        @StringRes public static final int string_5423 = 5423;
        @StringRes public static final int string_5350 = 5350;
        @StringRes public static final int string_5040 = 5040;
        @StringRes public static final int string_4904 = 4904;
        @StringRes public static final int string_5075 = 5075;
        @StringRes public static final int string_5028 = 5028;
        @StringRes public static final int string_5460 = 5460;
        @StringRes public static final int string_4905 = 4905;
        @StringRes public static final int string_4857 = 4857;
        @StringRes public static final int string_5357 = 5357;
        @StringRes public static final int string_5300 = 5300;
        @StringRes public static final int string_4982 = 4982;
        @StringRes public static final int string_5057 = 5057;
        @StringRes public static final int string_5215 = 5215;
        @StringRes public static final int string_5129 = 5129;
        @StringRes public static final int string_5038 = 5038;
        @StringRes public static final int string_5220 = 5220;
        @StringRes public static final int string_5157 = 5157;
        @StringRes public static final int string_5289 = 5289;
        @StringRes public static final int string_4867 = 4867;
        @StringRes public static final int string_5046 = 5046;
        @StringRes public static final int string_5397 = 5397;
        @StringRes public static final int string_4862 = 4862;
        @StringRes public static final int string_5174 = 5174;
        @StringRes public static final int string_5310 = 5310;
        @StringRes public static final int string_5062 = 5062;
        @StringRes public static final int string_4977 = 4977;
        @StringRes public static final int string_4787 = 4787;
        @StringRes public static final int string_4981 = 4981;
        @StringRes public static final int string_5356 = 5356;
        @StringRes public static final int string_5531 = 5531;
        @StringRes public static final int string_5513 = 5513;
        @StringRes public static final int string_4846 = 4846;
        @StringRes public static final int string_4869 = 4869;
        @StringRes public static final int string_5096 = 5096;
        @StringRes public static final int string_5116 = 5116;
        @StringRes public static final int string_5061 = 5061;
        @StringRes public static final int string_4804 = 4804;
        @StringRes public static final int string_5186 = 5186;
        @StringRes public static final int string_4886 = 4886;
        @StringRes public static final int string_5409 = 5409;
        @StringRes public static final int string_4873 = 4873;
        @StringRes public static final int string_5396 = 5396;
        @StringRes public static final int string_5473 = 5473;
        @StringRes public static final int string_4960 = 4960;
        @StringRes public static final int string_4926 = 4926;
        @StringRes public static final int string_5528 = 5528;
        @StringRes public static final int string_4984 = 4984;
        @StringRes public static final int string_5418 = 5418;
        @StringRes public static final int string_5014 = 5014;
        @StringRes public static final int string_5259 = 5259;
        @StringRes public static final int string_4976 = 4976;
        @StringRes public static final int string_4841 = 4841;
        @StringRes public static final int string_5247 = 5247;
        @StringRes public static final int string_5355 = 5355;
        @StringRes public static final int string_4973 = 4973;
        @StringRes public static final int string_4813 = 4813;
        @StringRes public static final int string_5321 = 5321;
        @StringRes public static final int string_4891 = 4891;
        @StringRes public static final int string_5090 = 5090;
        @StringRes public static final int string_5182 = 5182;
        @StringRes public static final int string_4806 = 4806;
        @StringRes public static final int string_5343 = 5343;
        @StringRes public static final int string_5442 = 5442;
        @StringRes public static final int string_5176 = 5176;
        @StringRes public static final int string_5230 = 5230;
        @StringRes public static final int string_5016 = 5016;
        @StringRes public static final int string_4864 = 4864;
        @StringRes public static final int string_5168 = 5168;
        @StringRes public static final int string_5013 = 5013;
        @StringRes public static final int string_5298 = 5298;
        @StringRes public static final int string_5135 = 5135;
        @StringRes public static final int string_5169 = 5169;
        @StringRes public static final int string_4901 = 4901;
        @StringRes public static final int string_4881 = 4881;
        @StringRes public static final int string_5132 = 5132;
        @StringRes public static final int string_5469 = 5469;
        @StringRes public static final int string_5331 = 5331;
        @StringRes public static final int string_4956 = 4956;
        @StringRes public static final int string_5122 = 5122;
        @StringRes public static final int string_5451 = 5451;
        @StringRes public static final int string_5316 = 5316;
        @StringRes public static final int string_5252 = 5252;
        @StringRes public static final int string_5138 = 5138;
        @StringRes public static final int string_4788 = 4788;
        @StringRes public static final int string_5466 = 5466;
        @StringRes public static final int string_5117 = 5117;
        @StringRes public static final int string_4885 = 4885;
        @StringRes public static final int string_5367 = 5367;
        @StringRes public static final int string_5366 = 5366;
        @StringRes public static final int string_4821 = 4821;
        @StringRes public static final int string_4895 = 4895;
        @StringRes public static final int string_5058 = 5058;
        @StringRes public static final int string_5171 = 5171;
        @StringRes public static final int string_5241 = 5241;
        @StringRes public static final int string_5200 = 5200;
        @StringRes public static final int string_5235 = 5235;
        @StringRes public static final int string_5258 = 5258;
        @StringRes public static final int string_5035 = 5035;
        @StringRes public static final int string_5533 = 5533;
        @StringRes public static final int string_4937 = 4937;
        @StringRes public static final int string_5281 = 5281;
        @StringRes public static final int string_5032 = 5032;
        @StringRes public static final int string_4948 = 4948;
        @StringRes public static final int string_5463 = 5463;
        @StringRes public static final int string_5306 = 5306;
        @StringRes public static final int string_5072 = 5072;
        @StringRes public static final int string_5482 = 5482;
        @StringRes public static final int string_5205 = 5205;
        @StringRes public static final int string_5198 = 5198;
        @StringRes public static final int string_5254 = 5254;
        @StringRes public static final int string_5082 = 5082;
        @StringRes public static final int string_5293 = 5293;
        @StringRes public static final int string_5277 = 5277;
        @StringRes public static final int string_5456 = 5456;
        @StringRes public static final int string_4921 = 4921;
        @StringRes public static final int string_5411 = 5411;
        @StringRes public static final int string_5477 = 5477;
    @StringRes public static final int stringRes5167 = 5167;
  
    @StringRes public static final int stringRes5179 = 5179;
  
    @StringRes public static final int stringRes4830 = 4830;
  
    @StringRes public static final int stringRes5047 = 5047;
  
    @StringRes public static final int stringRes5286 = 5286;
  
    @StringRes public static final int stringRes5250 = 5250;
  
    @StringRes public static final int stringRes4992 = 4992;
  
    @StringRes public static final int stringRes5544 = 5544;
  
    @StringRes public static final int stringRes5009 = 5009;
  
    @StringRes public static final int stringRes5020 = 5020;
  
    @StringRes public static final int stringRes5070 = 5070;
  
    @StringRes public static final int stringRes5060 = 5060;
  
    @StringRes public static final int stringRes5474 = 5474;
  
    @StringRes public static final int stringRes5550 = 5550;
  
    @StringRes public static final int stringRes4994 = 4994;
  
    @StringRes public static final int stringRes5042 = 5042;
  
    @StringRes public static final int stringRes5508 = 5508;
  
    @StringRes public static final int stringRes5545 = 5545;
  
    @StringRes public static final int stringRes5156 = 5156;
  
    @StringRes public static final int stringRes5373 = 5373;
  
    @StringRes public static final int stringRes5175 = 5175;
  
    @StringRes public static final int stringRes5113 = 5113;
  
    @StringRes public static final int stringRes5039 = 5039;
  
    @StringRes public static final int stringRes5479 = 5479;
  
    @StringRes public static final int stringRes5416 = 5416;
  
    @StringRes public static final int stringRes4938 = 4938;
  
    @StringRes public static final int stringRes5108 = 5108;
  
    @StringRes public static final int stringRes5385 = 5385;
  
    @StringRes public static final int stringRes4894 = 4894;
  
    @StringRes public static final int stringRes4808 = 4808;
  
    @StringRes public static final int stringRes5131 = 5131;
  
    @StringRes public static final int stringRes5155 = 5155;
  
    @StringRes public static final int stringRes5130 = 5130;
  
    @StringRes public static final int stringRes5525 = 5525;
  
    @StringRes public static final int stringRes5351 = 5351;
  
    @StringRes public static final int stringRes5095 = 5095;
  
    @StringRes public static final int stringRes5315 = 5315;
  
    @StringRes public static final int stringRes4879 = 4879;
  
    @StringRes public static final int stringRes5015 = 5015;
  
    @StringRes public static final int stringRes5279 = 5279;
  
    @StringRes public static final int stringRes5218 = 5218;
  
    @StringRes public static final int stringRes4924 = 4924;
  
    @StringRes public static final int stringRes4952 = 4952;
  
    @StringRes public static final int stringRes5077 = 5077;
  
    @StringRes public static final int stringRes5395 = 5395;
  
    @StringRes public static final int stringRes5516 = 5516;
  
    @StringRes public static final int stringRes4851 = 4851;
  
    @StringRes public static final int stringRes5362 = 5362;
  
    @StringRes public static final int stringRes5051 = 5051;
  
    @StringRes public static final int stringRes4900 = 4900;
  
    @StringRes public static final int stringRes5420 = 5420;
  
    @StringRes public static final int stringRes5337 = 5337;
  
    @StringRes public static final int stringRes5431 = 5431;
  
    @StringRes public static final int stringRes4916 = 4916;
  
    @StringRes public static final int stringRes5455 = 5455;
  
    @StringRes public static final int stringRes5256 = 5256;
  
    @StringRes public static final int stringRes4888 = 4888;
  
    @StringRes public static final int stringRes5291 = 5291;
  
    @StringRes public static final int stringRes4805 = 4805;
  
    @StringRes public static final int stringRes5512 = 5512;
  
    @StringRes public static final int stringRes5177 = 5177;
  
    @StringRes public static final int stringRes4845 = 4845;
  
    @StringRes public static final int stringRes4990 = 4990;
  
    @StringRes public static final int stringRes4965 = 4965;
  
    @StringRes public static final int stringRes4882 = 4882;
  
    @StringRes public static final int stringRes4877 = 4877;
  
    @StringRes public static final int stringRes5031 = 5031;
  
    @StringRes public static final int stringRes5107 = 5107;
  
    @StringRes public static final int stringRes4942 = 4942;
  
    @StringRes public static final int stringRes5150 = 5150;
  
    @StringRes public static final int stringRes5453 = 5453;
  
    @StringRes public static final int stringRes4979 = 4979;
  
    @StringRes public static final int stringRes4815 = 4815;
  
    @StringRes public static final int stringRes5387 = 5387;
  
    @StringRes public static final int stringRes4798 = 4798;
  
    @StringRes public static final int stringRes5505 = 5505;
  
    @StringRes public static final int stringRes4820 = 4820;
  
    @StringRes public static final int stringRes5401 = 5401;
  
    @StringRes public static final int stringRes5493 = 5493;
  
    @StringRes public static final int stringRes4890 = 4890;
  
    @StringRes public static final int stringRes4842 = 4842;
  
    @StringRes public static final int stringRes5170 = 5170;
  
    @StringRes public static final int stringRes5546 = 5546;
  
    @StringRes public static final int stringRes5019 = 5019;
  
    @StringRes public static final int stringRes5302 = 5302;
  
    @StringRes public static final int stringRes5163 = 5163;
  
    @StringRes public static final int stringRes5160 = 5160;
  
    @StringRes public static final int stringRes4941 = 4941;
  
    @StringRes public static final int stringRes4876 = 4876;
  
    @StringRes public static final int stringRes5134 = 5134;
  
    @StringRes public static final int stringRes4868 = 4868;
  
    @StringRes public static final int stringRes5309 = 5309;
  
    @StringRes public static final int stringRes4834 = 4834;
  
    @StringRes public static final int stringRes5145 = 5145;
  
    @StringRes public static final int stringRes4903 = 4903;
  
    @StringRes public static final int stringRes5264 = 5264;
  
    @StringRes public static final int stringRes5029 = 5029;
  
    @StringRes public static final int stringRes5263 = 5263;
  
    @StringRes public static final int stringRes5398 = 5398;
  
    @StringRes public static final int stringRes4998 = 4998;
  
    @StringRes public static final int stringRes5006 = 5006;
  
    @StringRes public static final int stringRes4850 = 4850;
  
    @StringRes public static final int stringRes4995 = 4995;
  
    @StringRes public static final int stringRes5195 = 5195;
  
    @StringRes public static final int stringRes4791 = 4791;
  
    @StringRes public static final int stringRes5088 = 5088;
  
    @StringRes public static final int stringRes5099 = 5099;
  
    @StringRes public static final int stringRes5086 = 5086;
  
    @StringRes public static final int stringRes5102 = 5102;
  
    @StringRes public static final int stringRes5121 = 5121;
  
    @StringRes public static final int stringRes5288 = 5288;
  
    @StringRes public static final int stringRes5303 = 5303;
  
    @StringRes public static final int stringRes5499 = 5499;
  
    @StringRes public static final int stringRes5050 = 5050;
  
    @StringRes public static final int stringRes5064 = 5064;
  
    @StringRes public static final int stringRes5369 = 5369;
  
    @StringRes public static final int stringRes5253 = 5253;
  
    @StringRes public static final int stringRes4840 = 4840;
  
    @StringRes public static final int stringRes4790 = 4790;
  
    @StringRes public static final int stringRes4950 = 4950;
  
    @StringRes public static final int stringRes5313 = 5313;
  
    @StringRes public static final int stringRes5388 = 5388;
  
    @StringRes public static final int stringRes4822 = 4822;
  
    @StringRes public static final int stringRes5118 = 5118;
  
    @StringRes public static final int stringRes4884 = 4884;
  
    @StringRes public static final int stringRes5421 = 5421;
  
    @StringRes public static final int stringRes5114 = 5114;
  
    @StringRes public static final int stringRes5045 = 5045;
  
    @StringRes public static final int stringRes5345 = 5345;
  
    @StringRes public static final int stringRes5037 = 5037;
  
    @StringRes public static final int stringRes4801 = 4801;
  
    @StringRes public static final int stringRes4899 = 4899;
  
    @StringRes public static final int stringRes5341 = 5341;
  
    @StringRes public static final int stringRes5415 = 5415;
  
    @StringRes public static final int stringRes5098 = 5098;
  
    @StringRes public static final int stringRes5305 = 5305;
  
    @StringRes public static final int stringRes5478 = 5478;
  
    @StringRes public static final int stringRes5067 = 5067;
  
    @StringRes public static final int stringRes5268 = 5268;
  
    @StringRes public static final int stringRes5521 = 5521;
  
    @StringRes public static final int stringRes4786 = 4786;
  
    @StringRes public static final int stringRes5275 = 5275;
  
    @StringRes public static final int stringRes5391 = 5391;
  
    @StringRes public static final int stringRes5228 = 5228;
  
    @StringRes public static final int stringRes4863 = 4863;
  
    @StringRes public static final int stringRes5033 = 5033;
  
    @StringRes public static final int stringRes5498 = 5498;
  
    @StringRes public static final int stringRes5115 = 5115;
  
    @StringRes public static final int stringRes5076 = 5076;
  
    @StringRes public static final int stringRes5352 = 5352;
  
    @StringRes public static final int stringRes5267 = 5267;
  
    @StringRes public static final int stringRes5233 = 5233;
  
    @StringRes public static final int stringRes5363 = 5363;
  
    @StringRes public static final int stringRes5027 = 5027;
  
    @StringRes public static final int stringRes5221 = 5221;
  
    @StringRes public static final int stringRes5481 = 5481;
  
    @StringRes public static final int stringRes4814 = 4814;
  
    @StringRes public static final int stringRes5203 = 5203;
  
    @StringRes public static final int stringRes5022 = 5022;
  
    @StringRes public static final int stringRes4917 = 4917;
  
    @StringRes public static final int stringRes4856 = 4856;
  
    @StringRes public static final int stringRes5180 = 5180;
  
    @StringRes public static final int stringRes5412 = 5412;
  
    @StringRes public static final int stringRes5123 = 5123;
  
    @StringRes public static final int stringRes4826 = 4826;
  
    @StringRes public static final int stringRes5511 = 5511;
  
    @StringRes public static final int stringRes5255 = 5255;
  
    @StringRes public static final int stringRes5139 = 5139;
  
    @StringRes public static final int stringRes5094 = 5094;
  
    @StringRes public static final int stringRes5489 = 5489;
  
    @StringRes public static final int stringRes5347 = 5347;
  
    @StringRes public static final int stringRes5336 = 5336;
  
    @StringRes public static final int stringRes4811 = 4811;
  
    @StringRes public static final int stringRes5104 = 5104;
  
    @StringRes public static final int stringRes5542 = 5542;
  
    @StringRes public static final int stringRes4860 = 4860;
  
    @StringRes public static final int stringRes4794 = 4794;
  
    @StringRes public static final int stringRes5515 = 5515;
  
    @StringRes public static final int stringRes4963 = 4963;
  
    @StringRes public static final int stringRes5480 = 5480;
  
    @StringRes public static final int stringRes5468 = 5468;
  
    @StringRes public static final int stringRes5023 = 5023;
  
    @StringRes public static final int stringRes5403 = 5403;
  
    @StringRes public static final int stringRes4792 = 4792;
  
    @StringRes public static final int stringRes5133 = 5133;
  
    @StringRes public static final int stringRes5194 = 5194;
  
    @StringRes public static final int stringRes5237 = 5237;
  
    @StringRes public static final int stringRes5183 = 5183;
  
    @StringRes public static final int stringRes5433 = 5433;
  
    @StringRes public static final int stringRes4932 = 4932;
  
    @StringRes public static final int stringRes5487 = 5487;
  
    @StringRes public static final int stringRes5021 = 5021;
  
    @StringRes public static final int stringRes5280 = 5280;
  
    @StringRes public static final int stringRes4875 = 4875;
  
    @StringRes public static final int stringRes5381 = 5381;
  
    @StringRes public static final int stringRes5457 = 5457;
  
    @StringRes public static final int stringRes5368 = 5368;
  
    @StringRes public static final int stringRes5446 = 5446;
  
    @StringRes public static final int stringRes4838 = 4838;
    }

/**
 * The menu group holds a single ID, 4780, which sits just below the plural IDs and above every
 * layout ID.
 */
public static final class MenuIds {
    @MenuRes public static final int menuRes4780 = 4780;
  }

/**
 * Plural IDs form the run 4781 to 4783, between the menu ID at 4780 and the lowest string ID at
 * 4786. A fourth plural placed at 4784 or 4785 would still avoid a clash with the string group.
 */
public static final class PluralIds {
    @PluralsRes public static final int pluralsRes4781 = 4781;

    @PluralsRes public static final int pluralsRes4782 = 4782;

    @PluralsRes public static final int pluralsRes4783 = 4783;
  }

/**
 * Layout IDs all lie between 4403 and 4772, below the menu, plural and string groups. The file
 * never lists two fields with the same value, either within this group or across groups.
 */
public static final class LayoutIds {
    @LayoutRes public static final int layoutRes4578 = 4578;
  
    @LayoutRes public static final int layoutRes4576 = 4576;
  
    @LayoutRes public static final int layoutRes4728 = 4728;
  
    @LayoutRes public static final int layoutRes4612 = 4612;
  
    @LayoutRes public static final int layoutRes4604 = 4604;
  
    @LayoutRes public static final int layoutRes4693 = 4693;
  
    @LayoutRes public static final int layoutRes4700 = 4700;
  
    @LayoutRes public static final int layoutRes4771 = 4771;
  
    @LayoutRes public static final int layoutRes4414 = 4414;
  
    @LayoutRes public static final int layoutRes4429 = 4429;
  
    @LayoutRes public static final int layoutRes4620 = 4620;
  
    @LayoutRes public static final int layoutRes4674 = 4674;
  
    @LayoutRes public static final int layoutRes4673 = 4673;
  
    @LayoutRes public static final int layoutRes4471 = 4471;
  
    @LayoutRes public static final int layoutRes4554 = 4554;
  
    @LayoutRes public static final int layoutRes4702 = 4702;
  
    @LayoutRes public static final int layoutRes4745 = 4745;
  
    @LayoutRes public static final int layoutRes4623 = 4623;
  
    @LayoutRes public static final int layoutRes4743 = 4743;
  
    @LayoutRes public static final int layoutRes4428 = 4428;
  
    @LayoutRes public static final int layoutRes4699 = 4699;
  
    @LayoutRes public static final int layoutRes4499 = 4499;
  
    @LayoutRes public static final int layoutRes4443 = 4443;
  
    @LayoutRes public static final int layoutRes4421 = 4421;
  
    @LayoutRes public static final int layoutRes4688 = 4688;
  
    @LayoutRes public static final int layoutRes4485 = 4485;
  
    @LayoutRes public static final int layoutRes4698 = 4698;
  
    @LayoutRes public static final int layoutRes4422 = 4422;
  
    @LayoutRes public static final int layoutRes4442 = 4442;
  
    @LayoutRes public static final int layoutRes4616 = 4616;
  
    @LayoutRes public static final int layoutRes4706 = 4706;
  
    @LayoutRes public static final int layoutRes4626 = 4626;
  
    @LayoutRes public static final int layoutRes4687 = 4687;
  
    @LayoutRes public static final int layoutRes4491 = 4491;
  
    @LayoutRes public static final int layoutRes4663 = 4663;
  
    @LayoutRes public static final int layoutRes4767 = 4767;
  
    @LayoutRes public static final int layoutRes4550 = 4550;
  
    @LayoutRes public static final int layoutRes4448 = 4448;
  
    @LayoutRes public static final int layoutRes4763 = 4763;
  
    @LayoutRes public static final int layoutRes4534 = 4534;
  
    @LayoutRes public static final int layoutRes4454 = 4454;
  
    @LayoutRes public static final int layoutRes4490 = 4490;
  
    @LayoutRes public static final int layoutRes4570 = 4570;
  
    @LayoutRes public static final int layoutRes4531 = 4531;
  
    @LayoutRes public static final int layoutRes4590 = 4590;
  
    @LayoutRes public static final int layoutRes4489 = 4489;
  
    @LayoutRes public static final int layoutRes4636 = 4636;
  
    @LayoutRes public static final int layoutRes4637 = 4637;
  
    @LayoutRes public static final int layoutRes4739 = 4739;
  
    @LayoutRes public static final int layoutRes4446 = 4446;
  
    @LayoutRes public static final int layoutRes4722 = 4722;
  
    @LayoutRes public static final int layoutRes4437 = 4437;
  
    @LayoutRes public static final int layoutRes4452 = 4452;
  
    @LayoutRes public static final int layoutRes4655 = 4655;
  
    @LayoutRes public static final int layoutRes4746 = 4746;
  
    @LayoutRes public static final int layoutRes4415 = 4415;
  
    @LayoutRes public static final int layoutRes4568 = 4568;
  
    @LayoutRes public static final int layoutRes4552 = 4552;
  
    @LayoutRes public static final int layoutRes4588 = 4588;
  
    @LayoutRes public static final int layoutRes4645 = 4645;
  
    @LayoutRes public static final int layoutRes4624 = 4624;
  
    @LayoutRes public static final int layoutRes4621 = 4621;
  
    @LayoutRes public static final int layoutRes4473 = 4473;
  
    @LayoutRes public static final int layoutRes4565 = 4565;
  
    @LayoutRes public static final int layoutRes4755 = 4755;
  
    @LayoutRes public static final int layoutRes4546 = 4546;
  
    @LayoutRes public static final int layoutRes4455 = 4455;
  
    @LayoutRes public static final int layoutRes4426 = 4426;
  
    @LayoutRes public static final int layoutRes4515 = 4515;
  
    @LayoutRes public static final int layoutRes4463 = 4463;
  
    @LayoutRes public static final int layoutRes4537 = 4537;
  
    @LayoutRes public static final int layoutRes4765 = 4765;
  
    @LayoutRes public static final int layoutRes4720 = 4720;
  
    @LayoutRes public static final int layoutRes4458 = 4458;
  
    @LayoutRes public static final int layoutRes4447 = 4447;
  
    @LayoutRes public static final int layoutRes4564 = 4564;
  
    @LayoutRes public static final int layoutRes4697 = 4697;
  
    @LayoutRes public static final int layoutRes4772 = 4772;
  
    @LayoutRes public static final int layoutRes4731 = 4731;
  
    @LayoutRes public static final int layoutRes4644 = 4644;
  
    @LayoutRes public static final int layoutRes4472 = 4472;
  
    @LayoutRes public static final int layoutRes4512 = 4512;
  
    @LayoutRes public static final int layoutRes4553 = 4553;
  
    @LayoutRes public static final int layoutRes4484 = 4484;
  
    @LayoutRes public static final int layoutRes4558 = 4558;
  
    @LayoutRes public static final int layoutRes4622 = 4622;
  
    @LayoutRes public static final int layoutRes4711 = 4711;
  
    @LayoutRes public static final int layoutRes4762 = 4762;
  
    @LayoutRes public static final int layoutRes4506 = 4506;
  
    @LayoutRes public static final int layoutRes4682 = 4682;
  
    @LayoutRes public static final int layoutRes4747 = 4747;
  
    @LayoutRes public static final int layoutRes4521 = 4521;
  
    @LayoutRes public static final int layoutRes4431 = 4431;
  
    @LayoutRes public static final int layoutRes4690 = 4690;
  
    @LayoutRes public static final int layoutRes4403 = 4403;
  
    @LayoutRes public static final int layoutRes4708 = 4708;
  
    @LayoutRes public static final int layoutRes4675 = 4675;
  
    @LayoutRes public static final int layoutRes4761 = 4761;
  
    @LayoutRes public static final int layoutRes4547 = 4547;
  
    @LayoutRes public static final int layoutRes4597 = 4597;
  
    @LayoutRes public static final int layoutRes4615 = 4615;
  
    @LayoutRes public static final int layoutRes4559 = 4559;
  
    @LayoutRes public static final int layoutRes4629 = 4629;
  
    @LayoutRes public static final int layoutRes4456 = 4456;
  
    @LayoutRes public static final int layoutRes4533 = 4533;
  
    @LayoutRes public static final int layoutRes4618 = 4618;
  
    @LayoutRes public static final int layoutRes4572 = 4572;
  
    @LayoutRes public static final int layoutRes4542 = 4542;
  
    @LayoutRes public static final int layoutRes4544 = 4544;
  
    @LayoutRes public static final int layoutRes4627 = 4627;
  
    @LayoutRes public static final int layoutRes4581 = 4581;
  
    @LayoutRes public static final int layoutRes4692 = 4692;
  
    @LayoutRes public static final int layoutRes4587 = 4587;
  
    @LayoutRes public static final int layoutRes4738 = 4738;
  
    @LayoutRes public static final int layoutRes4539 = 4539;
  
    @LayoutRes public static final int layoutRes4589 = 4589;
  
    @LayoutRes public static final int layoutRes4451 = 4451;
  
    @LayoutRes public static final int layoutRes4508 = 4508;
  
    @LayoutRes public static final int layoutRes4549 = 4549;
  
    @LayoutRes public static final int layoutRes4477 = 4477;
  
    @LayoutRes public static final int layoutRes4467 = 4467;
  
    @LayoutRes public static final int layoutRes4724 = 4724;
  
    @LayoutRes public static final int layoutRes4704 = 4704;
  
    @LayoutRes public static final int layoutRes4528 = 4528;
  
    @LayoutRes public static final int layoutRes4684 = 4684;

        /**
         * Each constant's name carries its own value, so two entries with the same value would
         * also share a name and fail to compile. Changing a value means renaming the constant too,
         * or the name stops matching. Entries are not sorted, so check the whole list before
         * adding one.
         */
        @LayoutRes public static final int layout4566 = 4566;
        @LayoutRes public static final int layout4667 = 4667;
        @LayoutRes public static final int layout4685 = 4685;
        @LayoutRes public static final int layout4408 = 4408;
        @LayoutRes public static final int layout4631 = 4631;
        @LayoutRes public static final int layout4502 = 4502;
        @LayoutRes public static final int layout4610 = 4610;
        @LayoutRes public static final int layout4719 = 4719;
        @LayoutRes public static final int layout4412 = 4412;
        @LayoutRes public static final int layout4577 = 4577;
        @LayoutRes public static final int layout4770 = 4770;
        @LayoutRes public static final int layout4703 = 4703;
        @LayoutRes public static final int layout4563 = 4563;
        @LayoutRes public static final int layout4605 = 4605;
        @LayoutRes public static final int layout4538 = 4538;
        @LayoutRes public static final int layout4591 = 4591;
        @LayoutRes public static final int layout4541 = 4541;
        @LayoutRes public static final int layout4466 = 4466;
        @LayoutRes public static final int layout4511 = 4511;
        @LayoutRes public static final int layout4668 = 4668;
        @LayoutRes public static final int layout4630 = 4630;
        @LayoutRes public static final int layout4643 = 4643;
        @LayoutRes public static final int layout4660 = 4660;
        @LayoutRes public static final int layout4662 = 4662;
        @LayoutRes public static final int layout4532 = 4532;
        @LayoutRes public static final int layout4478 = 4478;
        @LayoutRes public static final int layout4710 = 4710;
        @LayoutRes public static final int layout4529 = 4529;
        @LayoutRes public static final int layout4678 = 4678;
        @LayoutRes public static final int layout4619 = 4619;
        @LayoutRes public static final int layout4436 = 4436;
        @LayoutRes public static final int layout4607 = 4607;
        @LayoutRes public static final int layout4672 = 4672;
        @LayoutRes public static final int layout4444 = 4444;
        @LayoutRes public static final int layout4729 = 4729;
        @LayoutRes public static final int layout4716 = 4716;
        @LayoutRes public static final int layout4493 = 4493;
        @LayoutRes public static final int layout4525 = 4525;
        @LayoutRes public static final int layout4606 = 4606;
        @LayoutRes public static final int layout4555 = 4555;
        @LayoutRes public static final int layout4586 = 4586;
        @LayoutRes public static final int layout4548 = 4548;
        @LayoutRes public static final int layout4649 = 4649;
        @LayoutRes public static final int layout4530 = 4530;
        @LayoutRes public static final int layout4574 = 4574;
        @LayoutRes public static final int layout4462 = 4462;
        @LayoutRes public static final int layout4777 = 4777;
        @LayoutRes public static final int layout4730 = 4730;
        @LayoutRes public static final int layout4517 = 4517;
        @LayoutRes public static final int layout4573 = 4573;
        @LayoutRes public static final int layout4516 = 4516;
        @LayoutRes public static final int layout4527 = 4527;
        @LayoutRes public static final int layout4712 = 4712;
        @LayoutRes public static final int layout4773 = 4773;
        @LayoutRes public static final int layout4580 = 4580;
        @LayoutRes public static final int layout4418 = 4418;
        @LayoutRes public static final int layout4435 = 4435;
        @LayoutRes public static final int layout4760 = 4760;
        @LayoutRes public static final int layout4759 = 4759;
        @LayoutRes public static final int layout4474 = 4474;
        @LayoutRes public static final int layout4583 = 4583;
        @LayoutRes public static final int layout4768 = 4768;
        @LayoutRes public static final int layout4438 = 4438;
        @LayoutRes public static final int layout4585 = 4585;
        @LayoutRes public static final int layout4756 = 4756;
        @LayoutRes public static final int layout4653 = 4653;
        @LayoutRes public static final int layout4778 = 4778;
        @LayoutRes public static final int layout4671 = 4671;
        @LayoutRes public static final int layout4608 = 4608;
        @LayoutRes public static final int layout4480 = 4480;
        @LayoutRes public static final int layout4404 = 4404;
        @LayoutRes public static final int layout4450 = 4450;
        @LayoutRes public static final int layout4602 = 4602;
        @LayoutRes public static final int layout4599 = 4599;
        @LayoutRes public static final int layout4526 = 4526;
        @LayoutRes public static final int layout4468 = 4468;
        @LayoutRes public static final int layout4497 = 4497;
        @LayoutRes public static final int layout4593 = 4593;
        @LayoutRes public static final int layout4416 = 4416;
        @LayoutRes public static final int layout4725 = 4725;
        @LayoutRes public static final int layout4766 = 4766;
        @LayoutRes public static final int layout4594 = 4594;
        @LayoutRes public static final int layout4562 = 4562;
        @LayoutRes public static final int layout4419 = 4419;
        @LayoutRes public static final int layout4744 = 4744;
        @LayoutRes public static final int layout4659 = 4659;
        @LayoutRes public static final int layout4523 = 4523;
        @LayoutRes public static final int layout4694 = 4694;
        @LayoutRes public static final int layout4647 = 4647;
        @LayoutRes public static final int layout4524 = 4524;
        @LayoutRes public static final int layout4476 = 4476;
        @LayoutRes public static final int layout4601 = 4601;
        @LayoutRes public static final int layout4676 = 4676;
        @LayoutRes public static final int layout4748 = 4748;
        @LayoutRes public static final int layout4657 = 4657;
        @LayoutRes public static final int layout4776 = 4776;
        @LayoutRes public static final int layout4486 = 4486;
        @LayoutRes public static final int layout4665 = 4665;
        @LayoutRes public static final int layout4481 = 4481;
        @LayoutRes public static final int layout4681 = 4681;
        @LayoutRes public static final int layout4596 = 4596;
        @LayoutRes public static final int layout4406 = 4406;
        @LayoutRes public static final int layout4600 = 4600;
        @LayoutRes public static final int layout4465 = 4465;
        @LayoutRes public static final int layout4488 = 4488;
        @LayoutRes public static final int layout4715 = 4715;
        @LayoutRes public static final int layout4735 = 4735;
        @LayoutRes public static final int layout4680 = 4680;
        @LayoutRes public static final int layout4423 = 4423;
        @LayoutRes public static final int layout4505 = 4505;
        @LayoutRes public static final int layout4492 = 4492;
        @LayoutRes public static final int layout4579 = 4579;
        @LayoutRes public static final int layout4545 = 4545;
        @LayoutRes public static final int layout4603 = 4603;
        @LayoutRes public static final int layout4633 = 4633;
        @LayoutRes public static final int layout4595 = 4595;
        @LayoutRes public static final int layout4460 = 4460;
        @LayoutRes public static final int layout4592 = 4592;
        @LayoutRes public static final int layout4432 = 4432;
        @LayoutRes public static final int layout4510 = 4510;
        @LayoutRes public static final int layout4709 = 4709;
        @LayoutRes public static final int layout4425 = 4425;
        @LayoutRes public static final int layout4635 = 4635;
        @LayoutRes public static final int layout4483 = 4483;
        @LayoutRes public static final int layout4632 = 4632;
        @LayoutRes public static final int layout4754 = 4754;
        @LayoutRes public static final int layout4520 = 4520;
        @LayoutRes public static final int layout4500 = 4500;
        @LayoutRes public static final int layout4751 = 4751;
        @LayoutRes public static final int layout4575 = 4575;
        @LayoutRes public static final int layout4741 = 4741;
        @LayoutRes public static final int layout4757 = 4757;
        @LayoutRes public static final int layout4407 = 4407;
        @LayoutRes public static final int layout4736 = 4736;
        @LayoutRes public static final int layout4504 = 4504;
        @LayoutRes public static final int layout4440 = 4440;
        @LayoutRes public static final int layout4514 = 4514;
        @LayoutRes public static final int layout4677 = 4677;
        @LayoutRes public static final int layout4654 = 4654;
        @LayoutRes public static final int layout4556 = 4556;
        @LayoutRes public static final int layout4651 = 4651;
        @LayoutRes public static final int layout4567 = 4567;
        @LayoutRes public static final int layout4691 = 4691;
        @LayoutRes public static final int layout4701 = 4701;
        @LayoutRes public static final int layout4540 = 4540;
        @LayoutRes public static final int layout4449 = 4449;
        @LayoutRes public static final int layout4666 = 4666;
        @LayoutRes public static final int layout4611 = 4611;
        @LayoutRes public static final int layout4628 = 4628;
        @LayoutRes public static final int layout4639 = 4639;
        @LayoutRes public static final int layout4689 = 4689;
        @LayoutRes public static final int layout4679 = 4679;
        @LayoutRes public static final int layout4613 = 4613;
        @LayoutRes public static final int layout4661 = 4661;
        @LayoutRes public static final int layout4775 = 4775;
        @LayoutRes public static final int layout4732 = 4732;
        @LayoutRes public static final int layout4658 = 4658;
        @LayoutRes public static final int layout4557 = 4557;
        @LayoutRes public static final int layout4727 = 4727;
        @LayoutRes public static final int layout4513 = 4513;
        @LayoutRes public static final int layout4427 = 4427;
        @LayoutRes public static final int layout4750 = 4750;
        @LayoutRes public static final int layout4774 = 4774;
        @LayoutRes public static final int layout4749 = 4749;
        @LayoutRes public static final int layout4714 = 4714;
        @LayoutRes public static final int layout4498 = 4498;
        @LayoutRes public static final int layout4634 = 4634;
        @LayoutRes public static final int layout4543 = 4543;
        @LayoutRes public static final int layout4571 = 4571;
        @LayoutRes public static final int layout4696 = 4696;
        @LayoutRes public static final int layout4470 = 4470;
        @LayoutRes public static final int layout4670 = 4670;
        @LayoutRes public static final int layout4519 = 4519;
        @LayoutRes public static final int layout4535 = 4535;
        @LayoutRes public static final int layout4507 = 4507;
        @LayoutRes public static final int layout4424 = 4424;
        @LayoutRes public static final int layout4464 = 4464;
        @LayoutRes public static final int layout4609 = 4609;
        @LayoutRes public static final int layout4584 = 4584;
        @LayoutRes public static final int layout4501 = 4501;
        @LayoutRes public static final int layout4496 = 4496;
        @LayoutRes public static final int layout4650 = 4650;
        @LayoutRes public static final int layout4726 = 4726;
        @LayoutRes public static final int layout4561 = 4561;
        @LayoutRes public static final int layout4769 = 4769;
        @LayoutRes public static final int layout4598 = 4598;
        @LayoutRes public static final int layout4434 = 4434;
        @LayoutRes public static final int layout4417 = 4417;
        @LayoutRes public static final int layout4439 = 4439;
        @LayoutRes public static final int layout4509 = 4509;
        @LayoutRes public static final int layout4461 = 4461;
        @LayoutRes public static final int layout4638 = 4638;
        @LayoutRes public static final int layout4779 = 4779;
        @LayoutRes public static final int layout4560 = 4560;
        @LayoutRes public static final int layout4495 = 4495;
        @LayoutRes public static final int layout4753 = 4753;
        @LayoutRes public static final int layout4487 = 4487;
        @LayoutRes public static final int layout4453 = 4453;
        @LayoutRes public static final int layout4764 = 4764;
        @LayoutRes public static final int layout4522 = 4522;
        @LayoutRes public static final int layout4648 = 4648;
        @LayoutRes public static final int layout4617 = 4617;
        @LayoutRes public static final int layout4625 = 4625;
        @LayoutRes public static final int layout4469 = 4469;
        @LayoutRes public static final int layout4614 = 4614;
        @LayoutRes public static final int layout4410 = 4410;
        @LayoutRes public static final int layout4707 = 4707;
        @LayoutRes public static final int layout4718 = 4718;
        @LayoutRes public static final int layout4705 = 4705;
        @LayoutRes public static final int layout4721 = 4721;
        @LayoutRes public static final int layout4740 = 4740;
        @LayoutRes public static final int layout4669 = 4669;
        @LayoutRes public static final int layout4683 = 4683;
        @LayoutRes public static final int layout4459 = 4459;
        @LayoutRes public static final int layout4409 = 4409;
        @LayoutRes public static final int layout4569 = 4569;
        @LayoutRes public static final int layout4441 = 4441;
        @LayoutRes public static final int layout4737 = 4737;
        @LayoutRes public static final int layout4503 = 4503;
        @LayoutRes public static final int layout4733 = 4733;
        @LayoutRes public static final int layout4664 = 4664;
        @LayoutRes public static final int layout4656 = 4656;
        @LayoutRes public static final int layout4420 = 4420;
        @LayoutRes public static final int layout4518 = 4518;
        @LayoutRes public static final int layout4717 = 4717;
        @LayoutRes public static final int layout4686 = 4686;
        @LayoutRes public static final int layout4405 = 4405;
        @LayoutRes public static final int layout4482 = 4482;
        @LayoutRes public static final int layout4652 = 4652;
        @LayoutRes public static final int layout4734 = 4734;
        @LayoutRes public static final int layout4695 = 4695;
        @LayoutRes public static final int layout4646 = 4646;
        @LayoutRes public static final int layout4433 = 4433;
        @LayoutRes public static final int layout4641 = 4641;
        @LayoutRes public static final int layout4536 = 4536;
        @LayoutRes public static final int layout4475 = 4475;
        @LayoutRes public static final int layout4742 = 4742;
        @LayoutRes public static final int layout4445 = 4445;
        @LayoutRes public static final int layout4758 = 4758;
        @LayoutRes public static final int layout4713 = 4713;
        @LayoutRes public static final int layout4430 = 4430;
        @LayoutRes public static final int layout4723 = 4723;
        @LayoutRes public static final int layout4479 = 4479;
        @LayoutRes public static final int layout4413 = 4413;
        @LayoutRes public static final int layout4582 = 4582;
        @LayoutRes public static final int layout4642 = 4642;
        @LayoutRes public static final int layout4411 = 4411;
        @LayoutRes public static final int layout4752 = 4752;
        @LayoutRes public static final int layout4551 = 4551;
        @LayoutRes public static final int layout4640 = 4640;
        @LayoutRes public static final int layout4494 = 4494;
        @LayoutRes public static final int layout4457 = 4457;
  }


    /**
     * Integer ids cover every value from 4376 to 4402 with no gaps, which is exactly the 27
     * entries below. A new integer id either extends past 4402 or lands on a value already taken.
     * 4403 is free, but 4404 is already the lowest layout id.
     */
    public static final class IntegerIds {

        @IntegerRes public static final int integer4387 = 4387;
        @IntegerRes public static final int integer4402 = 4402;
        @IntegerRes public static final int integer4401 = 4401;
        @IntegerRes public static final int integer4394 = 4394;
        @IntegerRes public static final int integer4395 = 4395;
        @IntegerRes public static final int integer4388 = 4388;
        @IntegerRes public static final int integer4399 = 4399;
        @IntegerRes public static final int integer4376 = 4376;
        @IntegerRes public static final int integer4381 = 4381;
        @IntegerRes public static final int integer4385 = 4385;
        @IntegerRes public static final int integer4391 = 4391;
        @IntegerRes public static final int integer4377 = 4377;
        @IntegerRes public static final int integer4389 = 4389;
        @IntegerRes public static final int integer4392 = 4392;
        @IntegerRes public static final int integer4379 = 4379;
        @IntegerRes public static final int integer4396 = 4396;
        @IntegerRes public static final int integer4398 = 4398;
        @IntegerRes public static final int integer4380 = 4380;
        @IntegerRes public static final int integer4400 = 4400;
        @IntegerRes public static final int integer4397 = 4397;
        @IntegerRes public static final int integer4390 = 4390;
        @IntegerRes public static final int integer4383 = 4383;
        @IntegerRes public static final int integer4382 = 4382;
        @IntegerRes public static final int integer4393 = 4393;
        @IntegerRes public static final int integer4378 = 4378;
        @IntegerRes public static final int integer4386 = 4386;
        @IntegerRes public static final int integer4384 = 4384;
    }


    /**
     * View ids here range from 3200 to 4372 and are sparse, so gaps between them are not reserved
     * by this class. The highest, 4372, is below the lowest integer id, 4376.
     */
    public static final class Ids {

        /**
         * Every field is a static final int with a constant initializer, so javac copies the
         * number into each class that reads it. Changing a value here has no effect on callers
         * until they are recompiled as well.
         */
        @IdRes public static final int id3867 = 3867;
        @IdRes public static final int id3364 = 3364;
        @IdRes public static final int id4308 = 4308;
        @IdRes public static final int id3362 = 3362;
        @IdRes public static final int id4298 = 4298;
        @IdRes public static final int id3988 = 3988;
        @IdRes public static final int id3514 = 3514;
        @IdRes public static final int id3654 = 3654;
        @IdRes public static final int id3922 = 3922;
        @IdRes public static final int id3398 = 3398;
        @IdRes public static final int id3390 = 3390;
        @IdRes public static final int id4208 = 4208;
        @IdRes public static final int id3656 = 3656;
        @IdRes public static final int id4372 = 4372;
        @IdRes public static final int id3479 = 3479;
        @IdRes public static final int id4307 = 4307;
        @IdRes public static final int id3863 = 3863;
        @IdRes public static final int id3616 = 3616;
        @IdRes public static final int id3601 = 3601;
        @IdRes public static final int id4131 = 4131;
        @IdRes public static final int id3486 = 3486;
        @IdRes public static final int id3557 = 3557;
        @IdRes public static final int id3578 = 3578;
        @IdRes public static final int id3200 = 3200;
        @IdRes public static final int id4072 = 4072;
        @IdRes public static final int id3849 = 3849;
        @IdRes public static final int id3215 = 3215;
        @IdRes public static final int id3766 = 3766;
        @IdRes public static final int id4087 = 4087;
        @IdRes public static final int id4141 = 4141;
        @IdRes public static final int id3406 = 3406;
        @IdRes public static final int id4209 = 4209;
        @IdRes public static final int id3647 = 3647;
        @IdRes public static final int id3460 = 3460;
        @IdRes public static final int id4247 = 4247;
        @IdRes public static final int id3459 = 3459;
        @IdRes public static final int id3650 = 3650;
        @IdRes public static final int id3257 = 3257;
    }

    
    /**
     * Every field in this class is named after its own value, for example id_3937 holds 3937. If
     * you change a number without renaming the field, the name and the value will disagree. The
     * fields are not in numeric order and the values run from 3189 to 4375. Code looks them up by
     * name, so their order does not matter.
     */
    public static final class 浮窗项目 {
        @IdRes
        public static final int id_3937 = 3937;
        @IdRes
        public static final int id_4254 = 4254;
        @IdRes
        public static final int id_3839 = 3839;
        @IdRes
        public static final int id_4182 = 4182;
        @IdRes
        public static final int id_3870 = 3870;
        @IdRes
        public static final int id_3846 = 3846;
        @IdRes
        public static final int id_3340 = 3340;
        @IdRes
        public static final int id_3948 = 3948;
        @IdRes
        public static final int id_3488 = 3488;
        @IdRes
        public static final int id_3531 = 3531;
        @IdRes
        public static final int id_3993 = 3993;
        @IdRes
        public static final int id_3409 = 3409;
        @IdRes
        public static final int id_3621 = 3621;
        @IdRes
        public static final int id_3529 = 3529;
        @IdRes
        public static final int id_4243 = 4243;
        @IdRes
        public static final int id_4303 = 4303;
        @IdRes
        public static final int id_3214 = 3214;
        @IdRes
        public static final int id_3636 = 3636;
        @IdRes
        public static final int id_3784 = 3784;
        @IdRes
        public static final int id_4201 = 4201;
        @IdRes
        public static final int id_3485 = 3485;
        @IdRes
        public static final int id_3648 = 3648;
        @IdRes
        public static final int id_4336 = 4336;
        @IdRes
        public static final int id_3285 = 3285;
        @IdRes
        public static final int id_3939 = 3939;
        @IdRes
        public static final int id_3229 = 3229;
        @IdRes
        public static final int id_3990 = 3990;
        @IdRes
        public static final int id_3207 = 3207;
        @IdRes
        public static final int id_4226 = 4226;
        @IdRes
        public static final int id_4050 = 4050;
        @IdRes
        public static final int id_4024 = 4024;
        @IdRes
        public static final int id_3595 = 3595;
        @IdRes
        public static final int id_3634 = 3634;
        @IdRes
        public static final int id_4293 = 4293;
        @IdRes
        public static final int id_4340 = 4340;
        @IdRes
        public static final int id_3709 = 3709;
        @IdRes
        public static final int id_3889 = 3889;
        @IdRes
        public static final int id_4219 = 4219;
        @IdRes
        public static final int id_4283 = 4283;
        @IdRes
        public static final int id_3997 = 3997;
        @IdRes
        public static final int id_3844 = 3844;
        @IdRes
        public static final int id_3866 = 3866;
        @IdRes
        public static final int id_3749 = 3749;
        @IdRes
        public static final int id_3474 = 3474;
        @IdRes
        public static final int id_3271 = 3271;
        @IdRes
        public static final int id_3999 = 3999;
        @IdRes
        public static final int id_3484 = 3484;
        @IdRes
        public static final int id_3986 = 3986;
        @IdRes
        public static final int id_3208 = 3208;
        @IdRes
        public static final int id_3228 = 3228;
        @IdRes
        public static final int id_3402 = 3402;
        @IdRes
        public static final int id_4048 = 4048;
        @IdRes
        public static final int id_4121 = 4121;
        @IdRes
        public static final int id_3492 = 3492;
        @IdRes
        public static final int id_3813 = 3813;
        @IdRes
        public static final int id_4190 = 4190;
        @IdRes
        public static final int id_4076 = 4076;
        @IdRes
        public static final int id_4287 = 4287;
        @IdRes
        public static final int id_3810 = 3810;
        @IdRes
        public static final int id_3412 = 3412;
        @IdRes
        public static final int id_4319 = 4319;
        @IdRes
        public static final int id_3788 = 3788;
        @IdRes
        public static final int id_4224 = 4224;
        @IdRes
        public static final int id_3915 = 3915;
        @IdRes
        public static final int id_3473 = 3473;
        @IdRes
        public static final int id_3924 = 3924;
        @IdRes
        public static final int id_3815 = 3815;
        @IdRes
        public static final int id_3822 = 3822;
        @IdRes
        public static final int id_3975 = 3975;
        @IdRes
        public static final int id_3570 = 3570;
        @IdRes
        public static final int id_3277 = 3277;
        @IdRes
        public static final int id_3449 = 3449;
        @IdRes
        public static final int id_3553 = 3553;
        @IdRes
        public static final int id_3700 = 3700;
        @IdRes
        public static final int id_3336 = 3336;
        @IdRes
        public static final int id_4304 = 4304;
        @IdRes
        public static final int id_4240 = 4240;
        @IdRes
        public static final int id_3234 = 3234;
        @IdRes
        public static final int id_4191 = 4191;
        @IdRes
        public static final int id_3644 = 3644;
        @IdRes
        public static final int id_3888 = 3888;
        @IdRes
        public static final int id_3732 = 3732;
        @IdRes
        public static final int id_3702 = 3702;
        @IdRes
        public static final int id_3549 = 3549;
        @IdRes
        public static final int id_4044 = 4044;
        @IdRes
        public static final int id_4261 = 4261;
        @IdRes
        public static final int id_3643 = 3643;
        @IdRes
        public static final int id_3320 = 3320;
        @IdRes
        public static final int id_3240 = 3240;
        @IdRes
        public static final int id_3706 = 3706;
        @IdRes
        public static final int id_3747 = 3747;
        @IdRes
        public static final int id_3276 = 3276;
        @IdRes
        public static final int id_3943 = 3943;
        @IdRes
        public static final int id_3775 = 3775;
        @IdRes
        public static final int id_3356 = 3356;
        @IdRes
        public static final int id_4235 = 4235;
        @IdRes
        public static final int id_4125 = 4125;
        @IdRes
        public static final int id_4361 = 4361;
        @IdRes
        public static final int id_3317 = 3317;
        @IdRes
        public static final int id_3934 = 3934;
        @IdRes
        public static final int id_4225 = 4225;
        @IdRes
        public static final int id_3376 = 3376;
        @IdRes
        public static final int id_3974 = 3974;
        @IdRes
        public static final int id_3649 = 3649;
        @IdRes
        public static final int id_3275 = 3275;
        @IdRes
        public static final int id_3583 = 3583;
        @IdRes
        public static final int id_4276 = 4276;
        @IdRes
        public static final int id_4111 = 4111;
        @IdRes
        public static final int id_4214 = 4214;
        @IdRes
        public static final int id_3671 = 3671;
        @IdRes
        public static final int id_3639 = 3639;
        @IdRes
        public static final int id_3946 = 3946;
        @IdRes
        public static final int id_3422 = 3422;
        @IdRes
        public static final int id_3791 = 3791;
        @IdRes
        public static final int id_3423 = 3423;
        @IdRes
        public static final int id_4281 = 4281;
        @IdRes
        public static final int id_3901 = 3901;
        @IdRes
        public static final int id_4061 = 4061;
        @IdRes
        public static final int id_3525 = 3525;
        @IdRes
        public static final int id_4124 = 4124;
        @IdRes
        public static final int id_4278 = 4278;
        @IdRes
        public static final int id_4156 = 4156;
        @IdRes
        public static final int id_4120 = 4120;
        @IdRes
        public static final int id_3985 = 3985;
        @IdRes
        public static final int id_4239 = 4239;
        @IdRes
        public static final int id_3961 = 3961;
        @IdRes
        public static final int id_3854 = 3854;
        @IdRes
        public static final int id_3607 = 3607;
        @IdRes
        public static final int id_4062 = 4062;
        @IdRes
        public static final int id_3232 = 3232;
        @IdRes
        public static final int id_3508 = 3508;
        @IdRes
        public static final int id_3674 = 3674;
        @IdRes
        public static final int id_3832 = 3832;
        @IdRes
        public static final int id_4053 = 4053;
        @IdRes
        public static final int id_3622 = 3622;
        @IdRes
        public static final int id_4342 = 4342;
        @IdRes
        public static final int id_4177 = 4177;
        @IdRes
        public static final int id_3799 = 3799;
        @IdRes
        public static final int id_3567 = 3567;
        @IdRes
        public static final int id_3697 = 3697;
        @IdRes
        public static final int id_3223 = 3223;
        @IdRes
        public static final int id_4321 = 4321;
        @IdRes
        public static final int id_4179 = 4179;
        @IdRes
        public static final int id_3238 = 3238;
        @IdRes
        public static final int id_3441 = 3441;
        @IdRes
        public static final int id_4123 = 4123;
        @IdRes
        public static final int id_3724 = 3724;
        @IdRes
        public static final int id_4129 = 4129;
        @IdRes
        public static final int id_3764 = 3764;
        @IdRes
        public static final int id_3532 = 3532;
        @IdRes
        public static final int id_4163 = 4163;
        @IdRes
        public static final int id_4193 = 4193;
        @IdRes
        public static final int id_3727 = 3727;
        @IdRes
        public static final int id_3201 = 3201;
        @IdRes
        public static final int id_4052 = 4052;
        @IdRes
        public static final int id_3354 = 3354;
        @IdRes
        public static final int id_4099 = 4099;
        @IdRes
        public static final int id_3833 = 3833;
        @IdRes
        public static final int id_3797 = 3797;
        @IdRes
        public static final int id_3338 = 3338;
        @IdRes
        public static final int id_3374 = 3374;
        @IdRes
        public static final int id_3431 = 3431;
        @IdRes
        public static final int id_4031 = 4031;
        @IdRes
        public static final int id_3869 = 3869;
        @IdRes
        public static final int id_4117 = 4117;
        @IdRes
        public static final int id_3410 = 3410;
        @IdRes
        public static final int id_3666 = 3666;
        @IdRes
        public static final int id_3407 = 3407;
        @IdRes
        public static final int id_3590 = 3590;
        @IdRes
        public static final int id_3875 = 3875;
        @IdRes
        public static final int id_3606 = 3606;
        @IdRes
        public static final int id_4205 = 4205;
        @IdRes
        public static final int id_3824 = 3824;
        @IdRes
        public static final int id_3259 = 3259;
        @IdRes
        public static final int id_4241 = 4241;
        @IdRes
        public static final int id_3857 = 3857;
        @IdRes
        public static final int id_3351 = 3351;
        @IdRes
        public static final int id_3722 = 3722;
        @IdRes
        public static final int id_3541 = 3541;
        @IdRes
        public static final int id_3332 = 3332;
        @IdRes
        public static final int id_4186 = 4186;
        @IdRes
        public static final int id_3241 = 3241;
        @IdRes
        public static final int id_3212 = 3212;
        @IdRes
        public static final int id_3301 = 3301;
        @IdRes
        public static final int id_3249 = 3249;
        @IdRes
        public static final int id_3781 = 3781;
        @IdRes
        public static final int id_3323 = 3323;
        @IdRes
        public static final int id_3906 = 3906;
        @IdRes
        public static final int id_3551 = 3551;
        @IdRes
        public static final int id_4183 = 4183;
        @IdRes
        public static final int id_4128 = 4128;
        @IdRes
        public static final int id_4331 = 4331;
        @IdRes
        public static final int id_3506 = 3506;
        @IdRes
        public static final int id_4353 = 4353;
        @IdRes
        public static final int id_4318 = 4318;
        @IdRes
        public static final int id_3244 = 3244;
        @IdRes
        public static final int id_3233 = 3233;
        @IdRes
        public static final int id_4127 = 4127;
        @IdRes
        public static final int id_3837 = 3837;
        @IdRes
        public static final int id_4146 = 4146;
        @IdRes
        public static final int id_3909 = 3909;
        @IdRes
        public static final int id_3350 = 3350;
        @IdRes
        public static final int id_3942 = 3942;
        @IdRes
        public static final int id_3895 = 3895;
        @IdRes
        public static final int id_4322 = 4322;
        @IdRes
        public static final int id_4004 = 4004;
        @IdRes
        public static final int id_3483 = 3483;
        @IdRes
        public static final int id_3598 = 3598;
        @IdRes
        public static final int id_3677 = 3677;
        @IdRes
        public static final int id_3586 = 3586;
        @IdRes
        public static final int id_3558 = 3558;
        @IdRes
        public static final int id_3517 = 3517;
        @IdRes
        public static final int id_3628 = 3628;
        @IdRes
        public static final int id_3430 = 3430;
        @IdRes
        public static final int id_3683 = 3683;
        @IdRes
        public static final int id_4181 = 4181;
        @IdRes
        public static final int id_3258 = 3258;
        @IdRes
        public static final int id_3692 = 3692;
        @IdRes
        public static final int id_4286 = 4286;
        @IdRes
        public static final int id_4274 = 4274;
        @IdRes
        public static final int id_3719 = 3719;
        @IdRes
        public static final int id_3298 = 3298;
        @IdRes
        public static final int id_3339 = 3339;
        @IdRes
        public static final int id_4284 = 4284;
        @IdRes
        public static final int id_3758 = 3758;
        @IdRes
        public static final int id_3270 = 3270;
        @IdRes
        public static final int id_3344 = 3344;
        @IdRes
        public static final int id_3725 = 3725;
        @IdRes
        public static final int id_3689 = 3689;
        @IdRes
        public static final int id_4275 = 4275;
        @IdRes
        public static final int id_3734 = 3734;
        @IdRes
        public static final int id_4232 = 4232;
        @IdRes
        public static final int id_3408 = 3408;
        @IdRes
        public static final int id_4086 = 4086;
        @IdRes
        public static final int id_3804 = 3804;
        @IdRes
        public static final int id_4080 = 4080;
        @IdRes
        public static final int id_3497 = 3497;
        @IdRes
        public static final int id_3548 = 3548;
        @IdRes
        public static final int id_4200 = 4200;
        @IdRes
        public static final int id_3292 = 3292;
        @IdRes
        public static final int id_4103 = 4103;
        @IdRes
        public static final int id_4015 = 4015;
        @IdRes
        public static final int id_3954 = 3954;
        @IdRes
        public static final int id_3897 = 3897;
        @IdRes
        public static final int id_3690 = 3690;
        @IdRes
        public static final int id_3740 = 3740;
        @IdRes
        public static final int id_3681 = 3681;
        @IdRes
        public static final int id_3759 = 3759;
        @IdRes
        public static final int id_3468 = 3468;
        @IdRes
        public static final int id_3533 = 3533;
        @IdRes
        public static final int id_3991 = 3991;
        @IdRes
        public static final int id_3307 = 3307;
        @IdRes
        public static final int id_3737 = 3737;
        @IdRes
        public static final int id_3637 = 3637;
        @IdRes
        public static final int id_4347 = 4347;
        @IdRes
        public static final int id_3929 = 3929;
        @IdRes
        public static final int id_4019 = 4019;
        @IdRes
        public static final int id_4070 = 4070;
        @IdRes
        public static final int id_4144 = 4144;
        @IdRes
        public static final int id_4021 = 4021;
        @IdRes
        public static final int id_4309 = 4309;
        @IdRes
        public static final int id_3217 = 3217;
        @IdRes
        public static final int id_3645 = 3645;
        @IdRes
        public static final int id_4288 = 4288;
        @IdRes
        public static final int id_3476 = 3476;
        @IdRes
        public static final int id_3189 = 3189;
        @IdRes
        public static final int id_4165 = 4165;
        @IdRes
        public static final int id_3729 = 3729;
        @IdRes
        public static final int id_4042 = 4042;
        @IdRes
        public static final int id_3630 = 3630;
        @IdRes
        public static final int id_3716 = 3716;
        @IdRes
        public static final int id_4187 = 4187;
        @IdRes
        public static final int id_4279 = 4279;
        @IdRes
        public static final int id_3494 = 3494;
        @IdRes
        public static final int id_3461 = 3461;
        @IdRes
        public static final int id_3811 = 3811;
        @IdRes
        public static final int id_3964 = 3964;
        @IdRes
        public static final int id_3547 = 3547;
        @IdRes
        public static final int id_3928 = 3928;
        @IdRes
        public static final int id_4220 = 4220;
        @IdRes
        public static final int id_4094 = 4094;
        @IdRes
        public static final int id_3783 = 3783;
        @IdRes
        public static final int id_3333 = 3333;
        @IdRes
        public static final int id_3383 = 3383;
        @IdRes
        public static final int id_3401 = 3401;
        @IdRes
        public static final int id_4017 = 4017;
        @IdRes
        public static final int id_3864 = 3864;
        @IdRes
        public static final int id_4373 = 4373;
        @IdRes
        public static final int id_3919 = 3919;
        @IdRes
        public static final int id_3345 = 3345;
        @IdRes
        public static final int id_3415 = 3415;
        @IdRes
        public static final int id_3242 = 3242;
        @IdRes
        public static final int id_3843 = 3843;
        @IdRes
        public static final int id_3935 = 3935;
        @IdRes
        public static final int id_3319 = 3319;
        @IdRes
        public static final int id_4295 = 4295;
        @IdRes
        public static final int id_3404 = 3404;
        @IdRes
        public static final int id_4349 = 4349;
        @IdRes
        public static final int id_4311 = 4311;
        @IdRes
        public static final int id_3358 = 3358;
        @IdRes
        public static final int id_4292 = 4292;
        @IdRes
        public static final int id_4056 = 4056;
        @IdRes
        public static final int id_3840 = 3840;
        @IdRes
        public static final int id_4105 = 4105;
        @IdRes
        public static final int id_4192 = 4192;
        @IdRes
        public static final int id_3328 = 3328;
        @IdRes
        public static final int id_3932 = 3932;
        @IdRes
        public static final int id_3812 = 3812;
        @IdRes
        public static final int id_3330 = 3330;
        @IdRes
        public static final int id_3893 = 3893;
        @IdRes
        public static final int id_3413 = 3413;
        @IdRes
        public static final int id_3966 = 3966;
        @IdRes
        public static final int id_4011 = 4011;
        @IdRes
        public static final int id_4227 = 4227;
        @IdRes
        public static final int id_3819 = 3819;
        @IdRes
        public static final int id_3367 = 3367;
        @IdRes
        public static final int id_3478 = 3478;
        @IdRes
        public static final int id_3818 = 3818;
        @IdRes
        public static final int id_3373 = 3373;
        @IdRes
        public static final int id_3907 = 3907;
        @IdRes
        public static final int id_3890 = 3890;
        @IdRes
        public static final int id_4054 = 4054;
        @IdRes
        public static final int id_3632 = 3632;
        @IdRes
        public static final int id_4277 = 4277;
        @IdRes
        public static final int id_3524 = 3524;
        @IdRes
        public static final int id_3728 = 3728;
        @IdRes
        public static final int id_3931 = 3931;
        @IdRes
        public static final int id_3325 = 3325;
        @IdRes
        public static final int id_3629 = 3629;
        @IdRes
        public static final int id_3653 = 3653;
        @IdRes
        public static final int id_4374 = 4374;
        @IdRes
        public static final int id_3745 = 3745;
        @IdRes
        public static final int id_3375 = 3375;
        @IdRes
        public static final int id_4102 = 4102;
        @IdRes
        public static final int id_4375 = 4375;
        @IdRes
        public static final int id_4091 = 4091;
        @IdRes
        public static final int id_3995 = 3995;
        @IdRes
        public static final int id_4022 = 4022;
        @IdRes
        public static final int id_3569 = 3569;
        @IdRes
        public static final int id_3237 = 3237;
        @IdRes
        public static final int id_3914 = 3914;
        @IdRes
        public static final int id_3294 = 3294;
        @IdRes
        public static final int id_3335 = 3335;
        @IdRes
        public static final int id_4315 = 4315;
        @IdRes
        public static final int id_3263 = 3263;
        @IdRes
        public static final int id_3662 = 3662;
    }

  /**
   * Groups view ID constants under one nested holder. Each field is a compile-time constant, so
   * Java copies its value into any class that reads it. Changing a number here has no effect on a
   * caller until that caller is recompiled too.
   */
  public static final class ViewIds {
    @IdRes
    public static final int view_3911 = 3911;

    /**
     * The field name repeats the value. If the number is changed without renaming the field, the
     * name will no longer match what callers receive.
     */
    @IdRes
    public static final int view_4132 = 4132;

    @IdRes
    public static final int view_3253 = 3253;

    @IdRes
    public static final int view_3510 = 3510;

    @IdRes
    public static final int view_4257 = 4257;

    @IdRes
    public static final int view_4079 = 4079;

    @IdRes
    public static final int view_3678 = 3678;

    @IdRes
    public static final int view_4009 = 4009;

    @IdRes
    public static final int view_3490 = 3490;

    @IdRes
    public static final int view_3723 = 3723;

    @IdRes
    public static final int view_4365 = 4365;

    @IdRes
    public static final int view_3314 = 3314;

    @IdRes
    public static final int view_3687 = 3687;

    @IdRes
    public static final int view_4108 = 4108;

    @IdRes
    public static final int view_4134 = 4134;

    @IdRes
    public static final int view_4139 = 4139;

    @IdRes
    public static final int view_4034 = 4034;

    @IdRes
    public static final int view_4270 = 4270;

    @IdRes
    public static final int view_3470 = 3470;

    @IdRes
    public static final int view_3959 = 3959;

    @IdRes
    public static final int view_3713 = 3713;

    @IdRes
    public static final int view_4368 = 4368;

    @IdRes
    public static final int view_3352 = 3352;

    @IdRes
    public static final int view_3809 = 3809;

    @IdRes
    public static final int view_3453 = 3453;

    @IdRes
    public static final int view_3704 = 3704;

    @IdRes
    public static final int view_4149 = 4149;

    @IdRes
    public static final int view_3577 = 3577;

    @IdRes
    public static final int view_4350 = 4350;

    @IdRes
    public static final int view_4063 = 4063;

    @IdRes
    public static final int view_3471 = 3471;

    @IdRes
    public static final int view_3194 = 3194;

    @IdRes
    public static final int view_3417 = 3417;

    @IdRes
    public static final int view_3288 = 3288;

    @IdRes
    public static final int view_4065 = 4065;

    @IdRes
    public static final int view_3908 = 3908;

    @IdRes
    public static final int view_3667 = 3667;

    @IdRes
    public static final int view_3396 = 3396;

    @IdRes
    public static final int view_3754 = 3754;

    @IdRes
    public static final int view_3505 = 3505;

    @IdRes
    public static final int view_4172 = 4172;

    @IdRes
    public static final int view_3780 = 3780;

    @IdRes
    public static final int view_3978 = 3978;

    @IdRes
    public static final int view_3198 = 3198;

    @IdRes
    public static final int view_3363 = 3363;

    @IdRes
    public static final int view_3556 = 3556;

    @IdRes
    public static final int view_3688 = 3688;

    @IdRes
    public static final int view_4118 = 4118;

    @IdRes
    public static final int view_4075 = 4075;

    @IdRes
    public static final int view_3593 = 3593;

    @IdRes
    public static final int view_4268 = 4268;

    @IdRes
    public static final int view_4370 = 4370;

    @IdRes
    public static final int view_3730 = 3730;

    @IdRes
    public static final int view_3627 = 3627;

    @IdRes
    public static final int view_4008 = 4008;

    @IdRes
    public static final int view_3805 = 3805;

    @IdRes
    public static final int view_3489 = 3489;

    @IdRes
    public static final int view_3965 = 3965;

    @IdRes
    public static final int view_4285 = 4285;

    @IdRes
    public static final int view_4210 = 4210;

    @IdRes
    public static final int view_3944 = 3944;

    @IdRes
    public static final int view_3744 = 3744;

    @IdRes
    public static final int view_3349 = 3349;

    @IdRes
    public static final int view_3391 = 3391;

    @IdRes
    public static final int view_3324 = 3324;

    @IdRes
    public static final int view_4195 = 4195;

    @IdRes
    public static final int view_3776 = 3776;

    @IdRes
    public static final int view_3377 = 3377;

    @IdRes
    public static final int view_4344 = 4344;

    @IdRes
    public static final int view_3763 = 3763;

    @IdRes
    public static final int view_3327 = 3327;

    @IdRes
    public static final int view_4160 = 4160;

    @IdRes
    public static final int view_3602 = 3602;

    @IdRes
    public static final int view_3252 = 3252;

    @IdRes
    public static final int view_4032 = 4032;

    @IdRes
    public static final int view_3297 = 3297;

    @IdRes
    public static final int view_3613 = 3613;

    @IdRes
    public static final int view_3670 = 3670;

    @IdRes
    public static final int view_3834 = 3834;

    @IdRes
    public static final int view_4312 = 4312;

    @IdRes
    public static final int view_4028 = 4028;

    @IdRes
    public static final int view_4126 = 4126;

    @IdRes
    public static final int view_3980 = 3980;

    @IdRes
    public static final int view_3454 = 3454;

    @IdRes
    public static final int view_3416 = 3416;

    @IdRes
    public static final int view_3891 = 3891;

    @IdRes
    public static final int view_3651 = 3651;

    @IdRes
    public static final int view_3777 = 3777;

    @IdRes
    public static final int view_4013 = 4013;

    @IdRes
    public static final int view_3841 = 3841;

    @IdRes
    public static final int view_3912 = 3912;

    @IdRes
    public static final int view_4345 = 4345;

    @IdRes
    public static final int view_3967 = 3967;

    @IdRes
    public static final int view_4306 = 4306;

    @IdRes
    public static final int view_3731 = 3731;

    @IdRes
    public static final int view_4023 = 4023;

    @IdRes
    public static final int view_3941 = 3941;

    @IdRes
    public static final int view_4317 = 4317;

    @IdRes
    public static final int view_3429 = 3429;

    @IdRes
    public static final int view_3925 = 3925;

    @IdRes
    public static final int view_4085 = 4085;

    @IdRes
    public static final int view_4153 = 4153;

    @IdRes
    public static final int view_3845 = 3845;

    @IdRes
    public static final int view_3446 = 3446;

    @IdRes
    public static final int view_3735 = 3735;

    @IdRes
    public static final int view_3876 = 3876;

    @IdRes
    public static final int view_4164 = 4164;

    @IdRes
    public static final int view_3448 = 3448;

    @IdRes
    public static final int view_3318 = 3318;

    @IdRes
    public static final int view_4237 = 4237;

    @IdRes
    public static final int view_3264 = 3264;

    @IdRes
    public static final int view_4171 = 4171;

    @IdRes
    public static final int view_3807 = 3807;

    @IdRes
    public static final int view_4215 = 4215;

    @IdRes
    public static final int view_3496 = 3496;

    @IdRes
    public static final int view_3615 = 3615;

    @IdRes
    public static final int view_3619 = 3619;

    @IdRes
    public static final int view_3905 = 3905;

    @IdRes
    public static final int view_3609 = 3609;

    @IdRes
    public static final int view_4236 = 4236;

    @IdRes
    public static final int view_4122 = 4122;

    @IdRes
    public static final int view_3315 = 3315;

    @IdRes
    public static final int view_3604 = 3604;

    @IdRes
    public static final int view_3855 = 3855;

    @IdRes
    public static final int view_4229 = 4229;

    @IdRes
    public static final int view_3789 = 3789;

    @IdRes
    public static final int view_3464 = 3464;

    @IdRes
    public static final int view_4369 = 4369;

    @IdRes
    public static final int view_3405 = 3405;

    @IdRes
    public static final int view_3769 = 3769;

    @IdRes
    public static final int view_4337 = 4337;

    @IdRes
    public static final int view_3753 = 3753;

    @IdRes
    public static final int view_4222 = 4222;

    @IdRes
    public static final int view_3881 = 3881;

    @IdRes
    public static final int view_3989 = 3989;

    @IdRes
    public static final int view_3222 = 3222;

    @IdRes
    public static final int view_4104 = 4104;

    @IdRes
    public static final int view_4203 = 4203;

    @IdRes
    public static final int view_4170 = 4170;

    @IdRes
    public static final int view_3592 = 3592;

    @IdRes
    public static final int view_4234 = 4234;

    @IdRes
    public static final int view_3393 = 3393;

    @IdRes
    public static final int view_3458 = 3458;

    @IdRes
    public static final int view_3973 = 3973;

    @IdRes
    public static final int view_3230 = 3230;

    @IdRes
    public static final int view_3676 = 3676;

    @IdRes
    public static final int view_3987 = 3987;

    @IdRes
    public static final int view_3515 = 3515;

    @IdRes
    public static final int view_3765 = 3765;

    @IdRes
    public static final int view_3798 = 3798;

    @IdRes
    public static final int view_3502 = 3502;

    @IdRes
    public static final int view_4069 = 4069;

    @IdRes
    public static final int view_3923 = 3923;

    @IdRes
    public static final int view_4092 = 4092;

    @IdRes
    public static final int view_3279 = 3279;

    @IdRes
    public static final int view_4302 = 4302;

    @IdRes
    public static final int view_3597 = 3597;

    @IdRes
    public static final int view_3311 = 3311;

    @IdRes
    public static final int view_3679 = 3679;

    @IdRes
    public static final int view_3972 = 3972;

    @IdRes
    public static final int view_3631 = 3631;

    @IdRes
    public static final int view_3794 = 3794;

    @IdRes
    public static final int view_3859 = 3859;

    @IdRes
    public static final int view_3392 = 3392;

    @IdRes
    public static final int view_3341 = 3341;

    @IdRes
    public static final int view_3850 = 3850;

    @IdRes
    public static final int view_3372 = 3372;

    @IdRes
    public static final int view_3770 = 3770;

    @IdRes
    public static final int view_3872 = 3872;

    @IdRes
    public static final int view_4155 = 4155;

    @IdRes
    public static final int view_3589 = 3589;

    @IdRes
    public static final int view_3334 = 3334;

    @IdRes
    public static final int view_3733 = 3733;

    @IdRes
    public static final int view_3782 = 3782;

    @IdRes
    public static final int view_4006 = 4006;

    @IdRes
    public static final int view_4055 = 4055;

    @IdRes
    public static final int view_3835 = 3835;

    @IdRes
    public static final int view_3611 = 3611;

    @IdRes
    public static final int view_3435 = 3435;

    @IdRes
    public static final int view_3316 = 3316;

    @IdRes
    public static final int view_3617 = 3617;

    @IdRes
    public static final int view_3360 = 3360;

    @IdRes
    public static final int view_4083 = 4083;

    @IdRes
    public static final int view_3248 = 3248;

    @IdRes
    public static final int view_3743 = 3743;

    @IdRes
    public static final int view_3695 = 3695;

    @IdRes
    public static final int view_3701 = 3701;

    @IdRes
    public static final int view_3900 = 3900;

    @IdRes
    public static final int view_3563 = 3563;

    @IdRes
    public static final int view_4027 = 4027;

    @IdRes
    public static final int view_3971 = 3971;

    @IdRes
    public static final int view_3516 = 3516;

    @IdRes
    public static final int view_3303 = 3303;

    @IdRes
    public static final int view_3717 = 3717;

    @IdRes
    public static final int view_3359 = 3359;

    @IdRes
    public static final int view_4194 = 4194;

    @IdRes
    public static final int view_3302 = 3302;

    @IdRes
    public static final int view_4255 = 4255;

    @IdRes
    public static final int view_3313 = 3313;

    @IdRes
    public static final int view_4260 = 4260;

    @IdRes
    public static final int view_4178 = 4178;

    @IdRes
    public static final int view_3877 = 3877;

    @IdRes
    public static final int view_3675 = 3675;

    @IdRes
    public static final int view_3498 = 3498;

    @IdRes
    public static final int view_3831 = 3831;

    @IdRes
    public static final int view_4026 = 4026;

    @IdRes
    public static final int view_3559 = 3559;

    @IdRes
    public static final int view_4251 = 4251;

    @IdRes
    public static final int view_3366 = 3366;

    @IdRes
    public static final int view_3830 = 3830;

    @IdRes
    public static final int view_3779 = 3779;

    @IdRes
    public static final int view_3612 = 3612;

    @IdRes
    public static final int view_3204 = 3204;

    @IdRes
    public static final int view_3952 = 3952;

    @IdRes
    public static final int view_3221 = 3221;

    @IdRes
    public static final int view_3785 = 3785;

    @IdRes
    public static final int view_4333 = 4333;

    @IdRes
    public static final int view_3945 = 3945;

    @IdRes
    public static final int view_4140 = 4140;

    @IdRes
    public static final int view_3546 = 3546;

    @IdRes
    public static final int view_3545 = 3545;

    @IdRes
    public static final int view_4003 = 4003;

    @IdRes
    public static final int view_4115 = 4115;

    @IdRes
    public static final int view_3260 = 3260;

    @IdRes
    public static final int view_4043 = 4043;

    @IdRes
    public static final int view_4112 = 4112;

    @IdRes
    public static final int view_3787 = 3787;

    @IdRes
    public static final int view_3624 = 3624;

    @IdRes
    public static final int view_3369 = 3369;

    @IdRes
    public static final int view_3554 = 3554;

    @IdRes
    public static final int view_3224 = 3224;

    @IdRes
    public static final int view_3641 = 3641;

    @IdRes
    public static final int view_4002 = 4002;

    @IdRes
    public static final int view_4089 = 4089;

    @IdRes
    public static final int view_4088 = 4088;

    @IdRes
    public static final int view_3371 = 3371;

    @IdRes
    public static final int view_3596 = 3596;

    @IdRes
    public static final int view_3699 = 3699;

    @IdRes
    public static final int view_4359 = 4359;

    @IdRes
    public static final int view_3542 = 3542;

    @IdRes
    public static final int view_3439 = 3439;

    @IdRes
    public static final int view_3899 = 3899;

    @IdRes
    public static final int view_4081 = 4081;

    @IdRes
    public static final int view_3564 = 3564;

    @IdRes
    public static final int view_3457 = 3457;

    @IdRes
    public static final int view_3953 = 3953;

    @IdRes
    public static final int view_3739 = 3739;

    @IdRes
    public static final int view_3896 = 3896;

    @IdRes
    public static final int view_3394 = 3394;

    @IdRes
    public static final int view_3614 = 3614;

    @IdRes
    public static final int view_4341 = 4341;

    @IdRes
    public static final int view_3927 = 3927;

    @IdRes
    public static final int view_3852 = 3852;

    @IdRes
    public static final int view_4143 = 4143;

    @IdRes
    public static final int view_3829 = 3829;

    @IdRes
    public static final int view_3827 = 3827;

    @IdRes
    public static final int view_3266 = 3266;

    @IdRes
    public static final int view_3190 = 3190;

    @IdRes
    public static final int view_3236 = 3236;

    @IdRes
    public static final int view_3853 = 3853;

    @IdRes
    public static final int view_3388 = 3388;

    @IdRes
    public static final int view_4175 = 4175;

    @IdRes
    public static final int view_4264 = 4264;

    @IdRes
    public static final int view_3385 = 3385;

    @IdRes
    public static final int view_3312 = 3312;

    @IdRes
    public static final int view_4300 = 4300;

    @IdRes
    public static final int view_3571 = 3571;

    @IdRes
    public static final int view_3795 = 3795;

    @IdRes
    public static final int view_3940 = 3940;

    @IdRes
    public static final int view_3842 = 3842;

    @IdRes
    public static final int view_3594 = 3594;

    @IdRes
    public static final int view_3254 = 3254;

    @IdRes
    public static final int view_3957 = 3957;

    @IdRes
    public static final int view_3618 = 3618;

    @IdRes
    public static final int view_3283 = 3283;

    @IdRes
    public static final int view_3751 = 3751;

    @IdRes
    public static final int view_3880 = 3880;

    @IdRes
    public static final int view_3848 = 3848;

    @IdRes
    public static final int view_3379 = 3379;

    /**
     * Every value in this holder falls between 3190 and 4370. This one is 4096, and any lookup by
     * ID works with whichever ints are assigned here.
     */
    @IdRes
    public static final int view_4096 = 4096;

    @IdRes
    public static final int view_3202 = 3202;

    @IdRes
    public static final int view_4038 = 4038;

    @IdRes
    public static final int view_4025 = 4025;

    @IdRes
    public static final int view_3738 = 3738;

    @IdRes
    public static final int view_3511 = 3511;

    @IdRes
    public static final int view_4168 = 4168;

    @IdRes
    public static final int view_3902 = 3902;

    @IdRes
    public static final int view_3552 = 3552;

    @IdRes
    public static final int view_3712 = 3712;

    @IdRes
    public static final int view_3566 = 3566;

    @IdRes
    public static final int view_3665 = 3665;

    @IdRes
    public static final int view_3956 = 3956;

    @IdRes
    public static final int view_4334 = 4334;

    @IdRes
    public static final int view_4167 = 4167;

    @IdRes
    public static final int view_3380 = 3380;

    @IdRes
    public static final int view_3348 = 3348;

    @IdRes
    public static final int view_3205 = 3205;

    @IdRes
    public static final int view_3530 = 3530;

    @IdRes
    public static final int view_4005 = 4005;

    @IdRes
    public static final int view_3828 = 3828;

    @IdRes
    public static final int view_3755 = 3755;

    @IdRes
    public static final int view_3445 = 3445;

    @IdRes
    public static final int view_4151 = 4151;

    @IdRes
    public static final int view_4176 = 4176;

    @IdRes
    public static final int view_4245 = 4245;

    @IdRes
    public static final int view_3309 = 3309;

    @IdRes
    public static final int view_3480 = 3480;

    @IdRes
    public static final int view_3433 = 3433;

    @IdRes
    public static final int view_3865 = 3865;

    @IdRes
    public static final int view_3310 = 3310;

    @IdRes
    public static final int view_3262 = 3262;

    @IdRes
    public static final int view_3762 = 3762;

    @IdRes
    public static final int view_4142 = 4142;

    @IdRes
    public static final int view_3705 = 3705;

    @IdRes
    public static final int view_4064 = 4064;

    @IdRes
    public static final int view_4093 = 4093;

    @IdRes
    public static final int view_4037 = 4037;

    @IdRes
    public static final int view_3387 = 3387;

    @IdRes
    public static final int view_3462 = 3462;

    @IdRes
    public static final int view_3620 = 3620;

    @IdRes
    public static final int view_4246 = 4246;

    @IdRes
    public static final int view_3534 = 3534;

    @IdRes
    public static final int view_3443 = 3443;

    @IdRes
    public static final int view_3625 = 3625;

    @IdRes
    public static final int view_3562 = 3562;

    @IdRes
    public static final int view_3694 = 3694;

    @IdRes
    public static final int view_4198 = 4198;

    @IdRes
    public static final int view_3272 = 3272;

    @IdRes
    public static final int view_3451 = 3451;

    @IdRes
    public static final int view_4231 = 4231;

    @IdRes
    public static final int view_3802 = 3802;

    @IdRes
    public static final int view_3267 = 3267;

    @IdRes
    public static final int view_3579 = 3579;

    @IdRes
    public static final int view_3715 = 3715;

    @IdRes
    public static final int view_3467 = 3467;

    @IdRes
    public static final int view_3382 = 3382;

    @IdRes
    public static final int view_3192 = 3192;

    @IdRes
    public static final int view_3386 = 3386;

    @IdRes
    public static final int view_3761 = 3761;

    @IdRes
    public static final int view_3936 = 3936;

    @IdRes
    public static final int view_4228 = 4228;

    @IdRes
    public static final int view_3918 = 3918;

    @IdRes
    public static final int view_3251 = 3251;

    /**
     * The fields appear in no numeric order, so new entries can go anywhere. Reusing a value
     * already taken in this holder would make two names refer to the same view ID.
     */
    @IdRes
    public static final int view_3274 = 3274;

        /**
         * The IdRes annotation lets Android lint check that these ints go only where a view id is
         * expected, such as findViewById or setId, and not into a layout, string or other resource
         * parameter. Each field name ends in the same digits as its value, so the name stays
         * correct only while the value does. A changed value needs a renamed field.
         */
        @IdRes
        public static final int viewId4133 = 4133;

        /**
         * The declaration order follows no numeric order. Nothing in this class depends on the
         * position of a field, so new entries can go anywhere.
         */
        @IdRes
        public static final int viewId3501 = 3501;

        /**
         * All values here lie between 3193 and 4371. They are plain small integers, not ids
         * generated from a resources table, so any view that should be found by one of them must
         * be given it explicitly with setId or an equivalent.
         */
        @IdRes
        public static final int viewId4207 = 4207;

        /**
         * This value and 4351 differ by one but are separate ids. Lookups match on exact equality,
         * so neighbouring numbers never alias each other.
         */
        @IdRes
        public static final int viewId4352 = 4352;

        @IdRes
        public static final int viewId4266 = 4266;

        @IdRes
        public static final int viewId4238 = 4238;

        @IdRes
        public static final int viewId4100 = 4100;

        @IdRes
        public static final int viewId3521 = 3521;

        @IdRes
        public static final int viewId3466 = 3466;

        @IdRes
        public static final int viewId3209 = 3209;

        @IdRes
        public static final int viewId3591 = 3591;

        @IdRes
        public static final int viewId3291 = 3291;

        @IdRes
        public static final int viewId3814 = 3814;

        @IdRes
        public static final int viewId4351 = 4351;

        @IdRes
        public static final int viewId3998 = 3998;

        @IdRes
        public static final int viewId3278 = 3278;

        @IdRes
        public static final int viewId4248 = 4248;

        @IdRes
        public static final int viewId3801 = 3801;

        @IdRes
        public static final int viewId3878 = 3878;

        @IdRes
        public static final int viewId3365 = 3365;

        @IdRes
        public static final int viewId3331 = 3331;

        @IdRes
        public static final int viewId3933 = 3933;

        @IdRes
        public static final int viewId4326 = 4326;

        @IdRes
        public static final int viewId4138 = 4138;

        @IdRes
        public static final int viewId3389 = 3389;

        @IdRes
        public static final int viewId3823 = 3823;

        @IdRes
        public static final int viewId3419 = 3419;

        @IdRes
        public static final int viewId3664 = 3664;

        @IdRes
        public static final int viewId3381 = 3381;

        @IdRes
        public static final int viewId4041 = 4041;

        @IdRes
        public static final int viewId3246 = 3246;

        @IdRes
        public static final int viewId3652 = 3652;

        @IdRes
        public static final int viewId3760 = 3760;

        @IdRes
        public static final int viewId3378 = 3378;

        @IdRes
        public static final int viewId3218 = 3218;

        @IdRes
        public static final int viewId3726 = 3726;

        @IdRes
        public static final int viewId4084 = 4084;

        @IdRes
        public static final int viewId4040 = 4040;

        @IdRes
        public static final int viewId3296 = 3296;

        @IdRes
        public static final int viewId4230 = 4230;

        @IdRes
        public static final int viewId3495 = 3495;

        @IdRes
        public static final int viewId3587 = 3587;

        @IdRes
        public static final int viewId3211 = 3211;

        @IdRes
        public static final int viewId4107 = 4107;

        @IdRes
        public static final int viewId3748 = 3748;

        @IdRes
        public static final int viewId3847 = 3847;

        @IdRes
        public static final int viewId3581 = 3581;

        @IdRes
        public static final int viewId4174 = 4174;

        @IdRes
        public static final int viewId4272 = 4272;

        @IdRes
        public static final int viewId3635 = 3635;

        @IdRes
        public static final int viewId4000 = 4000;

        @IdRes
        public static final int viewId4113 = 4113;

        @IdRes
        public static final int viewId3421 = 3421;

        @IdRes
        public static final int viewId3269 = 3269;

        @IdRes
        public static final int viewId3573 = 3573;

        @IdRes
        public static final int viewId3418 = 3418;

        @IdRes
        public static final int viewId3703 = 3703;

        @IdRes
        public static final int viewId4067 = 4067;

        @IdRes
        public static final int viewId3540 = 3540;

        @IdRes
        public static final int viewId4364 = 4364;

        @IdRes
        public static final int viewId3574 = 3574;

        @IdRes
        public static final int viewId4150 = 4150;

        @IdRes
        public static final int viewId3306 = 3306;

        @IdRes
        public static final int viewId4216 = 4216;

        @IdRes
        public static final int viewId3286 = 3286;

        @IdRes
        public static final int viewId3537 = 3537;

        @IdRes
        public static final int viewId3874 = 3874;

        @IdRes
        public static final int viewId4325 = 4325;

        @IdRes
        public static final int viewId3736 = 3736;

        @IdRes
        public static final int viewId3361 = 3361;

        @IdRes
        public static final int viewId4299 = 4299;

        @IdRes
        public static final int viewId4074 = 4074;

        @IdRes
        public static final int viewId4313 = 4313;

        @IdRes
        public static final int viewId3527 = 3527;

        @IdRes
        public static final int viewId3856 = 3856;

        @IdRes
        public static final int viewId4189 = 4189;

        @IdRes
        public static final int viewId4199 = 4199;

        @IdRes
        public static final int viewId4253 = 4253;

        @IdRes
        public static final int viewId4259 = 4259;

        @IdRes
        public static final int viewId4346 = 4346;

        @IdRes
        public static final int viewId3970 = 3970;

        @IdRes
        public static final int viewId4301 = 4301;

        @IdRes
        public static final int viewId3721 = 3721;

        @IdRes
        public static final int viewId3657 = 3657;

        @IdRes
        public static final int viewId3976 = 3976;

        @IdRes
        public static final int viewId4154 = 4154;

        @IdRes
        public static final int viewId4082 = 4082;

        @IdRes
        public static final int viewId4066 = 4066;

        @IdRes
        public static final int viewId3543 = 3543;

        @IdRes
        public static final int viewId4356 = 4356;

        @IdRes
        public static final int viewId3193 = 3193;

        @IdRes
        public static final int viewId4161 = 4161;

        @IdRes
        public static final int viewId4223 = 4223;

        @IdRes
        public static final int viewId4152 = 4152;

        @IdRes
        public static final int viewId3871 = 3871;

        @IdRes
        public static final int viewId3522 = 3522;

        @IdRes
        public static final int viewId3290 = 3290;

        @IdRes
        public static final int viewId3772 = 3772;

        @IdRes
        public static final int viewId4158 = 4158;

        @IdRes
        public static final int viewId3771 = 3771;

        @IdRes
        public static final int viewId3226 = 3226;

        @IdRes
        public static final int viewId4110 = 4110;

        @IdRes
        public static final int viewId3300 = 3300;

        @IdRes
        public static final int viewId3463 = 3463;

        @IdRes
        public static final int viewId3576 = 3576;

        @IdRes
        public static final int viewId3646 = 3646;

        @IdRes
        public static final int viewId3605 = 3605;

        @IdRes
        public static final int viewId4184 = 4184;

        @IdRes
        public static final int viewId3640 = 3640;

        @IdRes
        public static final int viewId3663 = 3663;

        @IdRes
        public static final int viewId4212 = 4212;

        @IdRes
        public static final int viewId3440 = 3440;

        @IdRes
        public static final int viewId3938 = 3938;

        @IdRes
        public static final int viewId4335 = 4335;

        @IdRes
        public static final int viewId3342 = 3342;

        @IdRes
        public static final int viewId3686 = 3686;

        @IdRes
        public static final int viewId3437 = 3437;

        /**
         * 4095 is an ordinary id like the rest. No field in this class treats any value as a mask
         * or a limit.
         */
        @IdRes
        public static final int viewId4095 = 4095;

        @IdRes
        public static final int viewId3353 = 3353;

        @IdRes
        public static final int viewId3868 = 3868;

        @IdRes
        public static final int viewId3711 = 3711;

        @IdRes
        public static final int viewId3477 = 3477;

        @IdRes
        public static final int viewId3887 = 3887;

        @IdRes
        public static final int viewId4213 = 4213;

        @IdRes
        public static final int viewId3610 = 3610;

        @IdRes
        public static final int viewId3603 = 3603;

        @IdRes
        public static final int viewId3659 = 3659;

        @IdRes
        public static final int viewId3487 = 3487;

        @IdRes
        public static final int viewId4297 = 4297;

        @IdRes
        public static final int viewId3698 = 3698;

        @IdRes
        public static final int viewId3682 = 3682;

        @IdRes
        public static final int viewId3861 = 3861;

        @IdRes
        public static final int viewId3977 = 3977;

        @IdRes
        public static final int viewId3326 = 3326;

        @IdRes
        public static final int viewId4206 = 4206;

        @IdRes
        public static final int viewId3816 = 3816;

        @IdRes
        public static final int viewId3882 = 3882;

        @IdRes
        public static final int viewId3572 = 3572;

        @IdRes
        public static final int viewId4324 = 4324;

        @IdRes
        public static final int viewId3584 = 3584;

        @IdRes
        public static final int viewId3235 = 3235;

        @IdRes
        public static final int viewId4018 = 4018;

        @IdRes
        public static final int viewId3452 = 3452;

        @IdRes
        public static final int viewId3691 = 3691;

        @IdRes
        public static final int viewId4035 = 4035;

        @IdRes
        public static final int viewId3655 = 3655;

        @IdRes
        public static final int viewId4135 = 4135;

        @IdRes
        public static final int viewId3397 = 3397;

        @IdRes
        public static final int viewId4262 = 4262;

        @IdRes
        public static final int viewId3949 = 3949;

        @IdRes
        public static final int viewId3414 = 3414;

        @IdRes
        public static final int viewId4343 = 4343;

        @IdRes
        public static final int viewId4049 = 4049;

        @IdRes
        public static final int viewId3425 = 3425;

        @IdRes
        public static final int viewId3475 = 3475;

        @IdRes
        public static final int viewId3465 = 3465;

        @IdRes
        public static final int viewId4249 = 4249;

        @IdRes
        public static final int viewId3879 = 3879;

        @IdRes
        public static final int viewId4173 = 4173;

        @IdRes
        public static final int viewId4007 = 4007;

        @IdRes
        public static final int viewId3955 = 3955;

        @IdRes
        public static final int viewId3399 = 3399;

        @IdRes
        public static final int viewId3447 = 3447;

        @IdRes
        public static final int viewId4327 = 4327;

        @IdRes
        public static final int viewId4106 = 4106;

        @IdRes
        public static final int viewId3913 = 3913;

        @IdRes
        public static final int viewId3950 = 3950;

        @IdRes
        public static final int viewId3561 = 3561;

        @IdRes
        public static final int viewId3778 = 3778;

        @IdRes
        public static final int viewId3580 = 3580;

        @IdRes
        public static final int viewId3518 = 3518;

        @IdRes
        public static final int viewId3444 = 3444;

        @IdRes
        public static final int viewId3884 = 3884;

        @IdRes
        public static final int viewId3821 = 3821;

        @IdRes
        public static final int viewId3343 = 3343;

        @IdRes
        public static final int viewId3513 = 3513;

        @IdRes
        public static final int viewId4036 = 4036;

        @IdRes
        public static final int viewId3790 = 3790;

        @IdRes
        public static final int viewId3299 = 3299;

        @IdRes
        public static final int viewId3963 = 3963;

        @IdRes
        public static final int viewId4188 = 4188;

        @IdRes
        public static final int viewId4097 = 4097;

        @IdRes
        public static final int viewId4354 = 4354;

        @IdRes
        public static final int viewId3213 = 3213;

        @IdRes
        public static final int viewId3536 = 3536;

        @IdRes
        public static final int viewId3560 = 3560;

        @IdRes
        public static final int viewId3535 = 3535;

        @IdRes
        public static final int viewId3984 = 3984;

        @IdRes
        public static final int viewId3930 = 3930;

        @IdRes
        public static final int viewId4180 = 4180;

        @IdRes
        public static final int viewId3756 = 3756;

        @IdRes
        public static final int viewId4289 = 4289;

        @IdRes
        public static final int viewId4371 = 4371;

        @IdRes
        public static final int viewId3500 = 3500;

        @IdRes
        public static final int viewId3720 = 3720;

        @IdRes
        public static final int viewId3284 = 3284;

        @IdRes
        public static final int viewId3420 = 3420;

        @IdRes
        public static final int viewId3684 = 3684;

        @IdRes
        public static final int viewId3623 = 3623;

        @IdRes
        public static final int viewId3329 = 3329;

        @IdRes
        public static final int viewId4217 = 4217;

        @IdRes
        public static final int viewId3357 = 3357;

        @IdRes
        public static final int viewId4119 = 4119;

        @IdRes
        public static final int viewId3482 = 3482;

        @IdRes
        public static final int viewId4338 = 4338;

        @IdRes
        public static final int viewId3800 = 3800;

        @IdRes
        public static final int viewId3921 = 3921;

        @IdRes
        public static final int viewId3256 = 3256;

        @IdRes
        public static final int viewId3767 = 3767;

        @IdRes
        public static final int viewId3456 = 3456;

        @IdRes
        public static final int viewId3305 = 3305;

        @IdRes
        public static final int viewId4296 = 4296;

        @IdRes
        public static final int viewId3825 = 3825;

        @IdRes
        public static final int viewId3742 = 3742;

        @IdRes
        public static final int viewId3836 = 3836;

        @IdRes
        public static final int viewId4357 = 4357;

        @IdRes
        public static final int viewId3321 = 3321;

        @IdRes
        public static final int viewId3860 = 3860;

        @IdRes
        public static final int viewId4016 = 4016;

        @IdRes
        public static final int viewId3661 = 3661;

        @IdRes
        public static final int viewId4039 = 4039;

        @IdRes
        public static final int viewId4273 = 4273;

        @IdRes
        public static final int viewId4258 = 4258;

        @IdRes
        public static final int viewId3293 = 3293;

        @IdRes
        public static final int viewId3696 = 3696;

        @IdRes
        public static final int viewId3210 = 3210;

        @IdRes
        public static final int viewId4328 = 4328;

        @IdRes
        public static final int viewId4323 = 4323;

        @IdRes
        public static final int viewId3917 = 3917;

        @IdRes
        public static final int viewId3582 = 3582;

        @IdRes
        public static final int viewId4147 = 4147;

        @IdRes
        public static final int viewId4250 = 4250;

        @IdRes
        public static final int viewId4137 = 4137;

        @IdRes
        public static final int viewId4090 = 4090;

        @IdRes
        public static final int viewId3982 = 3982;

        @IdRes
        public static final int viewId4256 = 4256;

        @IdRes
        public static final int viewId4058 = 4058;

        @IdRes
        public static final int viewId3250 = 3250;

        @IdRes
        public static final int viewId3395 = 3395;

        @IdRes
        public static final int viewId3370 = 3370;

        @IdRes
        public static final int viewId3287 = 3287;

        @IdRes
        public static final int viewId3282 = 3282;

        @IdRes
        public static final int viewId3436 = 3436;

        @IdRes
        public static final int viewId3512 = 3512;

        @IdRes
        public static final int viewId3347 = 3347;

        @IdRes
        public static final int viewId4233 = 4233;

        @IdRes
        public static final int viewId3555 = 3555;

        @IdRes
        public static final int viewId4310 = 4310;

        @IdRes
        public static final int viewId3858 = 3858;

        @IdRes
        public static final int viewId3979 = 3979;

        @IdRes
        public static final int viewId4314 = 4314;

        @IdRes
        public static final int viewId4078 = 4078;

        @IdRes
        public static final int viewId4280 = 4280;

        @IdRes
        public static final int viewId4320 = 4320;

        @IdRes
        public static final int viewId4244 = 4244;

        @IdRes
        public static final int viewId3384 = 3384;

        @IdRes
        public static final int viewId4329 = 4329;

        @IdRes
        public static final int viewId3992 = 3992;

        @IdRes
        public static final int viewId3220 = 3220;

        @IdRes
        public static final int viewId3792 = 3792;

        @IdRes
        public static final int viewId3203 = 3203;

        @IdRes
        public static final int viewId3910 = 3910;

        @IdRes
        public static final int viewId3225 = 3225;

        @IdRes
        public static final int viewId4101 = 4101;

        @IdRes
        public static final int viewId3806 = 3806;

        @IdRes
        public static final int viewId3898 = 3898;

        @IdRes
        public static final int viewId4367 = 4367;

        @IdRes
        public static final int viewId4057 = 4057;

        @IdRes
        public static final int viewId3295 = 3295;

        @IdRes
        public static final int viewId3981 = 3981;

        @IdRes
        public static final int viewId3247 = 3247;

        @IdRes
        public static final int viewId3575 = 3575;

        @IdRes
        public static final int viewId4267 = 4267;

        @IdRes
        public static final int viewId3951 = 3951;

        @IdRes
        public static final int viewId3424 = 3424;

        @IdRes
        public static final int viewId4204 = 4204;

        @IdRes
        public static final int viewId3707 = 3707;

        @IdRes
        public static final int viewId4218 = 4218;

        @IdRes
        public static final int viewId3568 = 3568;

        @IdRes
        public static final int viewId4030 = 4030;

        @IdRes
        public static final int viewId4157 = 4157;

        @IdRes
        public static final int viewId3565 = 3565;

        @IdRes
        public static final int viewId3983 = 3983;

        @IdRes
        public static final int viewId3346 = 3346;

        @IdRes
        public static final int viewId4071 = 4071;

        @IdRes
        public static final int viewId4047 = 4047;

        @IdRes
        public static final int viewId3281 = 3281;

        @IdRes
        public static final int viewId3539 = 3539;

        @IdRes
        public static final int viewId3273 = 3273;

        @IdRes
        public static final int viewId3714 = 3714;

        @IdRes
        public static final int viewId3239 = 3239;

        @IdRes
        public static final int viewId3550 = 3550;

        @IdRes
        public static final int viewId4305 = 4305;

        @IdRes
        public static final int viewId4060 = 4060;

        @IdRes
        public static final int viewId3308 = 3308;

        @IdRes
        public static final int viewId4366 = 4366;

        @IdRes
        public static final int viewId4098 = 4098;

        @IdRes
        public static final int viewId3669 = 3669;

        @IdRes
        public static final int viewId3434 = 3434;

        @IdRes
        public static final int viewId4263 = 4263;

        @IdRes
        public static final int viewId3668 = 3668;

        @IdRes
        public static final int viewId4291 = 4291;

        @IdRes
        public static final int viewId3803 = 3803;

        @IdRes
        public static final int viewId3403 = 3403;

        @IdRes
        public static final int viewId3411 = 3411;

        @IdRes
        public static final int viewId3255 = 3255;

        @IdRes
        public static final int viewId4136 = 4136;

        @IdRes
        public static final int viewId4169 = 4169;

        @IdRes
        public static final int viewId4360 = 4360;

        @IdRes
        public static final int viewId3400 = 3400;

        @IdRes
        public static final int viewId4196 = 4196;

        @IdRes
        public static final int viewId3600 = 3600;

        @IdRes
        public static final int viewId3196 = 3196;

        @IdRes
        public static final int viewId3493 = 3493;

        @IdRes
        public static final int viewId4051 = 4051;

        @IdRes
        public static final int viewId3504 = 3504;

        @IdRes
        public static final int viewId3491 = 3491;

        @IdRes
        public static final int viewId3507 = 3507;

        @IdRes
        public static final int viewId3526 = 3526;

        @IdRes
        public static final int viewId4109 = 4109;

        @IdRes
        public static final int viewId4269 = 4269;

        @IdRes
        public static final int viewId3693 = 3693;

        @IdRes
        public static final int viewId3708 = 3708;

        @IdRes
        public static final int viewId4159 = 4159;

        @IdRes
        public static final int viewId4362 = 4362;

        @IdRes
        public static final int viewId3904 = 3904;

        @IdRes
        public static final int viewId3455 = 3455;

        @IdRes
        public static final int viewId3469 = 3469;

        @IdRes
        public static final int viewId3774 = 3774;

        @IdRes
        public static final int viewId3658 = 3658;

        @IdRes
        public static final int viewId4012 = 4012;

        @IdRes
        public static final int viewId3245 = 3245;

        @IdRes
        public static final int viewId3195 = 3195;

        @IdRes
        public static final int viewId3355 = 3355;

        @IdRes
        public static final int viewId4332 = 4332;

        @IdRes
        public static final int viewId3718 = 3718;

        @IdRes
        public static final int viewId3793 = 3793;

        @IdRes
        public static final int viewId3227 = 3227;

        @IdRes
        public static final int viewId3523 = 3523;

        @IdRes
        public static final int viewId3289 = 3289;

        @IdRes
        public static final int viewId3826 = 3826;

        @IdRes
        public static final int viewId4265 = 4265;

        /**
         * The last entry closes the nested class. The outer class is final, and neither class
         * declares a constructor or holds instance state, so the fields are read only through the
         * class names.
         */
        @IdRes
        public static final int viewId3519 = 3519;
  }

	/**
	 * Each field is a static final int set from a literal, so Java treats it as a compile-time
	 * constant. Other classes copy the number into their own bytecode when they compile. After
	 * changing a value here, recompile every class that reads it, or old numbers stay in use.
	 */
	public static final class DrawableIds
	{
		@DrawableRes public static final int drawable1 = 3166;
		@DrawableRes public static final int drawable2 = 3168;
		@DrawableRes public static final int drawable3 = 2364;
		@DrawableRes public static final int drawable4 = 2792;
		@DrawableRes public static final int drawable5 = 2623;
		@DrawableRes public static final int drawable6 = 2336;
		@DrawableRes public static final int drawable7 = 2876;
		@DrawableRes public static final int drawable8 = 2777;
		@DrawableRes public static final int drawable9 = 2863;
		@DrawableRes public static final int drawable10 = 2641;
		@DrawableRes public static final int drawable11 = 2608;
		@DrawableRes public static final int drawable12 = 2958;
		@DrawableRes public static final int drawable13 = 3111;
		@DrawableRes public static final int drawable14 = 2694;
		@DrawableRes public static final int drawable15 = 3075;
		@DrawableRes public static final int drawable16 = 2930;
		@DrawableRes public static final int drawable17 = 2480;
		@DrawableRes public static final int drawable18 = 2530;
		@DrawableRes public static final int drawable19 = 2548;
		@DrawableRes public static final int drawable20 = 3164;
		@DrawableRes public static final int drawable21 = 3011;
		@DrawableRes public static final int drawable22 = 3066;
		@DrawableRes public static final int drawable23 = 2492;
		@DrawableRes public static final int drawable24 = 2562;
		@DrawableRes public static final int drawable25 = 2389;
		@DrawableRes public static final int drawable26 = 2990;
		@DrawableRes public static final int drawable27 = 3082;
		@DrawableRes public static final int drawable28 = 2466;
		@DrawableRes public static final int drawable29 = 2551;
		@DrawableRes public static final int drawable30 = 2505;
		@DrawableRes public static final int drawable31 = 2987;
		@DrawableRes public static final int drawable32 = 2475;
		@DrawableRes public static final int drawable33 = 3079;
		@DrawableRes public static final int drawable34 = 2959;
		@DrawableRes public static final int drawable35 = 2477;
		@DrawableRes public static final int drawable36 = 3040;
		@DrawableRes public static final int drawable37 = 2560;
		@DrawableRes public static final int drawable38 = 3113;
		@DrawableRes public static final int drawable39 = 3158;
		@DrawableRes public static final int drawable40 = 2966;
		@DrawableRes public static final int drawable41 = 2514;
		@DrawableRes public static final int drawable42 = 2625;
		@DrawableRes public static final int drawable43 = 2965;
		@DrawableRes public static final int drawable44 = 2520;
		@DrawableRes public static final int drawable45 = 3054;
		@DrawableRes public static final int drawable46 = 3037;
		@DrawableRes public static final int drawable47 = 2779;
		@DrawableRes public static final int drawable48 = 2671;
		@DrawableRes public static final int drawable49 = 2875;
		@DrawableRes public static final int drawable50 = 3078;
		@DrawableRes public static final int drawable51 = 2472;
		@DrawableRes public static final int drawable52 = 2776;
		@DrawableRes public static final int drawable53 = 2800;
		@DrawableRes public static final int drawable54 = 2892;
		@DrawableRes public static final int drawable55 = 2522;
		@DrawableRes public static final int drawable56 = 3142;
		@DrawableRes public static final int drawable57 = 3169;
		@DrawableRes public static final int drawable58 = 2716;
		@DrawableRes public static final int drawable59 = 2384;
		@DrawableRes public static final int drawable60 = 3061;
		@DrawableRes public static final int drawable61 = 2441;
		@DrawableRes public static final int drawable62 = 2482;
		@DrawableRes public static final int drawable63 = 2410;
		@DrawableRes public static final int drawable64 = 2809;
		@DrawableRes public static final int drawable65 = 3058;
		@DrawableRes public static final int drawable66 = 2400;
		@DrawableRes public static final int drawable67 = 2657;
		@DrawableRes public static final int drawable68 = 2825;
		@DrawableRes public static final int drawable69 = 3156;
		@DrawableRes public static final int drawable70 = 2637;
		@DrawableRes public static final int drawable71 = 2870;
		@DrawableRes public static final int drawable72 = 2461;
		@DrawableRes public static final int drawable73 = 2834;
		@DrawableRes public static final int drawable74 = 3181;
		@DrawableRes public static final int drawable75 = 2617;
		@DrawableRes public static final int drawable76 = 3106;
		@DrawableRes public static final int drawable77 = 2860;
		@DrawableRes public static final int drawable78 = 2499;
		@DrawableRes public static final int drawable79 = 2956;
		@DrawableRes public static final int drawable80 = 2600;
		@DrawableRes public static final int drawable81 = 2851;
		@DrawableRes public static final int drawable82 = 2724;
		@DrawableRes public static final int drawable83 = 2618;
		@DrawableRes public static final int drawable84 = 2341;
		@DrawableRes public static final int drawable85 = 2564;
		@DrawableRes public static final int drawable86 = 2435;
		@DrawableRes public static final int drawable87 = 3055;
		@DrawableRes public static final int drawable88 = 2814;
		@DrawableRes public static final int drawable89 = 2543;
		@DrawableRes public static final int drawable90 = 2901;
		@DrawableRes public static final int drawable91 = 2652;
		@DrawableRes public static final int drawable92 = 2927;
		@DrawableRes public static final int drawable93 = 3125;
		@DrawableRes public static final int drawable94 = 2345;
		@DrawableRes public static final int drawable95 = 2510;
		@DrawableRes public static final int drawable96 = 2703;
		@DrawableRes public static final int drawable97 = 2835;
		@DrawableRes public static final int drawable98 = 2740;
		@DrawableRes public static final int drawable99 = 2877;
		@DrawableRes public static final int drawable100 = 2774;
		@DrawableRes public static final int drawable101 = 3155;
		@DrawableRes public static final int drawable102 = 2952;
		@DrawableRes public static final int drawable103 = 2636;
		@DrawableRes public static final int drawable104 = 3112;
		@DrawableRes public static final int drawable105 = 3091;
		@DrawableRes public static final int drawable106 = 2891;
		@DrawableRes public static final int drawable107 = 2496;
		@DrawableRes public static final int drawable108 = 2538;
		@DrawableRes public static final int drawable109 = 2471;
		@DrawableRes public static final int drawable110 = 2923;
		@DrawableRes public static final int drawable111 = 2524;
		@DrawableRes public static final int drawable112 = 2910;
		@DrawableRes public static final int drawable113 = 2474;
		@DrawableRes public static final int drawable114 = 2749;
		@DrawableRes public static final int drawable115 = 2399;
		@DrawableRes public static final int drawable116 = 3179;
		@DrawableRes public static final int drawable117 = 2444;
		@DrawableRes public static final int drawable118 = 2760;
		@DrawableRes public static final int drawable119 = 2817;
		@DrawableRes public static final int drawable120 = 2981;
		@DrawableRes public static final int drawable121 = 3175;
		@DrawableRes public static final int drawable122 = 3127;
		@DrawableRes public static final int drawable123 = 2601;
		@DrawableRes public static final int drawable124 = 2563;
		@DrawableRes public static final int drawable125 = 3038;
		@DrawableRes public static final int drawable126 = 2798;
		@DrawableRes public static final int drawable127 = 2924;
		@DrawableRes public static final int drawable128 = 3160;
		@DrawableRes public static final int drawable129 = 2988;
		@DrawableRes public static final int drawable130 = 3059;
		@DrawableRes public static final int drawable131 = 3114;
		@DrawableRes public static final int drawable132 = 2878;
		@DrawableRes public static final int drawable133 = 3170;
		@DrawableRes public static final int drawable134 = 3088;
		@DrawableRes public static final int drawable135 = 2576;
		@DrawableRes public static final int drawable136 = 3072;
		@DrawableRes public static final int drawable137 = 2992;
		@DrawableRes public static final int drawable138 = 2593;
		@DrawableRes public static final int drawable139 = 2882;
		@DrawableRes public static final int drawable140 = 3023;
		@DrawableRes public static final int drawable141 = 2595;
		@DrawableRes public static final int drawable142 = 2465;
		@DrawableRes public static final int drawable143 = 2411;
		@DrawableRes public static final int drawable144 = 2954;
		@DrawableRes public static final int drawable145 = 2643;
		@DrawableRes public static final int drawable146 = 2762;
		@DrawableRes public static final int drawable147 = 2766;
		@DrawableRes public static final int drawable148 = 3052;
		@DrawableRes public static final int drawable149 = 2756;
		@DrawableRes public static final int drawable150 = 2462;
		@DrawableRes public static final int drawable151 = 2751;
		@DrawableRes public static final int drawable152 = 3002;
		@DrawableRes public static final int drawable153 = 2936;
		@DrawableRes public static final int drawable154 = 2611;
		@DrawableRes public static final int drawable155 = 2552;
		@DrawableRes public static final int drawable156 = 2916;
		@DrawableRes public static final int drawable157 = 2900;
		@DrawableRes public static final int drawable158 = 3028;
		@DrawableRes public static final int drawable159 = 3136;
		@DrawableRes public static final int drawable160 = 2369;
		@DrawableRes public static final int drawable161 = 2739;
		@DrawableRes public static final int drawable162 = 2540;
		@DrawableRes public static final int drawable163 = 2605;
		@DrawableRes public static final int drawable164 = 3120;
		@DrawableRes public static final int drawable165 = 2377;
		@DrawableRes public static final int drawable166 = 2823;
		@DrawableRes public static final int drawable167 = 3134;
		@DrawableRes public static final int drawable168 = 2662;
		@DrawableRes public static final int drawable169 = 2912;
		@DrawableRes public static final int drawable170 = 2945;
		@DrawableRes public static final int drawable171 = 2649;
		@DrawableRes public static final int drawable172 = 3070;
		@DrawableRes public static final int drawable173 = 2426;
		@DrawableRes public static final int drawable174 = 2744;
		@DrawableRes public static final int drawable175 = 2458;
		@DrawableRes public static final int drawable176 = 2826;
		@DrawableRes public static final int drawable177 = 3119;
		@DrawableRes public static final int drawable178 = 2778;
		@DrawableRes public static final int drawable179 = 2941;
		@DrawableRes public static final int drawable180 = 3006;
		@DrawableRes public static final int drawable181 = 2539;
		@DrawableRes public static final int drawable182 = 2488;
		@DrawableRes public static final int drawable183 = 2997;
		@DrawableRes public static final int drawable184 = 2519;
		@DrawableRes public static final int drawable185 = 2917;
		@DrawableRes public static final int drawable186 = 3019;
		@DrawableRes public static final int drawable187 = 2736;
		@DrawableRes public static final int drawable188 = 2481;
		@DrawableRes public static final int drawable189 = 2880;
		@DrawableRes public static final int drawable190 = 2929;
		@DrawableRes public static final int drawable191 = 3153;
		@DrawableRes public static final int drawable192 = 2982;
		@DrawableRes public static final int drawable193 = 2758;
		@DrawableRes public static final int drawable194 = 2582;
		@DrawableRes public static final int drawable195 = 2463;
		@DrawableRes public static final int drawable196 = 2764;
		@DrawableRes public static final int drawable197 = 2507;
		@DrawableRes public static final int drawable198 = 2395;
		@DrawableRes public static final int drawable199 = 2890;
		@DrawableRes public static final int drawable200 = 2842;
		@DrawableRes public static final int drawable201 = 2848;
		@DrawableRes public static final int drawable202 = 3047;
		@DrawableRes public static final int drawable203 = 2710;
		@DrawableRes public static final int drawable204 = 3174;
		@DrawableRes public static final int drawable205 = 3118;
		@DrawableRes public static final int drawable206 = 2663;
		@DrawableRes public static final int drawable207 = 2450;
		@DrawableRes public static final int drawable208 = 2864;
		@DrawableRes public static final int drawable209 = 2506;
		@DrawableRes public static final int drawable210 = 2449;
		@DrawableRes public static final int drawable211 = 2460;
		@DrawableRes public static final int drawable212 = 3024;
		@DrawableRes public static final int drawable213 = 2822;
		@DrawableRes public static final int drawable214 = 2645;
		@DrawableRes public static final int drawable215 = 2978;
		@DrawableRes public static final int drawable216 = 3173;
		@DrawableRes public static final int drawable217 = 2706;
		@DrawableRes public static final int drawable218 = 2513;
		@DrawableRes public static final int drawable219 = 2977;
		@DrawableRes public static final int drawable220 = 2926;
		@DrawableRes public static final int drawable221 = 2759;
		@DrawableRes public static final int drawable222 = 2351;
		@DrawableRes public static final int drawable223 = 3099;
		@DrawableRes public static final int drawable224 = 2368;
		@DrawableRes public static final int drawable225 = 2932;
		@DrawableRes public static final int drawable226 = 3092;
		@DrawableRes public static final int drawable227 = 2693;
		@DrawableRes public static final int drawable228 = 2692;
		@DrawableRes public static final int drawable229 = 3150;
		@DrawableRes public static final int drawable230 = 2407;
		@DrawableRes public static final int drawable231 = 2934;
		@DrawableRes public static final int drawable232 = 2771;
		@DrawableRes public static final int drawable233 = 2516;
		@DrawableRes public static final int drawable234 = 2701;
		@DrawableRes public static final int drawable235 = 2371;
		@DrawableRes public static final int drawable236 = 2788;
		@DrawableRes public static final int drawable237 = 3149;
		@DrawableRes public static final int drawable238 = 2518;
		@DrawableRes public static final int drawable239 = 2743;
		@DrawableRes public static final int drawable240 = 2846;
		@DrawableRes public static final int drawable241 = 2689;
		@DrawableRes public static final int drawable242 = 2586;
		@DrawableRes public static final int drawable243 = 3046;
		@DrawableRes public static final int drawable244 = 2711;
		@DrawableRes public static final int drawable245 = 2604;
		@DrawableRes public static final int drawable246 = 3100;
		@DrawableRes public static final int drawable247 = 2886;
		@DrawableRes public static final int drawable248 = 3043;
		@DrawableRes public static final int drawable249 = 2541;
		@DrawableRes public static final int drawable250 = 2761;
		@DrawableRes public static final int drawable251 = 3074;
		@DrawableRes public static final int drawable252 = 2999;
		@DrawableRes public static final int drawable253 = 2976;
		@DrawableRes public static final int drawable254 = 2974;
		@DrawableRes public static final int drawable255 = 2413;
		@DrawableRes public static final int drawable256 = 2337;
		@DrawableRes public static final int drawable257 = 2383;
		@DrawableRes public static final int drawable258 = 3000;
		@DrawableRes public static final int drawable259 = 2535;
		@DrawableRes public static final int drawable260 = 2532;
		@DrawableRes public static final int drawable261 = 2459;
		@DrawableRes public static final int drawable262 = 2718;
		@DrawableRes public static final int drawable263 = 2942;
		@DrawableRes public static final int drawable264 = 3087;
		@DrawableRes public static final int drawable265 = 2989;
		@DrawableRes public static final int drawable266 = 2741;
		@DrawableRes public static final int drawable267 = 2401;
		@DrawableRes public static final int drawable268 = 3104;
		@DrawableRes public static final int drawable269 = 2765;
		@DrawableRes public static final int drawable270 = 2430;
		@DrawableRes public static final int drawable271 = 2898;
		@DrawableRes public static final int drawable272 = 3027;
		@DrawableRes public static final int drawable273 = 2995;
		@DrawableRes public static final int drawable274 = 2526;
		@DrawableRes public static final int drawable275 = 2349;
		@DrawableRes public static final int drawable276 = 3185;
		@DrawableRes public static final int drawable277 = 3172;
		@DrawableRes public static final int drawable278 = 2885;
		@DrawableRes public static final int drawable279 = 2658;
		@DrawableRes public static final int drawable280 = 3049;
		@DrawableRes public static final int drawable281 = 2699;
		@DrawableRes public static final int drawable282 = 2859;
		@DrawableRes public static final int drawable283 = 2713;
		@DrawableRes public static final int drawable284 = 2812;
		@DrawableRes public static final int drawable285 = 3103;
		@DrawableRes public static final int drawable286 = 2527;
		@DrawableRes public static final int drawable287 = 2495;
		@DrawableRes public static final int drawable288 = 2352;
		@DrawableRes public static final int drawable289 = 2677;
		@DrawableRes public static final int drawable290 = 3152;
		@DrawableRes public static final int drawable291 = 2975;
		@DrawableRes public static final int drawable292 = 2902;
		@DrawableRes public static final int drawable293 = 2592;
		@DrawableRes public static final int drawable294 = 2456;
		@DrawableRes public static final int drawable295 = 2627;
		@DrawableRes public static final int drawable296 = 2580;
		@DrawableRes public static final int drawable297 = 3012;
		@DrawableRes public static final int drawable298 = 2457;
		@DrawableRes public static final int drawable299 = 2409;
		@DrawableRes public static final int drawable300 = 2909;
		@DrawableRes public static final int drawable301 = 2852;
		@DrawableRes public static final int drawable302 = 3184;
		@DrawableRes public static final int drawable303 = 2534;
		@DrawableRes public static final int drawable304 = 2609;
		@DrawableRes public static final int drawable305 = 2767;
		@DrawableRes public static final int drawable306 = 2681;
		@DrawableRes public static final int drawable307 = 2590;
		@DrawableRes public static final int drawable308 = 2772;
		@DrawableRes public static final int drawable309 = 2709;
		@DrawableRes public static final int drawable310 = 2841;
		@DrawableRes public static final int drawable311 = 2419;
		@DrawableRes public static final int drawable312 = 2598;
		@DrawableRes public static final int drawable313 = 2949;
		@DrawableRes public static final int drawable314 = 2414;
		@DrawableRes public static final int drawable315 = 2726;
		@DrawableRes public static final int drawable316 = 2862;
		@DrawableRes public static final int drawable317 = 2614;
		@DrawableRes public static final int drawable318 = 2529;
		/**
		 * New entries go inside DrawableIds and should keep the same public static final int form.
		 * Dropping static or final stops callers from reading them as constants and changes how
		 * they compile.
		 */
		@DrawableRes public static final int drawable319 = 2339;
        @DrawableRes
        public static final int drawable_2533 = 2533;
        /**
         * These are static final ints with constant initializers, so javac copies the literal
         * value into every class that reads them. If a value here changes, every caller must be
         * recompiled. Otherwise the caller keeps the old number.
         */
        @DrawableRes
        public static final int drawable_2908 = 2908;
        /**
         * A value only resolves to a drawable if it matches an id the running app's resources
         * actually contain. Nothing in this class checks that a resource exists for the number.
         */
        @DrawableRes
        public static final int drawable_3083 = 3083;
        /**
         * Because the name spells out the value, changing the value without renaming the field
         * breaks that pairing. Searches and code that rely on the name then point at the wrong
         * number.
         */
        @DrawableRes
        public static final int drawable_3065 = 3065;
        @DrawableRes
        public static final int drawable_2398 = 2398;
        @DrawableRes
        public static final int drawable_2421 = 2421;
        @DrawableRes
        public static final int drawable_2648 = 2648;
        @DrawableRes
        public static final int drawable_2668 = 2668;
        @DrawableRes
        public static final int drawable_2613 = 2613;
        @DrawableRes
        public static final int drawable_2356 = 2356;
        @DrawableRes
        public static final int drawable_2738 = 2738;
        @DrawableRes
        public static final int drawable_2438 = 2438;
        @DrawableRes
        public static final int drawable_2961 = 2961;
        @DrawableRes
        public static final int drawable_3145 = 3145;
        @DrawableRes
        public static final int drawable_2425 = 2425;
        @DrawableRes
        public static final int drawable_2948 = 2948;
        @DrawableRes
        public static final int drawable_3025 = 3025;
        @DrawableRes
        public static final int drawable_2512 = 2512;
        @DrawableRes
        public static final int drawable_2478 = 2478;
        @DrawableRes
        public static final int drawable_3080 = 3080;
        @DrawableRes
        public static final int drawable_2536 = 2536;
        @DrawableRes
        public static final int drawable_2970 = 2970;
        @DrawableRes
        public static final int drawable_2566 = 2566;
        @DrawableRes
        public static final int drawable_2811 = 2811;
        @DrawableRes
        public static final int drawable_2528 = 2528;
        @DrawableRes
        public static final int drawable_3188 = 3188;
        @DrawableRes
        public static final int drawable_2393 = 2393;
        @DrawableRes
        public static final int drawable_2799 = 2799;
        @DrawableRes
        public static final int drawable_2907 = 2907;
        @DrawableRes
        public static final int drawable_2525 = 2525;
        @DrawableRes
        public static final int drawable_2365 = 2365;
        @DrawableRes
        public static final int drawable_2873 = 2873;
        @DrawableRes
        public static final int drawable_3187 = 3187;
        @DrawableRes
        public static final int drawable_2443 = 2443;
        @DrawableRes
        public static final int drawable_2642 = 2642;
        @DrawableRes
        public static final int drawable_2734 = 2734;
        @DrawableRes
        public static final int drawable_2358 = 2358;
        @DrawableRes
        public static final int drawable_2895 = 2895;
        @DrawableRes
        public static final int drawable_2994 = 2994;
        @DrawableRes
        public static final int drawable_2728 = 2728;
        @DrawableRes
        public static final int drawable_2782 = 2782;
        @DrawableRes
        public static final int drawable_3147 = 3147;
        @DrawableRes
        public static final int drawable_2568 = 2568;
        @DrawableRes
        public static final int drawable_2416 = 2416;
        @DrawableRes
        public static final int drawable_2720 = 2720;
        @DrawableRes
        public static final int drawable_2565 = 2565;
        @DrawableRes
        public static final int drawable_2850 = 2850;
        @DrawableRes
        public static final int drawable_2687 = 2687;
        @DrawableRes
        public static final int drawable_2721 = 2721;
        @DrawableRes
        public static final int drawable_2453 = 2453;
        @DrawableRes
        public static final int drawable_2433 = 2433;
        @DrawableRes
        public static final int drawable_2684 = 2684;
        @DrawableRes
        public static final int drawable_3021 = 3021;
        @DrawableRes
        public static final int drawable_2883 = 2883;
        @DrawableRes
        public static final int drawable_2508 = 2508;
        @DrawableRes
        public static final int drawable_2674 = 2674;
        @DrawableRes
        public static final int drawable_3003 = 3003;
        @DrawableRes
        public static final int drawable_3117 = 3117;
        @DrawableRes
        public static final int drawable_2868 = 2868;
        @DrawableRes
        public static final int drawable_2804 = 2804;
        @DrawableRes
        public static final int drawable_3123 = 3123;
        @DrawableRes
        public static final int drawable_2690 = 2690;
        @DrawableRes
        public static final int drawable_2340 = 2340;
        @DrawableRes
        public static final int drawable_3018 = 3018;
        @DrawableRes
        public static final int drawable_2669 = 2669;
        @DrawableRes
        public static final int drawable_2437 = 2437;
        @DrawableRes
        public static final int drawable_2919 = 2919;
        @DrawableRes
        public static final int drawable_2918 = 2918;
        @DrawableRes
        public static final int drawable_2373 = 2373;
        @DrawableRes
        public static final int drawable_2447 = 2447;
        @DrawableRes
        public static final int drawable_2610 = 2610;
        @DrawableRes
        public static final int drawable_2723 = 2723;
        @DrawableRes
        public static final int drawable_2793 = 2793;
        @DrawableRes
        public static final int drawable_2752 = 2752;
        @DrawableRes
        public static final int drawable_2787 = 2787;
        @DrawableRes
        public static final int drawable_2810 = 2810;
        @DrawableRes
        public static final int drawable_2587 = 2587;
        @DrawableRes
        public static final int drawable_3085 = 3085;
        @DrawableRes
        public static final int drawable_2489 = 2489;
        @DrawableRes
        public static final int drawable_2833 = 2833;
        @DrawableRes
        public static final int drawable_2584 = 2584;
        @DrawableRes
        public static final int drawable_2500 = 2500;
        @DrawableRes
        public static final int drawable_3015 = 3015;
        @DrawableRes
        public static final int drawable_2858 = 2858;
        @DrawableRes
        public static final int drawable_2624 = 2624;
        @DrawableRes
        public static final int drawable_3034 = 3034;
        @DrawableRes
        public static final int drawable_2757 = 2757;
        @DrawableRes
        public static final int drawable_2750 = 2750;
        @DrawableRes
        public static final int drawable_2806 = 2806;
        @DrawableRes
        public static final int drawable_2634 = 2634;
        @DrawableRes
        public static final int drawable_2845 = 2845;
        @DrawableRes
        public static final int drawable_2829 = 2829;
        @DrawableRes
        public static final int drawable_3008 = 3008;
        @DrawableRes
        public static final int drawable_3124 = 3124;
        @DrawableRes
        public static final int drawable_2473 = 2473;
        @DrawableRes
        public static final int drawable_2963 = 2963;
        @DrawableRes
        public static final int drawable_3029 = 3029;
        @DrawableRes
        public static final int drawable_2719 = 2719;
        @DrawableRes
        public static final int drawable_2731 = 2731;
        @DrawableRes
        public static final int drawable_2382 = 2382;
        @DrawableRes
        public static final int drawable_3165 = 3165;
        @DrawableRes
        public static final int drawable_2599 = 2599;
        @DrawableRes
        public static final int drawable_2838 = 2838;
        @DrawableRes
        public static final int drawable_3182 = 3182;
        @DrawableRes
        public static final int drawable_2802 = 2802;
        @DrawableRes
        public static final int drawable_2544 = 2544;
        @DrawableRes
        public static final int drawable_3096 = 3096;
        @DrawableRes
        public static final int drawable_2561 = 2561;
        @DrawableRes
        public static final int drawable_2572 = 2572;
        @DrawableRes
        public static final int drawable_2622 = 2622;
        @DrawableRes
        public static final int drawable_2612 = 2612;
        @DrawableRes
        public static final int drawable_3026 = 3026;
        @DrawableRes
        public static final int drawable_3154 = 3154;
        @DrawableRes
        public static final int drawable_3102 = 3102;
        @DrawableRes
        public static final int drawable_2546 = 2546;
        @DrawableRes
        public static final int drawable_2594 = 2594;
        @DrawableRes
        public static final int drawable_3060 = 3060;
        @DrawableRes
        public static final int drawable_3097 = 3097;
        @DrawableRes
        public static final int drawable_2708 = 2708;
        @DrawableRes
        public static final int drawable_2925 = 2925;
        @DrawableRes
        public static final int drawable_2727 = 2727;
        @DrawableRes
        public static final int drawable_2665 = 2665;
        @DrawableRes
        public static final int drawable_2591 = 2591;
        @DrawableRes
        public static final int drawable_3031 = 3031;
        @DrawableRes
        public static final int drawable_2968 = 2968;
        @DrawableRes
        public static final int drawable_2490 = 2490;
        @DrawableRes
        public static final int drawable_2660 = 2660;
        @DrawableRes
        public static final int drawable_3183 = 3183;
        @DrawableRes
        public static final int drawable_2937 = 2937;
        @DrawableRes
        public static final int drawable_2446 = 2446;
        @DrawableRes
        public static final int drawable_3110 = 3110;
        @DrawableRes
        public static final int drawable_2360 = 2360;
        @DrawableRes
        public static final int drawable_2683 = 2683;
        @DrawableRes
        public static final int drawable_2707 = 2707;
        @DrawableRes
        public static final int drawable_2682 = 2682;
        @DrawableRes
        public static final int drawable_3131 = 3131;
        @DrawableRes
        public static final int drawable_3077 = 3077;
        @DrawableRes
        public static final int drawable_2903 = 2903;
        @DrawableRes
        public static final int drawable_2647 = 2647;
        @DrawableRes
        public static final int drawable_2867 = 2867;
        @DrawableRes
        public static final int drawable_2431 = 2431;
        @DrawableRes
        public static final int drawable_2567 = 2567;
        @DrawableRes
        public static final int drawable_2831 = 2831;
        @DrawableRes
        public static final int drawable_2770 = 2770;
        @DrawableRes
        public static final int drawable_2476 = 2476;
        @DrawableRes
        public static final int drawable_2504 = 2504;
        @DrawableRes
        public static final int drawable_2629 = 2629;
        @DrawableRes
        public static final int drawable_2947 = 2947;
        @DrawableRes
        public static final int drawable_3068 = 3068;
        @DrawableRes
        public static final int drawable_2403 = 2403;
        @DrawableRes
        public static final int drawable_2914 = 2914;
        @DrawableRes
        public static final int drawable_2603 = 2603;
        @DrawableRes
        public static final int drawable_2452 = 2452;
        @DrawableRes
        public static final int drawable_2972 = 2972;
        @DrawableRes
        public static final int drawable_2889 = 2889;
        @DrawableRes
        public static final int drawable_2983 = 2983;
        @DrawableRes
        public static final int drawable_2468 = 2468;
        @DrawableRes
        public static final int drawable_3007 = 3007;
        @DrawableRes
        public static final int drawable_3163 = 3163;
        @DrawableRes
        public static final int drawable_2808 = 2808;
        @DrawableRes
        public static final int drawable_3186 = 3186;
        @DrawableRes
        public static final int drawable_2440 = 2440;
        @DrawableRes
        public static final int drawable_2843 = 2843;
        @DrawableRes
        public static final int drawable_2357 = 2357;
        @DrawableRes
        public static final int drawable_3064 = 3064;
        @DrawableRes
        public static final int drawable_2729 = 2729;
        @DrawableRes
        public static final int drawable_3129 = 3129;
        @DrawableRes
        public static final int drawable_2397 = 2397;
        @DrawableRes
        public static final int drawable_2542 = 2542;
        @DrawableRes
        public static final int drawable_2517 = 2517;
        @DrawableRes
        public static final int drawable_2434 = 2434;
        @DrawableRes
        public static final int drawable_2429 = 2429;
        @DrawableRes
        public static final int drawable_2583 = 2583;
        @DrawableRes
        public static final int drawable_2659 = 2659;
        @DrawableRes
        public static final int drawable_2494 = 2494;
        @DrawableRes
        public static final int drawable_2702 = 2702;
        @DrawableRes
        public static final int drawable_3005 = 3005;
        @DrawableRes
        public static final int drawable_3126 = 3126;
        @DrawableRes
        public static final int drawable_2531 = 2531;
        @DrawableRes
        public static final int drawable_3139 = 3139;
        @DrawableRes
        public static final int drawable_2367 = 2367;
        @DrawableRes
        public static final int drawable_2939 = 2939;
        @DrawableRes
        public static final int drawable_2350 = 2350;
        @DrawableRes
        public static final int drawable_3057 = 3057;
        @DrawableRes
        public static final int drawable_2372 = 2372;
        @DrawableRes
        public static final int drawable_2953 = 2953;
        @DrawableRes
        public static final int drawable_3045 = 3045;
        @DrawableRes
        public static final int drawable_2442 = 2442;
        @DrawableRes
        public static final int drawable_3128 = 3128;
        @DrawableRes
        public static final int drawable_2394 = 2394;
        @DrawableRes
        public static final int drawable_2722 = 2722;
        @DrawableRes
        public static final int drawable_3098 = 3098;
        @DrawableRes
        public static final int drawable_2571 = 2571;
        @DrawableRes
        public static final int drawable_2854 = 2854;
        @DrawableRes
        public static final int drawable_2715 = 2715;
        @DrawableRes
        public static final int drawable_3177 = 3177;
        @DrawableRes
        public static final int drawable_2712 = 2712;
        @DrawableRes
        public static final int drawable_3130 = 3130;
        @DrawableRes
        public static final int drawable_2493 = 2493;
        @DrawableRes
        public static final int drawable_2428 = 2428;
        @DrawableRes
        public static final int drawable_2686 = 2686;
        @DrawableRes
        public static final int drawable_2420 = 2420;
        @DrawableRes
        public static final int drawable_2861 = 2861;
        @DrawableRes
        public static final int drawable_2386 = 2386;
        @DrawableRes
        public static final int drawable_2697 = 2697;
        @DrawableRes
        public static final int drawable_2455 = 2455;
        @DrawableRes
        public static final int drawable_2816 = 2816;
        @DrawableRes
        public static final int drawable_2581 = 2581;
        @DrawableRes
        public static final int drawable_2815 = 2815;
        @DrawableRes
        public static final int drawable_2950 = 2950;
        @DrawableRes
        public static final int drawable_2550 = 2550;
        @DrawableRes
        public static final int drawable_2558 = 2558;
        @DrawableRes
        public static final int drawable_2402 = 2402;
        @DrawableRes
        public static final int drawable_2547 = 2547;
        @DrawableRes
        public static final int drawable_2747 = 2747;
        @DrawableRes
        public static final int drawable_2343 = 2343;
        @DrawableRes
        public static final int drawable_2640 = 2640;
        @DrawableRes
        public static final int drawable_2651 = 2651;
        @DrawableRes
        public static final int drawable_2638 = 2638;
        @DrawableRes
        public static final int drawable_2654 = 2654;
        @DrawableRes
        public static final int drawable_2673 = 2673;
        @DrawableRes
        public static final int drawable_2840 = 2840;
        @DrawableRes
        public static final int drawable_2855 = 2855;
        @DrawableRes
        public static final int drawable_3051 = 3051;
        @DrawableRes
        public static final int drawable_2602 = 2602;
        @DrawableRes
        public static final int drawable_2616 = 2616;
        @DrawableRes
        public static final int drawable_2921 = 2921;
        @DrawableRes
        public static final int drawable_2805 = 2805;
        @DrawableRes
        public static final int drawable_3159 = 3159;
        @DrawableRes
        public static final int drawable_2392 = 2392;
        @DrawableRes
        public static final int drawable_2342 = 2342;
        @DrawableRes
        public static final int drawable_2502 = 2502;
        @DrawableRes
        public static final int drawable_2865 = 2865;
        @DrawableRes
        public static final int drawable_2940 = 2940;
        @DrawableRes
        public static final int drawable_2374 = 2374;
        @DrawableRes
        public static final int drawable_2670 = 2670;
        @DrawableRes
        public static final int drawable_2436 = 2436;
        @DrawableRes
        public static final int drawable_2973 = 2973;
        @DrawableRes
        public static final int drawable_2666 = 2666;
        @DrawableRes
        public static final int drawable_2597 = 2597;
        @DrawableRes
        public static final int drawable_2897 = 2897;
        @DrawableRes
        public static final int drawable_3109 = 3109;
        @DrawableRes
        public static final int drawable_2589 = 2589;
        @DrawableRes
        public static final int drawable_2353 = 2353;
        @DrawableRes
        public static final int drawable_2451 = 2451;
        @DrawableRes
        public static final int drawable_3157 = 3157;
        @DrawableRes
        public static final int drawable_2893 = 2893;
        @DrawableRes
        public static final int drawable_3116 = 3116;
        @DrawableRes
        public static final int drawable_2967 = 2967;
        @DrawableRes
        public static final int drawable_2650 = 2650;
        @DrawableRes
        public static final int drawable_2857 = 2857;
        @DrawableRes
        public static final int drawable_3176 = 3176;
        @DrawableRes
        public static final int drawable_3030 = 3030;
        @DrawableRes
        public static final int drawable_2619 = 2619;
        @DrawableRes
        public static final int drawable_2820 = 2820;
        @DrawableRes
        public static final int drawable_3073 = 3073;
        @DrawableRes
        public static final int drawable_3115 = 3115;
        @DrawableRes
        public static final int drawable_3105 = 3105;
        @DrawableRes
        public static final int drawable_3161 = 3161;
        @DrawableRes
        public static final int drawable_2338 = 2338;
        @DrawableRes
        public static final int drawable_2827 = 2827;
        @DrawableRes
        public static final int drawable_2943 = 2943;
        @DrawableRes
        public static final int drawable_2780 = 2780;
        @DrawableRes
        public static final int drawable_2415 = 2415;
        @DrawableRes
        public static final int drawable_3180 = 3180;
        @DrawableRes
        public static final int drawable_3167 = 3167;
        @DrawableRes
        public static final int drawable_2585 = 2585;
        @DrawableRes
        public static final int drawable_3050 = 3050;
        @DrawableRes
        public static final int drawable_3148 = 3148;
        @DrawableRes
        public static final int drawable_2667 = 2667;
        @DrawableRes
        public static final int drawable_2628 = 2628;
        @DrawableRes
        public static final int drawable_2904 = 2904;
        @DrawableRes
        public static final int drawable_2819 = 2819;
        @DrawableRes
        public static final int drawable_2785 = 2785;
        @DrawableRes
        public static final int drawable_2915 = 2915;
        @DrawableRes
        public static final int drawable_2579 = 2579;
        @DrawableRes
        public static final int drawable_2773 = 2773;
        @DrawableRes
        public static final int drawable_3033 = 3033;
        @DrawableRes
        public static final int drawable_2366 = 2366;
        @DrawableRes
        public static final int drawable_2755 = 2755;
        @DrawableRes
        public static final int drawable_3107 = 3107;
        @DrawableRes
        public static final int drawable_2574 = 2574;
        @DrawableRes
        public static final int drawable_2469 = 2469;
        @DrawableRes
        public static final int drawable_2408 = 2408;
        @DrawableRes
        public static final int drawable_2732 = 2732;
        @DrawableRes
        public static final int drawable_2964 = 2964;
        @DrawableRes
        public static final int drawable_2675 = 2675;
        @DrawableRes
        public static final int drawable_2378 = 2378;
        @DrawableRes
        public static final int drawable_3063 = 3063;
        @DrawableRes
        public static final int drawable_2807 = 2807;
        @DrawableRes
        public static final int drawable_2691 = 2691;
        @DrawableRes
        public static final int drawable_2646 = 2646;
        @DrawableRes
        public static final int drawable_3041 = 3041;
        @DrawableRes
        public static final int drawable_2899 = 2899;
        @DrawableRes
        public static final int drawable_2888 = 2888;
        @DrawableRes
        public static final int drawable_2363 = 2363;
        @DrawableRes
        public static final int drawable_2656 = 2656;
        @DrawableRes
        public static final int drawable_3094 = 3094;
        @DrawableRes
        public static final int drawable_2412 = 2412;
        @DrawableRes
        public static final int drawable_2346 = 2346;
        @DrawableRes
        public static final int drawable_3067 = 3067;
        @DrawableRes
        public static final int drawable_2515 = 2515;
        @DrawableRes
        public static final int drawable_3032 = 3032;
        @DrawableRes
        public static final int drawable_3143 = 3143;
        @DrawableRes
        public static final int drawable_3141 = 3141;
        @DrawableRes
        public static final int drawable_3020 = 3020;
        @DrawableRes
        public static final int drawable_2575 = 2575;
        @DrawableRes
        public static final int drawable_2955 = 2955;
        @DrawableRes
        public static final int drawable_2344 = 2344;
        @DrawableRes
        public static final int drawable_2685 = 2685;
        @DrawableRes
        public static final int drawable_2746 = 2746;
        @DrawableRes
        public static final int drawable_2789 = 2789;
        @DrawableRes
        public static final int drawable_2735 = 2735;
        @DrawableRes
        public static final int drawable_2985 = 2985;
        @DrawableRes
        public static final int drawable_2484 = 2484;
        @DrawableRes
        public static final int drawable_3039 = 3039;
        @DrawableRes
        public static final int drawable_2573 = 2573;
        @DrawableRes
        public static final int drawable_2832 = 2832;
        /**
         * Adding a constant means adding both the annotation and the field. Without the annotation
         * the constant still compiles, but lint no longer checks how it is used.
         */
        @DrawableRes
        public static final int drawable_2427 = 2427;

        @DrawableRes
        public static final int drawableId2933 = 2933;
        @DrawableRes
        public static final int drawableId3009 = 3009;
        @DrawableRes
        public static final int drawableId2920 = 2920;
        @DrawableRes
        public static final int drawableId2998 = 2998;
        @DrawableRes
        public static final int drawableId2390 = 2390;
	}


    /**
     * Dimension resource ids, kept apart from DrawableIds so each group carries its own
     * resource-type annotation. None of the values here fall in the range used by DrawableIds. The
     * dimension ids run from 1756 to 2333, and the drawable ids start at 2390. A new value should
     * keep that separation, so that an id cannot name two different resources.
     */
    public static final class DimenIds {

        @DimenRes
        public static final int dimenId1931 = 1931;
        @DimenRes
        public static final int dimenId1929 = 1929;
        @DimenRes
        public static final int dimenId2081 = 2081;
        @DimenRes
        public static final int dimenId2221 = 2221;
        @DimenRes
        public static final int dimenId1965 = 1965;
        @DimenRes
        public static final int dimenId1957 = 1957;
        @DimenRes
        public static final int dimenId2223 = 2223;
        @DimenRes
        public static final int dimenId2046 = 2046;
        @DimenRes
        public static final int dimenId2183 = 2183;
        @DimenRes
        public static final int dimenId2168 = 2168;
        @DimenRes
        public static final int dimenId2053 = 2053;
        @DimenRes
        public static final int dimenId2124 = 2124;
        @DimenRes
        public static final int dimenId2145 = 2145;
        @DimenRes
        public static final int dimenId1767 = 1767;
        @DimenRes
        public static final int dimenId1782 = 1782;
        @DimenRes
        public static final int dimenId2333 = 2333;
        @DimenRes
        public static final int dimenId1973 = 1973;
        @DimenRes
        public static final int dimenId2214 = 2214;
        @DimenRes
        public static final int dimenId2027 = 2027;
        @DimenRes
        public static final int dimenId2026 = 2026;
        @DimenRes
        public static final int dimenId2217 = 2217;
        @DimenRes
        public static final int dimenId1824 = 1824;
        @DimenRes
        public static final int dimenId1907 = 1907;
        @DimenRes
        public static final int dimenId2055 = 2055;
        @DimenRes
        public static final int dimenId2098 = 2098;
        @DimenRes
        public static final int dimenId1976 = 1976;
        @DimenRes
        public static final int dimenId2188 = 2188;
        @DimenRes
        public static final int dimenId2096 = 2096;
        @DimenRes
        public static final int dimenId1781 = 1781;
        @DimenRes
        public static final int dimenId2203 = 2203;
        @DimenRes
        public static final int dimenId2052 = 2052;
        @DimenRes
        public static final int dimenId2215 = 2215;
        @DimenRes
        public static final int dimenId1852 = 1852;
        @DimenRes
        public static final int dimenId1796 = 1796;
        @DimenRes
        public static final int dimenId1774 = 1774;
        @DimenRes
        public static final int dimenId2162 = 2162;
        @DimenRes
        public static final int dimenId2201 = 2201;
        @DimenRes
        public static final int dimenId2276 = 2276;
        @DimenRes
        public static final int dimenId2316 = 2316;
        @DimenRes
        public static final int dimenId2041 = 2041;
        @DimenRes
        public static final int dimenId1838 = 1838;
        @DimenRes
        public static final int dimenId2051 = 2051;
        @DimenRes
        public static final int dimenId1775 = 1775;
        @DimenRes
        public static final int dimenId1795 = 1795;
        @DimenRes
        public static final int dimenId1969 = 1969;
        @DimenRes
        public static final int dimenId2059 = 2059;
        @DimenRes
        public static final int dimenId1979 = 1979;
        @DimenRes
        public static final int dimenId2040 = 2040;
        @DimenRes
        public static final int dimenId2137 = 2137;
        @DimenRes
        public static final int dimenId1844 = 1844;
        @DimenRes
        public static final int dimenId2016 = 2016;
        @DimenRes
        public static final int dimenId2120 = 2120;
        @DimenRes
        public static final int dimenId2267 = 2267;
        @DimenRes
        public static final int dimenId1903 = 1903;
        @DimenRes
        public static final int dimenId1801 = 1801;
        @DimenRes
        public static final int dimenId2211 = 2211;
        @DimenRes
        public static final int dimenId2299 = 2299;
        @DimenRes
        public static final int dimenId2269 = 2269;
        @DimenRes
        public static final int dimenId2116 = 2116;
        @DimenRes
        public static final int dimenId2210 = 2210;
        @DimenRes
        public static final int dimenId1887 = 1887;
        @DimenRes
        public static final int dimenId1807 = 1807;
        @DimenRes
        public static final int dimenId2273 = 2273;
        @DimenRes
        public static final int dimenId2314 = 2314;
        @DimenRes
        public static final int dimenId1843 = 1843;
        @DimenRes
        public static final int dimenId1923 = 1923;
        @DimenRes
        public static final int dimenId1884 = 1884;
        @DimenRes
        public static final int dimenId1943 = 1943;
        @DimenRes
        public static final int dimenId2216 = 2216;
        @DimenRes
        public static final int dimenId1842 = 1842;
        @DimenRes
        public static final int dimenId2150 = 2150;
        @DimenRes
        public static final int dimenId2238 = 2238;
        @DimenRes
        public static final int dimenId2206 = 2206;
        @DimenRes
        public static final int dimenId1989 = 1989;
        @DimenRes
        public static final int dimenId1990 = 1990;
        @DimenRes
        public static final int dimenId2092 = 2092;
        @DimenRes
        public static final int dimenId2174 = 2174;
        @DimenRes
        public static final int dimenId1799 = 1799;
        @DimenRes
        public static final int dimenId2075 = 2075;
        @DimenRes
        public static final int dimenId2241 = 2241;
        @DimenRes
        public static final int dimenId2189 = 2189;
        @DimenRes
        public static final int dimenId2134 = 2134;
        @DimenRes
        public static final int dimenId2264 = 2264;
        @DimenRes
        public static final int dimenId1790 = 1790;
        @DimenRes
        public static final int dimenId1805 = 1805;
        @DimenRes
        public static final int dimenId2008 = 2008;
        @DimenRes
        public static final int dimenId2291 = 2291;
        @DimenRes
        public static final int dimenId2331 = 2331;
        @DimenRes
        public static final int dimenId2099 = 2099;
        @DimenRes
        public static final int dimenId2294 = 2294;
        @DimenRes
        public static final int dimenId1768 = 1768;
        @DimenRes
        public static final int dimenId1921 = 1921;
        @DimenRes
        public static final int dimenId1905 = 1905;
        @DimenRes
        public static final int dimenId1941 = 1941;
        @DimenRes
        public static final int dimenId1998 = 1998;
        @DimenRes
        public static final int dimenId1977 = 1977;
        @DimenRes
        public static final int dimenId2233 = 2233;
        @DimenRes
        public static final int dimenId1974 = 1974;
        @DimenRes
        public static final int dimenId2157 = 2157;
        @DimenRes
        public static final int dimenId2173 = 2173;
        @DimenRes
        public static final int dimenId1826 = 1826;
        @DimenRes
        public static final int dimenId1918 = 1918;
        @DimenRes
        public static final int dimenId2289 = 2289;
        @DimenRes
        public static final int dimenId2108 = 2108;
        @DimenRes
        public static final int dimenId1899 = 1899;
        @DimenRes
        public static final int dimenId1808 = 1808;
        @DimenRes
        public static final int dimenId1779 = 1779;
        @DimenRes
        public static final int dimenId1868 = 1868;
        @DimenRes
        public static final int dimenId1816 = 1816;
        @DimenRes
        public static final int dimenId1890 = 1890;
        @DimenRes
        public static final int dimenId2118 = 2118;
        @DimenRes
        public static final int dimenId2073 = 2073;
        @DimenRes
        public static final int dimenId1811 = 1811;
        @DimenRes
        public static final int dimenId1800 = 1800;
        @DimenRes
        public static final int dimenId1917 = 1917;
        @DimenRes
        public static final int dimenId2050 = 2050;
        @DimenRes
        public static final int dimenId2165 = 2165;
        @DimenRes
        public static final int dimenId2244 = 2244;
        @DimenRes
        public static final int dimenId2153 = 2153;
        @DimenRes
        public static final int dimenId2125 = 2125;
        @DimenRes
        public static final int dimenId2084 = 2084;
        @DimenRes
        public static final int dimenId2195 = 2195;
        @DimenRes
        public static final int dimenId1997 = 1997;
        @DimenRes
        public static final int dimenId2250 = 2250;
        @DimenRes
        public static final int dimenId1825 = 1825;
        @DimenRes
        public static final int dimenId2259 = 2259;
        @DimenRes
        public static final int dimenId2286 = 2286;
        @DimenRes
        public static final int dimenId1865 = 1865;
        @DimenRes
        public static final int dimenId1906 = 1906;
        @DimenRes
        public static final int dimenId2325 = 2325;
        @DimenRes
        public static final int dimenId1837 = 1837;
        @DimenRes
        public static final int dimenId1911 = 1911;
        @DimenRes
        public static final int dimenId2292 = 2292;
        @DimenRes
        public static final int dimenId2256 = 2256;
        @DimenRes
        public static final int dimenId2301 = 2301;
        @DimenRes
        public static final int dimenId1975 = 1975;
        @DimenRes
        public static final int dimenId2064 = 2064;
        @DimenRes
        public static final int dimenId2115 = 2115;
        @DimenRes
        public static final int dimenId1859 = 1859;
        @DimenRes
        public static final int dimenId2257 = 2257;
        @DimenRes
        public static final int dimenId2307 = 2307;
        @DimenRes
        public static final int dimenId2248 = 2248;
        @DimenRes
        public static final int dimenId2326 = 2326;
        @DimenRes
        public static final int dimenId2035 = 2035;
        @DimenRes
        public static final int dimenId2100 = 2100;
        @DimenRes
        public static final int dimenId1874 = 1874;
        @DimenRes
        public static final int dimenId2304 = 2304;
        @DimenRes
        public static final int dimenId2204 = 2204;
        @DimenRes
        public static final int dimenId1784 = 1784;
        @DimenRes
        public static final int dimenId2212 = 2212;
        @DimenRes
        public static final int dimenId2043 = 2043;
        @DimenRes
        public static final int dimenId1756 = 1756;
        @DimenRes
        public static final int dimenId2296 = 2296;
        @DimenRes
        public static final int dimenId2197 = 2197;
        @DimenRes
        public static final int dimenId2283 = 2283;
        @DimenRes
        public static final int dimenId2061 = 2061;
        @DimenRes
        public static final int dimenId2028 = 2028;
        @DimenRes
        public static final int dimenId2114 = 2114;
        @DimenRes
        public static final int dimenId1900 = 1900;
        @DimenRes
        public static final int dimenId1950 = 1950;
        @DimenRes
        public static final int dimenId1968 = 1968;
        @DimenRes
        public static final int dimenId1912 = 1912;
        @DimenRes
        public static final int dimenId1982 = 1982;
        @DimenRes
        public static final int dimenId1809 = 1809;
        @DimenRes
        public static final int dimenId1886 = 1886;
        @DimenRes
        public static final int dimenId1971 = 1971;
        @DimenRes
        public static final int dimenId1925 = 1925;
        @DimenRes
        public static final int dimenId1895 = 1895;
        @DimenRes
        public static final int dimenId1897 = 1897;
        @DimenRes
        public static final int dimenId1980 = 1980;
        @DimenRes
        public static final int dimenId1934 = 1934;
        @DimenRes
        public static final int dimenId2045 = 2045;
        @DimenRes
        public static final int dimenId1940 = 1940;
        @DimenRes
        public static final int dimenId2199 = 2199;
        @DimenRes
        public static final int dimenId2091 = 2091;
        @DimenRes
        public static final int dimenId2295 = 2295;
        @DimenRes
        public static final int dimenId1892 = 1892;
        @DimenRes
        public static final int dimenId2196 = 2196;
        @DimenRes
        public static final int dimenId2220 = 2220;
        @DimenRes
        public static final int dimenId2312 = 2312;
        @DimenRes
        public static final int dimenId1942 = 1942;
        @DimenRes
        public static final int dimenId2136 = 2136;
        @DimenRes
        public static final int dimenId1804 = 1804;
        @DimenRes
        public static final int dimenId1861 = 1861;
        @DimenRes
        public static final int dimenId1902 = 1902;
        @DimenRes
        public static final int dimenId1830 = 1830;
        @DimenRes
        public static final int dimenId2229 = 2229;
        @DimenRes
        public static final int dimenId1820 = 1820;
        @DimenRes
        public static final int dimenId2077 = 2077;
        @DimenRes
        public static final int dimenId2245 = 2245;
        @DimenRes
        public static final int dimenId2057 = 2057;
        @DimenRes
        public static final int dimenId2290 = 2290;
        @DimenRes
        public static final int dimenId1881 = 1881;
        @DimenRes
        public static final int dimenId2254 = 2254;
        @DimenRes
        public static final int dimenId2037 = 2037;
        @DimenRes
        public static final int dimenId2280 = 2280;
        @DimenRes
        public static final int dimenId1919 = 1919;
        @DimenRes
        public static final int dimenId2020 = 2020;
        @DimenRes
        public static final int dimenId2271 = 2271;
        @DimenRes
        public static final int dimenId2144 = 2144;
        @DimenRes
        public static final int dimenId2038 = 2038;
        @DimenRes
        public static final int dimenId1761 = 1761;
        @DimenRes
        public static final int dimenId1984 = 1984;
        @DimenRes
        public static final int dimenId1855 = 1855;
        @DimenRes
        public static final int dimenId2234 = 2234;
        @DimenRes
        public static final int dimenId1963 = 1963;
        @DimenRes
        public static final int dimenId2321 = 2321;
        @DimenRes
        public static final int dimenId2072 = 2072;
        @DimenRes
        public static final int dimenId1765 = 1765;
        @DimenRes
        public static final int dimenId1930 = 1930;
        @DimenRes
        public static final int dimenId2123 = 2123;
        @DimenRes
        public static final int dimenId2255 = 2255;
        @DimenRes
        public static final int dimenId2160 = 2160;
        @DimenRes
        public static final int dimenId2297 = 2297;
        @DimenRes
        public static final int dimenId2194 = 2194;
        @DimenRes
        public static final int dimenId2056 = 2056;
        @DimenRes
        public static final int dimenId2311 = 2311;
        @DimenRes
        public static final int dimenId1916 = 1916;
        @DimenRes
        public static final int dimenId1958 = 1958;
        @DimenRes
        public static final int dimenId1891 = 1891;
        @DimenRes
        public static final int dimenId1944 = 1944;
        @DimenRes
        public static final int dimenId2330 = 2330;
        @DimenRes
        public static final int dimenId1894 = 1894;
        @DimenRes
        public static final int dimenId2169 = 2169;
        @DimenRes
        public static final int dimenId1819 = 1819;
        @DimenRes
        public static final int dimenId1864 = 1864;
        @DimenRes
        public static final int dimenId2180 = 2180;
        @DimenRes
        public static final int dimenId2237 = 2237;
        @DimenRes
        public static final int dimenId2021 = 2021;
        @DimenRes
        public static final int dimenId1983 = 1983;
        @DimenRes
        public static final int dimenId2218 = 2218;
        @DimenRes
        public static final int dimenId2298 = 2298;
        @DimenRes
        public static final int dimenId1996 = 1996;
        @DimenRes
        public static final int dimenId2013 = 2013;
        @DimenRes
        public static final int dimenId2302 = 2302;
        @DimenRes
        public static final int dimenId2015 = 2015;
        @DimenRes
        public static final int dimenId1885 = 1885;
        @DimenRes
        public static final int dimenId1831 = 1831;
        @DimenRes
        public static final int dimenId2063 = 2063;
        @DimenRes
        public static final int dimenId2182 = 2182;
        @DimenRes
        public static final int dimenId2186 = 2186;
        @DimenRes
        public static final int dimenId2176 = 2176;
        @DimenRes
        public static final int dimenId1882 = 1882;
        @DimenRes
        public static final int dimenId2171 = 2171;
        @DimenRes
        public static final int dimenId2031 = 2031;
        @DimenRes
        public static final int dimenId1972 = 1972;
        @DimenRes
        public static final int dimenId2320 = 2320;
        @DimenRes
        public static final int dimenId1789 = 1789;
        @DimenRes
        public static final int dimenId2159 = 2159;
        @DimenRes
        public static final int dimenId1960 = 1960;
        @DimenRes
        public static final int dimenId2025 = 2025;
        @DimenRes
        public static final int dimenId1797 = 1797;
        @DimenRes
        public static final int dimenId2243 = 2243;
        @DimenRes
        public static final int dimenId2082 = 2082;
        @DimenRes
        public static final int dimenId2332 = 2332;
        @DimenRes
        public static final int dimenId2069 = 2069;
        @DimenRes
        public static final int dimenId1846 = 1846;
        @DimenRes
        public static final int dimenId2164 = 2164;
        @DimenRes
        public static final int dimenId1878 = 1878;
        @DimenRes
        public static final int dimenId2246 = 2246;
        @DimenRes
        public static final int dimenId2198 = 2198;
        @DimenRes
        public static final int dimenId1959 = 1959;
        @DimenRes
        public static final int dimenId1908 = 1908;
        @DimenRes
        public static final int dimenId1939 = 1939;
        @DimenRes
        public static final int dimenId2156 = 2156;
        @DimenRes
        public static final int dimenId1901 = 1901;
        @DimenRes
        public static final int dimenId2300 = 2300;
        @DimenRes
        public static final int dimenId2178 = 2178;
        @DimenRes
        public static final int dimenId2002 = 2002;
        @DimenRes
        public static final int dimenId1883 = 1883;
        @DimenRes
        public static final int dimenId2184 = 2184;
        @DimenRes
        public static final int dimenId1927 = 1927;
        @DimenRes
        public static final int dimenId1815 = 1815;
        @DimenRes
        public static final int dimenId2310 = 2310;
        @DimenRes
        public static final int dimenId2262 = 2262;
        @DimenRes
        public static final int dimenId2268 = 2268;
        @DimenRes
        public static final int dimenId2130 = 2130;
        @DimenRes
        public static final int dimenId2083 = 2083;
        @DimenRes
        public static final int dimenId1870 = 1870;
        @DimenRes
        public static final int dimenId2284 = 2284;
        @DimenRes
        public static final int dimenId1926 = 1926;
        @DimenRes
        public static final int dimenId1869 = 1869;
        @DimenRes
        public static final int dimenId1880 = 1880;
        @DimenRes
        public static final int dimenId2242 = 2242;
        @DimenRes
        public static final int dimenId2065 = 2065;
        @DimenRes
        public static final int dimenId2126 = 2126;
        @DimenRes
        public static final int dimenId1933 = 1933;
        @DimenRes
        public static final int dimenId2179 = 2179;
        @DimenRes
        public static final int dimenId1771 = 1771;
        @DimenRes
        public static final int dimenId1788 = 1788;
        @DimenRes
        public static final int dimenId2113 = 2113;
        @DimenRes
        public static final int dimenId2112 = 2112;
        @DimenRes
        public static final int dimenId1827 = 1827;
        @DimenRes
        public static final int dimenId2191 = 2191;
        @DimenRes
        public static final int dimenId1936 = 1936;
        @DimenRes
        public static final int dimenId2121 = 2121;
        @DimenRes
        public static final int dimenId1791 = 1791;
        @DimenRes
        public static final int dimenId2208 = 2208;
        @DimenRes
        public static final int dimenId1938 = 1938;
        @DimenRes
        public static final int dimenId2163 = 2163;
        @DimenRes
        public static final int dimenId2266 = 2266;
        @DimenRes
        public static final int dimenId2109 = 2109;
        @DimenRes
        public static final int dimenId2006 = 2006;
        @DimenRes
        public static final int dimenId2131 = 2131;
        @DimenRes
        public static final int dimenId2024 = 2024;
        @DimenRes
        public static final int dimenId2306 = 2306;
        @DimenRes
        public static final int dimenId1961 = 1961;
        @DimenRes
        public static final int dimenId2181 = 2181;
        @DimenRes
        public static final int dimenId1833 = 1833;
        @DimenRes
        public static final int dimenId1757 = 1757;
        @DimenRes
        public static final int dimenId1803 = 1803;
        @DimenRes
        public static final int dimenId1955 = 1955;
        @DimenRes
        public static final int dimenId1952 = 1952;
        @DimenRes
        public static final int dimenId1879 = 1879;
        @DimenRes
        public static final int dimenId2138 = 2138;
        @DimenRes
        public static final int dimenId2161 = 2161;
        @DimenRes
        public static final int dimenId1821 = 1821;
        @DimenRes
        public static final int dimenId2185 = 2185;
        @DimenRes
        public static final int dimenId1850 = 1850;
        @DimenRes
        public static final int dimenId2318 = 2318;
        @DimenRes
        public static final int dimenId1946 = 1946;
        @DimenRes
        public static final int dimenId1769 = 1769;
        @DimenRes
        public static final int dimenId2305 = 2305;
        @DimenRes
        public static final int dimenId2078 = 2078;
		/**
		 * Each field's number matches the digits in its name, e.g. dimenId2119 holds 2119.
		 * Renaming a field or changing its value on one side only breaks that match, and nothing
		 * in this file checks it.
		 */
		@DimenRes
		public static final int dimenId2119 = 2119;
		@DimenRes
		public static final int dimenId2279 = 2279;
		@DimenRes
		public static final int dimenId2133 = 2133;
		@DimenRes
		public static final int dimenId2232 = 2232;
		@DimenRes
		public static final int dimenId1947 = 1947;
		@DimenRes
		public static final int dimenId1915 = 1915;
		@DimenRes
		public static final int dimenId1772 = 1772;
		@DimenRes
		public static final int dimenId2097 = 2097;
		@DimenRes
		public static final int dimenId2322 = 2322;
		@DimenRes
		public static final int dimenId2012 = 2012;
		@DimenRes
		public static final int dimenId1876 = 1876;
		@DimenRes
		public static final int dimenId2047 = 2047;
		@DimenRes
		public static final int dimenId2000 = 2000;
		@DimenRes
		public static final int dimenId1877 = 1877;
		@DimenRes
		public static final int dimenId1829 = 1829;
		@DimenRes
		public static final int dimenId2329 = 2329;
		@DimenRes
		public static final int dimenId2272 = 2272;
		@DimenRes
		public static final int dimenId1954 = 1954;
		@DimenRes
		public static final int dimenId2029 = 2029;
		@DimenRes
		public static final int dimenId2187 = 2187;
		@DimenRes
		public static final int dimenId2101 = 2101;
		@DimenRes
		public static final int dimenId2010 = 2010;
		@DimenRes
		public static final int dimenId2192 = 2192;
		@DimenRes
		public static final int dimenId2129 = 2129;
		@DimenRes
		public static final int dimenId2261 = 2261;
		@DimenRes
		public static final int dimenId1839 = 1839;
		@DimenRes
		public static final int dimenId2018 = 2018;
		@DimenRes
		public static final int dimenId1834 = 1834;
		@DimenRes
		public static final int dimenId2146 = 2146;
		@DimenRes
		public static final int dimenId2282 = 2282;
		@DimenRes
		public static final int dimenId2034 = 2034;
		@DimenRes
		public static final int dimenId1949 = 1949;
		@DimenRes
		public static final int dimenId1759 = 1759;
		@DimenRes
		public static final int dimenId1953 = 1953;
		@DimenRes
		public static final int dimenId2328 = 2328;
		@DimenRes
		public static final int dimenId1818 = 1818;
		@DimenRes
		public static final int dimenId1841 = 1841;
		@DimenRes
		public static final int dimenId2068 = 2068;
		@DimenRes
		public static final int dimenId2088 = 2088;
		@DimenRes
		public static final int dimenId2033 = 2033;
		@DimenRes
		public static final int dimenId1776 = 1776;
		@DimenRes
		public static final int dimenId2158 = 2158;
		@DimenRes
		public static final int dimenId1858 = 1858;
		@DimenRes
		public static final int dimenId1845 = 1845;
		@DimenRes
		public static final int dimenId1932 = 1932;
		@DimenRes
		public static final int dimenId1898 = 1898;
		@DimenRes
		public static final int dimenId1956 = 1956;
		@DimenRes
		public static final int dimenId1986 = 1986;
		@DimenRes
		public static final int dimenId2231 = 2231;
		@DimenRes
		public static final int dimenId1948 = 1948;
		@DimenRes
		public static final int dimenId1813 = 1813;
		@DimenRes
		public static final int dimenId2219 = 2219;
		@DimenRes
		public static final int dimenId2327 = 2327;
		@DimenRes
		public static final int dimenId1945 = 1945;
		@DimenRes
		public static final int dimenId1785 = 1785;
		@DimenRes
		public static final int dimenId2293 = 2293;
		@DimenRes
		public static final int dimenId1863 = 1863;
		@DimenRes
		public static final int dimenId2062 = 2062;
		@DimenRes
		public static final int dimenId2154 = 2154;
		@DimenRes
		public static final int dimenId1778 = 1778;
		@DimenRes
		public static final int dimenId2315 = 2315;
		@DimenRes
		public static final int dimenId2148 = 2148;
		@DimenRes
		public static final int dimenId2202 = 2202;
		@DimenRes
		public static final int dimenId1988 = 1988;
		@DimenRes
		public static final int dimenId1836 = 1836;
		@DimenRes
		public static final int dimenId2140 = 2140;
		@DimenRes
		public static final int dimenId1985 = 1985;
		@DimenRes
		public static final int dimenId2270 = 2270;
		@DimenRes
		public static final int dimenId2107 = 2107;
		@DimenRes
		public static final int dimenId2141 = 2141;
		@DimenRes
		public static final int dimenId1873 = 1873;
		@DimenRes
		public static final int dimenId1853 = 1853;
		@DimenRes
		public static final int dimenId2104 = 2104;
		@DimenRes
		public static final int dimenId2303 = 2303;
		@DimenRes
		public static final int dimenId1928 = 1928;
		@DimenRes
		public static final int dimenId2094 = 2094;
		@DimenRes
		public static final int dimenId2288 = 2288;
		@DimenRes
		public static final int dimenId2224 = 2224;
		@DimenRes
		public static final int dimenId2110 = 2110;
		@DimenRes
		public static final int dimenId1760 = 1760;
		@DimenRes
		public static final int dimenId2089 = 2089;
		@DimenRes
		public static final int dimenId1857 = 1857;
		@DimenRes
		public static final int dimenId1793 = 1793;
		@DimenRes
		public static final int dimenId1867 = 1867;
		@DimenRes
		public static final int dimenId2030 = 2030;
		@DimenRes
		public static final int dimenId2143 = 2143;
		@DimenRes
		public static final int dimenId2213 = 2213;
		@DimenRes
		public static final int dimenId2172 = 2172;
		@DimenRes
		public static final int dimenId2207 = 2207;
		@DimenRes
		public static final int dimenId2230 = 2230;
		@DimenRes
		public static final int dimenId2007 = 2007;
		@DimenRes
		public static final int dimenId1909 = 1909;
		@DimenRes
		public static final int dimenId2253 = 2253;
		@DimenRes
		public static final int dimenId2004 = 2004;
		@DimenRes
		public static final int dimenId1920 = 1920;
		@DimenRes
		public static final int dimenId2278 = 2278;
		@DimenRes
		public static final int dimenId2044 = 2044;
		@DimenRes
		public static final int dimenId2177 = 2177;
		@DimenRes
		public static final int dimenId2170 = 2170;
		@DimenRes
		public static final int dimenId2226 = 2226;
		@DimenRes
		public static final int dimenId2054 = 2054;
		@DimenRes
		public static final int dimenId2265 = 2265;
		@DimenRes
		public static final int dimenId2249 = 2249;
		@DimenRes
		public static final int dimenId1893 = 1893;
		@DimenRes
		public static final int dimenId2139 = 2139;
		@DimenRes
		public static final int dimenId2151 = 2151;
		@DimenRes
		public static final int dimenId1802 = 1802;
		@DimenRes
		public static final int dimenId2019 = 2019;
		@DimenRes
		public static final int dimenId2258 = 2258;
		@DimenRes
		public static final int dimenId2222 = 2222;
		@DimenRes
		public static final int dimenId1964 = 1964;
		@DimenRes
		public static final int dimenId1981 = 1981;
		@DimenRes
		public static final int dimenId1992 = 1992;
		@DimenRes
		public static final int dimenId2042 = 2042;
		@DimenRes
		public static final int dimenId2032 = 2032;
		@DimenRes
		public static final int dimenId1966 = 1966;
		@DimenRes
		public static final int dimenId2014 = 2014;
		@DimenRes
		public static final int dimenId2128 = 2128;
		@DimenRes
		public static final int dimenId2147 = 2147;
		@DimenRes
		public static final int dimenId2085 = 2085;
		@DimenRes
		public static final int dimenId2011 = 2011;
		@DimenRes
		public static final int dimenId1910 = 1910;
		@DimenRes
		public static final int dimenId2080 = 2080;
		@DimenRes
		public static final int dimenId1866 = 1866;
		@DimenRes
		public static final int dimenId1780 = 1780;
		@DimenRes
		public static final int dimenId2103 = 2103;
		@DimenRes
		public static final int dimenId2127 = 2127;
		@DimenRes
		public static final int dimenId2102 = 2102;
		@DimenRes
		public static final int dimenId2323 = 2323;
		@DimenRes
		public static final int dimenId2067 = 2067;
		@DimenRes
		public static final int dimenId2287 = 2287;
		@DimenRes
		public static final int dimenId1851 = 1851;
		@DimenRes
		public static final int dimenId1987 = 1987;
		@DimenRes
		public static final int dimenId2251 = 2251;
		@DimenRes
		public static final int dimenId2190 = 2190;
		@DimenRes
		public static final int dimenId1896 = 1896;
		@DimenRes
		public static final int dimenId1924 = 1924;
		@DimenRes
		public static final int dimenId2049 = 2049;
		@DimenRes
		public static final int dimenId1823 = 1823;
		@DimenRes
		public static final int dimenId2334 = 2334;
		@DimenRes
		public static final int dimenId2023 = 2023;
		@DimenRes
		public static final int dimenId1872 = 1872;
		@DimenRes
		public static final int dimenId2309 = 2309;
		@DimenRes
		public static final int dimenId1888 = 1888;
		@DimenRes
		public static final int dimenId2228 = 2228;
		@DimenRes
		public static final int dimenId1860 = 1860;
		@DimenRes
		public static final int dimenId2263 = 2263;
		@DimenRes
		public static final int dimenId1777 = 1777;
		@DimenRes
		public static final int dimenId2149 = 2149;
		@DimenRes
		public static final int dimenId1817 = 1817;
		@DimenRes
		public static final int dimenId1962 = 1962;
		@DimenRes
		public static final int dimenId1937 = 1937;
		@DimenRes
		public static final int dimenId1854 = 1854;
		@DimenRes
		public static final int dimenId1849 = 1849;
		@DimenRes
		public static final int dimenId2003 = 2003;
		@DimenRes
		public static final int dimenId2079 = 2079;
		@DimenRes
		public static final int dimenId1914 = 1914;
		@DimenRes
		public static final int dimenId2122 = 2122;
		@DimenRes
		public static final int dimenId1951 = 1951;
		@DimenRes
		public static final int dimenId1787 = 1787;
		@DimenRes
		public static final int dimenId1770 = 1770;
		@DimenRes
		public static final int dimenId1792 = 1792;
		@DimenRes
		public static final int dimenId1862 = 1862;
		@DimenRes
		public static final int dimenId1814 = 1814;
		@DimenRes
		public static final int dimenId2142 = 2142;
		@DimenRes
		public static final int dimenId1991 = 1991;
		@DimenRes
		public static final int dimenId2274 = 2274;
		@DimenRes
		public static final int dimenId2135 = 2135;
		@DimenRes
		public static final int dimenId2132 = 2132;
		@DimenRes
		public static final int dimenId1913 = 1913;
		@DimenRes
		public static final int dimenId1848 = 1848;
		@DimenRes
		public static final int dimenId2106 = 2106;
		@DimenRes
		public static final int dimenId1840 = 1840;
		@DimenRes
		public static final int dimenId2281 = 2281;
		@DimenRes
		public static final int dimenId1806 = 1806;
		@DimenRes
		public static final int dimenId2117 = 2117;
		@DimenRes
		public static final int dimenId1875 = 1875;
		@DimenRes
		public static final int dimenId2236 = 2236;
		@DimenRes
		public static final int dimenId2001 = 2001;
		@DimenRes
		public static final int dimenId2235 = 2235;
		@DimenRes
		public static final int dimenId1970 = 1970;
		@DimenRes
		public static final int dimenId1978 = 1978;
		@DimenRes
		public static final int dimenId1822 = 1822;
		@DimenRes
		public static final int dimenId1967 = 1967;
		@DimenRes
		public static final int dimenId2167 = 2167;
		@DimenRes
		public static final int dimenId1763 = 1763;
		@DimenRes
		public static final int dimenId2060 = 2060;
		@DimenRes
		public static final int dimenId2071 = 2071;
		@DimenRes
		public static final int dimenId2058 = 2058;
		@DimenRes
		public static final int dimenId2074 = 2074;
		@DimenRes
		public static final int dimenId2093 = 2093;
		@DimenRes
		public static final int dimenId2260 = 2260;
		@DimenRes
		public static final int dimenId2275 = 2275;
		@DimenRes
		public static final int dimenId2022 = 2022;
		@DimenRes
		public static final int dimenId2036 = 2036;
		@DimenRes
		public static final int dimenId2225 = 2225;
		@DimenRes
		public static final int dimenId1812 = 1812;
		@DimenRes
		public static final int dimenId1762 = 1762;
		@DimenRes
		public static final int dimenId1922 = 1922;
		@DimenRes
		public static final int dimenId2285 = 2285;
		@DimenRes
		public static final int dimenId1794 = 1794;
		@DimenRes
		public static final int dimenId2090 = 2090;
		@DimenRes
		public static final int dimenId1856 = 1856;
		@DimenRes
		public static final int dimenId2086 = 2086;
		@DimenRes
		public static final int dimenId2017 = 2017;
		@DimenRes
		public static final int dimenId2317 = 2317;
		@DimenRes
		public static final int dimenId2009 = 2009;
		@DimenRes
		public static final int dimenId1773 = 1773;
		@DimenRes
		public static final int dimenId1871 = 1871;
		@DimenRes
		public static final int dimenId2313 = 2313;
		@DimenRes
		public static final int dimenId2070 = 2070;
		@DimenRes
		public static final int dimenId2277 = 2277;
		@DimenRes
		public static final int dimenId2039 = 2039;
		@DimenRes
		public static final int dimenId2240 = 2240;
		/**
		 * The smallest dimension value in this class is 1758, and the largest, dimenId2335, is
		 * declared further down. Keeping the dimension values apart from the color values, which
		 * top out at 1741, means that a color constant passed where a dimension is expected never
		 * matches a dimension id by accident.
		 */
		@DimenRes
		public static final int dimenId1758 = 1758;
		@DimenRes
		public static final int dimenId2247 = 2247;
		@DimenRes
		public static final int dimenId2200 = 2200;
		@DimenRes
		public static final int dimenId1835 = 1835;
		@DimenRes
		public static final int dimenId2005 = 2005;
		@DimenRes
		public static final int dimenId2087 = 2087;
		@DimenRes
		public static final int dimenId2048 = 2048;
		@DimenRes
		public static final int dimenId2324 = 2324;
		@DimenRes
		public static final int dimenId2239 = 2239;
		@DimenRes
		public static final int dimenId2205 = 2205;
		/**
		 * This is the largest dimension value in the class, 2335. Any new dimension constant has
		 * to be unique within this class, because two fields with the same value would resolve to
		 * the same resource.
		 */
		@DimenRes
		public static final int dimenId2335 = 2335;
		@DimenRes
		public static final int dimenId1999 = 1999;
		@DimenRes
		public static final int dimenId2193 = 2193;
		@DimenRes
		public static final int dimenId1786 = 1786;
		@DimenRes
		public static final int dimenId2175 = 2175;
		@DimenRes
		public static final int dimenId1994 = 1994;
		@DimenRes
		public static final int dimenId1889 = 1889;
		@DimenRes
		public static final int dimenId1828 = 1828;
		@DimenRes
		public static final int dimenId2152 = 2152;
		@DimenRes
		public static final int dimenId2095 = 2095;
		@DimenRes
		public static final int dimenId1798 = 1798;
		@DimenRes
		public static final int dimenId2227 = 2227;
		@DimenRes
		public static final int dimenId2111 = 2111;
		@DimenRes
		public static final int dimenId2066 = 2066;
		@DimenRes
		public static final int dimenId2319 = 2319;
		@DimenRes
		public static final int dimenId2308 = 2308;
		@DimenRes
		public static final int dimenId1783 = 1783;
		@DimenRes
		public static final int dimenId2076 = 2076;
		@DimenRes
		public static final int dimenId1832 = 1832;
		@DimenRes
		public static final int dimenId1766 = 1766;
		@DimenRes
		public static final int dimenId1935 = 1935;
		@DimenRes
		public static final int dimenId1995 = 1995;
		@DimenRes
		public static final int dimenId1764 = 1764;
		@DimenRes
		public static final int dimenId2105 = 2105;
		@DimenRes
		public static final int dimenId2166 = 2166;
		@DimenRes
		public static final int dimenId2209 = 2209;
		@DimenRes
		public static final int dimenId2155 = 2155;
		@DimenRes
		public static final int dimenId1904 = 1904;
		@DimenRes
		public static final int dimenId1993 = 1993;
		@DimenRes
		public static final int dimenId2252 = 2252;
		@DimenRes
		public static final int dimenId1847 = 1847;
		@DimenRes
		public static final int dimenId1810 = 1810;
    }


	public static final class ColorIds {
		/**
		 * As in DimenIds, the value equals the digits in the field name, e.g. colorId1449 holds
		 * 1449. Code that builds a field name from a number relies on that match.
		 */
		@ColorRes
		public static final int colorId1449 = 1449;
		@ColorRes
		public static final int colorId1447 = 1447;
		@ColorRes
		public static final int colorId1599 = 1599;
		@ColorRes
		public static final int colorId1739 = 1739;
		@ColorRes
		public static final int colorId1483 = 1483;
		@ColorRes
		public static final int colorId1475 = 1475;
		@ColorRes
		public static final int colorId1741 = 1741;
		@ColorRes
		public static final int colorId1564 = 1564;
		@ColorRes
		public static final int colorId1701 = 1701;
		@ColorRes
		public static final int colorId1686 = 1686;
		@ColorRes
		public static final int colorId1571 = 1571;
		@ColorRes
		public static final int colorId1642 = 1642;
		@ColorRes
		public static final int colorId1663 = 1663;
		/**
		 * The smallest color value in this class is 1285, the largest is 1741, declared under
		 * colorId1741, and the values are not in sorted order. A new color constant needs a value
		 * that is unique here and that also stays clear of the 1758 to 2335 dimension range, so
		 * that the two groups never share a number.
		 */
		@ColorRes
		public static final int colorId1285 = 1285;
		@ColorRes
		public static final int colorId1300 = 1300;
		@ColorRes
		public static final int colorId1491 = 1491;
		@ColorRes
		public static final int colorId1732 = 1732;
		@ColorRes
		public static final int colorId1545 = 1545;
		@ColorRes
		public static final int colorId1544 = 1544;
		@ColorRes
		public static final int colorId1735 = 1735;
		@ColorRes
		public static final int colorId1342 = 1342;
		@ColorRes
		public static final int colorId1425 = 1425;
		@ColorRes
		public static final int colorId1573 = 1573;
		@ColorRes
		public static final int colorId1616 = 1616;
		@ColorRes
		public static final int colorId1494 = 1494;
		@ColorRes
		public static final int colorId1706 = 1706;
		@ColorRes
		public static final int colorId1614 = 1614;
		@ColorRes
		public static final int colorId1299 = 1299;
		@ColorRes
		public static final int colorId1721 = 1721;
		@ColorRes
		public static final int colorId1570 = 1570;
		@ColorRes
		public static final int colorId1733 = 1733;
		@ColorRes
		public static final int colorId1370 = 1370;
		@ColorRes
		public static final int colorId1314 = 1314;
		@ColorRes
		public static final int colorId1292 = 1292;
		@ColorRes
		public static final int colorId1680 = 1680;
		@ColorRes
		public static final int colorId1719 = 1719;
		@ColorRes
		public static final int colorId1559 = 1559;
		@ColorRes
		public static final int colorId1356 = 1356;
		@ColorRes
		public static final int colorId1569 = 1569;
		@ColorRes
		public static final int colorId1293 = 1293;
		@ColorRes
		public static final int colorId1313 = 1313;
		@ColorRes
		public static final int colorId1487 = 1487;
		@ColorRes
		public static final int colorId1577 = 1577;
		@ColorRes
		public static final int colorId1497 = 1497;
		@ColorRes
		public static final int colorId1558 = 1558;
		@ColorRes
		public static final int colorId1655 = 1655;
		@ColorRes
		public static final int colorId1362 = 1362;
		@ColorRes
		public static final int colorId1534 = 1534;
		@ColorRes
		public static final int colorId1638 = 1638;
		@ColorRes
		public static final int colorId1421 = 1421;
		@ColorRes
		public static final int colorId1319 = 1319;
		@ColorRes
		public static final int colorId1729 = 1729;
		@ColorRes
		public static final int colorId1634 = 1634;
		@ColorRes
		public static final int colorId1728 = 1728;
		@ColorRes
		public static final int colorId1405 = 1405;
		@ColorRes
		public static final int colorId1325 = 1325;
		@ColorRes
		public static final int colorId1361 = 1361;
		@ColorRes
		public static final int colorId1441 = 1441;
		@ColorRes
		public static final int colorId1402 = 1402;
		@ColorRes
		public static final int colorId1461 = 1461;
		@ColorRes
		public static final int colorId1734 = 1734;
		@ColorRes
		public static final int colorId1360 = 1360;
		@ColorRes
		public static final int colorId1668 = 1668;
		@ColorRes
		public static final int colorId1724 = 1724;
		@ColorRes
		public static final int colorId1507 = 1507;
		@ColorRes
		public static final int colorId1508 = 1508;
		@ColorRes
		public static final int colorId1610 = 1610;
		@ColorRes
		public static final int colorId1692 = 1692;
		@ColorRes
		public static final int colorId1317 = 1317;
		@ColorRes
		public static final int colorId1593 = 1593;
		@ColorRes
		public static final int colorId1707 = 1707;
		@ColorRes
		public static final int colorId1652 = 1652;
		@ColorRes
		public static final int colorId1308 = 1308;
		@ColorRes
		public static final int colorId1323 = 1323;

        @ColorRes public static final int colorRes1526 = 1526;
        /**
         * The entries are not sorted, and nothing here depends on their order, so new entries can
         * go anywhere in the list.
         */
        @ColorRes public static final int colorRes1617 = 1617;
        @ColorRes public static final int colorRes1286 = 1286;
        @ColorRes public static final int colorRes1439 = 1439;
        @ColorRes public static final int colorRes1423 = 1423;
        @ColorRes public static final int colorRes1459 = 1459;
        @ColorRes public static final int colorRes1516 = 1516;
        @ColorRes public static final int colorRes1495 = 1495;
        @ColorRes public static final int colorRes1751 = 1751;
        @ColorRes public static final int colorRes1492 = 1492;
        @ColorRes public static final int colorRes1675 = 1675;
        @ColorRes public static final int colorRes1691 = 1691;
        @ColorRes public static final int colorRes1344 = 1344;
        @ColorRes public static final int colorRes1436 = 1436;
        @ColorRes public static final int colorRes1626 = 1626;
        @ColorRes public static final int colorRes1417 = 1417;
        @ColorRes public static final int colorRes1326 = 1326;
        @ColorRes public static final int colorRes1297 = 1297;
        @ColorRes public static final int colorRes1386 = 1386;
        @ColorRes public static final int colorRes1334 = 1334;
        @ColorRes public static final int colorRes1408 = 1408;
        @ColorRes public static final int colorRes1636 = 1636;
        @ColorRes public static final int colorRes1591 = 1591;
        @ColorRes public static final int colorRes1329 = 1329;
        @ColorRes public static final int colorRes1318 = 1318;
        @ColorRes public static final int colorRes1435 = 1435;
        @ColorRes public static final int colorRes1568 = 1568;
        @ColorRes public static final int colorRes1683 = 1683;
        @ColorRes public static final int colorRes1671 = 1671;
        @ColorRes public static final int colorRes1643 = 1643;
        @ColorRes public static final int colorRes1602 = 1602;
        @ColorRes public static final int colorRes1713 = 1713;
        @ColorRes public static final int colorRes1515 = 1515;
        @ColorRes public static final int colorRes1343 = 1343;
        @ColorRes public static final int colorRes1383 = 1383;
        @ColorRes public static final int colorRes1424 = 1424;
        @ColorRes public static final int colorRes1355 = 1355;
        @ColorRes public static final int colorRes1429 = 1429;
        @ColorRes public static final int colorRes1493 = 1493;
        @ColorRes public static final int colorRes1582 = 1582;
        @ColorRes public static final int colorRes1633 = 1633;
        @ColorRes public static final int colorRes1377 = 1377;
        @ColorRes public static final int colorRes1553 = 1553;
        @ColorRes public static final int colorRes1618 = 1618;
        @ColorRes public static final int colorRes1392 = 1392;
        @ColorRes public static final int colorRes1722 = 1722;
        @ColorRes public static final int colorRes1302 = 1302;
        @ColorRes public static final int colorRes1730 = 1730;
        @ColorRes public static final int colorRes1561 = 1561;
        @ColorRes public static final int colorRes1274 = 1274;
        @ColorRes public static final int colorRes1715 = 1715;
        @ColorRes public static final int colorRes1579 = 1579;
        @ColorRes public static final int colorRes1546 = 1546;
        @ColorRes public static final int colorRes1632 = 1632;
        @ColorRes public static final int colorRes1418 = 1418;
        @ColorRes public static final int colorRes1468 = 1468;
        @ColorRes public static final int colorRes1486 = 1486;
        @ColorRes public static final int colorRes1430 = 1430;
        @ColorRes public static final int colorRes1500 = 1500;
        @ColorRes public static final int colorRes1327 = 1327;
        @ColorRes public static final int colorRes1404 = 1404;
        @ColorRes public static final int colorRes1489 = 1489;
        @ColorRes public static final int colorRes1443 = 1443;
        @ColorRes public static final int colorRes1413 = 1413;
        @ColorRes public static final int colorRes1415 = 1415;
        @ColorRes public static final int colorRes1498 = 1498;
        @ColorRes public static final int colorRes1452 = 1452;
        @ColorRes public static final int colorRes1563 = 1563;
        @ColorRes public static final int colorRes1458 = 1458;
        @ColorRes public static final int colorRes1717 = 1717;
        @ColorRes public static final int colorRes1609 = 1609;
        @ColorRes public static final int colorRes1410 = 1410;
        @ColorRes public static final int colorRes1714 = 1714;
        @ColorRes public static final int colorRes1738 = 1738;
        @ColorRes public static final int colorRes1460 = 1460;
        @ColorRes public static final int colorRes1654 = 1654;
        @ColorRes public static final int colorRes1322 = 1322;
        @ColorRes public static final int colorRes1379 = 1379;
        @ColorRes public static final int colorRes1420 = 1420;
        @ColorRes public static final int colorRes1348 = 1348;
        @ColorRes public static final int colorRes1747 = 1747;
        @ColorRes public static final int colorRes1338 = 1338;
        @ColorRes public static final int colorRes1595 = 1595;
        @ColorRes public static final int colorRes1575 = 1575;
        @ColorRes public static final int colorRes1399 = 1399;
        @ColorRes public static final int colorRes1555 = 1555;
        @ColorRes public static final int colorRes1437 = 1437;
        @ColorRes public static final int colorRes1538 = 1538;
        @ColorRes public static final int colorRes1662 = 1662;
        @ColorRes public static final int colorRes1556 = 1556;
        @ColorRes public static final int colorRes1279 = 1279;
        @ColorRes public static final int colorRes1502 = 1502;
        @ColorRes public static final int colorRes1373 = 1373;
        @ColorRes public static final int colorRes1752 = 1752;
        @ColorRes public static final int colorRes1481 = 1481;
        @ColorRes public static final int colorRes1590 = 1590;
        @ColorRes public static final int colorRes1283 = 1283;
        @ColorRes public static final int colorRes1448 = 1448;
        @ColorRes public static final int colorRes1641 = 1641;
        @ColorRes public static final int colorRes1678 = 1678;
        @ColorRes public static final int colorRes1712 = 1712;
        @ColorRes public static final int colorRes1574 = 1574;
        @ColorRes public static final int colorRes1434 = 1434;
        @ColorRes public static final int colorRes1476 = 1476;
        @ColorRes public static final int colorRes1409 = 1409;
        @ColorRes public static final int colorRes1462 = 1462;
        @ColorRes public static final int colorRes1412 = 1412;
        @ColorRes public static final int colorRes1687 = 1687;
        @ColorRes public static final int colorRes1337 = 1337;
        @ColorRes public static final int colorRes1382 = 1382;
        @ColorRes public static final int colorRes1698 = 1698;
        @ColorRes public static final int colorRes1755 = 1755;
        @ColorRes public static final int colorRes1539 = 1539;
        @ColorRes public static final int colorRes1501 = 1501;
        @ColorRes public static final int colorRes1736 = 1736;
        @ColorRes public static final int colorRes1514 = 1514;
        @ColorRes public static final int colorRes1531 = 1531;
        @ColorRes public static final int colorRes1533 = 1533;
        @ColorRes public static final int colorRes1403 = 1403;
        @ColorRes public static final int colorRes1349 = 1349;
        @ColorRes public static final int colorRes1581 = 1581;
        @ColorRes public static final int colorRes1700 = 1700;
        @ColorRes public static final int colorRes1704 = 1704;
        @ColorRes public static final int colorRes1694 = 1694;
        @ColorRes public static final int colorRes1400 = 1400;
        @ColorRes public static final int colorRes1689 = 1689;
        @ColorRes public static final int colorRes1549 = 1549;
        @ColorRes public static final int colorRes1490 = 1490;
        @ColorRes public static final int colorRes1307 = 1307;
        @ColorRes public static final int colorRes1677 = 1677;
        @ColorRes public static final int colorRes1478 = 1478;
        @ColorRes public static final int colorRes1543 = 1543;
        @ColorRes public static final int colorRes1315 = 1315;
        @ColorRes public static final int colorRes1600 = 1600;
        @ColorRes public static final int colorRes1587 = 1587;
        @ColorRes public static final int colorRes1364 = 1364;
        @ColorRes public static final int colorRes1682 = 1682;
        @ColorRes public static final int colorRes1396 = 1396;
        @ColorRes public static final int colorRes1716 = 1716;
        @ColorRes public static final int colorRes1477 = 1477;
        @ColorRes public static final int colorRes1426 = 1426;
        @ColorRes public static final int colorRes1457 = 1457;
        @ColorRes public static final int colorRes1674 = 1674;
        @ColorRes public static final int colorRes1419 = 1419;
        @ColorRes public static final int colorRes1696 = 1696;
        @ColorRes public static final int colorRes1520 = 1520;
        @ColorRes public static final int colorRes1401 = 1401;
        @ColorRes public static final int colorRes1702 = 1702;
        @ColorRes public static final int colorRes1445 = 1445;
        @ColorRes public static final int colorRes1333 = 1333;
        @ColorRes public static final int colorRes1648 = 1648;
        @ColorRes public static final int colorRes1601 = 1601;
        @ColorRes public static final int colorRes1388 = 1388;
        @ColorRes public static final int colorRes1444 = 1444;
        @ColorRes public static final int colorRes1387 = 1387;
        @ColorRes public static final int colorRes1398 = 1398;
        @ColorRes public static final int colorRes1583 = 1583;
        @ColorRes public static final int colorRes1644 = 1644;
        @ColorRes public static final int colorRes1451 = 1451;
        @ColorRes public static final int colorRes1697 = 1697;
        @ColorRes public static final int colorRes1289 = 1289;
        @ColorRes public static final int colorRes1306 = 1306;
        @ColorRes public static final int colorRes1631 = 1631;
        @ColorRes public static final int colorRes1630 = 1630;
        @ColorRes public static final int colorRes1345 = 1345;
        @ColorRes public static final int colorRes1709 = 1709;
        @ColorRes public static final int colorRes1454 = 1454;
        @ColorRes public static final int colorRes1639 = 1639;
        @ColorRes public static final int colorRes1309 = 1309;
        @ColorRes public static final int colorRes1726 = 1726;
        @ColorRes public static final int colorRes1456 = 1456;
        @ColorRes public static final int colorRes1681 = 1681;
        @ColorRes public static final int colorRes1627 = 1627;
        @ColorRes public static final int colorRes1524 = 1524;
        @ColorRes public static final int colorRes1649 = 1649;
        @ColorRes public static final int colorRes1542 = 1542;
        @ColorRes public static final int colorRes1479 = 1479;
        @ColorRes public static final int colorRes1699 = 1699;
        @ColorRes public static final int colorRes1351 = 1351;
        @ColorRes public static final int colorRes1275 = 1275;
        @ColorRes public static final int colorRes1321 = 1321;
        @ColorRes public static final int colorRes1473 = 1473;
        @ColorRes public static final int colorRes1470 = 1470;
        @ColorRes public static final int colorRes1397 = 1397;
        @ColorRes public static final int colorRes1656 = 1656;
        @ColorRes public static final int colorRes1679 = 1679;
        @ColorRes public static final int colorRes1339 = 1339;
        @ColorRes public static final int colorRes1703 = 1703;
        @ColorRes public static final int colorRes1368 = 1368;
        @ColorRes public static final int colorRes1464 = 1464;
        @ColorRes public static final int colorRes1287 = 1287;
        @ColorRes public static final int colorRes1596 = 1596;
        @ColorRes public static final int colorRes1637 = 1637;
        @ColorRes public static final int colorRes1651 = 1651;
        @ColorRes public static final int colorRes1750 = 1750;
        @ColorRes public static final int colorRes1465 = 1465;
        @ColorRes public static final int colorRes1433 = 1433;
        @ColorRes public static final int colorRes1290 = 1290;
        @ColorRes public static final int colorRes1615 = 1615;
        @ColorRes public static final int colorRes1530 = 1530;
        @ColorRes public static final int colorRes1394 = 1394;
        @ColorRes public static final int colorRes1565 = 1565;
        @ColorRes public static final int colorRes1518 = 1518;
        @ColorRes public static final int colorRes1395 = 1395;
        @ColorRes public static final int colorRes1347 = 1347;
        @ColorRes public static final int colorRes1472 = 1472;
        @ColorRes public static final int colorRes1547 = 1547;
        @ColorRes public static final int colorRes1705 = 1705;
        @ColorRes public static final int colorRes1619 = 1619;
        @ColorRes public static final int colorRes1528 = 1528;
        @ColorRes public static final int colorRes1710 = 1710;
        @ColorRes public static final int colorRes1647 = 1647;
        @ColorRes public static final int colorRes1357 = 1357;
        @ColorRes public static final int colorRes1536 = 1536;
        @ColorRes public static final int colorRes1352 = 1352;
        @ColorRes public static final int colorRes1664 = 1664;
        @ColorRes public static final int colorRes1552 = 1552;
        @ColorRes public static final int colorRes1467 = 1467;
        @ColorRes public static final int colorRes1277 = 1277;
        @ColorRes public static final int colorRes1471 = 1471;
        @ColorRes public static final int colorRes1336 = 1336;
        @ColorRes public static final int colorRes1359 = 1359;
        @ColorRes public static final int colorRes1586 = 1586;
        @ColorRes public static final int colorRes1606 = 1606;
        @ColorRes public static final int colorRes1551 = 1551;
        @ColorRes public static final int colorRes1294 = 1294;
        @ColorRes public static final int colorRes1676 = 1676;
        @ColorRes public static final int colorRes1376 = 1376;
        @ColorRes public static final int colorRes1363 = 1363;
        @ColorRes public static final int colorRes1450 = 1450;
        @ColorRes public static final int colorRes1416 = 1416;
        @ColorRes public static final int colorRes1474 = 1474;
        @ColorRes public static final int colorRes1504 = 1504;
        @ColorRes public static final int colorRes1749 = 1749;
        @ColorRes public static final int colorRes1466 = 1466;
        @ColorRes public static final int colorRes1331 = 1331;
        @ColorRes public static final int colorRes1737 = 1737;
        @ColorRes public static final int colorRes1463 = 1463;
        @ColorRes public static final int colorRes1303 = 1303;
        @ColorRes public static final int colorRes1381 = 1381;
        @ColorRes public static final int colorRes1580 = 1580;
        @ColorRes public static final int colorRes1672 = 1672;
        @ColorRes public static final int colorRes1296 = 1296;
        @ColorRes public static final int colorRes1666 = 1666;
        @ColorRes public static final int colorRes1720 = 1720;
        @ColorRes public static final int colorRes1506 = 1506;
        @ColorRes public static final int colorRes1354 = 1354;
        @ColorRes public static final int colorRes1658 = 1658;
        @ColorRes public static final int colorRes1503 = 1503;
        @ColorRes public static final int colorRes1625 = 1625;
        @ColorRes public static final int colorRes1659 = 1659;
        @ColorRes public static final int colorRes1391 = 1391;
        @ColorRes public static final int colorRes1371 = 1371;
        @ColorRes public static final int colorRes1622 = 1622;
        @ColorRes public static final int colorRes1446 = 1446;
        @ColorRes public static final int colorRes1612 = 1612;
        @ColorRes public static final int colorRes1742 = 1742;
        @ColorRes public static final int colorRes1628 = 1628;
        @ColorRes public static final int colorRes1278 = 1278;
        @ColorRes public static final int colorRes1607 = 1607;
        @ColorRes public static final int colorRes1375 = 1375;
        @ColorRes public static final int colorRes1311 = 1311;
        @ColorRes public static final int colorRes1385 = 1385;
        @ColorRes public static final int colorRes1548 = 1548;
        @ColorRes public static final int colorRes1661 = 1661;
        @ColorRes public static final int colorRes1731 = 1731;
        @ColorRes public static final int colorRes1690 = 1690;
        @ColorRes public static final int colorRes1725 = 1725;
        @ColorRes public static final int colorRes1748 = 1748;
        @ColorRes public static final int colorRes1525 = 1525;
        @ColorRes public static final int colorRes1427 = 1427;
        @ColorRes public static final int colorRes1522 = 1522;
        @ColorRes public static final int colorRes1438 = 1438;
        @ColorRes public static final int colorRes1562 = 1562;
        @ColorRes public static final int colorRes1695 = 1695;
        @ColorRes public static final int colorRes1688 = 1688;
        @ColorRes public static final int colorRes1744 = 1744;
        @ColorRes public static final int colorRes1572 = 1572;
        @ColorRes public static final int colorRes1411 = 1411;
        @ColorRes public static final int colorRes1657 = 1657;
        @ColorRes public static final int colorRes1669 = 1669;
        @ColorRes public static final int colorRes1320 = 1320;
        @ColorRes public static final int colorRes1537 = 1537;
        @ColorRes public static final int colorRes1740 = 1740;
        @ColorRes public static final int colorRes1482 = 1482;
        @ColorRes public static final int colorRes1499 = 1499;
        @ColorRes public static final int colorRes1510 = 1510;
        @ColorRes public static final int colorRes1560 = 1560;
        @ColorRes public static final int colorRes1550 = 1550;
        @ColorRes public static final int colorRes1484 = 1484;
        @ColorRes public static final int colorRes1532 = 1532;
        @ColorRes public static final int colorRes1646 = 1646;
        @ColorRes public static final int colorRes1665 = 1665;
        @ColorRes public static final int colorRes1603 = 1603;
        @ColorRes public static final int colorRes1529 = 1529;
        @ColorRes public static final int colorRes1428 = 1428;
        @ColorRes public static final int colorRes1598 = 1598;
        @ColorRes public static final int colorRes1384 = 1384;
        @ColorRes public static final int colorRes1298 = 1298;
        @ColorRes public static final int colorRes1621 = 1621;
        @ColorRes public static final int colorRes1645 = 1645;
        @ColorRes public static final int colorRes1620 = 1620;
        @ColorRes public static final int colorRes1585 = 1585;
        @ColorRes public static final int colorRes1369 = 1369;
        @ColorRes public static final int colorRes1505 = 1505;
        @ColorRes public static final int colorRes1708 = 1708;
        @ColorRes public static final int colorRes1414 = 1414;
        @ColorRes public static final int colorRes1442 = 1442;
        @ColorRes public static final int colorRes1567 = 1567;
        @ColorRes public static final int colorRes1341 = 1341;
        @ColorRes public static final int colorRes1541 = 1541;
        @ColorRes public static final int colorRes1390 = 1390;
        @ColorRes public static final int colorRes1406 = 1406;
        @ColorRes public static final int colorRes1746 = 1746;
        @ColorRes public static final int colorRes1378 = 1378;
        @ColorRes public static final int colorRes1295 = 1295;
        @ColorRes public static final int colorRes1667 = 1667;
        @ColorRes public static final int colorRes1335 = 1335;
        @ColorRes public static final int colorRes1480 = 1480;
        @ColorRes public static final int colorRes1455 = 1455;
        @ColorRes public static final int colorRes1372 = 1372;
        @ColorRes public static final int colorRes1367 = 1367;
        @ColorRes public static final int colorRes1521 = 1521;
        @ColorRes public static final int colorRes1597 = 1597;
        @ColorRes public static final int colorRes1432 = 1432;
        @ColorRes public static final int colorRes1640 = 1640;
        @ColorRes public static final int colorRes1469 = 1469;


        /**
         * Each value is a compile-time constant, so Java inlines it into every class that reads
         * it. Changing a number here has no effect on already-compiled callers until they are
         * rebuilt too.
         */
        @ColorRes
        public static final int color_1753 = 1753;
        /**
         * The color values span 1276 to 1754 and are not in sorted order. Reordering the lines is
         * harmless, because only the values matter.
         */
        @ColorRes
        public static final int color_1578 = 1578;
        @ColorRes
        public static final int color_1743 = 1743;
        @ColorRes
        public static final int color_1685 = 1685;
        @ColorRes
        public static final int color_1566 = 1566;
        @ColorRes
        public static final int color_1723 = 1723;
        @ColorRes
        public static final int color_1718 = 1718;
        @ColorRes
        public static final int color_1554 = 1554;
        @ColorRes
        public static final int color_1589 = 1589;
        @ColorRes
        public static final int color_1754 = 1754;
        @ColorRes
        public static final int color_1653 = 1653;
        @ColorRes
        public static final int color_1650 = 1650;
        @ColorRes
        public static final int color_1624 = 1624;
        @ColorRes
        public static final int color_1284 = 1284;
        @ColorRes
        public static final int color_1635 = 1635;
        @ColorRes
        public static final int color_1557 = 1557;
        @ColorRes
        public static final int color_1711 = 1711;
        @ColorRes
        public static final int color_1517 = 1517;
        @ColorRes
        public static final int color_1576 = 1576;
        @ColorRes
        public static final int color_1629 = 1629;
        @ColorRes
        public static final int color_1281 = 1281;
        @ColorRes
        public static final int color_1523 = 1523;
        @ColorRes
        public static final int color_1660 = 1660;
        @ColorRes
        public static final int color_1745 = 1745;
        @ColorRes
        public static final int color_1623 = 1623;
        @ColorRes
        public static final int color_1389 = 1389;
        @ColorRes
        public static final int color_1374 = 1374;
        @ColorRes
        public static final int color_1304 = 1304;
        @ColorRes
        public static final int color_1312 = 1312;
        @ColorRes
        public static final int color_1488 = 1488;
        @ColorRes
        public static final int color_1350 = 1350;
        @ColorRes
        public static final int color_1316 = 1316;
        @ColorRes
        public static final int color_1453 = 1453;
        @ColorRes
        public static final int color_1611 = 1611;
        @ColorRes
        public static final int color_1340 = 1340;
        @ColorRes
        public static final int color_1280 = 1280;
        @ColorRes
        public static final int color_1422 = 1422;
        @ColorRes
        public static final int color_1519 = 1519;
        @ColorRes
        public static final int color_1330 = 1330;
        @ColorRes
        public static final int color_1440 = 1440;
        @ColorRes
        public static final int color_1511 = 1511;
        @ColorRes
        public static final int color_1513 = 1513;
        @ColorRes
        public static final int color_1512 = 1512;
        @ColorRes
        public static final int color_1693 = 1693;
        @ColorRes
        public static final int color_1608 = 1608;
        @ColorRes
        public static final int color_1604 = 1604;
        @ColorRes
        public static final int color_1594 = 1594;
        @ColorRes
        public static final int color_1509 = 1509;
        @ColorRes
        public static final int color_1527 = 1527;
        @ColorRes
        public static final int color_1588 = 1588;
        @ColorRes
        public static final int color_1380 = 1380;
        @ColorRes
        public static final int color_1496 = 1496;
        @ColorRes
        public static final int color_1324 = 1324;
        @ColorRes
        public static final int color_1358 = 1358;
        @ColorRes
        public static final int color_1613 = 1613;
        @ColorRes
        public static final int color_1431 = 1431;
        @ColorRes
        public static final int color_1305 = 1305;
        @ColorRes
        public static final int color_1288 = 1288;
        @ColorRes
        public static final int color_1310 = 1310;
        @ColorRes
        public static final int color_1332 = 1332;
        @ColorRes
        public static final int color_1366 = 1366;
        @ColorRes
        public static final int color_1393 = 1393;
        @ColorRes
        public static final int color_1485 = 1485;
        @ColorRes
        public static final int color_1592 = 1592;
        @ColorRes
        public static final int color_1540 = 1540;
        @ColorRes
        public static final int color_1535 = 1535;
        @ColorRes
        public static final int color_1291 = 1291;
        @ColorRes
        public static final int color_1276 = 1276;
        @ColorRes
        public static final int color_1353 = 1353;
        @ColorRes
        public static final int color_1605 = 1605;
        @ColorRes
        public static final int color_1407 = 1407;
        @ColorRes
        public static final int color_1346 = 1346;
        @ColorRes
        public static final int color_1670 = 1670;
        @ColorRes
        public static final int color_1584 = 1584;
        @ColorRes
        public static final int color_1301 = 1301;
        @ColorRes
        public static final int color_1282 = 1282;
        @ColorRes
        public static final int color_1684 = 1684;
        @ColorRes
        public static final int color_1727 = 1727;
        @ColorRes
        public static final int color_1673 = 1673;
        @ColorRes
        public static final int color_1365 = 1365;
        @ColorRes
        public static final int color_1328 = 1328;
	}


    /**
     * Attribute ids
     */
    public static final class AttrIds {

        @AttrRes
        public static final int attr_1219 = 1219;
        @AttrRes
        public static final int attr_1126 = 1126;
        @AttrRes
        public static final int attr_1091 = 1091;
        @AttrRes
        public static final int attr_1186 = 1186;
        @AttrRes
        public static final int attr_970 = 970;
        @AttrRes
        public static final int attr_632 = 632;
        @AttrRes
        public static final int attr_1065 = 1065;
        @AttrRes
        public static final int attr_1062 = 1062;
        @AttrRes
        public static final int attr_1097 = 1097;
        @AttrRes
        public static final int attr_1092 = 1092;
        @AttrRes
        public static final int attr_408 = 408;
        @AttrRes
        public static final int attr_1066 = 1066;
        @AttrRes
        public static final int attr_1123 = 1123;
        @AttrRes
        public static final int attr_1107 = 1107;
        @AttrRes
        public static final int attr_1102 = 1102;
        @AttrRes
        public static final int attr_1124 = 1124;
        @AttrRes
        public static final int attr_1076 = 1076;
        @AttrRes
        public static final int attr_1014 = 1014;
        @AttrRes
        public static final int attr_1074 = 1074;
        @AttrRes
        public static final int attr_1176 = 1176;
        @AttrRes
        public static final int attr_1159 = 1159;
        @AttrRes
        public static final int attr_750 = 750;
        @AttrRes
        public static final int attr_247 = 247;
        @AttrRes
        public static final int attr_1191 = 1191;
        @AttrRes
        public static final int attr_245 = 245;
        @AttrRes
        public static final int attr_1181 = 1181;
        @AttrRes
        public static final int attr_871 = 871;
        @AttrRes
        public static final int attr_397 = 397;
        @AttrRes
        public static final int attr_537 = 537;
        @AttrRes
        public static final int attr_805 = 805;
        @AttrRes
        public static final int attr_281 = 281;
        @AttrRes
        public static final int attr_273 = 273;
        @AttrRes
        public static final int attr_539 = 539;
        @AttrRes
        public static final int attr_1255 = 1255;
        @AttrRes
        public static final int attr_362 = 362;
        @AttrRes
        public static final int attr_1190 = 1190;
        @AttrRes
        public static final int attr_746 = 746;
        @AttrRes
        public static final int attr_499 = 499;
        @AttrRes
        public static final int attr_484 = 484;
        @AttrRes
        public static final int attr_369 = 369;
        @AttrRes
        public static final int attr_440 = 440;
        @AttrRes
        public static final int attr_461 = 461;
        @AttrRes
        public static final int attr_83 = 83;
        @AttrRes
        public static final int attr_955 = 955;
        @AttrRes
        public static final int attr_732 = 732;
        @AttrRes
        public static final int attr_98 = 98;
        @AttrRes
        public static final int attr_649 = 649;
        @AttrRes
        public static final int attr_1024 = 1024;
        @AttrRes
        public static final int attr_289 = 289;
        @AttrRes
        public static final int attr_530 = 530;
        @AttrRes
        public static final int attr_343 = 343;
        @AttrRes
        public static final int attr_1130 = 1130;
        @AttrRes
        public static final int attr_342 = 342;
        @AttrRes
        public static final int attr_533 = 533;
        @AttrRes
        public static final int attr_140 = 140;
        @AttrRes
        public static final int attr_820 = 820;
        @AttrRes
        public static final int attr_1137 = 1137;
        @AttrRes
        public static final int attr_722 = 722;
        @AttrRes
        public static final int attr_753 = 753;
        @AttrRes
        public static final int attr_729 = 729;
        @AttrRes
        public static final int attr_223 = 223;
        @AttrRes
        public static final int attr_831 = 831;
        @AttrRes
        public static final int attr_371 = 371;
        @AttrRes
        public static final int attr_414 = 414;
        @AttrRes
        public static final int attr_876 = 876;
        @AttrRes
        public static final int attr_292 = 292;
        @AttrRes
        public static final int attr_504 = 504;
        @AttrRes
        public static final int attr_412 = 412;
        @AttrRes
        public static final int attr_97 = 97;
        @AttrRes
        public static final int attr_519 = 519;
        @AttrRes
        public static final int attr_667 = 667;
        @AttrRes
        public static final int attr_1084 = 1084;
        @AttrRes
        public static final int attr_368 = 368;
        @AttrRes
        public static final int attr_531 = 531;
        @AttrRes
        public static final int attr_168 = 168;
        @AttrRes
        public static final int attr_822 = 822;
        @AttrRes
        public static final int attr_112 = 112;
        @AttrRes
        public static final int attr_873 = 873;
        @AttrRes
        public static final int attr_90 = 90;
        @AttrRes
        public static final int attr_1109 = 1109;
        @AttrRes
        public static final int attr_933 = 933;
        @AttrRes
        public static final int attr_907 = 907;
        @AttrRes
        public static final int attr_478 = 478;
        @AttrRes
        public static final int attr_517 = 517;
        @AttrRes
        public static final int attr_1223 = 1223;
        @AttrRes
        public static final int attr_592 = 592;
        @AttrRes
        public static final int attr_772 = 772;
        @AttrRes
        public static final int attr_1166 = 1166;
        @AttrRes
        public static final int attr_880 = 880;
        @AttrRes
        public static final int attr_727 = 727;
        @AttrRes
        public static final int attr_749 = 749;
        @AttrRes
        public static final int attr_357 = 357;
        @AttrRes
        public static final int attr_154 = 154;
        @AttrRes
        public static final int attr_882 = 882;
        @AttrRes
        public static final int attr_367 = 367;
        @AttrRes
        public static final int attr_869 = 869;
        @AttrRes
        public static final int attr_91 = 91;
        @AttrRes
        public static final int attr_111 = 111;
        @AttrRes
        public static final int attr_285 = 285;
        @AttrRes
        public static final int attr_931 = 931;
        @AttrRes
        public static final int attr_1004 = 1004;
        @AttrRes
        public static final int attr_375 = 375;
        @AttrRes
        public static final int attr_696 = 696;
        @AttrRes
        public static final int attr_1073 = 1073;
        @AttrRes
        public static final int attr_959 = 959;
        @AttrRes
        public static final int attr_1170 = 1170;
        @AttrRes
        public static final int attr_693 = 693;
        @AttrRes
        public static final int attr_295 = 295;
        @AttrRes
        public static final int attr_1202 = 1202;
        @AttrRes
        public static final int attr_671 = 671;
        @AttrRes
        public static final int attr_798 = 798;
        @AttrRes
        public static final int attr_356 = 356;
        @AttrRes
        public static final int attr_807 = 807;
        @AttrRes
        public static final int attr_698 = 698;
        @AttrRes
        public static final int attr_705 = 705;
        @AttrRes
        public static final int attr_858 = 858;
        @AttrRes
        public static final int attr_453 = 453;
        @AttrRes
        public static final int attr_160 = 160;
        @AttrRes
        public static final int attr_332 = 332;
        @AttrRes
        public static final int attr_436 = 436;
        @AttrRes
        public static final int attr_583 = 583;
        @AttrRes
        public static final int attr_219 = 219;
        @AttrRes
        public static final int attr_1187 = 1187;
        @AttrRes
        public static final int attr_117 = 117;
        @AttrRes
        public static final int attr_527 = 527;
        @AttrRes
        public static final int attr_771 = 771;
        @AttrRes
        public static final int attr_615 = 615;
        @AttrRes
        public static final int attr_585 = 585;
        @AttrRes
        public static final int attr_432 = 432;
        @AttrRes
        public static final int attr_927 = 927;
        @AttrRes
        public static final int attr_1144 = 1144;
        @AttrRes
        public static final int attr_526 = 526;
        @AttrRes
        public static final int attr_203 = 203;
        @AttrRes
        public static final int attr_123 = 123;
        @AttrRes
        public static final int attr_589 = 589;
        @AttrRes
        public static final int attr_630 = 630;
        @AttrRes
        public static final int attr_159 = 159;
        @AttrRes
        public static final int attr_826 = 826;
        @AttrRes
        public static final int attr_658 = 658;
        @AttrRes
        public static final int attr_239 = 239;
        @AttrRes
        public static final int attr_1118 = 1118;
        @AttrRes
        public static final int attr_1008 = 1008;
        @AttrRes
        public static final int attr_1244 = 1244;
        @AttrRes
        public static final int attr_200 = 200;
        @AttrRes
        public static final int attr_817 = 817;
        @AttrRes
        public static final int attr_1108 = 1108;
        @AttrRes
        public static final int attr_259 = 259;
        @AttrRes
        public static final int attr_857 = 857;
        @AttrRes
        public static final int attr_532 = 532;
        @AttrRes
        public static final int attr_158 = 158;
        @AttrRes
        public static final int attr_466 = 466;
        @AttrRes
        public static final int attr_994 = 994;
        @AttrRes
        public static final int attr_554 = 554;
        @AttrRes
        public static final int attr_522 = 522;
        @AttrRes
        public static final int attr_829 = 829;
        @AttrRes
        public static final int attr_305 = 305;
        @AttrRes
        public static final int attr_674 = 674;
        @AttrRes
        public static final int attr_306 = 306;
        @AttrRes
        public static final int attr_1164 = 1164;
        @AttrRes
        public static final int attr_784 = 784;
        @AttrRes
        public static final int attr_944 = 944;
        @AttrRes
        public static final int attr_1007 = 1007;
        @AttrRes
        public static final int attr_1161 = 1161;
        @AttrRes
        public static final int attr_1039 = 1039;
        @AttrRes
        public static final int attr_1003 = 1003;
        @AttrRes
        public static final int attr_868 = 868;
        @AttrRes
        public static final int attr_1122 = 1122;
        @AttrRes
        public static final int attr_844 = 844;
        @AttrRes
        public static final int attr_737 = 737;
        @AttrRes
        public static final int attr_490 = 490;
        @AttrRes
        public static final int attr_945 = 945;
        @AttrRes
        public static final int attr_115 = 115;
        @AttrRes
        public static final int attr_391 = 391;
        @AttrRes
        public static final int attr_557 = 557;
        @AttrRes
        public static final int attr_715 = 715;
        @AttrRes
        public static final int attr_936 = 936;
        @AttrRes
        public static final int attr_505 = 505;
        @AttrRes
        public static final int attr_1225 = 1225;
        @AttrRes
        public static final int attr_1060 = 1060;
        @AttrRes
        public static final int attr_682 = 682;
        @AttrRes
        public static final int attr_450 = 450;
        @AttrRes
        public static final int attr_580 = 580;
        @AttrRes
        public static final int attr_106 = 106;
        @AttrRes
        public static final int attr_1204 = 1204;
        @AttrRes
        public static final int attr_121 = 121;
        @AttrRes
        public static final int attr_324 = 324;
        @AttrRes
        public static final int attr_1006 = 1006;
        @AttrRes
        public static final int attr_607 = 607;
        @AttrRes
        public static final int attr_1012 = 1012;
        @AttrRes
        public static final int attr_647 = 647;
        @AttrRes
        public static final int attr_415 = 415;
        @AttrRes
        public static final int attr_1046 = 1046;
        @AttrRes
        public static final int attr_610 = 610;
        @AttrRes
        public static final int attr_84 = 84;
        @AttrRes
        public static final int attr_935 = 935;
        @AttrRes
        public static final int attr_237 = 237;
        @AttrRes
        public static final int attr_982 = 982;
        @AttrRes
        public static final int attr_716 = 716;
        @AttrRes
        public static final int attr_680 = 680;
        @AttrRes
        public static final int attr_221 = 221;
        @AttrRes
        public static final int attr_257 = 257;
        @AttrRes
        public static final int attr_314 = 314;
        @AttrRes
        public static final int attr_914 = 914;
        @AttrRes
        public static final int attr_752 = 752;
        @AttrRes
        public static final int attr_1000 = 1000;
        @AttrRes
        public static final int attr_293 = 293;
        @AttrRes
        public static final int attr_549 = 549;
        @AttrRes
        public static final int attr_290 = 290;
        @AttrRes
        public static final int attr_473 = 473;
        @AttrRes
        public static final int attr_758 = 758;
        @AttrRes
        public static final int attr_489 = 489;
        @AttrRes
        public static final int attr_1088 = 1088;
        @AttrRes
        public static final int attr_707 = 707;
        @AttrRes
        public static final int attr_142 = 142;
        @AttrRes
        public static final int attr_740 = 740;
        @AttrRes
        public static final int attr_234 = 234;
        @AttrRes
        public static final int attr_605 = 605;
        @AttrRes
        public static final int attr_424 = 424;
        @AttrRes
        public static final int attr_215 = 215;
        @AttrRes
        public static final int attr_1069 = 1069;
        @AttrRes
        public static final int attr_124 = 124;
        @AttrRes
        public static final int attr_95 = 95;
        @AttrRes
        public static final int attr_184 = 184;
        @AttrRes
        public static final int attr_132 = 132;
        @AttrRes
        public static final int attr_664 = 664;
        @AttrRes
        public static final int attr_206 = 206;
        @AttrRes
        public static final int attr_789 = 789;
        @AttrRes
        public static final int attr_434 = 434;
        @AttrRes
        public static final int attr_1011 = 1011;
        @AttrRes
        public static final int attr_1214 = 1214;
        @AttrRes
        public static final int attr_389 = 389;
        @AttrRes
        public static final int attr_1236 = 1236;
        @AttrRes
        public static final int attr_1201 = 1201;
        @AttrRes
        public static final int attr_127 = 127;
        @AttrRes
        public static final int attr_116 = 116;
        @AttrRes
        public static final int attr_1010 = 1010;
        @AttrRes
        public static final int attr_720 = 720;
        @AttrRes
        public static final int attr_1029 = 1029;
        @AttrRes
        public static final int attr_792 = 792;
        @AttrRes
        public static final int attr_233 = 233;
        @AttrRes
        public static final int attr_825 = 825;
        @AttrRes
        public static final int attr_778 = 778;
        @AttrRes
        public static final int attr_1205 = 1205;
        @AttrRes
        public static final int attr_887 = 887;
        @AttrRes
        public static final int attr_366 = 366;
        @AttrRes
        public static final int attr_481 = 481;
        @AttrRes
        public static final int attr_560 = 560;

        /**
         * The AndroidX annotations only mark the resource type for lint. They do not change the
         * stored int, and nothing checks at run time that a resource with this id exists.
         */
        @AttrRes
        public static final int attr1100 = 1100;
        @AttrRes
        public static final int attr240 = 240;
        @AttrRes
        public static final int attr1002 = 1002;
        @AttrRes
        public static final int attr365 = 365;
        @AttrRes
        public static final int attr1221 = 1221;
        @AttrRes
        public static final int attr683 = 683;
        @AttrRes
        public static final int attr804 = 804;
        @AttrRes
        public static final int attr139 = 139;
        @AttrRes
        public static final int attr650 = 650;
        @AttrRes
        public static final int attr339 = 339;
        @AttrRes
        public static final int attr188 = 188;
        @AttrRes
        public static final int attr1179 = 1179;
        @AttrRes
        public static final int attr708 = 708;
        @AttrRes
        public static final int attr625 = 625;
        @AttrRes
        public static final int attr719 = 719;
        @AttrRes
        public static final int attr1240 = 1240;
        @AttrRes
        public static final int attr204 = 204;
        @AttrRes
        public static final int attr743 = 743;
        @AttrRes
        public static final int attr899 = 899;
        @AttrRes
        public static final int attr544 = 544;
        @AttrRes
        public static final int attr922 = 922;
        @AttrRes
        public static final int attr1156 = 1156;
        @AttrRes
        public static final int attr1141 = 1141;
        @AttrRes
        public static final int attr176 = 176;
        @AttrRes
        public static final int attr579 = 579;
        @AttrRes
        public static final int attr93 = 93;
        @AttrRes
        public static final int attr1211 = 1211;
        @AttrRes
        public static final int attr1206 = 1206;
        @AttrRes
        public static final int attr800 = 800;
        @AttrRes
        public static final int attr465 = 465;
        @AttrRes
        public static final int attr1030 = 1030;
        @AttrRes
        public static final int attr1133 = 1133;
        @AttrRes
        public static final int attr1020 = 1020;
        @AttrRes
        public static final int attr973 = 973;
        @AttrRes
        public static final int attr865 = 865;
        @AttrRes
        public static final int attr1139 = 1139;
        @AttrRes
        public static final int attr941 = 941;
        @AttrRes
        public static final int attr133 = 133;
        @AttrRes
        public static final int attr278 = 278;
        @AttrRes
        public static final int attr253 = 253;
        @AttrRes
        public static final int attr170 = 170;
        @AttrRes
        public static final int attr165 = 165;
        @AttrRes
        public static final int attr319 = 319;
        @AttrRes
        public static final int attr1259 = 1259;
        @AttrRes
        public static final int attr395 = 395;
        @AttrRes
        public static final int attr230 = 230;
        @AttrRes
        public static final int attr1116 = 1116;
        @AttrRes
        public static final int attr438 = 438;
        @AttrRes
        public static final int attr1193 = 1193;
        @AttrRes
        public static final int attr741 = 741;
        @AttrRes
        public static final int attr862 = 862;
        @AttrRes
        public static final int attr1197 = 1197;
        @AttrRes
        public static final int attr961 = 961;
        @AttrRes
        public static final int attr1163 = 1163;
        @AttrRes
        public static final int attr1203 = 1203;
        @AttrRes
        public static final int attr1127 = 1127;
        @AttrRes
        public static final int attr267 = 267;
        @AttrRes
        public static final int attr1261 = 1261;
        @AttrRes
        public static final int attr1212 = 1212;
        @AttrRes
        public static final int attr875 = 875;
        @AttrRes
        public static final int attr103 = 103;
        @AttrRes
        public static final int attr675 = 675;
        @AttrRes
        public static final int attr86 = 86;
        @AttrRes
        public static final int attr793 = 793;
        @AttrRes
        public static final int attr108 = 108;
        @AttrRes
        public static final int attr984 = 984;
        @AttrRes
        public static final int attr689 = 689;
        @AttrRes
        public static final int attr781 = 781;
        @AttrRes
        public static final int attr1250 = 1250;
        @AttrRes
        public static final int attr940 = 940;
        @AttrRes
        public static final int attr178 = 178;
        @AttrRes
        public static final int attr864 = 864;
        @AttrRes
        public static final int attr130 = 130;
        @AttrRes
        public static final int attr458 = 458;
        @AttrRes
        public static final int attr1150 = 1150;
        @AttrRes
        public static final int attr834 = 834;
        @AttrRes
        public static final int attr307 = 307;
        @AttrRes
        public static final int attr1087 = 1087;
        @AttrRes
        public static final int attr590 = 590;
        @AttrRes
        public static final int attr1101 = 1101;
        @AttrRes
        public static final int attr451 = 451;
        @AttrRes
        public static final int attr913 = 913;
        @AttrRes
        public static final int attr1040 = 1040;
        @AttrRes
        public static final int attr448 = 448;
        @AttrRes
        public static final int attr866 = 866;
        @AttrRes
        public static final int attr229 = 229;
        @AttrRes
        public static final int attr954 = 954;
        @AttrRes
        public static final int attr930 = 930;
        @AttrRes
        public static final int attr164 = 164;
        @AttrRes
        public static final int attr422 = 422;
        @AttrRes
        public static final int attr156 = 156;
        @AttrRes
        public static final int attr597 = 597;
        @AttrRes
        public static final int attr122 = 122;
        @AttrRes
        public static final int attr433 = 433;
        @AttrRes
        public static final int attr1188 = 1188;
        @AttrRes
        public static final int attr943 = 943;
        @AttrRes
        public static final int attr191 = 191;
        @AttrRes
        public static final int attr1249 = 1249;
        @AttrRes
        public static final int attr981 = 981;
        @AttrRes
        public static final int attr552 = 552;
        @AttrRes
        public static final int attr317 = 317;
        @AttrRes
        public static final int attr1146 = 1146;
        @AttrRes
        public static final int attr551 = 551;
        @AttrRes
        public static final int attr1174 = 1174;
        @AttrRes
        public static final int attr686 = 686;
        @AttrRes
        public static final int attr1262 = 1262;
        @AttrRes
        public static final int attr286 = 286;
        @AttrRes
        public static final int attr294 = 294;
        @AttrRes
        public static final int attr138 = 138;
        @AttrRes
        public static final int attr1019 = 1019;
        @AttrRes
        public static final int attr1052 = 1052;
        @AttrRes
        public static final int attr1243 = 1243;
        @AttrRes
        public static final int attr283 = 283;
        @AttrRes
        public static final int attr1079 = 1079;
        @AttrRes
        public static final int attr483 = 483;
        @AttrRes
        public static final int attr79 = 79;
        @AttrRes
        public static final int attr376 = 376;
        @AttrRes
        public static final int attr934 = 934;
        @AttrRes
        public static final int attr387 = 387;
        @AttrRes
        public static final int attr374 = 374;
        @AttrRes
        public static final int attr390 = 390;
        @AttrRes
        public static final int attr409 = 409;
        @AttrRes
        public static final int attr992 = 992;
        @AttrRes
        public static final int attr1152 = 1152;
        @AttrRes
        public static final int attr576 = 576;
        @AttrRes
        public static final int attr591 = 591;
        @AttrRes
        public static final int attr1042 = 1042;
        @AttrRes
        public static final int attr1245 = 1245;
        @AttrRes
        public static final int attr787 = 787;
        @AttrRes
        public static final int attr338 = 338;
        @AttrRes
        public static final int attr352 = 352;
        @AttrRes
        public static final int attr657 = 657;
        @AttrRes
        public static final int attr541 = 541;
        @AttrRes
        public static final int attr895 = 895;
        @AttrRes
        public static final int attr128 = 128;
        @AttrRes
        public static final int attr78 = 78;
        @AttrRes
        public static final int attr238 = 238;
        @AttrRes
        public static final int attr1215 = 1215;
        @AttrRes
        public static final int attr601 = 601;
        @AttrRes
        public static final int attr676 = 676;
        @AttrRes
        public static final int attr110 = 110;
        @AttrRes
        public static final int attr406 = 406;
        @AttrRes
        public static final int attr172 = 172;
        @AttrRes
        public static final int attr709 = 709;
        @AttrRes
        public static final int attr1148 = 1148;
        @AttrRes
        public static final int attr402 = 402;
        @AttrRes
        public static final int attr333 = 333;
        @AttrRes
        public static final int attr633 = 633;
        @AttrRes
        public static final int attr845 = 845;
        @AttrRes
        public static final int attr325 = 325;
        @AttrRes
        public static final int attr89 = 89;
        @AttrRes
        public static final int attr187 = 187;
        @AttrRes
        public static final int attr893 = 893;
        @AttrRes
        public static final int attr629 = 629;
        @AttrRes
        public static final int attr852 = 852;
        @AttrRes
        public static final int attr703 = 703;
        @AttrRes
        public static final int attr1094 = 1094;
        @AttrRes
        public static final int attr386 = 386;
        @AttrRes
        public static final int attr593 = 593;
        @AttrRes
        public static final int attr912 = 912;
        @AttrRes
        public static final int attr766 = 766;
        @AttrRes
        public static final int attr929 = 929;
        @AttrRes
        public static final int attr355 = 355;
        @AttrRes
        public static final int attr1222 = 1222;
        @AttrRes
        public static final int attr556 = 556;
        @AttrRes
        public static final int attr809 = 809;
        @AttrRes
        public static final int attr997 = 997;
        @AttrRes
        public static final int attr851 = 851;
        @AttrRes
        public static final int attr841 = 841;
        @AttrRes
        public static final int attr999 = 999;
        @AttrRes
        public static final int attr897 = 897;
        @AttrRes
        public static final int attr74 = 74;
        @AttrRes
        public static final int attr1013 = 1013;
        @AttrRes
        public static final int attr1177 = 1177;
        @AttrRes
        public static final int attr563 = 563;
        @AttrRes
        public static final int attr679 = 679;
        @AttrRes
        public static final int attr516 = 516;
        @AttrRes
        public static final int attr928 = 928;
        @AttrRes
        public static final int attr151 = 151;
        @AttrRes
        public static final int attr916 = 916;
        @AttrRes
        public static final int attr903 = 903;
        @AttrRes
        public static final int attr1246 = 1246;
        @AttrRes
        public static final int attr321 = 321;
        @AttrRes
        public static final int attr786 = 786;
        @AttrRes
        public static final int attr884 = 884;
        @AttrRes
        public static final int attr1085 = 1085;
        @AttrRes
        public static final int attr403 = 403;
        @AttrRes
        public static final int attr364 = 364;
        @AttrRes
        public static final int attr1260 = 1260;
        @AttrRes
        public static final int attr640 = 640;
        @AttrRes
        public static final int attr1045 = 1045;
        @AttrRes
        public static final int attr555 = 555;
        @AttrRes
        public static final int attr1213 = 1213;
        @AttrRes
        public static final int attr951 = 951;
        @AttrRes
        public static final int attr1028 = 1028;
        @AttrRes
        public static final int attr521 = 521;
        @AttrRes
        public static final int attr651 = 651;
        @AttrRes
        public static final int attr315 = 315;
        @AttrRes
        public static final int attr509 = 509;
        @AttrRes
        public static final int attr1125 = 1125;
        @AttrRes
        public static final int attr769 = 769;
        @AttrRes
        public static final int attr1263 = 1263;
        @AttrRes
        public static final int attr102 = 102;
        @AttrRes
        public static final int attr1241 = 1241;
        @AttrRes
        public static final int attr1104 = 1104;
        @AttrRes
        public static final int attr491 = 491;
        @AttrRes
        public static final int attr843 = 843;
        @AttrRes
        public static final int attr310 = 310;
        @AttrRes
        public static final int attr205 = 205;
        @AttrRes
        public static final int attr144 = 144;
        @AttrRes
        public static final int attr468 = 468;
        @AttrRes
        public static final int attr700 = 700;
        @AttrRes
        public static final int attr411 = 411;
        @AttrRes
        public static final int attr114 = 114;
        @AttrRes
        public static final int attr799 = 799;
        @AttrRes
        public static final int attr1031 = 1031;
        @AttrRes
        public static final int attr543 = 543;
        @AttrRes
        public static final int attr427 = 427;
        @AttrRes
        public static final int attr382 = 382;
        @AttrRes
        public static final int attr1238 = 1238;
        @AttrRes
        public static final int attr1173 = 1173;
        @AttrRes
        public static final int attr1135 = 1135;
        @AttrRes
        public static final int attr942 = 942;
        @AttrRes
        public static final int attr1049 = 1049;
        @AttrRes
        public static final int attr956 = 956;
        @AttrRes
        public static final int attr777 = 777;
        @AttrRes
        public static final int attr960 = 960;
        @AttrRes
        public static final int attr635 = 635;
        @AttrRes
        public static final int attr1154 = 1154;
        @AttrRes
        public static final int attr624 = 624;
        @AttrRes
        public static final int attr1165 = 1165;
        @AttrRes
        public static final int attr99 = 99;
        @AttrRes
        public static final int attr392 = 392;
        @AttrRes
        public static final int attr830 = 830;
        @AttrRes
        public static final int attr148 = 148;
        @AttrRes
        public static final int attr82 = 82;
        @AttrRes
        public static final int attr1231 = 1231;
        @AttrRes
        public static final int attr803 = 803;
        @AttrRes
        public static final int attr251 = 251;
        @AttrRes
        public static final int attr768 = 768;
        @AttrRes
        public static final int attr879 = 879;
        @AttrRes
        public static final int attr1080 = 1080;
        @AttrRes
        public static final int attr877 = 877;
        @AttrRes
        public static final int attr756 = 756;
        @AttrRes
        public static final int attr311 = 311;
        @AttrRes
        public static final int attr1199 = 1199;
        @AttrRes
        public static final int attr691 = 691;
        @AttrRes
        public static final int attr80 = 80;
        @AttrRes
        public static final int attr421 = 421;
        @AttrRes
        public static final int attr482 = 482;
        @AttrRes
        public static final int attr525 = 525;
        @AttrRes
        public static final int attr471 = 471;
        @AttrRes
        public static final int attr721 = 721;
        @AttrRes
        public static final int attr1068 = 1068;
        @AttrRes
        public static final int attr220 = 220;
        @AttrRes
        public static final int attr775 = 775;
        @AttrRes
        public static final int attr309 = 309;
        @AttrRes
        public static final int attr568 = 568;
        @AttrRes
        public static final int attr163 = 163;
        @AttrRes
        public static final int attr669 = 669;
        @AttrRes
        public static final int attr745 = 745;
        @AttrRes
        public static final int attr656 = 656;
        @AttrRes
        public static final int attr734 = 734;
        @AttrRes
        public static final int attr126 = 126;
    }


    /**
     * Boolean ids
     */
    public static final class BoolIds {

        /**
         * The bool values run without gaps from 1265 to 1273. Their order here does not matter, so
         * 1265 appearing last changes nothing.
         */
        @BoolRes
        public static final int bool_1266 = 1266;
        @BoolRes
        public static final int bool_1267 = 1267;
        @BoolRes
        public static final int bool_1268 = 1268;
        @BoolRes
        public static final int bool_1269 = 1269;
        @BoolRes
        public static final int bool_1270 = 1270;
        @BoolRes
        public static final int bool_1271 = 1271;
        @BoolRes
        public static final int bool_1272 = 1272;
        @BoolRes
        public static final int bool_1273 = 1273;
        /**
         * This is the lowest bool value, even though it is declared last. Code that takes the
         * first declared field as the base of the range would get 1266 instead of 1265.
         */
        @BoolRes
        public static final int bool_1265 = 1265;
    }

  /**
   * Every field here is a static final int set from a literal, so it is a compile-time constant
   * that Java copies into each class that reads it. Changing a value has no effect on those
   * classes until they are recompiled.
   */
  public static final class IdentifierManager {
      /**
       * AttrRes is an annotation that lint reads to check that an int passed where an attribute
       * identifier is expected comes from a field marked this way. It adds no check at run time,
       * so any int still compiles and runs.
       */
      @AttrRes
      public static final int attr469 = 469;
      @AttrRes
      public static final int attr441 = 441;
      @AttrRes
      public static final int attr400 = 400;
      @AttrRes
      public static final int attr511 = 511;
      @AttrRes
      public static final int attr313 = 313;
      @AttrRes
      public static final int attr566 = 566;
      @AttrRes
      public static final int attr1064 = 1064;
      @AttrRes
      public static final int attr141 = 141;
      @AttrRes
      public static final int attr575 = 575;
      @AttrRes
      public static final int attr1169 = 1169;
      @AttrRes
      public static final int attr1157 = 1157;
      @AttrRes
      public static final int attr602 = 602;
      @AttrRes
      public static final int attr181 = 181;
      @AttrRes
      public static final int attr222 = 222;
      @AttrRes
      public static final int attr1167 = 1167;
      @AttrRes
      public static final int attr641 = 641;
      @AttrRes
      public static final int attr153 = 153;
      @AttrRes
      public static final int attr227 = 227;
      @AttrRes
      public static final int attr608 = 608;
      @AttrRes
      public static final int attr572 = 572;
      @AttrRes
      public static final int attr1158 = 1158;
      @AttrRes
      public static final int attr617 = 617;
      @AttrRes
      public static final int attr1115 = 1115;
      @AttrRes
      public static final int attr291 = 291;
      @AttrRes
      public static final int attr969 = 969;
      @AttrRes
      public static final int attr687 = 687;
      @AttrRes
      public static final int attr963 = 963;
      @AttrRes
      public static final int attr380 = 380;
      @AttrRes
      public static final int attr431 = 431;
      @AttrRes
      public static final int attr1083 = 1083;
      @AttrRes
      public static final int attr175 = 175;
      @AttrRes
      public static final int attr986 = 986;
      @AttrRes
      public static final int attr898 = 898;
      @AttrRes
      public static final int attr837 = 837;
      @AttrRes
      public static final int attr780 = 780;
      @AttrRes
      public static final int attr573 = 573;
      @AttrRes
      public static final int attr623 = 623;
      @AttrRes
      public static final int attr564 = 564;
      @AttrRes
      public static final int attr642 = 642;
      @AttrRes
      public static final int attr351 = 351;
      @AttrRes
      public static final int attr416 = 416;
      @AttrRes
      public static final int attr874 = 874;
      @AttrRes
      public static final int attr190 = 190;
      @AttrRes
      public static final int attr620 = 620;
      @AttrRes
      public static final int attr520 = 520;
      @AttrRes
      public static final int attr1230 = 1230;
      @AttrRes
      public static final int attr812 = 812;
      @AttrRes
      public static final int attr902 = 902;
      @AttrRes
      public static final int attr953 = 953;
      @AttrRes
      public static final int attr1027 = 1027;
      @AttrRes
      public static final int attr904 = 904;
      @AttrRes
      public static final int attr1192 = 1192;
      @AttrRes
      public static final int attr100 = 100;
      @AttrRes
      public static final int attr528 = 528;
      @AttrRes
      public static final int attr1171 = 1171;
      @AttrRes
      public static final int attr359 = 359;
      /**
       * attr72 holds the smallest value in this set. All values here are positive and stay well
       * inside the int range.
       */
      @AttrRes
      public static final int attr72 = 72;
      @AttrRes
      public static final int attr1048 = 1048;
      @AttrRes
      public static final int attr612 = 612;
      @AttrRes
      public static final int attr925 = 925;
      @AttrRes
      public static final int attr513 = 513;
      @AttrRes
      public static final int attr599 = 599;
      @AttrRes
      public static final int attr1070 = 1070;
      @AttrRes
      public static final int attr1162 = 1162;
      @AttrRes
      public static final int attr377 = 377;
      @AttrRes
      public static final int attr344 = 344;
      @AttrRes
      public static final int attr694 = 694;
      @AttrRes
      public static final int attr847 = 847;
      @AttrRes
      public static final int attr430 = 430;
      @AttrRes
      public static final int attr811 = 811;
      @AttrRes
      public static final int attr1103 = 1103;
      @AttrRes
      public static final int attr977 = 977;
      @AttrRes
      public static final int attr666 = 666;
      @AttrRes
      public static final int attr216 = 216;
      @AttrRes
      public static final int attr266 = 266;
      @AttrRes
      public static final int attr284 = 284;
      @AttrRes
      public static final int attr900 = 900;
      @AttrRes
      public static final int attr747 = 747;
      @AttrRes
      public static final int attr1256 = 1256;
      @AttrRes
      public static final int attr802 = 802;
      @AttrRes
      public static final int attr228 = 228;
      @AttrRes
      public static final int attr298 = 298;
      @AttrRes
      public static final int attr125 = 125;
      @AttrRes
      public static final int attr726 = 726;
      @AttrRes
      public static final int attr818 = 818;
      @AttrRes
      public static final int attr202 = 202;
      @AttrRes
      public static final int attr1178 = 1178;
      @AttrRes
      public static final int attr287 = 287;
      @AttrRes
      public static final int attr1232 = 1232;
      @AttrRes
      public static final int attr1194 = 1194;
      @AttrRes
      public static final int attr241 = 241;
      @AttrRes
      public static final int attr1175 = 1175;
      @AttrRes
      public static final int attr939 = 939;
      @AttrRes
      public static final int attr723 = 723;
      @AttrRes
      public static final int attr988 = 988;
      @AttrRes
      public static final int attr1075 = 1075;
      @AttrRes
      public static final int attr211 = 211;
      @AttrRes
      public static final int attr815 = 815;
      @AttrRes
      public static final int attr695 = 695;
      @AttrRes
      public static final int attr213 = 213;
      @AttrRes
      public static final int attr776 = 776;
      @AttrRes
      public static final int attr296 = 296;
      @AttrRes
      public static final int attr849 = 849;
      @AttrRes
      public static final int attr894 = 894;
      @AttrRes
      public static final int attr1110 = 1110;
      @AttrRes
      public static final int attr702 = 702;
      @AttrRes
      public static final int attr250 = 250;
      @AttrRes
      public static final int attr361 = 361;
      @AttrRes
      public static final int attr701 = 701;
      @AttrRes
      public static final int attr256 = 256;
      @AttrRes
      public static final int attr790 = 790;
      @AttrRes
      public static final int attr773 = 773;
      @AttrRes
      public static final int attr937 = 937;
      @AttrRes
      public static final int attr515 = 515;
      @AttrRes
      public static final int attr1160 = 1160;
      @AttrRes
      public static final int attr407 = 407;
      @AttrRes
      public static final int attr611 = 611;
      @AttrRes
      public static final int attr814 = 814;
      @AttrRes
      public static final int attr208 = 208;
      @AttrRes
      public static final int attr512 = 512;
      @AttrRes
      public static final int attr536 = 536;
      /**
       * attr1258 holds the largest value in this set. Adding a larger constant does not affect the
       * existing ones, since no field is derived from another.
       */
      @AttrRes
      public static final int attr1257 = 1257;
      @AttrRes
      public static final int attr628 = 628;
      @AttrRes
      public static final int attr258 = 258;
      @AttrRes
      public static final int attr985 = 985;
      @AttrRes
      public static final int attr1258 = 1258;
      @AttrRes
      public static final int attr974 = 974;
      @AttrRes
      public static final int attr878 = 878;
      @AttrRes
      public static final int attr905 = 905;
      @AttrRes
      public static final int attr452 = 452;
      @AttrRes
      public static final int attr120 = 120;
      @AttrRes
      public static final int attr797 = 797;
      @AttrRes
      public static final int attr177 = 177;
      @AttrRes
      public static final int attr218 = 218;
      @AttrRes
      public static final int attr1198 = 1198;
      @AttrRes
      public static final int attr146 = 146;
      @AttrRes
      public static final int attr545 = 545;
      @AttrRes
      public static final int attr794 = 794;
      @AttrRes
      public static final int attr1015 = 1015;
      @AttrRes
      public static final int attr136 = 136;
      @AttrRes
      public static final int attr393 = 393;
      @AttrRes
      public static final int attr1140 = 1140;
      @AttrRes
      public static final int attr962 = 962;
      @AttrRes
      public static final int attr561 = 561;
      @AttrRes
      public static final int attr892 = 892;
      @AttrRes
      public static final int attr373 = 373;
      @AttrRes
      public static final int attr606 = 606;
      @AttrRes
      public static final int attr1248 = 1248;
      @AttrRes
      public static final int attr197 = 197;
      @AttrRes
      public static final int attr570 = 570;
      @AttrRes
      public static final int attr991 = 991;
      @AttrRes
      public static final int attr1017 = 1017;
      @AttrRes
      public static final int attr1022 = 1022;
      @AttrRes
      public static final int attr917 = 917;
      @AttrRes
      public static final int attr1153 = 1153;
      @AttrRes
      public static final int attr353 = 353;
      @AttrRes
      public static final int attr842 = 842;
      @AttrRes
      public static final int attr596 = 596;
      @AttrRes
      public static final int attr1251 = 1251;
      @AttrRes
      public static final int attr235 = 235;
      @AttrRes
      public static final int attr692 = 692;
      @AttrRes
      public static final int attr336 = 336;
      @AttrRes
      public static final int attr587 = 587;
      @AttrRes
      public static final int attr1032 = 1032;
      @AttrRes
      public static final int attr460 = 460;
      @AttrRes
      public static final int attr1233 = 1233;
      @AttrRes
      public static final int attr946 = 946;
      @AttrRes
      public static final int attr354 = 354;
      @AttrRes
      public static final int attr77 = 77;
      @AttrRes
      public static final int attr300 = 300;
      @AttrRes
      public static final int attr171 = 171;
      @AttrRes
      public static final int attr948 = 948;
      @AttrRes
      public static final int attr791 = 791;
      @AttrRes
      public static final int attr550 = 550;
      @AttrRes
      public static final int attr279 = 279;
      @AttrRes
      public static final int attr637 = 637;
      @AttrRes
      public static final int attr388 = 388;
      @AttrRes
      public static final int attr1055 = 1055;
      @AttrRes
      public static final int attr663 = 663;
      @AttrRes
      public static final int attr861 = 861;
      @AttrRes
      public static final int attr81 = 81;
      @AttrRes
      public static final int attr246 = 246;
      @AttrRes
      public static final int attr439 = 439;
      @AttrRes
      public static final int attr571 = 571;
      @AttrRes
      public static final int attr1001 = 1001;
      @AttrRes
      public static final int attr958 = 958;
      @AttrRes
      public static final int attr476 = 476;
      @AttrRes
      public static final int attr1151 = 1151;
      @AttrRes
      public static final int attr1253 = 1253;
      @AttrRes
      public static final int attr613 = 613;
      @AttrRes
      public static final int attr510 = 510;
      @AttrRes
      public static final int attr891 = 891;
      @AttrRes
      public static final int attr688 = 688;
      @AttrRes
      public static final int attr372 = 372;
      @AttrRes
      public static final int attr848 = 848;
      @AttrRes
      public static final int attr1168 = 1168;
      @AttrRes
      public static final int attr1093 = 1093;
      @AttrRes
      public static final int attr827 = 827;
      @AttrRes
      public static final int attr627 = 627;
      @AttrRes
      public static final int attr232 = 232;
      @AttrRes
      public static final int attr274 = 274;
      @AttrRes
      public static final int attr207 = 207;
      @AttrRes
      public static final int attr1078 = 1078;
      @AttrRes
      public static final int attr659 = 659;
      @AttrRes
      public static final int attr260 = 260;
      @AttrRes
      public static final int attr1227 = 1227;
      @AttrRes
      public static final int attr646 = 646;
      @AttrRes
      public static final int attr210 = 210;
      @AttrRes
      public static final int attr1043 = 1043;
      @AttrRes
      public static final int attr485 = 485;
      @AttrRes
      public static final int attr135 = 135;
      @AttrRes
      public static final int attr915 = 915;
      @AttrRes
      public static final int attr180 = 180;
      @AttrRes
      public static final int attr496 = 496;
      @AttrRes
      public static final int attr553 = 553;
      @AttrRes
      public static final int attr717 = 717;
      @AttrRes
      public static final int attr1195 = 1195;
      @AttrRes
      public static final int attr911 = 911;
      @AttrRes
      public static final int attr1009 = 1009;
      @AttrRes
      public static final int attr863 = 863;
      @AttrRes
      public static final int attr337 = 337;
      @AttrRes
      public static final int attr299 = 299;
      @AttrRes
      public static final int attr774 = 774;
      @AttrRes
      public static final int attr534 = 534;
      @AttrRes
      public static final int attr660 = 660;
      @AttrRes
      public static final int attr896 = 896;
      @AttrRes
      public static final int attr724 = 724;
      @AttrRes
      public static final int attr795 = 795;
      @AttrRes
      public static final int attr1228 = 1228;
      @AttrRes
      public static final int attr850 = 850;
      @AttrRes
      public static final int attr1189 = 1189;
      @AttrRes
      public static final int attr614 = 614;
      @AttrRes
      public static final int attr906 = 906;
      @AttrRes
      public static final int attr824 = 824;
      @AttrRes
      public static final int attr1200 = 1200;
      @AttrRes
      public static final int attr312 = 312;
      @AttrRes
      public static final int attr808 = 808;
      @AttrRes
      public static final int attr968 = 968;
      @AttrRes
      public static final int attr1036 = 1036;
      @AttrRes
      public static final int attr728 = 728;
      @AttrRes
      public static final int attr329 = 329;
      @AttrRes
      public static final int attr618 = 618;
      @AttrRes
      public static final int attr759 = 759;
      @AttrRes
      public static final int attr1047 = 1047;
      @AttrRes
      public static final int attr331 = 331;
      @AttrRes
      public static final int attr201 = 201;
      @AttrRes
      public static final int attr1120 = 1120;
      @AttrRes
      public static final int attr147 = 147;
      @AttrRes
      public static final int attr1054 = 1054;
      @AttrRes
      public static final int attr690 = 690;
      @AttrRes
      public static final int attr1098 = 1098;
      @AttrRes
      public static final int attr379 = 379;
      @AttrRes
      public static final int attr498 = 498;
      @AttrRes
      public static final int attr502 = 502;
      @AttrRes
      public static final int attr788 = 788;
      @AttrRes
      public static final int attr492 = 492;
      @AttrRes
      public static final int attr1119 = 1119;
      @AttrRes
      public static final int attr1005 = 1005;
      @AttrRes
      public static final int attr198 = 198;
      @AttrRes
      public static final int attr487 = 487;
      @AttrRes
      public static final int attr738 = 738;
      @AttrRes
      public static final int attr1112 = 1112;
      @AttrRes
      public static final int attr672 = 672;
      @AttrRes
      public static final int attr347 = 347;
      @AttrRes
      public static final int attr1252 = 1252;
      @AttrRes
      public static final int attr288 = 288;
      @AttrRes
      public static final int attr652 = 652;
      @AttrRes
      public static final int attr1220 = 1220;
      @AttrRes
      public static final int attr636 = 636;
      @AttrRes
      public static final int attr1105 = 1105;
      @AttrRes
      public static final int attr764 = 764;
      @AttrRes
      public static final int attr872 = 872;
      @AttrRes
      public static final int attr105 = 105;
      @AttrRes
      public static final int attr987 = 987;
      @AttrRes
      public static final int attr1086 = 1086;
      @AttrRes
      public static final int attr1053 = 1053;
      @AttrRes
      public static final int attr475 = 475;
      @AttrRes
      public static final int attr1117 = 1117;
      @AttrRes
      public static final int attr276 = 276;
      @AttrRes
      public static final int attr341 = 341;
      @AttrRes
      public static final int attr856 = 856;
      @AttrRes
      public static final int attr113 = 113;
      @AttrRes
      public static final int attr559 = 559;
      @AttrRes
      public static final int attr870 = 870;
      @AttrRes
      public static final int attr398 = 398;
      @AttrRes
      public static final int attr648 = 648;
      @AttrRes
      public static final int attr681 = 681;
      @AttrRes
      public static final int attr385 = 385;
      @AttrRes
      public static final int attr952 = 952;
      @AttrRes
      public static final int attr806 = 806;
      @AttrRes
      public static final int attr975 = 975;
      @AttrRes
      public static final int attr162 = 162;
      @AttrRes
      public static final int attr1185 = 1185;
      @AttrRes
      public static final int attr480 = 480;
      @AttrRes
      public static final int attr194 = 194;
      @AttrRes
      public static final int attr562 = 562;
      @AttrRes
      public static final int attr855 = 855;
      @AttrRes
      public static final int attr514 = 514;
      @AttrRes
      public static final int attr677 = 677;
      @AttrRes
      public static final int attr742 = 742;
      @AttrRes
      public static final int attr275 = 275;
      @AttrRes
      public static final int attr224 = 224;
      @AttrRes
      public static final int attr733 = 733;
      @AttrRes
      public static final int attr255 = 255;
      @AttrRes
      public static final int attr653 = 653;
      @AttrRes
      public static final int attr755 = 755;
      @AttrRes
      public static final int attr1038 = 1038;
      @AttrRes
      public static final int attr472 = 472;
      @AttrRes
      public static final int attr217 = 217;
      @AttrRes
      public static final int attr616 = 616;
      @AttrRes
      public static final int attr665 = 665;
      @AttrRes
      public static final int attr889 = 889;
      @AttrRes
      public static final int attr938 = 938;
      @AttrRes
      public static final int attr718 = 718;
      @AttrRes
      public static final int attr494 = 494;
      @AttrRes
      public static final int attr318 = 318;
      @AttrRes
      public static final int attr199 = 199;
      @AttrRes
      public static final int attr500 = 500;
      @AttrRes
      public static final int attr243 = 243;
      @AttrRes
      public static final int attr966 = 966;
      @AttrRes
      public static final int attr131 = 131;
      @AttrRes
      public static final int attr626 = 626;
      @AttrRes
      public static final int attr578 = 578;
      @AttrRes
      public static final int attr584 = 584;
      @AttrRes
      public static final int attr783 = 783;
      @AttrRes
      public static final int attr446 = 446;
      @AttrRes
      public static final int attr910 = 910;
      @AttrRes
      public static final int attr854 = 854;
      @AttrRes
      public static final int attr399 = 399;
      @AttrRes
      public static final int attr186 = 186;
      @AttrRes
      public static final int attr600 = 600;
      @AttrRes
      public static final int attr242 = 242;
      @AttrRes
      public static final int attr1077 = 1077;
      @AttrRes
      public static final int attr185 = 185;
      @AttrRes
      public static final int attr1138 = 1138;
      @AttrRes
      public static final int attr196 = 196;
      @AttrRes
      public static final int attr1143 = 1143;
      @AttrRes
      public static final int attr1061 = 1061;
      @AttrRes
      public static final int attr760 = 760;
      @AttrRes
      public static final int attr558 = 558;
      @AttrRes
      public static final int attr381 = 381;
/**
 * AttrRes lets Android lint check that these ints are passed only where an attribute resource
 * reference is expected. It has no effect at run time. Each name ends in the same number as its
 * value, so a renamed or renumbered entry must keep the two in step, or lookups by name and by
 * value will disagree. The values are not in sorted order, and their order in this file has no
 * meaning to the compiler. No two fields share a value, so each value can be mapped back to
 * exactly one name.
 */
@AttrRes
public static final int themeAttr714 = 714;
@AttrRes
public static final int themeAttr909 = 909;
@AttrRes
public static final int themeAttr442 = 442;
@AttrRes
public static final int themeAttr1134 = 1134;
@AttrRes
public static final int themeAttr249 = 249;
@AttrRes
public static final int themeAttr713 = 713;
@AttrRes
public static final int themeAttr662 = 662;
@AttrRes
public static final int themeAttr495 = 495;
@AttrRes
public static final int themeAttr87 = 87;
@AttrRes
public static final int themeAttr835 = 835;
@AttrRes
public static final int themeAttr104 = 104;
@AttrRes
public static final int themeAttr668 = 668;
@AttrRes
public static final int themeAttr1216 = 1216;
@AttrRes
public static final int themeAttr828 = 828;
@AttrRes
public static final int themeAttr1023 = 1023;
@AttrRes
public static final int themeAttr429 = 429;
@AttrRes
public static final int themeAttr428 = 428;
@AttrRes
public static final int themeAttr886 = 886;
@AttrRes
public static final int themeAttr998 = 998;
@AttrRes
public static final int themeAttr143 = 143;
@AttrRes
public static final int themeAttr926 = 926;
@AttrRes
public static final int themeAttr995 = 995;
@AttrRes
public static final int themeAttr670 = 670;
@AttrRes
public static final int themeAttr507 = 507;
@AttrRes
public static final int themeAttr252 = 252;
@AttrRes
public static final int themeAttr437 = 437;
@AttrRes
public static final int themeAttr107 = 107;
@AttrRes
public static final int themeAttr524 = 524;
@AttrRes
public static final int themeAttr885 = 885;
@AttrRes
public static final int themeAttr972 = 972;
@AttrRes
public static final int themeAttr971 = 971;
@AttrRes
public static final int themeAttr254 = 254;
@AttrRes
public static final int themeAttr479 = 479;
@AttrRes
public static final int themeAttr582 = 582;
@AttrRes
public static final int themeAttr1242 = 1242;
@AttrRes
public static final int themeAttr425 = 425;
@AttrRes
public static final int themeAttr322 = 322;
@AttrRes
public static final int themeAttr782 = 782;
@AttrRes
public static final int themeAttr964 = 964;
@AttrRes
public static final int themeAttr447 = 447;
@AttrRes
public static final int themeAttr340 = 340;
@AttrRes
public static final int themeAttr836 = 836;
@AttrRes
public static final int themeAttr622 = 622;
@AttrRes
public static final int themeAttr779 = 779;
@AttrRes
public static final int themeAttr277 = 277;
@AttrRes
public static final int themeAttr497 = 497;
@AttrRes
public static final int themeAttr1224 = 1224;
@AttrRes
public static final int themeAttr810 = 810;
@AttrRes
public static final int themeAttr735 = 735;
@AttrRes
public static final int themeAttr1026 = 1026;
@AttrRes
public static final int themeAttr712 = 712;
@AttrRes
public static final int themeAttr710 = 710;
@AttrRes
public static final int themeAttr149 = 149;
@AttrRes
public static final int themeAttr73 = 73;
@AttrRes
public static final int themeAttr119 = 119;
@AttrRes
public static final int themeAttr736 = 736;
@AttrRes
public static final int themeAttr271 = 271;
@AttrRes
public static final int themeAttr1058 = 1058;
@AttrRes
public static final int themeAttr1147 = 1147;
@AttrRes
public static final int themeAttr268 = 268;
@AttrRes
public static final int themeAttr195 = 195;
@AttrRes
public static final int themeAttr1183 = 1183;
@AttrRes
public static final int themeAttr454 = 454;
@AttrRes
public static final int themeAttr678 = 678;
@AttrRes
public static final int themeAttr823 = 823;
@AttrRes
public static final int themeAttr725 = 725;
@AttrRes
public static final int themeAttr477 = 477;
@AttrRes
public static final int themeAttr137 = 137;
@AttrRes
public static final int themeAttr840 = 840;
@AttrRes
public static final int themeAttr501 = 501;
@AttrRes
public static final int themeAttr166 = 166;
@AttrRes
public static final int themeAttr634 = 634;
@AttrRes
public static final int themeAttr763 = 763;
@AttrRes
public static final int themeAttr731 = 731;
@AttrRes
public static final int themeAttr262 = 262;
@AttrRes
public static final int themeAttr979 = 979;
@AttrRes
public static final int themeAttr85 = 85;
@AttrRes
public static final int themeAttr921 = 921;
@AttrRes
public static final int themeAttr908 = 908;
@AttrRes
public static final int themeAttr621 = 621;
@AttrRes
public static final int themeAttr394 = 394;
@AttrRes
public static final int themeAttr1051 = 1051;
@AttrRes
public static final int themeAttr785 = 785;
@AttrRes
public static final int themeAttr435 = 435;
@AttrRes
public static final int themeAttr595 = 595;
@AttrRes
public static final int themeAttr449 = 449;
@AttrRes
public static final int themeAttr548 = 548;
@AttrRes
public static final int themeAttr839 = 839;
@AttrRes
public static final int themeAttr1217 = 1217;
@AttrRes
public static final int themeAttr1050 = 1050;
@AttrRes
public static final int themeAttr263 = 263;
@AttrRes
public static final int themeAttr231 = 231;
@AttrRes
public static final int themeAttr88 = 88;
@AttrRes
public static final int themeAttr413 = 413;
@AttrRes
public static final int themeAttr888 = 888;
@AttrRes
public static final int themeAttr711 = 711;
@AttrRes
public static final int themeAttr638 = 638;
@AttrRes
public static final int themeAttr328 = 328;
@AttrRes
public static final int themeAttr1034 = 1034;
@AttrRes
public static final int themeAttr1059 = 1059;
@AttrRes
public static final int themeAttr1128 = 1128;
@AttrRes
public static final int themeAttr192 = 192;
@AttrRes
public static final int themeAttr363 = 363;
@AttrRes
public static final int themeAttr316 = 316;
@AttrRes
public static final int themeAttr748 = 748;
@AttrRes
public static final int themeAttr193 = 193;
@AttrRes
public static final int themeAttr145 = 145;
@AttrRes
public static final int themeAttr645 = 645;
@AttrRes
public static final int themeAttr1025 = 1025;
@AttrRes
public static final int themeAttr588 = 588;
@AttrRes
public static final int themeAttr947 = 947;
@AttrRes
public static final int themeAttr976 = 976;
@AttrRes
public static final int themeAttr920 = 920;
@AttrRes
public static final int themeAttr270 = 270;
@AttrRes
public static final int themeAttr345 = 345;
@AttrRes
public static final int themeAttr503 = 503;
@AttrRes
public static final int themeAttr1129 = 1129;
@AttrRes
public static final int themeAttr417 = 417;
@AttrRes
public static final int themeAttr326 = 326;
@AttrRes
public static final int themeAttr508 = 508;
@AttrRes
public static final int themeAttr445 = 445;
@AttrRes
public static final int themeAttr577 = 577;
@AttrRes
public static final int themeAttr1081 = 1081;
@AttrRes
public static final int themeAttr155 = 155;
@AttrRes
public static final int themeAttr334 = 334;
@AttrRes
public static final int themeAttr1114 = 1114;
@AttrRes
public static final int themeAttr685 = 685;
@AttrRes
public static final int themeAttr150 = 150;
@AttrRes
public static final int themeAttr462 = 462;
@AttrRes
public static final int themeAttr598 = 598;
@AttrRes
public static final int themeAttr350 = 350;
@AttrRes
public static final int themeAttr265 = 265;
@AttrRes
public static final int themeAttr75 = 75;
@AttrRes
public static final int themeAttr269 = 269;
@AttrRes
public static final int themeAttr644 = 644;
@AttrRes
public static final int themeAttr819 = 819;
@AttrRes
public static final int themeAttr1111 = 1111;
@AttrRes
public static final int themeAttr801 = 801;
@AttrRes
public static final int themeAttr134 = 134;
@AttrRes
public static final int themeAttr157 = 157;
@AttrRes
public static final int themeAttr1016 = 1016;
@AttrRes
public static final int themeAttr384 = 384;
@AttrRes
public static final int themeAttr1090 = 1090;
@AttrRes
public static final int themeAttr1235 = 1235;
@AttrRes
public static final int themeAttr1149 = 1149;
@AttrRes
public static final int themeAttr1121 = 1121;
@AttrRes
public static final int themeAttr983 = 983;
@AttrRes
public static final int themeAttr404 = 404;
@AttrRes
public static final int themeAttr349 = 349;
@AttrRes
public static final int themeAttr92 = 92;
@AttrRes
public static final int themeAttr474 = 474;
@AttrRes
public static final int themeAttr174 = 174;
@AttrRes
public static final int themeAttr697 = 697;
@AttrRes
public static final int themeAttr1234 = 1234;
@AttrRes
public static final int themeAttr881 = 881;
@AttrRes
public static final int themeAttr161 = 161;
@AttrRes
public static final int themeAttr1131 = 1131;
@AttrRes
public static final int themeAttr684 = 684;
@AttrRes
public static final int themeAttr761 = 761;
@AttrRes
public static final int themeAttr248 = 248;
@AttrRes
public static final int themeAttr214 = 214;
@AttrRes
public static final int themeAttr816 = 816;
@AttrRes
public static final int themeAttr1209 = 1209;
@AttrRes
public static final int themeAttr1021 = 1021;
@AttrRes
public static final int themeAttr272 = 272;
@AttrRes
public static final int themeAttr706 = 706;
@AttrRes
public static final int themeAttr302 = 302;
@AttrRes
public static final int themeAttr547 = 547;
@AttrRes
public static final int themeAttr264 = 264;
@AttrRes
public static final int themeAttr924 = 924;
@AttrRes
public static final int themeAttr129 = 129;
@AttrRes
public static final int themeAttr535 = 535;
@AttrRes
public static final int themeAttr643 = 643;
@AttrRes
public static final int themeAttr261 = 261;
@AttrRes
public static final int themeAttr101 = 101;
@AttrRes
public static final int themeAttr609 = 609;
@AttrRes
public static final int themeAttr967 = 967;
@AttrRes
public static final int themeAttr923 = 923;
@AttrRes
public static final int themeAttr179 = 179;
@AttrRes
public static final int themeAttr1113 = 1113;
@AttrRes
public static final int themeAttr378 = 378;
@AttrRes
public static final int themeAttr470 = 470;
@AttrRes
public static final int themeAttr94 = 94;
@AttrRes
public static final int themeAttr990 = 990;
@AttrRes
public static final int themeAttr631 = 631;
@AttrRes
public static final int themeAttr730 = 730;
@AttrRes
public static final int themeAttr464 = 464;
@AttrRes
public static final int themeAttr1057 = 1057;
@AttrRes
public static final int themeAttr1155 = 1155;
@AttrRes
public static final int themeAttr518 = 518;
@AttrRes
public static final int themeAttr883 = 883;
@AttrRes
public static final int themeAttr996 = 996;
@AttrRes
public static final int themeAttr304 = 304;
@AttrRes
public static final int themeAttr152 = 152;
@AttrRes
public static final int themeAttr456 = 456;
@AttrRes
public static final int themeAttr301 = 301;
@AttrRes
public static final int themeAttr586 = 586;
@AttrRes
public static final int themeAttr950 = 950;
@AttrRes
public static final int themeAttr423 = 423;
@AttrRes
public static final int themeAttr1247 = 1247;
@AttrRes
public static final int themeAttr457 = 457;
@AttrRes
public static final int themeAttr1033 = 1033;
@AttrRes
public static final int themeAttr189 = 189;
@AttrRes
public static final int themeAttr1099 = 1099;
@AttrRes
public static final int themeAttr169 = 169;
@AttrRes
public static final int themeAttr420 = 420;
@AttrRes
public static final int themeAttr757 = 757;
@AttrRes
public static final int themeAttr1208 = 1208;
@AttrRes
public static final int themeAttr619 = 619;
@AttrRes
public static final int themeAttr244 = 244;
@AttrRes
public static final int themeAttr1182 = 1182;
@AttrRes
public static final int themeAttr957 = 957;
@AttrRes
public static final int themeAttr1196 = 1196;
@AttrRes
public static final int themeAttr410 = 410;
@AttrRes
public static final int themeAttr739 = 739;
@AttrRes
public static final int themeAttr1072 = 1072;
@AttrRes
public static final int themeAttr1082 = 1082;
@AttrRes
public static final int themeAttr1136 = 1136;
@AttrRes
public static final int themeAttr1142 = 1142;
@AttrRes
public static final int themeAttr1229 = 1229;
@AttrRes
public static final int themeAttr853 = 853;
@AttrRes
public static final int themeAttr1184 = 1184;
@AttrRes
public static final int themeAttr604 = 604;
@AttrRes
public static final int themeAttr540 = 540;
@AttrRes
public static final int themeAttr859 = 859;
@AttrRes
public static final int themeAttr1037 = 1037;
@AttrRes
public static final int themeAttr965 = 965;
@AttrRes
public static final int themeAttr949 = 949;
@AttrRes
public static final int themeAttr426 = 426;
@AttrRes
public static final int themeAttr1239 = 1239;
@AttrRes
public static final int themeAttr76 = 76;
@AttrRes
public static final int themeAttr1044 = 1044;
@AttrRes
public static final int themeAttr1106 = 1106;
@AttrRes
public static final int themeAttr1035 = 1035;
@AttrRes
public static final int themeAttr754 = 754;
@AttrRes
public static final int themeAttr405 = 405;
@AttrRes
public static final int themeAttr173 = 173;
@AttrRes
public static final int themeAttr655 = 655;
@AttrRes
public static final int themeAttr1041 = 1041;
@AttrRes
public static final int themeAttr654 = 654;
@AttrRes
public static final int themeAttr109 = 109;
@AttrRes
public static final int themeAttr993 = 993;
@AttrRes
public static final int themeAttr183 = 183;
@AttrRes
public static final int themeAttr346 = 346;
@AttrRes
public static final int themeAttr459 = 459;
@AttrRes
public static final int themeAttr529 = 529;
@AttrRes
public static final int themeAttr488 = 488;
@AttrRes
public static final int themeAttr1067 = 1067;
@AttrRes
public static final int themeAttr523 = 523;
@AttrRes
public static final int themeAttr546 = 546;
@AttrRes
public static final int themeAttr1095 = 1095;
@AttrRes
public static final int themeAttr323 = 323;
@AttrRes
public static final int themeAttr821 = 821;
@AttrRes
public static final int themeAttr1218 = 1218;
@AttrRes
public static final int themeAttr225 = 225;
@AttrRes
public static final int themeAttr569 = 569;
@AttrRes
public static final int themeAttr320 = 320;
@AttrRes
public static final int themeAttr978 = 978;
@AttrRes
public static final int themeAttr236 = 236;
@AttrRes
public static final int themeAttr751 = 751;
@AttrRes
public static final int themeAttr594 = 594;
@AttrRes
public static final int themeAttr360 = 360;
@AttrRes
public static final int themeAttr770 = 770;
@AttrRes
public static final int themeAttr1096 = 1096;
@AttrRes
public static final int themeAttr493 = 493;
@AttrRes
public static final int themeAttr486 = 486;
@AttrRes
public static final int themeAttr542 = 542;
@AttrRes
public static final int themeAttr370 = 370;
@AttrRes
public static final int themeAttr1180 = 1180;
@AttrRes
public static final int themeAttr581 = 581;
@AttrRes
public static final int themeAttr565 = 565;
@AttrRes
public static final int themeAttr744 = 744;
@AttrRes
public static final int themeAttr860 = 860;
@AttrRes
public static final int themeAttr209 = 209;
@AttrRes
public static final int themeAttr1089 = 1089;
@AttrRes
public static final int themeAttr699 = 699;
@AttrRes
public static final int themeAttr765 = 765;
@AttrRes
public static final int themeAttr455 = 455;
@AttrRes
public static final int themeAttr1207 = 1207;
@AttrRes
public static final int themeAttr467 = 467;
@AttrRes
public static final int themeAttr118 = 118;
@AttrRes
public static final int themeAttr901 = 901;
@AttrRes
public static final int themeAttr335 = 335;
@AttrRes
public static final int themeAttr574 = 574;
@AttrRes
public static final int themeAttr918 = 918;
@AttrRes
public static final int themeAttr538 = 538;
@AttrRes
public static final int themeAttr1018 = 1018;
@AttrRes
public static final int themeAttr280 = 280;
@AttrRes
public static final int themeAttr1145 = 1145;
@AttrRes
public static final int themeAttr832 = 832;
@AttrRes
public static final int themeAttr297 = 297;
@AttrRes
public static final int themeAttr1264 = 1264;
@AttrRes
public static final int themeAttr1226 = 1226;
@AttrRes
public static final int themeAttr932 = 932;
@AttrRes
public static final int themeAttr308 = 308;
@AttrRes
public static final int themeAttr358 = 358;
@AttrRes
public static final int themeAttr348 = 348;
@AttrRes
public static final int themeAttr1132 = 1132;
@AttrRes
public static final int themeAttr762 = 762;
@AttrRes
public static final int themeAttr1056 = 1056;
@AttrRes
public static final int themeAttr890 = 890;
@AttrRes
public static final int themeAttr838 = 838;
@AttrRes
public static final int themeAttr282 = 282;
@AttrRes
public static final int themeAttr330 = 330;
@AttrRes
public static final int themeAttr1210 = 1210;
@AttrRes
public static final int themeAttr989 = 989;
@AttrRes
public static final int themeAttr796 = 796;
@AttrRes
public static final int themeAttr833 = 833;
@AttrRes
public static final int themeAttr444 = 444;
@AttrRes
public static final int themeAttr661 = 661;
@AttrRes
public static final int themeAttr463 = 463;
@AttrRes
public static final int themeAttr401 = 401;
@AttrRes
public static final int themeAttr327 = 327;
@AttrRes
public static final int themeAttr767 = 767;
@AttrRes
public static final int themeAttr704 = 704;
@AttrRes
public static final int themeAttr226 = 226;
@AttrRes
public static final int themeAttr396 = 396;
@AttrRes
public static final int themeAttr919 = 919;
@AttrRes
public static final int themeAttr673 = 673;
@AttrRes
public static final int themeAttr182 = 182;
@AttrRes
public static final int themeAttr846 = 846;
@AttrRes
public static final int themeAttr1071 = 1071;
@AttrRes
public static final int themeAttr980 = 980;
@AttrRes
public static final int themeAttr1237 = 1237;
@AttrRes
public static final int themeAttr96 = 96;
@AttrRes
public static final int themeAttr419 = 419;
@AttrRes
public static final int themeAttr443 = 443;
@AttrRes
public static final int themeAttr418 = 418;
@AttrRes
public static final int themeAttr867 = 867;
@AttrRes
public static final int themeAttr813 = 813;
@AttrRes
public static final int themeAttr1063 = 1063;
@AttrRes
public static final int themeAttr639 = 639;
@AttrRes
public static final int themeAttr1172 = 1172;
@AttrRes
public static final int themeAttr1254 = 1254;
@AttrRes
public static final int themeAttr383 = 383;
@AttrRes
public static final int themeAttr603 = 603;
@AttrRes
public static final int themeAttr167 = 167;
@AttrRes
public static final int themeAttr303 = 303;
@AttrRes
public static final int themeAttr567 = 567;
@AttrRes
public static final int themeAttr506 = 506;
@AttrRes
public static final int themeAttr212 = 212;
  }


    public static final class ArrayIds {

        @ArrayRes
        public static final int array67 = 67;
        @ArrayRes
        public static final int array68 = 68;
        @ArrayRes
        public static final int array70 = 70;
        @ArrayRes
        public static final int array71 = 71;
        @ArrayRes
        public static final int array69 = 69;
    }


    public static final class AnimIds {

        /**
         * All values in this class are small positive ints. They sit in the same numeric range as
         * the array and attr values, so the number alone does not tell which group an id came
         * from.
         */
        @AnimRes
        public static final int anim12 = 12;
        @AnimRes
        public static final int anim27 = 27;
        @AnimRes
        public static final int anim26 = 26;
        @AnimRes
        public static final int anim41 = 41;
        @AnimRes
        public static final int anim19 = 19;
        @AnimRes
        public static final int anim20 = 20;
        @AnimRes
        public static final int anim40 = 40;
        @AnimRes
        public static final int anim46 = 46;
        @AnimRes
        public static final int anim52 = 52;
        @AnimRes
        public static final int anim44 = 44;
        @AnimRes
        public static final int anim35 = 35;
        @AnimRes
        public static final int anim50 = 50;
        @AnimRes
        public static final int anim13 = 13;
        @AnimRes
        public static final int anim53 = 53;
        @AnimRes
        public static final int anim24 = 24;
        @AnimRes
        public static final int anim61 = 61;
        @AnimRes
        public static final int anim56 = 56;
        @AnimRes
        public static final int anim45 = 45;
        @AnimRes
        public static final int anim29 = 29;
        @AnimRes
        public static final int anim1 = 1;
        @AnimRes
        public static final int anim54 = 54;
        @AnimRes
        public static final int anim49 = 49;
        @AnimRes
        public static final int anim65 = 65;
        @AnimRes
        public static final int anim6 = 6;
        @AnimRes
        public static final int anim10 = 10;
        @AnimRes
        public static final int anim64 = 64;
        @AnimRes
        public static final int anim34 = 34;
        @AnimRes
        public static final int anim42 = 42;
        @AnimRes
        public static final int anim60 = 60;
        @AnimRes
        public static final int anim16 = 16;
        @AnimRes
        public static final int anim33 = 33;
        @AnimRes
        public static final int anim36 = 36;
        @AnimRes
        public static final int anim2 = 2;
        @AnimRes
        public static final int anim48 = 48;
        @AnimRes
        public static final int anim66 = 66;
        @AnimRes
        public static final int anim14 = 14;
        @AnimRes
        public static final int anim17 = 17;
        @AnimRes
        public static final int anim4 = 4;
        @AnimRes
        public static final int anim63 = 63;
        @AnimRes
        public static final int anim21 = 21;
        @AnimRes
        public static final int anim58 = 58;
        @AnimRes
        public static final int anim30 = 30;
        @AnimRes
        public static final int anim23 = 23;
        @AnimRes
        public static final int anim5 = 5;
        @AnimRes
        public static final int anim38 = 38;
        @AnimRes
        public static final int anim47 = 47;
        @AnimRes
        public static final int anim25 = 25;
        @AnimRes
        public static final int anim22 = 22;
        @AnimRes
        public static final int anim62 = 62;
        @AnimRes
        public static final int anim32 = 32;
        @AnimRes
        public static final int anim15 = 15;
        @AnimRes
        public static final int anim37 = 37;
        @AnimRes
        public static final int anim59 = 59;
        @AnimRes
        public static final int anim51 = 51;
        @AnimRes
        public static final int anim8 = 8;
        @AnimRes
        public static final int anim57 = 57;
        @AnimRes
        public static final int anim7 = 7;
        @AnimRes
        public static final int anim39 = 39;
        @AnimRes
        public static final int anim18 = 18;
        @AnimRes
        public static final int anim3 = 3;
        @AnimRes
        public static final int anim31 = 31;
        @AnimRes
        public static final int anim43 = 43;
        @AnimRes
        public static final int anim28 = 28;
        @AnimRes
        public static final int anim11 = 11;
        @AnimRes
        public static final int anim9 = 9;
        @AnimRes
        public static final int anim55 = 55;
    }
} // class ResourceIds
