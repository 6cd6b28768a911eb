package app.resources.ids2;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Drawable and dimension resource id constants, grouped in two nested classes.
 */
public final class ResourceIds {
    /**
     * Drawable resource ids. Each value is a compile-time constant, so Java copies it into every
     * class that reads it. Changing a value only takes effect in callers after they are
     * recompiled.
     */
    public static final class DrawableIds {

        @DrawableRes
        public static final int drawableId2933 = 2933;
        @DrawableRes
        public static final int drawableId3009 = 3009;
        @DrawableRes
        public static final int drawableId2920 = 2920;
        @DrawableRes
        public static final int drawableId2998 = 2998;
        @DrawableRes
        public static final int drawableId2390 = 2390;
    }

    /**
     * Dimension resource ids, kept apart from DrawableIds so each group carries its own
     * resource-type annotation. None of the values here fall in the range used by DrawableIds. The
     * dimension ids run from 1756 to 2333, and the drawable ids start at 2390. A new value should
     * keep that separation, so that an id cannot name two different resources.
     */
    public static final class DimenIds {

        @DimenRes
        public static final int dimenId1931 = 1931;
        @DimenRes
        public static final int dimenId1929 = 1929;
        @DimenRes
        public static final int dimenId2081 = 2081;
        @DimenRes
        public static final int dimenId2221 = 2221;
        @DimenRes
        public static final int dimenId1965 = 1965;
        @DimenRes
        public static final int dimenId1957 = 1957;
        @DimenRes
        public static final int dimenId2223 = 2223;
        @DimenRes
        public static final int dimenId2046 = 2046;
        @DimenRes
        public static final int dimenId2183 = 2183;
        @DimenRes
        public static final int dimenId2168 = 2168;
        @DimenRes
        public static final int dimenId2053 = 2053;
        @DimenRes
        public static final int dimenId2124 = 2124;
        @DimenRes
        public static final int dimenId2145 = 2145;
        @DimenRes
        public static final int dimenId1767 = 1767;
        @DimenRes
        public static final int dimenId1782 = 1782;
        @DimenRes
        public static final int dimenId2333 = 2333;
        @DimenRes
        public static final int dimenId1973 = 1973;
        @DimenRes
        public static final int dimenId2214 = 2214;
        @DimenRes
        public static final int dimenId2027 = 2027;
        @DimenRes
        public static final int dimenId2026 = 2026;
        @DimenRes
        public static final int dimenId2217 = 2217;
        @DimenRes
        public static final int dimenId1824 = 1824;
        @DimenRes
        public static final int dimenId1907 = 1907;
        @DimenRes
        public static final int dimenId2055 = 2055;
        @DimenRes
        public static final int dimenId2098 = 2098;
        @DimenRes
        public static final int dimenId1976 = 1976;
        @DimenRes
        public static final int dimenId2188 = 2188;
        @DimenRes
        public static final int dimenId2096 = 2096;
        @DimenRes
        public static final int dimenId1781 = 1781;
        @DimenRes
        public static final int dimenId2203 = 2203;
        @DimenRes
        public static final int dimenId2052 = 2052;
        @DimenRes
        public static final int dimenId2215 = 2215;
        @DimenRes
        public static final int dimenId1852 = 1852;
        @DimenRes
        public static final int dimenId1796 = 1796;
        @DimenRes
        public static final int dimenId1774 = 1774;
        @DimenRes
        public static final int dimenId2162 = 2162;
        @DimenRes
        public static final int dimenId2201 = 2201;
        @DimenRes
        public static final int dimenId2276 = 2276;
        @DimenRes
        public static final int dimenId2316 = 2316;
        @DimenRes
        public static final int dimenId2041 = 2041;
        @DimenRes
        public static final int dimenId1838 = 1838;
        @DimenRes
        public static final int dimenId2051 = 2051;
        @DimenRes
        public static final int dimenId1775 = 1775;
        @DimenRes
        public static final int dimenId1795 = 1795;
        @DimenRes
        public static final int dimenId1969 = 1969;
        @DimenRes
        public static final int dimenId2059 = 2059;
        @DimenRes
        public static final int dimenId1979 = 1979;
        @DimenRes
        public static final int dimenId2040 = 2040;
        @DimenRes
        public static final int dimenId2137 = 2137;
        @DimenRes
        public static final int dimenId1844 = 1844;
        @DimenRes
        public static final int dimenId2016 = 2016;
        @DimenRes
        public static final int dimenId2120 = 2120;
        @DimenRes
        public static final int dimenId2267 = 2267;
        @DimenRes
        public static final int dimenId1903 = 1903;
        @DimenRes
        public static final int dimenId1801 = 1801;
        @DimenRes
        public static final int dimenId2211 = 2211;
        @DimenRes
        public static final int dimenId2299 = 2299;
        @DimenRes
        public static final int dimenId2269 = 2269;
        @DimenRes
        public static final int dimenId2116 = 2116;
        @DimenRes
        public static final int dimenId2210 = 2210;
        @DimenRes
        public static final int dimenId1887 = 1887;
        @DimenRes
        public static final int dimenId1807 = 1807;
        @DimenRes
        public static final int dimenId2273 = 2273;
        @DimenRes
        public static final int dimenId2314 = 2314;
        @DimenRes
        public static final int dimenId1843 = 1843;
        @DimenRes
        public static final int dimenId1923 = 1923;
        @DimenRes
        public static final int dimenId1884 = 1884;
        @DimenRes
        public static final int dimenId1943 = 1943;
        @DimenRes
        public static final int dimenId2216 = 2216;
        @DimenRes
        public static final int dimenId1842 = 1842;
        @DimenRes
        public static final int dimenId2150 = 2150;
        @DimenRes
        public static final int dimenId2238 = 2238;
        @DimenRes
        public static final int dimenId2206 = 2206;
        @DimenRes
        public static final int dimenId1989 = 1989;
        @DimenRes
        public static final int dimenId1990 = 1990;
        @DimenRes
        public static final int dimenId2092 = 2092;
        @DimenRes
        public static final int dimenId2174 = 2174;
        @DimenRes
        public static final int dimenId1799 = 1799;
        @DimenRes
        public static final int dimenId2075 = 2075;
        @DimenRes
        public static final int dimenId2241 = 2241;
        @DimenRes
        public static final int dimenId2189 = 2189;
        @DimenRes
        public static final int dimenId2134 = 2134;
        @DimenRes
        public static final int dimenId2264 = 2264;
        @DimenRes
        public static final int dimenId1790 = 1790;
        @DimenRes
        public static final int dimenId1805 = 1805;
        @DimenRes
        public static final int dimenId2008 = 2008;
        @DimenRes
        public static final int dimenId2291 = 2291;
        @DimenRes
        public static final int dimenId2331 = 2331;
        @DimenRes
        public static final int dimenId2099 = 2099;
        @DimenRes
        public static final int dimenId2294 = 2294;
        @DimenRes
        public static final int dimenId1768 = 1768;
        @DimenRes
        public static final int dimenId1921 = 1921;
        @DimenRes
        public static final int dimenId1905 = 1905;
        @DimenRes
        public static final int dimenId1941 = 1941;
        @DimenRes
        public static final int dimenId1998 = 1998;
        @DimenRes
        public static final int dimenId1977 = 1977;
        @DimenRes
        public static final int dimenId2233 = 2233;
        @DimenRes
        public static final int dimenId1974 = 1974;
        @DimenRes
        public static final int dimenId2157 = 2157;
        @DimenRes
        public static final int dimenId2173 = 2173;
        @DimenRes
        public static final int dimenId1826 = 1826;
        @DimenRes
        public static final int dimenId1918 = 1918;
        @DimenRes
        public static final int dimenId2289 = 2289;
        @DimenRes
        public static final int dimenId2108 = 2108;
        @DimenRes
        public static final int dimenId1899 = 1899;
        @DimenRes
        public static final int dimenId1808 = 1808;
        @DimenRes
        public static final int dimenId1779 = 1779;
        @DimenRes
        public static final int dimenId1868 = 1868;
        @DimenRes
        public static final int dimenId1816 = 1816;
        @DimenRes
        public static final int dimenId1890 = 1890;
        @DimenRes
        public static final int dimenId2118 = 2118;
        @DimenRes
        public static final int dimenId2073 = 2073;
        @DimenRes
        public static final int dimenId1811 = 1811;
        @DimenRes
        public static final int dimenId1800 = 1800;
        @DimenRes
        public static final int dimenId1917 = 1917;
        @DimenRes
        public static final int dimenId2050 = 2050;
        @DimenRes
        public static final int dimenId2165 = 2165;
        @DimenRes
        public static final int dimenId2244 = 2244;
        @DimenRes
        public static final int dimenId2153 = 2153;
        @DimenRes
        public static final int dimenId2125 = 2125;
        @DimenRes
        public static final int dimenId2084 = 2084;
        @DimenRes
        public static final int dimenId2195 = 2195;
        @DimenRes
        public static final int dimenId1997 = 1997;
        @DimenRes
        public static final int dimenId2250 = 2250;
        @DimenRes
        public static final int dimenId1825 = 1825;
        @DimenRes
        public static final int dimenId2259 = 2259;
        @DimenRes
        public static final int dimenId2286 = 2286;
        @DimenRes
        public static final int dimenId1865 = 1865;
        @DimenRes
        public static final int dimenId1906 = 1906;
        @DimenRes
        public static final int dimenId2325 = 2325;
        @DimenRes
        public static final int dimenId1837 = 1837;
        @DimenRes
        public static final int dimenId1911 = 1911;
        @DimenRes
        public static final int dimenId2292 = 2292;
        @DimenRes
        public static final int dimenId2256 = 2256;
        @DimenRes
        public static final int dimenId2301 = 2301;
        @DimenRes
        public static final int dimenId1975 = 1975;
        @DimenRes
        public static final int dimenId2064 = 2064;
        @DimenRes
        public static final int dimenId2115 = 2115;
        @DimenRes
        public static final int dimenId1859 = 1859;
        @DimenRes
        public static final int dimenId2257 = 2257;
        @DimenRes
        public static final int dimenId2307 = 2307;
        @DimenRes
        public static final int dimenId2248 = 2248;
        @DimenRes
        public static final int dimenId2326 = 2326;
        @DimenRes
        public static final int dimenId2035 = 2035;
        @DimenRes
        public static final int dimenId2100 = 2100;
        @DimenRes
        public static final int dimenId1874 = 1874;
        @DimenRes
        public static final int dimenId2304 = 2304;
        @DimenRes
        public static final int dimenId2204 = 2204;
        @DimenRes
        public static final int dimenId1784 = 1784;
        @DimenRes
        public static final int dimenId2212 = 2212;
        @DimenRes
        public static final int dimenId2043 = 2043;
        @DimenRes
        public static final int dimenId1756 = 1756;
        @DimenRes
        public static final int dimenId2296 = 2296;
        @DimenRes
        public static final int dimenId2197 = 2197;
        @DimenRes
        public static final int dimenId2283 = 2283;
        @DimenRes
        public static final int dimenId2061 = 2061;
        @DimenRes
        public static final int dimenId2028 = 2028;
        @DimenRes
        public static final int dimenId2114 = 2114;
        @DimenRes
        public static final int dimenId1900 = 1900;
        @DimenRes
        public static final int dimenId1950 = 1950;
        @DimenRes
        public static final int dimenId1968 = 1968;
        @DimenRes
        public static final int dimenId1912 = 1912;
        @DimenRes
        public static final int dimenId1982 = 1982;
        @DimenRes
        public static final int dimenId1809 = 1809;
        @DimenRes
        public static final int dimenId1886 = 1886;
        @DimenRes
        public static final int dimenId1971 = 1971;
        @DimenRes
        public static final int dimenId1925 = 1925;
        @DimenRes
        public static final int dimenId1895 = 1895;
        @DimenRes
        public static final int dimenId1897 = 1897;
        @DimenRes
        public static final int dimenId1980 = 1980;
        @DimenRes
        public static final int dimenId1934 = 1934;
        @DimenRes
        public static final int dimenId2045 = 2045;
        @DimenRes
        public static final int dimenId1940 = 1940;
        @DimenRes
        public static final int dimenId2199 = 2199;
        @DimenRes
        public static final int dimenId2091 = 2091;
        @DimenRes
        public static final int dimenId2295 = 2295;
        @DimenRes
        public static final int dimenId1892 = 1892;
        @DimenRes
        public static final int dimenId2196 = 2196;
        @DimenRes
        public static final int dimenId2220 = 2220;
        @DimenRes
        public static final int dimenId2312 = 2312;
        @DimenRes
        public static final int dimenId1942 = 1942;
        @DimenRes
        public static final int dimenId2136 = 2136;
        @DimenRes
        public static final int dimenId1804 = 1804;
        @DimenRes
        public static final int dimenId1861 = 1861;
        @DimenRes
        public static final int dimenId1902 = 1902;
        @DimenRes
        public static final int dimenId1830 = 1830;
        @DimenRes
        public static final int dimenId2229 = 2229;
        @DimenRes
        public static final int dimenId1820 = 1820;
        @DimenRes
        public static final int dimenId2077 = 2077;
        @DimenRes
        public static final int dimenId2245 = 2245;
        @DimenRes
        public static final int dimenId2057 = 2057;
        @DimenRes
        public static final int dimenId2290 = 2290;
        @DimenRes
        public static final int dimenId1881 = 1881;
        @DimenRes
        public static final int dimenId2254 = 2254;
        @DimenRes
        public static final int dimenId2037 = 2037;
        @DimenRes
        public static final int dimenId2280 = 2280;
        @DimenRes
        public static final int dimenId1919 = 1919;
        @DimenRes
        public static final int dimenId2020 = 2020;
        @DimenRes
        public static final int dimenId2271 = 2271;
        @DimenRes
        public static final int dimenId2144 = 2144;
        @DimenRes
        public static final int dimenId2038 = 2038;
        @DimenRes
        public static final int dimenId1761 = 1761;
        @DimenRes
        public static final int dimenId1984 = 1984;
        @DimenRes
        public static final int dimenId1855 = 1855;
        @DimenRes
        public static final int dimenId2234 = 2234;
        @DimenRes
        public static final int dimenId1963 = 1963;
        @DimenRes
        public static final int dimenId2321 = 2321;
        @DimenRes
        public static final int dimenId2072 = 2072;
        @DimenRes
        public static final int dimenId1765 = 1765;
        @DimenRes
        public static final int dimenId1930 = 1930;
        @DimenRes
        public static final int dimenId2123 = 2123;
        @DimenRes
        public static final int dimenId2255 = 2255;
        @DimenRes
        public static final int dimenId2160 = 2160;
        @DimenRes
        public static final int dimenId2297 = 2297;
        @DimenRes
        public static final int dimenId2194 = 2194;
        @DimenRes
        public static final int dimenId2056 = 2056;
        @DimenRes
        public static final int dimenId2311 = 2311;
        @DimenRes
        public static final int dimenId1916 = 1916;
        @DimenRes
        public static final int dimenId1958 = 1958;
        @DimenRes
        public static final int dimenId1891 = 1891;
        @DimenRes
        public static final int dimenId1944 = 1944;
        @DimenRes
        public static final int dimenId2330 = 2330;
        @DimenRes
        public static final int dimenId1894 = 1894;
        @DimenRes
        public static final int dimenId2169 = 2169;
        @DimenRes
        public static final int dimenId1819 = 1819;
        @DimenRes
        public static final int dimenId1864 = 1864;
        @DimenRes
        public static final int dimenId2180 = 2180;
        @DimenRes
        public static final int dimenId2237 = 2237;
        @DimenRes
        public static final int dimenId2021 = 2021;
        @DimenRes
        public static final int dimenId1983 = 1983;
        @DimenRes
        public static final int dimenId2218 = 2218;
        @DimenRes
        public static final int dimenId2298 = 2298;
        @DimenRes
        public static final int dimenId1996 = 1996;
        @DimenRes
        public static final int dimenId2013 = 2013;
        @DimenRes
        public static final int dimenId2302 = 2302;
        @DimenRes
        public static final int dimenId2015 = 2015;
        @DimenRes
        public static final int dimenId1885 = 1885;
        @DimenRes
        public static final int dimenId1831 = 1831;
        @DimenRes
        public static final int dimenId2063 = 2063;
        @DimenRes
        public static final int dimenId2182 = 2182;
        @DimenRes
        public static final int dimenId2186 = 2186;
        @DimenRes
        public static final int dimenId2176 = 2176;
        @DimenRes
        public static final int dimenId1882 = 1882;
        @DimenRes
        public static final int dimenId2171 = 2171;
        @DimenRes
        public static final int dimenId2031 = 2031;
        @DimenRes
        public static final int dimenId1972 = 1972;
        @DimenRes
        public static final int dimenId2320 = 2320;
        @DimenRes
        public static final int dimenId1789 = 1789;
        @DimenRes
        public static final int dimenId2159 = 2159;
        @DimenRes
        public static final int dimenId1960 = 1960;
        @DimenRes
        public static final int dimenId2025 = 2025;
        @DimenRes
        public static final int dimenId1797 = 1797;
        @DimenRes
        public static final int dimenId2243 = 2243;
        @DimenRes
        public static final int dimenId2082 = 2082;
        @DimenRes
        public static final int dimenId2332 = 2332;
        @DimenRes
        public static final int dimenId2069 = 2069;
        @DimenRes
        public static final int dimenId1846 = 1846;
        @DimenRes
        public static final int dimenId2164 = 2164;
        @DimenRes
        public static final int dimenId1878 = 1878;
        @DimenRes
        public static final int dimenId2246 = 2246;
        @DimenRes
        public static final int dimenId2198 = 2198;
        @DimenRes
        public static final int dimenId1959 = 1959;
        @DimenRes
        public static final int dimenId1908 = 1908;
        @DimenRes
        public static final int dimenId1939 = 1939;
        @DimenRes
        public static final int dimenId2156 = 2156;
        @DimenRes
        public static final int dimenId1901 = 1901;
        @DimenRes
        public static final int dimenId2300 = 2300;
        @DimenRes
        public static final int dimenId2178 = 2178;
        @DimenRes
        public static final int dimenId2002 = 2002;
        @DimenRes
        public static final int dimenId1883 = 1883;
        @DimenRes
        public static final int dimenId2184 = 2184;
        @DimenRes
        public static final int dimenId1927 = 1927;
        @DimenRes
        public static final int dimenId1815 = 1815;
        @DimenRes
        public static final int dimenId2310 = 2310;
        @DimenRes
        public static final int dimenId2262 = 2262;
        @DimenRes
        public static final int dimenId2268 = 2268;
        @DimenRes
        public static final int dimenId2130 = 2130;
        @DimenRes
        public static final int dimenId2083 = 2083;
        @DimenRes
        public static final int dimenId1870 = 1870;
        @DimenRes
        public static final int dimenId2284 = 2284;
        @DimenRes
        public static final int dimenId1926 = 1926;
        @DimenRes
        public static final int dimenId1869 = 1869;
        @DimenRes
        public static final int dimenId1880 = 1880;
        @DimenRes
        public static final int dimenId2242 = 2242;
        @DimenRes
        public static final int dimenId2065 = 2065;
        @DimenRes
        public static final int dimenId2126 = 2126;
        @DimenRes
        public static final int dimenId1933 = 1933;
        @DimenRes
        public static final int dimenId2179 = 2179;
        @DimenRes
        public static final int dimenId1771 = 1771;
        @DimenRes
        public static final int dimenId1788 = 1788;
        @DimenRes
        public static final int dimenId2113 = 2113;
        @DimenRes
        public static final int dimenId2112 = 2112;
        @DimenRes
        public static final int dimenId1827 = 1827;
        @DimenRes
        public static final int dimenId2191 = 2191;
        @DimenRes
        public static final int dimenId1936 = 1936;
        @DimenRes
        public static final int dimenId2121 = 2121;
        @DimenRes
        public static final int dimenId1791 = 1791;
        @DimenRes
        public static final int dimenId2208 = 2208;
        @DimenRes
        public static final int dimenId1938 = 1938;
        @DimenRes
        public static final int dimenId2163 = 2163;
        @DimenRes
        public static final int dimenId2266 = 2266;
        @DimenRes
        public static final int dimenId2109 = 2109;
        @DimenRes
        public static final int dimenId2006 = 2006;
        @DimenRes
        public static final int dimenId2131 = 2131;
        @DimenRes
        public static final int dimenId2024 = 2024;
        @DimenRes
        public static final int dimenId2306 = 2306;
        @DimenRes
        public static final int dimenId1961 = 1961;
        @DimenRes
        public static final int dimenId2181 = 2181;
        @DimenRes
        public static final int dimenId1833 = 1833;
        @DimenRes
        public static final int dimenId1757 = 1757;
        @DimenRes
        public static final int dimenId1803 = 1803;
        @DimenRes
        public static final int dimenId1955 = 1955;
        @DimenRes
        public static final int dimenId1952 = 1952;
        @DimenRes
        public static final int dimenId1879 = 1879;
        @DimenRes
        public static final int dimenId2138 = 2138;
        @DimenRes
        public static final int dimenId2161 = 2161;
        @DimenRes
        public static final int dimenId1821 = 1821;
        @DimenRes
        public static final int dimenId2185 = 2185;
        @DimenRes
        public static final int dimenId1850 = 1850;
        @DimenRes
        public static final int dimenId2318 = 2318;
        @DimenRes
        public static final int dimenId1946 = 1946;
        @DimenRes
        public static final int dimenId1769 = 1769;
        @DimenRes
        public static final int dimenId2305 = 2305;
        @DimenRes
        public static final int dimenId2078 = 2078;
    }
}
