package app.resources.ids2;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Holds integer resource IDs for strings, a menu, plurals and layouts, grouped into one nested
 * class per resource type. Every field is a static final int initialised with a literal, so it is
 * a compile-time constant. Java copies such constants into each class that reads them, so changing
 * a value here only takes effect in callers after they are recompiled as well.
 */
public final class ResourceIds {
/**
 * String IDs all lie between 4786 and 5550 and never overlap the menu, plural or layout values in
 * this file. A new entry should keep a value unused by every group. Code that turns an int back
 * into its kind may rely on these ranges.
 */
public static final class StringIds {
    @StringRes public static final int stringRes5167 = 5167;
  
    @StringRes public static final int stringRes5179 = 5179;
  
    @StringRes public static final int stringRes4830 = 4830;
  
    @StringRes public static final int stringRes5047 = 5047;
  
    @StringRes public static final int stringRes5286 = 5286;
  
    @StringRes public static final int stringRes5250 = 5250;
  
    @StringRes public static final int stringRes4992 = 4992;
  
    @StringRes public static final int stringRes5544 = 5544;
  
    @StringRes public static final int stringRes5009 = 5009;
  
    @StringRes public static final int stringRes5020 = 5020;
  
    @StringRes public static final int stringRes5070 = 5070;
  
    @StringRes public static final int stringRes5060 = 5060;
  
    @StringRes public static final int stringRes5474 = 5474;
  
    @StringRes public static final int stringRes5550 = 5550;
  
    @StringRes public static final int stringRes4994 = 4994;
  
    @StringRes public static final int stringRes5042 = 5042;
  
    @StringRes public static final int stringRes5508 = 5508;
  
    @StringRes public static final int stringRes5545 = 5545;
  
    @StringRes public static final int stringRes5156 = 5156;
  
    @StringRes public static final int stringRes5373 = 5373;
  
    @StringRes public static final int stringRes5175 = 5175;
  
    @StringRes public static final int stringRes5113 = 5113;
  
    @StringRes public static final int stringRes5039 = 5039;
  
    @StringRes public static final int stringRes5479 = 5479;
  
    @StringRes public static final int stringRes5416 = 5416;
  
    @StringRes public static final int stringRes4938 = 4938;
  
    @StringRes public static final int stringRes5108 = 5108;
  
    @StringRes public static final int stringRes5385 = 5385;
  
    @StringRes public static final int stringRes4894 = 4894;
  
    @StringRes public static final int stringRes4808 = 4808;
  
    @StringRes public static final int stringRes5131 = 5131;
  
    @StringRes public static final int stringRes5155 = 5155;
  
    @StringRes public static final int stringRes5130 = 5130;
  
    @StringRes public static final int stringRes5525 = 5525;
  
    @StringRes public static final int stringRes5351 = 5351;
  
    @StringRes public static final int stringRes5095 = 5095;
  
    @StringRes public static final int stringRes5315 = 5315;
  
    @StringRes public static final int stringRes4879 = 4879;
  
    @StringRes public static final int stringRes5015 = 5015;
  
    @StringRes public static final int stringRes5279 = 5279;
  
    @StringRes public static final int stringRes5218 = 5218;
  
    @StringRes public static final int stringRes4924 = 4924;
  
    @StringRes public static final int stringRes4952 = 4952;
  
    @StringRes public static final int stringRes5077 = 5077;
  
    @StringRes public static final int stringRes5395 = 5395;
  
    @StringRes public static final int stringRes5516 = 5516;
  
    @StringRes public static final int stringRes4851 = 4851;
  
    @StringRes public static final int stringRes5362 = 5362;
  
    @StringRes public static final int stringRes5051 = 5051;
  
    @StringRes public static final int stringRes4900 = 4900;
  
    @StringRes public static final int stringRes5420 = 5420;
  
    @StringRes public static final int stringRes5337 = 5337;
  
    @StringRes public static final int stringRes5431 = 5431;
  
    @StringRes public static final int stringRes4916 = 4916;
  
    @StringRes public static final int stringRes5455 = 5455;
  
    @StringRes public static final int stringRes5256 = 5256;
  
    @StringRes public static final int stringRes4888 = 4888;
  
    @StringRes public static final int stringRes5291 = 5291;
  
    @StringRes public static final int stringRes4805 = 4805;
  
    @StringRes public static final int stringRes5512 = 5512;
  
    @StringRes public static final int stringRes5177 = 5177;
  
    @StringRes public static final int stringRes4845 = 4845;
  
    @StringRes public static final int stringRes4990 = 4990;
  
    @StringRes public static final int stringRes4965 = 4965;
  
    @StringRes public static final int stringRes4882 = 4882;
  
    @StringRes public static final int stringRes4877 = 4877;
  
    @StringRes public static final int stringRes5031 = 5031;
  
    @StringRes public static final int stringRes5107 = 5107;
  
    @StringRes public static final int stringRes4942 = 4942;
  
    @StringRes public static final int stringRes5150 = 5150;
  
    @StringRes public static final int stringRes5453 = 5453;
  
    @StringRes public static final int stringRes4979 = 4979;
  
    @StringRes public static final int stringRes4815 = 4815;
  
    @StringRes public static final int stringRes5387 = 5387;
  
    @StringRes public static final int stringRes4798 = 4798;
  
    @StringRes public static final int stringRes5505 = 5505;
  
    @StringRes public static final int stringRes4820 = 4820;
  
    @StringRes public static final int stringRes5401 = 5401;
  
    @StringRes public static final int stringRes5493 = 5493;
  
    @StringRes public static final int stringRes4890 = 4890;
  
    @StringRes public static final int stringRes4842 = 4842;
  
    @StringRes public static final int stringRes5170 = 5170;
  
    @StringRes public static final int stringRes5546 = 5546;
  
    @StringRes public static final int stringRes5019 = 5019;
  
    @StringRes public static final int stringRes5302 = 5302;
  
    @StringRes public static final int stringRes5163 = 5163;
  
    @StringRes public static final int stringRes5160 = 5160;
  
    @StringRes public static final int stringRes4941 = 4941;
  
    @StringRes public static final int stringRes4876 = 4876;
  
    @StringRes public static final int stringRes5134 = 5134;
  
    @StringRes public static final int stringRes4868 = 4868;
  
    @StringRes public static final int stringRes5309 = 5309;
  
    @StringRes public static final int stringRes4834 = 4834;
  
    @StringRes public static final int stringRes5145 = 5145;
  
    @StringRes public static final int stringRes4903 = 4903;
  
    @StringRes public static final int stringRes5264 = 5264;
  
    @StringRes public static final int stringRes5029 = 5029;
  
    @StringRes public static final int stringRes5263 = 5263;
  
    @StringRes public static final int stringRes5398 = 5398;
  
    @StringRes public static final int stringRes4998 = 4998;
  
    @StringRes public static final int stringRes5006 = 5006;
  
    @StringRes public static final int stringRes4850 = 4850;
  
    @StringRes public static final int stringRes4995 = 4995;
  
    @StringRes public static final int stringRes5195 = 5195;
  
    @StringRes public static final int stringRes4791 = 4791;
  
    @StringRes public static final int stringRes5088 = 5088;
  
    @StringRes public static final int stringRes5099 = 5099;
  
    @StringRes public static final int stringRes5086 = 5086;
  
    @StringRes public static final int stringRes5102 = 5102;
  
    @StringRes public static final int stringRes5121 = 5121;
  
    @StringRes public static final int stringRes5288 = 5288;
  
    @StringRes public static final int stringRes5303 = 5303;
  
    @StringRes public static final int stringRes5499 = 5499;
  
    @StringRes public static final int stringRes5050 = 5050;
  
    @StringRes public static final int stringRes5064 = 5064;
  
    @StringRes public static final int stringRes5369 = 5369;
  
    @StringRes public static final int stringRes5253 = 5253;
  
    @StringRes public static final int stringRes4840 = 4840;
  
    @StringRes public static final int stringRes4790 = 4790;
  
    @StringRes public static final int stringRes4950 = 4950;
  
    @StringRes public static final int stringRes5313 = 5313;
  
    @StringRes public static final int stringRes5388 = 5388;
  
    @StringRes public static final int stringRes4822 = 4822;
  
    @StringRes public static final int stringRes5118 = 5118;
  
    @StringRes public static final int stringRes4884 = 4884;
  
    @StringRes public static final int stringRes5421 = 5421;
  
    @StringRes public static final int stringRes5114 = 5114;
  
    @StringRes public static final int stringRes5045 = 5045;
  
    @StringRes public static final int stringRes5345 = 5345;
  
    @StringRes public static final int stringRes5037 = 5037;
  
    @StringRes public static final int stringRes4801 = 4801;
  
    @StringRes public static final int stringRes4899 = 4899;
  
    @StringRes public static final int stringRes5341 = 5341;
  
    @StringRes public static final int stringRes5415 = 5415;
  
    @StringRes public static final int stringRes5098 = 5098;
  
    @StringRes public static final int stringRes5305 = 5305;
  
    @StringRes public static final int stringRes5478 = 5478;
  
    @StringRes public static final int stringRes5067 = 5067;
  
    @StringRes public static final int stringRes5268 = 5268;
  
    @StringRes public static final int stringRes5521 = 5521;
  
    @StringRes public static final int stringRes4786 = 4786;
  
    @StringRes public static final int stringRes5275 = 5275;
  
    @StringRes public static final int stringRes5391 = 5391;
  
    @StringRes public static final int stringRes5228 = 5228;
  
    @StringRes public static final int stringRes4863 = 4863;
  
    @StringRes public static final int stringRes5033 = 5033;
  
    @StringRes public static final int stringRes5498 = 5498;
  
    @StringRes public static final int stringRes5115 = 5115;
  
    @StringRes public static final int stringRes5076 = 5076;
  
    @StringRes public static final int stringRes5352 = 5352;
  
    @StringRes public static final int stringRes5267 = 5267;
  
    @StringRes public static final int stringRes5233 = 5233;
  
    @StringRes public static final int stringRes5363 = 5363;
  
    @StringRes public static final int stringRes5027 = 5027;
  
    @StringRes public static final int stringRes5221 = 5221;
  
    @StringRes public static final int stringRes5481 = 5481;
  
    @StringRes public static final int stringRes4814 = 4814;
  
    @StringRes public static final int stringRes5203 = 5203;
  
    @StringRes public static final int stringRes5022 = 5022;
  
    @StringRes public static final int stringRes4917 = 4917;
  
    @StringRes public static final int stringRes4856 = 4856;
  
    @StringRes public static final int stringRes5180 = 5180;
  
    @StringRes public static final int stringRes5412 = 5412;
  
    @StringRes public static final int stringRes5123 = 5123;
  
    @StringRes public static final int stringRes4826 = 4826;
  
    @StringRes public static final int stringRes5511 = 5511;
  
    @StringRes public static final int stringRes5255 = 5255;
  
    @StringRes public static final int stringRes5139 = 5139;
  
    @StringRes public static final int stringRes5094 = 5094;
  
    @StringRes public static final int stringRes5489 = 5489;
  
    @StringRes public static final int stringRes5347 = 5347;
  
    @StringRes public static final int stringRes5336 = 5336;
  
    @StringRes public static final int stringRes4811 = 4811;
  
    @StringRes public static final int stringRes5104 = 5104;
  
    @StringRes public static final int stringRes5542 = 5542;
  
    @StringRes public static final int stringRes4860 = 4860;
  
    @StringRes public static final int stringRes4794 = 4794;
  
    @StringRes public static final int stringRes5515 = 5515;
  
    @StringRes public static final int stringRes4963 = 4963;
  
    @StringRes public static final int stringRes5480 = 5480;
  
    @StringRes public static final int stringRes5468 = 5468;
  
    @StringRes public static final int stringRes5023 = 5023;
  
    @StringRes public static final int stringRes5403 = 5403;
  
    @StringRes public static final int stringRes4792 = 4792;
  
    @StringRes public static final int stringRes5133 = 5133;
  
    @StringRes public static final int stringRes5194 = 5194;
  
    @StringRes public static final int stringRes5237 = 5237;
  
    @StringRes public static final int stringRes5183 = 5183;
  
    @StringRes public static final int stringRes5433 = 5433;
  
    @StringRes public static final int stringRes4932 = 4932;
  
    @StringRes public static final int stringRes5487 = 5487;
  
    @StringRes public static final int stringRes5021 = 5021;
  
    @StringRes public static final int stringRes5280 = 5280;
  
    @StringRes public static final int stringRes4875 = 4875;
  
    @StringRes public static final int stringRes5381 = 5381;
  
    @StringRes public static final int stringRes5457 = 5457;
  
    @StringRes public static final int stringRes5368 = 5368;
  
    @StringRes public static final int stringRes5446 = 5446;
  
    @StringRes public static final int stringRes4838 = 4838;
  }
/**
 * The menu group holds a single ID, 4780, which sits just below the plural IDs and above every
 * layout ID.
 */
public static final class MenuIds {
    @MenuRes public static final int menuRes4780 = 4780;
  }
/**
 * Plural IDs form the run 4781 to 4783, between the menu ID at 4780 and the lowest string ID at
 * 4786. A fourth plural placed at 4784 or 4785 would still avoid a clash with the string group.
 */
public static final class PluralIds {
    @PluralsRes public static final int pluralsRes4781 = 4781;

    @PluralsRes public static final int pluralsRes4782 = 4782;

    @PluralsRes public static final int pluralsRes4783 = 4783;
  }
/**
 * Layout IDs all lie between 4403 and 4772, below the menu, plural and string groups. The file
 * never lists two fields with the same value, either within this group or across groups.
 */
public static final class LayoutIds {
    @LayoutRes public static final int layoutRes4578 = 4578;
  
    @LayoutRes public static final int layoutRes4576 = 4576;
  
    @LayoutRes public static final int layoutRes4728 = 4728;
  
    @LayoutRes public static final int layoutRes4612 = 4612;
  
    @LayoutRes public static final int layoutRes4604 = 4604;
  
    @LayoutRes public static final int layoutRes4693 = 4693;
  
    @LayoutRes public static final int layoutRes4700 = 4700;
  
    @LayoutRes public static final int layoutRes4771 = 4771;
  
    @LayoutRes public static final int layoutRes4414 = 4414;
  
    @LayoutRes public static final int layoutRes4429 = 4429;
  
    @LayoutRes public static final int layoutRes4620 = 4620;
  
    @LayoutRes public static final int layoutRes4674 = 4674;
  
    @LayoutRes public static final int layoutRes4673 = 4673;
  
    @LayoutRes public static final int layoutRes4471 = 4471;
  
    @LayoutRes public static final int layoutRes4554 = 4554;
  
    @LayoutRes public static final int layoutRes4702 = 4702;
  
    @LayoutRes public static final int layoutRes4745 = 4745;
  
    @LayoutRes public static final int layoutRes4623 = 4623;
  
    @LayoutRes public static final int layoutRes4743 = 4743;
  
    @LayoutRes public static final int layoutRes4428 = 4428;
  
    @LayoutRes public static final int layoutRes4699 = 4699;
  
    @LayoutRes public static final int layoutRes4499 = 4499;
  
    @LayoutRes public static final int layoutRes4443 = 4443;
  
    @LayoutRes public static final int layoutRes4421 = 4421;
  
    @LayoutRes public static final int layoutRes4688 = 4688;
  
    @LayoutRes public static final int layoutRes4485 = 4485;
  
    @LayoutRes public static final int layoutRes4698 = 4698;
  
    @LayoutRes public static final int layoutRes4422 = 4422;
  
    @LayoutRes public static final int layoutRes4442 = 4442;
  
    @LayoutRes public static final int layoutRes4616 = 4616;
  
    @LayoutRes public static final int layoutRes4706 = 4706;
  
    @LayoutRes public static final int layoutRes4626 = 4626;
  
    @LayoutRes public static final int layoutRes4687 = 4687;
  
    @LayoutRes public static final int layoutRes4491 = 4491;
  
    @LayoutRes public static final int layoutRes4663 = 4663;
  
    @LayoutRes public static final int layoutRes4767 = 4767;
  
    @LayoutRes public static final int layoutRes4550 = 4550;
  
    @LayoutRes public static final int layoutRes4448 = 4448;
  
    @LayoutRes public static final int layoutRes4763 = 4763;
  
    @LayoutRes public static final int layoutRes4534 = 4534;
  
    @LayoutRes public static final int layoutRes4454 = 4454;
  
    @LayoutRes public static final int layoutRes4490 = 4490;
  
    @LayoutRes public static final int layoutRes4570 = 4570;
  
    @LayoutRes public static final int layoutRes4531 = 4531;
  
    @LayoutRes public static final int layoutRes4590 = 4590;
  
    @LayoutRes public static final int layoutRes4489 = 4489;
  
    @LayoutRes public static final int layoutRes4636 = 4636;
  
    @LayoutRes public static final int layoutRes4637 = 4637;
  
    @LayoutRes public static final int layoutRes4739 = 4739;
  
    @LayoutRes public static final int layoutRes4446 = 4446;
  
    @LayoutRes public static final int layoutRes4722 = 4722;
  
    @LayoutRes public static final int layoutRes4437 = 4437;
  
    @LayoutRes public static final int layoutRes4452 = 4452;
  
    @LayoutRes public static final int layoutRes4655 = 4655;
  
    @LayoutRes public static final int layoutRes4746 = 4746;
  
    @LayoutRes public static final int layoutRes4415 = 4415;
  
    @LayoutRes public static final int layoutRes4568 = 4568;
  
    @LayoutRes public static final int layoutRes4552 = 4552;
  
    @LayoutRes public static final int layoutRes4588 = 4588;
  
    @LayoutRes public static final int layoutRes4645 = 4645;
  
    @LayoutRes public static final int layoutRes4624 = 4624;
  
    @LayoutRes public static final int layoutRes4621 = 4621;
  
    @LayoutRes public static final int layoutRes4473 = 4473;
  
    @LayoutRes public static final int layoutRes4565 = 4565;
  
    @LayoutRes public static final int layoutRes4755 = 4755;
  
    @LayoutRes public static final int layoutRes4546 = 4546;
  
    @LayoutRes public static final int layoutRes4455 = 4455;
  
    @LayoutRes public static final int layoutRes4426 = 4426;
  
    @LayoutRes public static final int layoutRes4515 = 4515;
  
    @LayoutRes public static final int layoutRes4463 = 4463;
  
    @LayoutRes public static final int layoutRes4537 = 4537;
  
    @LayoutRes public static final int layoutRes4765 = 4765;
  
    @LayoutRes public static final int layoutRes4720 = 4720;
  
    @LayoutRes public static final int layoutRes4458 = 4458;
  
    @LayoutRes public static final int layoutRes4447 = 4447;
  
    @LayoutRes public static final int layoutRes4564 = 4564;
  
    @LayoutRes public static final int layoutRes4697 = 4697;
  
    @LayoutRes public static final int layoutRes4772 = 4772;
  
    @LayoutRes public static final int layoutRes4731 = 4731;
  
    @LayoutRes public static final int layoutRes4644 = 4644;
  
    @LayoutRes public static final int layoutRes4472 = 4472;
  
    @LayoutRes public static final int layoutRes4512 = 4512;
  
    @LayoutRes public static final int layoutRes4553 = 4553;
  
    @LayoutRes public static final int layoutRes4484 = 4484;
  
    @LayoutRes public static final int layoutRes4558 = 4558;
  
    @LayoutRes public static final int layoutRes4622 = 4622;
  
    @LayoutRes public static final int layoutRes4711 = 4711;
  
    @LayoutRes public static final int layoutRes4762 = 4762;
  
    @LayoutRes public static final int layoutRes4506 = 4506;
  
    @LayoutRes public static final int layoutRes4682 = 4682;
  
    @LayoutRes public static final int layoutRes4747 = 4747;
  
    @LayoutRes public static final int layoutRes4521 = 4521;
  
    @LayoutRes public static final int layoutRes4431 = 4431;
  
    @LayoutRes public static final int layoutRes4690 = 4690;
  
    @LayoutRes public static final int layoutRes4403 = 4403;
  
    @LayoutRes public static final int layoutRes4708 = 4708;
  
    @LayoutRes public static final int layoutRes4675 = 4675;
  
    @LayoutRes public static final int layoutRes4761 = 4761;
  
    @LayoutRes public static final int layoutRes4547 = 4547;
  
    @LayoutRes public static final int layoutRes4597 = 4597;
  
    @LayoutRes public static final int layoutRes4615 = 4615;
  
    @LayoutRes public static final int layoutRes4559 = 4559;
  
    @LayoutRes public static final int layoutRes4629 = 4629;
  
    @LayoutRes public static final int layoutRes4456 = 4456;
  
    @LayoutRes public static final int layoutRes4533 = 4533;
  
    @LayoutRes public static final int layoutRes4618 = 4618;
  
    @LayoutRes public static final int layoutRes4572 = 4572;
  
    @LayoutRes public static final int layoutRes4542 = 4542;
  
    @LayoutRes public static final int layoutRes4544 = 4544;
  
    @LayoutRes public static final int layoutRes4627 = 4627;
  
    @LayoutRes public static final int layoutRes4581 = 4581;
  
    @LayoutRes public static final int layoutRes4692 = 4692;
  
    @LayoutRes public static final int layoutRes4587 = 4587;
  
    @LayoutRes public static final int layoutRes4738 = 4738;
  
    @LayoutRes public static final int layoutRes4539 = 4539;
  
    @LayoutRes public static final int layoutRes4589 = 4589;
  
    @LayoutRes public static final int layoutRes4451 = 4451;
  
    @LayoutRes public static final int layoutRes4508 = 4508;
  
    @LayoutRes public static final int layoutRes4549 = 4549;
  
    @LayoutRes public static final int layoutRes4477 = 4477;
  
    @LayoutRes public static final int layoutRes4467 = 4467;
  
    @LayoutRes public static final int layoutRes4724 = 4724;
  
    @LayoutRes public static final int layoutRes4704 = 4704;
  
    @LayoutRes public static final int layoutRes4528 = 4528;
  
    @LayoutRes public static final int layoutRes4684 = 4684;
  }
}
