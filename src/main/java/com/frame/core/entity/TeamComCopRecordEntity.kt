package com.frame.core.entity

//团队电子券使用记录

data class TeamComCopRecordEntity(
    //优惠券任务ID
    var couponTaskId: String? = null,
    //使用状态
    var isUse: Int = 0,
    //订单ID
    var orderId: String? = null,
    //订单金额
    var orderMoney: String? = null,
    //订单编号
    var orderSn: String? = null,
    //使用时的团队等级
    var useTeamLvl: Int? = null,
    //使用时间
    var useTime: String? = null,
    //获取时间
    var userGetTime: String? = null,
    //用户ID
    var userId: String? = null,
    //用户名称
    var userName: String? = null,
    //用户等级名称
    var userTeamLvlName: String? = null
)
