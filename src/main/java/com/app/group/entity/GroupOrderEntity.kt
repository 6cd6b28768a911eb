/*
 * Holds one order as read from JSON through Gson, with order, payment, address, delivery and
 * result fields that are nearly all nullable strings or boxed ints. Two flags kept in private
 * fields, isCoupon and isNeed, are reached through Java-style getter and setter methods rather
 * than Kotlin properties.
 */
package com.app.group.entity

import com.frame.core.entity.GroupUserIconListEntity
import com.frame.core.entity.TeamCopItemEntity
import com.google.gson.annotations.SerializedName

/**
 * 拼团订单
 */

class GroupOrderEntity {

    var payNo: String? = null
    var orderSn: String? = null
    var noncestr: String? = null
    var createTime: String? = null
    var partnerid: String? = null
    var orderPayTime: String? = null
    var prepayid: String? = null
    var redMoney: String? = null
    var aliPay: String? = null
    var price: String? = null
    var expressId: String? = null
    var poolSn: String? = null
    var buyMoney: String? = null
    var backTime: String? = null
    var area: String? = null
    var address: String? = null
    var appid: String? = null
    var province: String? = null
    var userNum: Int = 0
    var userId: String? = null
    var realPayMoney: String? = null
    var poolName: String? = null
    var timestamp: String? = null
    var status: Int? = 0
    var sendCodeName: String? = null
    var total: Int = 0
    var payType: Int? = 0
    var mobile: String? = null
    var bannerImgs: String? = null
    var id: String? = null
    var remark: String? = null
    var payMoney: String? = null
    var beginBackTime: String? = null
    var sendType: Int? = 0
    var sendStatus: Int? = 0
    var cancleTime: String? = null
    var code: String? = null
    var serviceTime: String? = null
    var city: String? = null
    var sign: String? = null
    var name: String? = null
    var sendNo: String? = null
    var win: Int = 0
    var issueNum: Int = 0
    var modelName: String? = null
    /**
     * The JSON key is package, a Kotlin keyword, so the property is named packages and this
     * annotation maps it back to that key.
     */
    @SerializedName("package")
    var packages: String? = null
    var county: String? = null
    var sendTime: String? = null
    var noWinIsCoupon: String? = null

    /**
     * Defaults to the string "1" rather than null, but setCoupon accepts null, so callers of
     * isCoupon still need a null check.
     */
    private var isCoupon:String? = "1"
    fun isCoupon(): String? {
        return isCoupon
    }
    fun setCoupon(isCouponTask:String?) {
        isCoupon = isCouponTask
    }
    private var isNeed = 0
    fun isNeed(): Int {
        return isNeed
    }

    fun setNeed(need: Int) {
        isNeed = need
    }

    var couponTask: TeamCopItemEntity?=null
    var noWinCouponTask: TeamCopItemEntity?=null

    /**
     * Begins as an empty mutable list, so callers can add to it without creating one first, though
     * it can still be set to null.
     */
    var iconList: MutableList<GroupUserIconListEntity>? = mutableListOf()
    var orderStatus: Int? = 0

}
