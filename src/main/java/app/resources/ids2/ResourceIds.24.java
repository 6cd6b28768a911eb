package app.resources.ids2;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds int resource identifiers grouped by resource type, one nested class per type, so a caller
 * picks the group that matches the resource it loads. Every field is a compile-time constant. Java
 * inlines such constants into the classes that read them, so if a value here changes, every class
 * that uses it has to be recompiled, or it keeps the old number.
 */
public final class ResourceIds {
    public static final class AttrIds {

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

}
