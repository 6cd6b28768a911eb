/*
 * Push payload fields, all nullable strings except skipPlate, which may hold a value of any type.
 */
package com.frame.common.entity

class UmPushDataExtraEntity {
    var title: String? = null
    var text: String? = null
    var times: String? = null
    var noticeId: String? = null
    var type: String? = null
    var noticeType: String? = null
    var pushTitle: String? = null

    var redType: String? = null //红包推送标识

    var msg: String? = null//消息

    /**
     * Typed Any, so readers must check its runtime type before using it.
     */
    var skipPlate: Any? = null//跳转页面

    var couponSkipType: String? =null
}
