package app.resources.ids3;

import androidx.annotation.IdRes;

// View id constants.
public final class ResourceIds {

    /**
     * Holder for view id constants under the FloatWindowItem name. It is a static nested class, so
     * it needs no ResourceIds instance, and it is final, so it cannot be subclassed. Each field is
     * a public static final int set to a literal, which makes it a compile-time constant. Java
     * copies such constants into every class that reads them, so after a value changes, every
     * caller must be recompiled to see the new number. Each field's name ends in its own value, so
     * change the name together with the value or the two will disagree.
     */
    public static final class FloatWindowItem {
        @IdRes
        public static final int viewId3351 = 3351;

        /**
         * Each constant here follows the same pattern as the first one: the annotation, then a
         * literal equal to the number in the name.
         */
        @IdRes
        public static final int viewId2848 = 2848;

        @IdRes
        public static final int viewId2846 = 2846;

        @IdRes
        public static final int viewId3472 = 3472;

        @IdRes
        public static final int viewId2998 = 2998;

        @IdRes
        public static final int viewId3138 = 3138;

        @IdRes
        public static final int viewId3406 = 3406;

        @IdRes
        public static final int viewId2882 = 2882;

        @IdRes
        public static final int viewId2874 = 2874;

        @IdRes
        public static final int viewId3140 = 3140;

        @IdRes
        public static final int viewId2963 = 2963;

        @IdRes
        public static final int viewId3347 = 3347;

        @IdRes
        public static final int viewId3100 = 3100;

        @IdRes
        public static final int viewId3085 = 3085;

        @IdRes
        public static final int viewId2970 = 2970;

        @IdRes
        public static final int viewId3041 = 3041;

        @IdRes
        public static final int viewId3062 = 3062;

        @IdRes
        public static final int viewId2684 = 2684;

        @IdRes
        public static final int viewId3333 = 3333;

        @IdRes
        public static final int viewId2699 = 2699;

        @IdRes
        public static final int viewId3250 = 3250;

        @IdRes
        public static final int viewId2890 = 2890;

        @IdRes
        public static final int viewId3131 = 3131;

        @IdRes
        public static final int viewId2944 = 2944;

        @IdRes
        public static final int viewId2943 = 2943;

        @IdRes
        public static final int viewId3134 = 3134;

        @IdRes
        public static final int viewId2741 = 2741;

        @IdRes
        public static final int viewId3421 = 3421;

        @IdRes
        public static final int viewId3323 = 3323;

        @IdRes
        public static final int viewId3354 = 3354;

        @IdRes
        public static final int viewId3330 = 3330;

        @IdRes
        public static final int viewId2824 = 2824;

        @IdRes
        public static final int viewId3432 = 3432;

        @IdRes
        public static final int viewId2972 = 2972;

        @IdRes
        public static final int viewId3015 = 3015;

        @IdRes
        public static final int viewId3477 = 3477;

        @IdRes
        public static final int viewId2893 = 2893;

        @IdRes
        public static final int viewId3105 = 3105;

        @IdRes
        public static final int viewId3013 = 3013;

        @IdRes
        public static final int viewId2698 = 2698;

        @IdRes
        public static final int viewId3120 = 3120;

        @IdRes
        public static final int viewId3268 = 3268;

        @IdRes
        public static final int viewId2969 = 2969;

        @IdRes
        public static final int viewId3132 = 3132;

        @IdRes
        public static final int viewId2769 = 2769;

        @IdRes
        public static final int viewId3423 = 3423;

        @IdRes
        public static final int viewId2713 = 2713;

        @IdRes
        public static final int viewId3474 = 3474;

        @IdRes
        public static final int viewId2691 = 2691;

        @IdRes
        public static final int viewId3079 = 3079;

        @IdRes
        public static final int viewId3118 = 3118;

        @IdRes
        public static final int viewId3193 = 3193;

        @IdRes
        public static final int viewId3373 = 3373;

        @IdRes
        public static final int viewId3481 = 3481;

        @IdRes
        public static final int viewId3328 = 3328;

        @IdRes
        public static final int viewId3350 = 3350;

        @IdRes
        public static final int viewId3233 = 3233;

        @IdRes
        public static final int viewId2958 = 2958;

        @IdRes
        public static final int viewId2755 = 2755;

        @IdRes
        public static final int viewId3483 = 3483;

        @IdRes
        public static final int viewId2968 = 2968;

        @IdRes
        public static final int viewId3470 = 3470;

        @IdRes
        public static final int viewId2692 = 2692;

        @IdRes
        public static final int viewId2712 = 2712;

        @IdRes
        public static final int viewId2886 = 2886;

        @IdRes
        public static final int viewId2976 = 2976;

        @IdRes
        public static final int viewId3297 = 3297;

        @IdRes
        public static final int viewId3294 = 3294;

        @IdRes
        public static final int viewId2896 = 2896;

        @IdRes
        public static final int viewId3272 = 3272;

        @IdRes
        public static final int viewId3399 = 3399;

        @IdRes
        public static final int viewId2957 = 2957;

        @IdRes
        public static final int viewId3408 = 3408;

        @IdRes
        public static final int viewId3299 = 3299;

        @IdRes
        public static final int viewId3306 = 3306;

        @IdRes
        public static final int viewId3459 = 3459;

        @IdRes
        public static final int viewId3054 = 3054;

        @IdRes
        public static final int viewId2761 = 2761;

        @IdRes
        public static final int viewId2933 = 2933;

        @IdRes
        public static final int viewId3037 = 3037;

        @IdRes
        public static final int viewId3184 = 3184;

        @IdRes
        public static final int viewId2820 = 2820;

        @IdRes
        public static final int viewId2718 = 2718;

        @IdRes
        public static final int viewId3128 = 3128;

        @IdRes
        public static final int viewId3372 = 3372;

        @IdRes
        public static final int viewId3216 = 3216;

        @IdRes
        public static final int viewId3186 = 3186;

        @IdRes
        public static final int viewId3033 = 3033;

        @IdRes
        public static final int viewId3127 = 3127;

        @IdRes
        public static final int viewId2804 = 2804;

        @IdRes
        public static final int viewId2724 = 2724;

        @IdRes
        public static final int viewId3190 = 3190;

        @IdRes
        public static final int viewId3231 = 3231;

        @IdRes
        public static final int viewId2760 = 2760;

        @IdRes
        public static final int viewId3427 = 3427;

        @IdRes
        public static final int viewId3259 = 3259;

        @IdRes
        public static final int viewId2840 = 2840;

        @IdRes
        public static final int viewId2801 = 2801;

        @IdRes
        public static final int viewId3418 = 3418;

        @IdRes
        public static final int viewId2860 = 2860;

        @IdRes
        public static final int viewId3458 = 3458;

        @IdRes
        public static final int viewId3133 = 3133;

        @IdRes
        public static final int viewId2759 = 2759;

        @IdRes
        public static final int viewId3067 = 3067;

        @IdRes
        public static final int viewId3155 = 3155;

        @IdRes
        public static final int viewId3123 = 3123;

        @IdRes
        public static final int viewId3430 = 3430;

        @IdRes
        public static final int viewId2906 = 2906;

        @IdRes
        public static final int viewId3275 = 3275;

        @IdRes
        public static final int viewId2907 = 2907;

        @IdRes
        public static final int viewId3385 = 3385;

        @IdRes
        public static final int viewId3009 = 3009;

        @IdRes
        public static final int viewId3469 = 3469;

        @IdRes
        public static final int viewId3445 = 3445;

        @IdRes
        public static final int viewId3338 = 3338;

        @IdRes
        public static final int viewId3091 = 3091;

        @IdRes
        public static final int viewId2716 = 2716;

        @IdRes
        public static final int viewId2992 = 2992;

        @IdRes
        public static final int viewId3158 = 3158;

        @IdRes
        public static final int viewId3316 = 3316;

        @IdRes
        public static final int viewId3106 = 3106;

        @IdRes
        public static final int viewId3283 = 3283;

        @IdRes
        public static final int viewId3051 = 3051;

        @IdRes
        public static final int viewId3181 = 3181;

        @IdRes
        public static final int viewId2707 = 2707;

        @IdRes
        public static final int viewId2722 = 2722;

        @IdRes
        public static final int viewId2925 = 2925;

        @IdRes
        public static final int viewId3208 = 3208;

        @IdRes
        public static final int viewId3248 = 3248;

        @IdRes
        public static final int viewId3016 = 3016;

        @IdRes
        public static final int viewId3211 = 3211;

        @IdRes
        public static final int viewId2685 = 2685;

        @IdRes
        public static final int viewId2838 = 2838;

        @IdRes
        public static final int viewId3317 = 3317;

        @IdRes
        public static final int viewId3281 = 3281;

        @IdRes
        public static final int viewId2822 = 2822;

        @IdRes
        public static final int viewId2858 = 2858;

        @IdRes
        public static final int viewId2915 = 2915;

        @IdRes
        public static final int viewId3353 = 3353;

        @IdRes
        public static final int viewId2894 = 2894;

        @IdRes
        public static final int viewId3150 = 3150;

        @IdRes
        public static final int viewId2891 = 2891;

        @IdRes
        public static final int viewId3074 = 3074;

        @IdRes
        public static final int viewId3359 = 3359;

        @IdRes
        public static final int viewId3090 = 3090;

        @IdRes
        public static final int viewId3308 = 3308;

        @IdRes
        public static final int viewId2743 = 2743;

        @IdRes
        public static final int viewId3341 = 3341;

        @IdRes
        public static final int viewId2835 = 2835;

        @IdRes
        public static final int viewId3206 = 3206;

        @IdRes
        public static final int viewId3025 = 3025;

        @IdRes
        public static final int viewId2816 = 2816;

        @IdRes
        public static final int viewId2725 = 2725;

        @IdRes
        public static final int viewId2696 = 2696;

        @IdRes
        public static final int viewId2785 = 2785;

        @IdRes
        public static final int viewId2733 = 2733;

        @IdRes
        public static final int viewId3265 = 3265;

        @IdRes
        public static final int viewId2807 = 2807;

        @IdRes
        public static final int viewId3390 = 3390;

        @IdRes
        public static final int viewId3035 = 3035;

        @IdRes
        public static final int viewId2990 = 2990;

        @IdRes
        public static final int viewId2728 = 2728;

        @IdRes
        public static final int viewId2717 = 2717;

        @IdRes
        public static final int viewId3321 = 3321;

        @IdRes
        public static final int viewId3393 = 3393;

        @IdRes
        public static final int viewId2834 = 2834;

        @IdRes
        public static final int viewId3426 = 3426;

        @IdRes
        public static final int viewId3379 = 3379;

        @IdRes
        public static final int viewId3488 = 3488;

        @IdRes
        public static final int viewId2967 = 2967;

        @IdRes
        public static final int viewId3082 = 3082;

        @IdRes
        public static final int viewId3161 = 3161;

        @IdRes
        public static final int viewId3070 = 3070;

        @IdRes
        public static final int viewId3042 = 3042;

        @IdRes
        public static final int viewId3001 = 3001;

        @IdRes
        public static final int viewId3112 = 3112;

        @IdRes
        public static final int viewId2914 = 2914;

        @IdRes
        public static final int viewId3167 = 3167;

        @IdRes
        public static final int viewId2742 = 2742;

        @IdRes
        public static final int viewId3176 = 3176;

        @IdRes
        public static final int viewId3203 = 3203;

        @IdRes
        public static final int viewId2782 = 2782;

        @IdRes
        public static final int viewId2823 = 2823;

        @IdRes
        public static final int viewId3242 = 3242;

        @IdRes
        public static final int viewId2754 = 2754;

        @IdRes
        public static final int viewId2828 = 2828;

        @IdRes
        public static final int viewId3209 = 3209;

        @IdRes
        public static final int viewId3173 = 3173;

        @IdRes
        public static final int viewId3218 = 3218;

        @IdRes
        public static final int viewId2892 = 2892;

        @IdRes
        public static final int viewId3288 = 3288;

        @IdRes
        public static final int viewId2981 = 2981;

        @IdRes
        public static final int viewId3032 = 3032;

        @IdRes
        public static final int viewId2776 = 2776;

        @IdRes
        public static final int viewId3499 = 3499;

        @IdRes
        public static final int viewId3438 = 3438;

        @IdRes
        public static final int viewId3381 = 3381;

        @IdRes
        public static final int viewId3174 = 3174;

        @IdRes
        public static final int viewId3224 = 3224;

        @IdRes
        public static final int viewId3165 = 3165;

        @IdRes
        public static final int viewId3243 = 3243;

        @IdRes
        public static final int viewId2952 = 2952;

        @IdRes
        public static final int viewId3017 = 3017;

        @IdRes
        public static final int viewId3475 = 3475;

        @IdRes
        public static final int viewId2791 = 2791;

        @IdRes
        public static final int viewId3221 = 3221;

        @IdRes
        public static final int viewId3121 = 3121;

        @IdRes
        public static final int viewId3413 = 3413;

        @IdRes
        public static final int viewId2701 = 2701;

        @IdRes
        public static final int viewId3129 = 3129;

        @IdRes
        public static final int viewId2960 = 2960;

        @IdRes
        public static final int viewId2673 = 2673;

        @IdRes
        public static final int viewId3213 = 3213;

        @IdRes
        public static final int viewId3114 = 3114;

        @IdRes
        public static final int viewId3200 = 3200;

        @IdRes
        public static final int viewId2978 = 2978;

        @IdRes
        public static final int viewId2945 = 2945;

        @IdRes
        public static final int viewId3295 = 3295;

        @IdRes
        public static final int viewId3448 = 3448;

        @IdRes
        public static final int viewId3031 = 3031;

        @IdRes
        public static final int viewId3412 = 3412;

        @IdRes
        public static final int viewId3267 = 3267;

        @IdRes
        public static final int viewId2817 = 2817;

        @IdRes
        public static final int viewId2867 = 2867;

        @IdRes
        public static final int viewId2885 = 2885;

        @IdRes
        public static final int viewId3348 = 3348;

        @IdRes
        public static final int viewId3403 = 3403;

        @IdRes
        public static final int viewId2829 = 2829;

        @IdRes
        public static final int viewId2899 = 2899;

        @IdRes
        public static final int viewId2726 = 2726;

        @IdRes
        public static final int viewId3327 = 3327;

        @IdRes
        public static final int viewId3419 = 3419;

        @IdRes
        public static final int viewId2803 = 2803;

        @IdRes
        public static final int viewId2888 = 2888;

        @IdRes
        public static final int viewId2842 = 2842;

        @IdRes
        public static final int viewId3324 = 3324;

        @IdRes
        public static final int viewId2812 = 2812;

        @IdRes
        public static final int viewId3416 = 3416;

        @IdRes
        public static final int viewId3296 = 3296;

        @IdRes
        public static final int viewId2814 = 2814;

        @IdRes
        public static final int viewId3377 = 3377;

        @IdRes
        public static final int viewId2897 = 2897;

        @IdRes
        public static final int viewId3450 = 3450;

        @IdRes
        public static final int viewId3495 = 3495;

        @IdRes
        public static final int viewId3303 = 3303;

        @IdRes
        public static final int viewId2851 = 2851;

        @IdRes
        public static final int viewId2962 = 2962;

        @IdRes
        public static final int viewId3302 = 3302;

        @IdRes
        public static final int viewId2857 = 2857;

        @IdRes
        public static final int viewId3391 = 3391;

        @IdRes
        public static final int viewId3374 = 3374;

        @IdRes
        public static final int viewId3116 = 3116;

        @IdRes
        public static final int viewId3008 = 3008;

        @IdRes
        public static final int viewId3212 = 3212;

        @IdRes
        public static final int viewId3415 = 3415;

        @IdRes
        public static final int viewId2809 = 2809;

        @IdRes
        public static final int viewId3113 = 3113;

        @IdRes
        public static final int viewId3137 = 3137;

        @IdRes
        public static final int viewId3229 = 3229;

        @IdRes
        public static final int viewId2859 = 2859;

        @IdRes
        public static final int viewId3479 = 3479;

        @IdRes
        public static final int viewId3053 = 3053;

        @IdRes
        public static final int viewId2721 = 2721;

        @IdRes
        public static final int viewId3398 = 3398;

        @IdRes
        public static final int viewId2778 = 2778;

        @IdRes
        public static final int viewId2819 = 2819;

        @IdRes
        public static final int viewId2747 = 2747;

        @IdRes
        public static final int viewId3146 = 3146;

        @IdRes
        public static final int viewId3395 = 3395;

        @IdRes
        public static final int viewId2737 = 2737;

        @IdRes
        public static final int viewId2994 = 2994;

        @IdRes
        public static final int viewId3162 = 3162;

        @IdRes
        public static final int viewId3493 = 3493;

        @IdRes
        public static final int viewId2974 = 2974;

        @IdRes
        public static final int viewId3207 = 3207;

        @IdRes
        public static final int viewId2798 = 2798;

        @IdRes
        public static final int viewId3171 = 3171;

        @IdRes
        public static final int viewId2954 = 2954;

        @IdRes
        public static final int viewId3443 = 3443;

        @IdRes
        public static final int viewId3197 = 3197;

        @IdRes
        public static final int viewId2836 = 2836;

        @IdRes
        public static final int viewId3293 = 3293;

        @IdRes
        public static final int viewId2937 = 2937;

        @IdRes
        public static final int viewId3188 = 3188;

        @IdRes
        public static final int viewId3061 = 3061;

        @IdRes
        public static final int viewId2955 = 2955;

        @IdRes
        public static final int viewId2678 = 2678;

        @IdRes
        public static final int viewId2901 = 2901;

        @IdRes
        public static final int viewId2772 = 2772;

        @IdRes
        public static final int viewId3392 = 3392;

        @IdRes
        public static final int viewId3151 = 3151;

        @IdRes
        public static final int viewId2880 = 2880;

        @IdRes
        public static final int viewId3238 = 3238;

        @IdRes
        public static final int viewId2989 = 2989;

        @IdRes
        public static final int viewId3264 = 3264;

        @IdRes
        public static final int viewId3462 = 3462;

        @IdRes
        public static final int viewId2682 = 2682;

        @IdRes
        public static final int viewId2847 = 2847;

        @IdRes
        public static final int viewId3040 = 3040;

        @IdRes
        public static final int viewId3172 = 3172;

        @IdRes
        public static final int viewId3077 = 3077;

        @IdRes
        public static final int viewId3214 = 3214;

        @IdRes
        public static final int viewId3111 = 3111;

        @IdRes
        public static final int viewId3492 = 3492;

        @IdRes
        public static final int viewId3289 = 3289;

        @IdRes
        public static final int viewId2973 = 2973;

        @IdRes
        public static final int viewId3449 = 3449;

        @IdRes
        public static final int viewId3428 = 3428;

        @IdRes
        public static final int viewId3228 = 3228;

        @IdRes
        public static final int viewId2833 = 2833;

        @IdRes
        public static final int viewId2875 = 2875;

        @IdRes
        public static final int viewId2808 = 2808;

        @IdRes
        public static final int viewId3260 = 3260;

        @IdRes
        public static final int viewId2861 = 2861;

        @IdRes
        public static final int viewId3247 = 3247;

        @IdRes
        public static final int viewId2811 = 2811;

        @IdRes
        public static final int viewId3086 = 3086;

        @IdRes
        public static final int viewId2736 = 2736;

        @IdRes
        public static final int viewId2781 = 2781;

        @IdRes
        public static final int viewId3097 = 3097;

        @IdRes
        public static final int viewId3154 = 3154;

        @IdRes
        public static final int viewId3318 = 3318;

        @IdRes
        public static final int viewId3464 = 3464;

        @IdRes
        public static final int viewId2938 = 2938;

        @IdRes
        public static final int viewId2900 = 2900;

        @IdRes
        public static final int viewId3375 = 3375;

        @IdRes
        public static final int viewId3135 = 3135;

        @IdRes
        public static final int viewId3261 = 3261;

        @IdRes
        public static final int viewId3497 = 3497;

        @IdRes
        public static final int viewId3325 = 3325;

        @IdRes
        public static final int viewId3396 = 3396;

        @IdRes
        public static final int viewId3451 = 3451;
    }
}
