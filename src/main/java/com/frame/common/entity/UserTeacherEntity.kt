/*
 * Holds tutor contact fields, and isHasShowDialog is true when either weixinTutor or weixinPic is
 * non-empty.
 */
package com.frame.common.entity

data class UserTeacherEntity(
    var appTutor: String? = null,
    var weixinTutor: String? = null,
    var weixinPic: String? = null,
    var weixinTutorRemark: String? = null
) {
    fun isHasShowDialog(): Boolean {
        if (weixinTutor.isNullOrEmpty() && weixinPic.isNullOrEmpty()) return false
        return true
    }
}
