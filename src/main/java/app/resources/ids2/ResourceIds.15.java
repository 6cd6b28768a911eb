package app.resources.ids2;
import androidx.annotation.IdRes;

// View ids, as constants.
public final class ResourceIds {
    /**
     * Holds the view ids for the float window item as compile-time int constants. Every field is
     * static final and initialised with a literal, so javac inlines each value into any class that
     * reads it. Changing a number here therefore only reaches callers that are recompiled.
     */
    public static final class FloatWindowItem {

        /**
         * The IdRes annotation lets Android lint check that these ints go only where a view id is
         * expected, such as findViewById or setId, and not into a layout, string or other resource
         * parameter. Each field name ends in the same digits as its value, so the name stays
         * correct only while the value does. A changed value needs a renamed field.
         */
        @IdRes
        public static final int viewId4133 = 4133;

        /**
         * The declaration order follows no numeric order. Nothing in this class depends on the
         * position of a field, so new entries can go anywhere.
         */
        @IdRes
        public static final int viewId3501 = 3501;

        /**
         * All values here lie between 3193 and 4371. They are plain small integers, not ids
         * generated from a resources table, so any view that should be found by one of them must
         * be given it explicitly with setId or an equivalent.
         */
        @IdRes
        public static final int viewId4207 = 4207;

        /**
         * This value and 4351 differ by one but are separate ids. Lookups match on exact equality,
         * so neighbouring numbers never alias each other.
         */
        @IdRes
        public static final int viewId4352 = 4352;

        @IdRes
        public static final int viewId4266 = 4266;

        @IdRes
        public static final int viewId4238 = 4238;

        @IdRes
        public static final int viewId4100 = 4100;

        @IdRes
        public static final int viewId3521 = 3521;

        @IdRes
        public static final int viewId3466 = 3466;

        @IdRes
        public static final int viewId3209 = 3209;

        @IdRes
        public static final int viewId3591 = 3591;

        @IdRes
        public static final int viewId3291 = 3291;

        @IdRes
        public static final int viewId3814 = 3814;

        @IdRes
        public static final int viewId4351 = 4351;

        @IdRes
        public static final int viewId3998 = 3998;

        @IdRes
        public static final int viewId3278 = 3278;

        @IdRes
        public static final int viewId4248 = 4248;

        @IdRes
        public static final int viewId3801 = 3801;

        @IdRes
        public static final int viewId3878 = 3878;

        @IdRes
        public static final int viewId3365 = 3365;

        @IdRes
        public static final int viewId3331 = 3331;

        @IdRes
        public static final int viewId3933 = 3933;

        @IdRes
        public static final int viewId4326 = 4326;

        @IdRes
        public static final int viewId4138 = 4138;

        @IdRes
        public static final int viewId3389 = 3389;

        @IdRes
        public static final int viewId3823 = 3823;

        @IdRes
        public static final int viewId3419 = 3419;

        @IdRes
        public static final int viewId3664 = 3664;

        @IdRes
        public static final int viewId3381 = 3381;

        @IdRes
        public static final int viewId4041 = 4041;

        @IdRes
        public static final int viewId3246 = 3246;

        @IdRes
        public static final int viewId3652 = 3652;

        @IdRes
        public static final int viewId3760 = 3760;

        @IdRes
        public static final int viewId3378 = 3378;

        @IdRes
        public static final int viewId3218 = 3218;

        @IdRes
        public static final int viewId3726 = 3726;

        @IdRes
        public static final int viewId4084 = 4084;

        @IdRes
        public static final int viewId4040 = 4040;

        @IdRes
        public static final int viewId3296 = 3296;

        @IdRes
        public static final int viewId4230 = 4230;

        @IdRes
        public static final int viewId3495 = 3495;

        @IdRes
        public static final int viewId3587 = 3587;

        @IdRes
        public static final int viewId3211 = 3211;

        @IdRes
        public static final int viewId4107 = 4107;

        @IdRes
        public static final int viewId3748 = 3748;

        @IdRes
        public static final int viewId3847 = 3847;

        @IdRes
        public static final int viewId3581 = 3581;

        @IdRes
        public static final int viewId4174 = 4174;

        @IdRes
        public static final int viewId4272 = 4272;

        @IdRes
        public static final int viewId3635 = 3635;

        @IdRes
        public static final int viewId4000 = 4000;

        @IdRes
        public static final int viewId4113 = 4113;

        @IdRes
        public static final int viewId3421 = 3421;

        @IdRes
        public static final int viewId3269 = 3269;

        @IdRes
        public static final int viewId3573 = 3573;

        @IdRes
        public static final int viewId3418 = 3418;

        @IdRes
        public static final int viewId3703 = 3703;

        @IdRes
        public static final int viewId4067 = 4067;

        @IdRes
        public static final int viewId3540 = 3540;

        @IdRes
        public static final int viewId4364 = 4364;

        @IdRes
        public static final int viewId3574 = 3574;

        @IdRes
        public static final int viewId4150 = 4150;

        @IdRes
        public static final int viewId3306 = 3306;

        @IdRes
        public static final int viewId4216 = 4216;

        @IdRes
        public static final int viewId3286 = 3286;

        @IdRes
        public static final int viewId3537 = 3537;

        @IdRes
        public static final int viewId3874 = 3874;

        @IdRes
        public static final int viewId4325 = 4325;

        @IdRes
        public static final int viewId3736 = 3736;

        @IdRes
        public static final int viewId3361 = 3361;

        @IdRes
        public static final int viewId4299 = 4299;

        @IdRes
        public static final int viewId4074 = 4074;

        @IdRes
        public static final int viewId4313 = 4313;

        @IdRes
        public static final int viewId3527 = 3527;

        @IdRes
        public static final int viewId3856 = 3856;

        @IdRes
        public static final int viewId4189 = 4189;

        @IdRes
        public static final int viewId4199 = 4199;

        @IdRes
        public static final int viewId4253 = 4253;

        @IdRes
        public static final int viewId4259 = 4259;

        @IdRes
        public static final int viewId4346 = 4346;

        @IdRes
        public static final int viewId3970 = 3970;

        @IdRes
        public static final int viewId4301 = 4301;

        @IdRes
        public static final int viewId3721 = 3721;

        @IdRes
        public static final int viewId3657 = 3657;

        @IdRes
        public static final int viewId3976 = 3976;

        @IdRes
        public static final int viewId4154 = 4154;

        @IdRes
        public static final int viewId4082 = 4082;

        @IdRes
        public static final int viewId4066 = 4066;

        @IdRes
        public static final int viewId3543 = 3543;

        @IdRes
        public static final int viewId4356 = 4356;

        @IdRes
        public static final int viewId3193 = 3193;

        @IdRes
        public static final int viewId4161 = 4161;

        @IdRes
        public static final int viewId4223 = 4223;

        @IdRes
        public static final int viewId4152 = 4152;

        @IdRes
        public static final int viewId3871 = 3871;

        @IdRes
        public static final int viewId3522 = 3522;

        @IdRes
        public static final int viewId3290 = 3290;

        @IdRes
        public static final int viewId3772 = 3772;

        @IdRes
        public static final int viewId4158 = 4158;

        @IdRes
        public static final int viewId3771 = 3771;

        @IdRes
        public static final int viewId3226 = 3226;

        @IdRes
        public static final int viewId4110 = 4110;

        @IdRes
        public static final int viewId3300 = 3300;

        @IdRes
        public static final int viewId3463 = 3463;

        @IdRes
        public static final int viewId3576 = 3576;

        @IdRes
        public static final int viewId3646 = 3646;

        @IdRes
        public static final int viewId3605 = 3605;

        @IdRes
        public static final int viewId4184 = 4184;

        @IdRes
        public static final int viewId3640 = 3640;

        @IdRes
        public static final int viewId3663 = 3663;

        @IdRes
        public static final int viewId4212 = 4212;

        @IdRes
        public static final int viewId3440 = 3440;

        @IdRes
        public static final int viewId3938 = 3938;

        @IdRes
        public static final int viewId4335 = 4335;

        @IdRes
        public static final int viewId3342 = 3342;

        @IdRes
        public static final int viewId3686 = 3686;

        @IdRes
        public static final int viewId3437 = 3437;

        /**
         * 4095 is an ordinary id like the rest. No field in this class treats any value as a mask
         * or a limit.
         */
        @IdRes
        public static final int viewId4095 = 4095;

        @IdRes
        public static final int viewId3353 = 3353;

        @IdRes
        public static final int viewId3868 = 3868;

        @IdRes
        public static final int viewId3711 = 3711;

        @IdRes
        public static final int viewId3477 = 3477;

        @IdRes
        public static final int viewId3887 = 3887;

        @IdRes
        public static final int viewId4213 = 4213;

        @IdRes
        public static final int viewId3610 = 3610;

        @IdRes
        public static final int viewId3603 = 3603;

        @IdRes
        public static final int viewId3659 = 3659;

        @IdRes
        public static final int viewId3487 = 3487;

        @IdRes
        public static final int viewId4297 = 4297;

        @IdRes
        public static final int viewId3698 = 3698;

        @IdRes
        public static final int viewId3682 = 3682;

        @IdRes
        public static final int viewId3861 = 3861;

        @IdRes
        public static final int viewId3977 = 3977;

        @IdRes
        public static final int viewId3326 = 3326;

        @IdRes
        public static final int viewId4206 = 4206;

        @IdRes
        public static final int viewId3816 = 3816;

        @IdRes
        public static final int viewId3882 = 3882;

        @IdRes
        public static final int viewId3572 = 3572;

        @IdRes
        public static final int viewId4324 = 4324;

        @IdRes
        public static final int viewId3584 = 3584;

        @IdRes
        public static final int viewId3235 = 3235;

        @IdRes
        public static final int viewId4018 = 4018;

        @IdRes
        public static final int viewId3452 = 3452;

        @IdRes
        public static final int viewId3691 = 3691;

        @IdRes
        public static final int viewId4035 = 4035;

        @IdRes
        public static final int viewId3655 = 3655;

        @IdRes
        public static final int viewId4135 = 4135;

        @IdRes
        public static final int viewId3397 = 3397;

        @IdRes
        public static final int viewId4262 = 4262;

        @IdRes
        public static final int viewId3949 = 3949;

        @IdRes
        public static final int viewId3414 = 3414;

        @IdRes
        public static final int viewId4343 = 4343;

        @IdRes
        public static final int viewId4049 = 4049;

        @IdRes
        public static final int viewId3425 = 3425;

        @IdRes
        public static final int viewId3475 = 3475;

        @IdRes
        public static final int viewId3465 = 3465;

        @IdRes
        public static final int viewId4249 = 4249;

        @IdRes
        public static final int viewId3879 = 3879;

        @IdRes
        public static final int viewId4173 = 4173;

        @IdRes
        public static final int viewId4007 = 4007;

        @IdRes
        public static final int viewId3955 = 3955;

        @IdRes
        public static final int viewId3399 = 3399;

        @IdRes
        public static final int viewId3447 = 3447;

        @IdRes
        public static final int viewId4327 = 4327;

        @IdRes
        public static final int viewId4106 = 4106;

        @IdRes
        public static final int viewId3913 = 3913;

        @IdRes
        public static final int viewId3950 = 3950;

        @IdRes
        public static final int viewId3561 = 3561;

        @IdRes
        public static final int viewId3778 = 3778;

        @IdRes
        public static final int viewId3580 = 3580;

        @IdRes
        public static final int viewId3518 = 3518;

        @IdRes
        public static final int viewId3444 = 3444;

        @IdRes
        public static final int viewId3884 = 3884;

        @IdRes
        public static final int viewId3821 = 3821;

        @IdRes
        public static final int viewId3343 = 3343;

        @IdRes
        public static final int viewId3513 = 3513;

        @IdRes
        public static final int viewId4036 = 4036;

        @IdRes
        public static final int viewId3790 = 3790;

        @IdRes
        public static final int viewId3299 = 3299;

        @IdRes
        public static final int viewId3963 = 3963;

        @IdRes
        public static final int viewId4188 = 4188;

        @IdRes
        public static final int viewId4097 = 4097;

        @IdRes
        public static final int viewId4354 = 4354;

        @IdRes
        public static final int viewId3213 = 3213;

        @IdRes
        public static final int viewId3536 = 3536;

        @IdRes
        public static final int viewId3560 = 3560;

        @IdRes
        public static final int viewId3535 = 3535;

        @IdRes
        public static final int viewId3984 = 3984;

        @IdRes
        public static final int viewId3930 = 3930;

        @IdRes
        public static final int viewId4180 = 4180;

        @IdRes
        public static final int viewId3756 = 3756;

        @IdRes
        public static final int viewId4289 = 4289;

        @IdRes
        public static final int viewId4371 = 4371;

        @IdRes
        public static final int viewId3500 = 3500;

        @IdRes
        public static final int viewId3720 = 3720;

        @IdRes
        public static final int viewId3284 = 3284;

        @IdRes
        public static final int viewId3420 = 3420;

        @IdRes
        public static final int viewId3684 = 3684;

        @IdRes
        public static final int viewId3623 = 3623;

        @IdRes
        public static final int viewId3329 = 3329;

        @IdRes
        public static final int viewId4217 = 4217;

        @IdRes
        public static final int viewId3357 = 3357;

        @IdRes
        public static final int viewId4119 = 4119;

        @IdRes
        public static final int viewId3482 = 3482;

        @IdRes
        public static final int viewId4338 = 4338;

        @IdRes
        public static final int viewId3800 = 3800;

        @IdRes
        public static final int viewId3921 = 3921;

        @IdRes
        public static final int viewId3256 = 3256;

        @IdRes
        public static final int viewId3767 = 3767;

        @IdRes
        public static final int viewId3456 = 3456;

        @IdRes
        public static final int viewId3305 = 3305;

        @IdRes
        public static final int viewId4296 = 4296;

        @IdRes
        public static final int viewId3825 = 3825;

        @IdRes
        public static final int viewId3742 = 3742;

        @IdRes
        public static final int viewId3836 = 3836;

        @IdRes
        public static final int viewId4357 = 4357;

        @IdRes
        public static final int viewId3321 = 3321;

        @IdRes
        public static final int viewId3860 = 3860;

        @IdRes
        public static final int viewId4016 = 4016;

        @IdRes
        public static final int viewId3661 = 3661;

        @IdRes
        public static final int viewId4039 = 4039;

        @IdRes
        public static final int viewId4273 = 4273;

        @IdRes
        public static final int viewId4258 = 4258;

        @IdRes
        public static final int viewId3293 = 3293;

        @IdRes
        public static final int viewId3696 = 3696;

        @IdRes
        public static final int viewId3210 = 3210;

        @IdRes
        public static final int viewId4328 = 4328;

        @IdRes
        public static final int viewId4323 = 4323;

        @IdRes
        public static final int viewId3917 = 3917;

        @IdRes
        public static final int viewId3582 = 3582;

        @IdRes
        public static final int viewId4147 = 4147;

        @IdRes
        public static final int viewId4250 = 4250;

        @IdRes
        public static final int viewId4137 = 4137;

        @IdRes
        public static final int viewId4090 = 4090;

        @IdRes
        public static final int viewId3982 = 3982;

        @IdRes
        public static final int viewId4256 = 4256;

        @IdRes
        public static final int viewId4058 = 4058;

        @IdRes
        public static final int viewId3250 = 3250;

        @IdRes
        public static final int viewId3395 = 3395;

        @IdRes
        public static final int viewId3370 = 3370;

        @IdRes
        public static final int viewId3287 = 3287;

        @IdRes
        public static final int viewId3282 = 3282;

        @IdRes
        public static final int viewId3436 = 3436;

        @IdRes
        public static final int viewId3512 = 3512;

        @IdRes
        public static final int viewId3347 = 3347;

        @IdRes
        public static final int viewId4233 = 4233;

        @IdRes
        public static final int viewId3555 = 3555;

        @IdRes
        public static final int viewId4310 = 4310;

        @IdRes
        public static final int viewId3858 = 3858;

        @IdRes
        public static final int viewId3979 = 3979;

        @IdRes
        public static final int viewId4314 = 4314;

        @IdRes
        public static final int viewId4078 = 4078;

        @IdRes
        public static final int viewId4280 = 4280;

        @IdRes
        public static final int viewId4320 = 4320;

        @IdRes
        public static final int viewId4244 = 4244;

        @IdRes
        public static final int viewId3384 = 3384;

        @IdRes
        public static final int viewId4329 = 4329;

        @IdRes
        public static final int viewId3992 = 3992;

        @IdRes
        public static final int viewId3220 = 3220;

        @IdRes
        public static final int viewId3792 = 3792;

        @IdRes
        public static final int viewId3203 = 3203;

        @IdRes
        public static final int viewId3910 = 3910;

        @IdRes
        public static final int viewId3225 = 3225;

        @IdRes
        public static final int viewId4101 = 4101;

        @IdRes
        public static final int viewId3806 = 3806;

        @IdRes
        public static final int viewId3898 = 3898;

        @IdRes
        public static final int viewId4367 = 4367;

        @IdRes
        public static final int viewId4057 = 4057;

        @IdRes
        public static final int viewId3295 = 3295;

        @IdRes
        public static final int viewId3981 = 3981;

        @IdRes
        public static final int viewId3247 = 3247;

        @IdRes
        public static final int viewId3575 = 3575;

        @IdRes
        public static final int viewId4267 = 4267;

        @IdRes
        public static final int viewId3951 = 3951;

        @IdRes
        public static final int viewId3424 = 3424;

        @IdRes
        public static final int viewId4204 = 4204;

        @IdRes
        public static final int viewId3707 = 3707;

        @IdRes
        public static final int viewId4218 = 4218;

        @IdRes
        public static final int viewId3568 = 3568;

        @IdRes
        public static final int viewId4030 = 4030;

        @IdRes
        public static final int viewId4157 = 4157;

        @IdRes
        public static final int viewId3565 = 3565;

        @IdRes
        public static final int viewId3983 = 3983;

        @IdRes
        public static final int viewId3346 = 3346;

        @IdRes
        public static final int viewId4071 = 4071;

        @IdRes
        public static final int viewId4047 = 4047;

        @IdRes
        public static final int viewId3281 = 3281;

        @IdRes
        public static final int viewId3539 = 3539;

        @IdRes
        public static final int viewId3273 = 3273;

        @IdRes
        public static final int viewId3714 = 3714;

        @IdRes
        public static final int viewId3239 = 3239;

        @IdRes
        public static final int viewId3550 = 3550;

        @IdRes
        public static final int viewId4305 = 4305;

        @IdRes
        public static final int viewId4060 = 4060;

        @IdRes
        public static final int viewId3308 = 3308;

        @IdRes
        public static final int viewId4366 = 4366;

        @IdRes
        public static final int viewId4098 = 4098;

        @IdRes
        public static final int viewId3669 = 3669;

        @IdRes
        public static final int viewId3434 = 3434;

        @IdRes
        public static final int viewId4263 = 4263;

        @IdRes
        public static final int viewId3668 = 3668;

        @IdRes
        public static final int viewId4291 = 4291;

        @IdRes
        public static final int viewId3803 = 3803;

        @IdRes
        public static final int viewId3403 = 3403;

        @IdRes
        public static final int viewId3411 = 3411;

        @IdRes
        public static final int viewId3255 = 3255;

        @IdRes
        public static final int viewId4136 = 4136;

        @IdRes
        public static final int viewId4169 = 4169;

        @IdRes
        public static final int viewId4360 = 4360;

        @IdRes
        public static final int viewId3400 = 3400;

        @IdRes
        public static final int viewId4196 = 4196;

        @IdRes
        public static final int viewId3600 = 3600;

        @IdRes
        public static final int viewId3196 = 3196;

        @IdRes
        public static final int viewId3493 = 3493;

        @IdRes
        public static final int viewId4051 = 4051;

        @IdRes
        public static final int viewId3504 = 3504;

        @IdRes
        public static final int viewId3491 = 3491;

        @IdRes
        public static final int viewId3507 = 3507;

        @IdRes
        public static final int viewId3526 = 3526;

        @IdRes
        public static final int viewId4109 = 4109;

        @IdRes
        public static final int viewId4269 = 4269;

        @IdRes
        public static final int viewId3693 = 3693;

        @IdRes
        public static final int viewId3708 = 3708;

        @IdRes
        public static final int viewId4159 = 4159;

        @IdRes
        public static final int viewId4362 = 4362;

        @IdRes
        public static final int viewId3904 = 3904;

        @IdRes
        public static final int viewId3455 = 3455;

        @IdRes
        public static final int viewId3469 = 3469;

        @IdRes
        public static final int viewId3774 = 3774;

        @IdRes
        public static final int viewId3658 = 3658;

        @IdRes
        public static final int viewId4012 = 4012;

        @IdRes
        public static final int viewId3245 = 3245;

        @IdRes
        public static final int viewId3195 = 3195;

        @IdRes
        public static final int viewId3355 = 3355;

        @IdRes
        public static final int viewId4332 = 4332;

        @IdRes
        public static final int viewId3718 = 3718;

        @IdRes
        public static final int viewId3793 = 3793;

        @IdRes
        public static final int viewId3227 = 3227;

        @IdRes
        public static final int viewId3523 = 3523;

        @IdRes
        public static final int viewId3289 = 3289;

        @IdRes
        public static final int viewId3826 = 3826;

        @IdRes
        public static final int viewId4265 = 4265;

        /**
         * The last entry closes the nested class. The outer class is final, and neither class
         * declares a constructor or holds instance state, so the fields are read only through the
         * class names.
         */
        @IdRes
        public static final int viewId3519 = 3519;
    }
}
