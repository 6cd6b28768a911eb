/*
 * Combines five nullable LocalLifeSecItemEntity parts with a money string, a list of nearby
 * entities and an isCheck int starting at 0.
 */
package com.app.mall.entity

class LocalLifeSecEntity {
    var seckillShopDealInfoVO: LocalLifeSecItemEntity? = null
    var shopInfo: LocalLifeSecItemEntity? = null
    var couponInfo: LocalLifeSecItemEntity? = null
    var dealBaseInfo: LocalLifeSecItemEntity? = null
    var apiCouponInfoVO: LocalLifeSecItemEntity? = null
    var money: String? = null
    var youHuiData:MutableList<LocalLifeNearbyEntity>? = null
    //是否点击
    var isCheck:Int = 0
}
