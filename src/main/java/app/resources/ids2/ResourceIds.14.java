package app.resources.ids2;

import androidx.annotation.IdRes;

// View ID constants.
public final class ResourceIds {
  /**
   * Groups view ID constants under one nested holder. Each field is a compile-time constant, so
   * Java copies its value into any class that reads it. Changing a number here has no effect on a
   * caller until that caller is recompiled too.
   */
  public static final class FloatWindowItem {
    @IdRes
    public static final int view_3911 = 3911;

    /**
     * The field name repeats the value. If the number is changed without renaming the field, the
     * name will no longer match what callers receive.
     */
    @IdRes
    public static final int view_4132 = 4132;

    @IdRes
    public static final int view_3253 = 3253;

    @IdRes
    public static final int view_3510 = 3510;

    @IdRes
    public static final int view_4257 = 4257;

    @IdRes
    public static final int view_4079 = 4079;

    @IdRes
    public static final int view_3678 = 3678;

    @IdRes
    public static final int view_4009 = 4009;

    @IdRes
    public static final int view_3490 = 3490;

    @IdRes
    public static final int view_3723 = 3723;

    @IdRes
    public static final int view_4365 = 4365;

    @IdRes
    public static final int view_3314 = 3314;

    @IdRes
    public static final int view_3687 = 3687;

    @IdRes
    public static final int view_4108 = 4108;

    @IdRes
    public static final int view_4134 = 4134;

    @IdRes
    public static final int view_4139 = 4139;

    @IdRes
    public static final int view_4034 = 4034;

    @IdRes
    public static final int view_4270 = 4270;

    @IdRes
    public static final int view_3470 = 3470;

    @IdRes
    public static final int view_3959 = 3959;

    @IdRes
    public static final int view_3713 = 3713;

    @IdRes
    public static final int view_4368 = 4368;

    @IdRes
    public static final int view_3352 = 3352;

    @IdRes
    public static final int view_3809 = 3809;

    @IdRes
    public static final int view_3453 = 3453;

    @IdRes
    public static final int view_3704 = 3704;

    @IdRes
    public static final int view_4149 = 4149;

    @IdRes
    public static final int view_3577 = 3577;

    @IdRes
    public static final int view_4350 = 4350;

    @IdRes
    public static final int view_4063 = 4063;

    @IdRes
    public static final int view_3471 = 3471;

    @IdRes
    public static final int view_3194 = 3194;

    @IdRes
    public static final int view_3417 = 3417;

    @IdRes
    public static final int view_3288 = 3288;

    @IdRes
    public static final int view_4065 = 4065;

    @IdRes
    public static final int view_3908 = 3908;

    @IdRes
    public static final int view_3667 = 3667;

    @IdRes
    public static final int view_3396 = 3396;

    @IdRes
    public static final int view_3754 = 3754;

    @IdRes
    public static final int view_3505 = 3505;

    @IdRes
    public static final int view_4172 = 4172;

    @IdRes
    public static final int view_3780 = 3780;

    @IdRes
    public static final int view_3978 = 3978;

    @IdRes
    public static final int view_3198 = 3198;

    @IdRes
    public static final int view_3363 = 3363;

    @IdRes
    public static final int view_3556 = 3556;

    @IdRes
    public static final int view_3688 = 3688;

    @IdRes
    public static final int view_4118 = 4118;

    @IdRes
    public static final int view_4075 = 4075;

    @IdRes
    public static final int view_3593 = 3593;

    @IdRes
    public static final int view_4268 = 4268;

    @IdRes
    public static final int view_4370 = 4370;

    @IdRes
    public static final int view_3730 = 3730;

    @IdRes
    public static final int view_3627 = 3627;

    @IdRes
    public static final int view_4008 = 4008;

    @IdRes
    public static final int view_3805 = 3805;

    @IdRes
    public static final int view_3489 = 3489;

    @IdRes
    public static final int view_3965 = 3965;

    @IdRes
    public static final int view_4285 = 4285;

    @IdRes
    public static final int view_4210 = 4210;

    @IdRes
    public static final int view_3944 = 3944;

    @IdRes
    public static final int view_3744 = 3744;

    @IdRes
    public static final int view_3349 = 3349;

    @IdRes
    public static final int view_3391 = 3391;

    @IdRes
    public static final int view_3324 = 3324;

    @IdRes
    public static final int view_4195 = 4195;

    @IdRes
    public static final int view_3776 = 3776;

    @IdRes
    public static final int view_3377 = 3377;

    @IdRes
    public static final int view_4344 = 4344;

    @IdRes
    public static final int view_3763 = 3763;

    @IdRes
    public static final int view_3327 = 3327;

    @IdRes
    public static final int view_4160 = 4160;

    @IdRes
    public static final int view_3602 = 3602;

    @IdRes
    public static final int view_3252 = 3252;

    @IdRes
    public static final int view_4032 = 4032;

    @IdRes
    public static final int view_3297 = 3297;

    @IdRes
    public static final int view_3613 = 3613;

    @IdRes
    public static final int view_3670 = 3670;

    @IdRes
    public static final int view_3834 = 3834;

    @IdRes
    public static final int view_4312 = 4312;

    @IdRes
    public static final int view_4028 = 4028;

    @IdRes
    public static final int view_4126 = 4126;

    @IdRes
    public static final int view_3980 = 3980;

    @IdRes
    public static final int view_3454 = 3454;

    @IdRes
    public static final int view_3416 = 3416;

    @IdRes
    public static final int view_3891 = 3891;

    @IdRes
    public static final int view_3651 = 3651;

    @IdRes
    public static final int view_3777 = 3777;

    @IdRes
    public static final int view_4013 = 4013;

    @IdRes
    public static final int view_3841 = 3841;

    @IdRes
    public static final int view_3912 = 3912;

    @IdRes
    public static final int view_4345 = 4345;

    @IdRes
    public static final int view_3967 = 3967;

    @IdRes
    public static final int view_4306 = 4306;

    @IdRes
    public static final int view_3731 = 3731;

    @IdRes
    public static final int view_4023 = 4023;

    @IdRes
    public static final int view_3941 = 3941;

    @IdRes
    public static final int view_4317 = 4317;

    @IdRes
    public static final int view_3429 = 3429;

    @IdRes
    public static final int view_3925 = 3925;

    @IdRes
    public static final int view_4085 = 4085;

    @IdRes
    public static final int view_4153 = 4153;

    @IdRes
    public static final int view_3845 = 3845;

    @IdRes
    public static final int view_3446 = 3446;

    @IdRes
    public static final int view_3735 = 3735;

    @IdRes
    public static final int view_3876 = 3876;

    @IdRes
    public static final int view_4164 = 4164;

    @IdRes
    public static final int view_3448 = 3448;

    @IdRes
    public static final int view_3318 = 3318;

    @IdRes
    public static final int view_4237 = 4237;

    @IdRes
    public static final int view_3264 = 3264;

    @IdRes
    public static final int view_4171 = 4171;

    @IdRes
    public static final int view_3807 = 3807;

    @IdRes
    public static final int view_4215 = 4215;

    @IdRes
    public static final int view_3496 = 3496;

    @IdRes
    public static final int view_3615 = 3615;

    @IdRes
    public static final int view_3619 = 3619;

    @IdRes
    public static final int view_3905 = 3905;

    @IdRes
    public static final int view_3609 = 3609;

    @IdRes
    public static final int view_4236 = 4236;

    @IdRes
    public static final int view_4122 = 4122;

    @IdRes
    public static final int view_3315 = 3315;

    @IdRes
    public static final int view_3604 = 3604;

    @IdRes
    public static final int view_3855 = 3855;

    @IdRes
    public static final int view_4229 = 4229;

    @IdRes
    public static final int view_3789 = 3789;

    @IdRes
    public static final int view_3464 = 3464;

    @IdRes
    public static final int view_4369 = 4369;

    @IdRes
    public static final int view_3405 = 3405;

    @IdRes
    public static final int view_3769 = 3769;

    @IdRes
    public static final int view_4337 = 4337;

    @IdRes
    public static final int view_3753 = 3753;

    @IdRes
    public static final int view_4222 = 4222;

    @IdRes
    public static final int view_3881 = 3881;

    @IdRes
    public static final int view_3989 = 3989;

    @IdRes
    public static final int view_3222 = 3222;

    @IdRes
    public static final int view_4104 = 4104;

    @IdRes
    public static final int view_4203 = 4203;

    @IdRes
    public static final int view_4170 = 4170;

    @IdRes
    public static final int view_3592 = 3592;

    @IdRes
    public static final int view_4234 = 4234;

    @IdRes
    public static final int view_3393 = 3393;

    @IdRes
    public static final int view_3458 = 3458;

    @IdRes
    public static final int view_3973 = 3973;

    @IdRes
    public static final int view_3230 = 3230;

    @IdRes
    public static final int view_3676 = 3676;

    @IdRes
    public static final int view_3987 = 3987;

    @IdRes
    public static final int view_3515 = 3515;

    @IdRes
    public static final int view_3765 = 3765;

    @IdRes
    public static final int view_3798 = 3798;

    @IdRes
    public static final int view_3502 = 3502;

    @IdRes
    public static final int view_4069 = 4069;

    @IdRes
    public static final int view_3923 = 3923;

    @IdRes
    public static final int view_4092 = 4092;

    @IdRes
    public static final int view_3279 = 3279;

    @IdRes
    public static final int view_4302 = 4302;

    @IdRes
    public static final int view_3597 = 3597;

    @IdRes
    public static final int view_3311 = 3311;

    @IdRes
    public static final int view_3679 = 3679;

    @IdRes
    public static final int view_3972 = 3972;

    @IdRes
    public static final int view_3631 = 3631;

    @IdRes
    public static final int view_3794 = 3794;

    @IdRes
    public static final int view_3859 = 3859;

    @IdRes
    public static final int view_3392 = 3392;

    @IdRes
    public static final int view_3341 = 3341;

    @IdRes
    public static final int view_3850 = 3850;

    @IdRes
    public static final int view_3372 = 3372;

    @IdRes
    public static final int view_3770 = 3770;

    @IdRes
    public static final int view_3872 = 3872;

    @IdRes
    public static final int view_4155 = 4155;

    @IdRes
    public static final int view_3589 = 3589;

    @IdRes
    public static final int view_3334 = 3334;

    @IdRes
    public static final int view_3733 = 3733;

    @IdRes
    public static final int view_3782 = 3782;

    @IdRes
    public static final int view_4006 = 4006;

    @IdRes
    public static final int view_4055 = 4055;

    @IdRes
    public static final int view_3835 = 3835;

    @IdRes
    public static final int view_3611 = 3611;

    @IdRes
    public static final int view_3435 = 3435;

    @IdRes
    public static final int view_3316 = 3316;

    @IdRes
    public static final int view_3617 = 3617;

    @IdRes
    public static final int view_3360 = 3360;

    @IdRes
    public static final int view_4083 = 4083;

    @IdRes
    public static final int view_3248 = 3248;

    @IdRes
    public static final int view_3743 = 3743;

    @IdRes
    public static final int view_3695 = 3695;

    @IdRes
    public static final int view_3701 = 3701;

    @IdRes
    public static final int view_3900 = 3900;

    @IdRes
    public static final int view_3563 = 3563;

    @IdRes
    public static final int view_4027 = 4027;

    @IdRes
    public static final int view_3971 = 3971;

    @IdRes
    public static final int view_3516 = 3516;

    @IdRes
    public static final int view_3303 = 3303;

    @IdRes
    public static final int view_3717 = 3717;

    @IdRes
    public static final int view_3359 = 3359;

    @IdRes
    public static final int view_4194 = 4194;

    @IdRes
    public static final int view_3302 = 3302;

    @IdRes
    public static final int view_4255 = 4255;

    @IdRes
    public static final int view_3313 = 3313;

    @IdRes
    public static final int view_4260 = 4260;

    @IdRes
    public static final int view_4178 = 4178;

    @IdRes
    public static final int view_3877 = 3877;

    @IdRes
    public static final int view_3675 = 3675;

    @IdRes
    public static final int view_3498 = 3498;

    @IdRes
    public static final int view_3831 = 3831;

    @IdRes
    public static final int view_4026 = 4026;

    @IdRes
    public static final int view_3559 = 3559;

    @IdRes
    public static final int view_4251 = 4251;

    @IdRes
    public static final int view_3366 = 3366;

    @IdRes
    public static final int view_3830 = 3830;

    @IdRes
    public static final int view_3779 = 3779;

    @IdRes
    public static final int view_3612 = 3612;

    @IdRes
    public static final int view_3204 = 3204;

    @IdRes
    public static final int view_3952 = 3952;

    @IdRes
    public static final int view_3221 = 3221;

    @IdRes
    public static final int view_3785 = 3785;

    @IdRes
    public static final int view_4333 = 4333;

    @IdRes
    public static final int view_3945 = 3945;

    @IdRes
    public static final int view_4140 = 4140;

    @IdRes
    public static final int view_3546 = 3546;

    @IdRes
    public static final int view_3545 = 3545;

    @IdRes
    public static final int view_4003 = 4003;

    @IdRes
    public static final int view_4115 = 4115;

    @IdRes
    public static final int view_3260 = 3260;

    @IdRes
    public static final int view_4043 = 4043;

    @IdRes
    public static final int view_4112 = 4112;

    @IdRes
    public static final int view_3787 = 3787;

    @IdRes
    public static final int view_3624 = 3624;

    @IdRes
    public static final int view_3369 = 3369;

    @IdRes
    public static final int view_3554 = 3554;

    @IdRes
    public static final int view_3224 = 3224;

    @IdRes
    public static final int view_3641 = 3641;

    @IdRes
    public static final int view_4002 = 4002;

    @IdRes
    public static final int view_4089 = 4089;

    @IdRes
    public static final int view_4088 = 4088;

    @IdRes
    public static final int view_3371 = 3371;

    @IdRes
    public static final int view_3596 = 3596;

    @IdRes
    public static final int view_3699 = 3699;

    @IdRes
    public static final int view_4359 = 4359;

    @IdRes
    public static final int view_3542 = 3542;

    @IdRes
    public static final int view_3439 = 3439;

    @IdRes
    public static final int view_3899 = 3899;

    @IdRes
    public static final int view_4081 = 4081;

    @IdRes
    public static final int view_3564 = 3564;

    @IdRes
    public static final int view_3457 = 3457;

    @IdRes
    public static final int view_3953 = 3953;

    @IdRes
    public static final int view_3739 = 3739;

    @IdRes
    public static final int view_3896 = 3896;

    @IdRes
    public static final int view_3394 = 3394;

    @IdRes
    public static final int view_3614 = 3614;

    @IdRes
    public static final int view_4341 = 4341;

    @IdRes
    public static final int view_3927 = 3927;

    @IdRes
    public static final int view_3852 = 3852;

    @IdRes
    public static final int view_4143 = 4143;

    @IdRes
    public static final int view_3829 = 3829;

    @IdRes
    public static final int view_3827 = 3827;

    @IdRes
    public static final int view_3266 = 3266;

    @IdRes
    public static final int view_3190 = 3190;

    @IdRes
    public static final int view_3236 = 3236;

    @IdRes
    public static final int view_3853 = 3853;

    @IdRes
    public static final int view_3388 = 3388;

    @IdRes
    public static final int view_4175 = 4175;

    @IdRes
    public static final int view_4264 = 4264;

    @IdRes
    public static final int view_3385 = 3385;

    @IdRes
    public static final int view_3312 = 3312;

    @IdRes
    public static final int view_4300 = 4300;

    @IdRes
    public static final int view_3571 = 3571;

    @IdRes
    public static final int view_3795 = 3795;

    @IdRes
    public static final int view_3940 = 3940;

    @IdRes
    public static final int view_3842 = 3842;

    @IdRes
    public static final int view_3594 = 3594;

    @IdRes
    public static final int view_3254 = 3254;

    @IdRes
    public static final int view_3957 = 3957;

    @IdRes
    public static final int view_3618 = 3618;

    @IdRes
    public static final int view_3283 = 3283;

    @IdRes
    public static final int view_3751 = 3751;

    @IdRes
    public static final int view_3880 = 3880;

    @IdRes
    public static final int view_3848 = 3848;

    @IdRes
    public static final int view_3379 = 3379;

    /**
     * Every value in this holder falls between 3190 and 4370. This one is 4096, and any lookup by
     * ID works with whichever ints are assigned here.
     */
    @IdRes
    public static final int view_4096 = 4096;

    @IdRes
    public static final int view_3202 = 3202;

    @IdRes
    public static final int view_4038 = 4038;

    @IdRes
    public static final int view_4025 = 4025;

    @IdRes
    public static final int view_3738 = 3738;

    @IdRes
    public static final int view_3511 = 3511;

    @IdRes
    public static final int view_4168 = 4168;

    @IdRes
    public static final int view_3902 = 3902;

    @IdRes
    public static final int view_3552 = 3552;

    @IdRes
    public static final int view_3712 = 3712;

    @IdRes
    public static final int view_3566 = 3566;

    @IdRes
    public static final int view_3665 = 3665;

    @IdRes
    public static final int view_3956 = 3956;

    @IdRes
    public static final int view_4334 = 4334;

    @IdRes
    public static final int view_4167 = 4167;

    @IdRes
    public static final int view_3380 = 3380;

    @IdRes
    public static final int view_3348 = 3348;

    @IdRes
    public static final int view_3205 = 3205;

    @IdRes
    public static final int view_3530 = 3530;

    @IdRes
    public static final int view_4005 = 4005;

    @IdRes
    public static final int view_3828 = 3828;

    @IdRes
    public static final int view_3755 = 3755;

    @IdRes
    public static final int view_3445 = 3445;

    @IdRes
    public static final int view_4151 = 4151;

    @IdRes
    public static final int view_4176 = 4176;

    @IdRes
    public static final int view_4245 = 4245;

    @IdRes
    public static final int view_3309 = 3309;

    @IdRes
    public static final int view_3480 = 3480;

    @IdRes
    public static final int view_3433 = 3433;

    @IdRes
    public static final int view_3865 = 3865;

    @IdRes
    public static final int view_3310 = 3310;

    @IdRes
    public static final int view_3262 = 3262;

    @IdRes
    public static final int view_3762 = 3762;

    @IdRes
    public static final int view_4142 = 4142;

    @IdRes
    public static final int view_3705 = 3705;

    @IdRes
    public static final int view_4064 = 4064;

    @IdRes
    public static final int view_4093 = 4093;

    @IdRes
    public static final int view_4037 = 4037;

    @IdRes
    public static final int view_3387 = 3387;

    @IdRes
    public static final int view_3462 = 3462;

    @IdRes
    public static final int view_3620 = 3620;

    @IdRes
    public static final int view_4246 = 4246;

    @IdRes
    public static final int view_3534 = 3534;

    @IdRes
    public static final int view_3443 = 3443;

    @IdRes
    public static final int view_3625 = 3625;

    @IdRes
    public static final int view_3562 = 3562;

    @IdRes
    public static final int view_3694 = 3694;

    @IdRes
    public static final int view_4198 = 4198;

    @IdRes
    public static final int view_3272 = 3272;

    @IdRes
    public static final int view_3451 = 3451;

    @IdRes
    public static final int view_4231 = 4231;

    @IdRes
    public static final int view_3802 = 3802;

    @IdRes
    public static final int view_3267 = 3267;

    @IdRes
    public static final int view_3579 = 3579;

    @IdRes
    public static final int view_3715 = 3715;

    @IdRes
    public static final int view_3467 = 3467;

    @IdRes
    public static final int view_3382 = 3382;

    @IdRes
    public static final int view_3192 = 3192;

    @IdRes
    public static final int view_3386 = 3386;

    @IdRes
    public static final int view_3761 = 3761;

    @IdRes
    public static final int view_3936 = 3936;

    @IdRes
    public static final int view_4228 = 4228;

    @IdRes
    public static final int view_3918 = 3918;

    @IdRes
    public static final int view_3251 = 3251;

    /**
     * The fields appear in no numeric order, so new entries can go anywhere. Reusing a value
     * already taken in this holder would make two names refer to the same view ID.
     */
    @IdRes
    public static final int view_3274 = 3274;
  }

}
