/*
 * Request parameters holding an id and poolSn, both null unless assigned.
 */
package com.app.group.entity

import com.frame.core.entity.RequestParams

/**
 * 拼团详情参数
 */

class GroupGoodsDetailParm :RequestParams() {
    var id:String?=null
    var poolSn:String?=null
}
