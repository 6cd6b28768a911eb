package com.app.mine.entity

/**
 * 审核类型
 */
class ExamineOrderListDataEntity {
    /**
     * 内容
     */
    var content:String? = null
    /**
     * id
     */
    var id:String? = null
    /**
     * 类型
     */
    var type:String? = null



}
