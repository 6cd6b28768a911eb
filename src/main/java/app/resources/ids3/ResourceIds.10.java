package app.resources.ids3;

import androidx.annotation.StringRes;

// String resource identifiers.
public final class ResourceIds {
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. Changing a number here does not reach callers until they are recompiled too.
   */
  public static final class StringResources {
    @StringRes
    public static final int string_4186 = 4186;

    /**
     * Each name ends with the number it holds, for example string_4323 holds 4323. If a value
     * changes, rename the field too, or readers will trust the wrong number.
     */
    @StringRes
    public static final int string_4323 = 4323;

    /**
     * The fields are in no numeric order, so search by name rather than scanning for a value.
     */
    @StringRes
    public static final int string_4220 = 4220;

    @StringRes
    public static final int string_4082 = 4082;

    @StringRes
    public static final int string_3942 = 3942;

    @StringRes
    public static final int string_3984 = 3984;

    @StringRes
    public static final int string_3917 = 3917;

    @StringRes
    public static final int string_3970 = 3970;

    @StringRes
    public static final int string_3920 = 3920;

    @StringRes
    public static final int string_4195 = 4195;

    @StringRes
    public static final int string_3845 = 3845;

    @StringRes
    public static final int string_3890 = 3890;

    @StringRes
    public static final int string_4206 = 4206;

    @StringRes
    public static final int string_4263 = 4263;

    @StringRes
    public static final int string_4047 = 4047;

    @StringRes
    public static final int string_4009 = 4009;

    @StringRes
    public static final int string_4244 = 4244;

    @StringRes
    public static final int string_4324 = 4324;

    @StringRes
    public static final int string_4022 = 4022;

    @StringRes
    public static final int string_4039 = 4039;

    @StringRes
    public static final int string_4328 = 4328;

    @StringRes
    public static final int string_4041 = 4041;

    @StringRes
    public static final int string_3911 = 3911;

    @StringRes
    public static final int string_3857 = 3857;

    @StringRes
    public static final int string_4089 = 4089;

    @StringRes
    public static final int string_4208 = 4208;

    @StringRes
    public static final int string_4212 = 4212;

    @StringRes
    public static final int string_4202 = 4202;

    @StringRes
    public static final int string_3908 = 3908;

    @StringRes
    public static final int string_4197 = 4197;

    @StringRes
    public static final int string_4057 = 4057;

    @StringRes
    public static final int string_3998 = 3998;

    @StringRes
    public static final int string_3815 = 3815;

    @StringRes
    public static final int string_4185 = 4185;

    @StringRes
    public static final int string_3986 = 3986;

    @StringRes
    public static final int string_4051 = 4051;

    @StringRes
    public static final int string_3823 = 3823;

    @StringRes
    public static final int string_4269 = 4269;

    @StringRes
    public static final int string_4108 = 4108;

    @StringRes
    public static final int string_4095 = 4095;

    @StringRes
    public static final int string_3872 = 3872;

    @StringRes
    public static final int string_4190 = 4190;

    @StringRes
    public static final int string_3904 = 3904;

    @StringRes
    public static final int string_4272 = 4272;

    @StringRes
    public static final int string_4224 = 4224;

    @StringRes
    public static final int string_3985 = 3985;

    @StringRes
    public static final int string_3934 = 3934;

    @StringRes
    public static final int string_3965 = 3965;

    @StringRes
    public static final int string_4182 = 4182;

    @StringRes
    public static final int string_3927 = 3927;

    @StringRes
    public static final int string_4326 = 4326;

    @StringRes
    public static final int string_4204 = 4204;

    @StringRes
    public static final int string_4028 = 4028;

    @StringRes
    public static final int string_3909 = 3909;

    @StringRes
    public static final int string_4210 = 4210;

    @StringRes
    public static final int string_3953 = 3953;

    @StringRes
    public static final int string_3841 = 3841;

    @StringRes
    public static final int string_4288 = 4288;

    @StringRes
    public static final int string_4294 = 4294;

    @StringRes
    public static final int string_4156 = 4156;

    @StringRes
    public static final int string_4109 = 4109;

    @StringRes
    public static final int string_3896 = 3896;

    @StringRes
    public static final int string_4310 = 4310;

    @StringRes
    public static final int string_3952 = 3952;

    @StringRes
    public static final int string_3895 = 3895;

    @StringRes
    public static final int string_3906 = 3906;

    @StringRes
    public static final int string_4268 = 4268;

    @StringRes
    public static final int string_4091 = 4091;

    @StringRes
    public static final int string_4152 = 4152;

    @StringRes
    public static final int string_3959 = 3959;

    @StringRes
    public static final int string_4205 = 4205;

    @StringRes
    public static final int string_3797 = 3797;

    @StringRes
    public static final int string_3814 = 3814;

    @StringRes
    public static final int string_4139 = 4139;

    @StringRes
    public static final int string_4138 = 4138;

    @StringRes
    public static final int string_3853 = 3853;

    @StringRes
    public static final int string_4217 = 4217;

    @StringRes
    public static final int string_3962 = 3962;

    @StringRes
    public static final int string_4147 = 4147;

    @StringRes
    public static final int string_3817 = 3817;

    @StringRes
    public static final int string_4234 = 4234;

    @StringRes
    public static final int string_3964 = 3964;

    @StringRes
    public static final int string_4189 = 4189;

    @StringRes
    public static final int string_4292 = 4292;

    @StringRes
    public static final int string_4135 = 4135;

    @StringRes
    public static final int string_4032 = 4032;

    @StringRes
    public static final int string_4157 = 4157;

    @StringRes
    public static final int string_4050 = 4050;

    @StringRes
    public static final int string_3987 = 3987;

    @StringRes
    public static final int string_4207 = 4207;

    @StringRes
    public static final int string_3859 = 3859;

    @StringRes
    public static final int string_3783 = 3783;

    @StringRes
    public static final int string_3829 = 3829;

    @StringRes
    public static final int string_3981 = 3981;

    @StringRes
    public static final int string_3978 = 3978;

    @StringRes
    public static final int string_3905 = 3905;

    @StringRes
    public static final int string_4164 = 4164;

    @StringRes
    public static final int string_4187 = 4187;

    @StringRes
    public static final int string_3847 = 3847;

    @StringRes
    public static final int string_4211 = 4211;

    @StringRes
    public static final int string_3876 = 3876;

    @StringRes
    public static final int string_3972 = 3972;

    @StringRes
    public static final int string_3795 = 3795;

    @StringRes
    public static final int string_4104 = 4104;

    @StringRes
    public static final int string_4145 = 4145;

    @StringRes
    public static final int string_4305 = 4305;

    @StringRes
    public static final int string_4159 = 4159;

    @StringRes
    public static final int string_4258 = 4258;

    @StringRes
    public static final int string_3973 = 3973;

    @StringRes
    public static final int string_3941 = 3941;

    @StringRes
    public static final int string_3798 = 3798;

    @StringRes
    public static final int string_4123 = 4123;

    @StringRes
    public static final int string_4038 = 4038;

    @StringRes
    public static final int string_3902 = 3902;

    @StringRes
    public static final int string_4073 = 4073;

    @StringRes
    public static final int string_4026 = 4026;

    @StringRes
    public static final int string_3903 = 3903;

    @StringRes
    public static final int string_3855 = 3855;

    @StringRes
    public static final int string_4298 = 4298;

    @StringRes
    public static final int string_3980 = 3980;

    @StringRes
    public static final int string_4055 = 4055;

    @StringRes
    public static final int string_4213 = 4213;

    @StringRes
    public static final int string_4127 = 4127;

    @StringRes
    public static final int string_4036 = 4036;

    @StringRes
    public static final int string_4218 = 4218;

    @StringRes
    public static final int string_4155 = 4155;

    @StringRes
    public static final int string_4287 = 4287;

    @StringRes
    public static final int string_3865 = 3865;

    @StringRes
    public static final int string_4044 = 4044;

    @StringRes
    public static final int string_3860 = 3860;

    @StringRes
    public static final int string_4172 = 4172;

    @StringRes
    public static final int string_4308 = 4308;

    @StringRes
    public static final int string_4060 = 4060;

    @StringRes
    public static final int string_3975 = 3975;

    @StringRes
    public static final int string_3785 = 3785;

    @StringRes
    public static final int string_3979 = 3979;

    @StringRes
    public static final int string_3844 = 3844;

    @StringRes
    public static final int string_3867 = 3867;

    @StringRes
    public static final int string_4094 = 4094;

    @StringRes
    public static final int string_4114 = 4114;

    @StringRes
    public static final int string_4059 = 4059;

    @StringRes
    public static final int string_3802 = 3802;

    @StringRes
    public static final int string_4184 = 4184;

    @StringRes
    public static final int string_3884 = 3884;

    @StringRes
    public static final int string_3871 = 3871;

    @StringRes
    public static final int string_3958 = 3958;

    @StringRes
    public static final int string_3924 = 3924;

    @StringRes
    public static final int string_3982 = 3982;

    @StringRes
    public static final int string_4012 = 4012;

    @StringRes
    public static final int string_4257 = 4257;

    @StringRes
    public static final int string_3974 = 3974;

    @StringRes
    public static final int string_3839 = 3839;

    @StringRes
    public static final int string_4245 = 4245;

    @StringRes
    public static final int string_3971 = 3971;

    @StringRes
    public static final int string_3811 = 3811;

    @StringRes
    public static final int string_4319 = 4319;

    @StringRes
    public static final int string_3889 = 3889;

    @StringRes
    public static final int string_4088 = 4088;

    @StringRes
    public static final int string_4180 = 4180;

    @StringRes
    public static final int string_3804 = 3804;

    @StringRes
    public static final int string_4174 = 4174;

    @StringRes
    public static final int string_4228 = 4228;

    @StringRes
    public static final int string_4014 = 4014;

    @StringRes
    public static final int string_3862 = 3862;

    @StringRes
    public static final int string_4166 = 4166;

    @StringRes
    public static final int string_4011 = 4011;

    @StringRes
    public static final int string_4296 = 4296;

    @StringRes
    public static final int string_4133 = 4133;

    @StringRes
    public static final int string_4167 = 4167;

    @StringRes
    public static final int string_3899 = 3899;

    @StringRes
    public static final int string_3879 = 3879;

    @StringRes
    public static final int string_4130 = 4130;

    @StringRes
    public static final int string_4329 = 4329;

    @StringRes
    public static final int string_3954 = 3954;

    @StringRes
    public static final int string_4120 = 4120;

    @StringRes
    public static final int string_4314 = 4314;

    @StringRes
    public static final int string_4250 = 4250;

    @StringRes
    public static final int string_4136 = 4136;

    @StringRes
    public static final int string_3786 = 3786;

    @StringRes
    public static final int string_4115 = 4115;

    @StringRes
    public static final int string_3883 = 3883;

    @StringRes
    public static final int string_3819 = 3819;

    @StringRes
    public static final int string_3893 = 3893;

    @StringRes
    public static final int string_4056 = 4056;

    @StringRes
    public static final int string_4169 = 4169;

    @StringRes
    public static final int string_4239 = 4239;

    @StringRes
    public static final int string_4198 = 4198;

    @StringRes
    public static final int string_4233 = 4233;

    @StringRes
    public static final int string_4256 = 4256;

    @StringRes
    public static final int string_4033 = 4033;

    @StringRes
    public static final int string_3935 = 3935;

    @StringRes
    public static final int string_4279 = 4279;

    @StringRes
    public static final int string_4030 = 4030;

    @StringRes
    public static final int string_3946 = 3946;

    @StringRes
    public static final int string_4304 = 4304;

    @StringRes
    public static final int string_4070 = 4070;

    @StringRes
    public static final int string_4203 = 4203;

    @StringRes
    public static final int string_4196 = 4196;

    @StringRes
    public static final int string_4252 = 4252;

    @StringRes
    public static final int string_4080 = 4080;

    @StringRes
    public static final int string_4291 = 4291;

    @StringRes
    public static final int string_4275 = 4275;

    @StringRes
    public static final int string_3919 = 3919;

    @StringRes
    public static final int string_4165 = 4165;

    @StringRes
    public static final int string_4177 = 4177;

    @StringRes
    public static final int string_3828 = 3828;

    @StringRes
    public static final int string_4045 = 4045;

    @StringRes
    public static final int string_4284 = 4284;

    @StringRes
    public static final int string_4248 = 4248;

    @StringRes
    public static final int string_3990 = 3990;

    @StringRes
    public static final int string_4007 = 4007;

    @StringRes
    public static final int string_4018 = 4018;

    @StringRes
    public static final int string_4068 = 4068;

    @StringRes
    public static final int string_4058 = 4058;

    @StringRes
    public static final int string_3992 = 3992;

    @StringRes
    public static final int string_4040 = 4040;

    @StringRes
    public static final int string_4154 = 4154;

    @StringRes
    public static final int string_4173 = 4173;

    @StringRes
    public static final int string_4111 = 4111;

    @StringRes
    public static final int string_4037 = 4037;

    @StringRes
    public static final int string_3936 = 3936;

    @StringRes
    public static final int string_4106 = 4106;

    @StringRes
    public static final int string_3892 = 3892;

    @StringRes
    public static final int string_3806 = 3806;

    @StringRes
    public static final int string_4129 = 4129;

    @StringRes
    public static final int string_4153 = 4153;

    @StringRes
    public static final int string_4128 = 4128;

    @StringRes
    public static final int string_4093 = 4093;

    @StringRes
    public static final int string_4313 = 4313;

    @StringRes
    public static final int string_3877 = 3877;

    @StringRes
    public static final int string_4013 = 4013;

    @StringRes
    public static final int string_4277 = 4277;

    @StringRes
    public static final int string_4216 = 4216;

    @StringRes
    public static final int string_3922 = 3922;

    @StringRes
    public static final int string_3950 = 3950;

    @StringRes
    public static final int string_4075 = 4075;

    @StringRes
    public static final int string_3849 = 3849;

    @StringRes
    public static final int string_4049 = 4049;

    @StringRes
    public static final int string_3898 = 3898;

    @StringRes
    public static final int string_3914 = 3914;

    @StringRes
    public static final int string_4254 = 4254;

    @StringRes
    public static final int string_3886 = 3886;

    @StringRes
    public static final int string_4289 = 4289;

    @StringRes
    public static final int string_3803 = 3803;

    @StringRes
    public static final int string_4175 = 4175;

    @StringRes
    public static final int string_3843 = 3843;

    @StringRes
    public static final int string_3988 = 3988;

    @StringRes
    public static final int string_3963 = 3963;

    @StringRes
    public static final int string_3880 = 3880;

    @StringRes
    public static final int string_3875 = 3875;

    @StringRes
    public static final int string_4029 = 4029;

    @StringRes
    public static final int string_4105 = 4105;

    @StringRes
    public static final int string_3940 = 3940;

    @StringRes
    public static final int string_4148 = 4148;

    @StringRes
    public static final int string_3977 = 3977;

    @StringRes
    public static final int string_3813 = 3813;

    @StringRes
    public static final int string_3796 = 3796;

    @StringRes
    public static final int string_3818 = 3818;

    @StringRes
    public static final int string_3888 = 3888;

    @StringRes
    public static final int string_3840 = 3840;

    @StringRes
    public static final int string_4168 = 4168;

    @StringRes
    public static final int string_4017 = 4017;

    @StringRes
    public static final int string_4300 = 4300;

    @StringRes
    public static final int string_4161 = 4161;

    @StringRes
    public static final int string_4158 = 4158;

    @StringRes
    public static final int string_3939 = 3939;

    @StringRes
    public static final int string_3874 = 3874;

    @StringRes
    public static final int string_4132 = 4132;

    @StringRes
    public static final int string_3866 = 3866;

    @StringRes
    public static final int string_4307 = 4307;

    @StringRes
    public static final int string_3832 = 3832;

    @StringRes
    public static final int string_4143 = 4143;

    @StringRes
    public static final int string_3901 = 3901;

    @StringRes
    public static final int string_4262 = 4262;

    @StringRes
    public static final int string_4027 = 4027;

    @StringRes
    public static final int string_4261 = 4261;

    @StringRes
    public static final int string_3996 = 3996;

    @StringRes
    public static final int string_4004 = 4004;

    @StringRes
    public static final int string_3848 = 3848;

    @StringRes
    public static final int string_3993 = 3993;

    @StringRes
    public static final int string_4193 = 4193;

    @StringRes
    public static final int string_3789 = 3789;

    @StringRes
    public static final int string_4086 = 4086;

    @StringRes
    public static final int string_4097 = 4097;

    @StringRes
    public static final int string_4084 = 4084;

    @StringRes
    public static final int string_4100 = 4100;

    @StringRes
    public static final int string_4119 = 4119;

    @StringRes
    public static final int string_4286 = 4286;

    @StringRes
    public static final int string_4301 = 4301;

    @StringRes
    public static final int string_4048 = 4048;

    @StringRes
    public static final int string_4062 = 4062;

    @StringRes
    public static final int string_4251 = 4251;

    @StringRes
    public static final int string_3838 = 3838;

    @StringRes
    public static final int string_3788 = 3788;

    @StringRes
    public static final int string_3948 = 3948;

    @StringRes
    public static final int string_4311 = 4311;

    @StringRes
    public static final int string_3820 = 3820;

    @StringRes
    public static final int string_4116 = 4116;

    @StringRes
    public static final int string_3882 = 3882;

    @StringRes
    public static final int string_4112 = 4112;

    @StringRes
    public static final int string_4043 = 4043;

    @StringRes
    public static final int string_4035 = 4035;

    @StringRes
    public static final int string_3799 = 3799;

    @StringRes
    public static final int string_3897 = 3897;

    @StringRes
    public static final int string_4096 = 4096;

    @StringRes
    public static final int string_4303 = 4303;

    @StringRes
    public static final int string_4065 = 4065;

    @StringRes
    public static final int string_4266 = 4266;

    @StringRes
    public static final int string_3784 = 3784;

    @StringRes
    public static final int string_4273 = 4273;

    @StringRes
    public static final int string_4226 = 4226;

    @StringRes
    public static final int string_3861 = 3861;

    @StringRes
    public static final int string_4031 = 4031;

    @StringRes
    public static final int string_4113 = 4113;

    @StringRes
    public static final int string_4074 = 4074;

    @StringRes
    public static final int string_4265 = 4265;

    @StringRes
    public static final int string_4231 = 4231;

    @StringRes
    public static final int string_4025 = 4025;

    @StringRes
    public static final int string_4219 = 4219;

    @StringRes
    public static final int string_3812 = 3812;

    @StringRes
    public static final int string_4201 = 4201;

    @StringRes
    public static final int string_4020 = 4020;

    @StringRes
    public static final int string_3915 = 3915;

    @StringRes
    public static final int string_3854 = 3854;

    @StringRes
    public static final int string_4178 = 4178;

    @StringRes
    public static final int string_4121 = 4121;

    @StringRes
    public static final int string_3824 = 3824;

  }
}
