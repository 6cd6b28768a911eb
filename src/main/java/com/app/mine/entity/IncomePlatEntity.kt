/*
 * Immutable per-platform income row: purchase count, integer commission and reward for one user.
 */
package com.app.mine.entity

data class IncomePlatEntity(
    val buyNum: String,
    val commission: Int,
    val pltType: String,
    val pltTypeName: String,
    val reward: Int,
    val userId: String
)
