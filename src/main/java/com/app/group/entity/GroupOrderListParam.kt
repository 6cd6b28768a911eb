/*
 * Paged list query: pageIndex defaults to 1 and pageSize to 10, while orderStatus and theSpell
 * must be passed.
 */
package com.app.group.entity

import com.frame.core.entity.RequestParams

/**
 * 拼团订单参数
 */

class GroupOrderListParam(orderStatus:Int?,pageIndex:Int?=1,pageSize:Int?=10 ,theSpell:Int?):RequestParams() {

    var orderStatus:Int?=orderStatus
    var pageIndex: Int? =pageIndex
    var pageSize:Int? = pageSize
    var theSpell:Int? = theSpell
}
