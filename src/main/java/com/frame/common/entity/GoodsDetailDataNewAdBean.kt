/*
 * Has the same section fields as GoodsDetailDataAdBean, but its items sit in one flat list rather
 * than a list of lists. Its box field nests another section of this flat type.
 */
package com.frame.common.entity

class GoodsDetailDataNewAdBean {
    var createTime: String? = null
    var id: String? = null
    var sort: Int = 0
    var name: String? = null
    var img: String? = null
    var type: String? = null
    var skipPlate: String? = null
    var showId: String? = null
    var data: String? = null
    var title: String? = null
    var subhead: String? = null
    var startTime: Long = 0L
    var endTime: Long = 0L
    var paddingTop: String? = null
    var paddingBottom: String? = null
    var paddingLeft: String? = null
    var paddingRight: String? = null
    var margin: String? = null
    var list: MutableList<GoodsDetailDataItemAdBean>? = null
    /**
     * Sections can chain through box, and nothing here limits how deep they go.
     */
    var box: GoodsDetailDataNewAdBean? = null
}
