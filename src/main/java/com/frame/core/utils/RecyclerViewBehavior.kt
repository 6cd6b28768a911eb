/*
 * Extends the AppBarLayout scrolling-view behavior so that a finger going down above the top of
 * the scrolling child halts a RecyclerView inside it. On ACTION_DOWN, onInterceptTouchEvent uses
 * onTouchedSelf to test the position. It finds the RecyclerView with a depth-first search once and
 * caches it in mRecyclerView, then stops its scrolling. It then returns the parent behavior's own
 * decision.
 */
package com.frame.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

class RecyclerViewBehavior(context: Context?, attrs: AttributeSet?) :
    AppBarLayout.ScrollingViewBehavior(context, attrs) {
    /**
     * Set only after a successful search and never cleared, so later down events reuse the first
     * RecyclerView found.
     */
    private var mRecyclerView: RecyclerView? = null

    /**
     * 寻找出想要滚动的子view
     * @param parentView
     * @return
     */
    private fun getNestedScrollingChild(parentView: View?): RecyclerView? {
        if (parentView is RecyclerView) {
            return parentView
        }
        if (parentView is ViewGroup) {
            val parent = parentView
            val count = parent.childCount
            // Children are searched in order and depth-first, so the first match wins. A child
            // that is itself a RecyclerView is still found, because it is a ViewGroup and the
            // recursive call returns it.
            for (i in 0 until count) {
                val child = parent.getChildAt(i)
                if (child is ViewGroup) {
                    val recyclerView = getNestedScrollingChild(child)
                    if (recyclerView != null) {
                        return recyclerView
                    }
                }
            }
        }
        return null
    }

    /**
     * 判断触摸点是否位于该view顶部以下
     * @param chid
     * @param ev
     * @return
     */
    private fun onTouchedSelf(chid: View, ev: MotionEvent): Boolean {
        val pos = IntArray(2)
        chid.getLocationOnScreen(pos)
        // Both values are screen coordinates, so a touch exactly on the child's top edge counts as
        // outside.
        return ev.rawY > pos[1]
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        ev: MotionEvent
    ): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && !onTouchedSelf(child, ev)) {
            var recyclerView = mRecyclerView
            if (recyclerView == null) {
                recyclerView = getNestedScrollingChild(child)
            }
            if (recyclerView != null) {
                // Stops both a nested scroll in progress and any running fling.
                recyclerView.stopNestedScroll()
                recyclerView.stopScroll()
                mRecyclerView = recyclerView
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }
}
