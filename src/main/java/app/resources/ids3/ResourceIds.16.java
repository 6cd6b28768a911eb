package app.resources.ids3;

/**
 * Holder for integer resource identifiers, grouped by resource type in nested classes. The class
 * is final and has no instance state, so it is only a namespace for constants. Every field is a
 * static final int with a literal initializer. That makes each one a compile-time constant, which
 * Java inlines into any class that reads it. As a result, changing a value here has no effect on
 * already-compiled callers until they are recompiled too. Keep both sides of such a change in one
 * build.
 */
public final class ResourceIds {
    /**
     * Drawable identifiers. Each field carries the DrawableRes annotation so lint can flag one
     * being passed where a different resource type is expected, such as a dimension. The values
     * shown run from 2112 to 2671 and are listed in no numeric order. Do not infer anything from a
     * field's position. Each field name ends in its own value, so renaming a field or changing a
     * number should keep the two matching. Otherwise the name stops telling a reader what the
     * field holds. No two drawable fields here share a value. Adding a duplicate would compile
     * without complaint, but code that distinguishes entries by identifier could no longer tell
     * them apart.
     */
    public static final class DrawableIds  {
    	/**
    	 * The annotation applies only to the declaration that follows it. It is placed at the end
    	 * of the previous line, so moving or deleting a field means moving its annotation with it.
    	 * If a field loses its annotation, the constant still compiles, but lint stops checking
    	 * how callers use it.
    	 */
    	@androidx.annotation.DrawableRes
        public static final int drawableRes2242 = 2242;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2582 = 2582;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2214 = 2214;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2617 = 2617;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2131 = 2131;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2503 = 2503;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2171 = 2171;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2316 = 2316;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2291 = 2291;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2208 = 2208;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2203 = 2203;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2357 = 2357;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2433 = 2433;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2268 = 2268;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2476 = 2476;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2305 = 2305;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2141 = 2141;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2124 = 2124;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2146 = 2146;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2216 = 2216;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2168 = 2168;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2496 = 2496;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2345 = 2345;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2628 = 2628;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2489 = 2489;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2486 = 2486;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2267 = 2267;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2202 = 2202;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2460 = 2460;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2194 = 2194;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2635 = 2635;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2160 = 2160;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2471 = 2471;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2229 = 2229;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2590 = 2590;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2355 = 2355;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2589 = 2589;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2324 = 2324;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2332 = 2332;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2176 = 2176;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2321 = 2321;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2521 = 2521;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2117 = 2117;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2414 = 2414;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2425 = 2425;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2412 = 2412;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2428 = 2428;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2447 = 2447;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2614 = 2614;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2629 = 2629;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2376 = 2376;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2390 = 2390;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2579 = 2579;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2166 = 2166;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2116 = 2116;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2276 = 2276;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2639 = 2639;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2148 = 2148;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2444 = 2444;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2210 = 2210;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2440 = 2440;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2371 = 2371;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2671 = 2671;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2363 = 2363;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2127 = 2127;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2225 = 2225;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2667 = 2667;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2424 = 2424;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2631 = 2631;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2393 = 2393;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2594 = 2594;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2112 = 2112;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2601 = 2601;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2554 = 2554;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2189 = 2189;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2359 = 2359;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2441 = 2441;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2402 = 2402;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2593 = 2593;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2559 = 2559;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2353 = 2353;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2547 = 2547;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2140 = 2140;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2529 = 2529;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2348 = 2348;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2243 = 2243;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2182 = 2182;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2506 = 2506;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2449 = 2449;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2152 = 2152;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2581 = 2581;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2465 = 2465;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2420 = 2420;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2662 = 2662;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2137 = 2137;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2430 = 2430;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2186 = 2186;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2120 = 2120;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2289 = 2289;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2349 = 2349;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2118 = 2118;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2459 = 2459;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2520 = 2520;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2563 = 2563;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2509 = 2509;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2258 = 2258;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2347 = 2347;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2606 = 2606;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2201 = 2201;    	@androidx.annotation.DrawableRes
        public static final int drawableRes2164 = 2164;    }
    /**
     * Dimension identifiers, marked with DimenRes for the same lint check as the drawables above.
     * The values shown run from 1571 to 2109. All of them sit below the lowest drawable value,
     * 2112, so as written no dimension identifier equals a drawable identifier. A new value added
     * to either class should stay inside its own range to keep that separation. Otherwise an int
     * that lint cannot trace could match an identifier in both groups. As with the drawables, each
     * field name ends in its own value, and declaration order carries no meaning.
     */
    public static final class DimenIds  {
    	/**
    	 * Same layout as the drawable block: each DimenRes annotation sits on the line before the
    	 * field it marks. Take care when moving lines. Reordering fields is harmless, because all
    	 * of them are independent constants with no initialization dependencies. Splitting an
    	 * annotation from its field, however, attaches it to the wrong declaration or leaves it
    	 * dangling, which fails to compile.
    	 */
    	@androidx.annotation.DimenRes
        public static final int dimenRes1746 = 1746;    	@androidx.annotation.DimenRes
        public static final int dimenRes1744 = 1744;    	@androidx.annotation.DimenRes
        public static final int dimenRes1896 = 1896;    	@androidx.annotation.DimenRes
        public static final int dimenRes2036 = 2036;    	@androidx.annotation.DimenRes
        public static final int dimenRes1780 = 1780;    	@androidx.annotation.DimenRes
        public static final int dimenRes1772 = 1772;    	@androidx.annotation.DimenRes
        public static final int dimenRes2038 = 2038;    	@androidx.annotation.DimenRes
        public static final int dimenRes1861 = 1861;    	@androidx.annotation.DimenRes
        public static final int dimenRes1998 = 1998;    	@androidx.annotation.DimenRes
        public static final int dimenRes1983 = 1983;    	@androidx.annotation.DimenRes
        public static final int dimenRes1868 = 1868;    	@androidx.annotation.DimenRes
        public static final int dimenRes1939 = 1939;    	@androidx.annotation.DimenRes
        public static final int dimenRes1960 = 1960;    	@androidx.annotation.DimenRes
        public static final int dimenRes1582 = 1582;    	@androidx.annotation.DimenRes
        public static final int dimenRes1597 = 1597;    	@androidx.annotation.DimenRes
        public static final int dimenRes1788 = 1788;    	@androidx.annotation.DimenRes
        public static final int dimenRes2029 = 2029;    	@androidx.annotation.DimenRes
        public static final int dimenRes1842 = 1842;    	@androidx.annotation.DimenRes
        public static final int dimenRes1841 = 1841;    	@androidx.annotation.DimenRes
        public static final int dimenRes2032 = 2032;    	@androidx.annotation.DimenRes
        public static final int dimenRes1639 = 1639;    	@androidx.annotation.DimenRes
        public static final int dimenRes1722 = 1722;    	@androidx.annotation.DimenRes
        public static final int dimenRes1870 = 1870;    	@androidx.annotation.DimenRes
        public static final int dimenRes1913 = 1913;    	@androidx.annotation.DimenRes
        public static final int dimenRes1791 = 1791;    	@androidx.annotation.DimenRes
        public static final int dimenRes2003 = 2003;    	@androidx.annotation.DimenRes
        public static final int dimenRes1911 = 1911;    	@androidx.annotation.DimenRes
        public static final int dimenRes1596 = 1596;    	@androidx.annotation.DimenRes
        public static final int dimenRes2018 = 2018;    	@androidx.annotation.DimenRes
        public static final int dimenRes1867 = 1867;    	@androidx.annotation.DimenRes
        public static final int dimenRes2030 = 2030;    	@androidx.annotation.DimenRes
        public static final int dimenRes1667 = 1667;    	@androidx.annotation.DimenRes
        public static final int dimenRes1611 = 1611;    	@androidx.annotation.DimenRes
        public static final int dimenRes1589 = 1589;    	@androidx.annotation.DimenRes
        public static final int dimenRes1977 = 1977;    	@androidx.annotation.DimenRes
        public static final int dimenRes2016 = 2016;    	@androidx.annotation.DimenRes
        public static final int dimenRes2091 = 2091;    	@androidx.annotation.DimenRes
        public static final int dimenRes1856 = 1856;    	@androidx.annotation.DimenRes
        public static final int dimenRes1653 = 1653;    	@androidx.annotation.DimenRes
        public static final int dimenRes1866 = 1866;    	@androidx.annotation.DimenRes
        public static final int dimenRes1590 = 1590;    	@androidx.annotation.DimenRes
        public static final int dimenRes1610 = 1610;    	@androidx.annotation.DimenRes
        public static final int dimenRes1784 = 1784;    	@androidx.annotation.DimenRes
        public static final int dimenRes1874 = 1874;    	@androidx.annotation.DimenRes
        public static final int dimenRes1794 = 1794;    	@androidx.annotation.DimenRes
        public static final int dimenRes1855 = 1855;    	@androidx.annotation.DimenRes
        public static final int dimenRes1952 = 1952;    	@androidx.annotation.DimenRes
        public static final int dimenRes1659 = 1659;    	@androidx.annotation.DimenRes
        public static final int dimenRes1831 = 1831;    	@androidx.annotation.DimenRes
        public static final int dimenRes1935 = 1935;    	@androidx.annotation.DimenRes
        public static final int dimenRes2082 = 2082;    	@androidx.annotation.DimenRes
        public static final int dimenRes1718 = 1718;    	@androidx.annotation.DimenRes
        public static final int dimenRes1616 = 1616;    	@androidx.annotation.DimenRes
        public static final int dimenRes2026 = 2026;    	@androidx.annotation.DimenRes
        public static final int dimenRes2084 = 2084;    	@androidx.annotation.DimenRes
        public static final int dimenRes1931 = 1931;    	@androidx.annotation.DimenRes
        public static final int dimenRes2025 = 2025;    	@androidx.annotation.DimenRes
        public static final int dimenRes1702 = 1702;    	@androidx.annotation.DimenRes
        public static final int dimenRes1622 = 1622;    	@androidx.annotation.DimenRes
        public static final int dimenRes2088 = 2088;    	@androidx.annotation.DimenRes
        public static final int dimenRes1658 = 1658;    	@androidx.annotation.DimenRes
        public static final int dimenRes1738 = 1738;    	@androidx.annotation.DimenRes
        public static final int dimenRes1699 = 1699;    	@androidx.annotation.DimenRes
        public static final int dimenRes1758 = 1758;    	@androidx.annotation.DimenRes
        public static final int dimenRes2031 = 2031;    	@androidx.annotation.DimenRes
        public static final int dimenRes1657 = 1657;    	@androidx.annotation.DimenRes
        public static final int dimenRes1965 = 1965;    	@androidx.annotation.DimenRes
        public static final int dimenRes2053 = 2053;    	@androidx.annotation.DimenRes
        public static final int dimenRes2021 = 2021;    	@androidx.annotation.DimenRes
        public static final int dimenRes1804 = 1804;    	@androidx.annotation.DimenRes
        public static final int dimenRes1805 = 1805;    	@androidx.annotation.DimenRes
        public static final int dimenRes1907 = 1907;    	@androidx.annotation.DimenRes
        public static final int dimenRes1989 = 1989;    	@androidx.annotation.DimenRes
        public static final int dimenRes1614 = 1614;    	@androidx.annotation.DimenRes
        public static final int dimenRes1890 = 1890;    	@androidx.annotation.DimenRes
        public static final int dimenRes2056 = 2056;    	@androidx.annotation.DimenRes
        public static final int dimenRes2004 = 2004;    	@androidx.annotation.DimenRes
        public static final int dimenRes1949 = 1949;    	@androidx.annotation.DimenRes
        public static final int dimenRes2079 = 2079;    	@androidx.annotation.DimenRes
        public static final int dimenRes1605 = 1605;    	@androidx.annotation.DimenRes
        public static final int dimenRes1620 = 1620;    	@androidx.annotation.DimenRes
        public static final int dimenRes1823 = 1823;    	@androidx.annotation.DimenRes
        public static final int dimenRes2106 = 2106;    	@androidx.annotation.DimenRes
        public static final int dimenRes1914 = 1914;    	@androidx.annotation.DimenRes
        public static final int dimenRes2109 = 2109;    	@androidx.annotation.DimenRes
        public static final int dimenRes1583 = 1583;    	@androidx.annotation.DimenRes
        public static final int dimenRes1736 = 1736;    	@androidx.annotation.DimenRes
        public static final int dimenRes1720 = 1720;    	@androidx.annotation.DimenRes
        public static final int dimenRes1756 = 1756;    	@androidx.annotation.DimenRes
        public static final int dimenRes1813 = 1813;    	@androidx.annotation.DimenRes
        public static final int dimenRes1792 = 1792;    	@androidx.annotation.DimenRes
        public static final int dimenRes2048 = 2048;    	@androidx.annotation.DimenRes
        public static final int dimenRes1789 = 1789;    	@androidx.annotation.DimenRes
        public static final int dimenRes1972 = 1972;    	@androidx.annotation.DimenRes
        public static final int dimenRes1988 = 1988;    	@androidx.annotation.DimenRes
        public static final int dimenRes1641 = 1641;    	@androidx.annotation.DimenRes
        public static final int dimenRes1733 = 1733;    	@androidx.annotation.DimenRes
        public static final int dimenRes2104 = 2104;    	@androidx.annotation.DimenRes
        public static final int dimenRes1923 = 1923;    	@androidx.annotation.DimenRes
        public static final int dimenRes1714 = 1714;    	@androidx.annotation.DimenRes
        public static final int dimenRes1623 = 1623;    	@androidx.annotation.DimenRes
        public static final int dimenRes1594 = 1594;    	@androidx.annotation.DimenRes
        public static final int dimenRes1683 = 1683;    	@androidx.annotation.DimenRes
        public static final int dimenRes1631 = 1631;    	@androidx.annotation.DimenRes
        public static final int dimenRes1705 = 1705;    	@androidx.annotation.DimenRes
        public static final int dimenRes1933 = 1933;    	@androidx.annotation.DimenRes
        public static final int dimenRes1888 = 1888;    	@androidx.annotation.DimenRes
        public static final int dimenRes1626 = 1626;    	@androidx.annotation.DimenRes
        public static final int dimenRes1615 = 1615;    	@androidx.annotation.DimenRes
        public static final int dimenRes1732 = 1732;    	@androidx.annotation.DimenRes
        public static final int dimenRes1865 = 1865;    	@androidx.annotation.DimenRes
        public static final int dimenRes1980 = 1980;    	@androidx.annotation.DimenRes
        public static final int dimenRes2059 = 2059;    	@androidx.annotation.DimenRes
        public static final int dimenRes1968 = 1968;    	@androidx.annotation.DimenRes
        public static final int dimenRes1940 = 1940;    	@androidx.annotation.DimenRes
        public static final int dimenRes1899 = 1899;    	@androidx.annotation.DimenRes
        public static final int dimenRes2010 = 2010;    	@androidx.annotation.DimenRes
        public static final int dimenRes1812 = 1812;    	@androidx.annotation.DimenRes
        public static final int dimenRes2065 = 2065;    	@androidx.annotation.DimenRes
        public static final int dimenRes1640 = 1640;    	@androidx.annotation.DimenRes
        public static final int dimenRes2074 = 2074;    	@androidx.annotation.DimenRes
        public static final int dimenRes2101 = 2101;    	@androidx.annotation.DimenRes
        public static final int dimenRes1680 = 1680;    	@androidx.annotation.DimenRes
        public static final int dimenRes1721 = 1721;    	@androidx.annotation.DimenRes
        public static final int dimenRes1652 = 1652;    	@androidx.annotation.DimenRes
        public static final int dimenRes1726 = 1726;    	@androidx.annotation.DimenRes
        public static final int dimenRes2107 = 2107;    	@androidx.annotation.DimenRes
        public static final int dimenRes2071 = 2071;    	@androidx.annotation.DimenRes
        public static final int dimenRes1790 = 1790;    	@androidx.annotation.DimenRes
        public static final int dimenRes1879 = 1879;    	@androidx.annotation.DimenRes
        public static final int dimenRes1930 = 1930;    	@androidx.annotation.DimenRes
        public static final int dimenRes1674 = 1674;    	@androidx.annotation.DimenRes
        public static final int dimenRes2072 = 2072;    	@androidx.annotation.DimenRes
        public static final int dimenRes2063 = 2063;    	@androidx.annotation.DimenRes
        public static final int dimenRes1850 = 1850;    	@androidx.annotation.DimenRes
        public static final int dimenRes1915 = 1915;    	@androidx.annotation.DimenRes
        public static final int dimenRes1689 = 1689;    	@androidx.annotation.DimenRes
        public static final int dimenRes2019 = 2019;    	@androidx.annotation.DimenRes
        public static final int dimenRes1599 = 1599;    	@androidx.annotation.DimenRes
        public static final int dimenRes2027 = 2027;    	@androidx.annotation.DimenRes
        public static final int dimenRes1858 = 1858;    	@androidx.annotation.DimenRes
        public static final int dimenRes1571 = 1571;    	@androidx.annotation.DimenRes
        public static final int dimenRes2012 = 2012;    	@androidx.annotation.DimenRes
        public static final int dimenRes2098 = 2098;    	@androidx.annotation.DimenRes
        public static final int dimenRes1876 = 1876;    	@androidx.annotation.DimenRes
        public static final int dimenRes1843 = 1843;    	@androidx.annotation.DimenRes
        public static final int dimenRes1929 = 1929;    	@androidx.annotation.DimenRes
        public static final int dimenRes1715 = 1715;    	@androidx.annotation.DimenRes
        public static final int dimenRes1765 = 1765;    	@androidx.annotation.DimenRes
        public static final int dimenRes1783 = 1783;    	@androidx.annotation.DimenRes
        public static final int dimenRes1727 = 1727;    	@androidx.annotation.DimenRes
        public static final int dimenRes1797 = 1797;    	@androidx.annotation.DimenRes
        public static final int dimenRes1624 = 1624;    	@androidx.annotation.DimenRes
        public static final int dimenRes1701 = 1701;    	@androidx.annotation.DimenRes
        public static final int dimenRes1786 = 1786;    	@androidx.annotation.DimenRes
        public static final int dimenRes1740 = 1740;    	@androidx.annotation.DimenRes
        public static final int dimenRes1710 = 1710;    	@androidx.annotation.DimenRes
        public static final int dimenRes1712 = 1712;    	@androidx.annotation.DimenRes
        public static final int dimenRes1795 = 1795;    	@androidx.annotation.DimenRes
        public static final int dimenRes1749 = 1749;    	@androidx.annotation.DimenRes
        public static final int dimenRes1860 = 1860;    	@androidx.annotation.DimenRes
        public static final int dimenRes1755 = 1755;    	@androidx.annotation.DimenRes
        public static final int dimenRes2014 = 2014;    	@androidx.annotation.DimenRes
        public static final int dimenRes1906 = 1906;    	@androidx.annotation.DimenRes
        public static final int dimenRes1707 = 1707;    	@androidx.annotation.DimenRes
        public static final int dimenRes2011 = 2011;    	@androidx.annotation.DimenRes
        public static final int dimenRes2035 = 2035;    	@androidx.annotation.DimenRes
        public static final int dimenRes1757 = 1757;    	@androidx.annotation.DimenRes
        public static final int dimenRes1951 = 1951;    	@androidx.annotation.DimenRes
        public static final int dimenRes1619 = 1619;    	@androidx.annotation.DimenRes
        public static final int dimenRes1676 = 1676;    	@androidx.annotation.DimenRes
        public static final int dimenRes1717 = 1717;    	@androidx.annotation.DimenRes
        public static final int dimenRes1645 = 1645;    	@androidx.annotation.DimenRes
        public static final int dimenRes2044 = 2044;    	@androidx.annotation.DimenRes
        public static final int dimenRes1635 = 1635;    	@androidx.annotation.DimenRes
        public static final int dimenRes1892 = 1892;    	@androidx.annotation.DimenRes
        public static final int dimenRes2060 = 2060;    	@androidx.annotation.DimenRes
        public static final int dimenRes1872 = 1872;    	@androidx.annotation.DimenRes
        public static final int dimenRes2105 = 2105;    	@androidx.annotation.DimenRes
        public static final int dimenRes1696 = 1696;    	@androidx.annotation.DimenRes
        public static final int dimenRes2069 = 2069;    	@androidx.annotation.DimenRes
        public static final int dimenRes1852 = 1852;    	@androidx.annotation.DimenRes
        public static final int dimenRes2095 = 2095;    	@androidx.annotation.DimenRes
        public static final int dimenRes1734 = 1734;    	@androidx.annotation.DimenRes
        public static final int dimenRes1835 = 1835;    	@androidx.annotation.DimenRes
        public static final int dimenRes2086 = 2086;    	@androidx.annotation.DimenRes
        public static final int dimenRes1959 = 1959;    	@androidx.annotation.DimenRes
        public static final int dimenRes1853 = 1853;    	@androidx.annotation.DimenRes
        public static final int dimenRes1576 = 1576;    	@androidx.annotation.DimenRes
        public static final int dimenRes1799 = 1799;    	@androidx.annotation.DimenRes
        public static final int dimenRes1670 = 1670;    	@androidx.annotation.DimenRes
        public static final int dimenRes2049 = 2049;    	@androidx.annotation.DimenRes
        public static final int dimenRes1778 = 1778;    	@androidx.annotation.DimenRes
        public static final int dimenRes1887 = 1887;    	@androidx.annotation.DimenRes
        public static final int dimenRes1580 = 1580;    	@androidx.annotation.DimenRes
        public static final int dimenRes1745 = 1745;    	@androidx.annotation.DimenRes
        public static final int dimenRes1938 = 1938;    	@androidx.annotation.DimenRes
        public static final int dimenRes2070 = 2070;    	@androidx.annotation.DimenRes
        public static final int dimenRes1975 = 1975;    	@androidx.annotation.DimenRes
        public static final int dimenRes2009 = 2009;    	@androidx.annotation.DimenRes
        public static final int dimenRes1871 = 1871;    	@androidx.annotation.DimenRes
        public static final int dimenRes1731 = 1731;    }
}
