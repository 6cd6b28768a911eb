package app.resources.ids3;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds two groups of int resource ids, one for styles and one for strings. The fields are static
 * final ints set to literals, so they are compile-time constants and are copied into every class
 * that reads them. Changing a value here has no effect on a caller until that caller is recompiled
 * as well.
 */
public final class ResourceIds {

  /**
   * Style ids. In every entry the number in the field name is the decimal form of its hex value,
   * for example themeStyle4415 = 0x113F = 4415. A new or edited entry should keep name and value
   * in step, or the name will point readers to the wrong id.
   */
  public static final class StyleIds {
    @StyleRes public static final int themeStyle4415 = 0x113F;
    /**
     * 0x12F8 = 4608 + 248 = 4856, which matches the name. Entries are not in numeric order, so a
     * lookup or a duplicate check has to scan the whole list and cannot rely on the position of an
     * entry.
     */
    @StyleRes public static final int themeStyle4856 = 0x12F8;
    @StyleRes public static final int themeStyle4381 = 0x111D;
    @StyleRes public static final int themeStyle4692 = 0x1254;
    @StyleRes public static final int themeStyle4450 = 0x1162;
    @StyleRes public static final int themeStyle4811 = 0x12CB;
    @StyleRes public static final int themeStyle4576 = 0x11E0;
    @StyleRes public static final int themeStyle4810 = 0x12CA;
    @StyleRes public static final int themeStyle4945 = 0x1351;
    @StyleRes public static final int themeStyle4545 = 0x11C1;
    @StyleRes public static final int themeStyle4553 = 0x11C9;
    @StyleRes public static final int themeStyle4397 = 0x112D;
    @StyleRes public static final int themeStyle4542 = 0x11BE;
    @StyleRes public static final int themeStyle4742 = 0x1286;
    /**
     * 0x10F2 = 4338. The lowest style value shown is 0x10ED (4333) and the highest is 0x142A
     * (5162).
     */
    @StyleRes public static final int themeStyle4338 = 0x10F2;
    @StyleRes public static final int themeStyle4635 = 0x121B;
    @StyleRes public static final int themeStyle4646 = 0x1226;
    @StyleRes public static final int themeStyle4633 = 0x1219;
    @StyleRes public static final int themeStyle4649 = 0x1229;
    @StyleRes public static final int themeStyle4668 = 0x123C;
    @StyleRes public static final int themeStyle4835 = 0x12E3;
    @StyleRes public static final int themeStyle4850 = 0x12F2;
    @StyleRes public static final int themeStyle5046 = 0x13B6;
    @StyleRes public static final int themeStyle4597 = 0x11F5;
    @StyleRes public static final int themeStyle4611 = 0x1203;
    @StyleRes public static final int themeStyle4916 = 0x1334;
    @StyleRes public static final int themeStyle4800 = 0x12C0;
    @StyleRes public static final int themeStyle5154 = 0x1422;
    @StyleRes public static final int themeStyle4387 = 0x1123;
    @StyleRes public static final int themeStyle4337 = 0x10F1;
    @StyleRes public static final int themeStyle4497 = 0x1191;
    @StyleRes public static final int themeStyle4860 = 0x12FC;
    @StyleRes public static final int themeStyle4935 = 0x1347;
    @StyleRes public static final int themeStyle4369 = 0x1111;
    @StyleRes public static final int themeStyle4665 = 0x1239;
    @StyleRes public static final int themeStyle4431 = 0x114F;
    @StyleRes public static final int themeStyle4968 = 0x1368;
    @StyleRes public static final int themeStyle4661 = 0x1235;
    @StyleRes public static final int themeStyle4592 = 0x11F0;
    @StyleRes public static final int themeStyle4892 = 0x131C;
    @StyleRes public static final int themeStyle5104 = 0x13F0;
    @StyleRes public static final int themeStyle4584 = 0x11E8;
    @StyleRes public static final int themeStyle4348 = 0x10FC;
    @StyleRes public static final int themeStyle4446 = 0x115E;
    @StyleRes public static final int themeStyle5152 = 0x1420;
    @StyleRes public static final int themeStyle4888 = 0x1318;
    @StyleRes public static final int themeStyle5111 = 0x13F7;
    @StyleRes public static final int themeStyle4962 = 0x1362;
    @StyleRes public static final int themeStyle4645 = 0x1225;
    @StyleRes public static final int themeStyle4852 = 0x12F4;
    @StyleRes public static final int themeStyle5025 = 0x13A1;
    @StyleRes public static final int themeStyle4614 = 0x1206;
    @StyleRes public static final int themeStyle4815 = 0x12CF;
    @StyleRes public static final int themeStyle5068 = 0x13CC;
    @StyleRes public static final int themeStyle5110 = 0x13F6;
    @StyleRes public static final int themeStyle5100 = 0x13EC;
    @StyleRes public static final int themeStyle5156 = 0x1424;
    /**
     * Smallest style id, 0x10ED = 4333. It sits just above the largest string id, 0x10EA = 4330,
     * so the two groups use separate number ranges. Any new style value should stay out of the
     * string range so that one int maps to one resource.
     */
    @StyleRes public static final int themeStyle4333 = 0x10ED;
    @StyleRes public static final int themeStyle4822 = 0x12D6;
    @StyleRes public static final int themeStyle4938 = 0x134A;
    @StyleRes public static final int themeStyle4775 = 0x12A7;
    @StyleRes public static final int themeStyle4410 = 0x113A;
    /**
     * Largest style id, 0x142A = 4096 + 42 = 5162.
     */
    @StyleRes public static final int themeStyle5162 = 0x142A;
    @StyleRes public static final int themeStyle4580 = 0x11E4;
    @StyleRes public static final int themeStyle5045 = 0x13B5;
    @StyleRes public static final int themeStyle5143 = 0x1417;
    @StyleRes public static final int themeStyle4662 = 0x1236;
    @StyleRes public static final int themeStyle4623 = 0x120F;
    @StyleRes public static final int themeStyle4899 = 0x1323;
    @StyleRes public static final int themeStyle4814 = 0x12CE;
    @StyleRes public static final int themeStyle4780 = 0x12AC;
    @StyleRes public static final int themeStyle4910 = 0x132E;
    @StyleRes public static final int themeStyle4574 = 0x11DE;
    @StyleRes public static final int themeStyle4768 = 0x12A0;
    @StyleRes public static final int themeStyle5028 = 0x13A4;
    @StyleRes public static final int themeStyle4361 = 0x1109;
    @StyleRes public static final int themeStyle4750 = 0x128E;
    @StyleRes public static final int themeStyle5102 = 0x13EE;
    @StyleRes public static final int themeStyle4569 = 0x11D9;
    @StyleRes public static final int themeStyle4464 = 0x1170;
    @StyleRes public static final int themeStyle4403 = 0x1133;
    @StyleRes public static final int themeStyle4727 = 0x1277;
    @StyleRes public static final int themeStyle4959 = 0x135F;
    @StyleRes public static final int themeStyle4670 = 0x123E;
    @StyleRes public static final int themeStyle4373 = 0x1115;
    @StyleRes public static final int themeStyle5058 = 0x13C2;
    @StyleRes public static final int themeStyle4802 = 0x12C2;
    @StyleRes public static final int themeStyle4686 = 0x124E;
    @StyleRes public static final int themeStyle4641 = 0x1221;
    @StyleRes public static final int themeStyle5036 = 0x13AC;
    @StyleRes public static final int themeStyle4894 = 0x131E;
    @StyleRes public static final int themeStyle4883 = 0x1313;
    @StyleRes public static final int themeStyle4358 = 0x1106;
    @StyleRes public static final int themeStyle4651 = 0x122B;
    @StyleRes public static final int themeStyle5089 = 0x13E1;
    @StyleRes public static final int themeStyle4407 = 0x1137;
    @StyleRes public static final int themeStyle4341 = 0x10F5;
    @StyleRes public static final int themeStyle5062 = 0x13C6;
    @StyleRes public static final int themeStyle4510 = 0x119E;
    @StyleRes public static final int themeStyle5027 = 0x13A3;
    @StyleRes public static final int themeStyle5138 = 0x1412;
    @StyleRes public static final int themeStyle5136 = 0x1410;
    @StyleRes public static final int themeStyle5015 = 0x1397;
    @StyleRes public static final int themeStyle4570 = 0x11DA;
    @StyleRes public static final int themeStyle4950 = 0x1356;
    @StyleRes public static final int themeStyle4339 = 0x10F3;
    @StyleRes public static final int themeStyle4680 = 0x1248;
    @StyleRes public static final int themeStyle4741 = 0x1285;
    @StyleRes public static final int themeStyle4784 = 0x12B0;
    @StyleRes public static final int themeStyle4730 = 0x127A;
    @StyleRes public static final int themeStyle4980 = 0x1374;
    @StyleRes public static final int themeStyle4479 = 0x117F;
    @StyleRes public static final int themeStyle5034 = 0x13AA;
    @StyleRes public static final int themeStyle4568 = 0x11D8;
    @StyleRes public static final int themeStyle4827 = 0x12DB;
    @StyleRes public static final int themeStyle4422 = 0x1146;
    @StyleRes public static final int themeStyle4928 = 0x1340;
    @StyleRes public static final int themeStyle5004 = 0x138C;
    @StyleRes public static final int themeStyle4915 = 0x1333;
    @StyleRes public static final int themeStyle4993 = 0x1381;
    @StyleRes public static final int themeStyle4385 = 0x1121;
  }

  /**
   * String ids follow the same rule as the style ids: the decimal suffix of each name equals its
   * hex value. For example stringRes3957 = 0x0F75 = 3840 + 117 = 3957. The values shown run from
   * 0x0EC6 (3782) to 0x10EA (4330), all below the style range.
   */
  public static final class StringResources {
    @StringRes public static final int stringRes3957 = 0x0F75;
    @StringRes public static final int stringRes3955 = 0x0F73;
    /**
     * Values at 0x1000 and above, such as 0x100B = 4096 + 11 = 4107, are written with four hex
     * digits. Smaller ones keep a leading zero, such as 0x0F75, so every entry has the same width.
     * This padding does not change the value.
     */
    @StringRes public static final int stringRes4107 = 0x100B;
    @StringRes public static final int stringRes4247 = 0x1097;
    @StringRes public static final int stringRes3991 = 0x0F97;
    @StringRes public static final int stringRes3983 = 0x0F8F;
    @StringRes public static final int stringRes4249 = 0x1099;
    @StringRes public static final int stringRes4072 = 0x0FE8;
    @StringRes public static final int stringRes4209 = 0x1071;
    @StringRes public static final int stringRes4194 = 0x1062;
    @StringRes public static final int stringRes4079 = 0x0FEF;
    @StringRes public static final int stringRes4150 = 0x1036;
    @StringRes public static final int stringRes4171 = 0x104B;
    @StringRes public static final int stringRes3793 = 0x0ED1;
    @StringRes public static final int stringRes3808 = 0x0EE0;
    @StringRes public static final int stringRes3999 = 0x0F9F;
    @StringRes public static final int stringRes4240 = 0x1090;
    @StringRes public static final int stringRes4053 = 0x0FD5;
    @StringRes public static final int stringRes4052 = 0x0FD4;
    @StringRes public static final int stringRes4243 = 0x1093;
    @StringRes public static final int stringRes3850 = 0x0F0A;
    @StringRes public static final int stringRes3933 = 0x0F5D;
    @StringRes public static final int stringRes4081 = 0x0FF1;
    @StringRes public static final int stringRes4124 = 0x101C;
    @StringRes public static final int stringRes4002 = 0x0FA2;
    @StringRes public static final int stringRes4214 = 0x1076;
    @StringRes public static final int stringRes4122 = 0x101A;
    @StringRes public static final int stringRes3807 = 0x0EDF;
    @StringRes public static final int stringRes4229 = 0x1085;
    @StringRes public static final int stringRes4078 = 0x0FEE;
    @StringRes public static final int stringRes4241 = 0x1091;
    @StringRes public static final int stringRes3878 = 0x0F26;
    @StringRes public static final int stringRes3822 = 0x0EEE;
    @StringRes public static final int stringRes3800 = 0x0ED8;
    @StringRes public static final int stringRes4188 = 0x105C;
    @StringRes public static final int stringRes4227 = 0x1083;
    @StringRes public static final int stringRes4302 = 0x10CE;
    @StringRes public static final int stringRes4067 = 0x0FE3;
    @StringRes public static final int stringRes3864 = 0x0F18;
    @StringRes public static final int stringRes4077 = 0x0FED;
    @StringRes public static final int stringRes3801 = 0x0ED9;
    @StringRes public static final int stringRes3821 = 0x0EED;
    @StringRes public static final int stringRes3995 = 0x0F9B;
    @StringRes public static final int stringRes4085 = 0x0FF5;
    @StringRes public static final int stringRes4005 = 0x0FA5;
    @StringRes public static final int stringRes4066 = 0x0FE2;
    @StringRes public static final int stringRes4163 = 0x1043;
    @StringRes public static final int stringRes3870 = 0x0F1E;
    @StringRes public static final int stringRes4042 = 0x0FCA;
    @StringRes public static final int stringRes4146 = 0x1032;
    @StringRes public static final int stringRes4293 = 0x10C5;
    @StringRes public static final int stringRes3929 = 0x0F59;
    @StringRes public static final int stringRes3827 = 0x0EF3;
    @StringRes public static final int stringRes4237 = 0x108D;
    @StringRes public static final int stringRes4325 = 0x10E5;
    @StringRes public static final int stringRes4295 = 0x10C7;
    @StringRes public static final int stringRes4142 = 0x102E;
    @StringRes public static final int stringRes4236 = 0x108C;
    @StringRes public static final int stringRes3913 = 0x0F49;
    @StringRes public static final int stringRes3833 = 0x0EF9;
    @StringRes public static final int stringRes4299 = 0x10CB;
    @StringRes public static final int stringRes3869 = 0x0F1D;
    @StringRes public static final int stringRes3949 = 0x0F6D;
    @StringRes public static final int stringRes3910 = 0x0F46;
    @StringRes public static final int stringRes3969 = 0x0F81;
    @StringRes public static final int stringRes4242 = 0x1092;
    @StringRes public static final int stringRes3868 = 0x0F1C;
    @StringRes public static final int stringRes4176 = 0x1050;
    @StringRes public static final int stringRes4264 = 0x10A8;
    @StringRes public static final int stringRes4232 = 0x1088;
    @StringRes public static final int stringRes4015 = 0x0FAF;
    @StringRes public static final int stringRes4016 = 0x0FB0;
    @StringRes public static final int stringRes4118 = 0x1016;
    @StringRes public static final int stringRes4200 = 0x1068;
    @StringRes public static final int stringRes3825 = 0x0EF1;
    @StringRes public static final int stringRes4101 = 0x1005;
    @StringRes public static final int stringRes4267 = 0x10AB;
    @StringRes public static final int stringRes4215 = 0x1077;
    @StringRes public static final int stringRes4160 = 0x1040;
    @StringRes public static final int stringRes4290 = 0x10C2;
    @StringRes public static final int stringRes3816 = 0x0EE8;
    @StringRes public static final int stringRes3831 = 0x0EF7;
    @StringRes public static final int stringRes4034 = 0x0FC2;
    @StringRes public static final int stringRes4317 = 0x10DD;
    @StringRes public static final int stringRes4125 = 0x101D;
    @StringRes public static final int stringRes4320 = 0x10E0;
    @StringRes public static final int stringRes3794 = 0x0ED2;
    @StringRes public static final int stringRes3947 = 0x0F6B;
    @StringRes public static final int stringRes3931 = 0x0F5B;
    @StringRes public static final int stringRes3967 = 0x0F7F;
    @StringRes public static final int stringRes4024 = 0x0FB8;
    @StringRes public static final int stringRes4003 = 0x0FA3;
    @StringRes public static final int stringRes4259 = 0x10A3;
    @StringRes public static final int stringRes4000 = 0x0FA0;
    @StringRes public static final int stringRes4183 = 0x1057;
    @StringRes public static final int stringRes4199 = 0x1067;
    @StringRes public static final int stringRes3852 = 0x0F0C;
    @StringRes public static final int stringRes3944 = 0x0F68;
    @StringRes public static final int stringRes4315 = 0x10DB;
    @StringRes public static final int stringRes4134 = 0x1026;
    @StringRes public static final int stringRes3925 = 0x0F55;
    @StringRes public static final int stringRes3834 = 0x0EFA;
    @StringRes public static final int stringRes3805 = 0x0EDD;
    @StringRes public static final int stringRes3894 = 0x0F36;
    @StringRes public static final int stringRes3842 = 0x0F02;
    @StringRes public static final int stringRes3916 = 0x0F4C;
    @StringRes public static final int stringRes4144 = 0x1030;
    @StringRes public static final int stringRes4099 = 0x1003;
    @StringRes public static final int stringRes3837 = 0x0EFD;
    @StringRes public static final int stringRes3826 = 0x0EF2;
    @StringRes public static final int stringRes3943 = 0x0F67;
    @StringRes public static final int stringRes4076 = 0x0FEC;
    @StringRes public static final int stringRes4191 = 0x105F;
    @StringRes public static final int stringRes4270 = 0x10AE;
    @StringRes public static final int stringRes4179 = 0x1053;
    @StringRes public static final int stringRes4151 = 0x1037;
    @StringRes public static final int stringRes4110 = 0x100E;
    @StringRes public static final int stringRes4221 = 0x107D;
    @StringRes public static final int stringRes4023 = 0x0FB7;
    @StringRes public static final int stringRes4276 = 0x10B4;
    @StringRes public static final int stringRes3851 = 0x0F0B;
    @StringRes public static final int stringRes4285 = 0x10BD;
    @StringRes public static final int stringRes4312 = 0x10D8;
    @StringRes public static final int stringRes3891 = 0x0F33;
    @StringRes public static final int stringRes3932 = 0x0F5C;
    @StringRes public static final int stringRes3863 = 0x0F17;
    @StringRes public static final int stringRes3937 = 0x0F61;
    @StringRes public static final int stringRes4318 = 0x10DE;
    @StringRes public static final int stringRes4282 = 0x10BA;
    @StringRes public static final int stringRes4327 = 0x10E7;
    @StringRes public static final int stringRes4001 = 0x0FA1;
    @StringRes public static final int stringRes4090 = 0x0FFA;
    @StringRes public static final int stringRes4141 = 0x102D;
    @StringRes public static final int stringRes3885 = 0x0F2D;
    @StringRes public static final int stringRes4283 = 0x10BB;
    @StringRes public static final int stringRes4274 = 0x10B2;
    @StringRes public static final int stringRes4061 = 0x0FDD;
    @StringRes public static final int stringRes4126 = 0x101E;
    @StringRes public static final int stringRes3900 = 0x0F3C;
    /**
     * Largest string id, 0x10EA = 4096 + 234 = 4330. It is three below the smallest style id,
     * 0x10ED.
     */
    @StringRes public static final int stringRes4330 = 0x10EA;
    @StringRes public static final int stringRes4230 = 0x1086;
    @StringRes public static final int stringRes3810 = 0x0EE2;
    @StringRes public static final int stringRes4238 = 0x108E;
    @StringRes public static final int stringRes4069 = 0x0FE5;
    /**
     * Smallest string id, 0x0EC6 = 3584 + 198 = 3782.
     */
    @StringRes public static final int stringRes3782 = 0x0EC6;
    @StringRes public static final int stringRes4322 = 0x10E2;
    @StringRes public static final int stringRes4223 = 0x107F;
    @StringRes public static final int stringRes4309 = 0x10D5;
    @StringRes public static final int stringRes4087 = 0x0FF7;
    @StringRes public static final int stringRes4054 = 0x0FD6;
    @StringRes public static final int stringRes4140 = 0x102C;
    @StringRes public static final int stringRes3926 = 0x0F56;
    @StringRes public static final int stringRes3976 = 0x0F88;
    @StringRes public static final int stringRes3994 = 0x0F9A;
    @StringRes public static final int stringRes3938 = 0x0F62;
    @StringRes public static final int stringRes4008 = 0x0FA8;
    @StringRes public static final int stringRes3835 = 0x0EFB;
    @StringRes public static final int stringRes3912 = 0x0F48;
    @StringRes public static final int stringRes3997 = 0x0F9D;
    @StringRes public static final int stringRes3951 = 0x0F6F;
    @StringRes public static final int stringRes3921 = 0x0F51;
    @StringRes public static final int stringRes3923 = 0x0F53;
    @StringRes public static final int stringRes4006 = 0x0FA6;
    @StringRes public static final int stringRes3960 = 0x0F78;
    @StringRes public static final int stringRes4071 = 0x0FE7;
    @StringRes public static final int stringRes3966 = 0x0F7E;
    @StringRes public static final int stringRes4225 = 0x1081;
    @StringRes public static final int stringRes4117 = 0x1015;
    @StringRes public static final int stringRes4321 = 0x10E1;
    @StringRes public static final int stringRes3918 = 0x0F4E;
    @StringRes public static final int stringRes4222 = 0x107E;
    @StringRes public static final int stringRes4246 = 0x1096;
    @StringRes public static final int stringRes3968 = 0x0F80;
    @StringRes public static final int stringRes4162 = 0x1042;
    @StringRes public static final int stringRes3830 = 0x0EF6;
    @StringRes public static final int stringRes3887 = 0x0F2F;
    @StringRes public static final int stringRes3928 = 0x0F58;
    @StringRes public static final int stringRes3856 = 0x0F10;
    @StringRes public static final int stringRes4255 = 0x109F;
    @StringRes public static final int stringRes3846 = 0x0F06;
    @StringRes public static final int stringRes4103 = 0x1007;
    @StringRes public static final int stringRes4271 = 0x10AF;
    @StringRes public static final int stringRes4083 = 0x0FF3;
    @StringRes public static final int stringRes4316 = 0x10DC;
    @StringRes public static final int stringRes3907 = 0x0F43;
    @StringRes public static final int stringRes4280 = 0x10B8;
    @StringRes public static final int stringRes4063 = 0x0FDF;
    @StringRes public static final int stringRes4306 = 0x10D2;
    @StringRes public static final int stringRes3945 = 0x0F69;
    @StringRes public static final int stringRes4046 = 0x0FCE;
    @StringRes public static final int stringRes4297 = 0x10C9;
    @StringRes public static final int stringRes4170 = 0x104A;
    @StringRes public static final int stringRes4064 = 0x0FE0;
    @StringRes public static final int stringRes3787 = 0x0ECB;
    @StringRes public static final int stringRes4010 = 0x0FAA;
    @StringRes public static final int stringRes3881 = 0x0F29;
    @StringRes public static final int stringRes4260 = 0x10A4;
    @StringRes public static final int stringRes3989 = 0x0F95;
    @StringRes public static final int stringRes4098 = 0x1002;
    @StringRes public static final int stringRes3791 = 0x0ECF;
    @StringRes public static final int stringRes3956 = 0x0F74;
    @StringRes public static final int stringRes4149 = 0x1035;
    @StringRes public static final int stringRes4281 = 0x10B9;
  }
}
