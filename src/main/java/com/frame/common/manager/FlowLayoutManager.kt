/*
 * Places RecyclerView items in rows from left to right, starting a new row when the next item
 * would pass the right padding, and scrolls the whole block vertically. onLayoutChildren lays out
 * every item and records totalHeight. scrollVerticallyBy uses that height to clamp verticalOffset,
 * which both methods share so that a relayout keeps the scroll position.
 */
package com.frame.common.manager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 流式布局：item 从左到右排列，一行放不下时换行（标签、关键词列表）
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * 已向上滑动的距离
     */
    private var verticalOffset = 0

    /**
     * 全部内容的高度
     */
    private var totalHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Lets RecyclerView measure a wrap_content height from the laid-out children.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            verticalOffset = 0
            totalHeight = 0
            return
        }
        val right = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        // Every position gets a view, visible or not, and nothing off screen is recycled, so the
        // work grows with itemCount.
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val childWidth = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin
            val childHeight = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin
            // The left > paddingLeft test keeps an item wider than the row on the current empty
            // row instead of wrapping to a blank one. With width 300, no padding and items 120
            // wide, the third item would start at 240, and 240 + 120 = 360 > 300, so it wraps to
            // left 0.
            if (left > paddingLeft && left + childWidth > right) {
                // 换行
                left = paddingLeft
                top += lineHeight
                lineHeight = 0
            }
            // Positions are shifted up by verticalOffset so the current scroll survives a
            // relayout.
            layoutDecoratedWithMargins(child, left, top - verticalOffset, left + childWidth, top + childHeight - verticalOffset)
            left += childWidth
            lineHeight = Math.max(lineHeight, childHeight)
        }
        totalHeight = top + lineHeight + paddingBottom
        // 数据变少时不留空白
        val maxOffset = Math.max(0, totalHeight - height)
        if (verticalOffset > maxOffset) {
            // Moves the children down by the excess. For example, an offset of 500 with maxOffset
            // 200 moves them 300 down.
            offsetChildrenVertical(verticalOffset - maxOffset)
            verticalOffset = maxOffset
        }
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val maxOffset = Math.max(0, totalHeight - height)
        // Keeps the offset within 0..maxOffset. With totalHeight 1000, height 400 and offset 550,
        // a dy of 100 is clamped to 50.
        val consumed = Math.max(-verticalOffset, Math.min(dy, maxOffset - verticalOffset))
        verticalOffset += consumed
        offsetChildrenVertical(-consumed)
        // Returning less than dy tells RecyclerView that an edge was reached.
        return consumed
    }
}
