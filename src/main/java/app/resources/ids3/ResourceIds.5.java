package app.resources.ids3;
import androidx.annotation.StyleableRes;

/**
 * Holder for resource id constants. Each field is a compile-time constant, so any class that reads
 * one gets the number copied into its own bytecode at compile time. After changing a value here,
 * every user must be recompiled, or it will keep the old number.
 */
public final class ResourceIds {

    public static final class StyleableAttrs {
        /**
         * Each field name ends in the same digits as its value. Code that searches for or builds
         * these names by number depends on that match. A value edited without renaming its field,
         * or the reverse, leaves a name that states the wrong number.
         */
        @StyleableRes
        public static final int styleableAttr5169 = 5169;
        /**
         * Because these are constant expressions, they can be used as case labels in a switch. Two
         * fields holding the same number would then clash as duplicate labels. Keep every value
         * distinct.
         */
        @StyleableRes public static final int styleableAttr5179 = 5179;
        @StyleableRes public static final int styleableAttr5186 = 5186;
        @StyleableRes public static final int styleableAttr5189 = 5189;
        @StyleableRes public static final int styleableAttr5196 = 5196;
        @StyleableRes public static final int styleableAttr5201 = 5201;
        @StyleableRes public static final int styleableAttr5202 = 5202;
        @StyleableRes public static final int styleableAttr5211 = 5211;
        @StyleableRes public static final int styleableAttr5215 = 5215;
        @StyleableRes public static final int styleableAttr5223 = 5223;
        @StyleableRes public static final int styleableAttr5226 = 5226;
        @StyleableRes public static final int styleableAttr5231 = 5231;
        @StyleableRes public static final int styleableAttr5232 = 5232;
        @StyleableRes public static final int styleableAttr5249 = 5249;
        @StyleableRes public static final int styleableAttr5257 = 5257;
        @StyleableRes public static final int styleableAttr5258 = 5258;
        @StyleableRes public static final int styleableAttr5260 = 5260;
        @StyleableRes public static final int styleableAttr5263 = 5263;
        @StyleableRes public static final int styleableAttr5266 = 5266;
        @StyleableRes public static final int styleableAttr5269 = 5269;
        @StyleableRes public static final int styleableAttr5271 = 5271;
        @StyleableRes public static final int styleableAttr5275 = 5275;
        @StyleableRes public static final int styleableAttr5276 = 5276;
        @StyleableRes public static final int styleableAttr5281 = 5281;
        @StyleableRes public static final int styleableAttr5284 = 5284;
        @StyleableRes public static final int styleableAttr5297 = 5297;
        @StyleableRes public static final int styleableAttr5302 = 5302;
        @StyleableRes public static final int styleableAttr5305 = 5305;
        @StyleableRes public static final int styleableAttr5318 = 5318;
        @StyleableRes public static final int styleableAttr5319 = 5319;
        @StyleableRes public static final int styleableAttr5322 = 5322;
        @StyleableRes public static final int styleableAttr5323 = 5323;
        @StyleableRes public static final int styleableAttr5329 = 5329;
        @StyleableRes public static final int styleableAttr5333 = 5333;
        @StyleableRes public static final int styleableAttr5346 = 5346;
        @StyleableRes public static final int styleableAttr5360 = 5360;
        @StyleableRes public static final int styleableAttr5371 = 5371;
        @StyleableRes public static final int styleableAttr5373 = 5373;
        @StyleableRes public static final int styleableAttr5375 = 5375;
        @StyleableRes public static final int styleableAttr5379 = 5379;
        @StyleableRes public static final int styleableAttr5387 = 5387;
        @StyleableRes public static final int styleableAttr5390 = 5390;
        @StyleableRes public static final int styleableAttr5396 = 5396;
        @StyleableRes public static final int styleableAttr5400 = 5400;
        @StyleableRes public static final int styleableAttr5401 = 5401;
        @StyleableRes public static final int styleableAttr5410 = 5410;
        @StyleableRes public static final int styleableAttr5412 = 5412;
        @StyleableRes public static final int styleableAttr5413 = 5413;
        @StyleableRes public static final int styleableAttr5416 = 5416;
        @StyleableRes public static final int styleableAttr5420 = 5420;
        @StyleableRes public static final int styleableAttr5423 = 5423;
        @StyleableRes public static final int styleableAttr5428 = 5428;
        @StyleableRes public static final int styleableAttr5432 = 5432;
        @StyleableRes public static final int styleableAttr5439 = 5439;
        @StyleableRes public static final int styleableAttr5441 = 5441;
        @StyleableRes public static final int styleableAttr5451 = 5451;
        @StyleableRes public static final int styleableAttr5453 = 5453;
        @StyleableRes public static final int styleableAttr5458 = 5458;
        @StyleableRes public static final int styleableAttr5463 = 5463;
        @StyleableRes public static final int styleableAttr5476 = 5476;
        @StyleableRes public static final int styleableAttr5488 = 5488;
        @StyleableRes public static final int styleableAttr5489 = 5489;
        @StyleableRes public static final int styleableAttr5494 = 5494;
        @StyleableRes public static final int styleableAttr5498 = 5498;
        @StyleableRes public static final int styleableAttr5511 = 5511;
        @StyleableRes public static final int styleableAttr5512 = 5512;
        @StyleableRes public static final int styleableAttr5515 = 5515;
        @StyleableRes public static final int styleableAttr5519 = 5519;
        @StyleableRes public static final int styleableAttr5526 = 5526;
        @StyleableRes public static final int styleableAttr5531 = 5531;
        @StyleableRes public static final int styleableAttr5536 = 5536;
        @StyleableRes public static final int styleableAttr5537 = 5537;
        @StyleableRes public static final int styleableAttr5541 = 5541;
        @StyleableRes public static final int styleableAttr5544 = 5544;
        @StyleableRes public static final int styleableAttr5548 = 5548;
        @StyleableRes public static final int styleableAttr5551 = 5551;
        @StyleableRes public static final int styleableAttr5552 = 5552;
        @StyleableRes public static final int styleableAttr5556 = 5556;
        @StyleableRes public static final int styleableAttr5558 = 5558;
        @StyleableRes public static final int styleableAttr5560 = 5560;
        @StyleableRes public static final int styleableAttr5579 = 5579;
        @StyleableRes public static final int styleableAttr5581 = 5581;
        @StyleableRes public static final int styleableAttr5586 = 5586;
        @StyleableRes public static final int styleableAttr5599 = 5599;
        @StyleableRes public static final int styleableAttr5616 = 5616;
        @StyleableRes public static final int styleableAttr5622 = 5622;
        @StyleableRes public static final int styleableAttr5631 = 5631;
        @StyleableRes public static final int styleableAttr5633 = 5633;
        @StyleableRes public static final int styleableAttr5635 = 5635;
        @StyleableRes public static final int styleableAttr5637 = 5637;
        @StyleableRes public static final int styleableAttr5639 = 5639;
        @StyleableRes public static final int styleableAttr5644 = 5644;
        @StyleableRes public static final int styleableAttr5645 = 5645;
        @StyleableRes public static final int styleableAttr5658 = 5658;
        @StyleableRes public static final int styleableAttr5660 = 5660;
        @StyleableRes public static final int styleableAttr5662 = 5662;
        @StyleableRes public static final int styleableAttr5667 = 5667;
        @StyleableRes public static final int styleableAttr5672 = 5672;
        @StyleableRes public static final int styleableAttr5674 = 5674;
        @StyleableRes public static final int styleableAttr5683 = 5683;
        @StyleableRes public static final int styleableAttr5687 = 5687;
        @StyleableRes public static final int styleableAttr5690 = 5690;
        @StyleableRes public static final int styleableAttr5696 = 5696;
        @StyleableRes public static final int styleableAttr5697 = 5697;
        @StyleableRes public static final int styleableAttr5718 = 5718;
        @StyleableRes public static final int styleableAttr5732 = 5732;
        @StyleableRes public static final int styleableAttr5743 = 5743;
        @StyleableRes public static final int styleableAttr5747 = 5747;
        @StyleableRes public static final int styleableAttr5748 = 5748;
        @StyleableRes public static final int styleableAttr5754 = 5754;
        @StyleableRes public static final int styleableAttr5766 = 5766;
        @StyleableRes public static final int styleableAttr5768 = 5768;
        @StyleableRes public static final int styleableAttr5776 = 5776;
        @StyleableRes public static final int styleableAttr5779 = 5779;
        @StyleableRes public static final int styleableAttr5782 = 5782;
        @StyleableRes public static final int styleableAttr5792 = 5792;
        @StyleableRes public static final int styleableAttr5797 = 5797;
        @StyleableRes public static final int styleableAttr5801 = 5801;
        @StyleableRes public static final int styleableAttr5812 = 5812;
        @StyleableRes public static final int styleableAttr5834 = 5834;
        @StyleableRes public static final int styleableAttr5836 = 5836;
        @StyleableRes public static final int styleableAttr5837 = 5837;
        @StyleableRes public static final int styleableAttr5844 = 5844;
        @StyleableRes public static final int styleableAttr5847 = 5847;
        @StyleableRes public static final int styleableAttr5855 = 5855;
        @StyleableRes public static final int styleableAttr5858 = 5858;
        @StyleableRes public static final int styleableAttr5860 = 5860;
        @StyleableRes public static final int styleableAttr5863 = 5863;
        @StyleableRes public static final int styleableAttr5874 = 5874;
        @StyleableRes public static final int styleableAttr5886 = 5886;
        @StyleableRes public static final int styleableAttr5889 = 5889;
        @StyleableRes public static final int styleableAttr5893 = 5893;
        @StyleableRes public static final int styleableAttr5897 = 5897;
        @StyleableRes public static final int styleableAttr5906 = 5906;
        @StyleableRes public static final int styleableAttr5914 = 5914;
        @StyleableRes public static final int styleableAttr5925 = 5925;
        @StyleableRes public static final int styleableAttr5926 = 5926;
        @StyleableRes public static final int styleableAttr5927 = 5927;
        @StyleableRes public static final int styleableAttr5931 = 5931;
        @StyleableRes public static final int styleableAttr5939 = 5939;
        @StyleableRes public static final int styleableAttr5952 = 5952;
        @StyleableRes public static final int styleableAttr5953 = 5953;
        @StyleableRes public static final int styleableAttr5955 = 5955;
        @StyleableRes public static final int styleableAttr5957 = 5957;
        @StyleableRes public static final int styleableAttr5958 = 5958;
        @StyleableRes public static final int styleableAttr5959 = 5959;
        @StyleableRes public static final int styleableAttr5960 = 5960;
        @StyleableRes public static final int styleableAttr5968 = 5968;
        @StyleableRes public static final int styleableAttr5983 = 5983;
        @StyleableRes public static final int styleableAttr5992 = 5992;
        @StyleableRes public static final int styleableAttr5994 = 5994;
        @StyleableRes public static final int styleableAttr6006 = 6006;
        @StyleableRes public static final int styleableAttr6011 = 6011;
        @StyleableRes public static final int styleableAttr6012 = 6012;
        @StyleableRes public static final int styleableAttr6015 = 6015;
        @StyleableRes public static final int styleableAttr6023 = 6023;
        @StyleableRes public static final int styleableAttr6025 = 6025;
        @StyleableRes public static final int styleableAttr6033 = 6033;
        @StyleableRes public static final int styleableAttr6034 = 6034;
        @StyleableRes public static final int styleableAttr6036 = 6036;
        @StyleableRes public static final int styleableAttr6042 = 6042;
        @StyleableRes public static final int styleableAttr6047 = 6047;
        @StyleableRes public static final int styleableAttr6054 = 6054;
        @StyleableRes public static final int styleableAttr6058 = 6058;
        @StyleableRes public static final int styleableAttr6066 = 6066;
        @StyleableRes public static final int styleableAttr6071 = 6071;
        @StyleableRes public static final int styleableAttr6073 = 6073;
        @StyleableRes public static final int styleableAttr6074 = 6074;
        @StyleableRes public static final int styleableAttr6077 = 6077;
        @StyleableRes public static final int styleableAttr6082 = 6082;
        @StyleableRes public static final int styleableAttr6086 = 6086;
        @StyleableRes public static final int styleableAttr6095 = 6095;
        @StyleableRes public static final int styleableAttr6111 = 6111;
        @StyleableRes public static final int styleableAttr6112 = 6112;
        @StyleableRes public static final int styleableAttr6113 = 6113;
        @StyleableRes public static final int styleableAttr6123 = 6123;
        @StyleableRes public static final int styleableAttr6128 = 6128;
        @StyleableRes public static final int styleableAttr6130 = 6130;
        @StyleableRes public static final int styleableAttr6133 = 6133;
        @StyleableRes public static final int styleableAttr6134 = 6134;
        @StyleableRes public static final int styleableAttr6137 = 6137;
        @StyleableRes public static final int styleableAttr6145 = 6145;
        @StyleableRes public static final int styleableAttr6149 = 6149;
        @StyleableRes public static final int styleableAttr6156 = 6156;
        @StyleableRes public static final int styleableAttr6160 = 6160;
        @StyleableRes public static final int styleableAttr6164 = 6164;
        @StyleableRes public static final int styleableAttr6180 = 6180;
        @StyleableRes public static final int styleableAttr6182 = 6182;
        @StyleableRes public static final int styleableAttr6188 = 6188;
        @StyleableRes public static final int styleableAttr6189 = 6189;
        @StyleableRes public static final int styleableAttr6193 = 6193;
        @StyleableRes public static final int styleableAttr6194 = 6194;
        @StyleableRes public static final int styleableAttr6199 = 6199;
        @StyleableRes public static final int styleableAttr6209 = 6209;
        @StyleableRes public static final int styleableAttr6220 = 6220;
        @StyleableRes public static final int styleableAttr6225 = 6225;
        @StyleableRes public static final int styleableAttr6226 = 6226;
        @StyleableRes public static final int styleableAttr6232 = 6232;
        @StyleableRes public static final int styleableAttr6234 = 6234;
        @StyleableRes public static final int styleableAttr6238 = 6238;
        @StyleableRes public static final int styleableAttr6239 = 6239;
        @StyleableRes public static final int styleableAttr6243 = 6243;
        @StyleableRes public static final int styleableAttr6249 = 6249;
        @StyleableRes public static final int styleableAttr6256 = 6256;
        @StyleableRes public static final int styleableAttr6265 = 6265;
        @StyleableRes public static final int styleableAttr6267 = 6267;
        @StyleableRes public static final int styleableAttr6272 = 6272;
        @StyleableRes public static final int styleableAttr6273 = 6273;
        @StyleableRes public static final int styleableAttr6277 = 6277;
        @StyleableRes public static final int styleableAttr6281 = 6281;
        @StyleableRes public static final int styleableAttr6286 = 6286;
        @StyleableRes public static final int styleableAttr6290 = 6290;
        @StyleableRes public static final int styleableAttr6296 = 6296;
        @StyleableRes public static final int styleableAttr6299 = 6299;
        @StyleableRes public static final int styleableAttr6300 = 6300;
        @StyleableRes public static final int styleableAttr6303 = 6303;
        @StyleableRes public static final int styleableAttr6304 = 6304;
        @StyleableRes public static final int styleableAttr6305 = 6305;
        @StyleableRes public static final int styleableAttr6311 = 6311;
        @StyleableRes public static final int styleableAttr6314 = 6314;
        @StyleableRes public static final int styleableAttr6319 = 6319;
        @StyleableRes public static final int styleableAttr6330 = 6330;
        @StyleableRes public static final int styleableAttr6332 = 6332;
        @StyleableRes public static final int styleableAttr6333 = 6333;
        @StyleableRes public static final int styleableAttr6336 = 6336;
        @StyleableRes public static final int styleableAttr6342 = 6342;
        @StyleableRes public static final int styleableAttr6343 = 6343;
        @StyleableRes public static final int styleableAttr6347 = 6347;
        @StyleableRes public static final int styleableAttr6352 = 6352;
        @StyleableRes public static final int styleableAttr6354 = 6354;
        @StyleableRes public static final int styleableAttr6355 = 6355;
        @StyleableRes public static final int styleableAttr6357 = 6357;
        @StyleableRes public static final int styleableAttr6360 = 6360;
        @StyleableRes public static final int styleableAttr6361 = 6361;
        @StyleableRes public static final int styleableAttr6362 = 6362;
        @StyleableRes public static final int styleableAttr6375 = 6375;
        /**
         * Declared out of numeric order, after 6397. Java gives field order no meaning, so this
         * ordering changes nothing at run time. Code that lists these fields by reflection, or
         * reads the list expecting ascending numbers, must sort by value itself.
         */
        @StyleableRes public static final int styleableAttr6397 = 6397;
        @StyleableRes public static final int styleableAttr6394 = 6394;
        @StyleableRes public static final int styleableAttr6401 = 6401;
        @StyleableRes public static final int styleableAttr6403 = 6403;
        @StyleableRes public static final int styleableAttr6412 = 6412;
        @StyleableRes public static final int styleableAttr6419 = 6419;
        @StyleableRes public static final int styleableAttr6430 = 6430;
        @StyleableRes public static final int styleableAttr6433 = 6433;
        @StyleableRes public static final int styleableAttr6440 = 6440;
        @StyleableRes public static final int styleableAttr6441 = 6441;
        @StyleableRes public static final int styleableAttr6464 = 6464;
        @StyleableRes public static final int styleableAttr6472 = 6472;
        @StyleableRes public static final int styleableAttr6505 = 6505;
        @StyleableRes public static final int styleableAttr6515 = 6515;
        @StyleableRes public static final int styleableAttr6531 = 6531;
        @StyleableRes public static final int styleableAttr6540 = 6540;
        @StyleableRes public static final int styleableAttr6543 = 6543;
        @StyleableRes public static final int styleableAttr6546 = 6546;
        @StyleableRes public static final int styleableAttr6557 = 6557;
        @StyleableRes public static final int styleableAttr6558 = 6558;
        @StyleableRes public static final int styleableAttr6578 = 6578;
        @StyleableRes public static final int styleableAttr6579 = 6579;
        @StyleableRes public static final int styleableAttr6586 = 6586;
        @StyleableRes public static final int styleableAttr6591 = 6591;
        @StyleableRes public static final int styleableAttr6595 = 6595;
        @StyleableRes public static final int styleableAttr6597 = 6597;
        @StyleableRes public static final int styleableAttr6611 = 6611;
        @StyleableRes public static final int styleableAttr6612 = 6612;
        @StyleableRes public static final int styleableAttr6624 = 6624;
        @StyleableRes public static final int styleableAttr6635 = 6635;
        @StyleableRes public static final int styleableAttr6642 = 6642;
        @StyleableRes public static final int styleableAttr6643 = 6643;
        @StyleableRes public static final int styleableAttr6658 = 6658;
        @StyleableRes public static final int styleableAttr6659 = 6659;
        @StyleableRes public static final int styleableAttr6676 = 6676;
        @StyleableRes public static final int styleableAttr6677 = 6677;
        @StyleableRes public static final int styleableAttr6678 = 6678;
        @StyleableRes public static final int styleableAttr6686 = 6686;
        @StyleableRes public static final int styleableAttr6705 = 6705;
        /**
         * Also declared after a larger value, 6705. As above, keep nothing that relies on
         * declaration order matching numeric order.
         */
        @StyleableRes public static final int styleableAttr6703 = 6703;
        @StyleableRes public static final int styleableAttr6724 = 6724;
        @StyleableRes public static final int styleableAttr6738 = 6738;
        @StyleableRes public static final int styleableAttr6740 = 6740;
        @StyleableRes public static final int styleableAttr6748 = 6748;
        @StyleableRes public static final int styleableAttr6751 = 6751;
        @StyleableRes public static final int styleableAttr6757 = 6757;
        @StyleableRes public static final int styleableAttr6770 = 6770;
        @StyleableRes public static final int styleableAttr6771 = 6771;
        @StyleableRes public static final int styleableAttr6773 = 6773;
        @StyleableRes public static final int styleableAttr6785 = 6785;
        @StyleableRes public static final int styleableAttr6796 = 6796;
        @StyleableRes public static final int styleableAttr6810 = 6810;
        @StyleableRes public static final int styleableAttr6813 = 6813;
        @StyleableRes public static final int styleableAttr6814 = 6814;
        @StyleableRes public static final int styleableAttr6815 = 6815;
        @StyleableRes public static final int styleableAttr6824 = 6824;
        @StyleableRes public static final int styleableAttr6826 = 6826;
        @StyleableRes public static final int styleableAttr6829 = 6829;
        @StyleableRes public static final int styleableAttr6832 = 6832;
        @StyleableRes public static final int styleableAttr6839 = 6839;
        @StyleableRes public static final int styleableAttr6863 = 6863;
        @StyleableRes public static final int styleableAttr6866 = 6866;
        @StyleableRes public static final int styleableAttr6871 = 6871;
        @StyleableRes public static final int styleableAttr6875 = 6875;
        @StyleableRes public static final int styleableAttr6880 = 6880;
        @StyleableRes public static final int styleableAttr6883 = 6883;
        @StyleableRes public static final int styleableAttr6886 = 6886;
        @StyleableRes public static final int styleableAttr6901 = 6901;
        @StyleableRes public static final int styleableAttr6908 = 6908;
        @StyleableRes public static final int styleableAttr6912 = 6912;
        /**
         * Highest value in the list. Every entry lies between 5169 and 6923, and most are
         * ascending with gaps between them. A new entry placed at its numeric position keeps the
         * list easy to scan for duplicates.
         */
        @StyleableRes public static final int styleableAttr6923 = 6923;
    }
}
