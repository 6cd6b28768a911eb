package app.resources.ids3;

import androidx.annotation.StyleRes;

/**
 * Holder for integer resource identifiers, grouped by resource kind in nested classes. Every field
 * is a static final int set from a literal, so each one is a compile-time constant. The compiler
 * copies its value into any class that reads it rather than looking it up at run time. If a value
 * here changes, every class that uses it must be recompiled, or it will keep the old number.
 */
public final class ResourceIds {
    public static final class StyleIds {
        @StyleRes
        public static final int style4695 = 4695;
        @StyleRes
        public static final int style4842 = 4842;
        @StyleRes
        public static final int style4478 = 4478;
        @StyleRes
        public static final int style4376 = 4376;
        @StyleRes
        public static final int style4786 = 4786;
        @StyleRes
        public static final int style5030 = 5030;
        @StyleRes
        public static final int style4874 = 4874;
        @StyleRes
        public static final int style4844 = 4844;
        @StyleRes
        public static final int style4691 = 4691;
        @StyleRes
        public static final int style4785 = 4785;
        @StyleRes
        public static final int style4462 = 4462;
        @StyleRes
        public static final int style4382 = 4382;
        @StyleRes
        public static final int style4848 = 4848;
        @StyleRes
        public static final int style4889 = 4889;
        @StyleRes
        public static final int style4418 = 4418;
        @StyleRes
        public static final int style5085 = 5085;
        @StyleRes
        public static final int style4917 = 4917;
        @StyleRes
        public static final int style4498 = 4498;
        @StyleRes
        public static final int style4459 = 4459;
        @StyleRes
        public static final int style5076 = 5076;
        @StyleRes
        public static final int style4518 = 4518;
        @StyleRes
        public static final int style5116 = 5116;
        @StyleRes
        public static final int style4791 = 4791;
        @StyleRes
        public static final int style4417 = 4417;
        @StyleRes
        public static final int style4725 = 4725;
        @StyleRes
        public static final int style4813 = 4813;
        @StyleRes
        public static final int style4781 = 4781;
        @StyleRes
        public static final int style5088 = 5088;
        @StyleRes
        public static final int style4564 = 4564;
        @StyleRes
        public static final int style4933 = 4933;
        @StyleRes
        public static final int style4565 = 4565;
        @StyleRes
        public static final int style5043 = 5043;
        @StyleRes
        public static final int style4667 = 4667;
        @StyleRes
        public static final int style5127 = 5127;
        @StyleRes
        public static final int style5103 = 5103;
        @StyleRes
        public static final int style4996 = 4996;
        @StyleRes
        public static final int style4749 = 4749;
        @StyleRes
        public static final int style4374 = 4374;
        @StyleRes
        public static final int style4650 = 4650;
        @StyleRes
        public static final int style4816 = 4816;
        @StyleRes
        public static final int style4974 = 4974;
        @StyleRes
        public static final int style4764 = 4764;
        @StyleRes
        public static final int style4941 = 4941;
        @StyleRes
        public static final int style4709 = 4709;
        @StyleRes
        public static final int style4839 = 4839;
        @StyleRes
        public static final int style4365 = 4365;
        @StyleRes
        public static final int style4380 = 4380;
        @StyleRes
        public static final int style4583 = 4583;
        @StyleRes
        public static final int style4866 = 4866;
        @StyleRes
        public static final int style4906 = 4906;
        @StyleRes
        public static final int style4674 = 4674;
        @StyleRes
        public static final int style4869 = 4869;
        @StyleRes
        public static final int style4343 = 4343;
        @StyleRes
        public static final int style4496 = 4496;
        @StyleRes
        public static final int style4975 = 4975;
        @StyleRes
        public static final int style4939 = 4939;
        @StyleRes
        public static final int style4480 = 4480;
        @StyleRes
        public static final int style4516 = 4516;
        @StyleRes
        public static final int style4573 = 4573;
        @StyleRes
        public static final int style5011 = 5011;
        @StyleRes
        public static final int style4552 = 4552;
        @StyleRes
        public static final int style4808 = 4808;
        @StyleRes
        public static final int style4549 = 4549;
        @StyleRes
        public static final int style4732 = 4732;
        @StyleRes
        public static final int style5017 = 5017;
        @StyleRes
        public static final int style4748 = 4748;
        @StyleRes
        public static final int style4966 = 4966;
        @StyleRes
        public static final int style4401 = 4401;
        @StyleRes
        public static final int style4999 = 4999;
        @StyleRes
        public static final int style4493 = 4493;
        @StyleRes
        public static final int style4864 = 4864;
        @StyleRes
        public static final int style4683 = 4683;
        @StyleRes
        public static final int style4474 = 4474;
        @StyleRes
        public static final int style4383 = 4383;
        @StyleRes
        public static final int style4354 = 4354;
        @StyleRes
        public static final int style4443 = 4443;
        @StyleRes
        public static final int style4391 = 4391;
        @StyleRes
        public static final int style4923 = 4923;
        @StyleRes
        public static final int style4465 = 4465;
        @StyleRes
        public static final int style5048 = 5048;
        @StyleRes
        public static final int style4693 = 4693;
        @StyleRes
        public static final int style4648 = 4648;
        @StyleRes
        public static final int style4386 = 4386;
        @StyleRes
        public static final int style4375 = 4375;
        @StyleRes
        public static final int style4979 = 4979;
        @StyleRes
        public static final int style5051 = 5051;
        @StyleRes
        public static final int style4492 = 4492;
        @StyleRes
        public static final int style5084 = 5084;
        @StyleRes
        public static final int style5037 = 5037;
        @StyleRes
        public static final int style5146 = 5146;
        @StyleRes
        public static final int style4625 = 4625;
        @StyleRes
        public static final int style4740 = 4740;
        @StyleRes
        public static final int style4819 = 4819;
        @StyleRes
        public static final int style4728 = 4728;
        @StyleRes
        public static final int style4700 = 4700;
        @StyleRes
        public static final int style4659 = 4659;
        @StyleRes
        public static final int style4770 = 4770;
        @StyleRes
        public static final int style4572 = 4572;
        @StyleRes
        public static final int style4825 = 4825;
        @StyleRes
        public static final int style4400 = 4400;
        @StyleRes
        public static final int style4834 = 4834;
        @StyleRes
        public static final int style4861 = 4861;
        @StyleRes
        public static final int style4440 = 4440;
        @StyleRes
        public static final int style4481 = 4481;
        @StyleRes
        public static final int style4900 = 4900;
        @StyleRes
        public static final int style4412 = 4412;
        @StyleRes
        public static final int style4486 = 4486;
        @StyleRes
        public static final int style4867 = 4867;
        @StyleRes
        public static final int style4831 = 4831;
        @StyleRes
        public static final int style4876 = 4876;
        @StyleRes
        public static final int style4550 = 4550;
        @StyleRes
        public static final int style4946 = 4946;
        @StyleRes
        public static final int style4639 = 4639;
        @StyleRes
        public static final int style4690 = 4690;
        @StyleRes
        public static final int style4434 = 4434;
        @StyleRes
        public static final int style5157 = 5157;
        @StyleRes
        public static final int style5096 = 5096;
        @StyleRes
        public static final int style5039 = 5039;
        @StyleRes
        public static final int style4832 = 4832;
        @StyleRes
        public static final int style4882 = 4882;
        @StyleRes
        public static final int style4823 = 4823;
        @StyleRes
        public static final int style4901 = 4901;
        @StyleRes
        public static final int style4610 = 4610;
        @StyleRes
        public static final int style4675 = 4675;
        @StyleRes
        public static final int style5133 = 5133;
        @StyleRes
        public static final int style4449 = 4449;
        @StyleRes
        public static final int style4879 = 4879;
        @StyleRes
        public static final int style4779 = 4779;
        @StyleRes
        public static final int style5071 = 5071;
        @StyleRes
        public static final int style5161 = 5161;
        @StyleRes
        public static final int style5163 = 5163;
        @StyleRes
        public static final int style4359 = 4359;
        @StyleRes
        public static final int style4787 = 4787;
        @StyleRes
        public static final int style4618 = 4618;
        @StyleRes
        public static final int style4331 = 4331;
        @StyleRes
        public static final int style4871 = 4871;
        @StyleRes
        public static final int style4772 = 4772;
        @StyleRes
        public static final int style4858 = 4858;
        @StyleRes
        public static final int style4636 = 4636;
        @StyleRes
        public static final int style4603 = 4603;
        @StyleRes
        public static final int style4953 = 4953;
        @StyleRes
        public static final int style5106 = 5106;
        @StyleRes
        public static final int style4689 = 4689;
        @StyleRes
        public static final int style5070 = 5070;
        @StyleRes
        public static final int style4925 = 4925;
        @StyleRes
        public static final int style4475 = 4475;
        @StyleRes
        public static final int style4525 = 4525;
        @StyleRes
        public static final int style4543 = 4543;
        @StyleRes
        public static final int style5159 = 5159;
        @StyleRes
        public static final int style5006 = 5006;
        @StyleRes
        public static final int style5061 = 5061;
        @StyleRes
        public static final int style4487 = 4487;
        @StyleRes
        public static final int style4557 = 4557;
        @StyleRes
        public static final int style4384 = 4384;
        @StyleRes
        public static final int style4985 = 4985;
        @StyleRes
        public static final int style5077 = 5077;
        @StyleRes
        public static final int style4461 = 4461;
        @StyleRes
        public static final int style4546 = 4546;
        @StyleRes
        public static final int style4500 = 4500;
        @StyleRes
        public static final int style4982 = 4982;
        @StyleRes
        public static final int style4470 = 4470;
        @StyleRes
        public static final int style5074 = 5074;
        @StyleRes
        public static final int style4954 = 4954;
        @StyleRes
        public static final int style4472 = 4472;
        @StyleRes
        public static final int style5035 = 5035;
        @StyleRes
        public static final int style4555 = 4555;
        @StyleRes
        public static final int style5108 = 5108;
        @StyleRes
        public static final int style5153 = 5153;
        @StyleRes
        public static final int style4961 = 4961;
        @StyleRes
        public static final int style4509 = 4509;
        @StyleRes
        public static final int style4620 = 4620;
        @StyleRes
        public static final int style4960 = 4960;
        @StyleRes
        public static final int style4515 = 4515;
        @StyleRes
        public static final int style5049 = 5049;
        @StyleRes
        public static final int style5032 = 5032;
        @StyleRes
        public static final int style4774 = 4774;
        @StyleRes
        public static final int style4666 = 4666;
        @StyleRes
        public static final int style4870 = 4870;
        @StyleRes
        public static final int style5073 = 5073;
        @StyleRes
        public static final int style4467 = 4467;
        @StyleRes
        public static final int style4771 = 4771;
        @StyleRes
        public static final int style4795 = 4795;
        @StyleRes
        public static final int style4887 = 4887;
        @StyleRes
        public static final int style4517 = 4517;
        @StyleRes
        public static final int style5137 = 5137;
        @StyleRes
        public static final int style5164 = 5164;
        @StyleRes
        public static final int style4711 = 4711;
        @StyleRes
        public static final int style4379 = 4379;
        @StyleRes
        public static final int style5056 = 5056;
        @StyleRes
        public static final int style4436 = 4436;
        @StyleRes
        public static final int style4477 = 4477;
        @StyleRes
        public static final int style4405 = 4405;
        @StyleRes
        public static final int style4804 = 4804;
        @StyleRes
        public static final int style5053 = 5053;
        @StyleRes
        public static final int style4395 = 4395;
        @StyleRes
        public static final int style4652 = 4652;
        @StyleRes
        public static final int style4820 = 4820;
        @StyleRes
        public static final int style5151 = 5151;
        @StyleRes
        public static final int style4632 = 4632;
        @StyleRes
        public static final int style4865 = 4865;
        @StyleRes
        public static final int style4456 = 4456;
        @StyleRes
        public static final int style4829 = 4829;
        @StyleRes
        public static final int style4612 = 4612;
        @StyleRes
        public static final int style5101 = 5101;
        @StyleRes
        public static final int style4855 = 4855;
        @StyleRes
        public static final int style4494 = 4494;
        @StyleRes
        public static final int style4951 = 4951;
        @StyleRes
        public static final int style4595 = 4595;
        @StyleRes
        public static final int style4846 = 4846;
        @StyleRes
        public static final int style4719 = 4719;
        @StyleRes
        public static final int style4613 = 4613;
        @StyleRes
        public static final int style4336 = 4336;
        @StyleRes
        public static final int style4559 = 4559;
        @StyleRes
        public static final int style4430 = 4430;
        @StyleRes
        public static final int style5050 = 5050;
        @StyleRes
        public static final int style4809 = 4809;
        @StyleRes
        public static final int style4538 = 4538;
        @StyleRes
        public static final int style4896 = 4896;
        @StyleRes
        public static final int style4647 = 4647;
        @StyleRes
        public static final int style4922 = 4922;
        @StyleRes
        public static final int style5120 = 5120;
        @StyleRes
        public static final int style4340 = 4340;
        @StyleRes
        public static final int style4505 = 4505;
        @StyleRes
        public static final int style4698 = 4698;
        @StyleRes
        public static final int style4830 = 4830;
        @StyleRes
        public static final int style4735 = 4735;
        @StyleRes
        public static final int style4872 = 4872;
        @StyleRes
        public static final int style4769 = 4769;
        @StyleRes
        public static final int style5150 = 5150;
        @StyleRes
        public static final int style4947 = 4947;
        @StyleRes
        public static final int style4631 = 4631;
        @StyleRes
        public static final int style5107 = 5107;
        @StyleRes
        public static final int style5086 = 5086;
        @StyleRes
        public static final int style4886 = 4886;
        @StyleRes
        public static final int style4491 = 4491;
        @StyleRes
        public static final int style4533 = 4533;
        @StyleRes
        public static final int style4466 = 4466;
        @StyleRes
        public static final int style4918 = 4918;
        @StyleRes
        public static final int style4519 = 4519;
        @StyleRes
        public static final int style4905 = 4905;
        @StyleRes
        public static final int style4469 = 4469;
        @StyleRes
        public static final int style4744 = 4744;
        @StyleRes
        public static final int style4394 = 4394;
        @StyleRes
        public static final int style4439 = 4439;
        @StyleRes
        public static final int style4755 = 4755;
        @StyleRes
        public static final int style4812 = 4812;
        @StyleRes
        public static final int style4976 = 4976;
        @StyleRes
        public static final int style5122 = 5122;
        @StyleRes
        public static final int style4596 = 4596;
        @StyleRes
        public static final int style4558 = 4558;
        @StyleRes
        public static final int style5033 = 5033;
        @StyleRes
        public static final int style4793 = 4793;
        @StyleRes
        public static final int style4919 = 4919;
        @StyleRes
        public static final int style5155 = 5155;
        @StyleRes
        public static final int style4983 = 4983;
        @StyleRes
        public static final int style5054 = 5054;
        @StyleRes
        public static final int style5109 = 5109;
        @StyleRes
        public static final int style4873 = 4873;
        @StyleRes
        public static final int style5083 = 5083;
        @StyleRes
        public static final int style4571 = 4571;
        @StyleRes
        public static final int style5067 = 5067;
        @StyleRes
        public static final int style4987 = 4987;
        @StyleRes
        public static final int style4588 = 4588;
        @StyleRes
        public static final int style4877 = 4877;
        @StyleRes
        public static final int style5018 = 5018;
        @StyleRes
        public static final int style4590 = 4590;
        @StyleRes
        public static final int style4460 = 4460;
        @StyleRes
        public static final int style4406 = 4406;
        @StyleRes
        public static final int style4949 = 4949;
        @StyleRes
        public static final int style4638 = 4638;
        @StyleRes
        public static final int style4757 = 4757;
        @StyleRes
        public static final int style4761 = 4761;
        @StyleRes
        public static final int style5047 = 5047;
        @StyleRes
        public static final int style4751 = 4751;
        @StyleRes
        public static final int style4457 = 4457;
        @StyleRes
        public static final int style4746 = 4746;
        @StyleRes
        public static final int style4997 = 4997;
        @StyleRes
        public static final int style4931 = 4931;
        @StyleRes
        public static final int style4606 = 4606;
        @StyleRes
        public static final int style4547 = 4547;
        @StyleRes
        public static final int style4911 = 4911;
        @StyleRes
        public static final int style4895 = 4895;
        @StyleRes
        public static final int style5023 = 5023;
        @StyleRes
        public static final int style5131 = 5131;
        @StyleRes
        public static final int style4364 = 4364;
        @StyleRes
        public static final int style4734 = 4734;
        @StyleRes
        public static final int style4535 = 4535;
        @StyleRes
        public static final int style4600 = 4600;
        @StyleRes
        public static final int style5115 = 5115;
        @StyleRes
        public static final int style4372 = 4372;
        @StyleRes
        public static final int style4818 = 4818;
        @StyleRes
        public static final int style5129 = 5129;
        @StyleRes
        public static final int style4657 = 4657;
        @StyleRes
        public static final int style4907 = 4907;
        @StyleRes
        public static final int style4940 = 4940;
        @StyleRes
        public static final int style4644 = 4644;
        @StyleRes
        public static final int style5065 = 5065;
        @StyleRes
        public static final int style4421 = 4421;
        @StyleRes
        public static final int style4739 = 4739;
        @StyleRes
        public static final int style4453 = 4453;
        @StyleRes
        public static final int style4821 = 4821;
        @StyleRes
        public static final int style5114 = 5114;
        @StyleRes
        public static final int style4773 = 4773;
        @StyleRes
        public static final int style4936 = 4936;
        @StyleRes
        public static final int style5001 = 5001;
        @StyleRes
        public static final int style4534 = 4534;
        @StyleRes
        public static final int style4483 = 4483;
        @StyleRes
        public static final int style4992 = 4992;
        @StyleRes
        public static final int style4514 = 4514;
        @StyleRes
        public static final int style4912 = 4912;
        @StyleRes
        public static final int style5014 = 5014;
        @StyleRes
        public static final int style4731 = 4731;
        @StyleRes
        public static final int style4476 = 4476;
        @StyleRes
        public static final int style4875 = 4875;
        @StyleRes
        public static final int style4924 = 4924;
        @StyleRes
        public static final int style5148 = 5148;
        /**
         * Last entry of the group. The values run from 4331 up to 5164 without sorting, so an
         * entry can be added anywhere in the list. Only its name and value matter, not its
         * position.
         */
        @StyleRes
        public static final int style4977 = 4977;
    }
}
