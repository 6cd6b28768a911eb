/*
 * Immutable record of one account change. It holds the values before and after, the changed
 * amount, the fee, the type codes and the service time as both a string and a long.
 */
package com.app.mine.entity

data class ArresDetEntity(
    val afterAccount: Int,
    val beforeAccount: Int,
    val changeCode: String,
    val changeCodeName: String,
    val changeMoney: Int,
    val changeType: Int,
    val createTime: String,
    val feeMoney: Int,
    val id: Long,
    val orderId: String?,
    val orderSunSn: String?,
    val reckon: Int,
    val remark: String,
    val serviceTime: String,
    val serviceTimeLong: Long,
    val pltType: String?,
    val updateTime: String,
    val userId: String
){
}
