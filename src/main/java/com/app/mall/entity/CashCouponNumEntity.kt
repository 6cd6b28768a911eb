/*
 * Gson model of coupon counts and money totals; the JSON keys "1", "2" and "3" fill goods, shop
 * and plat.
 */
package com.app.mall.entity

import com.google.gson.annotations.SerializedName

class CashCouponNumEntity {
     var total = 0
     var count = 0
     var overDay = 0
    @SerializedName("1")
     var goods = 0
    @SerializedName("2")
     var shop = 0
    @SerializedName("3")
     var plat = 0
     var totalMoney: String? = null
     var saleMoney: String? = null
     var couponMoney: String? = null
     var totalUserMoney: String? = null
     var totalFeeMoney: String? = null

}
