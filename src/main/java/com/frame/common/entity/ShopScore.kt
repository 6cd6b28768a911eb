/*
 * An immutable shop rating with the same level, score and text shape as the others.
 */
package com.frame.common.entity

data class ShopScore(
    val level: Int,
    val score: String,
    val text: String
)
