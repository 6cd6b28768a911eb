/*
 * Display item with an image, a navigation target, a sort order and layout strings for margin,
 * border colour and padding.
 */
package com.app.mall.entity

import com.frame.core.entity.ToActivityEntity

class LocalLifeCapsuleEntity {

    var createTime: String? = null
    var id: String? = null
    var name: String? = null
    var img: String? = null
    /**
     * Navigation target held as an object, not a plain URL string.
     */
    var url: ToActivityEntity? = null
    var data: String? = null
    var skipPlate: String? = null
    /**
     * Defaults to 0 when not set.
     */
    var sort: Int = 0
    /**
     * 上边距
     */
    var margin: String? = null

    //边框颜色
    var background: String? = null
    //内边距
    var paddingTop: String? = null
    /**
     * Like paddingTop, this padding is kept as a nullable string, not a number.
     */
    var paddingBottom: String? = null
    var paddingLeft: String? = null
    var paddingRight: String? = null

    var title: String? = null
    var subhead: String? = null
    /**
     * Tags and reasons are nullable, so a missing list stays distinct from an empty one.
     */
    var sale_tags: ArrayList<String>? = null
    var recommend_reasons: ArrayList<String>? = null
}
