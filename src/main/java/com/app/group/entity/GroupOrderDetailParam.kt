/*
 * Request parameters holding one order id supplied when constructed, possibly null.
 */
package com.app.group.entity

import com.frame.core.entity.RequestParams

/**
 * 拼团订单详情参数
 */

class GroupOrderDetailParam(id:String?):RequestParams() {
    var id:String?=id
}
