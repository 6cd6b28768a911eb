package app.resources.ids2;

import androidx.annotation.AttrRes;

/**
 * Holds a nested set of attribute resource identifier constants.
 */
public final class ResourceIds {
  /**
   * Every field here is a static final int set from a literal, so it is a compile-time constant
   * that Java copies into each class that reads it. Changing a value has no effect on those
   * classes until they are recompiled.
   */
  public static final class IdentifierManager {
      /**
       * AttrRes is an annotation that lint reads to check that an int passed where an attribute
       * identifier is expected comes from a field marked this way. It adds no check at run time,
       * so any int still compiles and runs.
       */
      @AttrRes
      public static final int attr469 = 469;
      @AttrRes
      public static final int attr441 = 441;
      @AttrRes
      public static final int attr400 = 400;
      @AttrRes
      public static final int attr511 = 511;
      @AttrRes
      public static final int attr313 = 313;
      @AttrRes
      public static final int attr566 = 566;
      @AttrRes
      public static final int attr1064 = 1064;
      @AttrRes
      public static final int attr141 = 141;
      @AttrRes
      public static final int attr575 = 575;
      @AttrRes
      public static final int attr1169 = 1169;
      @AttrRes
      public static final int attr1157 = 1157;
      @AttrRes
      public static final int attr602 = 602;
      @AttrRes
      public static final int attr181 = 181;
      @AttrRes
      public static final int attr222 = 222;
      @AttrRes
      public static final int attr1167 = 1167;
      @AttrRes
      public static final int attr641 = 641;
      @AttrRes
      public static final int attr153 = 153;
      @AttrRes
      public static final int attr227 = 227;
      @AttrRes
      public static final int attr608 = 608;
      @AttrRes
      public static final int attr572 = 572;
      @AttrRes
      public static final int attr1158 = 1158;
      @AttrRes
      public static final int attr617 = 617;
      @AttrRes
      public static final int attr1115 = 1115;
      @AttrRes
      public static final int attr291 = 291;
      @AttrRes
      public static final int attr969 = 969;
      @AttrRes
      public static final int attr687 = 687;
      @AttrRes
      public static final int attr963 = 963;
      @AttrRes
      public static final int attr380 = 380;
      @AttrRes
      public static final int attr431 = 431;
      @AttrRes
      public static final int attr1083 = 1083;
      @AttrRes
      public static final int attr175 = 175;
      @AttrRes
      public static final int attr986 = 986;
      @AttrRes
      public static final int attr898 = 898;
      @AttrRes
      public static final int attr837 = 837;
      @AttrRes
      public static final int attr780 = 780;
      @AttrRes
      public static final int attr573 = 573;
      @AttrRes
      public static final int attr623 = 623;
      @AttrRes
      public static final int attr564 = 564;
      @AttrRes
      public static final int attr642 = 642;
      @AttrRes
      public static final int attr351 = 351;
      @AttrRes
      public static final int attr416 = 416;
      @AttrRes
      public static final int attr874 = 874;
      @AttrRes
      public static final int attr190 = 190;
      @AttrRes
      public static final int attr620 = 620;
      @AttrRes
      public static final int attr520 = 520;
      @AttrRes
      public static final int attr1230 = 1230;
      @AttrRes
      public static final int attr812 = 812;
      @AttrRes
      public static final int attr902 = 902;
      @AttrRes
      public static final int attr953 = 953;
      @AttrRes
      public static final int attr1027 = 1027;
      @AttrRes
      public static final int attr904 = 904;
      @AttrRes
      public static final int attr1192 = 1192;
      @AttrRes
      public static final int attr100 = 100;
      @AttrRes
      public static final int attr528 = 528;
      @AttrRes
      public static final int attr1171 = 1171;
      @AttrRes
      public static final int attr359 = 359;
      /**
       * attr72 holds the smallest value in this set. All values here are positive and stay well
       * inside the int range.
       */
      @AttrRes
      public static final int attr72 = 72;
      @AttrRes
      public static final int attr1048 = 1048;
      @AttrRes
      public static final int attr612 = 612;
      @AttrRes
      public static final int attr925 = 925;
      @AttrRes
      public static final int attr513 = 513;
      @AttrRes
      public static final int attr599 = 599;
      @AttrRes
      public static final int attr1070 = 1070;
      @AttrRes
      public static final int attr1162 = 1162;
      @AttrRes
      public static final int attr377 = 377;
      @AttrRes
      public static final int attr344 = 344;
      @AttrRes
      public static final int attr694 = 694;
      @AttrRes
      public static final int attr847 = 847;
      @AttrRes
      public static final int attr430 = 430;
      @AttrRes
      public static final int attr811 = 811;
      @AttrRes
      public static final int attr1103 = 1103;
      @AttrRes
      public static final int attr977 = 977;
      @AttrRes
      public static final int attr666 = 666;
      @AttrRes
      public static final int attr216 = 216;
      @AttrRes
      public static final int attr266 = 266;
      @AttrRes
      public static final int attr284 = 284;
      @AttrRes
      public static final int attr900 = 900;
      @AttrRes
      public static final int attr747 = 747;
      @AttrRes
      public static final int attr1256 = 1256;
      @AttrRes
      public static final int attr802 = 802;
      @AttrRes
      public static final int attr228 = 228;
      @AttrRes
      public static final int attr298 = 298;
      @AttrRes
      public static final int attr125 = 125;
      @AttrRes
      public static final int attr726 = 726;
      @AttrRes
      public static final int attr818 = 818;
      @AttrRes
      public static final int attr202 = 202;
      @AttrRes
      public static final int attr1178 = 1178;
      @AttrRes
      public static final int attr287 = 287;
      @AttrRes
      public static final int attr1232 = 1232;
      @AttrRes
      public static final int attr1194 = 1194;
      @AttrRes
      public static final int attr241 = 241;
      @AttrRes
      public static final int attr1175 = 1175;
      @AttrRes
      public static final int attr939 = 939;
      @AttrRes
      public static final int attr723 = 723;
      @AttrRes
      public static final int attr988 = 988;
      @AttrRes
      public static final int attr1075 = 1075;
      @AttrRes
      public static final int attr211 = 211;
      @AttrRes
      public static final int attr815 = 815;
      @AttrRes
      public static final int attr695 = 695;
      @AttrRes
      public static final int attr213 = 213;
      @AttrRes
      public static final int attr776 = 776;
      @AttrRes
      public static final int attr296 = 296;
      @AttrRes
      public static final int attr849 = 849;
      @AttrRes
      public static final int attr894 = 894;
      @AttrRes
      public static final int attr1110 = 1110;
      @AttrRes
      public static final int attr702 = 702;
      @AttrRes
      public static final int attr250 = 250;
      @AttrRes
      public static final int attr361 = 361;
      @AttrRes
      public static final int attr701 = 701;
      @AttrRes
      public static final int attr256 = 256;
      @AttrRes
      public static final int attr790 = 790;
      @AttrRes
      public static final int attr773 = 773;
      @AttrRes
      public static final int attr937 = 937;
      @AttrRes
      public static final int attr515 = 515;
      @AttrRes
      public static final int attr1160 = 1160;
      @AttrRes
      public static final int attr407 = 407;
      @AttrRes
      public static final int attr611 = 611;
      @AttrRes
      public static final int attr814 = 814;
      @AttrRes
      public static final int attr208 = 208;
      @AttrRes
      public static final int attr512 = 512;
      @AttrRes
      public static final int attr536 = 536;
      /**
       * attr1258 holds the largest value in this set. Adding a larger constant does not affect the
       * existing ones, since no field is derived from another.
       */
      @AttrRes
      public static final int attr1257 = 1257;
      @AttrRes
      public static final int attr628 = 628;
      @AttrRes
      public static final int attr258 = 258;
      @AttrRes
      public static final int attr985 = 985;
      @AttrRes
      public static final int attr1258 = 1258;
      @AttrRes
      public static final int attr974 = 974;
      @AttrRes
      public static final int attr878 = 878;
      @AttrRes
      public static final int attr905 = 905;
      @AttrRes
      public static final int attr452 = 452;
      @AttrRes
      public static final int attr120 = 120;
      @AttrRes
      public static final int attr797 = 797;
      @AttrRes
      public static final int attr177 = 177;
      @AttrRes
      public static final int attr218 = 218;
      @AttrRes
      public static final int attr1198 = 1198;
      @AttrRes
      public static final int attr146 = 146;
      @AttrRes
      public static final int attr545 = 545;
      @AttrRes
      public static final int attr794 = 794;
      @AttrRes
      public static final int attr1015 = 1015;
      @AttrRes
      public static final int attr136 = 136;
      @AttrRes
      public static final int attr393 = 393;
      @AttrRes
      public static final int attr1140 = 1140;
      @AttrRes
      public static final int attr962 = 962;
      @AttrRes
      public static final int attr561 = 561;
      @AttrRes
      public static final int attr892 = 892;
      @AttrRes
      public static final int attr373 = 373;
      @AttrRes
      public static final int attr606 = 606;
      @AttrRes
      public static final int attr1248 = 1248;
      @AttrRes
      public static final int attr197 = 197;
      @AttrRes
      public static final int attr570 = 570;
      @AttrRes
      public static final int attr991 = 991;
      @AttrRes
      public static final int attr1017 = 1017;
      @AttrRes
      public static final int attr1022 = 1022;
      @AttrRes
      public static final int attr917 = 917;
      @AttrRes
      public static final int attr1153 = 1153;
      @AttrRes
      public static final int attr353 = 353;
      @AttrRes
      public static final int attr842 = 842;
      @AttrRes
      public static final int attr596 = 596;
      @AttrRes
      public static final int attr1251 = 1251;
      @AttrRes
      public static final int attr235 = 235;
      @AttrRes
      public static final int attr692 = 692;
      @AttrRes
      public static final int attr336 = 336;
      @AttrRes
      public static final int attr587 = 587;
      @AttrRes
      public static final int attr1032 = 1032;
      @AttrRes
      public static final int attr460 = 460;
      @AttrRes
      public static final int attr1233 = 1233;
      @AttrRes
      public static final int attr946 = 946;
      @AttrRes
      public static final int attr354 = 354;
      @AttrRes
      public static final int attr77 = 77;
      @AttrRes
      public static final int attr300 = 300;
      @AttrRes
      public static final int attr171 = 171;
      @AttrRes
      public static final int attr948 = 948;
      @AttrRes
      public static final int attr791 = 791;
      @AttrRes
      public static final int attr550 = 550;
      @AttrRes
      public static final int attr279 = 279;
      @AttrRes
      public static final int attr637 = 637;
      @AttrRes
      public static final int attr388 = 388;
      @AttrRes
      public static final int attr1055 = 1055;
      @AttrRes
      public static final int attr663 = 663;
      @AttrRes
      public static final int attr861 = 861;
      @AttrRes
      public static final int attr81 = 81;
      @AttrRes
      public static final int attr246 = 246;
      @AttrRes
      public static final int attr439 = 439;
      @AttrRes
      public static final int attr571 = 571;
      @AttrRes
      public static final int attr1001 = 1001;
      @AttrRes
      public static final int attr958 = 958;
      @AttrRes
      public static final int attr476 = 476;
      @AttrRes
      public static final int attr1151 = 1151;
      @AttrRes
      public static final int attr1253 = 1253;
      @AttrRes
      public static final int attr613 = 613;
      @AttrRes
      public static final int attr510 = 510;
      @AttrRes
      public static final int attr891 = 891;
      @AttrRes
      public static final int attr688 = 688;
      @AttrRes
      public static final int attr372 = 372;
      @AttrRes
      public static final int attr848 = 848;
      @AttrRes
      public static final int attr1168 = 1168;
      @AttrRes
      public static final int attr1093 = 1093;
      @AttrRes
      public static final int attr827 = 827;
      @AttrRes
      public static final int attr627 = 627;
      @AttrRes
      public static final int attr232 = 232;
      @AttrRes
      public static final int attr274 = 274;
      @AttrRes
      public static final int attr207 = 207;
      @AttrRes
      public static final int attr1078 = 1078;
      @AttrRes
      public static final int attr659 = 659;
      @AttrRes
      public static final int attr260 = 260;
      @AttrRes
      public static final int attr1227 = 1227;
      @AttrRes
      public static final int attr646 = 646;
      @AttrRes
      public static final int attr210 = 210;
      @AttrRes
      public static final int attr1043 = 1043;
      @AttrRes
      public static final int attr485 = 485;
      @AttrRes
      public static final int attr135 = 135;
      @AttrRes
      public static final int attr915 = 915;
      @AttrRes
      public static final int attr180 = 180;
      @AttrRes
      public static final int attr496 = 496;
      @AttrRes
      public static final int attr553 = 553;
      @AttrRes
      public static final int attr717 = 717;
      @AttrRes
      public static final int attr1195 = 1195;
      @AttrRes
      public static final int attr911 = 911;
      @AttrRes
      public static final int attr1009 = 1009;
      @AttrRes
      public static final int attr863 = 863;
      @AttrRes
      public static final int attr337 = 337;
      @AttrRes
      public static final int attr299 = 299;
      @AttrRes
      public static final int attr774 = 774;
      @AttrRes
      public static final int attr534 = 534;
      @AttrRes
      public static final int attr660 = 660;
      @AttrRes
      public static final int attr896 = 896;
      @AttrRes
      public static final int attr724 = 724;
      @AttrRes
      public static final int attr795 = 795;
      @AttrRes
      public static final int attr1228 = 1228;
      @AttrRes
      public static final int attr850 = 850;
      @AttrRes
      public static final int attr1189 = 1189;
      @AttrRes
      public static final int attr614 = 614;
      @AttrRes
      public static final int attr906 = 906;
      @AttrRes
      public static final int attr824 = 824;
      @AttrRes
      public static final int attr1200 = 1200;
      @AttrRes
      public static final int attr312 = 312;
      @AttrRes
      public static final int attr808 = 808;
      @AttrRes
      public static final int attr968 = 968;
      @AttrRes
      public static final int attr1036 = 1036;
      @AttrRes
      public static final int attr728 = 728;
      @AttrRes
      public static final int attr329 = 329;
      @AttrRes
      public static final int attr618 = 618;
      @AttrRes
      public static final int attr759 = 759;
      @AttrRes
      public static final int attr1047 = 1047;
      @AttrRes
      public static final int attr331 = 331;
      @AttrRes
      public static final int attr201 = 201;
      @AttrRes
      public static final int attr1120 = 1120;
      @AttrRes
      public static final int attr147 = 147;
      @AttrRes
      public static final int attr1054 = 1054;
      @AttrRes
      public static final int attr690 = 690;
      @AttrRes
      public static final int attr1098 = 1098;
      @AttrRes
      public static final int attr379 = 379;
      @AttrRes
      public static final int attr498 = 498;
      @AttrRes
      public static final int attr502 = 502;
      @AttrRes
      public static final int attr788 = 788;
      @AttrRes
      public static final int attr492 = 492;
      @AttrRes
      public static final int attr1119 = 1119;
      @AttrRes
      public static final int attr1005 = 1005;
      @AttrRes
      public static final int attr198 = 198;
      @AttrRes
      public static final int attr487 = 487;
      @AttrRes
      public static final int attr738 = 738;
      @AttrRes
      public static final int attr1112 = 1112;
      @AttrRes
      public static final int attr672 = 672;
      @AttrRes
      public static final int attr347 = 347;
      @AttrRes
      public static final int attr1252 = 1252;
      @AttrRes
      public static final int attr288 = 288;
      @AttrRes
      public static final int attr652 = 652;
      @AttrRes
      public static final int attr1220 = 1220;
      @AttrRes
      public static final int attr636 = 636;
      @AttrRes
      public static final int attr1105 = 1105;
      @AttrRes
      public static final int attr764 = 764;
      @AttrRes
      public static final int attr872 = 872;
      @AttrRes
      public static final int attr105 = 105;
      @AttrRes
      public static final int attr987 = 987;
      @AttrRes
      public static final int attr1086 = 1086;
      @AttrRes
      public static final int attr1053 = 1053;
      @AttrRes
      public static final int attr475 = 475;
      @AttrRes
      public static final int attr1117 = 1117;
      @AttrRes
      public static final int attr276 = 276;
      @AttrRes
      public static final int attr341 = 341;
      @AttrRes
      public static final int attr856 = 856;
      @AttrRes
      public static final int attr113 = 113;
      @AttrRes
      public static final int attr559 = 559;
      @AttrRes
      public static final int attr870 = 870;
      @AttrRes
      public static final int attr398 = 398;
      @AttrRes
      public static final int attr648 = 648;
      @AttrRes
      public static final int attr681 = 681;
      @AttrRes
      public static final int attr385 = 385;
      @AttrRes
      public static final int attr952 = 952;
      @AttrRes
      public static final int attr806 = 806;
      @AttrRes
      public static final int attr975 = 975;
      @AttrRes
      public static final int attr162 = 162;
      @AttrRes
      public static final int attr1185 = 1185;
      @AttrRes
      public static final int attr480 = 480;
      @AttrRes
      public static final int attr194 = 194;
      @AttrRes
      public static final int attr562 = 562;
      @AttrRes
      public static final int attr855 = 855;
      @AttrRes
      public static final int attr514 = 514;
      @AttrRes
      public static final int attr677 = 677;
      @AttrRes
      public static final int attr742 = 742;
      @AttrRes
      public static final int attr275 = 275;
      @AttrRes
      public static final int attr224 = 224;
      @AttrRes
      public static final int attr733 = 733;
      @AttrRes
      public static final int attr255 = 255;
      @AttrRes
      public static final int attr653 = 653;
      @AttrRes
      public static final int attr755 = 755;
      @AttrRes
      public static final int attr1038 = 1038;
      @AttrRes
      public static final int attr472 = 472;
      @AttrRes
      public static final int attr217 = 217;
      @AttrRes
      public static final int attr616 = 616;
      @AttrRes
      public static final int attr665 = 665;
      @AttrRes
      public static final int attr889 = 889;
      @AttrRes
      public static final int attr938 = 938;
      @AttrRes
      public static final int attr718 = 718;
      @AttrRes
      public static final int attr494 = 494;
      @AttrRes
      public static final int attr318 = 318;
      @AttrRes
      public static final int attr199 = 199;
      @AttrRes
      public static final int attr500 = 500;
      @AttrRes
      public static final int attr243 = 243;
      @AttrRes
      public static final int attr966 = 966;
      @AttrRes
      public static final int attr131 = 131;
      @AttrRes
      public static final int attr626 = 626;
      @AttrRes
      public static final int attr578 = 578;
      @AttrRes
      public static final int attr584 = 584;
      @AttrRes
      public static final int attr783 = 783;
      @AttrRes
      public static final int attr446 = 446;
      @AttrRes
      public static final int attr910 = 910;
      @AttrRes
      public static final int attr854 = 854;
      @AttrRes
      public static final int attr399 = 399;
      @AttrRes
      public static final int attr186 = 186;
      @AttrRes
      public static final int attr600 = 600;
      @AttrRes
      public static final int attr242 = 242;
      @AttrRes
      public static final int attr1077 = 1077;
      @AttrRes
      public static final int attr185 = 185;
      @AttrRes
      public static final int attr1138 = 1138;
      @AttrRes
      public static final int attr196 = 196;
      @AttrRes
      public static final int attr1143 = 1143;
      @AttrRes
      public static final int attr1061 = 1061;
      @AttrRes
      public static final int attr760 = 760;
      @AttrRes
      public static final int attr558 = 558;
      @AttrRes
      public static final int attr381 = 381;
  }
}
