package com.frame.common.utils

import java.nio.charset.Charset

/**
 * 汉字转拼音首字母（按 GB2312 一级汉字的区位码划分）
 */
object LanguageConvent {

    /**
     * 各字母在 GB2312 中的起始区位码，最后一个为结束位置
     */
    private val LETTER_AREA_CODES = intArrayOf(
        1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635,
        3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590
    )
    private const val LETTERS = "abcdefghjklmnopqrstwxyz"

    /**
     * 首字的拼音首字母（小写）；英文取首字母，其他字符为 "#"
     */
    fun getFirstChar(text: String?): String {
        if (text.isNullOrEmpty()) {
            return "#"
        }
        val first = text[0]
        if (first in 'a'..'z' || first in 'A'..'Z') {
            return first.lowercaseChar().toString()
        }
        val bytes = first.toString().toByteArray(Charset.forName("GB2312"))
        if (bytes.size < 2) {
            return "#"
        }
        val areaCode = ((bytes[0].toInt() and 0xff) - 0xa0) * 100 + ((bytes[1].toInt() and 0xff) - 0xa0)
        for (i in LETTERS.indices) {
            if (areaCode >= LETTER_AREA_CODES[i] && areaCode < LETTER_AREA_CODES[i + 1]) {
                return LETTERS[i].toString()
            }
        }
        return "#"
    }
}
