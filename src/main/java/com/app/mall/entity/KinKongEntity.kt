/*
 * Single entry with display strings and an optional list of second-level children.
 */
package com.app.mall.entity

import com.frame.common.entity.KinKongItemEntity

class KinKongEntity {
    var skipPlate: String? = null

    var id: String? = null

    var name: String? = null

    var img: String? = null

    var color: String? = null

    var color1: String? = null

    var subtitle: String? = null

    /**
     * 1 是有二级  0 没有
     */
    var next: String? = null

    /**
     * True only when next is exactly "1"; null or any other value gives false.
     */
    val hasDialog: Boolean
        get() = "1" == next

    var nextKongKimChildList: List<KinKongItemEntity>? = null
}
