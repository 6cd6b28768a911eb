/*
 * Each entry nests a list of its own type, and every property is required.
 */
package com.frame.common.entity

data class TmallCouponListEntity (
    val data : List<TmallCouponListEntity>,

    val code : String,

    val name : String,

    // 二维码
    val qrcode : String,

    // 跳转地址
    val url : String
)
