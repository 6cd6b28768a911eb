package com.frame.common.entity

import com.frame.core.entity.RequestParams

/**
 * 好单库 实体
 */
open class HdkParm : RequestParams() {
    /**
     * 最小值  第一页时为空

     */
    var min_id: String? = null
    /**
     * 页大小 最大取值 600

     */
    var pageSize: String? = null
    /**
     * 商品ID
     */
    var itemid: String? = null

    /**
     * Left null unless set, like the other parameters here.
     */
    var cat_id: String? = null
    /**
     * 商品标题
     */
    var title: String? = null


}
