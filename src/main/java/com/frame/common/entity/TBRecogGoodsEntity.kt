/*
 * Immutable value holder for one goods record, with most fields as strings, sales as an Int and
 * seller_nick left untyped.
 */
package com.frame.common.entity

data class TBRecogGoodsEntity(
    val area: String,
    val cid: String,
    val detail_url: String,
    val is_tmall: String,
    val num_iid: String,
    val pic_url: String,
    val post_fee: String,
    val price: String,
    val promotion_price: String,
    val sales: Int,
    val sample_id: String,
    val seller_nick: Any,
    val title: String
)
