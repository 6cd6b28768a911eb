package com.frame.common.entity

/**
 * createTime : 创建时间
 * id : 主键id
 * insideImg : 列表内部图片
 * insideTitle : 列表内部标题
 * outerSubhead : 列表外部副标题
 * outerImg : 列表外部图片
 * serviceTime : 上班时间
 * serviceTimeLong : 上班时间戳
 * updateTime : 更新时间
 */
data class EleSharePt5Entity(
    var createTime: String? = null,
    var id: Int,
    var insideImg: String? = null,
    var insideTitle: String? = null,
    var outerContent: String? = null,
    var outerSubhead: String? = null,
    var outerImg: String? = null,
    var outerTitle: String? = null,
    var serviceTime: String? = null,
    var serviceTimeLong: Long,
    var updateTime: String? = null,
    var taskDesc: String? = null,
    var mealType: String? = null,
    var mealId: String? = null,
    var buyType: String? = null,
    var payMoney: String? = null,
    var text: String? = null,
    var base64Data: String? = null,
    var str: String? = null,
    var url: String? = null,
    var img: String? = null,
    var type: String? = null,
    var newWebView: String? = "2"
)
