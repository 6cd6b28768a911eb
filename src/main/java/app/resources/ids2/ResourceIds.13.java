package app.resources.ids2;
import androidx.annotation.IdRes;

/**
 * Holds only nested classes of int constants. Each field is static final with a literal
 * initializer, so it is a compile-time constant that Java copies into every class that reads it.
 * Changing a value here has no effect on those classes until they are recompiled too.
 */
public final class ResourceIds {
    
    /**
     * Every field in this class is named after its own value, for example id_3937 holds 3937. If
     * you change a number without renaming the field, the name and the value will disagree. The
     * fields are not in numeric order and the values run from 3189 to 4375. Code looks them up by
     * name, so their order does not matter.
     */
    public static final class 浮窗项目 {
        @IdRes
        public static final int id_3937 = 3937;
        @IdRes
        public static final int id_4254 = 4254;
        @IdRes
        public static final int id_3839 = 3839;
        @IdRes
        public static final int id_4182 = 4182;
        @IdRes
        public static final int id_3870 = 3870;
        @IdRes
        public static final int id_3846 = 3846;
        @IdRes
        public static final int id_3340 = 3340;
        @IdRes
        public static final int id_3948 = 3948;
        @IdRes
        public static final int id_3488 = 3488;
        @IdRes
        public static final int id_3531 = 3531;
        @IdRes
        public static final int id_3993 = 3993;
        @IdRes
        public static final int id_3409 = 3409;
        @IdRes
        public static final int id_3621 = 3621;
        @IdRes
        public static final int id_3529 = 3529;
        @IdRes
        public static final int id_4243 = 4243;
        @IdRes
        public static final int id_4303 = 4303;
        @IdRes
        public static final int id_3214 = 3214;
        @IdRes
        public static final int id_3636 = 3636;
        @IdRes
        public static final int id_3784 = 3784;
        @IdRes
        public static final int id_4201 = 4201;
        @IdRes
        public static final int id_3485 = 3485;
        @IdRes
        public static final int id_3648 = 3648;
        @IdRes
        public static final int id_4336 = 4336;
        @IdRes
        public static final int id_3285 = 3285;
        @IdRes
        public static final int id_3939 = 3939;
        @IdRes
        public static final int id_3229 = 3229;
        @IdRes
        public static final int id_3990 = 3990;
        @IdRes
        public static final int id_3207 = 3207;
        @IdRes
        public static final int id_4226 = 4226;
        @IdRes
        public static final int id_4050 = 4050;
        @IdRes
        public static final int id_4024 = 4024;
        @IdRes
        public static final int id_3595 = 3595;
        @IdRes
        public static final int id_3634 = 3634;
        @IdRes
        public static final int id_4293 = 4293;
        @IdRes
        public static final int id_4340 = 4340;
        @IdRes
        public static final int id_3709 = 3709;
        @IdRes
        public static final int id_3889 = 3889;
        @IdRes
        public static final int id_4219 = 4219;
        @IdRes
        public static final int id_4283 = 4283;
        @IdRes
        public static final int id_3997 = 3997;
        @IdRes
        public static final int id_3844 = 3844;
        @IdRes
        public static final int id_3866 = 3866;
        @IdRes
        public static final int id_3749 = 3749;
        @IdRes
        public static final int id_3474 = 3474;
        @IdRes
        public static final int id_3271 = 3271;
        @IdRes
        public static final int id_3999 = 3999;
        @IdRes
        public static final int id_3484 = 3484;
        @IdRes
        public static final int id_3986 = 3986;
        @IdRes
        public static final int id_3208 = 3208;
        @IdRes
        public static final int id_3228 = 3228;
        @IdRes
        public static final int id_3402 = 3402;
        @IdRes
        public static final int id_4048 = 4048;
        @IdRes
        public static final int id_4121 = 4121;
        @IdRes
        public static final int id_3492 = 3492;
        @IdRes
        public static final int id_3813 = 3813;
        @IdRes
        public static final int id_4190 = 4190;
        @IdRes
        public static final int id_4076 = 4076;
        @IdRes
        public static final int id_4287 = 4287;
        @IdRes
        public static final int id_3810 = 3810;
        @IdRes
        public static final int id_3412 = 3412;
        @IdRes
        public static final int id_4319 = 4319;
        @IdRes
        public static final int id_3788 = 3788;
        @IdRes
        public static final int id_4224 = 4224;
        @IdRes
        public static final int id_3915 = 3915;
        @IdRes
        public static final int id_3473 = 3473;
        @IdRes
        public static final int id_3924 = 3924;
        @IdRes
        public static final int id_3815 = 3815;
        @IdRes
        public static final int id_3822 = 3822;
        @IdRes
        public static final int id_3975 = 3975;
        @IdRes
        public static final int id_3570 = 3570;
        @IdRes
        public static final int id_3277 = 3277;
        @IdRes
        public static final int id_3449 = 3449;
        @IdRes
        public static final int id_3553 = 3553;
        @IdRes
        public static final int id_3700 = 3700;
        @IdRes
        public static final int id_3336 = 3336;
        @IdRes
        public static final int id_4304 = 4304;
        @IdRes
        public static final int id_4240 = 4240;
        @IdRes
        public static final int id_3234 = 3234;
        @IdRes
        public static final int id_4191 = 4191;
        @IdRes
        public static final int id_3644 = 3644;
        @IdRes
        public static final int id_3888 = 3888;
        @IdRes
        public static final int id_3732 = 3732;
        @IdRes
        public static final int id_3702 = 3702;
        @IdRes
        public static final int id_3549 = 3549;
        @IdRes
        public static final int id_4044 = 4044;
        @IdRes
        public static final int id_4261 = 4261;
        @IdRes
        public static final int id_3643 = 3643;
        @IdRes
        public static final int id_3320 = 3320;
        @IdRes
        public static final int id_3240 = 3240;
        @IdRes
        public static final int id_3706 = 3706;
        @IdRes
        public static final int id_3747 = 3747;
        @IdRes
        public static final int id_3276 = 3276;
        @IdRes
        public static final int id_3943 = 3943;
        @IdRes
        public static final int id_3775 = 3775;
        @IdRes
        public static final int id_3356 = 3356;
        @IdRes
        public static final int id_4235 = 4235;
        @IdRes
        public static final int id_4125 = 4125;
        @IdRes
        public static final int id_4361 = 4361;
        @IdRes
        public static final int id_3317 = 3317;
        @IdRes
        public static final int id_3934 = 3934;
        @IdRes
        public static final int id_4225 = 4225;
        @IdRes
        public static final int id_3376 = 3376;
        @IdRes
        public static final int id_3974 = 3974;
        @IdRes
        public static final int id_3649 = 3649;
        @IdRes
        public static final int id_3275 = 3275;
        @IdRes
        public static final int id_3583 = 3583;
        @IdRes
        public static final int id_4276 = 4276;
        @IdRes
        public static final int id_4111 = 4111;
        @IdRes
        public static final int id_4214 = 4214;
        @IdRes
        public static final int id_3671 = 3671;
        @IdRes
        public static final int id_3639 = 3639;
        @IdRes
        public static final int id_3946 = 3946;
        @IdRes
        public static final int id_3422 = 3422;
        @IdRes
        public static final int id_3791 = 3791;
        @IdRes
        public static final int id_3423 = 3423;
        @IdRes
        public static final int id_4281 = 4281;
        @IdRes
        public static final int id_3901 = 3901;
        @IdRes
        public static final int id_4061 = 4061;
        @IdRes
        public static final int id_3525 = 3525;
        @IdRes
        public static final int id_4124 = 4124;
        @IdRes
        public static final int id_4278 = 4278;
        @IdRes
        public static final int id_4156 = 4156;
        @IdRes
        public static final int id_4120 = 4120;
        @IdRes
        public static final int id_3985 = 3985;
        @IdRes
        public static final int id_4239 = 4239;
        @IdRes
        public static final int id_3961 = 3961;
        @IdRes
        public static final int id_3854 = 3854;
        @IdRes
        public static final int id_3607 = 3607;
        @IdRes
        public static final int id_4062 = 4062;
        @IdRes
        public static final int id_3232 = 3232;
        @IdRes
        public static final int id_3508 = 3508;
        @IdRes
        public static final int id_3674 = 3674;
        @IdRes
        public static final int id_3832 = 3832;
        @IdRes
        public static final int id_4053 = 4053;
        @IdRes
        public static final int id_3622 = 3622;
        @IdRes
        public static final int id_4342 = 4342;
        @IdRes
        public static final int id_4177 = 4177;
        @IdRes
        public static final int id_3799 = 3799;
        @IdRes
        public static final int id_3567 = 3567;
        @IdRes
        public static final int id_3697 = 3697;
        @IdRes
        public static final int id_3223 = 3223;
        @IdRes
        public static final int id_4321 = 4321;
        @IdRes
        public static final int id_4179 = 4179;
        @IdRes
        public static final int id_3238 = 3238;
        @IdRes
        public static final int id_3441 = 3441;
        @IdRes
        public static final int id_4123 = 4123;
        @IdRes
        public static final int id_3724 = 3724;
        @IdRes
        public static final int id_4129 = 4129;
        @IdRes
        public static final int id_3764 = 3764;
        @IdRes
        public static final int id_3532 = 3532;
        @IdRes
        public static final int id_4163 = 4163;
        @IdRes
        public static final int id_4193 = 4193;
        @IdRes
        public static final int id_3727 = 3727;
        @IdRes
        public static final int id_3201 = 3201;
        @IdRes
        public static final int id_4052 = 4052;
        @IdRes
        public static final int id_3354 = 3354;
        @IdRes
        public static final int id_4099 = 4099;
        @IdRes
        public static final int id_3833 = 3833;
        @IdRes
        public static final int id_3797 = 3797;
        @IdRes
        public static final int id_3338 = 3338;
        @IdRes
        public static final int id_3374 = 3374;
        @IdRes
        public static final int id_3431 = 3431;
        @IdRes
        public static final int id_4031 = 4031;
        @IdRes
        public static final int id_3869 = 3869;
        @IdRes
        public static final int id_4117 = 4117;
        @IdRes
        public static final int id_3410 = 3410;
        @IdRes
        public static final int id_3666 = 3666;
        @IdRes
        public static final int id_3407 = 3407;
        @IdRes
        public static final int id_3590 = 3590;
        @IdRes
        public static final int id_3875 = 3875;
        @IdRes
        public static final int id_3606 = 3606;
        @IdRes
        public static final int id_4205 = 4205;
        @IdRes
        public static final int id_3824 = 3824;
        @IdRes
        public static final int id_3259 = 3259;
        @IdRes
        public static final int id_4241 = 4241;
        @IdRes
        public static final int id_3857 = 3857;
        @IdRes
        public static final int id_3351 = 3351;
        @IdRes
        public static final int id_3722 = 3722;
        @IdRes
        public static final int id_3541 = 3541;
        @IdRes
        public static final int id_3332 = 3332;
        @IdRes
        public static final int id_4186 = 4186;
        @IdRes
        public static final int id_3241 = 3241;
        @IdRes
        public static final int id_3212 = 3212;
        @IdRes
        public static final int id_3301 = 3301;
        @IdRes
        public static final int id_3249 = 3249;
        @IdRes
        public static final int id_3781 = 3781;
        @IdRes
        public static final int id_3323 = 3323;
        @IdRes
        public static final int id_3906 = 3906;
        @IdRes
        public static final int id_3551 = 3551;
        @IdRes
        public static final int id_4183 = 4183;
        @IdRes
        public static final int id_4128 = 4128;
        @IdRes
        public static final int id_4331 = 4331;
        @IdRes
        public static final int id_3506 = 3506;
        @IdRes
        public static final int id_4353 = 4353;
        @IdRes
        public static final int id_4318 = 4318;
        @IdRes
        public static final int id_3244 = 3244;
        @IdRes
        public static final int id_3233 = 3233;
        @IdRes
        public static final int id_4127 = 4127;
        @IdRes
        public static final int id_3837 = 3837;
        @IdRes
        public static final int id_4146 = 4146;
        @IdRes
        public static final int id_3909 = 3909;
        @IdRes
        public static final int id_3350 = 3350;
        @IdRes
        public static final int id_3942 = 3942;
        @IdRes
        public static final int id_3895 = 3895;
        @IdRes
        public static final int id_4322 = 4322;
        @IdRes
        public static final int id_4004 = 4004;
        @IdRes
        public static final int id_3483 = 3483;
        @IdRes
        public static final int id_3598 = 3598;
        @IdRes
        public static final int id_3677 = 3677;
        @IdRes
        public static final int id_3586 = 3586;
        @IdRes
        public static final int id_3558 = 3558;
        @IdRes
        public static final int id_3517 = 3517;
        @IdRes
        public static final int id_3628 = 3628;
        @IdRes
        public static final int id_3430 = 3430;
        @IdRes
        public static final int id_3683 = 3683;
        @IdRes
        public static final int id_4181 = 4181;
        @IdRes
        public static final int id_3258 = 3258;
        @IdRes
        public static final int id_3692 = 3692;
        @IdRes
        public static final int id_4286 = 4286;
        @IdRes
        public static final int id_4274 = 4274;
        @IdRes
        public static final int id_3719 = 3719;
        @IdRes
        public static final int id_3298 = 3298;
        @IdRes
        public static final int id_3339 = 3339;
        @IdRes
        public static final int id_4284 = 4284;
        @IdRes
        public static final int id_3758 = 3758;
        @IdRes
        public static final int id_3270 = 3270;
        @IdRes
        public static final int id_3344 = 3344;
        @IdRes
        public static final int id_3725 = 3725;
        @IdRes
        public static final int id_3689 = 3689;
        @IdRes
        public static final int id_4275 = 4275;
        @IdRes
        public static final int id_3734 = 3734;
        @IdRes
        public static final int id_4232 = 4232;
        @IdRes
        public static final int id_3408 = 3408;
        @IdRes
        public static final int id_4086 = 4086;
        @IdRes
        public static final int id_3804 = 3804;
        @IdRes
        public static final int id_4080 = 4080;
        @IdRes
        public static final int id_3497 = 3497;
        @IdRes
        public static final int id_3548 = 3548;
        @IdRes
        public static final int id_4200 = 4200;
        @IdRes
        public static final int id_3292 = 3292;
        @IdRes
        public static final int id_4103 = 4103;
        @IdRes
        public static final int id_4015 = 4015;
        @IdRes
        public static final int id_3954 = 3954;
        @IdRes
        public static final int id_3897 = 3897;
        @IdRes
        public static final int id_3690 = 3690;
        @IdRes
        public static final int id_3740 = 3740;
        @IdRes
        public static final int id_3681 = 3681;
        @IdRes
        public static final int id_3759 = 3759;
        @IdRes
        public static final int id_3468 = 3468;
        @IdRes
        public static final int id_3533 = 3533;
        @IdRes
        public static final int id_3991 = 3991;
        @IdRes
        public static final int id_3307 = 3307;
        @IdRes
        public static final int id_3737 = 3737;
        @IdRes
        public static final int id_3637 = 3637;
        @IdRes
        public static final int id_4347 = 4347;
        @IdRes
        public static final int id_3929 = 3929;
        @IdRes
        public static final int id_4019 = 4019;
        @IdRes
        public static final int id_4070 = 4070;
        @IdRes
        public static final int id_4144 = 4144;
        @IdRes
        public static final int id_4021 = 4021;
        @IdRes
        public static final int id_4309 = 4309;
        @IdRes
        public static final int id_3217 = 3217;
        @IdRes
        public static final int id_3645 = 3645;
        @IdRes
        public static final int id_4288 = 4288;
        @IdRes
        public static final int id_3476 = 3476;
        @IdRes
        public static final int id_3189 = 3189;
        @IdRes
        public static final int id_4165 = 4165;
        @IdRes
        public static final int id_3729 = 3729;
        @IdRes
        public static final int id_4042 = 4042;
        @IdRes
        public static final int id_3630 = 3630;
        @IdRes
        public static final int id_3716 = 3716;
        @IdRes
        public static final int id_4187 = 4187;
        @IdRes
        public static final int id_4279 = 4279;
        @IdRes
        public static final int id_3494 = 3494;
        @IdRes
        public static final int id_3461 = 3461;
        @IdRes
        public static final int id_3811 = 3811;
        @IdRes
        public static final int id_3964 = 3964;
        @IdRes
        public static final int id_3547 = 3547;
        @IdRes
        public static final int id_3928 = 3928;
        @IdRes
        public static final int id_4220 = 4220;
        @IdRes
        public static final int id_4094 = 4094;
        @IdRes
        public static final int id_3783 = 3783;
        @IdRes
        public static final int id_3333 = 3333;
        @IdRes
        public static final int id_3383 = 3383;
        @IdRes
        public static final int id_3401 = 3401;
        @IdRes
        public static final int id_4017 = 4017;
        @IdRes
        public static final int id_3864 = 3864;
        @IdRes
        public static final int id_4373 = 4373;
        @IdRes
        public static final int id_3919 = 3919;
        @IdRes
        public static final int id_3345 = 3345;
        @IdRes
        public static final int id_3415 = 3415;
        @IdRes
        public static final int id_3242 = 3242;
        @IdRes
        public static final int id_3843 = 3843;
        @IdRes
        public static final int id_3935 = 3935;
        @IdRes
        public static final int id_3319 = 3319;
        @IdRes
        public static final int id_4295 = 4295;
        @IdRes
        public static final int id_3404 = 3404;
        @IdRes
        public static final int id_4349 = 4349;
        @IdRes
        public static final int id_4311 = 4311;
        @IdRes
        public static final int id_3358 = 3358;
        @IdRes
        public static final int id_4292 = 4292;
        @IdRes
        public static final int id_4056 = 4056;
        @IdRes
        public static final int id_3840 = 3840;
        @IdRes
        public static final int id_4105 = 4105;
        @IdRes
        public static final int id_4192 = 4192;
        @IdRes
        public static final int id_3328 = 3328;
        @IdRes
        public static final int id_3932 = 3932;
        @IdRes
        public static final int id_3812 = 3812;
        @IdRes
        public static final int id_3330 = 3330;
        @IdRes
        public static final int id_3893 = 3893;
        @IdRes
        public static final int id_3413 = 3413;
        @IdRes
        public static final int id_3966 = 3966;
        @IdRes
        public static final int id_4011 = 4011;
        @IdRes
        public static final int id_4227 = 4227;
        @IdRes
        public static final int id_3819 = 3819;
        @IdRes
        public static final int id_3367 = 3367;
        @IdRes
        public static final int id_3478 = 3478;
        @IdRes
        public static final int id_3818 = 3818;
        @IdRes
        public static final int id_3373 = 3373;
        @IdRes
        public static final int id_3907 = 3907;
        @IdRes
        public static final int id_3890 = 3890;
        @IdRes
        public static final int id_4054 = 4054;
        @IdRes
        public static final int id_3632 = 3632;
        @IdRes
        public static final int id_4277 = 4277;
        @IdRes
        public static final int id_3524 = 3524;
        @IdRes
        public static final int id_3728 = 3728;
        @IdRes
        public static final int id_3931 = 3931;
        @IdRes
        public static final int id_3325 = 3325;
        @IdRes
        public static final int id_3629 = 3629;
        @IdRes
        public static final int id_3653 = 3653;
        @IdRes
        public static final int id_4374 = 4374;
        @IdRes
        public static final int id_3745 = 3745;
        @IdRes
        public static final int id_3375 = 3375;
        @IdRes
        public static final int id_4102 = 4102;
        @IdRes
        public static final int id_4375 = 4375;
        @IdRes
        public static final int id_4091 = 4091;
        @IdRes
        public static final int id_3995 = 3995;
        @IdRes
        public static final int id_4022 = 4022;
        @IdRes
        public static final int id_3569 = 3569;
        @IdRes
        public static final int id_3237 = 3237;
        @IdRes
        public static final int id_3914 = 3914;
        @IdRes
        public static final int id_3294 = 3294;
        @IdRes
        public static final int id_3335 = 3335;
        @IdRes
        public static final int id_4315 = 4315;
        @IdRes
        public static final int id_3263 = 3263;
        @IdRes
        public static final int id_3662 = 3662;
    }
}
