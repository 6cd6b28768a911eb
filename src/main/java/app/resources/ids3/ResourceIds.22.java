package app.resources.ids3;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

// Nested groups of resource id constants for attributes, arrays and animations.
public final class ResourceIds {

    /**
     * Every constant here is named after its own value, so attrId331 holds 331. Names are unique,
     * which keeps the values unique within this group. If a value changes, rename the field to
     * match, or the name will mislead every caller.
     */
    public static final class AttrIds {
        @AttrRes
        public static final int attrId331 = 331;
        @AttrRes
        public static final int attrId180 = 180;
        @AttrRes
        public static final int attrId1171 = 1171;
        @AttrRes
        public static final int attrId700 = 700;
        @AttrRes
        public static final int attrId617 = 617;
        @AttrRes
        public static final int attrId711 = 711;
        @AttrRes
        public static final int attrId196 = 196;
        @AttrRes
        public static final int attrId735 = 735;
        @AttrRes
        public static final int attrId891 = 891;
        @AttrRes
        public static final int attrId536 = 536;
        @AttrRes
        public static final int attrId914 = 914;
        @AttrRes
        public static final int attrId1148 = 1148;
        @AttrRes
        public static final int attrId1133 = 1133;
        @AttrRes
        public static final int attrId168 = 168;
        @AttrRes
        public static final int attrId571 = 571;
        @AttrRes
        public static final int attrId85 = 85;
        @AttrRes
        public static final int attrId1198 = 1198;
        @AttrRes
        public static final int attrId792 = 792;
        @AttrRes
        public static final int attrId457 = 457;
        @AttrRes
        public static final int attrId1022 = 1022;
        @AttrRes
        public static final int attrId1125 = 1125;
        @AttrRes
        public static final int attrId1012 = 1012;
        @AttrRes
        public static final int attrId965 = 965;
        @AttrRes
        public static final int attrId857 = 857;
        @AttrRes
        public static final int attrId1131 = 1131;
        @AttrRes
        public static final int attrId933 = 933;
        @AttrRes
        public static final int attrId125 = 125;
        @AttrRes
        public static final int attrId270 = 270;
        @AttrRes
        public static final int attrId245 = 245;
        @AttrRes
        public static final int attrId162 = 162;
        @AttrRes
        public static final int attrId157 = 157;
        @AttrRes
        public static final int attrId311 = 311;
        @AttrRes
        public static final int attrId387 = 387;
        @AttrRes
        public static final int attrId222 = 222;
        @AttrRes
        public static final int attrId1108 = 1108;
        @AttrRes
        public static final int attrId430 = 430;
        @AttrRes
        public static final int attrId1185 = 1185;
        @AttrRes
        public static final int attrId733 = 733;
        @AttrRes
        public static final int attrId854 = 854;
        @AttrRes
        public static final int attrId1189 = 1189;
        @AttrRes
        public static final int attrId953 = 953;
        @AttrRes
        public static final int attrId1155 = 1155;
        @AttrRes
        public static final int attrId1195 = 1195;
        @AttrRes
        public static final int attrId1119 = 1119;
        @AttrRes
        public static final int attrId259 = 259;
        @AttrRes
        public static final int attrId867 = 867;
        @AttrRes
        public static final int attrId95 = 95;
        @AttrRes
        public static final int attrId667 = 667;
        @AttrRes
        public static final int attrId78 = 78;
        @AttrRes
        public static final int attrId785 = 785;
        @AttrRes
        public static final int attrId100 = 100;
        @AttrRes
        public static final int attrId976 = 976;
        @AttrRes
        public static final int attrId681 = 681;
        @AttrRes
        public static final int attrId773 = 773;
        @AttrRes
        public static final int attrId932 = 932;
        @AttrRes
        public static final int attrId170 = 170;
        @AttrRes
        public static final int attrId856 = 856;
        @AttrRes
        public static final int attrId122 = 122;
        @AttrRes
        public static final int attrId450 = 450;
        @AttrRes
        public static final int attrId1142 = 1142;
        @AttrRes
        public static final int attrId826 = 826;
        @AttrRes
        public static final int attrId299 = 299;
        @AttrRes
        public static final int attrId1079 = 1079;
        @AttrRes
        public static final int attrId582 = 582;
        @AttrRes
        public static final int attrId1093 = 1093;
        @AttrRes
        public static final int attrId443 = 443;
        @AttrRes
        public static final int attrId905 = 905;
        @AttrRes
        public static final int attrId1032 = 1032;
        @AttrRes
        public static final int attrId440 = 440;
        @AttrRes
        public static final int attrId858 = 858;
        @AttrRes
        public static final int attrId221 = 221;
        @AttrRes
        public static final int attrId946 = 946;
        @AttrRes
        public static final int attrId922 = 922;
        @AttrRes
        public static final int attrId156 = 156;
        @AttrRes
        public static final int attrId414 = 414;
        @AttrRes
        public static final int attrId148 = 148;
        @AttrRes
        public static final int attrId589 = 589;
        @AttrRes
        public static final int attrId114 = 114;
        @AttrRes
        public static final int attrId425 = 425;
        @AttrRes
        public static final int attrId1180 = 1180;
        @AttrRes
        public static final int attrId935 = 935;
        @AttrRes
        public static final int attrId183 = 183;
        @AttrRes
        public static final int attrId973 = 973;
        @AttrRes
        public static final int attrId544 = 544;
        @AttrRes
        public static final int attrId309 = 309;
        @AttrRes
        public static final int attrId1138 = 1138;
        @AttrRes
        public static final int attrId543 = 543;
        @AttrRes
        public static final int attrId1166 = 1166;
        @AttrRes
        public static final int attrId678 = 678;
        @AttrRes
        public static final int attrId278 = 278;
        @AttrRes
        public static final int attrId286 = 286;
        @AttrRes
        public static final int attrId130 = 130;
        @AttrRes
        public static final int attrId1011 = 1011;
        @AttrRes
        public static final int attrId1044 = 1044;
        @AttrRes
        public static final int attrId275 = 275;
        @AttrRes
        public static final int attrId1071 = 1071;
        @AttrRes
        public static final int attrId475 = 475;
        @AttrRes
        public static final int attrId71 = 71;
        @AttrRes
        public static final int attrId368 = 368;
        @AttrRes
        public static final int attrId926 = 926;
        @AttrRes
        public static final int attrId379 = 379;
        @AttrRes
        public static final int attrId366 = 366;
        @AttrRes
        public static final int attrId382 = 382;
        @AttrRes
        public static final int attrId401 = 401;
        @AttrRes
        public static final int attrId984 = 984;
        @AttrRes
        public static final int attrId1144 = 1144;
        @AttrRes
        public static final int attrId568 = 568;
        @AttrRes
        public static final int attrId583 = 583;
        @AttrRes
        public static final int attrId1034 = 1034;
        @AttrRes
        public static final int attrId779 = 779;
        @AttrRes
        public static final int attrId330 = 330;
        @AttrRes
        public static final int attrId344 = 344;
        @AttrRes
        public static final int attrId649 = 649;
        @AttrRes
        public static final int attrId533 = 533;
        @AttrRes
        public static final int attrId887 = 887;
        @AttrRes
        public static final int attrId120 = 120;
        @AttrRes
        public static final int attrId70 = 70;
        @AttrRes
        public static final int attrId230 = 230;
        @AttrRes
        public static final int attrId593 = 593;
        @AttrRes
        public static final int attrId668 = 668;
        @AttrRes
        public static final int attrId102 = 102;
        @AttrRes
        public static final int attrId398 = 398;
        @AttrRes
        public static final int attrId164 = 164;
        @AttrRes
        public static final int attrId701 = 701;
        @AttrRes
        public static final int attrId1140 = 1140;
        @AttrRes
        public static final int attrId394 = 394;
        @AttrRes
        public static final int attrId325 = 325;
        @AttrRes
        public static final int attrId625 = 625;
        @AttrRes
        public static final int attrId837 = 837;
        @AttrRes
        public static final int attrId317 = 317;
        @AttrRes
        public static final int attrId81 = 81;
        @AttrRes
        public static final int attrId179 = 179;
        @AttrRes
        public static final int attrId885 = 885;
        @AttrRes
        public static final int attrId621 = 621;
        @AttrRes
        public static final int attrId844 = 844;
        @AttrRes
        public static final int attrId695 = 695;
        @AttrRes
        public static final int attrId1086 = 1086;
        @AttrRes
        public static final int attrId378 = 378;
        @AttrRes
        public static final int attrId585 = 585;
        @AttrRes
        public static final int attrId904 = 904;
        @AttrRes
        public static final int attrId758 = 758;
        @AttrRes
        public static final int attrId921 = 921;
        @AttrRes
        public static final int attrId347 = 347;
        @AttrRes
        public static final int attrId548 = 548;
        @AttrRes
        public static final int attrId801 = 801;
        @AttrRes
        public static final int attrId989 = 989;
        @AttrRes
        public static final int attrId843 = 843;
        @AttrRes
        public static final int attrId833 = 833;
        @AttrRes
        public static final int attrId991 = 991;
        @AttrRes
        public static final int attrId889 = 889;
        @AttrRes
        public static final int attrId66 = 66;
        @AttrRes
        public static final int attrId1005 = 1005;
        @AttrRes
        public static final int attrId1169 = 1169;
        @AttrRes
        public static final int attrId555 = 555;
        @AttrRes
        public static final int attrId671 = 671;
        @AttrRes
        public static final int attrId508 = 508;
        @AttrRes
        public static final int attrId920 = 920;
        @AttrRes
        public static final int attrId143 = 143;
        @AttrRes
        public static final int attrId908 = 908;
        @AttrRes
        public static final int attrId895 = 895;
        @AttrRes
        public static final int attrId313 = 313;
        @AttrRes
        public static final int attrId778 = 778;
        @AttrRes
        public static final int attrId876 = 876;
        @AttrRes
        public static final int attrId1077 = 1077;
        @AttrRes
        public static final int attrId395 = 395;
        @AttrRes
        public static final int attrId356 = 356;
        @AttrRes
        public static final int attrId632 = 632;
        @AttrRes
        public static final int attrId1037 = 1037;
        @AttrRes
        public static final int attrId547 = 547;
        @AttrRes
        public static final int attrId943 = 943;
        @AttrRes
        public static final int attrId1020 = 1020;
        @AttrRes
        public static final int attrId513 = 513;
        @AttrRes
        public static final int attrId643 = 643;
        @AttrRes
        public static final int attrId307 = 307;
        @AttrRes
        public static final int attrId501 = 501;
        @AttrRes
        public static final int attrId1117 = 1117;
        @AttrRes
        public static final int attrId761 = 761;
        @AttrRes
        public static final int attrId94 = 94;
        @AttrRes
        public static final int attrId1096 = 1096;
        @AttrRes
        public static final int attrId483 = 483;
        @AttrRes
        public static final int attrId835 = 835;
        @AttrRes
        public static final int attrId302 = 302;
        @AttrRes
        public static final int attrId197 = 197;
        @AttrRes
        public static final int attrId136 = 136;
        @AttrRes
        public static final int attrId460 = 460;
        @AttrRes
        public static final int attrId692 = 692;
        @AttrRes
        public static final int attrId403 = 403;
        @AttrRes
        public static final int attrId106 = 106;
        @AttrRes
        public static final int attrId791 = 791;
        @AttrRes
        public static final int attrId1023 = 1023;
        @AttrRes
        public static final int attrId535 = 535;
        @AttrRes
        public static final int attrId419 = 419;
        @AttrRes
        public static final int attrId374 = 374;
        @AttrRes
        public static final int attrId1165 = 1165;
        @AttrRes
        public static final int attrId1127 = 1127;
        @AttrRes
        public static final int attrId934 = 934;
        @AttrRes
        public static final int attrId1041 = 1041;
        @AttrRes
        public static final int attrId948 = 948;
        @AttrRes
        public static final int attrId769 = 769;
        @AttrRes
        public static final int attrId952 = 952;
        @AttrRes
        public static final int attrId627 = 627;
        @AttrRes
        public static final int attrId1146 = 1146;
        @AttrRes
        public static final int attrId616 = 616;
        @AttrRes
        public static final int attrId1157 = 1157;
        @AttrRes
        public static final int attrId91 = 91;
        @AttrRes
        public static final int attrId384 = 384;
        @AttrRes
        public static final int attrId822 = 822;
        @AttrRes
        public static final int attrId140 = 140;
        @AttrRes
        public static final int attrId74 = 74;
        @AttrRes
        public static final int attrId795 = 795;
        @AttrRes
        public static final int attrId243 = 243;
        @AttrRes
        public static final int attrId760 = 760;
        @AttrRes
        public static final int attrId871 = 871;
        @AttrRes
        public static final int attrId1072 = 1072;
        @AttrRes
        public static final int attrId869 = 869;
        @AttrRes
        public static final int attrId748 = 748;
        @AttrRes
        public static final int attrId303 = 303;
        @AttrRes
        public static final int attrId1191 = 1191;
        @AttrRes
        public static final int attrId683 = 683;
        @AttrRes
        public static final int attrId72 = 72;
        @AttrRes
        public static final int attrId413 = 413;
        @AttrRes
        public static final int attrId474 = 474;
        @AttrRes
        public static final int attrId517 = 517;
        @AttrRes
        public static final int attrId463 = 463;
        @AttrRes
        public static final int attrId713 = 713;
        @AttrRes
        public static final int attrId1060 = 1060;
        @AttrRes
        public static final int attrId212 = 212;
        @AttrRes
        public static final int attrId767 = 767;
        @AttrRes
        public static final int attrId301 = 301;
        @AttrRes
        public static final int attrId560 = 560;
        @AttrRes
        public static final int attrId155 = 155;
        @AttrRes
        public static final int attrId661 = 661;
        @AttrRes
        public static final int attrId737 = 737;
        @AttrRes
        public static final int attrId648 = 648;
        @AttrRes
        public static final int attrId726 = 726;
        @AttrRes
        public static final int attrId118 = 118;
    }

    /**
     * These three values are 61 to 63. They sit between the highest animation id (60) and the
     * lowest attribute id (66), so no id here equals an id in the other two groups. Keep new
     * entries outside the ranges already used if callers mix ids from different groups.
     */
    public static final class ArrayIds {
        @ArrayRes
        public static final int arrayId61 = 61;
        @ArrayRes
        public static final int arrayId62 = 62;
        @ArrayRes
        public static final int arrayId63 = 63;
    }

    /**
     * The values here cover 1 to 60 with no gaps, one constant per number, listed in no numeric
     * order. Each name matches its value, so animId12 holds 12. Adding an entry outside 1 to 60
     * could collide with the array ids (61 to 63) or the attribute ids (66 and up).
     */
    public static final class AnimIds {
        @AnimRes
        public static final int animId12 = 12;
        @AnimRes
        public static final int animId27 = 27;
        @AnimRes
        public static final int animId26 = 26;
        @AnimRes
        public static final int animId41 = 41;
        @AnimRes
        public static final int animId19 = 19;
        @AnimRes
        public static final int animId20 = 20;
        @AnimRes
        public static final int animId40 = 40;
        @AnimRes
        public static final int animId46 = 46;
        @AnimRes
        public static final int animId52 = 52;
        @AnimRes
        public static final int animId44 = 44;
        @AnimRes
        public static final int animId35 = 35;
        @AnimRes
        public static final int animId50 = 50;
        @AnimRes
        public static final int animId13 = 13;
        @AnimRes
        public static final int animId53 = 53;
        @AnimRes
        public static final int animId24 = 24;
        @AnimRes
        public static final int animId56 = 56;
        @AnimRes
        public static final int animId45 = 45;
        @AnimRes
        public static final int animId29 = 29;
        @AnimRes
        public static final int animId1 = 1;
        @AnimRes
        public static final int animId54 = 54;
        @AnimRes
        public static final int animId49 = 49;
        @AnimRes
        public static final int animId6 = 6;
        @AnimRes
        public static final int animId10 = 10;
        @AnimRes
        public static final int animId34 = 34;
        @AnimRes
        public static final int animId42 = 42;
        @AnimRes
        public static final int animId60 = 60;
        @AnimRes
        public static final int animId16 = 16;
        @AnimRes
        public static final int animId33 = 33;
        @AnimRes
        public static final int animId36 = 36;
        @AnimRes
        public static final int animId2 = 2;
        @AnimRes
        public static final int animId48 = 48;
        @AnimRes
        public static final int animId14 = 14;
        @AnimRes
        public static final int animId17 = 17;
        @AnimRes
        public static final int animId4 = 4;
        @AnimRes
        public static final int animId21 = 21;
        @AnimRes
        public static final int animId58 = 58;
        @AnimRes
        public static final int animId30 = 30;
        @AnimRes
        public static final int animId23 = 23;
        @AnimRes
        public static final int animId5 = 5;
        @AnimRes
        public static final int animId38 = 38;
        @AnimRes
        public static final int animId47 = 47;
        @AnimRes
        public static final int animId25 = 25;
        @AnimRes
        public static final int animId22 = 22;
        @AnimRes
        public static final int animId32 = 32;
        @AnimRes
        public static final int animId15 = 15;
        @AnimRes
        public static final int animId37 = 37;
        @AnimRes
        public static final int animId59 = 59;
        @AnimRes
        public static final int animId51 = 51;
        @AnimRes
        public static final int animId8 = 8;
        @AnimRes
        public static final int animId57 = 57;
        @AnimRes
        public static final int animId7 = 7;
        @AnimRes
        public static final int animId39 = 39;
        @AnimRes
        public static final int animId18 = 18;
        @AnimRes
        public static final int animId3 = 3;
        @AnimRes
        public static final int animId31 = 31;
        @AnimRes
        public static final int animId43 = 43;
        @AnimRes
        public static final int animId28 = 28;
        @AnimRes
        public static final int animId11 = 11;
        @AnimRes
        public static final int animId9 = 9;
        @AnimRes
        public static final int animId55 = 55;
    }
}
