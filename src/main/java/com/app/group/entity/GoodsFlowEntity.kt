package com.app.group.entity

import com.frame.core.utils.DateUtils

class GoodsFlowEntity : Comparable<GoodsFlowEntity> {
    var Action: String? = null
    var Location: String? = null
    var AcceptTime: String? = null
    var AcceptStation: String? = null

    private var isNeed = 0
    fun isNeed(): Int {
        return isNeed
    }

    fun setNeed(need: Int) {
        isNeed = need
    }


    var datas: ArrayList<GoodsFlowEntity>? = null
    var sendCodeName: String? = null
    var money: String? = null
    var code: String? = null
    var orderSn: String? = null
    var goodsTitle: String? = null
    var goodsImageUrl: String? = null
    var goodsState: String? = null
    var remark: String? = null
    var noWinIsCoupon: String? = null
    var endTime: String? = null

    // Newer AcceptTime sorts first
    override fun compareTo(other: GoodsFlowEntity): Int {
        // Compares the two AcceptTime millisecond values, so a newer other gives
        // a positive result and sorts this entry after it.
        val right = DateUtils.getMillTime(other.AcceptTime)
        val left = DateUtils.getMillTime(AcceptTime)
        // Compares the Long values directly, without narrowing a difference to Int.
        return right.compareTo(left)
    }
}
