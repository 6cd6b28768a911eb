/*
 * Holds one goods record whose snake_case fields match the payload keys. Most fields are nullable
 * strings, and the counts and ids are nullable numbers. buidNeededParm builds a reduced copy that
 * keeps seven fields and leaves all others null.
 */
package com.frame.common.entity

class DYGoodsDetEntity {
    var commission_rate: String? = null
    var coupon: String? = null
    var commission_amount: String? = null
    var item_id: String? = null
    var item_title: String? = null
    var item_sign: String? = null
    var activity_info: String? = null
    var item_volume: Int? = null
    var item_platform: Int? = null
    var item_url: String? = null
    var seller_id: Int? = null
    var seller_name: String? = null
    var in_stock: Boolean? = null
    var coupon_price: String? = null
    var item_price: String? = null
    var coupon_quota: String? = null
    var item_picture: String? = null
    var item_final_price: String? = null
    var item_small_pictures: List<String>? = null
    var category: Int? = null
    var coupon_start_time: String? = null
    var coupon_end_time: String? = null
    /**
     * Typed as Any, so its structure is not fixed here and readers must check and cast it.
     */
    var extra_info: Any? = null

    // Copies only the fields needed downstream into a fresh entity
    fun buidNeededParm(): DYGoodsDetEntity {
        // Coupon dates, stock, seller and the small pictures list stay null in the copy, so code
        // that receives it cannot rely on them.
        val detEntity = DYGoodsDetEntity()
        detEntity.item_picture = item_picture
        detEntity.item_id = item_id
        detEntity.commission_amount = commission_amount
        detEntity.item_price = item_price
        detEntity.coupon_price = coupon_price
        detEntity.item_final_price = item_final_price
        detEntity.item_title = item_title
        return detEntity
    }
}
