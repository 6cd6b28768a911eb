package app.resources.ids2;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds resource id constants grouped by resource type; each nested class only declares
 * compile-time int constants and has no state or behaviour, so callers read the values directly.
 */
public final class ResourceIds {

	public static final class DimenIds {
		/**
		 * Each field's number matches the digits in its name, e.g. dimenId2119 holds 2119.
		 * Renaming a field or changing its value on one side only breaks that match, and nothing
		 * in this file checks it.
		 */
		@DimenRes
		public static final int dimenId2119 = 2119;
		@DimenRes
		public static final int dimenId2279 = 2279;
		@DimenRes
		public static final int dimenId2133 = 2133;
		@DimenRes
		public static final int dimenId2232 = 2232;
		@DimenRes
		public static final int dimenId1947 = 1947;
		@DimenRes
		public static final int dimenId1915 = 1915;
		@DimenRes
		public static final int dimenId1772 = 1772;
		@DimenRes
		public static final int dimenId2097 = 2097;
		@DimenRes
		public static final int dimenId2322 = 2322;
		@DimenRes
		public static final int dimenId2012 = 2012;
		@DimenRes
		public static final int dimenId1876 = 1876;
		@DimenRes
		public static final int dimenId2047 = 2047;
		@DimenRes
		public static final int dimenId2000 = 2000;
		@DimenRes
		public static final int dimenId1877 = 1877;
		@DimenRes
		public static final int dimenId1829 = 1829;
		@DimenRes
		public static final int dimenId2329 = 2329;
		@DimenRes
		public static final int dimenId2272 = 2272;
		@DimenRes
		public static final int dimenId1954 = 1954;
		@DimenRes
		public static final int dimenId2029 = 2029;
		@DimenRes
		public static final int dimenId2187 = 2187;
		@DimenRes
		public static final int dimenId2101 = 2101;
		@DimenRes
		public static final int dimenId2010 = 2010;
		@DimenRes
		public static final int dimenId2192 = 2192;
		@DimenRes
		public static final int dimenId2129 = 2129;
		@DimenRes
		public static final int dimenId2261 = 2261;
		@DimenRes
		public static final int dimenId1839 = 1839;
		@DimenRes
		public static final int dimenId2018 = 2018;
		@DimenRes
		public static final int dimenId1834 = 1834;
		@DimenRes
		public static final int dimenId2146 = 2146;
		@DimenRes
		public static final int dimenId2282 = 2282;
		@DimenRes
		public static final int dimenId2034 = 2034;
		@DimenRes
		public static final int dimenId1949 = 1949;
		@DimenRes
		public static final int dimenId1759 = 1759;
		@DimenRes
		public static final int dimenId1953 = 1953;
		@DimenRes
		public static final int dimenId2328 = 2328;
		@DimenRes
		public static final int dimenId1818 = 1818;
		@DimenRes
		public static final int dimenId1841 = 1841;
		@DimenRes
		public static final int dimenId2068 = 2068;
		@DimenRes
		public static final int dimenId2088 = 2088;
		@DimenRes
		public static final int dimenId2033 = 2033;
		@DimenRes
		public static final int dimenId1776 = 1776;
		@DimenRes
		public static final int dimenId2158 = 2158;
		@DimenRes
		public static final int dimenId1858 = 1858;
		@DimenRes
		public static final int dimenId1845 = 1845;
		@DimenRes
		public static final int dimenId1932 = 1932;
		@DimenRes
		public static final int dimenId1898 = 1898;
		@DimenRes
		public static final int dimenId1956 = 1956;
		@DimenRes
		public static final int dimenId1986 = 1986;
		@DimenRes
		public static final int dimenId2231 = 2231;
		@DimenRes
		public static final int dimenId1948 = 1948;
		@DimenRes
		public static final int dimenId1813 = 1813;
		@DimenRes
		public static final int dimenId2219 = 2219;
		@DimenRes
		public static final int dimenId2327 = 2327;
		@DimenRes
		public static final int dimenId1945 = 1945;
		@DimenRes
		public static final int dimenId1785 = 1785;
		@DimenRes
		public static final int dimenId2293 = 2293;
		@DimenRes
		public static final int dimenId1863 = 1863;
		@DimenRes
		public static final int dimenId2062 = 2062;
		@DimenRes
		public static final int dimenId2154 = 2154;
		@DimenRes
		public static final int dimenId1778 = 1778;
		@DimenRes
		public static final int dimenId2315 = 2315;
		@DimenRes
		public static final int dimenId2148 = 2148;
		@DimenRes
		public static final int dimenId2202 = 2202;
		@DimenRes
		public static final int dimenId1988 = 1988;
		@DimenRes
		public static final int dimenId1836 = 1836;
		@DimenRes
		public static final int dimenId2140 = 2140;
		@DimenRes
		public static final int dimenId1985 = 1985;
		@DimenRes
		public static final int dimenId2270 = 2270;
		@DimenRes
		public static final int dimenId2107 = 2107;
		@DimenRes
		public static final int dimenId2141 = 2141;
		@DimenRes
		public static final int dimenId1873 = 1873;
		@DimenRes
		public static final int dimenId1853 = 1853;
		@DimenRes
		public static final int dimenId2104 = 2104;
		@DimenRes
		public static final int dimenId2303 = 2303;
		@DimenRes
		public static final int dimenId1928 = 1928;
		@DimenRes
		public static final int dimenId2094 = 2094;
		@DimenRes
		public static final int dimenId2288 = 2288;
		@DimenRes
		public static final int dimenId2224 = 2224;
		@DimenRes
		public static final int dimenId2110 = 2110;
		@DimenRes
		public static final int dimenId1760 = 1760;
		@DimenRes
		public static final int dimenId2089 = 2089;
		@DimenRes
		public static final int dimenId1857 = 1857;
		@DimenRes
		public static final int dimenId1793 = 1793;
		@DimenRes
		public static final int dimenId1867 = 1867;
		@DimenRes
		public static final int dimenId2030 = 2030;
		@DimenRes
		public static final int dimenId2143 = 2143;
		@DimenRes
		public static final int dimenId2213 = 2213;
		@DimenRes
		public static final int dimenId2172 = 2172;
		@DimenRes
		public static final int dimenId2207 = 2207;
		@DimenRes
		public static final int dimenId2230 = 2230;
		@DimenRes
		public static final int dimenId2007 = 2007;
		@DimenRes
		public static final int dimenId1909 = 1909;
		@DimenRes
		public static final int dimenId2253 = 2253;
		@DimenRes
		public static final int dimenId2004 = 2004;
		@DimenRes
		public static final int dimenId1920 = 1920;
		@DimenRes
		public static final int dimenId2278 = 2278;
		@DimenRes
		public static final int dimenId2044 = 2044;
		@DimenRes
		public static final int dimenId2177 = 2177;
		@DimenRes
		public static final int dimenId2170 = 2170;
		@DimenRes
		public static final int dimenId2226 = 2226;
		@DimenRes
		public static final int dimenId2054 = 2054;
		@DimenRes
		public static final int dimenId2265 = 2265;
		@DimenRes
		public static final int dimenId2249 = 2249;
		@DimenRes
		public static final int dimenId1893 = 1893;
		@DimenRes
		public static final int dimenId2139 = 2139;
		@DimenRes
		public static final int dimenId2151 = 2151;
		@DimenRes
		public static final int dimenId1802 = 1802;
		@DimenRes
		public static final int dimenId2019 = 2019;
		@DimenRes
		public static final int dimenId2258 = 2258;
		@DimenRes
		public static final int dimenId2222 = 2222;
		@DimenRes
		public static final int dimenId1964 = 1964;
		@DimenRes
		public static final int dimenId1981 = 1981;
		@DimenRes
		public static final int dimenId1992 = 1992;
		@DimenRes
		public static final int dimenId2042 = 2042;
		@DimenRes
		public static final int dimenId2032 = 2032;
		@DimenRes
		public static final int dimenId1966 = 1966;
		@DimenRes
		public static final int dimenId2014 = 2014;
		@DimenRes
		public static final int dimenId2128 = 2128;
		@DimenRes
		public static final int dimenId2147 = 2147;
		@DimenRes
		public static final int dimenId2085 = 2085;
		@DimenRes
		public static final int dimenId2011 = 2011;
		@DimenRes
		public static final int dimenId1910 = 1910;
		@DimenRes
		public static final int dimenId2080 = 2080;
		@DimenRes
		public static final int dimenId1866 = 1866;
		@DimenRes
		public static final int dimenId1780 = 1780;
		@DimenRes
		public static final int dimenId2103 = 2103;
		@DimenRes
		public static final int dimenId2127 = 2127;
		@DimenRes
		public static final int dimenId2102 = 2102;
		@DimenRes
		public static final int dimenId2323 = 2323;
		@DimenRes
		public static final int dimenId2067 = 2067;
		@DimenRes
		public static final int dimenId2287 = 2287;
		@DimenRes
		public static final int dimenId1851 = 1851;
		@DimenRes
		public static final int dimenId1987 = 1987;
		@DimenRes
		public static final int dimenId2251 = 2251;
		@DimenRes
		public static final int dimenId2190 = 2190;
		@DimenRes
		public static final int dimenId1896 = 1896;
		@DimenRes
		public static final int dimenId1924 = 1924;
		@DimenRes
		public static final int dimenId2049 = 2049;
		@DimenRes
		public static final int dimenId1823 = 1823;
		@DimenRes
		public static final int dimenId2334 = 2334;
		@DimenRes
		public static final int dimenId2023 = 2023;
		@DimenRes
		public static final int dimenId1872 = 1872;
		@DimenRes
		public static final int dimenId2309 = 2309;
		@DimenRes
		public static final int dimenId1888 = 1888;
		@DimenRes
		public static final int dimenId2228 = 2228;
		@DimenRes
		public static final int dimenId1860 = 1860;
		@DimenRes
		public static final int dimenId2263 = 2263;
		@DimenRes
		public static final int dimenId1777 = 1777;
		@DimenRes
		public static final int dimenId2149 = 2149;
		@DimenRes
		public static final int dimenId1817 = 1817;
		@DimenRes
		public static final int dimenId1962 = 1962;
		@DimenRes
		public static final int dimenId1937 = 1937;
		@DimenRes
		public static final int dimenId1854 = 1854;
		@DimenRes
		public static final int dimenId1849 = 1849;
		@DimenRes
		public static final int dimenId2003 = 2003;
		@DimenRes
		public static final int dimenId2079 = 2079;
		@DimenRes
		public static final int dimenId1914 = 1914;
		@DimenRes
		public static final int dimenId2122 = 2122;
		@DimenRes
		public static final int dimenId1951 = 1951;
		@DimenRes
		public static final int dimenId1787 = 1787;
		@DimenRes
		public static final int dimenId1770 = 1770;
		@DimenRes
		public static final int dimenId1792 = 1792;
		@DimenRes
		public static final int dimenId1862 = 1862;
		@DimenRes
		public static final int dimenId1814 = 1814;
		@DimenRes
		public static final int dimenId2142 = 2142;
		@DimenRes
		public static final int dimenId1991 = 1991;
		@DimenRes
		public static final int dimenId2274 = 2274;
		@DimenRes
		public static final int dimenId2135 = 2135;
		@DimenRes
		public static final int dimenId2132 = 2132;
		@DimenRes
		public static final int dimenId1913 = 1913;
		@DimenRes
		public static final int dimenId1848 = 1848;
		@DimenRes
		public static final int dimenId2106 = 2106;
		@DimenRes
		public static final int dimenId1840 = 1840;
		@DimenRes
		public static final int dimenId2281 = 2281;
		@DimenRes
		public static final int dimenId1806 = 1806;
		@DimenRes
		public static final int dimenId2117 = 2117;
		@DimenRes
		public static final int dimenId1875 = 1875;
		@DimenRes
		public static final int dimenId2236 = 2236;
		@DimenRes
		public static final int dimenId2001 = 2001;
		@DimenRes
		public static final int dimenId2235 = 2235;
		@DimenRes
		public static final int dimenId1970 = 1970;
		@DimenRes
		public static final int dimenId1978 = 1978;
		@DimenRes
		public static final int dimenId1822 = 1822;
		@DimenRes
		public static final int dimenId1967 = 1967;
		@DimenRes
		public static final int dimenId2167 = 2167;
		@DimenRes
		public static final int dimenId1763 = 1763;
		@DimenRes
		public static final int dimenId2060 = 2060;
		@DimenRes
		public static final int dimenId2071 = 2071;
		@DimenRes
		public static final int dimenId2058 = 2058;
		@DimenRes
		public static final int dimenId2074 = 2074;
		@DimenRes
		public static final int dimenId2093 = 2093;
		@DimenRes
		public static final int dimenId2260 = 2260;
		@DimenRes
		public static final int dimenId2275 = 2275;
		@DimenRes
		public static final int dimenId2022 = 2022;
		@DimenRes
		public static final int dimenId2036 = 2036;
		@DimenRes
		public static final int dimenId2225 = 2225;
		@DimenRes
		public static final int dimenId1812 = 1812;
		@DimenRes
		public static final int dimenId1762 = 1762;
		@DimenRes
		public static final int dimenId1922 = 1922;
		@DimenRes
		public static final int dimenId2285 = 2285;
		@DimenRes
		public static final int dimenId1794 = 1794;
		@DimenRes
		public static final int dimenId2090 = 2090;
		@DimenRes
		public static final int dimenId1856 = 1856;
		@DimenRes
		public static final int dimenId2086 = 2086;
		@DimenRes
		public static final int dimenId2017 = 2017;
		@DimenRes
		public static final int dimenId2317 = 2317;
		@DimenRes
		public static final int dimenId2009 = 2009;
		@DimenRes
		public static final int dimenId1773 = 1773;
		@DimenRes
		public static final int dimenId1871 = 1871;
		@DimenRes
		public static final int dimenId2313 = 2313;
		@DimenRes
		public static final int dimenId2070 = 2070;
		@DimenRes
		public static final int dimenId2277 = 2277;
		@DimenRes
		public static final int dimenId2039 = 2039;
		@DimenRes
		public static final int dimenId2240 = 2240;
		/**
		 * The smallest dimension value in this class is 1758, and the largest, dimenId2335, is
		 * declared further down. Keeping the dimension values apart from the color values, which
		 * top out at 1741, means that a color constant passed where a dimension is expected never
		 * matches a dimension id by accident.
		 */
		@DimenRes
		public static final int dimenId1758 = 1758;
		@DimenRes
		public static final int dimenId2247 = 2247;
		@DimenRes
		public static final int dimenId2200 = 2200;
		@DimenRes
		public static final int dimenId1835 = 1835;
		@DimenRes
		public static final int dimenId2005 = 2005;
		@DimenRes
		public static final int dimenId2087 = 2087;
		@DimenRes
		public static final int dimenId2048 = 2048;
		@DimenRes
		public static final int dimenId2324 = 2324;
		@DimenRes
		public static final int dimenId2239 = 2239;
		@DimenRes
		public static final int dimenId2205 = 2205;
		/**
		 * This is the largest dimension value in the class, 2335. Any new dimension constant has
		 * to be unique within this class, because two fields with the same value would resolve to
		 * the same resource.
		 */
		@DimenRes
		public static final int dimenId2335 = 2335;
		@DimenRes
		public static final int dimenId1999 = 1999;
		@DimenRes
		public static final int dimenId2193 = 2193;
		@DimenRes
		public static final int dimenId1786 = 1786;
		@DimenRes
		public static final int dimenId2175 = 2175;
		@DimenRes
		public static final int dimenId1994 = 1994;
		@DimenRes
		public static final int dimenId1889 = 1889;
		@DimenRes
		public static final int dimenId1828 = 1828;
		@DimenRes
		public static final int dimenId2152 = 2152;
		@DimenRes
		public static final int dimenId2095 = 2095;
		@DimenRes
		public static final int dimenId1798 = 1798;
		@DimenRes
		public static final int dimenId2227 = 2227;
		@DimenRes
		public static final int dimenId2111 = 2111;
		@DimenRes
		public static final int dimenId2066 = 2066;
		@DimenRes
		public static final int dimenId2319 = 2319;
		@DimenRes
		public static final int dimenId2308 = 2308;
		@DimenRes
		public static final int dimenId1783 = 1783;
		@DimenRes
		public static final int dimenId2076 = 2076;
		@DimenRes
		public static final int dimenId1832 = 1832;
		@DimenRes
		public static final int dimenId1766 = 1766;
		@DimenRes
		public static final int dimenId1935 = 1935;
		@DimenRes
		public static final int dimenId1995 = 1995;
		@DimenRes
		public static final int dimenId1764 = 1764;
		@DimenRes
		public static final int dimenId2105 = 2105;
		@DimenRes
		public static final int dimenId2166 = 2166;
		@DimenRes
		public static final int dimenId2209 = 2209;
		@DimenRes
		public static final int dimenId2155 = 2155;
		@DimenRes
		public static final int dimenId1904 = 1904;
		@DimenRes
		public static final int dimenId1993 = 1993;
		@DimenRes
		public static final int dimenId2252 = 2252;
		@DimenRes
		public static final int dimenId1847 = 1847;
		@DimenRes
		public static final int dimenId1810 = 1810;
	}

	public static final class ColorIds {
		/**
		 * As in DimenIds, the value equals the digits in the field name, e.g. colorId1449 holds
		 * 1449. Code that builds a field name from a number relies on that match.
		 */
		@ColorRes
		public static final int colorId1449 = 1449;
		@ColorRes
		public static final int colorId1447 = 1447;
		@ColorRes
		public static final int colorId1599 = 1599;
		@ColorRes
		public static final int colorId1739 = 1739;
		@ColorRes
		public static final int colorId1483 = 1483;
		@ColorRes
		public static final int colorId1475 = 1475;
		@ColorRes
		public static final int colorId1741 = 1741;
		@ColorRes
		public static final int colorId1564 = 1564;
		@ColorRes
		public static final int colorId1701 = 1701;
		@ColorRes
		public static final int colorId1686 = 1686;
		@ColorRes
		public static final int colorId1571 = 1571;
		@ColorRes
		public static final int colorId1642 = 1642;
		@ColorRes
		public static final int colorId1663 = 1663;
		/**
		 * The smallest color value in this class is 1285, the largest is 1741, declared under
		 * colorId1741, and the values are not in sorted order. A new color constant needs a value
		 * that is unique here and that also stays clear of the 1758 to 2335 dimension range, so
		 * that the two groups never share a number.
		 */
		@ColorRes
		public static final int colorId1285 = 1285;
		@ColorRes
		public static final int colorId1300 = 1300;
		@ColorRes
		public static final int colorId1491 = 1491;
		@ColorRes
		public static final int colorId1732 = 1732;
		@ColorRes
		public static final int colorId1545 = 1545;
		@ColorRes
		public static final int colorId1544 = 1544;
		@ColorRes
		public static final int colorId1735 = 1735;
		@ColorRes
		public static final int colorId1342 = 1342;
		@ColorRes
		public static final int colorId1425 = 1425;
		@ColorRes
		public static final int colorId1573 = 1573;
		@ColorRes
		public static final int colorId1616 = 1616;
		@ColorRes
		public static final int colorId1494 = 1494;
		@ColorRes
		public static final int colorId1706 = 1706;
		@ColorRes
		public static final int colorId1614 = 1614;
		@ColorRes
		public static final int colorId1299 = 1299;
		@ColorRes
		public static final int colorId1721 = 1721;
		@ColorRes
		public static final int colorId1570 = 1570;
		@ColorRes
		public static final int colorId1733 = 1733;
		@ColorRes
		public static final int colorId1370 = 1370;
		@ColorRes
		public static final int colorId1314 = 1314;
		@ColorRes
		public static final int colorId1292 = 1292;
		@ColorRes
		public static final int colorId1680 = 1680;
		@ColorRes
		public static final int colorId1719 = 1719;
		@ColorRes
		public static final int colorId1559 = 1559;
		@ColorRes
		public static final int colorId1356 = 1356;
		@ColorRes
		public static final int colorId1569 = 1569;
		@ColorRes
		public static final int colorId1293 = 1293;
		@ColorRes
		public static final int colorId1313 = 1313;
		@ColorRes
		public static final int colorId1487 = 1487;
		@ColorRes
		public static final int colorId1577 = 1577;
		@ColorRes
		public static final int colorId1497 = 1497;
		@ColorRes
		public static final int colorId1558 = 1558;
		@ColorRes
		public static final int colorId1655 = 1655;
		@ColorRes
		public static final int colorId1362 = 1362;
		@ColorRes
		public static final int colorId1534 = 1534;
		@ColorRes
		public static final int colorId1638 = 1638;
		@ColorRes
		public static final int colorId1421 = 1421;
		@ColorRes
		public static final int colorId1319 = 1319;
		@ColorRes
		public static final int colorId1729 = 1729;
		@ColorRes
		public static final int colorId1634 = 1634;
		@ColorRes
		public static final int colorId1728 = 1728;
		@ColorRes
		public static final int colorId1405 = 1405;
		@ColorRes
		public static final int colorId1325 = 1325;
		@ColorRes
		public static final int colorId1361 = 1361;
		@ColorRes
		public static final int colorId1441 = 1441;
		@ColorRes
		public static final int colorId1402 = 1402;
		@ColorRes
		public static final int colorId1461 = 1461;
		@ColorRes
		public static final int colorId1734 = 1734;
		@ColorRes
		public static final int colorId1360 = 1360;
		@ColorRes
		public static final int colorId1668 = 1668;
		@ColorRes
		public static final int colorId1724 = 1724;
		@ColorRes
		public static final int colorId1507 = 1507;
		@ColorRes
		public static final int colorId1508 = 1508;
		@ColorRes
		public static final int colorId1610 = 1610;
		@ColorRes
		public static final int colorId1692 = 1692;
		@ColorRes
		public static final int colorId1317 = 1317;
		@ColorRes
		public static final int colorId1593 = 1593;
		@ColorRes
		public static final int colorId1707 = 1707;
		@ColorRes
		public static final int colorId1652 = 1652;
		@ColorRes
		public static final int colorId1308 = 1308;
		@ColorRes
		public static final int colorId1323 = 1323;
	}
}
