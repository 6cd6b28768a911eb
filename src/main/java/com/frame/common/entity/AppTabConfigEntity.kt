/*
 * Data class holding one tab's configuration; every property has a default, so Kotlin also
 * generates a no-argument constructor, and equality compares all fields.
 */
package com.frame.common.entity

data class AppTabConfigEntity(
    var bgColor: String? = null,
    var color: String? = null,
    var createTime: String? = null,
    var icon: String? = null,
    var id: Int = 0,
    var indexIcon: String? = null,
    var isShow: Int = 0,
    var name: String? = null,
    var serviceTime: String? = null,
    var serviceTimeLong: Long = 0L,
    var sort: Int = 0,
    var turnUrl: String? = null,
    var updateTime: String? = null,
    var status: String = "1"
)
