package app.resources.ids3;

import androidx.annotation.DimenRes;

/**
 * Resource identifiers. The nested DimenIds class holds dimension
 * resource identifiers.
 */
public final class ResourceIds {

    /**
     * Every field here is a static final int initialised with a literal, so each one is a
     * compile-time constant. The compiler copies the number into any class that reads it. If a
     * value changes, every class that uses it must be recompiled, or it keeps the old number.
     */
    public static final class DimenIds {
        @DimenRes
        public static final int dimen1773 = 1773;

        @DimenRes
        public static final int dimen1706 = 1706;

        @DimenRes
        public static final int dimen1759 = 1759;

        @DimenRes
        public static final int dimen1709 = 1709;

        @DimenRes
        public static final int dimen1984 = 1984;

        @DimenRes
        public static final int dimen1634 = 1634;

        @DimenRes
        public static final int dimen1679 = 1679;

        @DimenRes
        public static final int dimen1995 = 1995;

        @DimenRes
        public static final int dimen2052 = 2052;

        @DimenRes
        public static final int dimen1836 = 1836;

        @DimenRes
        public static final int dimen1798 = 1798;

        @DimenRes
        public static final int dimen2033 = 2033;

        @DimenRes
        public static final int dimen1811 = 1811;

        @DimenRes
        public static final int dimen1828 = 1828;

        @DimenRes
        public static final int dimen1830 = 1830;

        @DimenRes
        public static final int dimen1700 = 1700;

        @DimenRes
        public static final int dimen1646 = 1646;

        @DimenRes
        public static final int dimen1878 = 1878;

        @DimenRes
        public static final int dimen1997 = 1997;

        @DimenRes
        public static final int dimen2001 = 2001;

        @DimenRes
        public static final int dimen1991 = 1991;

        @DimenRes
        public static final int dimen1697 = 1697;

        @DimenRes
        public static final int dimen1986 = 1986;

        @DimenRes
        public static final int dimen1846 = 1846;

        @DimenRes
        public static final int dimen1787 = 1787;

        @DimenRes
        public static final int dimen1604 = 1604;

        @DimenRes
        public static final int dimen1974 = 1974;

        @DimenRes
        public static final int dimen1775 = 1775;

        @DimenRes
        public static final int dimen1840 = 1840;

        @DimenRes
        public static final int dimen1612 = 1612;

        @DimenRes
        public static final int dimen2058 = 2058;

        @DimenRes
        public static final int dimen1897 = 1897;

        @DimenRes
        public static final int dimen1884 = 1884;

        @DimenRes
        public static final int dimen1661 = 1661;

        @DimenRes
        public static final int dimen1979 = 1979;

        @DimenRes
        public static final int dimen1693 = 1693;

        @DimenRes
        public static final int dimen2061 = 2061;

        @DimenRes
        public static final int dimen2013 = 2013;

        @DimenRes
        public static final int dimen1774 = 1774;

        @DimenRes
        public static final int dimen1723 = 1723;

        @DimenRes
        public static final int dimen1754 = 1754;

        @DimenRes
        public static final int dimen1971 = 1971;

        @DimenRes
        public static final int dimen1716 = 1716;

        @DimenRes
        public static final int dimen1993 = 1993;

        @DimenRes
        public static final int dimen1817 = 1817;

        @DimenRes
        public static final int dimen1698 = 1698;

        @DimenRes
        public static final int dimen1999 = 1999;

        @DimenRes
        public static final int dimen1742 = 1742;

        @DimenRes
        public static final int dimen1630 = 1630;

        @DimenRes
        public static final int dimen2077 = 2077;

        @DimenRes
        public static final int dimen2083 = 2083;

        @DimenRes
        public static final int dimen1945 = 1945;

        @DimenRes
        public static final int dimen1898 = 1898;

        @DimenRes
        public static final int dimen1685 = 1685;

        @DimenRes
        public static final int dimen2099 = 2099;

        @DimenRes
        public static final int dimen1741 = 1741;

        @DimenRes
        public static final int dimen1684 = 1684;

        @DimenRes
        public static final int dimen1695 = 1695;

        @DimenRes
        public static final int dimen2057 = 2057;

        @DimenRes
        public static final int dimen1880 = 1880;

        @DimenRes
        public static final int dimen1941 = 1941;

        @DimenRes
        public static final int dimen1748 = 1748;

        @DimenRes
        public static final int dimen1994 = 1994;

        /**
         * dimen1586 has one of the lowest numbers in the class. Only dimen1572, dimen1573,
         * dimen1574, dimen1575, dimen1577, dimen1578, dimen1584 and dimen1585 are lower. The
         * fields are scattered, so the smallest or largest value can't be found by reading the
         * first or last field.
         */
        @DimenRes
        public static final int dimen1586 = 1586;

        @DimenRes
        public static final int dimen1603 = 1603;

        @DimenRes
        public static final int dimen1928 = 1928;

        @DimenRes
        public static final int dimen1927 = 1927;

        @DimenRes
        public static final int dimen1642 = 1642;

        @DimenRes
        public static final int dimen2006 = 2006;

        @DimenRes
        public static final int dimen1751 = 1751;

        @DimenRes
        public static final int dimen1936 = 1936;

        @DimenRes
        public static final int dimen1606 = 1606;

        @DimenRes
        public static final int dimen2023 = 2023;

        @DimenRes
        public static final int dimen1753 = 1753;

        @DimenRes
        public static final int dimen1978 = 1978;

        @DimenRes
        public static final int dimen2081 = 2081;

        @DimenRes
        public static final int dimen1924 = 1924;

        @DimenRes
        public static final int dimen1821 = 1821;

        @DimenRes
        public static final int dimen1946 = 1946;

        @DimenRes
        public static final int dimen1839 = 1839;

        @DimenRes
        public static final int dimen1776 = 1776;

        @DimenRes
        public static final int dimen1996 = 1996;

        @DimenRes
        public static final int dimen1648 = 1648;

        @DimenRes
        public static final int dimen1572 = 1572;

        @DimenRes
        public static final int dimen1618 = 1618;

        @DimenRes
        public static final int dimen1770 = 1770;

        @DimenRes
        public static final int dimen1767 = 1767;

        @DimenRes
        public static final int dimen1694 = 1694;

        @DimenRes
        public static final int dimen1953 = 1953;

        @DimenRes
        public static final int dimen1976 = 1976;

        @DimenRes
        public static final int dimen1636 = 1636;

        @DimenRes
        public static final int dimen2000 = 2000;

        @DimenRes
        public static final int dimen1665 = 1665;

        @DimenRes
        public static final int dimen1761 = 1761;

        @DimenRes
        public static final int dimen1584 = 1584;

        @DimenRes
        public static final int dimen1893 = 1893;

        @DimenRes
        public static final int dimen1934 = 1934;

        @DimenRes
        public static final int dimen2094 = 2094;

        @DimenRes
        public static final int dimen1948 = 1948;

        @DimenRes
        public static final int dimen2047 = 2047;

        @DimenRes
        public static final int dimen1762 = 1762;

        @DimenRes
        public static final int dimen1730 = 1730;

        @DimenRes
        public static final int dimen1587 = 1587;

        @DimenRes
        public static final int dimen1912 = 1912;

        @DimenRes
        public static final int dimen1827 = 1827;

        @DimenRes
        public static final int dimen1691 = 1691;

        @DimenRes
        public static final int dimen1862 = 1862;

        @DimenRes
        public static final int dimen1815 = 1815;

        @DimenRes
        public static final int dimen1692 = 1692;

        @DimenRes
        public static final int dimen1644 = 1644;

        @DimenRes
        public static final int dimen2087 = 2087;

        @DimenRes
        public static final int dimen1769 = 1769;

        @DimenRes
        public static final int dimen1844 = 1844;

        @DimenRes
        public static final int dimen2002 = 2002;

        @DimenRes
        public static final int dimen1916 = 1916;

        @DimenRes
        public static final int dimen1825 = 1825;

        @DimenRes
        public static final int dimen2007 = 2007;

        @DimenRes
        public static final int dimen1944 = 1944;

        @DimenRes
        public static final int dimen2076 = 2076;

        @DimenRes
        public static final int dimen1654 = 1654;

        @DimenRes
        public static final int dimen1833 = 1833;

        @DimenRes
        public static final int dimen1649 = 1649;

        @DimenRes
        public static final int dimen1961 = 1961;

        @DimenRes
        public static final int dimen2097 = 2097;

        @DimenRes
        public static final int dimen1849 = 1849;

        @DimenRes
        public static final int dimen1764 = 1764;

        @DimenRes
        public static final int dimen1574 = 1574;

        @DimenRes
        public static final int dimen1768 = 1768;

        @DimenRes
        public static final int dimen1633 = 1633;

        @DimenRes
        public static final int dimen1656 = 1656;

        @DimenRes
        public static final int dimen1883 = 1883;

        @DimenRes
        public static final int dimen1903 = 1903;

        @DimenRes
        public static final int dimen1848 = 1848;

        @DimenRes
        public static final int dimen1591 = 1591;

        @DimenRes
        public static final int dimen1973 = 1973;

        @DimenRes
        public static final int dimen1673 = 1673;

        @DimenRes
        public static final int dimen1660 = 1660;

        @DimenRes
        public static final int dimen1747 = 1747;

        @DimenRes
        public static final int dimen1713 = 1713;

        @DimenRes
        public static final int dimen1771 = 1771;

        @DimenRes
        public static final int dimen1801 = 1801;

        @DimenRes
        public static final int dimen2046 = 2046;

        @DimenRes
        public static final int dimen1763 = 1763;

        @DimenRes
        public static final int dimen1628 = 1628;

        @DimenRes
        public static final int dimen2034 = 2034;

        @DimenRes
        public static final int dimen1760 = 1760;

        @DimenRes
        public static final int dimen1600 = 1600;

        /**
         * dimen2108 holds the largest number in the class. The lowest is dimen1572, so every value
         * here lies between 1572 and 2108. That range has 537 numbers, and not every number in it
         * has a field.
         */
        @DimenRes
        public static final int dimen2108 = 2108;

        @DimenRes
        public static final int dimen1678 = 1678;

        @DimenRes
        public static final int dimen1877 = 1877;

        @DimenRes
        public static final int dimen1969 = 1969;

        @DimenRes
        public static final int dimen1593 = 1593;

        @DimenRes
        public static final int dimen1963 = 1963;

        @DimenRes
        public static final int dimen2017 = 2017;

        @DimenRes
        public static final int dimen1803 = 1803;

        @DimenRes
        public static final int dimen1651 = 1651;

        @DimenRes
        public static final int dimen1955 = 1955;

        @DimenRes
        public static final int dimen1800 = 1800;

        @DimenRes
        public static final int dimen2085 = 2085;

        @DimenRes
        public static final int dimen1922 = 1922;

        @DimenRes
        public static final int dimen1956 = 1956;

        @DimenRes
        public static final int dimen1688 = 1688;

        @DimenRes
        public static final int dimen1668 = 1668;

        @DimenRes
        public static final int dimen1919 = 1919;

        @DimenRes
        public static final int dimen1743 = 1743;

        @DimenRes
        public static final int dimen1909 = 1909;

        @DimenRes
        public static final int dimen2103 = 2103;

        @DimenRes
        public static final int dimen2039 = 2039;

        @DimenRes
        public static final int dimen1925 = 1925;

        @DimenRes
        public static final int dimen1575 = 1575;

        @DimenRes
        public static final int dimen1904 = 1904;

        @DimenRes
        public static final int dimen1672 = 1672;

        @DimenRes
        public static final int dimen1608 = 1608;

        @DimenRes
        public static final int dimen1682 = 1682;

        @DimenRes
        public static final int dimen1845 = 1845;

        @DimenRes
        public static final int dimen1958 = 1958;

        @DimenRes
        public static final int dimen2028 = 2028;

        @DimenRes
        public static final int dimen1987 = 1987;

        @DimenRes
        public static final int dimen2022 = 2022;

        @DimenRes
        public static final int dimen2045 = 2045;

        @DimenRes
        public static final int dimen1822 = 1822;

        @DimenRes
        public static final int dimen1724 = 1724;

        @DimenRes
        public static final int dimen2068 = 2068;

        @DimenRes
        public static final int dimen1819 = 1819;

        @DimenRes
        public static final int dimen1735 = 1735;

        @DimenRes
        public static final int dimen2093 = 2093;

        @DimenRes
        public static final int dimen1859 = 1859;

        @DimenRes
        public static final int dimen1992 = 1992;

        @DimenRes
        public static final int dimen1985 = 1985;

        @DimenRes
        public static final int dimen2041 = 2041;

        @DimenRes
        public static final int dimen1869 = 1869;

        @DimenRes
        public static final int dimen2080 = 2080;

        @DimenRes
        public static final int dimen2064 = 2064;

        @DimenRes
        public static final int dimen1708 = 1708;

        @DimenRes
        public static final int dimen1954 = 1954;

        @DimenRes
        public static final int dimen1966 = 1966;

        @DimenRes
        public static final int dimen1617 = 1617;

        @DimenRes
        public static final int dimen1834 = 1834;

        @DimenRes
        public static final int dimen2073 = 2073;

        @DimenRes
        public static final int dimen2037 = 2037;

        @DimenRes
        public static final int dimen1779 = 1779;

        @DimenRes
        public static final int dimen1796 = 1796;

        @DimenRes
        public static final int dimen1807 = 1807;

        @DimenRes
        public static final int dimen1857 = 1857;

        @DimenRes
        public static final int dimen1847 = 1847;

        @DimenRes
        public static final int dimen1781 = 1781;

        @DimenRes
        public static final int dimen1829 = 1829;

        @DimenRes
        public static final int dimen1943 = 1943;

        @DimenRes
        public static final int dimen1962 = 1962;

        @DimenRes
        public static final int dimen1900 = 1900;

        @DimenRes
        public static final int dimen1826 = 1826;

        @DimenRes
        public static final int dimen1725 = 1725;

        @DimenRes
        public static final int dimen1895 = 1895;

        @DimenRes
        public static final int dimen1681 = 1681;

        @DimenRes
        public static final int dimen1595 = 1595;

        @DimenRes
        public static final int dimen1918 = 1918;

        @DimenRes
        public static final int dimen1942 = 1942;

        @DimenRes
        public static final int dimen1917 = 1917;

        @DimenRes
        public static final int dimen1882 = 1882;

        @DimenRes
        public static final int dimen2102 = 2102;

        @DimenRes
        public static final int dimen1666 = 1666;

        @DimenRes
        public static final int dimen1802 = 1802;

        @DimenRes
        public static final int dimen2066 = 2066;

        @DimenRes
        public static final int dimen2005 = 2005;

        @DimenRes
        public static final int dimen1711 = 1711;

        @DimenRes
        public static final int dimen1739 = 1739;

        @DimenRes
        public static final int dimen1864 = 1864;

        @DimenRes
        public static final int dimen1638 = 1638;

        @DimenRes
        public static final int dimen1838 = 1838;

        @DimenRes
        public static final int dimen1687 = 1687;

        @DimenRes
        public static final int dimen1703 = 1703;

        @DimenRes
        public static final int dimen2043 = 2043;

        @DimenRes
        public static final int dimen1675 = 1675;

        @DimenRes
        public static final int dimen2078 = 2078;

        @DimenRes
        public static final int dimen1592 = 1592;

        @DimenRes
        public static final int dimen1964 = 1964;

        @DimenRes
        public static final int dimen1632 = 1632;

        @DimenRes
        public static final int dimen1777 = 1777;

        @DimenRes
        public static final int dimen1752 = 1752;

        @DimenRes
        public static final int dimen1669 = 1669;

        @DimenRes
        public static final int dimen1664 = 1664;

        @DimenRes
        public static final int dimen1818 = 1818;

        @DimenRes
        public static final int dimen1894 = 1894;

        @DimenRes
        public static final int dimen1729 = 1729;

        @DimenRes
        public static final int dimen1937 = 1937;

        @DimenRes
        public static final int dimen1766 = 1766;

        @DimenRes
        public static final int dimen1602 = 1602;

        @DimenRes
        public static final int dimen1585 = 1585;

        @DimenRes
        public static final int dimen1607 = 1607;

        @DimenRes
        public static final int dimen1677 = 1677;

        @DimenRes
        public static final int dimen1629 = 1629;

        @DimenRes
        public static final int dimen1957 = 1957;

        @DimenRes
        public static final int dimen1806 = 1806;

        @DimenRes
        public static final int dimen2089 = 2089;

        @DimenRes
        public static final int dimen1950 = 1950;

        @DimenRes
        public static final int dimen1947 = 1947;

        @DimenRes
        public static final int dimen1728 = 1728;

        @DimenRes
        public static final int dimen1663 = 1663;

        @DimenRes
        public static final int dimen1921 = 1921;

        @DimenRes
        public static final int dimen1655 = 1655;

        @DimenRes
        public static final int dimen2096 = 2096;

        @DimenRes
        public static final int dimen1621 = 1621;

        @DimenRes
        public static final int dimen1932 = 1932;

        @DimenRes
        public static final int dimen1690 = 1690;

        @DimenRes
        public static final int dimen2051 = 2051;

        @DimenRes
        public static final int dimen1816 = 1816;

        @DimenRes
        public static final int dimen2050 = 2050;

        @DimenRes
        public static final int dimen1785 = 1785;

        @DimenRes
        public static final int dimen1793 = 1793;

        @DimenRes
        public static final int dimen1637 = 1637;

        @DimenRes
        public static final int dimen1782 = 1782;

        @DimenRes
        public static final int dimen1982 = 1982;

        @DimenRes
        public static final int dimen1578 = 1578;

        @DimenRes
        public static final int dimen1875 = 1875;

        @DimenRes
        public static final int dimen1886 = 1886;

        @DimenRes
        public static final int dimen1873 = 1873;

        @DimenRes
        public static final int dimen1889 = 1889;

        @DimenRes
        public static final int dimen1908 = 1908;

        @DimenRes
        public static final int dimen2075 = 2075;

        @DimenRes
        public static final int dimen2090 = 2090;

        @DimenRes
        public static final int dimen1837 = 1837;

        @DimenRes
        public static final int dimen1851 = 1851;

        @DimenRes
        public static final int dimen2040 = 2040;

        @DimenRes
        public static final int dimen1627 = 1627;

        @DimenRes
        public static final int dimen1577 = 1577;

        @DimenRes
        public static final int dimen1737 = 1737;

        @DimenRes
        public static final int dimen2100 = 2100;

        @DimenRes
        public static final int dimen1609 = 1609;

        @DimenRes
        public static final int dimen1905 = 1905;

        @DimenRes
        public static final int dimen1671 = 1671;

        @DimenRes
        public static final int dimen1901 = 1901;

        @DimenRes
        public static final int dimen1832 = 1832;

        @DimenRes
        public static final int dimen1824 = 1824;

        @DimenRes
        public static final int dimen1588 = 1588;

        @DimenRes
        public static final int dimen1686 = 1686;

        @DimenRes
        public static final int dimen1885 = 1885;

        @DimenRes
        public static final int dimen2092 = 2092;

        @DimenRes
        public static final int dimen1854 = 1854;

        @DimenRes
        public static final int dimen2055 = 2055;

        @DimenRes
        public static final int dimen1573 = 1573;

        @DimenRes
        public static final int dimen2062 = 2062;

        @DimenRes
        public static final int dimen2015 = 2015;

        @DimenRes
        public static final int dimen1650 = 1650;

        @DimenRes
        public static final int dimen1820 = 1820;

        @DimenRes
        public static final int dimen1902 = 1902;

        @DimenRes
        public static final int dimen1863 = 1863;

        @DimenRes
        public static final int dimen2054 = 2054;

        @DimenRes
        public static final int dimen2020 = 2020;

        @DimenRes
        public static final int dimen1814 = 1814;

        @DimenRes
        public static final int dimen2008 = 2008;

        @DimenRes
        public static final int dimen1601 = 1601;

        @DimenRes
        public static final int dimen1990 = 1990;

        @DimenRes
        public static final int dimen1809 = 1809;

        @DimenRes
        public static final int dimen1704 = 1704;

        /**
         * This is the last field declared, but its number is not the last in any order. A field
         * added after it carries no ordering meaning.
         */
        @DimenRes
        public static final int dimen1643 = 1643;
    }
}
