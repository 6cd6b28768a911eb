package com.app.mine.entity

/**
 * 反馈列表实体
 */
class FeedBackListEntity {
    /**
     * 反馈内容
     */
    var content:String? = null
    /**
     * 创建时间
     */
    var createTime:String? = null
    /**
     * id
     */
    var id = 0L
    /**
     * 反馈图片地址
     */
    var imgUrls:String? = null
    /**
     * 反馈用户昵称
     */
    var nickName:String? = null
    /**
     * 反馈问题id
     */
    var questionId = 0L
    /**
     * 回复内容
     */
    var replyContent:String? = null
    /**
     * 回复图片地址，多个用逗号分割
     */
    var replyImgUrls:String? = null
    /**
     * 回复时间
     */
    var replyTime:String? = null
    /**
     * 用户id
     */
    var userId:String? = null

    /**
     * 反馈状态，默认2
     */
    var status=2
}
