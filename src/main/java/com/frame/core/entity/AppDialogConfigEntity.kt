/*
 * Holds one dialog configuration record as a mutable, Java-serializable data class with no logic
 * of its own.
 */
package com.frame.core.entity

import java.io.Serializable

/**
 * Every property is non-null and has no default, so all 31 values are needed to construct it.
 * Serializing it fails if anything held in list or the Any-typed properties is not itself
 * Serializable.
 */
data class AppDialogConfigEntity(
    var content: String,
    var createTime: String,
    var genders: String,
    var id: String,
    var img: String,
    var list: List<Any>,
    var lvlIds: String,
    var operateUser: Any,
    var operateUserId: Int,
    var orderDay: Int,
    var popBeginDate: String,
    var popEndDate: String,
    var popNum: Int,
    var popType: Int,
    var popWeight: Int,
    var positionType: Int,
    var positions: Int,
    var publishTime: Any,
    var sendType: Int,
    var serviceTime: String,
    var serviceTimeLong: Long,
    var skipPlate: String,
    var link: String,
    var skipType: String,
    var starIds: String,
    var status: Int,
    var title: String,
    var type: Int,
    var updateTime: String,
    var userId: Any,
    var userIds: String
) : Serializable
