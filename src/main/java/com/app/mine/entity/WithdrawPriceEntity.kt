/*
 * Data class holding one withdrawal-price record as read-only values, with equals, hashCode and
 * copy generated. lvlName is typed Any, so readers must check or cast it.
 */
package com.app.mine.entity

data class WithdrawPriceEntity(val createTime: String,
                               val fixedCash: String,
                               val id: Int,
                               val lvlId: Int,
                               val lvlName: Any,
                               val restrictType: Int,
                               val serviceTime: String,
                               val serviceTimeLong: Long,
                               val sumMax: Int,
                               val sumMin: Int,
                               val updateTime: String)
