/*
 * An immutable service rating; its score is stored as a String rather than a number.
 */
package com.frame.common.entity

data class ServiceScore(
    val level: Int,
    val score: String,
    val text: String
)
