/*
 * Paged request parameters with category and name filters; every value, page numbers included, is
 * a String.
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class TenBillionRequest : RequestParams() {
    var subsidyActivityId: String? = "1"
    var pageIndex: String? = "1"
    var pageSize: String? = "30"
    /**
     * Defaults to an empty string, not null, like goodsName below.
     */
    var cId: String? = "" //分类
    var goodsName: String? = "" //商品名称搜索
}
