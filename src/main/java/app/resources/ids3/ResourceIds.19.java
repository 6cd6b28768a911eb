package app.resources.ids3;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * 该文件中 存放 资源ID文件的 一部分
 * 包含 颜色 bool attr 三个资源ID
 */
public final class ResourceIds {
    /**
     * Attribute IDs, held in the range 75 to 1197. That range sits below the bool IDs (1200 to
     * 1208) and the color IDs (1211 to 1570), so no value here may be reused in another nested
     * class. Each name ends in its own value, so a new entry must keep name and number equal. A
     * repeated value would then repeat a field name, which the compiler rejects.
     */
    public static final class AttrIds {
        @AttrRes public static final int attr_742 = 742;
        /**
         * Entries are not sorted, and nothing here relies on their order. Adding or moving a line
         * changes no value, since each number is written out rather than counted.
         */
        @AttrRes public static final int attr_239 = 239;
        @AttrRes public static final int attr_1183 = 1183;
        @AttrRes public static final int attr_237 = 237;
        @AttrRes public static final int attr_1173 = 1173;
        @AttrRes public static final int attr_863 = 863;
        @AttrRes public static final int attr_389 = 389;
        @AttrRes public static final int attr_529 = 529;
        @AttrRes public static final int attr_797 = 797;
        @AttrRes public static final int attr_273 = 273;
        @AttrRes public static final int attr_265 = 265;
        @AttrRes public static final int attr_1083 = 1083;
        @AttrRes public static final int attr_531 = 531;
        @AttrRes public static final int attr_354 = 354;
        @AttrRes public static final int attr_1182 = 1182;
        @AttrRes public static final int attr_738 = 738;
        @AttrRes public static final int attr_491 = 491;
        @AttrRes public static final int attr_476 = 476;
        @AttrRes public static final int attr_1006 = 1006;
        @AttrRes public static final int attr_361 = 361;
        @AttrRes public static final int attr_432 = 432;
        @AttrRes public static final int attr_453 = 453;
        @AttrRes public static final int attr_75 = 75;
        @AttrRes public static final int attr_947 = 947;
        @AttrRes public static final int attr_724 = 724;
        @AttrRes public static final int attr_90 = 90;
        @AttrRes public static final int attr_641 = 641;
        @AttrRes public static final int attr_962 = 962;
        @AttrRes public static final int attr_1016 = 1016;
        @AttrRes public static final int attr_281 = 281;
        @AttrRes public static final int attr_1084 = 1084;
        @AttrRes public static final int attr_522 = 522;
        @AttrRes public static final int attr_335 = 335;
        @AttrRes public static final int attr_1122 = 1122;
        @AttrRes public static final int attr_334 = 334;
        @AttrRes public static final int attr_525 = 525;
        @AttrRes public static final int attr_132 = 132;
        @AttrRes public static final int attr_812 = 812;
        @AttrRes public static final int attr_1129 = 1129;
        @AttrRes public static final int attr_714 = 714;
        @AttrRes public static final int attr_1057 = 1057;
        @AttrRes public static final int attr_745 = 745;
        @AttrRes public static final int attr_721 = 721;
        @AttrRes public static final int attr_215 = 215;
        @AttrRes public static final int attr_823 = 823;
        @AttrRes public static final int attr_363 = 363;
        @AttrRes public static final int attr_406 = 406;
        @AttrRes public static final int attr_868 = 868;
        @AttrRes public static final int attr_284 = 284;
        @AttrRes public static final int attr_496 = 496;
        @AttrRes public static final int attr_404 = 404;
        @AttrRes public static final int attr_1118 = 1118;
        @AttrRes public static final int attr_1178 = 1178;
        @AttrRes public static final int attr_89 = 89;
        @AttrRes public static final int attr_511 = 511;
        @AttrRes public static final int attr_659 = 659;
        @AttrRes public static final int attr_1076 = 1076;
        @AttrRes public static final int attr_360 = 360;
        @AttrRes public static final int attr_523 = 523;
        @AttrRes public static final int attr_160 = 160;
        @AttrRes public static final int attr_814 = 814;
        @AttrRes public static final int attr_104 = 104;
        @AttrRes public static final int attr_865 = 865;
        @AttrRes public static final int attr_82 = 82;
        @AttrRes public static final int attr_1101 = 1101;
        @AttrRes public static final int attr_925 = 925;
        @AttrRes public static final int attr_899 = 899;
        @AttrRes public static final int attr_470 = 470;
        @AttrRes public static final int attr_509 = 509;
        @AttrRes public static final int attr_1168 = 1168;
        @AttrRes public static final int attr_584 = 584;
        @AttrRes public static final int attr_764 = 764;
        @AttrRes public static final int attr_1094 = 1094;
        @AttrRes public static final int attr_1158 = 1158;
        @AttrRes public static final int attr_872 = 872;
        @AttrRes public static final int attr_719 = 719;
        @AttrRes public static final int attr_741 = 741;
        @AttrRes public static final int attr_624 = 624;
        @AttrRes public static final int attr_349 = 349;
        @AttrRes public static final int attr_146 = 146;
        @AttrRes public static final int attr_874 = 874;
        @AttrRes public static final int attr_359 = 359;
        @AttrRes public static final int attr_861 = 861;
        @AttrRes public static final int attr_83 = 83;
        @AttrRes public static final int attr_103 = 103;
        @AttrRes public static final int attr_277 = 277;
        @AttrRes public static final int attr_923 = 923;
        @AttrRes public static final int attr_996 = 996;
        @AttrRes public static final int attr_367 = 367;
        @AttrRes public static final int attr_688 = 688;
        @AttrRes public static final int attr_1065 = 1065;
        @AttrRes public static final int attr_951 = 951;
        @AttrRes public static final int attr_1162 = 1162;
        @AttrRes public static final int attr_685 = 685;
        @AttrRes public static final int attr_287 = 287;
        @AttrRes public static final int attr_1194 = 1194;
        @AttrRes public static final int attr_663 = 663;
        @AttrRes public static final int attr_1099 = 1099;
        @AttrRes public static final int attr_790 = 790;
        @AttrRes public static final int attr_348 = 348;
        @AttrRes public static final int attr_799 = 799;
        @AttrRes public static final int attr_690 = 690;
        @AttrRes public static final int attr_697 = 697;
        @AttrRes public static final int attr_850 = 850;
        @AttrRes public static final int attr_445 = 445;
        @AttrRes public static final int attr_152 = 152;
        @AttrRes public static final int attr_324 = 324;
        @AttrRes public static final int attr_428 = 428;
        @AttrRes public static final int attr_575 = 575;
        @AttrRes public static final int attr_211 = 211;
        @AttrRes public static final int attr_1179 = 1179;
        @AttrRes public static final int attr_1115 = 1115;
        @AttrRes public static final int attr_109 = 109;
        @AttrRes public static final int attr_1066 = 1066;
        @AttrRes public static final int attr_519 = 519;
        @AttrRes public static final int attr_763 = 763;
        @AttrRes public static final int attr_607 = 607;
        @AttrRes public static final int attr_577 = 577;
        @AttrRes public static final int attr_424 = 424;
        @AttrRes public static final int attr_919 = 919;
        @AttrRes public static final int attr_1136 = 1136;
        @AttrRes public static final int attr_518 = 518;
        @AttrRes public static final int attr_195 = 195;
        @AttrRes public static final int attr_115 = 115;
        @AttrRes public static final int attr_581 = 581;
        @AttrRes public static final int attr_622 = 622;
        @AttrRes public static final int attr_151 = 151;
        @AttrRes public static final int attr_818 = 818;
        @AttrRes public static final int attr_650 = 650;
        @AttrRes public static final int attr_231 = 231;
        @AttrRes public static final int attr_1110 = 1110;
        @AttrRes public static final int attr_1000 = 1000;
        @AttrRes public static final int attr_192 = 192;
        @AttrRes public static final int attr_809 = 809;
        @AttrRes public static final int attr_1100 = 1100;
        @AttrRes public static final int attr_251 = 251;
        @AttrRes public static final int attr_849 = 849;
        @AttrRes public static final int attr_524 = 524;
        @AttrRes public static final int attr_150 = 150;
        @AttrRes public static final int attr_458 = 458;
        @AttrRes public static final int attr_1151 = 1151;
        @AttrRes public static final int attr_986 = 986;
        @AttrRes public static final int attr_1089 = 1089;
        @AttrRes public static final int attr_546 = 546;
        @AttrRes public static final int attr_514 = 514;
        @AttrRes public static final int attr_821 = 821;
        @AttrRes public static final int attr_297 = 297;
        @AttrRes public static final int attr_666 = 666;
        @AttrRes public static final int attr_298 = 298;
        @AttrRes public static final int attr_1156 = 1156;
        @AttrRes public static final int attr_776 = 776;
        @AttrRes public static final int attr_936 = 936;
        @AttrRes public static final int attr_400 = 400;
        @AttrRes public static final int attr_999 = 999;
        @AttrRes public static final int attr_1153 = 1153;
        @AttrRes public static final int attr_1031 = 1031;
        @AttrRes public static final int attr_995 = 995;
        @AttrRes public static final int attr_860 = 860;
        @AttrRes public static final int attr_1114 = 1114;
        @AttrRes public static final int attr_836 = 836;
        @AttrRes public static final int attr_729 = 729;
        @AttrRes public static final int attr_482 = 482;
        @AttrRes public static final int attr_937 = 937;
        @AttrRes public static final int attr_107 = 107;
        @AttrRes public static final int attr_383 = 383;
        @AttrRes public static final int attr_549 = 549;
        @AttrRes public static final int attr_707 = 707;
        @AttrRes public static final int attr_928 = 928;
        @AttrRes public static final int attr_497 = 497;
        @AttrRes public static final int attr_1052 = 1052;
        @AttrRes public static final int attr_674 = 674;
        @AttrRes public static final int attr_442 = 442;
        @AttrRes public static final int attr_572 = 572;
        @AttrRes public static final int attr_98 = 98;
        @AttrRes public static final int attr_1196 = 1196;
        @AttrRes public static final int attr_1054 = 1054;
        @AttrRes public static final int attr_113 = 113;
        @AttrRes public static final int attr_316 = 316;
        @AttrRes public static final int attr_998 = 998;
        @AttrRes public static final int attr_599 = 599;
        @AttrRes public static final int attr_1004 = 1004;
        @AttrRes public static final int attr_639 = 639;
        @AttrRes public static final int attr_407 = 407;
        @AttrRes public static final int attr_1038 = 1038;
        @AttrRes public static final int attr_1068 = 1068;
        @AttrRes public static final int attr_602 = 602;
        @AttrRes public static final int attr_76 = 76;
        @AttrRes public static final int attr_927 = 927;
        @AttrRes public static final int attr_229 = 229;
        @AttrRes public static final int attr_974 = 974;
        @AttrRes public static final int attr_708 = 708;
        @AttrRes public static final int attr_672 = 672;
        @AttrRes public static final int attr_213 = 213;
        @AttrRes public static final int attr_249 = 249;
        @AttrRes public static final int attr_306 = 306;
        @AttrRes public static final int attr_906 = 906;
        @AttrRes public static final int attr_744 = 744;
        @AttrRes public static final int attr_992 = 992;
        @AttrRes public static final int attr_285 = 285;
        @AttrRes public static final int attr_541 = 541;
        @AttrRes public static final int attr_282 = 282;
        @AttrRes public static final int attr_465 = 465;
        @AttrRes public static final int attr_750 = 750;
        @AttrRes public static final int attr_481 = 481;
        @AttrRes public static final int attr_1080 = 1080;
        @AttrRes public static final int attr_699 = 699;
        @AttrRes public static final int attr_134 = 134;
        @AttrRes public static final int attr_1116 = 1116;
        @AttrRes public static final int attr_732 = 732;
        @AttrRes public static final int attr_226 = 226;
        @AttrRes public static final int attr_597 = 597;
        @AttrRes public static final int attr_416 = 416;
        @AttrRes public static final int attr_207 = 207;
        @AttrRes public static final int attr_1061 = 1061;
        @AttrRes public static final int attr_116 = 116;
        @AttrRes public static final int attr_87 = 87;
        @AttrRes public static final int attr_176 = 176;
        @AttrRes public static final int attr_124 = 124;
        @AttrRes public static final int attr_656 = 656;
        @AttrRes public static final int attr_198 = 198;
        @AttrRes public static final int attr_781 = 781;
        @AttrRes public static final int attr_426 = 426;
        @AttrRes public static final int attr_1058 = 1058;
        @AttrRes public static final int attr_1003 = 1003;
        @AttrRes public static final int attr_381 = 381;
        @AttrRes public static final int attr_1193 = 1193;
        @AttrRes public static final int attr_119 = 119;
        @AttrRes public static final int attr_108 = 108;
        @AttrRes public static final int attr_1002 = 1002;
        @AttrRes public static final int attr_712 = 712;
        @AttrRes public static final int attr_1021 = 1021;
        @AttrRes public static final int attr_784 = 784;
        @AttrRes public static final int attr_225 = 225;
        @AttrRes public static final int attr_817 = 817;
        @AttrRes public static final int attr_770 = 770;
        @AttrRes public static final int attr_1197 = 1197;
        @AttrRes public static final int attr_879 = 879;
        @AttrRes public static final int attr_358 = 358;
        @AttrRes public static final int attr_473 = 473;
        @AttrRes public static final int attr_552 = 552;
        @AttrRes public static final int attr_461 = 461;
        @AttrRes public static final int attr_433 = 433;
        @AttrRes public static final int attr_392 = 392;
        @AttrRes public static final int attr_503 = 503;
        /**
         * This is the last attribute entry. A new attribute value must stay below 1200 to keep
         * clear of the bool range that starts there.
         */
        @AttrRes public static final int attr_305 = 305;
    }

    /**
     * Bool IDs use the nine values 1200 through 1208 with no gap, listed out of order. A new bool
     * value would go at 1209 or above, and must stay below 1211, where the color IDs begin.
     */
    public static final class BoolIds {
        @BoolRes public static final int bool_1200 = 1200;
        @BoolRes public static final int bool_1205 = 1205;
        @BoolRes public static final int bool_1201 = 1201;
        @BoolRes public static final int bool_1203 = 1203;
        @BoolRes public static final int bool_1204 = 1204;
        @BoolRes public static final int bool_1207 = 1207;
        @BoolRes public static final int bool_1206 = 1206;
        @BoolRes public static final int bool_1202 = 1202;
        /**
         * 1208 is the highest bool value. Only 1209 and 1210 are free before the color range.
         */
        @BoolRes public static final int bool_1208 = 1208;
    }

    /**
     * Color IDs lie between 1211 and 1570 and leave gaps, for example nothing between 1211 and
     * 1215. The gaps are not free slots for other resource kinds unless the other ranges stay
     * apart. As with the other groups, each name matches its value.
     */
    public static final class ColorIds {
        @ColorRes public static final int color_1302 = 1302;
        @ColorRes public static final int color_1456 = 1456;
        @ColorRes public static final int color_1532 = 1532;
        @ColorRes public static final int color_1367 = 1367;
        @ColorRes public static final int color_1404 = 1404;
        @ColorRes public static final int color_1240 = 1240;
        @ColorRes public static final int color_1223 = 1223;
        @ColorRes public static final int color_1245 = 1245;
        @ColorRes public static final int color_1315 = 1315;
        @ColorRes public static final int color_1267 = 1267;
        @ColorRes public static final int color_1444 = 1444;
        @ColorRes public static final int color_1366 = 1366;
        @ColorRes public static final int color_1301 = 1301;
        @ColorRes public static final int color_1559 = 1559;
        @ColorRes public static final int color_1293 = 1293;
        @ColorRes public static final int color_1259 = 1259;
        /**
         * 1570 is the highest ID in this file. A new color ID above it is clear of the attribute
         * and bool ranges.
         */
        @ColorRes public static final int color_1570 = 1570;
        @ColorRes public static final int color_1328 = 1328;
        @ColorRes public static final int color_1454 = 1454;
        @ColorRes public static final int color_1423 = 1423;
        @ColorRes public static final int color_1431 = 1431;
        @ColorRes public static final int color_1275 = 1275;
        @ColorRes public static final int color_1420 = 1420;
        @ColorRes public static final int color_1216 = 1216;
        @ColorRes public static final int color_1513 = 1513;
        @ColorRes public static final int color_1524 = 1524;
        @ColorRes public static final int color_1511 = 1511;
        @ColorRes public static final int color_1527 = 1527;
        @ColorRes public static final int color_1546 = 1546;
        @ColorRes public static final int color_1475 = 1475;
        @ColorRes public static final int color_1489 = 1489;
        @ColorRes public static final int color_1265 = 1265;
        @ColorRes public static final int color_1215 = 1215;
        @ColorRes public static final int color_1375 = 1375;
        @ColorRes public static final int color_1247 = 1247;
        @ColorRes public static final int color_1543 = 1543;
        @ColorRes public static final int color_1309 = 1309;
        @ColorRes public static final int color_1539 = 1539;
        @ColorRes public static final int color_1470 = 1470;
        @ColorRes public static final int color_1462 = 1462;
        @ColorRes public static final int color_1226 = 1226;
        @ColorRes public static final int color_1324 = 1324;
        @ColorRes public static final int color_1523 = 1523;
        @ColorRes public static final int color_1492 = 1492;
        @ColorRes public static final int color_1211 = 1211;
        @ColorRes public static final int color_1288 = 1288;
        @ColorRes public static final int color_1458 = 1458;
        @ColorRes public static final int color_1540 = 1540;
        @ColorRes public static final int color_1501 = 1501;
        @ColorRes public static final int color_1452 = 1452;
        @ColorRes public static final int color_1239 = 1239;
        @ColorRes public static final int color_1447 = 1447;
        @ColorRes public static final int color_1342 = 1342;
        @ColorRes public static final int color_1281 = 1281;
        @ColorRes public static final int color_1548 = 1548;
        @ColorRes public static final int color_1251 = 1251;
        @ColorRes public static final int color_1564 = 1564;
        @ColorRes public static final int color_1519 = 1519;
        @ColorRes public static final int color_1236 = 1236;
        @ColorRes public static final int color_1529 = 1529;
        @ColorRes public static final int color_1285 = 1285;
        @ColorRes public static final int color_1219 = 1219;
        @ColorRes public static final int color_1388 = 1388;
        @ColorRes public static final int color_1448 = 1448;
        @ColorRes public static final int color_1217 = 1217;
        @ColorRes public static final int color_1558 = 1558;
        @ColorRes public static final int color_1357 = 1357;
        @ColorRes public static final int color_1446 = 1446;
        @ColorRes public static final int color_1300 = 1300;
        /**
         * The last color entry does not mark the end of the range. Values are unsorted, so find
         * the largest one before picking a new ID.
         */
        @ColorRes public static final int color_1263 = 1263;
    }
}
