package app.resources.ids2;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Resource ids. Each constant is named after the id it holds.
 */
public final class ResourceIds {

    /**
     * Color ids
     */
    public static final class ColorIds {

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
    }

    /**
     * Boolean ids
     */
    public static final class BaseContract {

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

}
