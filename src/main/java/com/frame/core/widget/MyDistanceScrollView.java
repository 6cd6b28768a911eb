/*
 * Provides a NestedScrollView that reports its current vertical scroll offset to one optional
 * listener each time the framework asks it to compute scrolling.
 */
package com.frame.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyDistanceScrollView extends NestedScrollView {

    private DistanceScrollListener scrollListener;

    public MyDistanceScrollView(Context context) {
        super(context);
    }

    public MyDistanceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDistanceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface DistanceScrollListener {
        void onScroll(int scrollY);
    }



    @Override
    public void computeScroll(){
        // The parent calls computeScroll during each draw, including flings and draws with no
        // movement. The listener can therefore receive the same scrollY several times in a row.
        super.computeScroll();
        if (scrollListener != null) {
            scrollListener.onScroll(getScrollY());
        }
    }

    public void setOnScrollListener(DistanceScrollListener listener) {
        this.scrollListener = listener;
    }
}
