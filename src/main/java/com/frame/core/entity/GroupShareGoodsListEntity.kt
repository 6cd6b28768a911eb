/*
 * Holds one shared goods record as mutable properties. Money values are nullable strings, counts
 * are Ints starting at 0, and the fallback coupon is nested as a GroupShareGoodsCouponEntity.
 */
package com.frame.core.entity

class GroupShareGoodsListEntity {

    /**
     * id : 1
     * noWinIsCoupon : 使用优惠券
     * noWinCouponTask : {}
     * orderSn : 583423424913
     * poolName : 芜湖!美味牛肉粉
     * buyMoney : 128
     * total : 5
     * redTotalMoney : 3.13
     * redMoney : 3.13
     */
    var id: Long? = 0
    var noWinIsCoupon: String? = null
    var noWinCouponTask: GroupShareGoodsCouponEntity? = null
    var orderSn: String? = null
    var bannerImgs: String? = null
    var poolName: String? = null
    var buyMoney: String? = null
    var total = 0
    var win = 0
    var redTotalMoney: String? = null
    var redMoney: String? = null
    var price: String? = null


}
