package app.resources.ids3;

import androidx.annotation.IdRes;

/**
 * Holder for integer view-ID constants, grouped by nested class; it has no state or behaviour of
 * its own.
 */
public final class ResourceIds {

	/**
	 * Every field below is a public static final int with a literal value, so it is a compile-time
	 * constant. Java copies such constants into each class that reads them. After changing a value
	 * here, every class that uses it must be recompiled, or it keeps the old number. Lookups such
	 * as findViewById match on the number alone, not the field name. A view must therefore carry
	 * the same integer for a lookup through these fields to find it. Two fields with equal values
	 * could not be told apart by such a lookup, so any edit or new entry should keep each value
	 * distinct within this class.
	 */
	public static final class FloatWindowItem {

		@IdRes
		public static final int 平等正信敬自公平 = 3215;

		@IdRes
		public static final int 平自富主 = 3425;

		@IdRes
		public static final int 平诚国治强爱 = 2913;

		@IdRes
		public static final int 平诚富善正主敬富 = 3409;

		@IdRes
		public static final int 平诚等正正法友谐国 = 3329;

		@IdRes
		public static final int 平谐民善业爱信 = 2930;

		@IdRes
		public static final int 强业善 = 3219;

		@IdRes
		public static final int 强业国强谐诚治爱 = 3360;

		@IdRes
		public static final int 强业文正信明正 = 2932;

		@IdRes
		public static final int 强业等谐诚谐强强 = 2802;

		@IdRes
		public static final int 强公平爱爱业 = 2748;

		@IdRes
		public static final int 强和 = 3291;

		@IdRes
		public static final int 强和由善善治 = 2980;

		@IdRes
		public static final int 强和诚敬文等诚富 = 3099;

		@IdRes
		public static final int 强国自主由治谐主 = 3103;

		@IdRes
		public static final int 强富平强善业自国 = 3389;

		@IdRes
		public static final int 强富明治 = 3093;

		@IdRes
		public static final int 强强民公和诚国自 = 2799;

		@IdRes
		public static final int 强敬诚主友敬爱正 = 3088;

		@IdRes
		public static final int 强文爱明爱 = 3339;

		@IdRes
		public static final int 强明诚明主正 = 3273;

		@IdRes
		public static final int 强正 = 2948;

		@IdRes
		public static final int 强民 = 2889;

		@IdRes
		public static final int 强民业敬爱 = 3253;

		@IdRes
		public static final int 强民和治友谐强 = 3237;

		@IdRes
		public static final int 强治友主 = 3365;

		@IdRes
		public static final int 强法 = 3473;

		@IdRes
		public static final int 强法和等友业信信自 = 2706;

		@IdRes
		public static final int 强由富 = 3076;

		@IdRes
		public static final int 强由爱友平治民由友 = 2877;

		@IdRes
		public static final int 强等强主爱谐明文和 = 2942;

		@IdRes
		public static final int 强等等自谐 = 3457;

		@IdRes
		public static final int 强自主治主 = 2714;

		@IdRes
		public static final int 强自主诚由爱治主 = 3160;

		@IdRes
		public static final int 强自敬等爱 = 3471;

		@IdRes
		public static final int 强自明治平自主 = 2999;

		@IdRes
		public static final int 强诚和 = 3249;

		@IdRes
		public static final int 强诚和治民 = 3282;

		@IdRes
		public static final int 强诚民等由主业 = 2986;

		@IdRes
		public static final int 强谐法谐民 = 3407;

		@IdRes
		public static final int 敬业由友富公富 = 2763;

		@IdRes
		public static final int 敬主主信富谐民文 = 3081;

		@IdRes
		public static final int 敬主富信富等国主爱 = 2795;

		@IdRes
		public static final int 敬主明富和 = 3163;

		@IdRes
		public static final int 敬主法国强业平治 = 3456;

		@IdRes
		public static final int 敬主诚谐友平业 = 3115;

		@IdRes
		public static final int 敬信 = 3278;

		@IdRes
		public static final int 敬信友文 = 3343;

		@IdRes
		public static final int 敬信正治 = 2876;

		@IdRes
		public static final int 敬公平善强公平谐 = 2825;

		@IdRes
		public static final int 敬公诚 = 3334;

		@IdRes
		public static final int 敬友敬诚主业诚 = 2856;

		@IdRes
		public static final int 敬和 = 3254;

		@IdRes
		public static final int 敬和主 = 3356;

		@IdRes
		public static final int 敬善国主 = 3073;

		@IdRes
		public static final int 敬善文诚自 = 2818;

		@IdRes
		public static final int 敬国国正 = 3217;

		@IdRes
		public static final int 敬富 = 3266;

		@IdRes
		public static final int 敬富公敬国 = 3490;

		@IdRes
		public static final int 敬富敬敬敬 = 3319;

		@IdRes
		public static final int 敬平文主强明 = 3095;

		@IdRes
		public static final int 敬平由 = 2919;

		@IdRes
		public static final int 敬强业主正明法平 = 2800;

		@IdRes
		public static final int 敬强公善友公 = 3101;

		@IdRes
		public static final int 敬强友法善 = 2844;

		@IdRes
		public static final int 敬强强民明法 = 2732;

		@IdRes
		public static final int 敬强民明诚 = 3227;

		@IdRes
		public static final int 敬文 = 3179;

		@IdRes
		public static final int 敬文信诚爱诚谐 = 3185;

		@IdRes
		public static final int 敬明公自敬信 = 3384;

		@IdRes
		public static final int 敬明明 = 3047;

		@IdRes
		public static final int 敬正 = 3455;

		@IdRes
		public static final int 敬正主敬正法业 = 3000;

		@IdRes
		public static final int 敬正信明治治等善法 = 2787;

		@IdRes
		public static final int 敬正善由富 = 3201;

		@IdRes
		public static final int 敬法 = 2843;

		@IdRes
		public static final int 敬法友强 = 2786;

		@IdRes
		public static final int 敬法诚和 = 2797;

		@IdRes
		public static final int 敬由业主谐法和 = 3361;

		@IdRes
		public static final int 敬由正富 = 3159;

		@IdRes
		public static final int 敬自信和信 = 2982;

		@IdRes
		public static final int 敬自文友主等 = 3315;

		@IdRes
		public static final int 敬谐 = 3043;

		@IdRes
		public static final int 文信公民治 = 2850;

		@IdRes
		public static final int 文信国友爱敬自诚 = 3314;

		@IdRes
		public static final int 文信爱业和等明由 = 3263;

		@IdRes
		public static final int 文信谐敬等国诚 = 3096;

		@IdRes
		public static final int 文公善业信信友 = 2688;

		@IdRes
		public static final int 文公平国信明 = 3436;

		@IdRes
		public static final int 文公自诚公治和正 = 2705;

		@IdRes
		public static final int 文友 = 3269;

		@IdRes
		public static final int 文和强等明 = 3429;

		@IdRes
		public static final int 文和正谐谐业友 = 3030;

		@IdRes
		public static final int 文善 = 3029;

		@IdRes
		public static final int 文善文强明法由善 = 3487;

		@IdRes
		public static final int 文善治文谐平和 = 2744;

		@IdRes
		public static final int 文国诚爱 = 3271;

		@IdRes
		public static final int 文富业信主诚国公 = 3108;

		@IdRes
		public static final int 文富明公等明 = 2853;

		@IdRes
		public static final int 文平国公强自 = 3038;

		@IdRes
		public static final int 文平强诚信 = 2708;

		@IdRes
		public static final int 文平敬和富主等富爱 = 3125;

		@IdRes
		public static final int 文平法友 = 3486;

		@IdRes
		public static final int 文敬 = 2855;

		@IdRes
		public static final int 文敬明友富治 = 3080;

		@IdRes
		public static final int 文敬法 = 3183;

		@IdRes
		public static final int 文文平谐和和民等 = 3026;

		@IdRes
		public static final int 文文爱谐正业自 = 2923;

		@IdRes
		public static final int 文明主文 = 3383;

		@IdRes
		public static final int 文明平公敬强 = 3048;

		@IdRes
		public static final int 文明民法 = 2941;

		@IdRes
		public static final int 文明治和正富 = 3437;

		@IdRes
		public static final int 文民 = 3223;

		@IdRes
		public static final int 文民信法公和文信明 = 3380;

		@IdRes
		public static final int 文民等由由等法文敬 = 2878;

		@IdRes
		public static final int 文治民法爱公明 = 3098;

		@IdRes
		public static final int 文治诚业信强善诚友 = 3411;

		@IdRes
		public static final int 文法 = 3336;

		@IdRes
		public static final int 文爱强 = 3313;

		@IdRes
		public static final int 文爱诚谐敬 = 3311;

		@IdRes
		public static final int 文由 = 2750;

		@IdRes
		public static final int 文由友谐敬 = 2674;

		@IdRes
		public static final int 文由文法强谐文 = 2720;

		@IdRes
		public static final int 文由自主 = 3337;

		@IdRes
		public static final int 文由自公正 = 2872;

		@IdRes
		public static final int 文诚治法诚诚 = 2869;

		@IdRes
		public static final int 文诚谐 = 2796;

		@IdRes
		public static final int 文谐友善治谐 = 3055;

		@IdRes
		public static final int 文谐富友 = 3279;

		@IdRes
		public static final int 明业由公谐信公业和 = 3424;

		@IdRes
		public static final int 明主国主治友主信信 = 3326;

		@IdRes
		public static final int 明主由业主业平善爱 = 3078;

		@IdRes
		public static final int 明信 = 2738;

		@IdRes
		public static final int 明信业友强敬公和 = 3441;

		@IdRes
		public static final int 明信主 = 3102;

		@IdRes
		public static final int 明信和 = 2767;

		@IdRes
		public static final int 明信富 = 3235;

		@IdRes
		public static final int 明信平文爱 = 3364;

		@IdRes
		public static final int 明信爱正友 = 3332;

		@IdRes
		public static final int 明公富和 = 2863;

		@IdRes
		public static final int 明和等业治爱 = 2686;

		@IdRes
		public static final int 明富民谐主友 = 3222;

		@IdRes
		public static final int 明平自等法强友和 = 2995;

		@IdRes
		public static final int 明强和 = 3386;

		@IdRes
		public static final int 明强爱 = 3036;

		@IdRes
		public static final int 明文敬富信法和友主 = 3196;

		@IdRes
		public static final int 明正 = 3050;

		@IdRes
		public static final int 明正公富法 = 3149;

		@IdRes
		public static final int 明正富业富谐业业 = 3440;

		@IdRes
		public static final int 明民信明善明法诚强 = 2864;

		@IdRes
		public static final int 明民友和诚敬由 = 2832;

		@IdRes
		public static final int 明民爱明诚由自民业 = 2689;

		@IdRes
		public static final int 明治国平 = 3014;

		@IdRes
		public static final int 明法富强诚文自 = 3489;

		@IdRes
		public static final int 明法治强正敬 = 3312;

		@IdRes
		public static final int 明爱主 = 3239;

		@IdRes
		public static final int 明等 = 2929;

		@IdRes
		public static final int 明谐文业和谐由自国 = 2793;

		@IdRes
		public static final int 正业敬平等公 = 2964;

		@IdRes
		public static final int 正业正民爱明国公 = 2917;

		@IdRes
		public static final int 正业治由法治友法和 = 3349;

		@IdRes
		public static final int 正主友由信业平 = 2794;

		@IdRes
		public static final int 正主国平正业等 = 2746;

		@IdRes
		public static final int 正公业国 = 3246;

		@IdRes
		public static final int 正和信 = 3189;

		@IdRes
		public static final int 正国信富诚和明公 = 2871;

		@IdRes
		public static final int 正富国信平文国等平 = 2946;

		@IdRes
		public static final int 正富国国诚主友诚富 = 3104;

		@IdRes
		public static final int 正富正爱善 = 3018;

		@IdRes
		public static final int 正富法爱主善法 = 2927;

		@IdRes
		public static final int 正平国 = 3109;

		@IdRes
		public static final int 正平平公 = 3046;

		@IdRes
		public static final int 正平法自平善富民 = 3178;

		@IdRes
		public static final int 正敬国业国敬友 = 2756;

		@IdRes
		public static final int 正敬谐正和友 = 2935;

		@IdRes
		public static final int 正明 = 3286;

		@IdRes
		public static final int 正明和主 = 2751;

		@IdRes
		public static final int 正明治主国正明 = 3063;

		@IdRes
		public static final int 正明等治 = 3199;

		@IdRes
		public static final int 正正平国信正由 = 2951;

		@IdRes
		public static final int 正正平由爱 = 2866;

		@IdRes
		public static final int 正正文 = 2676;

		@IdRes
		public static final int 正正等国自 = 2870;

		@IdRes
		public static final int 正正诚爱 = 3245;

		@IdRes
		public static final int 正民强诚和 = 3420;

		@IdRes
		public static final int 正治 = 3402;

		@IdRes
		public static final int 正治明主和文敬敬谐 = 2735;

		@IdRes
		public static final int 正治法主诚 = 2758;

		@IdRes
		public static final int 正治谐自友 = 2985;

		@IdRes
		public static final int 正等治文善善正业善 = 3005;

		@IdRes
		public static final int 正自业信正强富自明 = 2950;

		@IdRes
		public static final int 正自国富民爱富爱自 = 2693;

		@IdRes
		public static final int 正自由业 = 3075;

		@IdRes
		public static final int 正诚主和信 = 2775;

		@IdRes
		public static final int 正谐公敬 = 3298;

		@IdRes
		public static final int 民信公业自敬明明 = 3482;

		@IdRes
		public static final int 民信友等 = 2762;

		@IdRes
		public static final int 民信诚正爱爱敬 = 3285;

		@IdRes
		public static final int 民公强主明谐法 = 3362;

		@IdRes
		public static final int 民友 = 2849;

		@IdRes
		public static final int 民友主法自平国友由 = 2815;

		@IdRes
		public static final int 民友文自爱法由爱由 = 3417;

		@IdRes
		public static final int 民和谐业爱民诚 = 2873;

		@IdRes
		public static final int 民善 = 3307;

		@IdRes
		public static final int 民富 = 2903;

		@IdRes
		public static final int 民富平国主信国 = 3148;

		@IdRes
		public static final int 民富等谐 = 2865;

		@IdRes
		public static final int 民平敬信明自强文 = 2730;

		@IdRes
		public static final int 民平正富业公平 = 3136;

		@IdRes
		public static final int 民强敬公等诚正 = 3244;

		@IdRes
		public static final int 民强爱法友敬平敬 = 2862;

		@IdRes
		public static final int 民敬友信 = 2702;

		@IdRes
		public static final int 民敬友信民诚主文 = 3210;

		@IdRes
		public static final int 民明文由强 = 2780;

		@IdRes
		public static final int 民明谐民信法国由 = 2979;

		@IdRes
		public static final int 民正正文强谐敬业治 = 3071;

		@IdRes
		public static final int 民民国等自明谐法 = 2695;

		@IdRes
		public static final int 民治信明 = 3232;

		@IdRes
		public static final int 民法 = 3331;

		@IdRes
		public static final int 民法国法 = 3065;

		@IdRes
		public static final int 民爱治业明 = 3119;

		@IdRes
		public static final int 民爱诚公文 = 3484;

		@IdRes
		public static final int 民诚由友强 = 2905;

		@IdRes
		public static final int 民谐等主爱法业 = 2753;

		@IdRes
		public static final int 治业明和信谐主 = 3057;

		@IdRes
		public static final int 治业由 = 2902;

		@IdRes
		public static final int 治信友 = 3187;

		@IdRes
		public static final int 治公治正谐文等富 = 3024;

		@IdRes
		public static final int 治和信治敬 = 3058;

		@IdRes
		public static final int 治善敬敬主富诚主 = 2790;

		@IdRes
		public static final int 治富治 = 2770;

		@IdRes
		public static final int 治平友 = 3021;

		@IdRes
		public static final int 治平敬公友谐主等 = 3358;

		@IdRes
		public static final int 治敬明等公正信主文 = 3220;

		@IdRes
		public static final int 治敬谐信由由 = 2845;

		@IdRes
		public static final int 治文爱和由强 = 3011;

		@IdRes
		public static final int 治明公由业自 = 3340;

		@IdRes
		public static final int 治治正业诚信自主富 = 3454;

		@IdRes
		public static final int 治治等强由善 = 3205;

		@IdRes
		public static final int 治法文明民和爱 = 3141;

		@IdRes
		public static final int 治由 = 3460;

		@IdRes
		public static final int 治等等明等治等强富 = 3027;

		@IdRes
		public static final int 治自富强自 = 2677;

		@IdRes
		public static final int 法业爱公法民强等 = 3355;

		@IdRes
		public static final int 法业谐善公 = 3006;

		@IdRes
		public static final int 法业谐文富 = 2774;

		@IdRes
		public static final int 法主爱由信国治 = 3256;

		@IdRes
		public static final int 法信谐友公 = 3255;

		@IdRes
		public static final int 法公敬强主等 = 2710;

		@IdRes
		public static final int 法友正 = 2784;

		@IdRes
		public static final int 法和 = 2947;

		@IdRes
		public static final int 法善信等业 = 3060;

		@IdRes
		public static final int 法善平谐和 = 3130;

		@IdRes
		public static final int 法国 = 3089;

		@IdRes
		public static final int 法国主国国明 = 3124;

		@IdRes
		public static final int 法富由文友爱 = 3147;

		@IdRes
		public static final int 法强强平友 = 2924;

		@IdRes
		public static final int 法敬友 = 3422;

		@IdRes
		public static final int 法敬自友正正法 = 2826;

		@IdRes
		public static final int 法文 = 3170;

		@IdRes
		public static final int 法文爱主文和友公民 = 2921;

		@IdRes
		public static final int 法明和平由 = 2837;

		@IdRes
		public static final int 法明明善正正公友 = 3352;

		@IdRes
		public static final int 法明民 = 3195;

		@IdRes
		public static final int 法正富业友 = 2961;

		@IdRes
		public static final int 法民富和和 = 3371;

		@IdRes
		public static final int 法治强信国强明 = 3094;

		@IdRes
		public static final int 法治爱富业 = 3087;

		@IdRes
		public static final int 法治诚自业善等友 = 3143;

		@IdRes
		public static final int 法治谐善治富正谐 = 2971;

		@IdRes
		public static final int 法法善治明 = 3182;

		@IdRes
		public static final int 法法国 = 3166;

		@IdRes
		public static final int 法法强 = 3345;

		@IdRes
		public static final int 法爱富强 = 3461;

		@IdRes
		public static final int 法爱文 = 2810;

		@IdRes
		public static final int 法由诚善爱和诚善富 = 3300;

		@IdRes
		public static final int 法等 = 3366;

		@IdRes
		public static final int 法等公友文 = 3056;

		@IdRes
		public static final int 法自公 = 3068;

		@IdRes
		public static final int 法自自主善友善 = 2719;

		@IdRes
		public static final int 法谐主谐 = 2936;

		@IdRes
		public static final int 爱业 = 3175;

		@IdRes
		public static final int 爱业富平善信公富 = 3139;

		@IdRes
		public static final int 爱业诚主文强 = 2881;

		@IdRes
		public static final int 爱主自 = 3433;

		@IdRes
		public static final int 爱信敬明信敬自治善 = 2898;

		@IdRes
		public static final int 爱友 = 2909;

		@IdRes
		public static final int 爱友公谐公信敬善 = 2959;

		@IdRes
		public static final int 爱友善法业谐民 = 2949;

		@IdRes
		public static final int 爱友平由 = 3363;

		@IdRes
		public static final int 爱友明法公 = 3491;

		@IdRes
		public static final int 爱友正自强敬业业诚 = 3439;

		@IdRes
		public static final int 爱和 = 2883;

		@IdRes
		public static final int 爱和和善谐 = 2931;

		@IdRes
		public static final int 爱善主自 = 3397;

		@IdRes
		public static final int 爱善强公 = 3434;

		@IdRes
		public static final int 爱善明 = 3045;

		@IdRes
		public static final int 爱国强文自明 = 3262;

		@IdRes
		public static final int 爱国明法正主自自爱 = 3064;

		@IdRes
		public static final int 爱平治国自信自国民 = 3002;

		@IdRes
		public static final int 爱强 = 2928;

		@IdRes
		public static final int 爱强友文自国谐 = 3368;

		@IdRes
		public static final int 爱强强治爱友友 = 3305;

		@IdRes
		public static final int 爱强诚自正由等治法 = 2827;

		@IdRes
		public static final int 爱敬富平业和主强 = 2997;

		@IdRes
		public static final int 爱文等信 = 3274;

		@IdRes
		public static final int 爱明 = 2783;

		@IdRes
		public static final int 爱明平主 = 3447;

		@IdRes
		public static final int 爱正明正国 = 2697;

		@IdRes
		public static final int 爱民 = 3020;

		@IdRes
		public static final int 爱民公主敬公 = 3044;

		@IdRes
		public static final int 爱民公善治强自 = 3019;

		@IdRes
		public static final int 爱民平文爱敬 = 3468;

		@IdRes
		public static final int 爱民诚公爱 = 3414;

		@IdRes
		public static final int 爱治由谐明诚业 = 3240;

		@IdRes
		public static final int 爱法民强业善 = 2984;

		@IdRes
		public static final int 爱法治正敬治明敬主 = 3204;

		@IdRes
		public static final int 爱爱 = 2768;

		@IdRes
		public static final int 爱爱国正文业诚强强 = 2904;

		@IdRes
		public static final int 爱爱国谐平 = 3168;

		@IdRes
		public static final int 爱由文由自信 = 3107;

		@IdRes
		public static final int 爱由明 = 2813;

		@IdRes
		public static final int 爱等业明诚 = 2841;

		@IdRes
		public static final int 爱自主 = 2966;

		@IdRes
		public static final int 爱自等民文 = 3284;

		@IdRes
		public static final int 爱诚公治明富和 = 3405;

		@IdRes
		public static final int 爱诚富善文 = 2740;
	}
}
