/*
 * Provides a CoordinatorLayout that forwards each onScrollChanged call to one optional
 * ScrollChangedListener. The listener gets this layout plus the new and old scroll offsets. The
 * superclass handles the change first. Setting a listener replaces the previous one, and null
 * stops the callbacks.
 */
package com.frame.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 滑动布局回调监听器
 */

public class ObservableCoordinator extends CoordinatorLayout{

    private ScrollChangedListener scrollChangedListener;

    public interface ScrollChangedListener {
        void onScrollChanged(ObservableCoordinator scrollView, int x, int y,
                             int oldx, int oldy);
    }

    public ObservableCoordinator(Context context) {
        super(context);
    }

    public ObservableCoordinator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableCoordinator(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // With no listener set, scroll changes are handled by the layout alone.
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(ObservableCoordinator.this, l, t, oldl, oldt);
        }
    }

    public void setCoordinatorLayoutListener(
            ScrollChangedListener scrollViewListener) {
        ObservableCoordinator.this.scrollChangedListener = scrollViewListener;
    }

}
