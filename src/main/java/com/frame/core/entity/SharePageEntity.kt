/*
 * Describes one share page entry, nested into a tree through sharerChildList, with a mutable
 * isSelected flag.
 */
package com.frame.core.entity

data class SharePageEntity(
    val createTime: Any,
    val id: Int,
    val name: String,
    val serviceTime: String,
    val serviceTimeLong: Long,
    val sharerTypeId: Int,
    val showName: String,
    val skipPlate: String,
    val sort: Int,
    val status: Int,
    val updateTime: Any,
    var isSelected:Boolean,
    val sharerChildList: List<SharePageEntity>
)
