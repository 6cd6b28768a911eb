/*
 * Describes one ad item with image, text, size and link fields, plus a ToActivityEntity target.
 * Two helpers read linkType to decide whether the item opens a bottom popup or a center popup.
 */
package com.frame.common.entity

import com.frame.core.entity.ToActivityEntity

class GoodsDetailDataItemAdBean {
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
    var linkUrl: String? = null
    var linkType: String? = null //2底部弹窗 3中间弹窗
    var wide: String? = null
    var high: String? = null
    var margin: String? = null
    var url: ToActivityEntity? = null

    /**
     * A null linkType, or any value other than "2", gives false.
     */
    fun getBottomPopupType(): Boolean {
        return "2" == linkType
    }

    /**
     * This check and getBottomPopupType cannot both be true, because linkType holds only one
     * value.
     */
    fun getCenterPopupType(): Boolean {
        return "3" == linkType
    }
}
