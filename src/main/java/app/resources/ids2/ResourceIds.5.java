package app.resources.ids2;

import androidx.annotation.StyleableRes;

/**
 * Holder for integer resource constants; it has no instance state and is final, so it cannot be
 * subclassed.
 */
public final class ResourceIds {
  /**
   * Each field is a static final int set from a literal, so it is a compile-time constant. Java
   * copies such values into the class files of any code that uses them. If a value changes here,
   * every class that reads it must be recompiled, or it keeps the old number.
   */
  public static final class StyleableAttrIds {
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
  }
}
