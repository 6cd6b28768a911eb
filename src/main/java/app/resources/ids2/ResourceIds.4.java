package app.resources.ids2;
import androidx.annotation.StyleableRes;

/**
 * Holder for resource identifiers. The class is final and declares no instance state, so the only
 * way to use it is to read its nested constants.
 */
public final class ResourceIds {
	/**
	 * Every field here is a static final int set from a literal, which makes it a compile-time
	 * constant. Java copies such values into each class that reads them, so after changing a
	 * number, every user must be recompiled or it keeps the old value.
	 */
	public static final class StyleableAttrIds {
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
	}
}
