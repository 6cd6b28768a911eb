/*
 * Holds one order record as mutable fields, mostly nullable, with money amounts and timestamps
 * kept as strings and a few counters and flags kept as numbers. The class implements Serializable
 * so an instance can be written with Java serialization, which means every field type added here
 * must also be serializable. The nested param class extends RequestParams and carries the order
 * query filters and paging values, and each of them stays null until the caller sets it.
 */
package com.app.mine.entity

import com.frame.core.entity.RequestParams
import java.io.Serializable

class OrderEntity : Serializable {

    var shopId: String? = null
    var pltType: String? = null
    var pltTypeName: String? = null
    var userId: String? = null
    var nickName: String? = null
    var lvlIcon: String? = null
    var goodsId: String? = null
    var goodsName: String? = null
    var orderType: String? = null
    var orderStatus: String? = null
    var payMoney: String? = null
    var icon: String? = null
    var commission: String? = null
    var precent: String? = null
    var orderCreateTime: String? = null
    var orderPlayTime: String? = null
    var orderSettleTime: String? = null
    var status: String? = null
    var userCommission: String? = null
    var serviceTimeLong: Long = 0
    /**
     * Unlike the commission fields around it, this one is non-null and starts at "0", so readers
     * need no null check.
     */
    var userOwnerCommission: String = "0"
    var userOwnerPrecent: String? = "0" // 会员比例
    var userRealCommission: String? = "0"


    var comType: Int = 0
    var couponMoney: Int = 0
    var groupTaskMoney: Int = 0
    var id: String? = null
    var itemIcon : String? = null
    var itemUrl : String? = null
    var mealCommission : String? = null
    var delayDate: String? = null
    var delayDay: Int = 0
    var isComPriceOrder : Int? = null //是否是比价订单订单类型：1-常规，2-比价
    var isSpanded : Boolean = false //收缩状态为FALSE 其他展开状态

    var orderNum :String? = null
    var orderSn: String? = null
    var punishStatus: String? = null
    var settleType: Int = 0//1.手工，2.系统
    var settleP: Int = 0//发车比例(settleType=2(系统)才请求发车比例)
    var settleTime: String? = null//发车时间
    var settlePrecent: Int = 0//客户佣金比例
    var statusDesc: String? = null
    var orderStatusDesc: String? = null

    /**
     * Every filter here is a String, including pageIndex and pageSize, so numeric values must be
     * converted to text before they are set.
     */
    class param : RequestParams() {

        var isValid : String? = null
        var orderStatus: String? = null
        var status: String? = null
        var orderSn: String? = null
        var createTimeBegin: String? = null
        var createTimeEnd: String? = null
        var pltType: String? = null
        var pageIndex: String? = null
        var pageSize: String? = null
        var id: String? = null
        var tag: String? = null
    }
}
