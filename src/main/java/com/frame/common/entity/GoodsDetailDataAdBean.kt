/*
 * Holds one ad section for a goods detail page. It carries display timing, padding and margin
 * strings, a two-level list of item beans, and an optional nested section of the same type in box.
 */
package com.frame.common.entity

class GoodsDetailDataAdBean {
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
    /**
     * Both times default to 0 when the source sets no value.
     */
    var startTime: Long = 0L
    var endTime: Long = 0L
    var paddingTop: String? = null
    var paddingBottom: String? = null
    var paddingLeft: String? = null
    var paddingRight: String? = null
    var margin: String? = null
    /**
     * The list is two levels deep, so each inner list is its own group of items.
     * GoodsDetailDataNewAdBean keeps its items in one flat list instead.
     */
    var list: MutableList<MutableList<GoodsDetailDataItemAdBean>>? = null
    var box: GoodsDetailDataAdBean? = null

}
