package app.resources.ids3;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Resource identifier constants, grouped by resource type.
 */
public final class ResourceIds {

  /**
   * View identifiers.
   */
  public static final class FloatWindowItem {

    /**
     * Each field's name ends in its own value, so a value and its name must be changed together or
     * lookups by name will disagree with lookups by number.
     */
    @IdRes public static final int idRes3251 = 3251;

    @IdRes public static final int idRes2940 = 2940;

    @IdRes public static final int idRes2789 = 2789;

    @IdRes public static final int idRes3309 = 3309;

    @IdRes public static final int idRes3226 = 3226;

    @IdRes public static final int idRes3320 = 3320;

    @IdRes public static final int idRes2805 = 2805;

    @IdRes public static final int idRes3344 = 3344;

    @IdRes public static final int idRes3500 = 3500;

    @IdRes public static final int idRes3145 = 3145;

    @IdRes public static final int idRes2777 = 2777;

    @IdRes public static final int idRes3180 = 3180;

    @IdRes public static final int idRes2694 = 2694;

    @IdRes public static final int idRes3401 = 3401;

    @IdRes public static final int idRes3066 = 3066;

    @IdRes public static final int idRes3466 = 3466;

    @IdRes public static final int idRes2734 = 2734;

    @IdRes public static final int idRes2879 = 2879;

    @IdRes public static final int idRes2854 = 2854;

    @IdRes public static final int idRes2771 = 2771;

    @IdRes public static final int idRes2766 = 2766;

    @IdRes public static final int idRes2920 = 2920;

    @IdRes public static final int idRes2996 = 2996;

    @IdRes public static final int idRes2831 = 2831;

    @IdRes public static final int idRes3039 = 3039;

    @IdRes public static final int idRes3342 = 3342;

    @IdRes public static final int idRes3463 = 3463;

    @IdRes public static final int idRes2868 = 2868;

    @IdRes public static final int idRes3476 = 3476;

    @IdRes public static final int idRes2704 = 2704;

    @IdRes public static final int idRes3276 = 3276;

    @IdRes public static final int idRes2687 = 2687;

    @IdRes public static final int idRes3394 = 3394;

    @IdRes public static final int idRes2709 = 2709;

    @IdRes public static final int idRes3290 = 3290;

    @IdRes public static final int idRes3382 = 3382;

    @IdRes public static final int idRes2779 = 2779;

    @IdRes public static final int idRes3465 = 3465;

    /**
     * Neighbouring values such as 2729, 2731 and 2734 differ by small amounts. A typo of one or
     * two digits can therefore produce another valid identifier, and the compiler will not catch
     * it.
     */
    @IdRes public static final int idRes2731 = 2731;

    @IdRes public static final int idRes3059 = 3059;

    @IdRes public static final int idRes3435 = 3435;

    @IdRes public static final int idRes2908 = 2908;

    @IdRes public static final int idRes3191 = 3191;

    @IdRes public static final int idRes3052 = 3052;

    @IdRes public static final int idRes3049 = 3049;

    @IdRes public static final int idRes3467 = 3467;

    @IdRes public static final int idRes2830 = 2830;

    @IdRes public static final int idRes2765 = 2765;

    @IdRes public static final int idRes3023 = 3023;

    @IdRes public static final int idRes2757 = 2757;

    @IdRes public static final int idRes3198 = 3198;

    @IdRes public static final int idRes2723 = 2723;

    @IdRes public static final int idRes3034 = 3034;

    @IdRes public static final int idRes2792 = 2792;

    @IdRes public static final int idRes3153 = 3153;

    @IdRes public static final int idRes2918 = 2918;

    @IdRes public static final int idRes3152 = 3152;

    @IdRes public static final int idRes3287 = 3287;

    @IdRes public static final int idRes2887 = 2887;

    @IdRes public static final int idRes2895 = 2895;

    @IdRes public static final int idRes2739 = 2739;

    @IdRes public static final int idRes2884 = 2884;

    @IdRes public static final int idRes3084 = 3084;

    @IdRes public static final int idRes2680 = 2680;

    @IdRes public static final int idRes2977 = 2977;

    @IdRes public static final int idRes2988 = 2988;

    @IdRes public static final int idRes2975 = 2975;

    @IdRes public static final int idRes2991 = 2991;

    @IdRes public static final int idRes3010 = 3010;

    @IdRes public static final int idRes3177 = 3177;

    @IdRes public static final int idRes3192 = 3192;

    @IdRes public static final int idRes3388 = 3388;

    @IdRes public static final int idRes2939 = 2939;

    @IdRes public static final int idRes2953 = 2953;

    @IdRes public static final int idRes3258 = 3258;

    @IdRes public static final int idRes3142 = 3142;

    @IdRes public static final int idRes3496 = 3496;

    @IdRes public static final int idRes2729 = 2729;

    @IdRes public static final int idRes2679 = 2679;

    @IdRes public static final int idRes2839 = 2839;

    @IdRes public static final int idRes3202 = 3202;

    @IdRes public static final int idRes3277 = 3277;

    @IdRes public static final int idRes2711 = 2711;

    @IdRes public static final int idRes3007 = 3007;

    @IdRes public static final int idRes2773 = 2773;

    @IdRes public static final int idRes3310 = 3310;

    @IdRes public static final int idRes3003 = 3003;

    @IdRes public static final int idRes2934 = 2934;

    @IdRes public static final int idRes3234 = 3234;

    @IdRes public static final int idRes3446 = 3446;

    @IdRes public static final int idRes2926 = 2926;

    @IdRes public static final int idRes2690 = 2690;

    @IdRes public static final int idRes2788 = 2788;

    @IdRes public static final int idRes3494 = 3494;

    @IdRes public static final int idRes3230 = 3230;

    @IdRes public static final int idRes3453 = 3453;

    @IdRes public static final int idRes3304 = 3304;

    @IdRes public static final int idRes2987 = 2987;

    @IdRes public static final int idRes3194 = 3194;

    @IdRes public static final int idRes3367 = 3367;

    @IdRes public static final int idRes2956 = 2956;

    @IdRes public static final int idRes3157 = 3157;

    @IdRes public static final int idRes3410 = 3410;

    @IdRes public static final int idRes3452 = 3452;

    @IdRes public static final int idRes3442 = 3442;

    @IdRes public static final int idRes3498 = 3498;

    /**
     * 2675 is the lowest value in this group. It sits just above the highest drawable value, 2670,
     * so the two groups do not share any number at present.
     */
    @IdRes public static final int idRes2675 = 2675;

    @IdRes public static final int idRes3164 = 3164;

    @IdRes public static final int idRes3280 = 3280;

    @IdRes public static final int idRes3117 = 3117;

    @IdRes public static final int idRes2752 = 2752;

    @IdRes public static final int idRes2922 = 2922;

    @IdRes public static final int idRes3387 = 3387;

    @IdRes public static final int idRes3485 = 3485;

    @IdRes public static final int idRes3004 = 3004;

    @IdRes public static final int idRes2965 = 2965;

    @IdRes public static final int idRes3241 = 3241;

    @IdRes public static final int idRes3156 = 3156;

    @IdRes public static final int idRes3122 = 3122;

    @IdRes public static final int idRes3252 = 3252;

    @IdRes public static final int idRes2916 = 2916;

    @IdRes public static final int idRes3110 = 3110;

    @IdRes public static final int idRes3370 = 3370;

    @IdRes public static final int idRes2703 = 2703;

    @IdRes public static final int idRes3092 = 3092;

    @IdRes public static final int idRes3444 = 3444;

    @IdRes public static final int idRes2911 = 2911;

    @IdRes public static final int idRes2806 = 2806;

    @IdRes public static final int idRes2745 = 2745;

    @IdRes public static final int idRes3069 = 3069;

    @IdRes public static final int idRes3301 = 3301;

    @IdRes public static final int idRes3012 = 3012;

    @IdRes public static final int idRes2715 = 2715;

    @IdRes public static final int idRes3400 = 3400;

    @IdRes public static final int idRes3144 = 3144;

    @IdRes public static final int idRes3028 = 3028;

    @IdRes public static final int idRes2983 = 2983;

    @IdRes public static final int idRes3378 = 3378;

    @IdRes public static final int idRes3236 = 3236;

    @IdRes public static final int idRes3225 = 3225;

    @IdRes public static final int idRes2700 = 2700;

    @IdRes public static final int idRes2993 = 2993;

    @IdRes public static final int idRes3431 = 3431;

    @IdRes public static final int idRes2749 = 2749;

    @IdRes public static final int idRes2683 = 2683;

    @IdRes public static final int idRes3404 = 3404;

    @IdRes public static final int idRes2852 = 2852;

    @IdRes public static final int idRes3369 = 3369;

    @IdRes public static final int idRes3480 = 3480;

    @IdRes public static final int idRes3478 = 3478;

    @IdRes public static final int idRes3357 = 3357;

    @IdRes public static final int idRes2912 = 2912;

    @IdRes public static final int idRes3292 = 3292;

    @IdRes public static final int idRes2681 = 2681;

    @IdRes public static final int idRes3022 = 3022;

    @IdRes public static final int idRes3083 = 3083;

    @IdRes public static final int idRes3126 = 3126;

    @IdRes public static final int idRes3072 = 3072;

    @IdRes public static final int idRes3322 = 3322;

    @IdRes public static final int idRes2821 = 2821;

    @IdRes public static final int idRes3376 = 3376;

    @IdRes public static final int idRes2910 = 2910;

    @IdRes public static final int idRes3169 = 3169;

    @IdRes public static final int idRes2764 = 2764;

    @IdRes public static final int idRes3270 = 3270;

    @IdRes public static final int idRes3346 = 3346;

    @IdRes public static final int idRes3257 = 3257;

    @IdRes public static final int idRes3335 = 3335;

    /**
     * A new view identifier belongs inside this class. It should keep the same annotation, so that
     * lint can still flag it when it is passed where a drawable is expected.
     */
    @IdRes public static final int idRes2727 = 2727;
  }

  /**
   * Drawable identifiers.
   */
  public static final class OnRefreshListener {

    /**
     * The drawable values run from 2110 to 2670 and are not in order. They stay below every view
     * identifier above, so a number seen at runtime shows which group it came from.
     */
    @DrawableRes public static final int drawableRes2285 = 2285;

    @DrawableRes public static final int drawableRes2283 = 2283;

    @DrawableRes public static final int drawableRes2435 = 2435;

    /**
     * 2575 and 2577 here, like 2343 and 2344 further down, are close together. A single-digit slip
     * in one of them still gives a valid drawable constant.
     */
    @DrawableRes public static final int drawableRes2575 = 2575;

    @DrawableRes public static final int drawableRes2319 = 2319;

    @DrawableRes public static final int drawableRes2311 = 2311;

    @DrawableRes public static final int drawableRes2577 = 2577;

    @DrawableRes public static final int drawableRes2400 = 2400;

    @DrawableRes public static final int drawableRes2537 = 2537;

    @DrawableRes public static final int drawableRes2522 = 2522;

    @DrawableRes public static final int drawableRes2407 = 2407;

    @DrawableRes public static final int drawableRes2478 = 2478;

    @DrawableRes public static final int drawableRes2499 = 2499;

    @DrawableRes public static final int drawableRes2121 = 2121;

    @DrawableRes public static final int drawableRes2136 = 2136;

    @DrawableRes public static final int drawableRes2327 = 2327;

    @DrawableRes public static final int drawableRes2568 = 2568;

    @DrawableRes public static final int drawableRes2381 = 2381;

    @DrawableRes public static final int drawableRes2380 = 2380;

    @DrawableRes public static final int drawableRes2571 = 2571;

    @DrawableRes public static final int drawableRes2178 = 2178;

    @DrawableRes public static final int drawableRes2261 = 2261;

    @DrawableRes public static final int drawableRes2409 = 2409;

    @DrawableRes public static final int drawableRes2452 = 2452;

    @DrawableRes public static final int drawableRes2330 = 2330;

    @DrawableRes public static final int drawableRes2542 = 2542;

    @DrawableRes public static final int drawableRes2450 = 2450;

    @DrawableRes public static final int drawableRes2135 = 2135;

    @DrawableRes public static final int drawableRes2557 = 2557;

    @DrawableRes public static final int drawableRes2406 = 2406;

    @DrawableRes public static final int drawableRes2569 = 2569;

    @DrawableRes public static final int drawableRes2206 = 2206;

    @DrawableRes public static final int drawableRes2150 = 2150;

    @DrawableRes public static final int drawableRes2128 = 2128;

    @DrawableRes public static final int drawableRes2516 = 2516;

    @DrawableRes public static final int drawableRes2555 = 2555;

    @DrawableRes public static final int drawableRes2630 = 2630;

    /**
     * 2670 is the highest drawable value. Raising any entry above 2674 would make it overlap the
     * view identifier range, which starts at 2675.
     */
    @DrawableRes public static final int drawableRes2670 = 2670;

    @DrawableRes public static final int drawableRes2395 = 2395;

    @DrawableRes public static final int drawableRes2192 = 2192;

    @DrawableRes public static final int drawableRes2405 = 2405;

    @DrawableRes public static final int drawableRes2129 = 2129;

    @DrawableRes public static final int drawableRes2149 = 2149;

    @DrawableRes public static final int drawableRes2323 = 2323;

    @DrawableRes public static final int drawableRes2413 = 2413;

    @DrawableRes public static final int drawableRes2333 = 2333;

    @DrawableRes public static final int drawableRes2394 = 2394;

    @DrawableRes public static final int drawableRes2491 = 2491;

    @DrawableRes public static final int drawableRes2198 = 2198;

    @DrawableRes public static final int drawableRes2370 = 2370;

    @DrawableRes public static final int drawableRes2474 = 2474;

    @DrawableRes public static final int drawableRes2621 = 2621;

    @DrawableRes public static final int drawableRes2257 = 2257;

    @DrawableRes public static final int drawableRes2155 = 2155;

    @DrawableRes public static final int drawableRes2565 = 2565;

    @DrawableRes public static final int drawableRes2653 = 2653;

    @DrawableRes public static final int drawableRes2623 = 2623;

    @DrawableRes public static final int drawableRes2470 = 2470;

    @DrawableRes public static final int drawableRes2564 = 2564;

    @DrawableRes public static final int drawableRes2241 = 2241;

    @DrawableRes public static final int drawableRes2161 = 2161;

    @DrawableRes public static final int drawableRes2627 = 2627;

    @DrawableRes public static final int drawableRes2668 = 2668;

    @DrawableRes public static final int drawableRes2197 = 2197;

    @DrawableRes public static final int drawableRes2277 = 2277;

    @DrawableRes public static final int drawableRes2238 = 2238;

    @DrawableRes public static final int drawableRes2297 = 2297;

    @DrawableRes public static final int drawableRes2570 = 2570;

    @DrawableRes public static final int drawableRes2196 = 2196;

    @DrawableRes public static final int drawableRes2504 = 2504;

    @DrawableRes public static final int drawableRes2592 = 2592;

    @DrawableRes public static final int drawableRes2560 = 2560;

    @DrawableRes public static final int drawableRes2343 = 2343;

    @DrawableRes public static final int drawableRes2344 = 2344;

    @DrawableRes public static final int drawableRes2446 = 2446;

    @DrawableRes public static final int drawableRes2528 = 2528;

    @DrawableRes public static final int drawableRes2153 = 2153;

    @DrawableRes public static final int drawableRes2429 = 2429;

    @DrawableRes public static final int drawableRes2595 = 2595;

    @DrawableRes public static final int drawableRes2543 = 2543;

    @DrawableRes public static final int drawableRes2488 = 2488;

    @DrawableRes public static final int drawableRes2618 = 2618;

    @DrawableRes public static final int drawableRes2144 = 2144;

    @DrawableRes public static final int drawableRes2159 = 2159;

    @DrawableRes public static final int drawableRes2362 = 2362;

    @DrawableRes public static final int drawableRes2645 = 2645;

    @DrawableRes public static final int drawableRes2453 = 2453;

    @DrawableRes public static final int drawableRes2648 = 2648;

    @DrawableRes public static final int drawableRes2122 = 2122;

    @DrawableRes public static final int drawableRes2275 = 2275;

    @DrawableRes public static final int drawableRes2259 = 2259;

    @DrawableRes public static final int drawableRes2295 = 2295;

    @DrawableRes public static final int drawableRes2352 = 2352;

    @DrawableRes public static final int drawableRes2331 = 2331;

    @DrawableRes public static final int drawableRes2587 = 2587;

    @DrawableRes public static final int drawableRes2328 = 2328;

    @DrawableRes public static final int drawableRes2511 = 2511;

    @DrawableRes public static final int drawableRes2527 = 2527;

    @DrawableRes public static final int drawableRes2180 = 2180;

    @DrawableRes public static final int drawableRes2272 = 2272;

    @DrawableRes public static final int drawableRes2643 = 2643;

    @DrawableRes public static final int drawableRes2462 = 2462;

    @DrawableRes public static final int drawableRes2253 = 2253;

    @DrawableRes public static final int drawableRes2162 = 2162;

    @DrawableRes public static final int drawableRes2133 = 2133;

    @DrawableRes public static final int drawableRes2222 = 2222;

    @DrawableRes public static final int drawableRes2170 = 2170;

    @DrawableRes public static final int drawableRes2244 = 2244;

    @DrawableRes public static final int drawableRes2472 = 2472;

    @DrawableRes public static final int drawableRes2427 = 2427;

    @DrawableRes public static final int drawableRes2165 = 2165;

    @DrawableRes public static final int drawableRes2154 = 2154;

    @DrawableRes public static final int drawableRes2271 = 2271;

    @DrawableRes public static final int drawableRes2404 = 2404;

    @DrawableRes public static final int drawableRes2519 = 2519;

    @DrawableRes public static final int drawableRes2598 = 2598;

    @DrawableRes public static final int drawableRes2507 = 2507;

    @DrawableRes public static final int drawableRes2479 = 2479;

    @DrawableRes public static final int drawableRes2438 = 2438;

    @DrawableRes public static final int drawableRes2549 = 2549;

    @DrawableRes public static final int drawableRes2351 = 2351;

    @DrawableRes public static final int drawableRes2604 = 2604;

    @DrawableRes public static final int drawableRes2179 = 2179;

    @DrawableRes public static final int drawableRes2613 = 2613;

    @DrawableRes public static final int drawableRes2640 = 2640;

    @DrawableRes public static final int drawableRes2219 = 2219;

    @DrawableRes public static final int drawableRes2260 = 2260;

    @DrawableRes public static final int drawableRes2191 = 2191;

    @DrawableRes public static final int drawableRes2265 = 2265;

    @DrawableRes public static final int drawableRes2646 = 2646;

    @DrawableRes public static final int drawableRes2610 = 2610;

    @DrawableRes public static final int drawableRes2655 = 2655;

    @DrawableRes public static final int drawableRes2329 = 2329;

    @DrawableRes public static final int drawableRes2418 = 2418;

    @DrawableRes public static final int drawableRes2469 = 2469;

    @DrawableRes public static final int drawableRes2213 = 2213;

    @DrawableRes public static final int drawableRes2611 = 2611;

    @DrawableRes public static final int drawableRes2661 = 2661;

    @DrawableRes public static final int drawableRes2602 = 2602;

    @DrawableRes public static final int drawableRes2389 = 2389;

    @DrawableRes public static final int drawableRes2454 = 2454;

    @DrawableRes public static final int drawableRes2228 = 2228;

    @DrawableRes public static final int drawableRes2658 = 2658;

    @DrawableRes public static final int drawableRes2558 = 2558;

    @DrawableRes public static final int drawableRes2138 = 2138;

    @DrawableRes public static final int drawableRes2566 = 2566;

    @DrawableRes public static final int drawableRes2397 = 2397;

    /**
     * A new drawable constant belongs inside this class and should keep the naming pattern, with
     * the value as the name suffix, so that name and number stay in step.
     */
    @DrawableRes public static final int drawableRes2110 = 2110;
  }
}
