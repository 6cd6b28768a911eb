package app.resources.ids3;
import androidx.annotation.AttrRes;

/**
 * Holder for attribute resource identifiers. It has only static members and is never instantiated
 * or subclassed.
 */
public final class ResourceIds {

    /**
     * Every field here is a public static final int set from a literal, so each is a compile-time
     * constant. Java copies such values into every class that reads them. Changing a value
     * therefore only takes effect in callers that are recompiled. Callers built against the old
     * value keep using it silently.
     */
    public static final class IdentifierManager {
        @AttrRes
        public static final int attr654 = 654;
        /**
         * Entries are in no numeric order, so a new field can go anywhere without shifting the
         * others. Values are spread between 65 and 1199 with gaps, so there is no contiguous range
         * to iterate over.
         */
        @AttrRes
        public static final int attr705 = 705;
        @AttrRes
        public static final int attr487 = 487;
        @AttrRes
        public static final int attr79 = 79;
        @AttrRes
        public static final int attr827 = 827;
        @AttrRes
        public static final int attr96 = 96;
        @AttrRes
        public static final int attr660 = 660;
        @AttrRes
        public static final int attr820 = 820;
        @AttrRes
        public static final int attr1015 = 1015;
        @AttrRes
        public static final int attr421 = 421;
        @AttrRes
        public static final int attr420 = 420;
        @AttrRes
        public static final int attr878 = 878;
        @AttrRes
        public static final int attr990 = 990;
        @AttrRes
        public static final int attr135 = 135;
        @AttrRes
        public static final int attr918 = 918;
        @AttrRes
        public static final int attr662 = 662;
        @AttrRes
        public static final int attr499 = 499;
        @AttrRes
        public static final int attr987 = 987;
        @AttrRes
        public static final int attr244 = 244;
        @AttrRes
        public static final int attr429 = 429;
        @AttrRes
        public static final int attr99 = 99;
        @AttrRes
        public static final int attr516 = 516;
        @AttrRes
        public static final int attr877 = 877;
        @AttrRes
        public static final int attr964 = 964;
        @AttrRes
        public static final int attr963 = 963;
        @AttrRes
        public static final int attr246 = 246;
        @AttrRes
        public static final int attr471 = 471;
        @AttrRes
        public static final int attr417 = 417;
        @AttrRes
        public static final int attr574 = 574;
        @AttrRes
        public static final int attr314 = 314;
        @AttrRes
        public static final int attr774 = 774;
        @AttrRes
        public static final int attr956 = 956;
        @AttrRes
        public static final int attr439 = 439;
        @AttrRes
        public static final int attr332 = 332;
        @AttrRes
        public static final int attr828 = 828;
        @AttrRes
        public static final int attr614 = 614;
        @AttrRes
        public static final int attr771 = 771;
        @AttrRes
        public static final int attr269 = 269;
        @AttrRes
        public static final int attr489 = 489;
        @AttrRes
        public static final int attr802 = 802;
        @AttrRes
        public static final int attr1018 = 1018;
        @AttrRes
        public static final int attr727 = 727;
        @AttrRes
        public static final int attr704 = 704;
        @AttrRes
        public static final int attr702 = 702;
        @AttrRes
        public static final int attr141 = 141;
        @AttrRes
        public static final int attr65 = 65;
        @AttrRes
        public static final int attr111 = 111;
        @AttrRes
        public static final int attr728 = 728;
        @AttrRes
        public static final int attr263 = 263;
        /**
         * Values above 1023 appear from here on. The ids do not fit a 10-bit range, so code that
         * packs these ids into fewer bits would collide.
         */
        @AttrRes
        public static final int attr1050 = 1050;
        @AttrRes
        public static final int attr1139 = 1139;
        @AttrRes
        public static final int attr260 = 260;
        @AttrRes
        public static final int attr187 = 187;
        @AttrRes
        public static final int attr1175 = 1175;
        @AttrRes
        public static final int attr446 = 446;
        @AttrRes
        public static final int attr670 = 670;
        @AttrRes
        public static final int attr815 = 815;
        @AttrRes
        public static final int attr717 = 717;
        @AttrRes
        public static final int attr469 = 469;
        @AttrRes
        public static final int attr129 = 129;
        @AttrRes
        public static final int attr832 = 832;
        @AttrRes
        public static final int attr493 = 493;
        @AttrRes
        public static final int attr158 = 158;
        @AttrRes
        public static final int attr626 = 626;
        @AttrRes
        public static final int attr755 = 755;
        @AttrRes
        public static final int attr723 = 723;
        @AttrRes
        public static final int attr254 = 254;
        @AttrRes
        public static final int attr971 = 971;
        @AttrRes
        public static final int attr77 = 77;
        @AttrRes
        public static final int attr913 = 913;
        @AttrRes
        public static final int attr900 = 900;
        @AttrRes
        public static final int attr613 = 613;
        @AttrRes
        public static final int attr386 = 386;
        @AttrRes
        public static final int attr1043 = 1043;
        @AttrRes
        public static final int attr777 = 777;
        @AttrRes
        public static final int attr441 = 441;
        @AttrRes
        public static final int attr427 = 427;
        @AttrRes
        public static final int attr587 = 587;
        @AttrRes
        public static final int attr540 = 540;
        @AttrRes
        public static final int attr831 = 831;
        @AttrRes
        public static final int attr255 = 255;
        @AttrRes
        public static final int attr1042 = 1042;
        @AttrRes
        public static final int attr223 = 223;
        @AttrRes
        public static final int attr80 = 80;
        @AttrRes
        public static final int attr405 = 405;
        @AttrRes
        public static final int attr880 = 880;
        @AttrRes
        public static final int attr703 = 703;
        @AttrRes
        public static final int attr630 = 630;
        @AttrRes
        public static final int attr320 = 320;
        @AttrRes
        public static final int attr1026 = 1026;
        @AttrRes
        public static final int attr1120 = 1120;
        @AttrRes
        public static final int attr1051 = 1051;
        @AttrRes
        public static final int attr184 = 184;
        @AttrRes
        public static final int attr308 = 308;
        @AttrRes
        public static final int attr355 = 355;
        @AttrRes
        public static final int attr740 = 740;
        @AttrRes
        public static final int attr185 = 185;
        @AttrRes
        public static final int attr137 = 137;
        @AttrRes
        public static final int attr1017 = 1017;
        @AttrRes
        public static final int attr637 = 637;
        @AttrRes
        public static final int attr580 = 580;
        @AttrRes
        public static final int attr939 = 939;
        @AttrRes
        public static final int attr968 = 968;
        @AttrRes
        public static final int attr912 = 912;
        @AttrRes
        public static final int attr337 = 337;
        @AttrRes
        public static final int attr262 = 262;
        @AttrRes
        public static final int attr495 = 495;
        @AttrRes
        public static final int attr409 = 409;
        @AttrRes
        public static final int attr1121 = 1121;
        @AttrRes
        public static final int attr318 = 318;
        @AttrRes
        public static final int attr500 = 500;
        @AttrRes
        public static final int attr569 = 569;
        @AttrRes
        public static final int attr437 = 437;
        @AttrRes
        public static final int attr1073 = 1073;
        @AttrRes
        public static final int attr147 = 147;
        @AttrRes
        public static final int attr326 = 326;
        @AttrRes
        public static final int attr1106 = 1106;
        @AttrRes
        public static final int attr677 = 677;
        @AttrRes
        public static final int attr454 = 454;
        @AttrRes
        public static final int attr590 = 590;
        @AttrRes
        public static final int attr142 = 142;
        @AttrRes
        public static final int attr342 = 342;
        @AttrRes
        public static final int attr257 = 257;
        @AttrRes
        public static final int attr67 = 67;
        @AttrRes
        public static final int attr261 = 261;
        @AttrRes
        public static final int attr636 = 636;
        @AttrRes
        public static final int attr811 = 811;
        @AttrRes
        public static final int attr1103 = 1103;
        @AttrRes
        public static final int attr793 = 793;
        @AttrRes
        public static final int attr126 = 126;
        @AttrRes
        public static final int attr149 = 149;
        @AttrRes
        public static final int attr1008 = 1008;
        @AttrRes
        public static final int attr376 = 376;
        @AttrRes
        public static final int attr1082 = 1082;
        @AttrRes
        public static final int attr1141 = 1141;
        @AttrRes
        public static final int attr1113 = 1113;
        @AttrRes
        public static final int attr975 = 975;
        @AttrRes
        public static final int attr396 = 396;
        @AttrRes
        public static final int attr341 = 341;
        @AttrRes
        public static final int attr84 = 84;
        @AttrRes
        public static final int attr466 = 466;
        @AttrRes
        public static final int attr166 = 166;
        @AttrRes
        public static final int attr689 = 689;
        @AttrRes
        public static final int attr873 = 873;
        @AttrRes
        public static final int attr153 = 153;
        @AttrRes
        public static final int attr1123 = 1123;
        @AttrRes
        public static final int attr676 = 676;
        @AttrRes
        public static final int attr753 = 753;
        @AttrRes
        public static final int attr240 = 240;
        @AttrRes
        public static final int attr206 = 206;
        @AttrRes
        public static final int attr808 = 808;
        @AttrRes
        public static final int attr1013 = 1013;
        @AttrRes
        public static final int attr264 = 264;
        @AttrRes
        public static final int attr698 = 698;
        @AttrRes
        public static final int attr294 = 294;
        @AttrRes
        public static final int attr539 = 539;
        @AttrRes
        public static final int attr256 = 256;
        @AttrRes
        public static final int attr916 = 916;
        @AttrRes
        public static final int attr121 = 121;
        @AttrRes
        public static final int attr527 = 527;
        @AttrRes
        public static final int attr635 = 635;
        @AttrRes
        public static final int attr253 = 253;
        @AttrRes
        public static final int attr93 = 93;
        @AttrRes
        public static final int attr601 = 601;
        @AttrRes
        public static final int attr959 = 959;
        @AttrRes
        public static final int attr915 = 915;
        @AttrRes
        public static final int attr171 = 171;
        @AttrRes
        public static final int attr1105 = 1105;
        @AttrRes
        public static final int attr370 = 370;
        @AttrRes
        public static final int attr462 = 462;
        @AttrRes
        public static final int attr86 = 86;
        @AttrRes
        public static final int attr982 = 982;
        @AttrRes
        public static final int attr623 = 623;
        @AttrRes
        public static final int attr722 = 722;
        @AttrRes
        public static final int attr456 = 456;
        @AttrRes
        public static final int attr1049 = 1049;
        @AttrRes
        public static final int attr1147 = 1147;
        @AttrRes
        public static final int attr510 = 510;
        @AttrRes
        public static final int attr875 = 875;
        @AttrRes
        public static final int attr988 = 988;
        @AttrRes
        public static final int attr296 = 296;
        @AttrRes
        public static final int attr144 = 144;
        @AttrRes
        public static final int attr448 = 448;
        @AttrRes
        public static final int attr293 = 293;
        @AttrRes
        public static final int attr578 = 578;
        @AttrRes
        public static final int attr942 = 942;
        @AttrRes
        public static final int attr415 = 415;
        @AttrRes
        public static final int attr449 = 449;
        @AttrRes
        public static final int attr1025 = 1025;
        @AttrRes
        public static final int attr181 = 181;
        @AttrRes
        public static final int attr1091 = 1091;
        @AttrRes
        public static final int attr161 = 161;
        @AttrRes
        public static final int attr412 = 412;
        @AttrRes
        public static final int attr749 = 749;
        @AttrRes
        public static final int attr611 = 611;
        @AttrRes
        public static final int attr236 = 236;
        @AttrRes
        public static final int attr1174 = 1174;
        @AttrRes
        public static final int attr949 = 949;
        @AttrRes
        public static final int attr1188 = 1188;
        @AttrRes
        public static final int attr402 = 402;
        @AttrRes
        public static final int attr731 = 731;
        @AttrRes
        public static final int attr1064 = 1064;
        @AttrRes
        public static final int attr1074 = 1074;
        @AttrRes
        public static final int attr1128 = 1128;
        @AttrRes
        public static final int attr1134 = 1134;
        @AttrRes
        public static final int attr845 = 845;
        @AttrRes
        public static final int attr1176 = 1176;
        @AttrRes
        public static final int attr596 = 596;
        @AttrRes
        public static final int attr532 = 532;
        @AttrRes
        public static final int attr851 = 851;
        @AttrRes
        public static final int attr1029 = 1029;
        @AttrRes
        public static final int attr957 = 957;
        @AttrRes
        public static final int attr941 = 941;
        @AttrRes
        public static final int attr418 = 418;
        @AttrRes
        public static final int attr68 = 68;
        @AttrRes
        public static final int attr1036 = 1036;
        @AttrRes
        public static final int attr1098 = 1098;
        @AttrRes
        public static final int attr1027 = 1027;
        @AttrRes
        public static final int attr746 = 746;
        @AttrRes
        public static final int attr397 = 397;
        @AttrRes
        public static final int attr165 = 165;
        @AttrRes
        public static final int attr647 = 647;
        @AttrRes
        public static final int attr1033 = 1033;
        @AttrRes
        public static final int attr646 = 646;
        @AttrRes
        public static final int attr101 = 101;
        @AttrRes
        public static final int attr985 = 985;
        @AttrRes
        public static final int attr175 = 175;
        @AttrRes
        public static final int attr338 = 338;
        @AttrRes
        public static final int attr451 = 451;
        @AttrRes
        public static final int attr521 = 521;
        @AttrRes
        public static final int attr480 = 480;
        @AttrRes
        public static final int attr1059 = 1059;
        @AttrRes
        public static final int attr515 = 515;
        @AttrRes
        public static final int attr538 = 538;
        @AttrRes
        public static final int attr1087 = 1087;
        @AttrRes
        public static final int attr315 = 315;
        @AttrRes
        public static final int attr813 = 813;
        @AttrRes
        public static final int attr217 = 217;
        @AttrRes
        public static final int attr561 = 561;
        @AttrRes
        public static final int attr312 = 312;
        @AttrRes
        public static final int attr970 = 970;
        @AttrRes
        public static final int attr228 = 228;
        @AttrRes
        public static final int attr743 = 743;
        @AttrRes
        public static final int attr586 = 586;
        @AttrRes
        public static final int attr352 = 352;
        @AttrRes
        public static final int attr762 = 762;
        @AttrRes
        public static final int attr1088 = 1088;
        @AttrRes
        public static final int attr485 = 485;
        @AttrRes
        public static final int attr478 = 478;
        @AttrRes
        public static final int attr534 = 534;
        @AttrRes
        public static final int attr362 = 362;
        @AttrRes
        public static final int attr1172 = 1172;
        @AttrRes
        public static final int attr573 = 573;
        @AttrRes
        public static final int attr557 = 557;
        @AttrRes
        public static final int attr736 = 736;
        @AttrRes
        public static final int attr852 = 852;
        @AttrRes
        public static final int attr201 = 201;
        @AttrRes
        public static final int attr1081 = 1081;
        @AttrRes
        public static final int attr691 = 691;
        @AttrRes
        public static final int attr757 = 757;
        @AttrRes
        public static final int attr447 = 447;
        @AttrRes
        public static final int attr1199 = 1199;
        @AttrRes
        public static final int attr459 = 459;
        @AttrRes
        public static final int attr110 = 110;
        @AttrRes
        public static final int attr893 = 893;
        @AttrRes
        public static final int attr327 = 327;
        @AttrRes
        public static final int attr566 = 566;
        @AttrRes
        public static final int attr910 = 910;
        @AttrRes
        public static final int attr530 = 530;
        @AttrRes
        public static final int attr1010 = 1010;
        @AttrRes
        public static final int attr272 = 272;
        @AttrRes
        public static final int attr1137 = 1137;
        @AttrRes
        public static final int attr824 = 824;
        @AttrRes
        public static final int attr289 = 289;
        @AttrRes
        public static final int attr924 = 924;
        @AttrRes
        public static final int attr300 = 300;
        @AttrRes
        public static final int attr350 = 350;
        @AttrRes
        public static final int attr340 = 340;
        @AttrRes
        public static final int attr1124 = 1124;
        @AttrRes
        public static final int attr754 = 754;
        @AttrRes
        public static final int attr1048 = 1048;
        @AttrRes
        public static final int attr882 = 882;
        @AttrRes
        public static final int attr830 = 830;
        @AttrRes
        public static final int attr322 = 322;
        @AttrRes
        public static final int attr274 = 274;
        @AttrRes
        public static final int attr981 = 981;
        @AttrRes
        public static final int attr788 = 788;
        @AttrRes
        public static final int attr825 = 825;
        @AttrRes
        public static final int attr436 = 436;
        @AttrRes
        public static final int attr653 = 653;
        @AttrRes
        public static final int attr455 = 455;
        @AttrRes
        public static final int attr393 = 393;
        @AttrRes
        public static final int attr319 = 319;
        @AttrRes
        public static final int attr759 = 759;
        @AttrRes
        public static final int attr696 = 696;
        @AttrRes
        public static final int attr218 = 218;
        @AttrRes
        public static final int attr388 = 388;
        @AttrRes
        public static final int attr911 = 911;
        @AttrRes
        public static final int attr665 = 665;
        @AttrRes
        public static final int attr174 = 174;
        @AttrRes
        public static final int attr838 = 838;
        @AttrRes
        public static final int attr1063 = 1063;
        @AttrRes
        public static final int attr972 = 972;
        @AttrRes
        public static final int attr88 = 88;
        @AttrRes
        public static final int attr411 = 411;
        @AttrRes
        public static final int attr435 = 435;
        @AttrRes
        public static final int attr410 = 410;
        @AttrRes
        public static final int attr859 = 859;
        @AttrRes
        public static final int attr805 = 805;
        @AttrRes
        public static final int attr1055 = 1055;
        @AttrRes
        public static final int attr631 = 631;
        @AttrRes
        public static final int attr1164 = 1164;
        @AttrRes
        public static final int attr375 = 375;
        @AttrRes
        public static final int attr595 = 595;
        @AttrRes
        public static final int attr159 = 159;
        @AttrRes
        public static final int attr295 = 295;
        @AttrRes
        public static final int attr559 = 559;
        @AttrRes
        public static final int attr498 = 498;
        @AttrRes
        public static final int attr204 = 204;
        @AttrRes
        public static final int attr232 = 232;
        @AttrRes
        public static final int attr1092 = 1092;
        @AttrRes
        public static final int attr994 = 994;
        @AttrRes
        public static final int attr357 = 357;
        @AttrRes
        public static final int attr675 = 675;
        @AttrRes
        public static final int attr796 = 796;
        @AttrRes
        public static final int attr131 = 131;
        /**
         * Last entry. Adding fields after it is safe for callers that reference fields by name.
         * Removing or renumbering one breaks source callers at compile time but not
         * already-compiled ones.
         */
        @AttrRes
        public static final int attr642 = 642;
    }
}
