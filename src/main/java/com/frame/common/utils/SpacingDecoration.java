/*
 * Adds spacing around RecyclerView items, working out insets from the layout manager in use. Grid
 * and staggered layouts share one column-based calculation. Linear lists use fixed left and right
 * spacing, plus top and bottom spacing that depends on the position. includeEdge decides whether
 * the outer border also gets spacing.
 */
package com.frame.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 描述:    RecyclerView ItemDecoration 通用设置
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;
    private boolean includeEdge = false;

    //设置边距
    public SpacingDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    /**
     * With includeEdge, spacing 30 and 3 columns give left/right insets of 30/10, 20/20 and 10/30,
     * so every gap, outer edges included, comes to 30. Without it the insets are 0/20, 10/10 and
     * 20/0, so only inner gaps total 30. Integer division truncates when the spacing does not
     * divide evenly.
     */
    private void calculateOffsets(Rect outRect, int position, int columnPosition, int columnCountreturn) {
        if (includeEdge) {
            // 包含边缘：水平间距按列位置分配到左右两侧
            outRect.left = (columnCountreturn - columnPosition) * horizontalSpacing / columnCountreturn;
            outRect.right = horizontalSpacing * (columnPosition + 1) / columnCountreturn;
            //添加网格顶部间隙
            if (position < columnCountreturn) {
                // Only first-row items get a top inset; every item gets a bottom inset, so rows
                // are spaced once each.
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            //不包含边缘：水平间距只分布在列与列之间
            outRect.left = horizontalSpacing * columnPosition / columnCountreturn;
            outRect.right = horizontalSpacing * (columnCountreturn - 1 - columnPosition) / columnCountreturn;
            // Without edges, the first row gets no top inset and later rows are spaced from above.
            if (position >= columnCountreturn) {
                //第一行之后的网格顶部加垂直间距，第一行的网格则没有这个值
                outRect.top = verticalSpacing;
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // GridLayoutManager must be tested before LinearLayoutManager because it is a subclass of
        // it.
        if ((parent.getLayoutManager() instanceof GridLayoutManager)) {
            //当前项目所在的列位置-0: 1st, 1: 2nd...
            int columnPosition;
            //列数
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            //获取当前项目处于第几列
            columnPosition = position % spanCount;

            /*
             * position：项目在适配器中的位置；
             * spanCount: 网格列数；
             * columnPosition：View 所在的列位置；
             * */
            //执行逻辑运算
            calculateOffsets(outRect, position, columnPosition, spanCount);
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            //列数
            int spanCounts = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();

            // In a staggered grid the column cannot be derived from the position, so the span
            // index assigned by the layout is used instead.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            //获取当前项目所在的列位置
            int spanIndex = layoutParams.getSpanIndex();
            //执行逻辑运算
            calculateOffsets(outRect, position, spanIndex, spanCounts);
        } else if ((parent.getLayoutManager() instanceof LinearLayoutManager)) {
            //线性列表：左右两侧都使用水平间距
            outRect.right = outRect.left = horizontalSpacing;

            // With includeEdge the first item also gets top spacing and every item gets bottom
            // spacing. Otherwise only items after the first get top spacing.
            if (includeEdge) {
                if (position == 0) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
            } else {
                if (position > 0)
                    outRect.top = verticalSpacing;
            }
        }
    }
}
