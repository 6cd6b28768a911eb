/*
 * Serializable live-room goods payload: product list with its count, room and author details,
 * online number and a flash-room flag.
 */
package com.frame.core.entity

import java.io.Serializable

class DyNewGoodsListEntity: Serializable {
    var products:List<DyGoodsEntity> ?= null
    var product_count:String ?= null
    var create_time:String ?= null
    var room_id:String ?= null
    var author_nickname:String ?= null
    var online_num:String ?= null
    var is_flash_live_room:Boolean = false
}
