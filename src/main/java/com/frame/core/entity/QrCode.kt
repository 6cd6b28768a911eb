/*
 * Immutable QR code image reference made of a url plus Int width and height.
 */
package com.frame.core.entity

data class QrCode(
    val height: Int,
    val url: String,
    val width: Int
)
