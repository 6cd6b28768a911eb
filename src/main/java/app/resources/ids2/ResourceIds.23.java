package app.resources.ids2;

import androidx.annotation.AttrRes;

/**
 * Holds nested groups of int resource identifiers. The class is final and has only static members,
 * so it is never subclassed and needs no instance.
 */
public final class ResourceIds{
/**
 * Each field here is a public static final int with a literal initializer, so it is a compile-time
 * constant. The Java compiler copies the value into every class that reads it. If a value changes,
 * every user must be recompiled, or it keeps the old number.
 */
public static final class IdentifierManager{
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
}
