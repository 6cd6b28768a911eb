package com.frame.common.entity

//优惠券
class UserCopItemEntity {
    /**
     * Most fields are nullable and stay null when the server omits them; the non-null ones fall
     * back to their defaults.
     */
    var id: Long? = null//优惠券id",
    var couponTaskId: Long = 0//优惠券任务id",
    var userId: String? = null//用户id",
    var createTime: String? = null//创建时间",
    var updateTime: String? = null//修改时间",
    var title: String? = null//优惠券标题",
    var beginTime: String? = null//开始时间",
    var endTime: String? = null//结束时间",
    var backMoney: Int? = null//返现金额",
    var useCondition: String? = null//使用条件",
    var type: Int? = null//优惠券类型",
    var status: Int? = null//优惠券状态",
    var userMax: String? = null//限制用户ID",
    var serviceTime: String? = null//服务时间",
    var serviceTimeLong: Long? = null//服务时间",
    var orderId: String? = null//订单id",
    var orderSn: String? = null//订单编号",
    var useTime: String? = null//券使用时间",
    var userSettleMoney: Int? = null//用户结算金额",
    var couponNum: String? = null//领券数量",

    //用户领取
    var viewNum: String? = null//后台发放数量",
    var userUseNum: String? = null//立即领取次数",
    var userName: String? = null//最新中奖用户",

    var name: String? = null//优惠券名称",
    var useBeginTime: String? = null//使用开始时间",
    var useEndTime: String? = null//使用结束时间",
    var useScopeType: Int? =
        null//使用范围类型",
    var userGetNum: Int = 0//用户领取限制次数",

    var todayViewNum: Int? = null//今日发放",
    var todayUserUseNum: Int? = null//今日使用",
    var todayUserGetNum: Int? = null//今日领取",

    var payPassword: String? = null//支付密码",
    /**
     * Defaults to zero rather than null, so a missing value reads as no cashback.
     */
    var totalMoney: Int = 0//总返现金额",

    var tid: String? = null//UUID",
    /**
     * Kept as text with a "0" default, so callers must parse it before doing arithmetic.
     */
    var couponMoney: String = "0"//优惠券金额",
    var isUse: Int= 0//已使用次数",
    /**
     * Defaults to 2 when the server sends no order source.
     */
    var lastSource: Int = 2//最近一条订单来源",
    var tname: String? = null//来源名字",
    var sourceName: String? = null// 平台中文",
    var lastSourceName: String? = null// 平台中文",
    var taskName: String? = null//任务标题",
    var couponName: String? = null//优惠券名称
    var saleMoney: String? = null//销售单价",
    var platform: String? = null//平台中文",
    /**
     * Both confirmation flags default to true, so payment password and dialog apply unless the
     * server turns them off.
     */
    var needPay: Boolean = true//是否使用支付密码",
    var needDialogConfirm: Boolean = true//是否弹窗确认去支付",
    var isEdit: Boolean= false//是否编辑状态",
}
