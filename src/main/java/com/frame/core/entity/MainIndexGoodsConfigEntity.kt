package com.frame.core.entity

class MainIndexGoodsConfigEntity {
    /**
     * Unlike most entities here, the text fields default to empty strings, and sourceName, title
     * and updateTime are non-null.
     */
    var id = 0//限时活动商品id
    var serviceTimeLong: Long = 0
    var createTime: String? = "" //创建时间
    var secondTitle: String? = "" //描述
    var serviceTime: String? = "" //活动截止日
    var sort = 1 //排序(序号)
    var sourceName: String = "" //平台名称
    var status = 1 //状态（1：启用 0：禁用）
    var title: String = "" //活动
    var updateTime: String = "" //修改时间
    /**
     * Defaults to "1" rather than null, so a missing field still yields a value.
     */
    var androidIds: String? = "1" //androidId 白名单
}
