/*
 * Sizes each grid cell from its list entry's width string, taking width times ten capped at 1000,
 * or 1000 when the list, entry or width is null or empty.
 */
package com.app.mall.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

import com.frame.core.entity.ShopUIEntity

class ImageAdSpanSizeLookup(private val item: ShopUIEntity) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        var select = if (item.list?.get(position)?.width.isNullOrEmpty())
            1000 else {
            val selectTag = ((item.list!![position].width?.toDouble() ?: 0.0) * 10).toInt()
            if (selectTag>1000) 1000 else selectTag
        }
        return select
    }

}
