/*
 * Sizes Tmall coupon cells by item count: one item takes 6 spans, two or four take 3 each, and
 * three take 2 each. Any other count gives the first two 3 spans and the rest 2.
 */
package com.app.mall.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

/***
 * 天猫卷
 */
class TmallCouponSpanSizeLookup(private val dataSize:Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(p0: Int): Int {

        return when (dataSize) {
            2, 4 -> {
                3
            }
            3 -> {
                2
            }
            1 -> {
                6

            }
            else -> {
                if (p0 < 2) 3 else 2

            }
        }
    }
}
