/*
 * Carries WeChat Pay app request fields, all nullable; package needs backticks because it is a
 * Kotlin keyword.
 */
package com.frame.core.entity

data class WxPayBean(
    var appid: String? = null,
    var noncestr: String? = null,
    var `package`: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var sign: String? = null,
    var timestamp: String? = null
)
