/*
 * Holds one goods listing; all seventeen properties are non-null read-only Strings, so prices,
 * sales and rates reach callers as text.
 */
package com.frame.common.entity

/**
 * No defaults: every value must be supplied at construction.
 */
data class DYGoodsListEntity(
        val cate_id: String,
        val coupon_price: String,
        val dymoney: String,
        val dyrates: String,
        val cate_name: String,
        val detail_url: String,
        val item_pic: String,
        val itemid: String,
        val itemtitle: String,
        val max_price: String,
        val month_sales: String,
        val price: String,
        val sales: String,
        val end_price: String,
        val shop_id: String,
        val shop_name: String,
        val shop_score: String
)
