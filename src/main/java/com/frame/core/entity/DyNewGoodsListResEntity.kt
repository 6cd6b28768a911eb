/*
 * Serializable wrapper whose data field holds the live-room goods payload.
 */
package com.frame.core.entity

import java.io.Serializable

class DyNewGoodsListResEntity: Serializable {
    var data:DyNewGoodsListEntity ?= null
}
