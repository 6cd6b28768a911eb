/*
 * Holds one row of order and reward data as a data class, mixing per-order fields with totals,
 * counts and amounts over a date range.
 */
package com.app.mine.entity

import java.io.Serializable

/**
 * Implements Serializable, so Java serialization can write it; every property here is a String or
 * Int, both of which serialize.
 */
data class UserPartDataAnlyListEntity(
    var id: String,
    var orderId: String,
    var orderSn: String,
    var orderNickName: String,
    var settleLeadReward: Int,
    var disableTime: String,
    var orderSettleTime: String,
    var leadReward: Int,
    var settleReward: Int,
    var updateTime: String,
    var nickName: String,
    var settleTime: String,
    val backReward: Int,
    val orderNum: Int,
    var date: String,
    var beginDate: String,
    var endDate: String,
    val money: Int,
    val lowerOrderNum: Int,
    val twoLowerOrderNum: Int,
    val totalReward: Int,
    val disableSettleReward: Int,
    val reward: Int,
    val settleMoney: Int
) : Serializable
