/*
 * Mutable holder for link-related fields, marked Serializable for Java serialization; every
 * property is nullable and defaults to null, so fields left unset stay null.
 */
package com.frame.core.entity

import java.io.Serializable

data class DyChainData(
    var data: DyChainData? = null,
    var code: String? = null,
    var cps_short: String? = null,
    var deep_link: String? = null,
    var original_link: String? = null,
    var original_link_wx: String? = null,
    var qr_code: String? = null,
    var short_url: String? = null,
    var url: String? = null,
    var wap_url: String? = null,
    var wx_app_id: String? = null,
    var wx_appid: String? = null,
    var wx_ghid: String? = null,
    var wx_path: String? = null,
    var wx_qr_code: String? = null,
    var wx_qrcode: String? = null,
    var wx_short: Boolean? = null,
    var wxapp: Wxapp? = null,
    var share_link: String? = null
) : Serializable
