package com.app.mine.entity

/**
 *反馈列表返回
 */
class FeedBackListResEntity {
    /**
     * 列表内容
     */
    var list:List<FeedBackListEntity>? = null
}
