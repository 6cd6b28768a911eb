/*
 * A CoordinatorLayout that reports when a nested scroll stops. onStopNestedScroll passes the child
 * to an optional listener set through setScrollListener, then lets the base class finish its own
 * handling.
 */
package com.frame.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ComCoordinatorLayout extends CoordinatorLayout {

    public ComCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public ComCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ComCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NestedScrollStopListener scrollListener;
    @Override
    public void onStopNestedScroll(View child, int type) {
        if (scrollListener != null) {
            scrollListener.onStopNestedScroll(child);
        }
        super.onStopNestedScroll(child, type);
    }

    public void setScrollListener(NestedScrollStopListener listener) {
        this.scrollListener = listener;
    }

    public interface NestedScrollStopListener {
        void onStopNestedScroll(View child);
    }

}
