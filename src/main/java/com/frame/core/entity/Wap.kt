/*
 * Holds one item's link fields as plain strings, except shop_coupon, which is untyped.
 */
package com.frame.core.entity

data class Wap(
    var code: String,
    var cps_short: String,
    var dm_url: String,
    var original_link: String,
    var qrcode: String,
    var shop_coupon: Any,
    var short_url: String,
    var url: String
)
