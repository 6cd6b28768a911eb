/*
 * Carries one record as read-only values: timestamps kept as strings, counters and money amounts
 * as integers, and three list fields left untyped.
 */
package com.frame.common.entity

/**
 * Every property is a non-null val with no default, so each value must be supplied when the record
 * is built. The data class derives equality and copy from all properties. Callers must cast
 * newList, orderList and settleList before use, and serviceTime also comes as a Long in
 * serviceTimeLong.
 */
data class InviteLachineRecordEntity(
    val beginTime: String,
    val bindMobile: Int,
    val bindRelation: Int,
    val bindWx: Int,
    val createTime: String,
    val endTime: String,
    val id: String,
    val img: String,
    val imgColour: String,
    val inviterMoneySum: Int,
    val inviterNum: Int,
    val modeType: Int,
    val modeTypeName: String,
    val name: String,
    val newList: Any,
    val newOrder: Int,
    val newOrderCondition: Int,
    val newOrderConditionMoney: Int,
    val newOrderMoney: Int,
    val newReg: Int,
    val newRegMoney: Int,
    val newSettle: Int,
    val newSettleCondition: Int,
    val newSettleConditionMoney: Int,
    val newSettleMoney: Int,
    val newcomerMoneySum: Int,
    val newcomerNum: Int,
    val orderList: Any,
    val rankingOnOff: Int,
    val serviceTime: String,
    val serviceTimeLong: Long,
    val settleList: Any,
    val status: Int,
    val taskDesc: String,
    val totalMoney: Int,
    val updateTime: String
)
