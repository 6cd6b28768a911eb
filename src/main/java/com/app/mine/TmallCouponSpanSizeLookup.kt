/*
 * Picks grid span sizes from the item count given at construction. For example, 3 items get 2 each
 * and 1 item gets 6.
 */
package com.app.mine

import androidx.recyclerview.widget.GridLayoutManager

class TmallCouponSpanSizeLookup(private val dataSize: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (dataSize) {
            3 -> {
                2
            }
            4, 2 -> {
                3
            }
            1 -> {
                6
            }
            else -> {
                // Covers 0 and 5 or more items: the first two items take 3 spans each and the rest
                // take 2. For example, 5 items give 3+3, then 2+2+2.
                if (position < 2) {
                    3
                } else {
                    2
                }
            }
        }
    }
}
