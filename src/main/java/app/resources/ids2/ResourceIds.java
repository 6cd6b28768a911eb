package app.resources.ids2;
import androidx.annotation.StyleableRes;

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
  } // class StyleableAttrIds
} // class ResourceIds
