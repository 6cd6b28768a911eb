/*
 * Holds a goods response with a status, a time string, rounds and goods lists, and a request
 * parameter carrying the round time.
 */
package com.app.mall.entity

import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.entity.RequestParams

import java.io.Serializable

class XSQGDtkGoodsEntity : Serializable {
    var status: Int = 0

    var ddqTime: String? = null

    var roundsList: MutableList<RoundsListEntity>? = null

    var goodsList: List<DtkGoodsEntity>? = null


    /**
     * As an inner class, each round needs an enclosing XSQGDtkGoodsEntity instance to be created.
     */
    inner class RoundsListEntity : Serializable {
        var status: Int = 0

        var ddqTime: String? = null

    }

    class param : RequestParams() {
        var roundTime: String? = null
    }
}
