package app.resources.ids2;
import androidx.annotation.DrawableRes;

// Drawable resource id constants, nested in a single inner class.
public final class ResourceIds {

    /**
     * Holds plain int constants whose names carry the same number as their values, so
     * drawable_2533 is 2533. The fields are listed in no numeric order, so a lookup by value has
     * to scan or index them rather than rely on position.
     */
    public static final class DrawableIds {
        @DrawableRes
        public static final int drawable_2533 = 2533;
        /**
         * These are static final ints with constant initializers, so javac copies the literal
         * value into every class that reads them. If a value here changes, every caller must be
         * recompiled. Otherwise the caller keeps the old number.
         */
        @DrawableRes
        public static final int drawable_2908 = 2908;
        /**
         * A value only resolves to a drawable if it matches an id the running app's resources
         * actually contain. Nothing in this class checks that a resource exists for the number.
         */
        @DrawableRes
        public static final int drawable_3083 = 3083;
        /**
         * Because the name spells out the value, changing the value without renaming the field
         * breaks that pairing. Searches and code that rely on the name then point at the wrong
         * number.
         */
        @DrawableRes
        public static final int drawable_3065 = 3065;
        @DrawableRes
        public static final int drawable_2398 = 2398;
        @DrawableRes
        public static final int drawable_2421 = 2421;
        @DrawableRes
        public static final int drawable_2648 = 2648;
        @DrawableRes
        public static final int drawable_2668 = 2668;
        @DrawableRes
        public static final int drawable_2613 = 2613;
        @DrawableRes
        public static final int drawable_2356 = 2356;
        @DrawableRes
        public static final int drawable_2738 = 2738;
        @DrawableRes
        public static final int drawable_2438 = 2438;
        @DrawableRes
        public static final int drawable_2961 = 2961;
        @DrawableRes
        public static final int drawable_3145 = 3145;
        @DrawableRes
        public static final int drawable_2425 = 2425;
        @DrawableRes
        public static final int drawable_2948 = 2948;
        @DrawableRes
        public static final int drawable_3025 = 3025;
        @DrawableRes
        public static final int drawable_2512 = 2512;
        @DrawableRes
        public static final int drawable_2478 = 2478;
        @DrawableRes
        public static final int drawable_3080 = 3080;
        @DrawableRes
        public static final int drawable_2536 = 2536;
        @DrawableRes
        public static final int drawable_2970 = 2970;
        @DrawableRes
        public static final int drawable_2566 = 2566;
        @DrawableRes
        public static final int drawable_2811 = 2811;
        @DrawableRes
        public static final int drawable_2528 = 2528;
        @DrawableRes
        public static final int drawable_3188 = 3188;
        @DrawableRes
        public static final int drawable_2393 = 2393;
        @DrawableRes
        public static final int drawable_2799 = 2799;
        @DrawableRes
        public static final int drawable_2907 = 2907;
        @DrawableRes
        public static final int drawable_2525 = 2525;
        @DrawableRes
        public static final int drawable_2365 = 2365;
        @DrawableRes
        public static final int drawable_2873 = 2873;
        @DrawableRes
        public static final int drawable_3187 = 3187;
        @DrawableRes
        public static final int drawable_2443 = 2443;
        @DrawableRes
        public static final int drawable_2642 = 2642;
        @DrawableRes
        public static final int drawable_2734 = 2734;
        @DrawableRes
        public static final int drawable_2358 = 2358;
        @DrawableRes
        public static final int drawable_2895 = 2895;
        @DrawableRes
        public static final int drawable_2994 = 2994;
        @DrawableRes
        public static final int drawable_2728 = 2728;
        @DrawableRes
        public static final int drawable_2782 = 2782;
        @DrawableRes
        public static final int drawable_3147 = 3147;
        @DrawableRes
        public static final int drawable_2568 = 2568;
        @DrawableRes
        public static final int drawable_2416 = 2416;
        @DrawableRes
        public static final int drawable_2720 = 2720;
        @DrawableRes
        public static final int drawable_2565 = 2565;
        @DrawableRes
        public static final int drawable_2850 = 2850;
        @DrawableRes
        public static final int drawable_2687 = 2687;
        @DrawableRes
        public static final int drawable_2721 = 2721;
        @DrawableRes
        public static final int drawable_2453 = 2453;
        @DrawableRes
        public static final int drawable_2433 = 2433;
        @DrawableRes
        public static final int drawable_2684 = 2684;
        @DrawableRes
        public static final int drawable_3021 = 3021;
        @DrawableRes
        public static final int drawable_2883 = 2883;
        @DrawableRes
        public static final int drawable_2508 = 2508;
        @DrawableRes
        public static final int drawable_2674 = 2674;
        @DrawableRes
        public static final int drawable_3003 = 3003;
        @DrawableRes
        public static final int drawable_3117 = 3117;
        @DrawableRes
        public static final int drawable_2868 = 2868;
        @DrawableRes
        public static final int drawable_2804 = 2804;
        @DrawableRes
        public static final int drawable_3123 = 3123;
        @DrawableRes
        public static final int drawable_2690 = 2690;
        @DrawableRes
        public static final int drawable_2340 = 2340;
        @DrawableRes
        public static final int drawable_3018 = 3018;
        @DrawableRes
        public static final int drawable_2669 = 2669;
        @DrawableRes
        public static final int drawable_2437 = 2437;
        @DrawableRes
        public static final int drawable_2919 = 2919;
        @DrawableRes
        public static final int drawable_2918 = 2918;
        @DrawableRes
        public static final int drawable_2373 = 2373;
        @DrawableRes
        public static final int drawable_2447 = 2447;
        @DrawableRes
        public static final int drawable_2610 = 2610;
        @DrawableRes
        public static final int drawable_2723 = 2723;
        @DrawableRes
        public static final int drawable_2793 = 2793;
        @DrawableRes
        public static final int drawable_2752 = 2752;
        @DrawableRes
        public static final int drawable_2787 = 2787;
        @DrawableRes
        public static final int drawable_2810 = 2810;
        @DrawableRes
        public static final int drawable_2587 = 2587;
        @DrawableRes
        public static final int drawable_3085 = 3085;
        @DrawableRes
        public static final int drawable_2489 = 2489;
        @DrawableRes
        public static final int drawable_2833 = 2833;
        @DrawableRes
        public static final int drawable_2584 = 2584;
        @DrawableRes
        public static final int drawable_2500 = 2500;
        @DrawableRes
        public static final int drawable_3015 = 3015;
        @DrawableRes
        public static final int drawable_2858 = 2858;
        @DrawableRes
        public static final int drawable_2624 = 2624;
        @DrawableRes
        public static final int drawable_3034 = 3034;
        @DrawableRes
        public static final int drawable_2757 = 2757;
        @DrawableRes
        public static final int drawable_2750 = 2750;
        @DrawableRes
        public static final int drawable_2806 = 2806;
        @DrawableRes
        public static final int drawable_2634 = 2634;
        @DrawableRes
        public static final int drawable_2845 = 2845;
        @DrawableRes
        public static final int drawable_2829 = 2829;
        @DrawableRes
        public static final int drawable_3008 = 3008;
        @DrawableRes
        public static final int drawable_3124 = 3124;
        @DrawableRes
        public static final int drawable_2473 = 2473;
        @DrawableRes
        public static final int drawable_2963 = 2963;
        @DrawableRes
        public static final int drawable_3029 = 3029;
        @DrawableRes
        public static final int drawable_2719 = 2719;
        @DrawableRes
        public static final int drawable_2731 = 2731;
        @DrawableRes
        public static final int drawable_2382 = 2382;
        @DrawableRes
        public static final int drawable_3165 = 3165;
        @DrawableRes
        public static final int drawable_2599 = 2599;
        @DrawableRes
        public static final int drawable_2838 = 2838;
        @DrawableRes
        public static final int drawable_3182 = 3182;
        @DrawableRes
        public static final int drawable_2802 = 2802;
        @DrawableRes
        public static final int drawable_2544 = 2544;
        @DrawableRes
        public static final int drawable_3096 = 3096;
        @DrawableRes
        public static final int drawable_2561 = 2561;
        @DrawableRes
        public static final int drawable_2572 = 2572;
        @DrawableRes
        public static final int drawable_2622 = 2622;
        @DrawableRes
        public static final int drawable_2612 = 2612;
        @DrawableRes
        public static final int drawable_3026 = 3026;
        @DrawableRes
        public static final int drawable_3154 = 3154;
        @DrawableRes
        public static final int drawable_3102 = 3102;
        @DrawableRes
        public static final int drawable_2546 = 2546;
        @DrawableRes
        public static final int drawable_2594 = 2594;
        @DrawableRes
        public static final int drawable_3060 = 3060;
        @DrawableRes
        public static final int drawable_3097 = 3097;
        @DrawableRes
        public static final int drawable_2708 = 2708;
        @DrawableRes
        public static final int drawable_2925 = 2925;
        @DrawableRes
        public static final int drawable_2727 = 2727;
        @DrawableRes
        public static final int drawable_2665 = 2665;
        @DrawableRes
        public static final int drawable_2591 = 2591;
        @DrawableRes
        public static final int drawable_3031 = 3031;
        @DrawableRes
        public static final int drawable_2968 = 2968;
        @DrawableRes
        public static final int drawable_2490 = 2490;
        @DrawableRes
        public static final int drawable_2660 = 2660;
        @DrawableRes
        public static final int drawable_3183 = 3183;
        @DrawableRes
        public static final int drawable_2937 = 2937;
        @DrawableRes
        public static final int drawable_2446 = 2446;
        @DrawableRes
        public static final int drawable_3110 = 3110;
        @DrawableRes
        public static final int drawable_2360 = 2360;
        @DrawableRes
        public static final int drawable_2683 = 2683;
        @DrawableRes
        public static final int drawable_2707 = 2707;
        @DrawableRes
        public static final int drawable_2682 = 2682;
        @DrawableRes
        public static final int drawable_3131 = 3131;
        @DrawableRes
        public static final int drawable_3077 = 3077;
        @DrawableRes
        public static final int drawable_2903 = 2903;
        @DrawableRes
        public static final int drawable_2647 = 2647;
        @DrawableRes
        public static final int drawable_2867 = 2867;
        @DrawableRes
        public static final int drawable_2431 = 2431;
        @DrawableRes
        public static final int drawable_2567 = 2567;
        @DrawableRes
        public static final int drawable_2831 = 2831;
        @DrawableRes
        public static final int drawable_2770 = 2770;
        @DrawableRes
        public static final int drawable_2476 = 2476;
        @DrawableRes
        public static final int drawable_2504 = 2504;
        @DrawableRes
        public static final int drawable_2629 = 2629;
        @DrawableRes
        public static final int drawable_2947 = 2947;
        @DrawableRes
        public static final int drawable_3068 = 3068;
        @DrawableRes
        public static final int drawable_2403 = 2403;
        @DrawableRes
        public static final int drawable_2914 = 2914;
        @DrawableRes
        public static final int drawable_2603 = 2603;
        @DrawableRes
        public static final int drawable_2452 = 2452;
        @DrawableRes
        public static final int drawable_2972 = 2972;
        @DrawableRes
        public static final int drawable_2889 = 2889;
        @DrawableRes
        public static final int drawable_2983 = 2983;
        @DrawableRes
        public static final int drawable_2468 = 2468;
        @DrawableRes
        public static final int drawable_3007 = 3007;
        @DrawableRes
        public static final int drawable_3163 = 3163;
        @DrawableRes
        public static final int drawable_2808 = 2808;
        @DrawableRes
        public static final int drawable_3186 = 3186;
        @DrawableRes
        public static final int drawable_2440 = 2440;
        @DrawableRes
        public static final int drawable_2843 = 2843;
        @DrawableRes
        public static final int drawable_2357 = 2357;
        @DrawableRes
        public static final int drawable_3064 = 3064;
        @DrawableRes
        public static final int drawable_2729 = 2729;
        @DrawableRes
        public static final int drawable_3129 = 3129;
        @DrawableRes
        public static final int drawable_2397 = 2397;
        @DrawableRes
        public static final int drawable_2542 = 2542;
        @DrawableRes
        public static final int drawable_2517 = 2517;
        @DrawableRes
        public static final int drawable_2434 = 2434;
        @DrawableRes
        public static final int drawable_2429 = 2429;
        @DrawableRes
        public static final int drawable_2583 = 2583;
        @DrawableRes
        public static final int drawable_2659 = 2659;
        @DrawableRes
        public static final int drawable_2494 = 2494;
        @DrawableRes
        public static final int drawable_2702 = 2702;
        @DrawableRes
        public static final int drawable_3005 = 3005;
        @DrawableRes
        public static final int drawable_3126 = 3126;
        @DrawableRes
        public static final int drawable_2531 = 2531;
        @DrawableRes
        public static final int drawable_3139 = 3139;
        @DrawableRes
        public static final int drawable_2367 = 2367;
        @DrawableRes
        public static final int drawable_2939 = 2939;
        @DrawableRes
        public static final int drawable_2350 = 2350;
        @DrawableRes
        public static final int drawable_3057 = 3057;
        @DrawableRes
        public static final int drawable_2372 = 2372;
        @DrawableRes
        public static final int drawable_2953 = 2953;
        @DrawableRes
        public static final int drawable_3045 = 3045;
        @DrawableRes
        public static final int drawable_2442 = 2442;
        @DrawableRes
        public static final int drawable_3128 = 3128;
        @DrawableRes
        public static final int drawable_2394 = 2394;
        @DrawableRes
        public static final int drawable_2722 = 2722;
        @DrawableRes
        public static final int drawable_3098 = 3098;
        @DrawableRes
        public static final int drawable_2571 = 2571;
        @DrawableRes
        public static final int drawable_2854 = 2854;
        @DrawableRes
        public static final int drawable_2715 = 2715;
        @DrawableRes
        public static final int drawable_3177 = 3177;
        @DrawableRes
        public static final int drawable_2712 = 2712;
        @DrawableRes
        public static final int drawable_3130 = 3130;
        @DrawableRes
        public static final int drawable_2493 = 2493;
        @DrawableRes
        public static final int drawable_2428 = 2428;
        @DrawableRes
        public static final int drawable_2686 = 2686;
        @DrawableRes
        public static final int drawable_2420 = 2420;
        @DrawableRes
        public static final int drawable_2861 = 2861;
        @DrawableRes
        public static final int drawable_2386 = 2386;
        @DrawableRes
        public static final int drawable_2697 = 2697;
        @DrawableRes
        public static final int drawable_2455 = 2455;
        @DrawableRes
        public static final int drawable_2816 = 2816;
        @DrawableRes
        public static final int drawable_2581 = 2581;
        @DrawableRes
        public static final int drawable_2815 = 2815;
        @DrawableRes
        public static final int drawable_2950 = 2950;
        @DrawableRes
        public static final int drawable_2550 = 2550;
        @DrawableRes
        public static final int drawable_2558 = 2558;
        @DrawableRes
        public static final int drawable_2402 = 2402;
        @DrawableRes
        public static final int drawable_2547 = 2547;
        @DrawableRes
        public static final int drawable_2747 = 2747;
        @DrawableRes
        public static final int drawable_2343 = 2343;
        @DrawableRes
        public static final int drawable_2640 = 2640;
        @DrawableRes
        public static final int drawable_2651 = 2651;
        @DrawableRes
        public static final int drawable_2638 = 2638;
        @DrawableRes
        public static final int drawable_2654 = 2654;
        @DrawableRes
        public static final int drawable_2673 = 2673;
        @DrawableRes
        public static final int drawable_2840 = 2840;
        @DrawableRes
        public static final int drawable_2855 = 2855;
        @DrawableRes
        public static final int drawable_3051 = 3051;
        @DrawableRes
        public static final int drawable_2602 = 2602;
        @DrawableRes
        public static final int drawable_2616 = 2616;
        @DrawableRes
        public static final int drawable_2921 = 2921;
        @DrawableRes
        public static final int drawable_2805 = 2805;
        @DrawableRes
        public static final int drawable_3159 = 3159;
        @DrawableRes
        public static final int drawable_2392 = 2392;
        @DrawableRes
        public static final int drawable_2342 = 2342;
        @DrawableRes
        public static final int drawable_2502 = 2502;
        @DrawableRes
        public static final int drawable_2865 = 2865;
        @DrawableRes
        public static final int drawable_2940 = 2940;
        @DrawableRes
        public static final int drawable_2374 = 2374;
        @DrawableRes
        public static final int drawable_2670 = 2670;
        @DrawableRes
        public static final int drawable_2436 = 2436;
        @DrawableRes
        public static final int drawable_2973 = 2973;
        @DrawableRes
        public static final int drawable_2666 = 2666;
        @DrawableRes
        public static final int drawable_2597 = 2597;
        @DrawableRes
        public static final int drawable_2897 = 2897;
        @DrawableRes
        public static final int drawable_3109 = 3109;
        @DrawableRes
        public static final int drawable_2589 = 2589;
        @DrawableRes
        public static final int drawable_2353 = 2353;
        @DrawableRes
        public static final int drawable_2451 = 2451;
        @DrawableRes
        public static final int drawable_3157 = 3157;
        @DrawableRes
        public static final int drawable_2893 = 2893;
        @DrawableRes
        public static final int drawable_3116 = 3116;
        @DrawableRes
        public static final int drawable_2967 = 2967;
        @DrawableRes
        public static final int drawable_2650 = 2650;
        @DrawableRes
        public static final int drawable_2857 = 2857;
        @DrawableRes
        public static final int drawable_3176 = 3176;
        @DrawableRes
        public static final int drawable_3030 = 3030;
        @DrawableRes
        public static final int drawable_2619 = 2619;
        @DrawableRes
        public static final int drawable_2820 = 2820;
        @DrawableRes
        public static final int drawable_3073 = 3073;
        @DrawableRes
        public static final int drawable_3115 = 3115;
        @DrawableRes
        public static final int drawable_3105 = 3105;
        @DrawableRes
        public static final int drawable_3161 = 3161;
        @DrawableRes
        public static final int drawable_2338 = 2338;
        @DrawableRes
        public static final int drawable_2827 = 2827;
        @DrawableRes
        public static final int drawable_2943 = 2943;
        @DrawableRes
        public static final int drawable_2780 = 2780;
        @DrawableRes
        public static final int drawable_2415 = 2415;
        @DrawableRes
        public static final int drawable_3180 = 3180;
        @DrawableRes
        public static final int drawable_3167 = 3167;
        @DrawableRes
        public static final int drawable_2585 = 2585;
        @DrawableRes
        public static final int drawable_3050 = 3050;
        @DrawableRes
        public static final int drawable_3148 = 3148;
        @DrawableRes
        public static final int drawable_2667 = 2667;
        @DrawableRes
        public static final int drawable_2628 = 2628;
        @DrawableRes
        public static final int drawable_2904 = 2904;
        @DrawableRes
        public static final int drawable_2819 = 2819;
        @DrawableRes
        public static final int drawable_2785 = 2785;
        @DrawableRes
        public static final int drawable_2915 = 2915;
        @DrawableRes
        public static final int drawable_2579 = 2579;
        @DrawableRes
        public static final int drawable_2773 = 2773;
        @DrawableRes
        public static final int drawable_3033 = 3033;
        @DrawableRes
        public static final int drawable_2366 = 2366;
        @DrawableRes
        public static final int drawable_2755 = 2755;
        @DrawableRes
        public static final int drawable_3107 = 3107;
        @DrawableRes
        public static final int drawable_2574 = 2574;
        @DrawableRes
        public static final int drawable_2469 = 2469;
        @DrawableRes
        public static final int drawable_2408 = 2408;
        @DrawableRes
        public static final int drawable_2732 = 2732;
        @DrawableRes
        public static final int drawable_2964 = 2964;
        @DrawableRes
        public static final int drawable_2675 = 2675;
        @DrawableRes
        public static final int drawable_2378 = 2378;
        @DrawableRes
        public static final int drawable_3063 = 3063;
        @DrawableRes
        public static final int drawable_2807 = 2807;
        @DrawableRes
        public static final int drawable_2691 = 2691;
        @DrawableRes
        public static final int drawable_2646 = 2646;
        @DrawableRes
        public static final int drawable_3041 = 3041;
        @DrawableRes
        public static final int drawable_2899 = 2899;
        @DrawableRes
        public static final int drawable_2888 = 2888;
        @DrawableRes
        public static final int drawable_2363 = 2363;
        @DrawableRes
        public static final int drawable_2656 = 2656;
        @DrawableRes
        public static final int drawable_3094 = 3094;
        @DrawableRes
        public static final int drawable_2412 = 2412;
        @DrawableRes
        public static final int drawable_2346 = 2346;
        @DrawableRes
        public static final int drawable_3067 = 3067;
        @DrawableRes
        public static final int drawable_2515 = 2515;
        @DrawableRes
        public static final int drawable_3032 = 3032;
        @DrawableRes
        public static final int drawable_3143 = 3143;
        @DrawableRes
        public static final int drawable_3141 = 3141;
        @DrawableRes
        public static final int drawable_3020 = 3020;
        @DrawableRes
        public static final int drawable_2575 = 2575;
        @DrawableRes
        public static final int drawable_2955 = 2955;
        @DrawableRes
        public static final int drawable_2344 = 2344;
        @DrawableRes
        public static final int drawable_2685 = 2685;
        @DrawableRes
        public static final int drawable_2746 = 2746;
        @DrawableRes
        public static final int drawable_2789 = 2789;
        @DrawableRes
        public static final int drawable_2735 = 2735;
        @DrawableRes
        public static final int drawable_2985 = 2985;
        @DrawableRes
        public static final int drawable_2484 = 2484;
        @DrawableRes
        public static final int drawable_3039 = 3039;
        @DrawableRes
        public static final int drawable_2573 = 2573;
        @DrawableRes
        public static final int drawable_2832 = 2832;
        /**
         * Adding a constant means adding both the annotation and the field. Without the annotation
         * the constant still compiles, but lint no longer checks how it is used.
         */
        @DrawableRes
        public static final int drawable_2427 = 2427;
    }
}
