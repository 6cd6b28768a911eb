/*
 * Immutable holder for a set of link, path and QR-code strings; every field is non-null and must
 * be supplied.
 */
package com.app.mall.entity

data class JtkDataEntity(
        val h5_url: String,
        val jtk_url: String,
        val kf_url: String,
        val wx_miniprogram_path: String,
        val wx_qrcode_url: String,
        /*
        * 短连接地址，用于文案分享
        * */
        val short_click_url: String,
        /*
        * 推广二维码，用于保存图片推广
        * */
        val poster_qrcode_url: String

)
