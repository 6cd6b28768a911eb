/*
 * A WebView that, while needScroll is set, decides during each touch gesture whether its parent
 * may intercept the touch. On the dominant drag axis it blocks interception only while the page
 * can still scroll in the drag's direction, and releases the parent once the page cannot. With
 * needScroll unset, the parent is always free to intercept, and every up or cancel releases it.
 */
package com.frame.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.frame.core.utils.LogUtils;
import com.tencent.smtt.sdk.WebView;

public class PartWebView extends WebView {

    private Context context;
    /**
     * Position of the last ACTION_DOWN, truncated to whole pixels and used as the reference for
     * each move.
     */
    private int downX;
    private int downY;
    /**
     * While false, the parent is never blocked from intercepting.
     */
    private boolean needScroll = false;
    private GestureDetector gestureDetector;


    public PartWebView(Context context) {
        super(context);
        initContext(context);
    }

    public PartWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);

    }

    private void initContext(Context context) {
        this.context = context;

    }

    /**
     * Logs the range reported by the superclass and returns it unchanged.
     */
    @Override
    public int computeVerticalScrollRange() {
        int s = super.computeVerticalScrollRange();
        LogUtils.d("webview---", s + "--");
        return s;
    }

    /**
     * 需要滚动时，按滑动方向判断是否禁止父容器拦截触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // On touch-down the parent is blocked only when this view handles its own
                // scrolling.
                getParent().requestDisallowInterceptTouchEvent(needScroll);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                // The axis with the larger distance from the down point decides the check. A move
                // from (100, 200) to (140, 210) is horizontal, and downX - moveX = -40 asks
                // whether the page can still scroll toward its left side; if it cannot, the parent
                // may take the gesture.
                int disX = Math.abs(moveX - downX);
                int disY = Math.abs(moveY - downY);
                if (needScroll) {
                    if (disX > disY) {
                        getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - moveX));
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - moveY));
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
            case MotionEvent.ACTION_UP:
                // Releasing on up and cancel makes the next gesture start with the parent free to
                // intercept.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Takes effect from the next touch event onward.
     */
    public void setNeedScroll(boolean notTile) {
        this.needScroll = notTile;//是否需要自身滚动

    }

}
