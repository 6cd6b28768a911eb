/*
 * Holds one coupon record as mutable fields, mostly nullable. The non-null fields carry defaults:
 * totalMoney, userGetNum and isUse start at 0, couponMoney at "0", and needPay and
 * needDialogConfirm at true. Readers of those fields need no null checks.
 */
package com.frame.common.entity

class CashCouponMyEntity {
    var id: Long? = null
    var couponTaskId: String? = null
    var name: String? = null
    var totalMoney: Int = 0
    var userGetNum: Int = 0
    var userUseNum: String? = null
    var viewNum: String? = null
    var userId: String? = null
    var userName: String? = null
    var status: String? = null
    var couponNum: String? = null
    var beginTime: String? = null
    var endTime: String? = null
    var type: Int? = null
    var backMoney: String? = null
    var taskName: String? = null
    var todayViewNum: Int? = null
    var todayUserGetNum: Int? = null
    var orderId: String? = null
    var isUse: Int = 0
    var useCondition: String? = null
    var useBeginTime: String? = null
    var useEndTime: String? = null
    var useTime: String? = null
    var useScopeType: Int? = null
    var tid: String? = null
    var tname: String? = null
    var updateTime: String? = null
    var createTime: String? = null
    var payPassword: String? = null
    var userMax: String? = null
    var userSettleMoney: Int? = null
    var serviceTime: String? = null
    /**
     * The service time appears twice, as a nullable string in serviceTime and as a nullable Long
     * here. Nothing in this class keeps the two in step.
     */
    var serviceTimeLong: Long? = null
    var couponMoney: String = "0"
    var needPay: Boolean = true
    //属性设置需要弹框提示
    var needDialogConfirm: Boolean = true
}
