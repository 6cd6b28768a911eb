/*
 * Holds one local-life item as mutable properties that start as null or zero, so any left unset
 * keep those values. As a SimpleBannerInfo it can be placed in an XBanner. It nests
 * LocalLifeCapsuleEntity both as a list and as the single box.
 */
package com.app.mall.entity

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class LocalLifeEntity : SimpleBannerInfo() {

    var skipPlate: String? = null

    var id: String? = null

    var title: String? = null

    var img: String? = null

    var sort: Int = 0

    var type: String? = null

    var startTime: Long = 0

    var endTime: Long = 0

    var data: String? = null

    var list: ArrayList<LocalLifeCapsuleEntity>? = null


    var showId: String? = null
    /**
     * Always returns null, so no banner URL is taken from img or any other field.
     */
    override fun getXBannerUrl(): Any? {
        return null
    }

    var createTime: String? = null

    var name: String? = null

    var box: LocalLifeCapsuleEntity? = null

    var subhead: String? = null

    var recommend_reasons: HashMap<String, List<String>>? = null

    var sale_tags: HashMap<String, List<String>>? = null

    var food_promotion_price: String? = null

    var food_title: String? = null

    var food_pic: String? = null

    var delivery_fee: String? = null

    var delivery_min_price: String? = null

    var delivery_type: String? = null

    var order_lead_time: String? = null
    var original_delivery_fee: String? = null

    var user_rating: String? = null
}
