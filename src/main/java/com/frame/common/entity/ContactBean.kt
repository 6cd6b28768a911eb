/*
 * Named multi-type list entry with a nullable view type.
 */
package com.frame.common.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ContactBean(
    var name: String? = null,
    @get:JvmName("getItemType_2") var itemType: Int? = 0
) : MultiItemEntity {
    override fun getItemType(): Int {
        return itemType ?: 0
    }
}
