package com.app.mine.entity

/**
 * 红包记录实体
 */
data class OrderRedEvpRecordActEntity(
        val accountMoney: Int,
        val createTime: String,
        val getTimes: Int,
        val goldMoney: Int,
        val id: String,
        val mobile: String,
        val orderTaskId: String,
        val serviceTime: String,
        val serviceTimeLong: Long,
        val taskName: String,
        val totalTimes: Int,
        val unclaimedTimes: Int,
        val updateTime: String,
        val userId: String,
        val userTimes: Int
)
