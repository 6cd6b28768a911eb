/*
 * RequestParams subclass whose only extra field is a String status, defaulting to "1".
 */
package com.app.mall.entity

import com.frame.core.entity.RequestParams

class TenBillionCateRequest : RequestParams() {
    var status = "1" //1.获取所有的分类2.获取推荐的分类
}
