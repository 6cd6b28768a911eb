/*
 * Immutable integer reward and commission totals; its name hides Kotlin's Map type within this
 * package.
 */
package com.app.mine.entity

data class Map(
    val reward: Int,
    val teamComission: Int,
    val userComission: Int,
    val settleCommission: Int,
    val comission: Int
)
