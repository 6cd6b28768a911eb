package com.app.mine.entity

/**
 * 订单列表
 */
class ExamineOrderListEntity {
    /**
     * 地址
     */
    var address:String? = null
    /**
     * 钱
     */
    var money:String? = null
    /**
     * 图片
     */
    var pic:String? = null
    /**
     * 状态名称
     */
    var statuName:String? = null
    /**
     * 时间
     */
    var time:String? = null
    /**
     * 标题
     */
    var title:String? = null

}
