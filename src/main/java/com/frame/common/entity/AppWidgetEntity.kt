/*
 * Holds nullable string and list fields and turns some of them into display text. getJiData and
 * getYiData put a period after each item of ji and yi. getNongData puts a full-width space after
 * each item of suici. getShenData labels caishen, fushen and xishen. Each of the four returns an
 * empty string when nothing was appended.
 */
package com.frame.common.entity

class AppWidgetEntity {

    var nongli: String? = null

    var jishenyiqu: String? = null

    var jiri: String? = null

    var fushen: String? = null

    var yi: List<String>? = null
    var zhiri: String? = null
    var xiongshen: String? = null

    var taishen: String? = null

    var chong: String? = null
    var caishen: String? = null
    var suici: List<String>? = null
    var ji: List<String>? = null
    var sha: String? = null
    var wuxing: String? = null

    var xishen: String? = null
    /**
     * Example: ji = ["a", "b"] gives "a.b." with the trailing period kept, while a null or empty
     * list gives "". An item that is itself empty still adds a lone period.
     */
    fun getJiData(): String {
        val stringBuffer = StringBuffer()
        if (!ji.isNullOrEmpty()) {
            for (item in ji!!) {
                stringBuffer.append("$item.")
            }
        }
        return if (stringBuffer.isNotEmpty()) {
            stringBuffer.toString()
        } else {
            ""
        }
    }

    fun getShenData(): String {
        val stringBuffer = StringBuffer()
        if (!caishen.isNullOrEmpty()) {
            stringBuffer.append("财神：${caishen}　")
        }
        if (!fushen.isNullOrEmpty()) {
            stringBuffer.append("福神：${fushen}　")
        }
        if (!xishen.isNullOrEmpty()) {
            stringBuffer.append("喜神：${xishen}　")
        }
        return if (stringBuffer.isNotEmpty()) {
            stringBuffer.toString()
        } else {
            ""
        }
    }

    fun getYiData(): String {
        val stringBuffer = StringBuffer()
        if (!yi.isNullOrEmpty()) {
            for (item in yi!!) {
                stringBuffer.append("$item.")
            }
        }
        return if (stringBuffer.isNotEmpty()) {
            stringBuffer.toString()
        } else {
            ""
        }
    }

    fun getNongData(): String {
        val stringBuffer = StringBuffer()
        if (!suici.isNullOrEmpty()) {
            for (item in suici!!) {
                stringBuffer.append("$item　")
            }
        }
        return if (stringBuffer.isNotEmpty()) {
            stringBuffer.toString()
        } else {
            ""
        }
    }
}
