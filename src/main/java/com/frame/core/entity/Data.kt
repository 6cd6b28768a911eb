/*
 * Bundles a deeplink, password and QR code; share_link stays null until assigned.
 */
package com.frame.core.entity

data class Data(
    val dy_deeplink: String,
    val dy_password: String,
    var share_link: String? = null,
    val qr_code: QrCode
)
