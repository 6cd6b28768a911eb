package app.resources.ids3;

import androidx.annotation.DrawableRes;

/**
 * Holder for integer id constants and nothing else. It is final and has no instance state, so
 * callers only read its static fields. Every field is a compile-time constant, so Java copies the
 * value into each calling class when that class is compiled. If a value here changes, every class
 * that reads it must be recompiled, or it keeps using the old number.
 */
public final class ResourceIds {

    /** Drawable resource ids. */
    public static final class OnRefreshListener {

        @DrawableRes
        public static final int drawableRes2650 = 2650;
        @DrawableRes
        public static final int drawableRes2551 = 2551;
        @DrawableRes
        public static final int drawableRes2637 = 2637;
        @DrawableRes
        public static final int drawableRes2415 = 2415;
        @DrawableRes
        public static final int drawableRes2382 = 2382;
        @DrawableRes
        public static final int drawableRes2468 = 2468;
        @DrawableRes
        public static final int drawableRes2254 = 2254;
        @DrawableRes
        public static final int drawableRes2304 = 2304;
        @DrawableRes
        public static final int drawableRes2322 = 2322;
        @DrawableRes
        public static final int drawableRes2266 = 2266;
        @DrawableRes
        public static final int drawableRes2336 = 2336;
        @DrawableRes
        public static final int drawableRes2163 = 2163;
        @DrawableRes
        public static final int drawableRes2240 = 2240;
        @DrawableRes
        public static final int drawableRes2325 = 2325;
        @DrawableRes
        public static final int drawableRes2279 = 2279;
        @DrawableRes
        public static final int drawableRes2249 = 2249;
        @DrawableRes
        public static final int drawableRes2251 = 2251;
        @DrawableRes
        public static final int drawableRes2334 = 2334;
        @DrawableRes
        public static final int drawableRes2288 = 2288;
        @DrawableRes
        public static final int drawableRes2399 = 2399;
        @DrawableRes
        public static final int drawableRes2294 = 2294;
        @DrawableRes
        public static final int drawableRes2553 = 2553;
        @DrawableRes
        public static final int drawableRes2445 = 2445;
        @DrawableRes
        public static final int drawableRes2649 = 2649;
        @DrawableRes
        public static final int drawableRes2246 = 2246;
        @DrawableRes
        public static final int drawableRes2550 = 2550;
        @DrawableRes
        public static final int drawableRes2574 = 2574;
        @DrawableRes
        public static final int drawableRes2666 = 2666;
        @DrawableRes
        public static final int drawableRes2296 = 2296;
        @DrawableRes
        public static final int drawableRes2490 = 2490;
        @DrawableRes
        public static final int drawableRes2158 = 2158;
        @DrawableRes
        public static final int drawableRes2215 = 2215;
        @DrawableRes
        public static final int drawableRes2256 = 2256;
        @DrawableRes
        public static final int drawableRes2184 = 2184;
        @DrawableRes
        public static final int drawableRes2583 = 2583;
        @DrawableRes
        public static final int drawableRes2174 = 2174;
        @DrawableRes
        public static final int drawableRes2431 = 2431;
        @DrawableRes
        public static final int drawableRes2599 = 2599;
        @DrawableRes
        public static final int drawableRes2411 = 2411;
        @DrawableRes
        public static final int drawableRes2644 = 2644;
        @DrawableRes
        public static final int drawableRes2235 = 2235;
        @DrawableRes
        public static final int drawableRes2608 = 2608;
        @DrawableRes
        public static final int drawableRes2391 = 2391;
        @DrawableRes
        public static final int drawableRes2634 = 2634;
        @DrawableRes
        public static final int drawableRes2273 = 2273;
        @DrawableRes
        public static final int drawableRes2374 = 2374;
        @DrawableRes
        public static final int drawableRes2625 = 2625;
        @DrawableRes
        public static final int drawableRes2498 = 2498;
        @DrawableRes
        public static final int drawableRes2392 = 2392;
        @DrawableRes
        public static final int drawableRes2115 = 2115;
        @DrawableRes
        public static final int drawableRes2338 = 2338;
        @DrawableRes
        public static final int drawableRes2209 = 2209;
        @DrawableRes
        public static final int drawableRes2588 = 2588;
        @DrawableRes
        public static final int drawableRes2317 = 2317;
        @DrawableRes
        public static final int drawableRes2426 = 2426;
        @DrawableRes
        public static final int drawableRes2119 = 2119;
        @DrawableRes
        public static final int drawableRes2284 = 2284;
        @DrawableRes
        public static final int drawableRes2477 = 2477;
        @DrawableRes
        public static final int drawableRes2609 = 2609;
        @DrawableRes
        public static final int drawableRes2514 = 2514;
        @DrawableRes
        public static final int drawableRes2651 = 2651;
        @DrawableRes
        public static final int drawableRes2548 = 2548;
        @DrawableRes
        public static final int drawableRes2410 = 2410;
        @DrawableRes
        public static final int drawableRes2665 = 2665;
        @DrawableRes
        public static final int drawableRes2270 = 2270;
        @DrawableRes
        public static final int drawableRes2312 = 2312;
        @DrawableRes
        public static final int drawableRes2245 = 2245;
        @DrawableRes
        public static final int drawableRes2298 = 2298;
        @DrawableRes
        public static final int drawableRes2248 = 2248;
        @DrawableRes
        public static final int drawableRes2523 = 2523;
        @DrawableRes
        public static final int drawableRes2173 = 2173;
        @DrawableRes
        public static final int drawableRes2218 = 2218;
        @DrawableRes
        public static final int drawableRes2534 = 2534;
        @DrawableRes
        public static final int drawableRes2591 = 2591;
        @DrawableRes
        public static final int drawableRes2375 = 2375;
        @DrawableRes
        public static final int drawableRes2337 = 2337;
        @DrawableRes
        public static final int drawableRes2572 = 2572;
        @DrawableRes
        public static final int drawableRes2652 = 2652;
        @DrawableRes
        public static final int drawableRes2350 = 2350;
        @DrawableRes
        public static final int drawableRes2367 = 2367;
        @DrawableRes
        public static final int drawableRes2656 = 2656;
        @DrawableRes
        public static final int drawableRes2369 = 2369;
        @DrawableRes
        public static final int drawableRes2239 = 2239;
        @DrawableRes
        public static final int drawableRes2185 = 2185;
        @DrawableRes
        public static final int drawableRes2417 = 2417;
        @DrawableRes
        public static final int drawableRes2536 = 2536;
        @DrawableRes
        public static final int drawableRes2540 = 2540;
        @DrawableRes
        public static final int drawableRes2530 = 2530;
        @DrawableRes
        public static final int drawableRes2236 = 2236;
        @DrawableRes
        public static final int drawableRes2525 = 2525;
        @DrawableRes
        public static final int drawableRes2385 = 2385;
        @DrawableRes
        public static final int drawableRes2326 = 2326;
        @DrawableRes
        public static final int drawableRes2143 = 2143;
        @DrawableRes
        public static final int drawableRes2513 = 2513;
        @DrawableRes
        public static final int drawableRes2314 = 2314;
        @DrawableRes
        public static final int drawableRes2379 = 2379;
        @DrawableRes
        public static final int drawableRes2151 = 2151;
        @DrawableRes
        public static final int drawableRes2597 = 2597;
        @DrawableRes
        public static final int drawableRes2436 = 2436;
        @DrawableRes
        public static final int drawableRes2423 = 2423;
        @DrawableRes
        public static final int drawableRes2200 = 2200;
        @DrawableRes
        public static final int drawableRes2518 = 2518;
        @DrawableRes
        public static final int drawableRes2232 = 2232;
        @DrawableRes
        public static final int drawableRes2600 = 2600;
        @DrawableRes
        public static final int drawableRes2552 = 2552;
        @DrawableRes
        public static final int drawableRes2313 = 2313;
        @DrawableRes
        public static final int drawableRes2262 = 2262;
        @DrawableRes
        public static final int drawableRes2293 = 2293;
        @DrawableRes
        public static final int drawableRes2510 = 2510;
        @DrawableRes
        public static final int drawableRes2255 = 2255;
        @DrawableRes
        public static final int drawableRes2654 = 2654;
        @DrawableRes
        public static final int drawableRes2532 = 2532;
        @DrawableRes
        public static final int drawableRes2356 = 2356;
        @DrawableRes
        public static final int drawableRes2237 = 2237;
        @DrawableRes
        public static final int drawableRes2538 = 2538;
        @DrawableRes
        public static final int drawableRes2281 = 2281;
        @DrawableRes
        public static final int drawableRes2169 = 2169;
        @DrawableRes
        public static final int drawableRes2664 = 2664;
        @DrawableRes
        public static final int drawableRes2616 = 2616;
        @DrawableRes
        public static final int drawableRes2622 = 2622;
        @DrawableRes
        public static final int drawableRes2484 = 2484;
        @DrawableRes
        public static final int drawableRes2437 = 2437;
        @DrawableRes
        public static final int drawableRes2224 = 2224;
        @DrawableRes
        public static final int drawableRes2638 = 2638;
        @DrawableRes
        public static final int drawableRes2280 = 2280;
        @DrawableRes
        public static final int drawableRes2223 = 2223;
        @DrawableRes
        public static final int drawableRes2234 = 2234;
        @DrawableRes
        public static final int drawableRes2596 = 2596;
        @DrawableRes
        public static final int drawableRes2419 = 2419;
        @DrawableRes
        public static final int drawableRes2480 = 2480;
        @DrawableRes
        public static final int drawableRes2287 = 2287;
        @DrawableRes
        public static final int drawableRes2533 = 2533;
        @DrawableRes
        public static final int drawableRes2125 = 2125;
        @DrawableRes
        public static final int drawableRes2142 = 2142;
        @DrawableRes
        public static final int drawableRes2467 = 2467;
        @DrawableRes
        public static final int drawableRes2466 = 2466;
        @DrawableRes
        public static final int drawableRes2181 = 2181;
        @DrawableRes
        public static final int drawableRes2545 = 2545;
        @DrawableRes
        public static final int drawableRes2290 = 2290;
        @DrawableRes
        public static final int drawableRes2475 = 2475;
        @DrawableRes
        public static final int drawableRes2145 = 2145;
        @DrawableRes
        public static final int drawableRes2562 = 2562;
        @DrawableRes
        public static final int drawableRes2292 = 2292;
        @DrawableRes
        public static final int drawableRes2517 = 2517;
        @DrawableRes
        public static final int drawableRes2620 = 2620;
        @DrawableRes
        public static final int drawableRes2463 = 2463;
        @DrawableRes
        public static final int drawableRes2360 = 2360;
        @DrawableRes
        public static final int drawableRes2485 = 2485;
        @DrawableRes
        public static final int drawableRes2378 = 2378;
        @DrawableRes
        public static final int drawableRes2660 = 2660;
        @DrawableRes
        public static final int drawableRes2315 = 2315;
        @DrawableRes
        public static final int drawableRes2535 = 2535;
        @DrawableRes
        public static final int drawableRes2187 = 2187;
        @DrawableRes
        public static final int drawableRes2111 = 2111;
        @DrawableRes
        public static final int drawableRes2157 = 2157;
        @DrawableRes
        public static final int drawableRes2309 = 2309;
        @DrawableRes
        public static final int drawableRes2306 = 2306;
        @DrawableRes
        public static final int drawableRes2233 = 2233;
        @DrawableRes
        public static final int drawableRes2492 = 2492;
        @DrawableRes
        public static final int drawableRes2515 = 2515;
        @DrawableRes
        public static final int drawableRes2175 = 2175;
        @DrawableRes
        public static final int drawableRes2539 = 2539;
        @DrawableRes
        public static final int drawableRes2204 = 2204;
        @DrawableRes
        public static final int drawableRes2672 = 2672;
        @DrawableRes
        public static final int drawableRes2300 = 2300;
        @DrawableRes
        public static final int drawableRes2123 = 2123;
        @DrawableRes
        public static final int drawableRes2659 = 2659;
        @DrawableRes
        public static final int drawableRes2432 = 2432;
        @DrawableRes
        public static final int drawableRes2473 = 2473;
        @DrawableRes
        public static final int drawableRes2633 = 2633;
        @DrawableRes
        public static final int drawableRes2487 = 2487;
        @DrawableRes
        public static final int drawableRes2586 = 2586;
        @DrawableRes
        public static final int drawableRes2301 = 2301;
        @DrawableRes
        public static final int drawableRes2269 = 2269;
        @DrawableRes
        public static final int drawableRes2126 = 2126;
        @DrawableRes
        public static final int drawableRes2451 = 2451;
        @DrawableRes
        public static final int drawableRes2366 = 2366;
        @DrawableRes
        public static final int drawableRes2230 = 2230;
        @DrawableRes
        public static final int drawableRes2401 = 2401;
        @DrawableRes
        public static final int drawableRes2354 = 2354;
        @DrawableRes
        public static final int drawableRes2231 = 2231;
        @DrawableRes
        public static final int drawableRes2183 = 2183;
        @DrawableRes
        public static final int drawableRes2626 = 2626;
        @DrawableRes
        public static final int drawableRes2308 = 2308;
        @DrawableRes
        public static final int drawableRes2383 = 2383;
        @DrawableRes
        public static final int drawableRes2541 = 2541;
        @DrawableRes
        public static final int drawableRes2455 = 2455;
        @DrawableRes
        public static final int drawableRes2364 = 2364;
        @DrawableRes
        public static final int drawableRes2546 = 2546;
        @DrawableRes
        public static final int drawableRes2483 = 2483;
        @DrawableRes
        public static final int drawableRes2615 = 2615;
        @DrawableRes
        public static final int drawableRes2193 = 2193;
        @DrawableRes
        public static final int drawableRes2372 = 2372;
        @DrawableRes
        public static final int drawableRes2188 = 2188;
        @DrawableRes
        public static final int drawableRes2500 = 2500;
        @DrawableRes
        public static final int drawableRes2636 = 2636;
        @DrawableRes
        public static final int drawableRes2388 = 2388;
        @DrawableRes
        public static final int drawableRes2303 = 2303;
        @DrawableRes
        public static final int drawableRes2113 = 2113;
        @DrawableRes
        public static final int drawableRes2307 = 2307;
        @DrawableRes
        public static final int drawableRes2172 = 2172;
        @DrawableRes
        public static final int drawableRes2195 = 2195;
        @DrawableRes
        public static final int drawableRes2422 = 2422;
        @DrawableRes
        public static final int drawableRes2442 = 2442;
        @DrawableRes
        public static final int drawableRes2387 = 2387;
        @DrawableRes
        public static final int drawableRes2130 = 2130;
        @DrawableRes
        public static final int drawableRes2512 = 2512;
        @DrawableRes
        public static final int drawableRes2212 = 2212;
        @DrawableRes
        public static final int drawableRes2199 = 2199;
        @DrawableRes
        public static final int drawableRes2286 = 2286;
        @DrawableRes
        public static final int drawableRes2252 = 2252;
        @DrawableRes
        public static final int drawableRes2310 = 2310;
        @DrawableRes
        public static final int drawableRes2340 = 2340;
        @DrawableRes
        public static final int drawableRes2585 = 2585;
        @DrawableRes
        public static final int drawableRes2302 = 2302;
        @DrawableRes
        public static final int drawableRes2167 = 2167;
        @DrawableRes
        public static final int drawableRes2573 = 2573;
        @DrawableRes
        public static final int drawableRes2299 = 2299;
        @DrawableRes
        public static final int drawableRes2139 = 2139;
        @DrawableRes
        public static final int drawableRes2647 = 2647;
        @DrawableRes
        public static final int drawableRes2217 = 2217;
        @DrawableRes
        public static final int drawableRes2416 = 2416;
        @DrawableRes
        public static final int drawableRes2508 = 2508;
        @DrawableRes
        public static final int drawableRes2132 = 2132;
        @DrawableRes
        public static final int drawableRes2669 = 2669;
        @DrawableRes
        public static final int drawableRes2502 = 2502;
        @DrawableRes
        public static final int drawableRes2556 = 2556;
        @DrawableRes
        public static final int drawableRes2342 = 2342;
        @DrawableRes
        public static final int drawableRes2190 = 2190;
        @DrawableRes
        public static final int drawableRes2494 = 2494;
        @DrawableRes
        public static final int drawableRes2339 = 2339;
        @DrawableRes
        public static final int drawableRes2624 = 2624;
        @DrawableRes
        public static final int drawableRes2461 = 2461;
        @DrawableRes
        public static final int drawableRes2495 = 2495;
        @DrawableRes
        public static final int drawableRes2227 = 2227;
        @DrawableRes
        public static final int drawableRes2207 = 2207;
        @DrawableRes
        public static final int drawableRes2458 = 2458;
        @DrawableRes
        public static final int drawableRes2657 = 2657;
        @DrawableRes
        public static final int drawableRes2282 = 2282;
        @DrawableRes
        public static final int drawableRes2448 = 2448;
        @DrawableRes
        public static final int drawableRes2642 = 2642;
        @DrawableRes
        public static final int drawableRes2578 = 2578;
        @DrawableRes
        public static final int drawableRes2464 = 2464;
        @DrawableRes
        public static final int drawableRes2114 = 2114;
        @DrawableRes
        public static final int drawableRes2443 = 2443;
        @DrawableRes
        public static final int drawableRes2211 = 2211;
        @DrawableRes
        public static final int drawableRes2147 = 2147;
        @DrawableRes
        public static final int drawableRes2221 = 2221;
        @DrawableRes
        public static final int drawableRes2384 = 2384;
        @DrawableRes
        public static final int drawableRes2497 = 2497;
        @DrawableRes
        public static final int drawableRes2567 = 2567;
        @DrawableRes
        public static final int drawableRes2526 = 2526;
        @DrawableRes
        public static final int drawableRes2561 = 2561;
        @DrawableRes
        public static final int drawableRes2584 = 2584;
        @DrawableRes
        public static final int drawableRes2361 = 2361;
        @DrawableRes
        public static final int drawableRes2263 = 2263;
        @DrawableRes
        public static final int drawableRes2607 = 2607;
        @DrawableRes
        public static final int drawableRes2358 = 2358;
        @DrawableRes
        public static final int drawableRes2274 = 2274;
        @DrawableRes
        public static final int drawableRes2632 = 2632;
        @DrawableRes
        public static final int drawableRes2398 = 2398;
        @DrawableRes
        public static final int drawableRes2531 = 2531;
        @DrawableRes
        public static final int drawableRes2524 = 2524;
        @DrawableRes
        public static final int drawableRes2580 = 2580;
        @DrawableRes
        public static final int drawableRes2408 = 2408;
        @DrawableRes
        public static final int drawableRes2619 = 2619;
        @DrawableRes
        public static final int drawableRes2603 = 2603;
        @DrawableRes
        public static final int drawableRes2247 = 2247;
        @DrawableRes
        public static final int drawableRes2493 = 2493;
        @DrawableRes
        public static final int drawableRes2505 = 2505;
        @DrawableRes
        public static final int drawableRes2156 = 2156;
        @DrawableRes
        public static final int drawableRes2373 = 2373;
        @DrawableRes
        public static final int drawableRes2612 = 2612;
        @DrawableRes
        public static final int drawableRes2576 = 2576;
        @DrawableRes
        public static final int drawableRes2318 = 2318;
        @DrawableRes
        public static final int drawableRes2335 = 2335;
        @DrawableRes
        public static final int drawableRes2346 = 2346;
        @DrawableRes
        public static final int drawableRes2396 = 2396;
        @DrawableRes
        public static final int drawableRes2386 = 2386;
        @DrawableRes
        public static final int drawableRes2320 = 2320;
        @DrawableRes
        public static final int drawableRes2368 = 2368;
        @DrawableRes
        public static final int drawableRes2482 = 2482;
        @DrawableRes
        public static final int drawableRes2501 = 2501;
        @DrawableRes
        public static final int drawableRes2439 = 2439;
        @DrawableRes
        public static final int drawableRes2365 = 2365;
        @DrawableRes
        public static final int drawableRes2264 = 2264;
        @DrawableRes
        public static final int drawableRes2434 = 2434;
        @DrawableRes
        public static final int drawableRes2220 = 2220;
        @DrawableRes
        public static final int drawableRes2134 = 2134;
        @DrawableRes
        public static final int drawableRes2457 = 2457;
        @DrawableRes
        public static final int drawableRes2481 = 2481;
        @DrawableRes
        public static final int drawableRes2456 = 2456;
        @DrawableRes
        public static final int drawableRes2421 = 2421;
        @DrawableRes
        public static final int drawableRes2641 = 2641;
        @DrawableRes
        public static final int drawableRes2205 = 2205;
        @DrawableRes
        public static final int drawableRes2341 = 2341;
        @DrawableRes
        public static final int drawableRes2605 = 2605;
        @DrawableRes
        public static final int drawableRes2544 = 2544;
        @DrawableRes
        public static final int drawableRes2250 = 2250;
        @DrawableRes
        public static final int drawableRes2278 = 2278;
        @DrawableRes
        public static final int drawableRes2403 = 2403;
        @DrawableRes
        public static final int drawableRes2177 = 2177;
        @DrawableRes
        public static final int drawableRes2377 = 2377;
        @DrawableRes
        public static final int drawableRes2226 = 2226;
        @DrawableRes
        public static final int drawableRes2663 = 2663;
    }

}
