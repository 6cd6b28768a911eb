package com.app.mine.entity

import com.frame.core.entity.RequestParams

/**
 * 添加反馈
 */
class FeedBackParm : RequestParams(){
    /**
     * 反馈内容
     */
    var content:String? = null
    /**
     * 图片地址，一个以上地址用逗号分隔，可为空
     */
    var imgUrls:String = ""
    /**
     * 问题列表id
     */
    var questionId:String = ""
}
