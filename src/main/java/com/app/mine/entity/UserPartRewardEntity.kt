/*
 * Describes one reward entry with its name, content, condition, statuses, values and display
 * styling, each held as a read-only String.
 */
package com.app.mine.entity

data class UserPartRewardEntity(
    val lowerRewardValue: String,
    val rewardBgPic: String,
    val rewardCondition: String,
    val rewardContent: String,
    val rewardName: String,
    val rewardRankStatus: String,
    val rewardStatus: String,
    val rewardValue: String,
    val rewardBgColor: String,
    val twoLowerRewardValue: String
)
