/*
 * An immutable product rating that holds a level, a score kept as text, and a label.
 */
package com.frame.common.entity

data class ProductScore(
    val level: Int,
    val score: String,
    val text: String
)
