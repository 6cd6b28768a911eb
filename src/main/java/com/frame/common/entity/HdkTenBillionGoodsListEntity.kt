/*
 * Holds one goods record as immutable values; prices, coupon amounts, times and counts are raw
 * strings, so callers must parse them before doing arithmetic or comparisons.
 */
package com.frame.common.entity

/**
 * Equality, hashCode and copy cover all 24 properties; every property is non-null, and
 * activity_tag is the only list.
 */
data class HdkTenBillionGoodsListEntity(
    val activity_tag: List<String>,
    val brand_pic: String,
    val commission_rate: String,
    val coupon_info: String,
    val couponendtime: String,
    val couponmoney: String,
    val couponstarttime: String,
    val couponstartuse: String,
    val coupontotal: String,
    val couponurl: String,
    val currentcoupontotal: String,
    val images: String,
    val item_id: String,
    val itemdesc: String,
    val itemendprice: String,
    val itempic: String,
    val itemreserveprice: String,
    val itemsale: String,
    val itemshorttitle: String,
    val itemtitle: String,
    val pic_url: String,
    val product_id: String,
    val subsidy_money: String,
    val user_type: String
)
