/*
 * Extends RequestListParm with red-envelope order filters, both nullable strings.
 */
package com.app.mine.entity

import com.frame.core.entity.RequestListParm

class OrderRedEvpListParm : RequestListParm() {

    // 任务ID
    var taskId: String? = ""

    // 红包订单类型（1：未领取，2：已领取，3：已过期）
    var timesType: String? = ""

}
