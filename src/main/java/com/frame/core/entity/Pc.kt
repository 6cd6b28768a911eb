/*
 * All fields are non-null, and shop_coupon is typed Any, so callers must cast it.
 */
package com.frame.core.entity

data class Pc(
    var code: String,
    var cps_short: String,
    var dm_url: String,
    var original_link: String,
    var qrcode: String,
    var shop_coupon: Any,
    var short_url: String,
    var url: String
)
