package com.app.group.entity

/**
 * Status 0 is the default when the response omits the field; only 1 and 2 carry meaning.
 */
class GroupPointEntity {
    var title: String? = null
    var content: String? = null//标题内容值
    var titleType: String? = null//标题内容值 1标题:2图片：3视频
    var createTime: String? = null//创建时间
    var status: Int = 0//状态 1上架;2:下架
}
