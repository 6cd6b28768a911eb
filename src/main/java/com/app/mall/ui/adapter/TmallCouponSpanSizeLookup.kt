/*
 * Sets each cell's span from the total item count: 1 item spans 6, 2 or 4 items span 3 each, and 3
 * items span 2 each.
 */
package com.app.mall.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

class TmallCouponSpanSizeLookup(val dataSize: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (dataSize == 1) {
            6
        } else if (dataSize == 2 || dataSize == 4) {
            3
        } else if (dataSize == 3) {
            2
        } else {
            // Any other count, including 0 or 5 and more, gives positions 0 and 1 a span of 3 and
            // every later position a span of 2.
            if (position < 2) {
                3
            } else {
                2
            }
        }
    }
}
