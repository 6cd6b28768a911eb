package com.frame.core.entity

import java.io.Serializable

//微信结果
data class Wxapp(
    var wx_appid: String,
    var wx_ghid: String,
    var wx_path: String,
    var wx_qrcode: String
) : Serializable
