/*
 * Payment parameters. Every field is nullable and defaults to an empty string or zero.
 */
package com.frame.core.entity

/**
 * The property package needs backticks because package is a Kotlin keyword.
 */
data class PayPmsEntity(
    var aliPay: String? = "", //返回支付宝支付参数 aliPay 字符串请直接拉起支付
    val appid: String? = "",
    val id: Int? = 0,
    val noncestr: String? = "",
    val `package`: String? = "",
    val partnerid: String? = "",
    val payType: Int? = 0,
    val prepayid: String? = "",
    val sign: String? = "",
    val timestamp: String? = ""
)
