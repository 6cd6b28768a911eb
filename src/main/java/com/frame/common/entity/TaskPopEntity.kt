/*
 * Holds one record with nested task objects, timestamps, a weight and display fields such as size,
 * colour, images and a link. Every property is nullable and defaults to null, so an instance can
 * be built with no arguments and filled in field by field.
 */
package com.frame.common.entity

/**
 * Only taskId is a val, so it cannot change after construction.
 */
data class TaskPopEntity(
        var createTime: String? = null,
        var goldChipTask: TaskEntity? = null,
        var pangolin: TaskGoldChipEntity? = null,
        var id: String? = null,
        var papawName: String? = null,
        var serviceTime: String? = null,
        var serviceTimeLong: Long? = null,
        var task: TaskEntity? = null,
        val taskId: Int? = null,
        var taskType: Int? = null, //任务类型
        var updateTime: String? = null,
        var weight: Int? = null,
        var androidHigh: String? = null, //高
        var androidHurl: String? = null,
        var androidWide: String? = null,
        var androidLink: String? = null, //跳转地址

        var colour: String? = null, // 颜色
        var img: String? = null,
       var partyImg: String? = null,
       var title: String? = null,

    //跳转类型
    var androidLinkType : String? = null
        )
