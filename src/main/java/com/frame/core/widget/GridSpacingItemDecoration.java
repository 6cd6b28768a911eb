/*
 * Adds even gaps between the cells of a grid RecyclerView, deriving each item's column from its
 * adapter position, which assumes every item takes one span and rows fill left to right.
 */
package com.frame.core.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);  // 获取 item 索引
        int column = position % spanCount;  // 计算列位置

        if (includeEdge) {
            // 包括边缘间距
            outRect.left = spacing - column * spacing / spanCount;  // 左间距
            outRect.right = (column + 1) * spacing / spanCount;     // 右间距

            if (position < spanCount) {   // 第一行上间距
                outRect.top = spacing;
            }
            outRect.bottom = spacing;     // 所有项底部间距
        } else {
            // 不包括边缘间距
            outRect.left = column * spacing / spanCount;   // 左间距
            outRect.right = spacing - (column + 1) * spacing / spanCount; // 右间距

            if (position >= spanCount) {  // 第二行及以后上间距
                outRect.top = spacing;
            }
        }
    }
}
