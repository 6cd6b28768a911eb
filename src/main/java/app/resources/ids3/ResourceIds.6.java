package app.resources.ids3;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds int constants only, split into two nested classes by resource kind. Every field is static
 * final with a literal initializer, so javac copies the value into each class that reads it. After
 * changing a number, recompile every user; otherwise the old value stays in the compiled callers.
 */
public final class ResourceIds {
  /**
   * Every value in this class lies between 5167 and 6926, and no two fields share a value. Fields
   * are not in numeric order, so a new entry can go anywhere. Check that a new number is not
   * already used here before adding it.
   */
  public static final class StyleableAttrs {
    @StyleableRes
    public static final int styleableAttr6434 = 6434;
    @StyleableRes
    public static final int styleableAttr6906 = 6906;
    @StyleableRes
    public static final int styleableAttr5376 = 5376;
    @StyleableRes
    public static final int styleableAttr6172 = 6172;
    @StyleableRes
    public static final int styleableAttr5576 = 5576;
    @StyleableRes
    public static final int styleableAttr6825 = 6825;
    @StyleableRes
    public static final int styleableAttr5172 = 5172;
    @StyleableRes
    public static final int styleableAttr5469 = 5469;
    @StyleableRes
    public static final int styleableAttr6027 = 6027;
    @StyleableRes
    public static final int styleableAttr5480 = 5480;
    @StyleableRes
    public static final int styleableAttr5467 = 5467;
    @StyleableRes
    public static final int styleableAttr5483 = 5483;
    @StyleableRes
    public static final int styleableAttr6581 = 6581;
    @StyleableRes
    public static final int styleableAttr6920 = 6920;
    @StyleableRes
    public static final int styleableAttr5502 = 5502;
    @StyleableRes
    public static final int styleableAttr6679 = 6679;
    @StyleableRes
    public static final int styleableAttr6085 = 6085;
    @StyleableRes
    public static final int styleableAttr6415 = 6415;
    @StyleableRes
    public static final int styleableAttr6484 = 6484;
    @StyleableRes
    public static final int styleableAttr6245 = 6245;
    @StyleableRes
    public static final int styleableAttr5669 = 5669;
    @StyleableRes
    public static final int styleableAttr6654 = 6654;
    @StyleableRes
    public static final int styleableAttr5684 = 5684;
    @StyleableRes
    public static final int styleableAttr6135 = 6135;
    @StyleableRes
    public static final int styleableAttr6868 = 6868;
    @StyleableRes
    public static final int styleableAttr6338 = 6338;
    @StyleableRes
    public static final int styleableAttr5880 = 5880;
    @StyleableRes
    public static final int styleableAttr5431 = 5431;
    @StyleableRes
    public static final int styleableAttr5445 = 5445;
    @StyleableRes
    public static final int styleableAttr6926 = 6926;
    @StyleableRes
    public static final int styleableAttr5750 = 5750;
    @StyleableRes
    public static final int styleableAttr6878 = 6878;
    @StyleableRes
    public static final int styleableAttr6882 = 6882;
    @StyleableRes
    public static final int styleableAttr5634 = 5634;
    @StyleableRes
    public static final int styleableAttr5988 = 5988;
    @StyleableRes
    public static final int styleableAttr6568 = 6568;
    @StyleableRes
    public static final int styleableAttr5221 = 5221;
    @StyleableRes
    public static final int styleableAttr5171 = 5171;
    @StyleableRes
    public static final int styleableAttr5331 = 5331;
    @StyleableRes
    public static final int styleableAttr6308 = 6308;
    @StyleableRes
    public static final int styleableAttr6390 = 6390;
    @StyleableRes
    public static final int styleableAttr5694 = 5694;
    @StyleableRes
    public static final int styleableAttr5769 = 5769;
    @StyleableRes
    public static final int styleableAttr5203 = 5203;
    @StyleableRes
    public static final int styleableAttr5499 = 5499;
    @StyleableRes
    public static final int styleableAttr5265 = 5265;
    @StyleableRes
    public static final int styleableAttr5802 = 5802;
    @StyleableRes
    public static final int styleableAttr6667 = 6667;
    @StyleableRes
    public static final int styleableAttr6241 = 6241;
    @StyleableRes
    public static final int styleableAttr5495 = 5495;
    @StyleableRes
    public static final int styleableAttr6366 = 6366;
    @StyleableRes
    public static final int styleableAttr6858 = 6858;
    @StyleableRes
    public static final int styleableAttr6823 = 6823;
    @StyleableRes
    public static final int styleableAttr6636 = 6636;
    @StyleableRes
    public static final int styleableAttr5426 = 5426;
    @StyleableRes
    public static final int styleableAttr5726 = 5726;
    @StyleableRes
    public static final int styleableAttr6700 = 6700;
    @StyleableRes
    public static final int styleableAttr6914 = 6914;
    @StyleableRes
    public static final int styleableAttr5938 = 5938;
    @StyleableRes
    public static final int styleableAttr5418 = 5418;
    @StyleableRes
    public static final int styleableAttr5182 = 5182;
    @StyleableRes
    public static final int styleableAttr5280 = 5280;
    @StyleableRes
    public static final int styleableAttr6431 = 6431;
    @StyleableRes
    public static final int styleableAttr6907 = 6907;
    @StyleableRes
    public static final int styleableAttr5986 = 5986;
    @StyleableRes
    public static final int styleableAttr5722 = 5722;
    @StyleableRes
    public static final int styleableAttr5945 = 5945;
    @StyleableRes
    public static final int styleableAttr5796 = 5796;
    @StyleableRes
    public static final int styleableAttr6187 = 6187;
    @StyleableRes
    public static final int styleableAttr5479 = 5479;
    @StyleableRes
    public static final int styleableAttr5686 = 5686;
    @StyleableRes
    public static final int styleableAttr6005 = 6005;
    @StyleableRes
    public static final int styleableAttr5859 = 5859;
    @StyleableRes
    public static final int styleableAttr6022 = 6022;
    @StyleableRes
    public static final int styleableAttr6516 = 6516;
    @StyleableRes
    public static final int styleableAttr5448 = 5448;
    @StyleableRes
    public static final int styleableAttr6315 = 6315;
    @StyleableRes
    public static final int styleableAttr5649 = 5649;
    @StyleableRes
    public static final int styleableAttr5902 = 5902;
    @StyleableRes
    public static final int styleableAttr6859 = 6859;
    @StyleableRes
    public static final int styleableAttr6090 = 6090;
    @StyleableRes
    public static final int styleableAttr5944 = 5944;
    @StyleableRes
    public static final int styleableAttr5934 = 5934;
    @StyleableRes
    public static final int styleableAttr6092 = 6092;
    @StyleableRes
    public static final int styleableAttr6734 = 6734;
    @StyleableRes
    public static final int styleableAttr5990 = 5990;
    @StyleableRes
    public static final int styleableAttr6872 = 6872;
    @StyleableRes
    public static final int styleableAttr5167 = 5167;
    @StyleableRes
    public static final int styleableAttr6106 = 6106;
    @StyleableRes
    public static final int styleableAttr6818 = 6818;
    @StyleableRes
    public static final int styleableAttr6270 = 6270;
    @StyleableRes
    public static final int styleableAttr5656 = 5656;
    @StyleableRes
    public static final int styleableAttr6890 = 6890;
    @StyleableRes
    public static final int styleableAttr6437 = 6437;
    @StyleableRes
    public static final int styleableAttr6835 = 6835;
    @StyleableRes
    public static final int styleableAttr5772 = 5772;
    @StyleableRes
    public static final int styleableAttr5609 = 5609;
    @StyleableRes
    public static final int styleableAttr6021 = 6021;
    @StyleableRes
    public static final int styleableAttr5244 = 5244;
    @StyleableRes
    public static final int styleableAttr6009 = 6009;
    @StyleableRes
    public static final int styleableAttr6655 = 6655;
    @StyleableRes
    public static final int styleableAttr5996 = 5996;
    @StyleableRes
    public static final int styleableAttr6339 = 6339;
    @StyleableRes
    public static final int styleableAttr5414 = 5414;
    @StyleableRes
    public static final int styleableAttr6589 = 6589;
    @StyleableRes
    public static final int styleableAttr6899 = 6899;
    @StyleableRes
    public static final int styleableAttr5879 = 5879;
    @StyleableRes
    public static final int styleableAttr6550 = 6550;
    @StyleableRes
    public static final int styleableAttr5977 = 5977;
    @StyleableRes
    public static final int styleableAttr6178 = 6178;
    @StyleableRes
    public static final int styleableAttr5496 = 5496;
    @StyleableRes
    public static final int styleableAttr6885 = 6885;
    @StyleableRes
    public static final int styleableAttr5457 = 5457;
    @StyleableRes
    public static final int styleableAttr6471 = 6471;
    @StyleableRes
    public static final int styleableAttr6743 = 6743;
    @StyleableRes
    public static final int styleableAttr6749 = 6749;
    @StyleableRes
    public static final int styleableAttr6701 = 6701;
    @StyleableRes
    public static final int styleableAttr6562 = 6562;
    @StyleableRes
    public static final int styleableAttr6353 = 6353;
    @StyleableRes
    public static final int styleableAttr5733 = 5733;
    @StyleableRes
    public static final int styleableAttr6138 = 6138;
    @StyleableRes
    public static final int styleableAttr5648 = 5648;
    @StyleableRes
    public static final int styleableAttr6306 = 6306;
    @StyleableRes
    public static final int styleableAttr6711 = 6711;
    @StyleableRes
    public static final int styleableAttr6616 = 6616;
    @StyleableRes
    public static final int styleableAttr6834 = 6834;
    @StyleableRes
    public static final int styleableAttr6470 = 6470;
    @StyleableRes
    public static final int styleableAttr6044 = 6044;
    @StyleableRes
    public static final int styleableAttr6538 = 6538;
    @StyleableRes
    public static final int styleableAttr6121 = 6121;
    @StyleableRes
    public static final int styleableAttr5614 = 5614;
    @StyleableRes
    public static final int styleableAttr5744 = 5744;
    @StyleableRes
    public static final int styleableAttr6900 = 6900;
    @StyleableRes
    public static final int styleableAttr5408 = 5408;
    @StyleableRes
    public static final int styleableAttr5602 = 5602;
    @StyleableRes
    public static final int styleableAttr6218 = 6218;
    @StyleableRes
    public static final int styleableAttr5862 = 5862;
    @StyleableRes
    public static final int styleableAttr6356 = 6356;
    @StyleableRes
    public static final int styleableAttr6895 = 6895;
    @StyleableRes
    public static final int styleableAttr6752 = 6752;
    @StyleableRes
    public static final int styleableAttr5195 = 5195;
    @StyleableRes
    public static final int styleableAttr6334 = 6334;
    @StyleableRes
    public static final int styleableAttr6197 = 6197;
    @StyleableRes
    public static final int styleableAttr5584 = 5584;
    @StyleableRes
    public static final int styleableAttr5936 = 5936;
    @StyleableRes
    public static final int styleableAttr5403 = 5403;
    @StyleableRes
    public static final int styleableAttr6720 = 6720;
    @StyleableRes
    public static final int styleableAttr5298 = 5298;
    @StyleableRes
    public static final int styleableAttr5237 = 5237;
    @StyleableRes
    public static final int styleableAttr5561 = 5561;
    @StyleableRes
    public static final int styleableAttr6467 = 6467;
    @StyleableRes
    public static final int styleableAttr5793 = 5793;
    @StyleableRes
    public static final int styleableAttr5504 = 5504;
    @StyleableRes
    public static final int styleableAttr5207 = 5207;
    @StyleableRes
    public static final int styleableAttr5892 = 5892;
    @StyleableRes
    public static final int styleableAttr6124 = 6124;
    @StyleableRes
    public static final int styleableAttr5636 = 5636;
    @StyleableRes
    public static final int styleableAttr5520 = 5520;
    @StyleableRes
    public static final int styleableAttr5475 = 5475;
    @StyleableRes
    public static final int styleableAttr6331 = 6331;
    @StyleableRes
    public static final int styleableAttr6443 = 6443;
    @StyleableRes
    public static final int styleableAttr6266 = 6266;
    @StyleableRes
    public static final int styleableAttr6228 = 6228;
    @StyleableRes
    public static final int styleableAttr6035 = 6035;
    @StyleableRes
    public static final int styleableAttr6142 = 6142;
    @StyleableRes
    public static final int styleableAttr6718 = 6718;
    @StyleableRes
    public static final int styleableAttr6528 = 6528;
    @StyleableRes
    public static final int styleableAttr6710 = 6710;
    @StyleableRes
    public static final int styleableAttr6049 = 6049;
    @StyleableRes
    public static final int styleableAttr6674 = 6674;
    @StyleableRes
    public static final int styleableAttr5870 = 5870;
    @StyleableRes
    public static final int styleableAttr6053 = 6053;
    @StyleableRes
    public static final int styleableAttr5728 = 5728;
    @StyleableRes
    public static final int styleableAttr6598 = 6598;
    @StyleableRes
    public static final int styleableAttr6691 = 6691;
    @StyleableRes
    public static final int styleableAttr6247 = 6247;
    @StyleableRes
    public static final int styleableAttr5717 = 5717;
    @StyleableRes
    public static final int styleableAttr6563 = 6563;
    @StyleableRes
    public static final int styleableAttr6258 = 6258;
    @StyleableRes
    public static final int styleableAttr6602 = 6602;
    @StyleableRes
    public static final int styleableAttr5192 = 5192;
    @StyleableRes
    public static final int styleableAttr5485 = 5485;
    @StyleableRes
    public static final int styleableAttr6541 = 6541;
    @StyleableRes
    public static final int styleableAttr6664 = 6664;
    @StyleableRes
    public static final int styleableAttr5923 = 5923;
    @StyleableRes
    public static final int styleableAttr6894 = 6894;
    @StyleableRes
    public static final int styleableAttr6842 = 6842;
    @StyleableRes
    public static final int styleableAttr5241 = 5241;
    @StyleableRes
    public static final int styleableAttr5175 = 5175;
    @StyleableRes
    public static final int styleableAttr6324 = 6324;
    @StyleableRes
    public static final int styleableAttr5896 = 5896;
    @StyleableRes
    public static final int styleableAttr5344 = 5344;
    @StyleableRes
    public static final int styleableAttr5861 = 5861;
    @StyleableRes
    public static final int styleableAttr6717 = 6717;
    @StyleableRes
    public static final int styleableAttr5972 = 5972;
    @StyleableRes
    public static final int styleableAttr6173 = 6173;
    @StyleableRes
    public static final int styleableAttr6763 = 6763;
    @StyleableRes
    public static final int styleableAttr5970 = 5970;
    @StyleableRes
    public static final int styleableAttr5849 = 5849;
    @StyleableRes
    public static final int styleableAttr6733 = 6733;
    @StyleableRes
    public static final int styleableAttr5404 = 5404;
    @StyleableRes
    public static final int styleableAttr6462 = 6462;
    @StyleableRes
    public static final int styleableAttr6381 = 6381;
    @StyleableRes
    public static final int styleableAttr6292 = 6292;
    @StyleableRes
    public static final int styleableAttr6454 = 6454;
    @StyleableRes
    public static final int styleableAttr5784 = 5784;
    @StyleableRes
    public static final int styleableAttr5173 = 5173;
    @StyleableRes
    public static final int styleableAttr6463 = 6463;
    @StyleableRes
    public static final int styleableAttr5514 = 5514;
    @StyleableRes
    public static final int styleableAttr6614 = 6614;
    @StyleableRes
    public static final int styleableAttr5575 = 5575;
    @StyleableRes
    public static final int styleableAttr5618 = 5618;
    @StyleableRes
    public static final int styleableAttr5564 = 5564;
    @StyleableRes
    public static final int styleableAttr5814 = 5814;
    @StyleableRes
    public static final int styleableAttr6161 = 6161;
    @StyleableRes
    public static final int styleableAttr5313 = 5313;
    @StyleableRes
    public static final int styleableAttr5868 = 5868;
    @StyleableRes
    public static final int styleableAttr5402 = 5402;
    @StyleableRes
    public static final int styleableAttr5661 = 5661;
    @StyleableRes
    public static final int styleableAttr5256 = 5256;
    @StyleableRes
    public static final int styleableAttr5762 = 5762;
    @StyleableRes
    public static final int styleableAttr5838 = 5838;
    @StyleableRes
    public static final int styleableAttr5749 = 5749;
    @StyleableRes
    public static final int styleableAttr5827 = 5827;
    @StyleableRes
    public static final int styleableAttr6786 = 6786;
    @StyleableRes
    public static final int styleableAttr5219 = 5219;
    @StyleableRes
    public static final int styleableAttr6820 = 6820;
  }

  /**
   * Every value in this class lies between 4342 and 5141. That range does not overlap the
   * StyleableAttrs range, so the two sets of numbers cannot be confused by value alone. No two
   * fields here share a value.
   */
  public static final class StyleIds {
    @StyleRes
    public static final int styleStyle5009 = 5009;
    @StyleRes
    public static final int styleStyle4506 = 4506;
    @StyleRes
    public static final int styleStyle4504 = 4504;
    @StyleRes
    public static final int styleStyle5130 = 5130;
    @StyleRes
    public static final int styleStyle4656 = 4656;
    @StyleRes
    public static final int styleStyle4796 = 4796;
    @StyleRes
    public static final int styleStyle5064 = 5064;
    @StyleRes
    public static final int styleStyle4540 = 4540;
    @StyleRes
    public static final int styleStyle4532 = 4532;
    @StyleRes
    public static final int styleStyle4798 = 4798;
    @StyleRes
    public static final int styleStyle4621 = 4621;
    @StyleRes
    public static final int styleStyle5005 = 5005;
    @StyleRes
    public static final int styleStyle4758 = 4758;
    @StyleRes
    public static final int styleStyle4743 = 4743;
    @StyleRes
    public static final int styleStyle4628 = 4628;
    @StyleRes
    public static final int styleStyle4699 = 4699;
    @StyleRes
    public static final int styleStyle4720 = 4720;
    @StyleRes
    public static final int styleStyle4342 = 4342;
    @StyleRes
    public static final int styleStyle4991 = 4991;
    @StyleRes
    public static final int styleStyle4357 = 4357;
    @StyleRes
    public static final int styleStyle4908 = 4908;
    @StyleRes
    public static final int styleStyle4548 = 4548;
    @StyleRes
    public static final int styleStyle4789 = 4789;
    @StyleRes
    public static final int styleStyle4602 = 4602;
    @StyleRes
    public static final int styleStyle4601 = 4601;
    @StyleRes
    public static final int styleStyle4792 = 4792;
    @StyleRes
    public static final int styleStyle4399 = 4399;
    @StyleRes
    public static final int styleStyle5079 = 5079;
    @StyleRes
    public static final int styleStyle4981 = 4981;
    @StyleRes
    public static final int styleStyle5012 = 5012;
    @StyleRes
    public static final int styleStyle4988 = 4988;
    @StyleRes
    public static final int styleStyle4482 = 4482;
    @StyleRes
    public static final int styleStyle5090 = 5090;
    @StyleRes
    public static final int styleStyle4630 = 4630;
    @StyleRes
    public static final int styleStyle4673 = 4673;
    @StyleRes
    public static final int styleStyle5135 = 5135;
    @StyleRes
    public static final int styleStyle4551 = 4551;
    @StyleRes
    public static final int styleStyle4763 = 4763;
    @StyleRes
    public static final int styleStyle4671 = 4671;
    @StyleRes
    public static final int styleStyle4356 = 4356;
    @StyleRes
    public static final int styleStyle4778 = 4778;
    @StyleRes
    public static final int styleStyle4926 = 4926;
    @StyleRes
    public static final int styleStyle4627 = 4627;
    @StyleRes
    public static final int styleStyle4790 = 4790;
    @StyleRes
    public static final int styleStyle4427 = 4427;
    @StyleRes
    public static final int styleStyle5081 = 5081;
    @StyleRes
    public static final int styleStyle4371 = 4371;
    @StyleRes
    public static final int styleStyle5132 = 5132;
    @StyleRes
    public static final int styleStyle4349 = 4349;
    @StyleRes
    public static final int styleStyle4737 = 4737;
    @StyleRes
    public static final int styleStyle4776 = 4776;
    @StyleRes
    public static final int styleStyle4851 = 4851;
    @StyleRes
    public static final int styleStyle5031 = 5031;
    @StyleRes
    public static final int styleStyle5139 = 5139;
    @StyleRes
    public static final int styleStyle4986 = 4986;
    @StyleRes
    public static final int styleStyle5008 = 5008;
    @StyleRes
    public static final int styleStyle4891 = 4891;
    @StyleRes
    public static final int styleStyle4616 = 4616;
    @StyleRes
    public static final int styleStyle4413 = 4413;
    @StyleRes
    public static final int styleStyle5141 = 5141;
    @StyleRes
    public static final int styleStyle4626 = 4626;
    @StyleRes
    public static final int styleStyle5128 = 5128;
    @StyleRes
    public static final int styleStyle4350 = 4350;
    @StyleRes
    public static final int styleStyle4370 = 4370;
    @StyleRes
    public static final int styleStyle4544 = 4544;
    @StyleRes
    public static final int styleStyle4634 = 4634;
    @StyleRes
    public static final int styleStyle4955 = 4955;
    @StyleRes
    public static final int styleStyle4952 = 4952;
    @StyleRes
    public static final int styleStyle4554 = 4554;
    @StyleRes
    public static final int styleStyle4930 = 4930;
    @StyleRes
    public static final int styleStyle5057 = 5057;
    @StyleRes
    public static final int styleStyle4615 = 4615;
    @StyleRes
    public static final int styleStyle5066 = 5066;
    @StyleRes
    public static final int styleStyle4957 = 4957;
    @StyleRes
    public static final int styleStyle4964 = 4964;
    @StyleRes
    public static final int styleStyle5117 = 5117;
    @StyleRes
    public static final int styleStyle4712 = 4712;
    @StyleRes
    public static final int styleStyle4419 = 4419;
    @StyleRes
    public static final int styleStyle4591 = 4591;
  }
}
