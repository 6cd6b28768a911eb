/*
 * Immutable, Serializable record of integer amounts and an order count for one nickName.
 */
package com.app.mine.entity

import java.io.Serializable

data class UserPartDataAnlyEntity(
    val backMoney: Int,
    val money: Int,
    val orderNum: Int,
    val totalMoney: Int,
    val nickName: String,
    val reward: Int,
    val settleMoney: Int
):Serializable
