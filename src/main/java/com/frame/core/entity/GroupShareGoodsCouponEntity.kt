package com.frame.core.entity

/**
 * Coupon summary nested inside a shared goods item; every field is optional text.
 */
class GroupShareGoodsCouponEntity {

    /**
     * id : 1
     * name : 测试
     * couponMoney : 每天
     * platform : 天猫
     */
    var id: String? = null
    var name: String? = null
    var couponMoney: String? = null
    var platform: String? = null
    var couponName: String? = null


}
