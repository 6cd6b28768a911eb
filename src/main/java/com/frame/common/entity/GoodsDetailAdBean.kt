/*
 * Holds one ad record as mutable properties: text fields default to null, and sort, startTime and
 * endTime default to zero.
 */
package com.frame.common.entity

class GoodsDetailAdBean {

    var createTime: String? = null
    var data: String? = null
    var endTime: Long = 0
    var id: String? = null
    var img: String? = null
    var name: String? = null
    var showId: String? = null
    var skipPlate: String? = null
    var sort: Int = 0
    var startTime: Long = 0
    var subhead: String? = null
    var title: String? = null
    var type: String? = null
}
