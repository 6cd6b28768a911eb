/*
 * A linear layout manager that reports a vertical scroll offset built from cached item heights,
 * and that can refuse vertical scrolling. After each layout, onLayoutCompleted stores the height
 * of every visible item in heightMap, keyed by adapter position. computeVerticalScrollOffset then
 * adds up the cached heights of the items above the first visible one. Positions that were never
 * laid out add zero, so the offset is only as accurate as the heights cached so far.
 */
package com.frame.common.widget.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OffsetLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    /**
     * Item height by adapter position; entries are overwritten on each layout and never removed,
     * so stale heights stay after adapter changes.
     */
    private val heightMap: MutableMap<Int, Int> = HashMap()

    /**是否允许垂直滑动 true 允许  false禁止 */
    private var mCanVerticalScroll = true

    /**
     * When mCanVerticalScroll is false, scrolling is refused; otherwise the superclass decides by
     * orientation.
     */
    override fun canScrollVertically(): Boolean {
        return if (!mCanVerticalScroll) {
            false
        } else {
            super.canScrollVertically()
        }
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) {
            return 0
        }
        try {
            val firstVipValue = findFirstVisibleItemPosition()
            val firstVisibleItem = findViewByPosition(firstVipValue)
            var top = 0
            // Example: cached heights 100 and 120 for positions 0 and 1, first visible position 2
            // with top -30, gives 220 + 30 = 250.
            for (i in 0 until firstVipValue) {
                val integer: Int = heightMap.get(i) ?: 0
                top += integer
            }
            top -= firstVisibleItem?.getTop() ?: 0
            return top
        }catch (e : Exception){
            return  0
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val firstVipValue = findFirstVisibleItemPosition()
        val lastPosition = findLastVisibleItemPosition()
        // The find methods return RecyclerView.NO_POSITION (-1) when nothing is visible, so this
        // guard skips caching in that case.
        if (firstVipValue >= 0 && lastPosition >= 0 && lastPosition >= firstVipValue) {
            // The range includes the last visible position, so every visible item's height is
            // cached.
            for (i in firstVipValue..lastPosition) {
                var childView = findViewByPosition(i)
                if (childView != null) {
                    heightMap.put(i, childView.getHeight())
                }
            }
        }
    }

    fun setCanVerticalScroll(canVerticalScroll: Boolean) {
        this.mCanVerticalScroll = canVerticalScroll
    }
}
