package app.resources.ids2;
import androidx.annotation.StyleRes;

/**
 * Holds style resource identifiers as compile-time int constants. Because each field is static
 * final with a constant initializer, Java inlines the value into every class that reads it.
 * Changing a number here only reaches callers after they are recompiled.
 */
public final class ResourceIds {
  public static final class Style {
    /**
     * Each name ends in the same digits as the value it holds, for example styleRes6307 holds
     * 6307. If a value is edited, rename the field too, or the name will point readers at the
     * wrong id.
     */
    @StyleRes
    public static final int styleRes6307 = 6307;

    @StyleRes
    public static final int styleRes6139 = 6139;

    @StyleRes
    public static final int styleRes5720 = 5720;

    @StyleRes
    public static final int styleRes5681 = 5681;

    @StyleRes
    public static final int styleRes6298 = 6298;

    @StyleRes
    public static final int styleRes5740 = 5740;

    @StyleRes
    public static final int styleRes6338 = 6338;

    @StyleRes
    public static final int styleRes6013 = 6013;

    @StyleRes
    public static final int styleRes5639 = 5639;

    @StyleRes
    public static final int styleRes5947 = 5947;

    @StyleRes
    public static final int styleRes6035 = 6035;

    @StyleRes
    public static final int styleRes6003 = 6003;

    @StyleRes
    public static final int styleRes6310 = 6310;

    @StyleRes
    public static final int styleRes5786 = 5786;

    @StyleRes
    public static final int styleRes6155 = 6155;

    @StyleRes
    public static final int styleRes5787 = 5787;

    @StyleRes
    public static final int styleRes6265 = 6265;

    @StyleRes
    public static final int styleRes5889 = 5889;

    @StyleRes
    public static final int styleRes6349 = 6349;

    @StyleRes
    public static final int styleRes6325 = 6325;

    @StyleRes
    public static final int styleRes6218 = 6218;

    @StyleRes
    public static final int styleRes5971 = 5971;

    @StyleRes
    public static final int styleRes5596 = 5596;

    @StyleRes
    public static final int styleRes5872 = 5872;

    @StyleRes
    public static final int styleRes6038 = 6038;

    @StyleRes
    public static final int styleRes6196 = 6196;

    @StyleRes
    public static final int styleRes6417 = 6417;

    @StyleRes
    public static final int styleRes5986 = 5986;

    @StyleRes
    public static final int styleRes6163 = 6163;

    @StyleRes
    public static final int styleRes5931 = 5931;

    @StyleRes
    public static final int styleRes6061 = 6061;

    @StyleRes
    public static final int styleRes5587 = 5587;

    @StyleRes
    public static final int styleRes5602 = 5602;

    @StyleRes
    public static final int styleRes5805 = 5805;

    @StyleRes
    public static final int styleRes6088 = 6088;

    @StyleRes
    public static final int styleRes6128 = 6128;

    @StyleRes
    public static final int styleRes5896 = 5896;

    @StyleRes
    public static final int styleRes6091 = 6091;

    @StyleRes
    public static final int styleRes5565 = 5565;

    @StyleRes
    public static final int styleRes6416 = 6416;

    @StyleRes
    public static final int styleRes5718 = 5718;

    @StyleRes
    public static final int styleRes6197 = 6197;

    @StyleRes
    public static final int styleRes6161 = 6161;

    @StyleRes
    public static final int styleRes5702 = 5702;

    @StyleRes
    public static final int styleRes5738 = 5738;

    @StyleRes
    public static final int styleRes5795 = 5795;

    @StyleRes
    public static final int styleRes6395 = 6395;

    @StyleRes
    public static final int styleRes6233 = 6233;

    @StyleRes
    public static final int styleRes5774 = 5774;

    @StyleRes
    public static final int styleRes6030 = 6030;

    @StyleRes
    public static final int styleRes5771 = 5771;

    @StyleRes
    public static final int styleRes5954 = 5954;

    @StyleRes
    public static final int styleRes6239 = 6239;

    @StyleRes
    public static final int styleRes5970 = 5970;

    @StyleRes
    public static final int styleRes6188 = 6188;

    @StyleRes
    public static final int styleRes5623 = 5623;

    @StyleRes
    public static final int styleRes6221 = 6221;

    @StyleRes
    public static final int styleRes5715 = 5715;

    @StyleRes
    public static final int styleRes6086 = 6086;

    @StyleRes
    public static final int styleRes5905 = 5905;

    @StyleRes
    public static final int styleRes5696 = 5696;

    @StyleRes
    public static final int styleRes5605 = 5605;

    @StyleRes
    public static final int styleRes5576 = 5576;

    @StyleRes
    public static final int styleRes5665 = 5665;

    @StyleRes
    public static final int styleRes5613 = 5613;

    @StyleRes
    public static final int styleRes6145 = 6145;

    @StyleRes
    public static final int styleRes5687 = 5687;

    @StyleRes
    public static final int styleRes6270 = 6270;

    @StyleRes
    public static final int styleRes5915 = 5915;

    @StyleRes
    public static final int styleRes5870 = 5870;

    @StyleRes
    public static final int styleRes5608 = 5608;

    @StyleRes
    public static final int styleRes5597 = 5597;

    @StyleRes
    public static final int styleRes6201 = 6201;

    @StyleRes
    public static final int styleRes6273 = 6273;

    @StyleRes
    public static final int styleRes5714 = 5714;

    @StyleRes
    public static final int styleRes6306 = 6306;

    @StyleRes
    public static final int styleRes6259 = 6259;

    @StyleRes
    public static final int styleRes6368 = 6368;

    @StyleRes
    public static final int styleRes5847 = 5847;

    @StyleRes
    public static final int styleRes5962 = 5962;

    @StyleRes
    public static final int styleRes6041 = 6041;

    @StyleRes
    public static final int styleRes5950 = 5950;

    @StyleRes
    public static final int styleRes5922 = 5922;

    @StyleRes
    public static final int styleRes5881 = 5881;

    @StyleRes
    public static final int styleRes5992 = 5992;

    @StyleRes
    public static final int styleRes5794 = 5794;

    @StyleRes
    public static final int styleRes6047 = 6047;

    @StyleRes
    public static final int styleRes5622 = 5622;

    @StyleRes
    public static final int styleRes6056 = 6056;

    @StyleRes
    public static final int styleRes6083 = 6083;

    @StyleRes
    public static final int styleRes5662 = 5662;

    @StyleRes
    public static final int styleRes5703 = 5703;

    @StyleRes
    public static final int styleRes6122 = 6122;

    @StyleRes
    public static final int styleRes5634 = 5634;

    @StyleRes
    public static final int styleRes5708 = 5708;

    @StyleRes
    public static final int styleRes6089 = 6089;

    @StyleRes
    public static final int styleRes6053 = 6053;

    @StyleRes
    public static final int styleRes6098 = 6098;

    @StyleRes
    public static final int styleRes5772 = 5772;

    @StyleRes
    public static final int styleRes6168 = 6168;

    @StyleRes
    public static final int styleRes5861 = 5861;

    @StyleRes
    public static final int styleRes5912 = 5912;

    @StyleRes
    public static final int styleRes5656 = 5656;

    @StyleRes
    public static final int styleRes6379 = 6379;

    @StyleRes
    public static final int styleRes6318 = 6318;

    @StyleRes
    public static final int styleRes6261 = 6261;

    @StyleRes
    public static final int styleRes6054 = 6054;

    @StyleRes
    public static final int styleRes6104 = 6104;

    @StyleRes
    public static final int styleRes6045 = 6045;

    @StyleRes
    public static final int styleRes6123 = 6123;

    @StyleRes
    public static final int styleRes5832 = 5832;

    @StyleRes
    public static final int styleRes5897 = 5897;

    @StyleRes
    public static final int styleRes6355 = 6355;

    @StyleRes
    public static final int styleRes5671 = 5671;

    @StyleRes
    public static final int styleRes6101 = 6101;

    @StyleRes
    public static final int styleRes6001 = 6001;

    @StyleRes
    public static final int styleRes6293 = 6293;

    @StyleRes
    public static final int styleRes6383 = 6383;

    @StyleRes
    public static final int styleRes6385 = 6385;

    @StyleRes
    public static final int styleRes5581 = 5581;

    @StyleRes
    public static final int styleRes6009 = 6009;

    @StyleRes
    public static final int styleRes5840 = 5840;

    @StyleRes
    public static final int styleRes5553 = 5553;

    @StyleRes
    public static final int styleRes6093 = 6093;

    @StyleRes
    public static final int styleRes6406 = 6406;

    @StyleRes
    public static final int styleRes5994 = 5994;

    @StyleRes
    public static final int styleRes6080 = 6080;

    @StyleRes
    public static final int styleRes5858 = 5858;

    @StyleRes
    public static final int styleRes5825 = 5825;

    @StyleRes
    public static final int styleRes6175 = 6175;

    @StyleRes
    public static final int styleRes6328 = 6328;

    @StyleRes
    public static final int styleRes5911 = 5911;

    @StyleRes
    public static final int styleRes6292 = 6292;

    @StyleRes
    public static final int styleRes6147 = 6147;

    @StyleRes
    public static final int styleRes5697 = 5697;

    @StyleRes
    public static final int styleRes5747 = 5747;

    @StyleRes
    public static final int styleRes5765 = 5765;

    @StyleRes
    public static final int styleRes6381 = 6381;

    @StyleRes
    public static final int styleRes6228 = 6228;

    @StyleRes
    public static final int styleRes6283 = 6283;

    @StyleRes
    public static final int styleRes5709 = 5709;

    @StyleRes
    public static final int styleRes5779 = 5779;

    @StyleRes
    public static final int styleRes5606 = 5606;

    @StyleRes
    public static final int styleRes6207 = 6207;

    @StyleRes
    public static final int styleRes6299 = 6299;

    @StyleRes
    public static final int styleRes5683 = 5683;

    @StyleRes
    public static final int styleRes5768 = 5768;

    @StyleRes
    public static final int styleRes5722 = 5722;

    @StyleRes
    public static final int styleRes6420 = 6420;

    @StyleRes
    public static final int styleRes6204 = 6204;

    @StyleRes
    public static final int styleRes5692 = 5692;

    @StyleRes
    public static final int styleRes6296 = 6296;

    @StyleRes
    public static final int styleRes6176 = 6176;

    @StyleRes
    public static final int styleRes5694 = 5694;

    @StyleRes
    public static final int styleRes6257 = 6257;

    @StyleRes
    public static final int styleRes5777 = 5777;

    @StyleRes
    public static final int styleRes6330 = 6330;

    @StyleRes
    public static final int styleRes6375 = 6375;

    @StyleRes
    public static final int styleRes6183 = 6183;

    @StyleRes
    public static final int styleRes5731 = 5731;

    @StyleRes
    public static final int styleRes5842 = 5842;

    @StyleRes
    public static final int styleRes6182 = 6182;

    @StyleRes
    public static final int styleRes5737 = 5737;

    @StyleRes
    public static final int styleRes6271 = 6271;

    @StyleRes
    public static final int styleRes6254 = 6254;

    @StyleRes
    public static final int styleRes6418 = 6418;

    @StyleRes
    public static final int styleRes5996 = 5996;

    @StyleRes
    public static final int styleRes5888 = 5888;

    @StyleRes
    public static final int styleRes6092 = 6092;

    @StyleRes
    public static final int styleRes6295 = 6295;

    @StyleRes
    public static final int styleRes5689 = 5689;

    @StyleRes
    public static final int styleRes5993 = 5993;

    @StyleRes
    public static final int styleRes6017 = 6017;

    @StyleRes
    public static final int styleRes6109 = 6109;

    @StyleRes
    public static final int styleRes5739 = 5739;

    @StyleRes
    public static final int styleRes6359 = 6359;

    @StyleRes
    public static final int styleRes6386 = 6386;

    @StyleRes
    public static final int styleRes5933 = 5933;

    @StyleRes
    public static final int styleRes5601 = 5601;

    @StyleRes
    public static final int styleRes6278 = 6278;

    @StyleRes
    public static final int styleRes5658 = 5658;

    @StyleRes
    public static final int styleRes5699 = 5699;

    @StyleRes
    public static final int styleRes5627 = 5627;

    @StyleRes
    public static final int styleRes6026 = 6026;

    @StyleRes
    public static final int styleRes6275 = 6275;

    @StyleRes
    public static final int styleRes5617 = 5617;

    @StyleRes
    public static final int styleRes5874 = 5874;

    @StyleRes
    public static final int styleRes6042 = 6042;

    @StyleRes
    public static final int styleRes6373 = 6373;

    @StyleRes
    public static final int styleRes5854 = 5854;

    @StyleRes
    public static final int styleRes6087 = 6087;

    @StyleRes
    public static final int styleRes5678 = 5678;

    @StyleRes
    public static final int styleRes6051 = 6051;

    @StyleRes
    public static final int styleRes6398 = 6398;

    @StyleRes
    public static final int styleRes5834 = 5834;

    @StyleRes
    public static final int styleRes6323 = 6323;

    @StyleRes
    public static final int styleRes6077 = 6077;

    @StyleRes
    public static final int styleRes5716 = 5716;

    @StyleRes
    public static final int styleRes6173 = 6173;

    @StyleRes
    public static final int styleRes5817 = 5817;

    @StyleRes
    public static final int styleRes6068 = 6068;

    @StyleRes
    public static final int styleRes5941 = 5941;

    @StyleRes
    public static final int styleRes5835 = 5835;

    @StyleRes
    public static final int styleRes5558 = 5558;

    @StyleRes
    public static final int styleRes5781 = 5781;

    @StyleRes
    public static final int styleRes5652 = 5652;

    @StyleRes
    public static final int styleRes6272 = 6272;

    @StyleRes
    public static final int styleRes6031 = 6031;

    @StyleRes
    public static final int styleRes5760 = 5760;

    @StyleRes
    public static final int styleRes6118 = 6118;

    @StyleRes
    public static final int styleRes5869 = 5869;

    @StyleRes
    public static final int styleRes6144 = 6144;

    @StyleRes
    public static final int styleRes6342 = 6342;

    @StyleRes
    public static final int styleRes5562 = 5562;

    @StyleRes
    public static final int styleRes5727 = 5727;

    @StyleRes
    public static final int styleRes5920 = 5920;

    @StyleRes
    public static final int styleRes6052 = 6052;

    @StyleRes
    public static final int styleRes5957 = 5957;

    @StyleRes
    public static final int styleRes6094 = 6094;

    @StyleRes
    public static final int styleRes5991 = 5991;

    @StyleRes
    public static final int styleRes6372 = 6372;

    @StyleRes
    public static final int styleRes6169 = 6169;

    @StyleRes
    public static final int styleRes5853 = 5853;

    @StyleRes
    public static final int styleRes6329 = 6329;

    @StyleRes
    public static final int styleRes6308 = 6308;

    @StyleRes
    public static final int styleRes6108 = 6108;

    @StyleRes
    public static final int styleRes5713 = 5713;

    @StyleRes
    public static final int styleRes5755 = 5755;

    @StyleRes
    public static final int styleRes5688 = 5688;

    @StyleRes
    public static final int styleRes6140 = 6140;

    @StyleRes
    public static final int styleRes5741 = 5741;

    @StyleRes
    public static final int styleRes6127 = 6127;

    @StyleRes
    public static final int styleRes5691 = 5691;

    @StyleRes
    public static final int styleRes5966 = 5966;

    @StyleRes
    public static final int styleRes5616 = 5616;

    @StyleRes
    public static final int styleRes6396 = 6396;

    @StyleRes
    public static final int styleRes5661 = 5661;

    @StyleRes
    public static final int styleRes5977 = 5977;

    @StyleRes
    public static final int styleRes6034 = 6034;

    @StyleRes
    public static final int styleRes6198 = 6198;

    @StyleRes
    public static final int styleRes6392 = 6392;

    @StyleRes
    public static final int styleRes6344 = 6344;

    @StyleRes
    public static final int styleRes5818 = 5818;

    @StyleRes
    public static final int styleRes5780 = 5780;

    @StyleRes
    public static final int styleRes6255 = 6255;

    @StyleRes
    public static final int styleRes6015 = 6015;

    @StyleRes
    public static final int styleRes6141 = 6141;

    @StyleRes
    public static final int styleRes6377 = 6377;

    @StyleRes
    public static final int styleRes6205 = 6205;

    @StyleRes
    public static final int styleRes6276 = 6276;

    @StyleRes
    public static final int styleRes6331 = 6331;

    @StyleRes
    public static final int styleRes6095 = 6095;

    @StyleRes
    public static final int styleRes6387 = 6387;

    @StyleRes
    public static final int styleRes6305 = 6305;

    @StyleRes
    public static final int styleRes5793 = 5793;

    @StyleRes
    public static final int styleRes6289 = 6289;

    @StyleRes
    public static final int styleRes6209 = 6209;

    @StyleRes
    public static final int styleRes5810 = 5810;

    @StyleRes
    public static final int styleRes6099 = 6099;

    @StyleRes
    public static final int styleRes6240 = 6240;

    @StyleRes
    public static final int styleRes5812 = 5812;

    @StyleRes
    public static final int styleRes5682 = 5682;

    @StyleRes
    public static final int styleRes5628 = 5628;

    @StyleRes
    public static final int styleRes6171 = 6171;

    @StyleRes
    public static final int styleRes5860 = 5860;

    @StyleRes
    public static final int styleRes5979 = 5979;

    @StyleRes
    public static final int styleRes5983 = 5983;

    @StyleRes
    public static final int styleRes6269 = 6269;

    @StyleRes
    public static final int styleRes5973 = 5973;

    @StyleRes
    public static final int styleRes5679 = 5679;

    @StyleRes
    public static final int styleRes5968 = 5968;

    @StyleRes
    public static final int styleRes6219 = 6219;

    @StyleRes
    public static final int styleRes6153 = 6153;

    @StyleRes
    public static final int styleRes5828 = 5828;

    @StyleRes
    public static final int styleRes5769 = 5769;

    @StyleRes
    public static final int styleRes6133 = 6133;

    @StyleRes
    public static final int styleRes6117 = 6117;

    @StyleRes
    public static final int styleRes6245 = 6245;

    @StyleRes
    public static final int styleRes6353 = 6353;

    @StyleRes
    public static final int styleRes5586 = 5586;

    @StyleRes
    public static final int styleRes5956 = 5956;

    @StyleRes
    public static final int styleRes5757 = 5757;

    @StyleRes
    public static final int styleRes5822 = 5822;

    @StyleRes
    public static final int styleRes6337 = 6337;

    @StyleRes
    public static final int styleRes5594 = 5594;

    @StyleRes
    public static final int styleRes6040 = 6040;

    @StyleRes
    public static final int styleRes6351 = 6351;

    @StyleRes
    public static final int styleRes5879 = 5879;

    @StyleRes
    public static final int styleRes6129 = 6129;

    @StyleRes
    public static final int styleRes6162 = 6162;

    @StyleRes
    public static final int styleRes5866 = 5866;

    @StyleRes
    public static final int styleRes6287 = 6287;

    @StyleRes
    public static final int styleRes5643 = 5643;

    @StyleRes
    public static final int styleRes5961 = 5961;

    @StyleRes
    public static final int styleRes5675 = 5675;

    @StyleRes
    public static final int styleRes6043 = 6043;

    @StyleRes
    public static final int styleRes6336 = 6336;

    @StyleRes
    public static final int styleRes5995 = 5995;

    @StyleRes
    public static final int styleRes6158 = 6158;

    @StyleRes
    public static final int styleRes6223 = 6223;

    @StyleRes
    public static final int styleRes5756 = 5756;

    @StyleRes
    public static final int styleRes5705 = 5705;

    @StyleRes
    public static final int styleRes6214 = 6214;

    @StyleRes
    public static final int styleRes5736 = 5736;

    @StyleRes
    public static final int styleRes6134 = 6134;

    @StyleRes
    public static final int styleRes6236 = 6236;

    @StyleRes
    public static final int styleRes5953 = 5953;

    @StyleRes
    public static final int styleRes5698 = 5698;

    @StyleRes
    public static final int styleRes6097 = 6097;

    @StyleRes
    public static final int styleRes6146 = 6146;

    @StyleRes
    public static final int styleRes6370 = 6370;

    @StyleRes
    public static final int styleRes6419 = 6419;

    @StyleRes
    public static final int styleRes6199 = 6199;

    @StyleRes
    public static final int styleRes5975 = 5975;

    @StyleRes
    public static final int styleRes5799 = 5799;

    @StyleRes
    public static final int styleRes5680 = 5680;

    @StyleRes
    public static final int styleRes5981 = 5981;

    @StyleRes
    public static final int styleRes5724 = 5724;

    @StyleRes
    public static final int styleRes5612 = 5612;

    @StyleRes
    public static final int styleRes6107 = 6107;

    @StyleRes
    public static final int styleRes6059 = 6059;

    @StyleRes
    public static final int styleRes6065 = 6065;

    @StyleRes
    public static final int styleRes6264 = 6264;

    @StyleRes
    public static final int styleRes5927 = 5927;

    @StyleRes
    public static final int styleRes6391 = 6391;

    @StyleRes
    public static final int styleRes6335 = 6335;

    @StyleRes
    public static final int styleRes5880 = 5880;

    @StyleRes
    public static final int styleRes5667 = 5667;

    @StyleRes
    public static final int styleRes6081 = 6081;

    @StyleRes
    public static final int styleRes5723 = 5723;

    /**
     * The fields are not in numeric order, so a new constant can go anywhere. Before adding one,
     * search for its value, because two fields with the same number would silently refer to one
     * style.
     */
    @StyleRes
    public static final int styleRes5666 = 5666;
  }
}
