/*
 * Income and withdrawal totals with their records.
 */
package com.app.group.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GroupRedPacketResEntity : Serializable {

    /**
     * Gson maps JSON key in here, a reserved Kotlin word.
     */
    @SerializedName("in")
    var inMoney: String? = null//  收入总额
    var list: List<GroupRedPacketEntity>? = null//拼团流水记录
    var out: String? = null//提现总额
}
