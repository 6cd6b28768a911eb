/*
 * Immutable value with an integer level, a score string and display text.
 */
package com.frame.common.entity

data class LogisticsScore(val level: Int, val score: String, val text: String)
