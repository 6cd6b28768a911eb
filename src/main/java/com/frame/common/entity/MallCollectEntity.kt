/*
 * Holds one collected mall goods record for a multi-type, expandable list adapter, and nests the
 * request parameters used to query such records. One private itemType value feeds both getItemType
 * and getLevel, so a single setItemType call fixes both the view type and the expand depth. Until
 * that call, both read 0.
 */
package com.frame.common.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.frame.core.entity.RequestParams

import java.io.Serializable

class MallCollectEntity: AbstractExpandableItem<MallCollectEntity>(), Serializable
    , MultiItemEntity {
    var actualPrice: String? = null
    var commissionMoney: String? = null
    var couponPrice: String? = null
    var createTime: String? = null
    var dataOne: String? = null
    var dataTwo: String? = null
    var date: String? = null
    var dateHead: String? = null
    var goodsId: String? = null
    var goodsSign: String? = null
    var id: String? = null
    // A mutable selection flag that starts false; nothing else in this class reads or changes it.
    var isCheck: Boolean = false
    private var itemType: Int = 0
    var mainPic: String? = null
    var merchantType: String? = null
    var originalPrice: String? = null
    var salesNum: String? = null
    var title: String? = null
    var updateTime: String? = null
    override fun getItemType(): Int = itemType

    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    // The expand level is the same as the item type
    override fun getLevel(): Int = itemType




    // Request parameters for these records. Every field is a nullable String, so numeric values
    // such as page index and size travel as text.
    class param:RequestParams(){
        var pageIndex: String? = null
        var commissionMoney: String? = null
        var dataOne: String? = null
        var dataTwo: String? = null
        var goodsId: String? = null
        var merchantType: String? = null
        var moduleType: String? = null
        var pageSize: String? = null
        var ids: String? = null
        var clean: String? = null
    }
}
