/*
 * Carries one rule tip record: title, content, two regulation status and content pairs, and
 * timestamps.
 */
package com.frame.core.entity

/**
 * All fields default to null, so every reader must handle absent values.
 */
data class RuleTipEntity(
    var content: String? = null,
    var createTime: String? = null,
    var id: Int? = null,
    var serviceTime: String? = null,
    var serviceTimeLong: Long? = null,
    var title: String? = null,
    var titleType: String? = null,
    var pddRegulationContent: String? = null,
    var pddRegulationStatus: String? = null,
    var tbRegulationStatus: String? = null,
    var tbRegulationContent: String? = null,
    var desc: String? = null,
    var updateTime: String? = null
)
