/*
 * Mutable holder of a meal's time windows, money amounts and display settings, all kept as
 * strings. Its two computed flags read the shared BaseInfo singleton on every access, so their
 * results follow the global system and user info, and both return false while sysInfo is unset.
 */
package com.frame.common.entity

import com.frame.core.entity.BaseInfo
import com.frame.core.utils.DateUtils

//红包套餐
class UserMealEntity {
    var id: String? = null

    //ID
    var orderBeginTime: String? = null

    //下单开始时间
    var orderEndTime: String? = null

    //下单结束时间
    var precent: String? = null

    //佣金折扣
    var shareBeginTime: String? = null

    //回购开始时间
    var shareEndTime: String? = null

    //回购结束时间
    var otherBeginTime: String? = null

    //--未下单开始时间
    var otherEndTime: String? = null

    //--未下单结束时间
    var couponBeginTime: String? = null

    //优惠券开始时间
    var couponEndTime: String? = null

    //优惠券结束时间
    var serviceTime: String? = null

    //服务时间
    var serviceTimeLong: String? = null

    //服务时间用户转成long类型
    var userId: String? = null

    //用户
    var couponTaskId: String? = null

    //优惠券TaskID
    var couponMoney: String? = null

    //优惠券金额
    var settleCouponMoney: String? = null

    //结算优惠券金额
    var useCondition: String? = null

    //使用条件
    var createTime: String? = null

    //添加时间
    var updateTime: String? = null

    //修改时间
    var orderCommission: String? = null

    //下单个人获得的预估佣金金额
    var shareMoney: String? = null //回购佣金金额
    var riskStatus: String? = "0"//风控
    var showStatus: String = "1"//商品详情图片控制
    var goodsDetailStatus: String = "1"//商品详情图片控制
    var showImg: String? = ""
    var goodsDetailImg: String? = ""
    var showStr: String? = ""
    /**
     * True only while the order window is still open: the end date, taken at its last second, must
     * not be earlier than the server time.
     */
    val isShowInfoRate: Boolean
        get() {
            if (orderEndTime.isNullOrEmpty()) {
                return false
            }
            if (BaseInfo.getInstance().sysInfo == null) {
                return false
            }
            val endTime = DateUtils.getMillTime(orderEndTime + " 23:59:59")
            var curTime:Long = 0L
            try {
                // A null or non-numeric serviceTimeLong such as "abc" gives null from
                // toLongOrNull, so the device clock is used instead.
                curTime = serviceTimeLong?.toLongOrNull() ?: System.currentTimeMillis()
            } catch (e: Exception) {
                e.printStackTrace()
                curTime = System.currentTimeMillis()
            }
            return endTime >= curTime;
        }
    val isShowRate: Boolean
        get() {
            if (BaseInfo.getInstance().sysInfo == null) {
                return false
            }
            val userInfo = BaseInfo.getInstance().userInfo
            // A user whose isRisk is 2 always sees the rate; other users see it only when
            // riskStatus is "1", so the default "0" hides it.
            return if (userInfo.isRisk != 2) {
                riskStatus == "1"
            }else{
                true
            }
        }
}
