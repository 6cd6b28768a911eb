/*
 * List item holding a goods, shop or platform choice; getItemType returns dataType, which lets a
 * multi-type adapter pick the row layout.
 */
package com.frame.core.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ChoseComCopTargetEntity : MultiItemEntity, Serializable {

    var dataType = 1//1通用，2商品，3店铺，4平台
    var dataGoods: Goods? = null
    var dataShop: Shop? = null
    var platsInfo: String? = null

    /**
     * Sets the type to 4 and leaves dataGoods and dataShop unchanged.
     */
    fun createPlatsData(plats: String) {
        platsInfo = plats
        dataType = 4
    }

    override fun getItemType(): Int {
        return dataType
    }
}
