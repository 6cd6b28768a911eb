/*
 * Carries one author's profile, location, fan count, live status and sales figures as a
 * Serializable record, so it can be passed whole between components.
 */
package com.frame.core.entity

import java.io.Serializable

/**
 * Every field except dyGoodsList is required and read-only; dyGoodsList starts as null and can be
 * attached after construction.
 */
data class DYLiveOrginalEntity(
    val author_level: Int,
    val author_name: String,
    val author_openid: String,
    val author_pic: String,
    val average_commission_rate: String,
    val average_gmv: String,
    val city: String,
    val fans_num: Int,
    val gender: String,
    val is_ecom: Boolean,
    val is_live: Boolean,
    val product_category: List<String>,
    val province: String,
    val room_id: String,
    val buyin_id: String,
    var dyGoodsList: DyNewGoodsListEntity?= null
):Serializable
