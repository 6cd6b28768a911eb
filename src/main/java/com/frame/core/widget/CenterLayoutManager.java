/*
 * A LinearLayoutManager whose smooth scrolls end with the target item centered in the list. Both
 * smoothScrollToPosition and setCurrentPosition go through scrollToCenter, which checks the
 * position and starts a CenterSmoothScroller. That scroller overrides the fit distance so the item
 * is centered, and it sets a slower per-pixel speed.
 */
package com.frame.core.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动时把目标项滚到列表中间的 LinearLayoutManager（标签栏选中项居中）
 */
public class CenterLayoutManager extends LinearLayoutManager {

    private final Context mContext;

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mContext = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        scrollToCenter(position);
    }

    /**
     * 把 position 项平滑滚到中间
     */
    public void setCurrentPosition(int position) {
        scrollToCenter(position);
    }

    private void scrollToCenter(int position) {
        // No adapter or not attached yet: nothing to scroll.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(mContext);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the distance from the view's center to the box's center. A box from 0 to
            // 1000 and a view from 700 to 800 give 500 - 750 = -250, which moves the view 250
            // pixels toward the start. The snap preference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The value is milliseconds per pixel, which works out to 100 ms per inch; on a 400
            // dpi screen each pixel takes 0.25 ms.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
