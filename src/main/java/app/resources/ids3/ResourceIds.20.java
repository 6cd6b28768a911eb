package app.resources.ids3;

import androidx.annotation.AttrRes;

/**
 * Holder of generated resource identifiers.
 */
public final class ResourceIds {

    /** Attribute resource identifiers, each tagged with {@link AttrRes}. */
    public static final class AttrIds {

        /**
         * Each constant's name suffix is its value written in decimal, so 0x0000022e is 558. Keep
         * that match when adding or editing an entry, so a name alone tells which value it stands
         * for.
         */
        @AttrRes public static final int attr558 = 0x0000022e;

        @AttrRes public static final int attr1056 = 0x00000420;

        @AttrRes public static final int attr133 = 0x00000085;

        @AttrRes public static final int attr567 = 0x00000237;

        @AttrRes public static final int attr1161 = 0x00000489;

        @AttrRes public static final int attr1149 = 0x0000047d;

        @AttrRes public static final int attr594 = 0x00000252;

        @AttrRes public static final int attr173 = 0x000000ad;

        @AttrRes public static final int attr214 = 0x000000d6;

        @AttrRes public static final int attr1159 = 0x00000487;

        @AttrRes public static final int attr633 = 0x00000279;

        @AttrRes public static final int attr145 = 0x00000091;

        @AttrRes public static final int attr219 = 0x000000db;

        @AttrRes public static final int attr600 = 0x00000258;

        @AttrRes public static final int attr564 = 0x00000234;

        @AttrRes public static final int attr1150 = 0x0000047e;

        @AttrRes public static final int attr609 = 0x00000261;

        @AttrRes public static final int attr1107 = 0x00000453;

        @AttrRes public static final int attr283 = 0x0000011b;

        @AttrRes public static final int attr961 = 0x000003c1;

        @AttrRes public static final int attr679 = 0x000002a7;

        @AttrRes public static final int attr955 = 0x000003bb;

        @AttrRes public static final int attr372 = 0x00000174;

        @AttrRes public static final int attr423 = 0x000001a7;

        @AttrRes public static final int attr1075 = 0x00000433;

        @AttrRes public static final int attr167 = 0x000000a7;

        @AttrRes public static final int attr978 = 0x000003d2;

        @AttrRes public static final int attr890 = 0x0000037a;

        @AttrRes public static final int attr829 = 0x0000033d;

        @AttrRes public static final int attr772 = 0x00000304;

        @AttrRes public static final int attr565 = 0x00000235;

        @AttrRes public static final int attr615 = 0x00000267;

        @AttrRes public static final int attr556 = 0x0000022c;

        @AttrRes public static final int attr634 = 0x0000027a;

        @AttrRes public static final int attr343 = 0x00000157;

        @AttrRes public static final int attr408 = 0x00000198;

        @AttrRes public static final int attr866 = 0x00000362;

        @AttrRes public static final int attr182 = 0x000000b6;

        @AttrRes public static final int attr612 = 0x00000264;

        /**
         * 0x00000200 is 512. The decimal suffix and the hex value look unrelated at round numbers
         * like this one, but they still agree.
         */
        @AttrRes public static final int attr512 = 0x00000200;

        @AttrRes public static final int attr804 = 0x00000324;

        @AttrRes public static final int attr894 = 0x0000037e;

        @AttrRes public static final int attr945 = 0x000003b1;

        @AttrRes public static final int attr1019 = 0x000003fb;

        @AttrRes public static final int attr896 = 0x00000380;

        @AttrRes public static final int attr1184 = 0x000004a0;

        @AttrRes public static final int attr92 = 0x0000005c;

        @AttrRes public static final int attr520 = 0x00000208;

        @AttrRes public static final int attr1163 = 0x0000048b;

        @AttrRes public static final int attr351 = 0x0000015f;

        /**
         * This is the smallest value in the table: 0x00000040 is 64. Every identifier here lies
         * between 64 and 1192.
         */
        @AttrRes public static final int attr64 = 0x00000040;

        @AttrRes public static final int attr1040 = 0x00000410;

        @AttrRes public static final int attr604 = 0x0000025c;

        @AttrRes public static final int attr917 = 0x00000395;

        @AttrRes public static final int attr505 = 0x000001f9;

        @AttrRes public static final int attr591 = 0x0000024f;

        @AttrRes public static final int attr1062 = 0x00000426;

        @AttrRes public static final int attr1154 = 0x00000482;

        @AttrRes public static final int attr369 = 0x00000171;

        @AttrRes public static final int attr336 = 0x00000150;

        @AttrRes public static final int attr686 = 0x000002ae;

        @AttrRes public static final int attr839 = 0x00000347;

        @AttrRes public static final int attr422 = 0x000001a6;

        @AttrRes public static final int attr803 = 0x00000323;

        @AttrRes public static final int attr1095 = 0x00000447;

        @AttrRes public static final int attr969 = 0x000003c9;

        @AttrRes public static final int attr658 = 0x00000292;

        @AttrRes public static final int attr208 = 0x000000d0;

        @AttrRes public static final int attr258 = 0x00000102;

        @AttrRes public static final int attr276 = 0x00000114;

        @AttrRes public static final int attr892 = 0x0000037c;

        @AttrRes public static final int attr739 = 0x000002e3;

        @AttrRes public static final int attr794 = 0x0000031a;

        @AttrRes public static final int attr220 = 0x000000dc;

        @AttrRes public static final int attr290 = 0x00000122;

        @AttrRes public static final int attr117 = 0x00000075;

        @AttrRes public static final int attr718 = 0x000002ce;

        @AttrRes public static final int attr810 = 0x0000032a;

        @AttrRes public static final int attr194 = 0x000000c2;

        @AttrRes public static final int attr1170 = 0x00000492;

        @AttrRes public static final int attr279 = 0x00000117;

        @AttrRes public static final int attr1186 = 0x000004a2;

        @AttrRes public static final int attr233 = 0x000000e9;

        @AttrRes public static final int attr1167 = 0x0000048f;

        @AttrRes public static final int attr931 = 0x000003a3;

        @AttrRes public static final int attr715 = 0x000002cb;

        @AttrRes public static final int attr980 = 0x000003d4;

        @AttrRes public static final int attr1067 = 0x0000042b;

        @AttrRes public static final int attr203 = 0x000000cb;

        @AttrRes public static final int attr807 = 0x00000327;

        @AttrRes public static final int attr687 = 0x000002af;

        @AttrRes public static final int attr205 = 0x000000cd;

        @AttrRes public static final int attr768 = 0x00000300;

        @AttrRes public static final int attr288 = 0x00000120;

        @AttrRes public static final int attr841 = 0x00000349;

        @AttrRes public static final int attr886 = 0x00000376;

        @AttrRes public static final int attr1102 = 0x0000044e;

        @AttrRes public static final int attr694 = 0x000002b6;

        @AttrRes public static final int attr242 = 0x000000f2;

        @AttrRes public static final int attr353 = 0x00000161;

        @AttrRes public static final int attr693 = 0x000002b5;

        @AttrRes public static final int attr248 = 0x000000f8;

        @AttrRes public static final int attr782 = 0x0000030e;

        @AttrRes public static final int attr765 = 0x000002fd;

        @AttrRes public static final int attr929 = 0x000003a1;

        @AttrRes public static final int attr507 = 0x000001fb;

        @AttrRes public static final int attr1152 = 0x00000480;

        @AttrRes public static final int attr399 = 0x0000018f;

        @AttrRes public static final int attr603 = 0x0000025b;

        @AttrRes public static final int attr806 = 0x00000326;

        @AttrRes public static final int attr200 = 0x000000c8;

        @AttrRes public static final int attr504 = 0x000001f8;

        @AttrRes public static final int attr528 = 0x00000210;

        @AttrRes public static final int attr620 = 0x0000026c;

        @AttrRes public static final int attr250 = 0x000000fa;

        @AttrRes public static final int attr977 = 0x000003d1;

        @AttrRes public static final int attr966 = 0x000003c6;

        @AttrRes public static final int attr870 = 0x00000366;

        @AttrRes public static final int attr897 = 0x00000381;

        @AttrRes public static final int attr444 = 0x000001bc;

        @AttrRes public static final int attr112 = 0x00000070;

        @AttrRes public static final int attr789 = 0x00000315;

        @AttrRes public static final int attr169 = 0x000000a9;

        @AttrRes public static final int attr210 = 0x000000d2;

        @AttrRes public static final int attr1190 = 0x000004a6;

        @AttrRes public static final int attr138 = 0x0000008a;

        @AttrRes public static final int attr537 = 0x00000219;

        @AttrRes public static final int attr786 = 0x00000312;

        @AttrRes public static final int attr1007 = 0x000003ef;

        @AttrRes public static final int attr128 = 0x00000080;

        @AttrRes public static final int attr385 = 0x00000181;

        @AttrRes public static final int attr1132 = 0x0000046c;

        @AttrRes public static final int attr954 = 0x000003ba;

        @AttrRes public static final int attr553 = 0x00000229;

        @AttrRes public static final int attr884 = 0x00000374;

        @AttrRes public static final int attr365 = 0x0000016d;

        @AttrRes public static final int attr598 = 0x00000256;

        @AttrRes public static final int attr189 = 0x000000bd;

        @AttrRes public static final int attr562 = 0x00000232;

        @AttrRes public static final int attr983 = 0x000003d7;

        @AttrRes public static final int attr1009 = 0x000003f1;

        @AttrRes public static final int attr1014 = 0x000003f6;

        @AttrRes public static final int attr909 = 0x0000038d;

        @AttrRes public static final int attr1145 = 0x00000479;

        @AttrRes public static final int attr345 = 0x00000159;

        @AttrRes public static final int attr834 = 0x00000342;

        @AttrRes public static final int attr588 = 0x0000024c;

        @AttrRes public static final int attr227 = 0x000000e3;

        @AttrRes public static final int attr684 = 0x000002ac;

        @AttrRes public static final int attr328 = 0x00000148;

        @AttrRes public static final int attr579 = 0x00000243;

        /**
         * 0x00000400 is 1024, which is the first entry that needs the third hex digit to be 4.
         */
        @AttrRes public static final int attr1024 = 0x00000400;

        @AttrRes public static final int attr452 = 0x000001c4;

        @AttrRes public static final int attr938 = 0x000003aa;

        @AttrRes public static final int attr346 = 0x0000015a;

        @AttrRes public static final int attr69 = 0x00000045;

        @AttrRes public static final int attr292 = 0x00000124;

        @AttrRes public static final int attr163 = 0x000000a3;

        @AttrRes public static final int attr940 = 0x000003ac;

        @AttrRes public static final int attr783 = 0x0000030f;

        @AttrRes public static final int attr542 = 0x0000021e;

        @AttrRes public static final int attr271 = 0x0000010f;

        @AttrRes public static final int attr629 = 0x00000275;

        @AttrRes public static final int attr380 = 0x0000017c;

        @AttrRes public static final int attr1047 = 0x00000417;

        @AttrRes public static final int attr655 = 0x0000028f;

        @AttrRes public static final int attr853 = 0x00000355;

        @AttrRes public static final int attr73 = 0x00000049;

        @AttrRes public static final int attr238 = 0x000000ee;

        @AttrRes public static final int attr431 = 0x000001af;

        @AttrRes public static final int attr563 = 0x00000233;

        @AttrRes public static final int attr993 = 0x000003e1;

        @AttrRes public static final int attr950 = 0x000003b6;

        @AttrRes public static final int attr468 = 0x000001d4;

        @AttrRes public static final int attr1143 = 0x00000477;

        @AttrRes public static final int attr605 = 0x0000025d;

        @AttrRes public static final int attr502 = 0x000001f6;

        @AttrRes public static final int attr883 = 0x00000373;

        @AttrRes public static final int attr680 = 0x000002a8;

        @AttrRes public static final int attr364 = 0x0000016c;

        @AttrRes public static final int attr840 = 0x00000348;

        @AttrRes public static final int attr1160 = 0x00000488;

        @AttrRes public static final int attr1085 = 0x0000043d;

        @AttrRes public static final int attr819 = 0x00000333;

        @AttrRes public static final int attr619 = 0x0000026b;

        @AttrRes public static final int attr224 = 0x000000e0;

        @AttrRes public static final int attr266 = 0x0000010a;

        @AttrRes public static final int attr199 = 0x000000c7;

        @AttrRes public static final int attr1070 = 0x0000042e;

        @AttrRes public static final int attr651 = 0x0000028b;

        @AttrRes public static final int attr252 = 0x000000fc;

        @AttrRes public static final int attr638 = 0x0000027e;

        @AttrRes public static final int attr202 = 0x000000ca;

        @AttrRes public static final int attr1035 = 0x0000040b;

        @AttrRes public static final int attr477 = 0x000001dd;

        @AttrRes public static final int attr127 = 0x0000007f;

        @AttrRes public static final int attr907 = 0x0000038b;

        @AttrRes public static final int attr172 = 0x000000ac;

        @AttrRes public static final int attr488 = 0x000001e8;

        @AttrRes public static final int attr545 = 0x00000221;

        @AttrRes public static final int attr709 = 0x000002c5;

        @AttrRes public static final int attr1187 = 0x000004a3;

        @AttrRes public static final int attr903 = 0x00000387;

        @AttrRes public static final int attr1001 = 0x000003e9;

        @AttrRes public static final int attr855 = 0x00000357;

        @AttrRes public static final int attr329 = 0x00000149;

        @AttrRes public static final int attr291 = 0x00000123;

        @AttrRes public static final int attr766 = 0x000002fe;

        @AttrRes public static final int attr526 = 0x0000020e;

        @AttrRes public static final int attr652 = 0x0000028c;

        @AttrRes public static final int attr888 = 0x00000378;

        @AttrRes public static final int attr716 = 0x000002cc;

        @AttrRes public static final int attr787 = 0x00000313;

        @AttrRes public static final int attr842 = 0x0000034a;

        @AttrRes public static final int attr1181 = 0x0000049d;

        @AttrRes public static final int attr606 = 0x0000025e;

        @AttrRes public static final int attr898 = 0x00000382;

        @AttrRes public static final int attr816 = 0x00000330;

        /**
         * This is the largest value in the table: 0x000004a8 is 1192. Every value fits in the low
         * 12 bits, and the upper bytes are always zero.
         */
        @AttrRes public static final int attr1192 = 0x000004a8;

        @AttrRes public static final int attr304 = 0x00000130;

        @AttrRes public static final int attr800 = 0x00000320;

        @AttrRes public static final int attr960 = 0x000003c0;

        @AttrRes public static final int attr1028 = 0x00000404;

        @AttrRes public static final int attr720 = 0x000002d0;

        @AttrRes public static final int attr321 = 0x00000141;

        @AttrRes public static final int attr610 = 0x00000262;

        @AttrRes public static final int attr751 = 0x000002ef;

        @AttrRes public static final int attr1039 = 0x0000040f;

        @AttrRes public static final int attr323 = 0x00000143;

        @AttrRes public static final int attr193 = 0x000000c1;

        @AttrRes public static final int attr1112 = 0x00000458;

        @AttrRes public static final int attr139 = 0x0000008b;

        @AttrRes public static final int attr1046 = 0x00000416;

        @AttrRes public static final int attr682 = 0x000002aa;

        @AttrRes public static final int attr1090 = 0x00000442;

        @AttrRes public static final int attr371 = 0x00000173;

        @AttrRes public static final int attr490 = 0x000001ea;

        @AttrRes public static final int attr494 = 0x000001ee;

        @AttrRes public static final int attr780 = 0x0000030c;

        @AttrRes public static final int attr484 = 0x000001e4;

        @AttrRes public static final int attr1111 = 0x00000457;

        @AttrRes public static final int attr997 = 0x000003e5;

        @AttrRes public static final int attr190 = 0x000000be;

        @AttrRes public static final int attr479 = 0x000001df;

        @AttrRes public static final int attr730 = 0x000002da;

        @AttrRes public static final int attr1104 = 0x00000450;

        @AttrRes public static final int attr664 = 0x00000298;

        @AttrRes public static final int attr339 = 0x00000153;

        @AttrRes public static final int attr280 = 0x00000118;

        @AttrRes public static final int attr644 = 0x00000284;

        @AttrRes public static final int attr628 = 0x00000274;

        @AttrRes public static final int attr1097 = 0x00000449;

        @AttrRes public static final int attr756 = 0x000002f4;

        @AttrRes public static final int attr864 = 0x00000360;

        @AttrRes public static final int attr97 = 0x00000061;

        @AttrRes public static final int attr979 = 0x000003d3;

        @AttrRes public static final int attr1078 = 0x00000436;

        @AttrRes public static final int attr1045 = 0x00000415;

        @AttrRes public static final int attr467 = 0x000001d3;

        @AttrRes public static final int attr1109 = 0x00000455;

        @AttrRes public static final int attr268 = 0x0000010c;

        @AttrRes public static final int attr333 = 0x0000014d;

        @AttrRes public static final int attr848 = 0x00000350;

        @AttrRes public static final int attr105 = 0x00000069;

        @AttrRes public static final int attr551 = 0x00000227;

        @AttrRes public static final int attr862 = 0x0000035e;

        @AttrRes public static final int attr390 = 0x00000186;

        @AttrRes public static final int attr640 = 0x00000280;

        @AttrRes public static final int attr673 = 0x000002a1;

        @AttrRes public static final int attr377 = 0x00000179;

        @AttrRes public static final int attr944 = 0x000003b0;

        @AttrRes public static final int attr798 = 0x0000031e;

        @AttrRes public static final int attr967 = 0x000003c7;

        @AttrRes public static final int attr154 = 0x0000009a;

        @AttrRes public static final int attr1177 = 0x00000499;

        @AttrRes public static final int attr472 = 0x000001d8;

        @AttrRes public static final int attr186 = 0x000000ba;

        @AttrRes public static final int attr554 = 0x0000022a;

        @AttrRes public static final int attr847 = 0x0000034f;

        @AttrRes public static final int attr506 = 0x000001fa;

        @AttrRes public static final int attr669 = 0x0000029d;

        @AttrRes public static final int attr734 = 0x000002de;

        @AttrRes public static final int attr267 = 0x0000010b;

        @AttrRes public static final int attr216 = 0x000000d8;

        @AttrRes public static final int attr725 = 0x000002d5;

        @AttrRes public static final int attr247 = 0x000000f7;

        @AttrRes public static final int attr645 = 0x00000285;

        @AttrRes public static final int attr747 = 0x000002eb;

        @AttrRes public static final int attr1030 = 0x00000406;

        @AttrRes public static final int attr464 = 0x000001d0;

        @AttrRes public static final int attr209 = 0x000000d1;

        @AttrRes public static final int attr608 = 0x00000260;

        @AttrRes public static final int attr657 = 0x00000291;

        @AttrRes public static final int attr881 = 0x00000371;

        @AttrRes public static final int attr930 = 0x000003a2;

        @AttrRes public static final int attr710 = 0x000002c6;

        @AttrRes public static final int attr486 = 0x000001e6;

        @AttrRes public static final int attr310 = 0x00000136;

        @AttrRes public static final int attr191 = 0x000000bf;

        @AttrRes public static final int attr492 = 0x000001ec;

        @AttrRes public static final int attr235 = 0x000000eb;

        @AttrRes public static final int attr958 = 0x000003be;

        @AttrRes public static final int attr123 = 0x0000007b;

        @AttrRes public static final int attr618 = 0x0000026a;

        @AttrRes public static final int attr570 = 0x0000023a;

        @AttrRes public static final int attr576 = 0x00000240;

        @AttrRes public static final int attr775 = 0x00000307;

        @AttrRes public static final int attr438 = 0x000001b6;

        @AttrRes public static final int attr902 = 0x00000386;

        @AttrRes public static final int attr846 = 0x0000034e;

        @AttrRes public static final int attr391 = 0x00000187;

        @AttrRes public static final int attr178 = 0x000000b2;

        @AttrRes public static final int attr592 = 0x00000250;

        @AttrRes public static final int attr234 = 0x000000ea;

        @AttrRes public static final int attr1069 = 0x0000042d;

        @AttrRes public static final int attr177 = 0x000000b1;

        @AttrRes public static final int attr1130 = 0x0000046a;

        @AttrRes public static final int attr188 = 0x000000bc;

        @AttrRes public static final int attr1135 = 0x0000046f;

        @AttrRes public static final int attr1053 = 0x0000041d;

        @AttrRes public static final int attr752 = 0x000002f0;

        @AttrRes public static final int attr550 = 0x00000226;

        @AttrRes public static final int attr373 = 0x00000175;

        @AttrRes public static final int attr706 = 0x000002c2;

        @AttrRes public static final int attr901 = 0x00000385;

        @AttrRes public static final int attr434 = 0x000001b2;

        @AttrRes public static final int attr1126 = 0x00000466;

        @AttrRes public static final int attr241 = 0x000000f1;
    }

}
