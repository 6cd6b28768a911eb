/*
 * Immutable value class pairing a title and link with an image and timestamps; service time is
 * held both as a String and as a Long.
 */
package com.app.mall.entity

data class SearchRankEntity(
    val createTime: String,
    val description: String,
    val id: Int,
    val img: String,
    val link: String,
    val mark: Int,
    val serviceTime: String,
    val serviceTimeLong: Long,
    val sort: Int,
    val title: String,
    val updateTime: String
)
