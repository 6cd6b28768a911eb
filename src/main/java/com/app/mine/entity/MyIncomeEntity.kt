/*
 * Immutable income result: per-platform rows plus the package's Map totals, not a key-value map.
 */
package com.app.mine.entity

data class MyIncomeEntity(
    val list: List<IncomePlatEntity>,
    val map: Map
)
