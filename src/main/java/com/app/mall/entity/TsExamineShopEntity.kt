/*
 * Mutable shop record used as a multi-type adapter item; the adapter reads its view type from
 * getItemType, which returns the itemTypes field, starting at 1.
 */
package com.app.mall.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class TsExamineShopEntity : MultiItemEntity {
    /**
     * Settable, so each instance can report a different item type.
     */
    var itemTypes = 1
    override fun getItemType(): Int = itemTypes

    var countryCn: String? = null //国家
    var cityCn: String? = null //城市
    var des: String? = null // 商铺法律主体
    var phone: String? = null
    var address: String? = null
    var defaultPic: String? = null // 商铺缩略图
    var typeStrCn: String? = null
    var description: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var shopName: String? = null
}
