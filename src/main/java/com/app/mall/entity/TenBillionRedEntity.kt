package com.app.mall.entity

class TenBillionRedEntity {
    var id: Long = 0 //红包ID
    var title: String? = null //标题
    var subsidyActivityId: String? = null //活动id
    var startTime: String? = null //开始时间
    var endTime: String? = null //结束时间
    var redMoney: String? = null //红包金额
    /**
     * Starts at 1, so a red packet pops up unless the server says otherwise.
     */
    var isPop = 1 //是否需要弹出
    var subsidyType = 1 //1:首页显示，2:直采大厅显示，3:首页直采大厅均显示
}
