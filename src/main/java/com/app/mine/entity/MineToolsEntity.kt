/*
 * Tool entry whose code string alone decides the three flags below, each by exact, case-sensitive
 * comparison.
 */
package com.app.mine.entity

class MineToolsEntity(
    var name: String? = null,
    var icon: Int = 0,
    var type: Int = 0, var code: String? = null
) {
    val isTaskCenter: Boolean
        get() = "taskCenter" == code // 任务中心
    val isOrderRed: Boolean
        get() = "orderRed" == code // 订单红包
    val isCoupon: Boolean
        get() = "coupon" == code // 优惠券

}
