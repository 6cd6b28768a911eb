package app.resources.ids3;
import androidx.annotation.StyleableRes;

/**
 * Holder for resource identifier constants. It is final and has no members of its own, so it only
 * serves as a namespace for the nested class below.
 */
public final class ResourceIds {
    /**
     * Each field here is a public static final int set to a literal, so it is a compile-time
     * constant. The Java compiler copies such values directly into every class that reads them. If
     * a value changes, every user must be recompiled, or it keeps the old number.
     */
    public static final class StyleableAttrs {
        @StyleableRes
        public static final int styleAttr6802 = 6802;

        /**
         * The fields are not in numeric order, and the values have gaps, for example 5407 after
         * 6802. Nothing in this class relies on order or contiguity, so new entries can go
         * anywhere. Code that treats these values as a dense or sorted range would not be
         * supported by this class.
         */
        @StyleableRes
        public static final int styleAttr5407 = 5407;

        @StyleableRes
        public static final int styleAttr6853 = 6853;

        /**
         * No two fields in this class share a value. A new entry that reuses an existing number
         * would still compile, because Java does not enforce unique constant values.
         */
        @StyleableRes
        public static final int styleAttr6514 = 6514;

        @StyleableRes
        public static final int styleAttr6007 = 6007;

        @StyleableRes
        public static final int styleAttr6755 = 6755;

        @StyleableRes
        public static final int styleAttr6451 = 6451;

        @StyleableRes
        public static final int styleAttr5845 = 5845;

        @StyleableRes
        public static final int styleAttr6093 = 6093;

        @StyleableRes
        public static final int styleAttr5386 = 5386;

        @StyleableRes
        public static final int styleAttr5642 = 5642;

        @StyleableRes
        public static final int styleAttr5383 = 5383;

        @StyleableRes
        public static final int styleAttr5566 = 5566;

        @StyleableRes
        public static final int styleAttr5851 = 5851;

        @StyleableRes
        public static final int styleAttr5582 = 5582;

        @StyleableRes
        public static final int styleAttr6565 = 6565;

        @StyleableRes
        public static final int styleAttr6386 = 6386;

        @StyleableRes
        public static final int styleAttr6181 = 6181;

        @StyleableRes
        public static final int styleAttr6367 = 6367;

        @StyleableRes
        public static final int styleAttr5800 = 5800;

        @StyleableRes
        public static final int styleAttr5235 = 5235;

        @StyleableRes
        public static final int styleAttr6373 = 6373;

        @StyleableRes
        public static final int styleAttr6584 = 6584;

        @StyleableRes
        public static final int styleAttr6217 = 6217;

        @StyleableRes
        public static final int styleAttr5833 = 5833;

        @StyleableRes
        public static final int styleAttr5327 = 5327;

        @StyleableRes
        public static final int styleAttr5698 = 5698;

        @StyleableRes
        public static final int styleAttr5517 = 5517;

        @StyleableRes
        public static final int styleAttr5308 = 5308;

        @StyleableRes
        public static final int styleAttr6630 = 6630;

        @StyleableRes
        public static final int styleAttr6162 = 6162;

        @StyleableRes
        public static final int styleAttr5217 = 5217;

        @StyleableRes
        public static final int styleAttr6759 = 6759;

        @StyleableRes
        public static final int styleAttr5188 = 5188;

        @StyleableRes
        public static final int styleAttr5277 = 5277;

        @StyleableRes
        public static final int styleAttr5225 = 5225;

        @StyleableRes
        public static final int styleAttr6551 = 6551;

        @StyleableRes
        public static final int styleAttr6765 = 6765;

        @StyleableRes
        public static final int styleAttr5757 = 5757;

        @StyleableRes
        public static final int styleAttr5299 = 5299;

        @StyleableRes
        public static final int styleAttr5882 = 5882;

        @StyleableRes
        public static final int styleAttr5527 = 5527;

        @StyleableRes
        public static final int styleAttr6159 = 6159;

        @StyleableRes
        public static final int styleAttr6601 = 6601;

        @StyleableRes
        public static final int styleAttr6104 = 6104;

        @StyleableRes
        public static final int styleAttr6725 = 6725;

        @StyleableRes
        public static final int styleAttr6779 = 6779;

        @StyleableRes
        public static final int styleAttr6307 = 6307;

        @StyleableRes
        public static final int styleAttr5482 = 5482;

        @StyleableRes
        public static final int styleAttr6329 = 6329;

        @StyleableRes
        public static final int styleAttr6294 = 6294;

        @StyleableRes
        public static final int styleAttr6844 = 6844;

        @StyleableRes
        public static final int styleAttr5220 = 5220;

        @StyleableRes
        public static final int styleAttr5209 = 5209;

        @StyleableRes
        public static final int styleAttr6633 = 6633;

        @StyleableRes
        public static final int styleAttr6103 = 6103;

        @StyleableRes
        public static final int styleAttr5813 = 5813;

        @StyleableRes
        public static final int styleAttr6122 = 6122;

        @StyleableRes
        public static final int styleAttr5885 = 5885;

        @StyleableRes
        public static final int styleAttr6831 = 6831;

        @StyleableRes
        public static final int styleAttr5326 = 5326;

        @StyleableRes
        public static final int styleAttr6929 = 6929;

        @StyleableRes
        public static final int styleAttr5918 = 5918;

        @StyleableRes
        public static final int styleAttr6877 = 6877;

        @StyleableRes
        public static final int styleAttr5871 = 5871;

        @StyleableRes
        public static final int styleAttr6298 = 6298;

        @StyleableRes
        public static final int styleAttr6481 = 6481;

        @StyleableRes
        public static final int styleAttr5980 = 5980;

        @StyleableRes
        public static final int styleAttr5459 = 5459;

        @StyleableRes
        public static final int styleAttr5574 = 5574;

        @StyleableRes
        public static final int styleAttr5653 = 5653;

        @StyleableRes
        public static final int styleAttr5562 = 5562;

        @StyleableRes
        public static final int styleAttr6856 = 6856;

        @StyleableRes
        public static final int styleAttr5534 = 5534;

        @StyleableRes
        public static final int styleAttr6860 = 6860;

        @StyleableRes
        public static final int styleAttr6473 = 6473;

        @StyleableRes
        public static final int styleAttr5493 = 5493;

        @StyleableRes
        public static final int styleAttr5604 = 5604;

        @StyleableRes
        public static final int styleAttr6787 = 6787;

        @StyleableRes
        public static final int styleAttr5406 = 5406;

        @StyleableRes
        public static final int styleAttr6533 = 6533;

        @StyleableRes
        public static final int styleAttr5659 = 5659;

        @StyleableRes
        public static final int styleAttr6157 = 6157;

        @StyleableRes
        public static final int styleAttr6851 = 6851;

        @StyleableRes
        public static final int styleAttr5234 = 5234;

        @StyleableRes
        public static final int styleAttr5668 = 5668;

        @StyleableRes
        public static final int styleAttr6262 = 6262;

        @StyleableRes
        public static final int styleAttr6250 = 6250;

        @StyleableRes
        public static final int styleAttr5695 = 5695;

        @StyleableRes
        public static final int styleAttr6819 = 6819;

        @StyleableRes
        public static final int styleAttr6424 = 6424;

        @StyleableRes
        public static final int styleAttr5274 = 5274;

        @StyleableRes
        public static final int styleAttr5315 = 5315;

        @StyleableRes
        public static final int styleAttr6260 = 6260;

        @StyleableRes
        public static final int styleAttr5734 = 5734;

        @StyleableRes
        public static final int styleAttr6556 = 6556;

        @StyleableRes
        public static final int styleAttr6627 = 6627;

        @StyleableRes
        public static final int styleAttr5246 = 5246;

        @StyleableRes
        public static final int styleAttr6544 = 6544;

        @StyleableRes
        public static final int styleAttr5320 = 5320;

        @StyleableRes
        public static final int styleAttr6683 = 6683;

        @StyleableRes
        public static final int styleAttr6582 = 6582;

        @StyleableRes
        public static final int styleAttr6685 = 6685;

        @StyleableRes
        public static final int styleAttr6395 = 6395;

        @StyleableRes
        public static final int styleAttr5701 = 5701;

        @StyleableRes
        public static final int styleAttr5665 = 5665;

        @StyleableRes
        public static final int styleAttr6251 = 6251;

        @StyleableRes
        public static final int styleAttr6854 = 6854;

        @StyleableRes
        public static final int styleAttr5710 = 5710;

        @StyleableRes
        public static final int styleAttr6208 = 6208;

        @StyleableRes
        public static final int styleAttr5384 = 5384;

        @StyleableRes
        public static final int styleAttr6062 = 6062;

        @StyleableRes
        public static final int styleAttr5780 = 5780;

        @StyleableRes
        public static final int styleAttr6056 = 6056;

        @StyleableRes
        public static final int styleAttr5473 = 5473;

        @StyleableRes
        public static final int styleAttr5524 = 5524;

        @StyleableRes
        public static final int styleAttr6176 = 6176;

        @StyleableRes
        public static final int styleAttr5268 = 5268;

        @StyleableRes
        public static final int styleAttr6897 = 6897;

        @StyleableRes
        public static final int styleAttr6079 = 6079;

        @StyleableRes
        public static final int styleAttr5991 = 5991;

        @StyleableRes
        public static final int styleAttr6413 = 6413;

        @StyleableRes
        public static final int styleAttr5930 = 5930;

        @StyleableRes
        public static final int styleAttr6744 = 6744;

        @StyleableRes
        public static final int styleAttr5873 = 5873;

        @StyleableRes
        public static final int styleAttr6426 = 6426;

        @StyleableRes
        public static final int styleAttr5666 = 5666;

        @StyleableRes
        public static final int styleAttr5716 = 5716;

        @StyleableRes
        public static final int styleAttr5657 = 5657;

        @StyleableRes
        public static final int styleAttr5735 = 5735;

        @StyleableRes
        public static final int styleAttr5444 = 5444;

        @StyleableRes
        public static final int styleAttr6645 = 6645;

        @StyleableRes
        public static final int styleAttr5509 = 5509;

        @StyleableRes
        public static final int styleAttr6442 = 6442;

        @StyleableRes
        public static final int styleAttr6404 = 6404;

        @StyleableRes
        public static final int styleAttr5967 = 5967;

        @StyleableRes
        public static final int styleAttr5283 = 5283;

        @StyleableRes
        public static final int styleAttr5713 = 5713;

        @StyleableRes
        public static final int styleAttr6398 = 6398;

        @StyleableRes
        public static final int styleAttr6694 = 6694;

        @StyleableRes
        public static final int styleAttr5613 = 5613;

        @StyleableRes
        public static final int styleAttr6323 = 6323;

        @StyleableRes
        public static final int styleAttr6621 = 6621;

        @StyleableRes
        public static final int styleAttr5905 = 5905;

        @StyleableRes
        public static final int styleAttr6688 = 6688;

        @StyleableRes
        public static final int styleAttr5995 = 5995;

        @StyleableRes
        public static final int styleAttr6046 = 6046;

        @StyleableRes
        public static final int styleAttr6852 = 6852;

        @StyleableRes
        public static final int styleAttr6120 = 6120;

        @StyleableRes
        public static final int styleAttr6587 = 6587;

        @StyleableRes
        public static final int styleAttr5997 = 5997;

        @StyleableRes
        public static final int styleAttr6545 = 6545;

        @StyleableRes
        public static final int styleAttr6846 = 6846;

        @StyleableRes
        public static final int styleAttr6285 = 6285;

        @StyleableRes
        public static final int styleAttr5193 = 5193;

        @StyleableRes
        public static final int styleAttr5621 = 5621;

        @StyleableRes
        public static final int styleAttr6884 = 6884;

        @StyleableRes
        public static final int styleAttr6264 = 6264;

        @StyleableRes
        public static final int styleAttr5452 = 5452;

        @StyleableRes
        public static final int styleAttr5165 = 5165;

        @StyleableRes
        public static final int styleAttr6141 = 6141;

        @StyleableRes
        public static final int styleAttr6526 = 6526;

        @StyleableRes
        public static final int styleAttr5705 = 5705;

        @StyleableRes
        public static final int styleAttr6018 = 6018;

        @StyleableRes
        public static final int styleAttr6496 = 6496;

        @StyleableRes
        public static final int styleAttr6615 = 6615;

        @StyleableRes
        public static final int styleAttr5606 = 5606;

        @StyleableRes
        public static final int styleAttr5692 = 5692;

        @StyleableRes
        public static final int styleAttr6163 = 6163;

        @StyleableRes
        public static final int styleAttr6255 = 6255;

        @StyleableRes
        public static final int styleAttr5470 = 5470;

        @StyleableRes
        public static final int styleAttr6549 = 6549;

        @StyleableRes
        public static final int styleAttr5437 = 5437;

        @StyleableRes
        public static final int styleAttr5787 = 5787;

        @StyleableRes
        public static final int styleAttr5940 = 5940;

        @StyleableRes
        public static final int styleAttr5523 = 5523;

        @StyleableRes
        public static final int styleAttr6684 = 6684;

        @StyleableRes
        public static final int styleAttr6553 = 6553;

        @StyleableRes
        public static final int styleAttr5904 = 5904;

        @StyleableRes
        public static final int styleAttr6196 = 6196;

        @StyleableRes
        public static final int styleAttr6070 = 6070;

        @StyleableRes
        public static final int styleAttr6497 = 6497;

        @StyleableRes
        public static final int styleAttr5759 = 5759;

        @StyleableRes
        public static final int styleAttr5309 = 5309;

        @StyleableRes
        public static final int styleAttr6762 = 6762;

        @StyleableRes
        public static final int styleAttr5359 = 5359;

        @StyleableRes
        public static final int styleAttr5377 = 5377;

        @StyleableRes
        public static final int styleAttr6510 = 6510;

        @StyleableRes
        public static final int styleAttr5993 = 5993;

        @StyleableRes
        public static final int styleAttr5840 = 5840;

        @StyleableRes
        public static final int styleAttr6349 = 6349;

        @StyleableRes
        public static final int styleAttr6570 = 6570;

        @StyleableRes
        public static final int styleAttr6681 = 6681;

        @StyleableRes
        public static final int styleAttr5895 = 5895;

        @StyleableRes
        public static final int styleAttr5321 = 5321;

        @StyleableRes
        public static final int styleAttr6564 = 6564;

        @StyleableRes
        public static final int styleAttr6468 = 6468;

        @StyleableRes
        public static final int styleAttr5391 = 5391;

        @StyleableRes
        public static final int styleAttr5218 = 5218;

        @StyleableRes
        public static final int styleAttr5819 = 5819;

        @StyleableRes
        public static final int styleAttr6428 = 6428;

        @StyleableRes
        public static final int styleAttr5911 = 5911;

        @StyleableRes
        public static final int styleAttr5295 = 5295;

        @StyleableRes
        public static final int styleAttr6753 = 6753;

        @StyleableRes
        public static final int styleAttr6271 = 6271;

        @StyleableRes
        public static final int styleAttr6429 = 6429;

        @StyleableRes
        public static final int styleAttr5380 = 5380;

        @StyleableRes
        public static final int styleAttr6325 = 6325;

        @StyleableRes
        public static final int styleAttr6493 = 6493;

        @StyleableRes
        public static final int styleAttr6287 = 6287;

        @StyleableRes
        public static final int styleAttr5334 = 5334;

        @StyleableRes
        public static final int styleAttr6855 = 6855;

        @StyleableRes
        public static final int styleAttr6268 = 6268;

        @StyleableRes
        public static final int styleAttr6910 = 6910;

        @StyleableRes
        public static final int styleAttr6032 = 6032;

        @StyleableRes
        public static final int styleAttr6803 = 6803;

        @StyleableRes
        public static final int styleAttr6379 = 6379;

        @StyleableRes
        public static final int styleAttr5816 = 5816;

        @StyleableRes
        public static final int styleAttr6756 = 6756;

        @StyleableRes
        public static final int styleAttr6837 = 6837;

        @StyleableRes
        public static final int styleAttr6666 = 6666;

        @StyleableRes
        public static final int styleAttr6081 = 6081;

        @StyleableRes
        public static final int styleAttr6168 = 6168;

        @StyleableRes
        public static final int styleAttr6665 = 6665;

        @StyleableRes
        public static final int styleAttr5304 = 5304;

        @StyleableRes
        public static final int styleAttr5908 = 5908;

        @StyleableRes
        public static final int styleAttr5788 = 5788;

        @StyleableRes
        public static final int styleAttr5306 = 5306;

        @StyleableRes
        public static final int styleAttr5869 = 5869;

        @StyleableRes
        public static final int styleAttr5389 = 5389;

        @StyleableRes
        public static final int styleAttr6865 = 6865;

        @StyleableRes
        public static final int styleAttr5942 = 5942;

        @StyleableRes
        public static final int styleAttr5987 = 5987;

        @StyleableRes
        public static final int styleAttr6203 = 6203;

        @StyleableRes
        public static final int styleAttr5795 = 5795;

        @StyleableRes
        public static final int styleAttr5343 = 5343;

        @StyleableRes
        public static final int styleAttr5454 = 5454;

        @StyleableRes
        public static final int styleAttr6521 = 6521;

        @StyleableRes
        public static final int styleAttr5794 = 5794;

        @StyleableRes
        public static final int styleAttr6788 = 6788;

        @StyleableRes
        public static final int styleAttr6414 = 6414;

        @StyleableRes
        public static final int styleAttr5349 = 5349;

        @StyleableRes
        public static final int styleAttr5883 = 5883;

        @StyleableRes
        public static final int styleAttr5866 = 5866;

        @StyleableRes
        public static final int styleAttr6523 = 6523;

        @StyleableRes
        public static final int styleAttr6652 = 6652;

        @StyleableRes
        public static final int styleAttr6736 = 6736;

        @StyleableRes
        public static final int styleAttr6030 = 6030;

        @StyleableRes
        public static final int styleAttr5608 = 5608;

        @StyleableRes
        public static final int styleAttr6822 = 6822;

        @StyleableRes
        public static final int styleAttr6253 = 6253;

        @StyleableRes
        public static final int styleAttr6506 = 6506;

        @StyleableRes
        public static final int styleAttr5500 = 5500;

        @StyleableRes
        public static final int styleAttr5704 = 5704;

        @StyleableRes
        public static final int styleAttr6847 = 6847;

        @StyleableRes
        public static final int styleAttr6619 = 6619;

        @StyleableRes
        public static final int styleAttr6699 = 6699;

        @StyleableRes
        public static final int styleAttr5907 = 5907;

        @StyleableRes
        public static final int styleAttr5301 = 5301;

        @StyleableRes
        public static final int styleAttr5605 = 5605;

        @StyleableRes
        public static final int styleAttr5629 = 5629;

        @StyleableRes
        public static final int styleAttr6350 = 6350;

        @StyleableRes
        public static final int styleAttr5721 = 5721;

        @StyleableRes
        public static final int styleAttr6532 = 6532;

        @StyleableRes
        public static final int styleAttr6507 = 6507;

        @StyleableRes
        public static final int styleAttr5351 = 5351;

        @StyleableRes
        public static final int styleAttr6792 = 6792;

        @StyleableRes
        public static final int styleAttr6078 = 6078;

        @StyleableRes
        public static final int styleAttr6351 = 6351;

        @StyleableRes
        public static final int styleAttr6067 = 6067;

        @StyleableRes
        public static final int styleAttr5971 = 5971;

        @StyleableRes
        public static final int styleAttr5998 = 5998;

        @StyleableRes
        public static final int styleAttr5545 = 5545;

        @StyleableRes
        public static final int styleAttr6420 = 6420;

        @StyleableRes
        public static final int styleAttr5213 = 5213;

        @StyleableRes
        public static final int styleAttr6449 = 6449;

        @StyleableRes
        public static final int styleAttr5890 = 5890;

        @StyleableRes
        public static final int styleAttr6903 = 6903;

        @StyleableRes
        public static final int styleAttr5270 = 5270;

        @StyleableRes
        public static final int styleAttr5311 = 5311;

        @StyleableRes
        public static final int styleAttr6291 = 6291;

        @StyleableRes
        public static final int styleAttr5239 = 5239;

        @StyleableRes
        public static final int styleAttr6453 = 6453;

        @StyleableRes
        public static final int styleAttr5638 = 5638;

        @StyleableRes
        public static final int styleAttr6673 = 6673;

        @StyleableRes
        public static final int styleAttr6662 = 6662;

        @StyleableRes
        public static final int styleAttr5887 = 5887;

        @StyleableRes
        public static final int styleAttr6108 = 6108;

        @StyleableRes
        public static final int styleAttr5229 = 5229;

        @StyleableRes
        public static final int styleAttr5486 = 5486;

        @StyleableRes
        public static final int styleAttr6233 = 6233;

        @StyleableRes
        public static final int styleAttr6055 = 6055;

        @StyleableRes
        public static final int styleAttr6474 = 6474;

        @StyleableRes
        public static final int styleAttr5654 = 5654;

        @StyleableRes
        public static final int styleAttr5985 = 5985;

        @StyleableRes
        public static final int styleAttr5466 = 5466;

        @StyleableRes
        public static final int styleAttr6902 = 6902;

        @StyleableRes
        public static final int styleAttr5699 = 5699;

        @StyleableRes
        public static final int styleAttr6723 = 6723;

        @StyleableRes
        public static final int styleAttr6341 = 6341;

        @StyleableRes
        public static final int styleAttr5290 = 5290;

        @StyleableRes
        public static final int styleAttr5663 = 5663;

        @StyleableRes
        public static final int styleAttr6421 = 6421;

        @StyleableRes
        public static final int styleAttr6402 = 6402;

        /**
         * This is the last entry. Every value in the class falls between 5165 and 6929 inclusive.
         * No value is zero or negative.
         */
        @StyleableRes
        public static final int styleAttr6719 = 6719;
    }
}
