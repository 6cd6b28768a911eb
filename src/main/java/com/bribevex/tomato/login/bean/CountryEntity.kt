package com.bribevex.tomato.login.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Description: 国家区号分组
 * A letter group (item type 0, "#" is the hot countries) whose countries are its sub items.
 */
class CountryEntity : AbstractExpandableItem<CountryEntity.DataBean>(), MultiItemEntity {
    var key: String? = null
    var data: List<DataBean>? = null

    override fun getItemType(): Int {
        return 0
    }

    override fun getLevel(): Int {
        return 0
    }

    /**
     * One country row (item type 1); phoneCode is the dial code without the plus sign.
     */
    class DataBean : MultiItemEntity {
        var countryName: String = ""
        var phoneCode: String = ""

        override fun getItemType(): Int {
            return 1
        }
    }
}
