/*
 * Holds one record with buyer, seller, failType, a nested coupon sale record, payment and refund
 * fields; as a data class, its equality, hashing, copy and toString use every constructor
 * property.
 */
package com.frame.core.entity

/**
 * Only payType, reason and remark are var with defaults, so callers may omit them; the fields
 * typed Any reject null.
 */
data class CashCopFailListItem(
    val buyOrderId: String,
    val buyUserId: Any,
    val buyUserNick: Any,
    val couponSaleRecord: CashCopListItem,
    val couponTaskId: String,
    val failType: String,
    val refundsStatus: String,
    val couponUserId: Int,
    val createTime: String,
    val payMoney: String,
    val refundsTime: String,
    val downTime: Any,
    val downType: Any,
    val fee: Any,
    val id: Int,
    val outTradeNo: String,
    val outRefundNo: String,
    var payType: Int=3,
    val precent: Int,
    var reason: String? = null,
    var remark: String? = null,
    val saleMoney: String?,
    val saleUserId: String,
    val saleUserNick: String?,
    val saleUserIcon: String?,
    val serviceTime: String,
    val serviceTimeLong: Long,
    val status: Int,
    val subMoney: Int,
    val title: String,
    val updateTime: Any,
    val winMoney: Int
)
