/*
 * Gives each grid cell a span taken from its list entry's width string, multiplied by ten and
 * truncated. For example, "33.3" spans 333, values above 100 are capped at 1000, and missing
 * widths span 1.
 */
package com.app.mall.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.frame.core.entity.ShopUIEntity

//横排 图片布局时 判断图片所占宽度
class ImageAdSpanSizeLookup(
    val item: ShopUIEntity
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // A null list or a null entry also gives a null width, which yields span 1.
        val width = item.list?.get(position)?.width
        return if (width.isNullOrEmpty()) {
            1
        } else {
            val width1x = ((item.list!![position].width?.toDouble() ?: 0.0) * 10).toInt()
            if (width1x > 1000) {
                1000
            } else {
                width1x
            }
        }
    }
}
