/*
 * One account change record: before and after balances, changed amount, order and codes.
 */
package com.app.group.entity

import java.io.Serializable

class GroupRedPacketEntity : Serializable {
    var afterAccount: String? = null
    var beforeAccount: String? = null
    var changeMoney: String? = null
    var code: String? = null
    var createTime: String? = null
    var userId: String? = null
    var desc: String? = null
    var orderId: String? = null//订单号
    var poolChangeCode: String? = null//拼团流水编号
    var remark: String? = null//说明
    /**
     * Defaults to 0, outside the listed types 1 to 3.
     */
    var changeType: Int? = 0//-流水类型(1收入：2提现;3支出)
}
