package com.app.mine.entity

/**
 * Every property is non-null and has no default, so each value must be supplied when an instance
 * is built. Balances and changeMoney are Int, while serviceTimeLong is Long.
 */
data class CoinRecordEntity(
    val afterAccount: Int,//账变后余额
    val beforeAccount: Int,//账变前余额
    val changeMoney: Int,//变动金额
    val changeType: Int,//类型
    val createTime: String,//创建时间
    val goldChangeCode: String,
    val goldChangeCodeName: String,
    val id: String,//id
    val orderId: String,//订单Id
    val pastStatus: Int,//过期状态
    val pastTime: String,//过期时间
    val remark: String,//备注
    val serviceTime: String,//服务时间
    val serviceTimeLong: Long,//服务开始时间
    val sourceId: String,//关联id
    val sourceName: String,//关联名称
    val teamName: String,//组队名称
    val teamTypeName: String,//组队类型
    val updateTime: String,//更新时间
    val userId: String,//userId
)
