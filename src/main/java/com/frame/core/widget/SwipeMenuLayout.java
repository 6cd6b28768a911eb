/*
 * A row layout that reveals menu views when swiped left. The first child is the content and fills
 * the row, and the later children are laid out to its right, past the visible width. The layout
 * scrolls horizontally between 0 (closed) and the total menu width (open). Touch handling drags
 * the scroll with the finger, then smoothTo animates it to open or closed through a Scroller that
 * computeScroll advances each frame. smoothTo also tracks the open state and reports changes to
 * the listener.
 */
package com.frame.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左滑显示菜单的列表项：第一个子 View 是内容，其余子 View 是排在右侧的菜单
 */
public class SwipeMenuLayout extends ViewGroup {

    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * The sum of the visible menu children's widths, recomputed on every measure. It is both the
     * maximum scroll and the width of the area that counts as menu.
     */
    private int mMenuWidth;
    private float mDownX;
    private float mLastX;
    /**
     * Updated when an animation starts toward its end point, not when the animation finishes.
     */
    private boolean mIsOpen;
    private boolean mSwipeEnable = true;
    private OnSwipeStatusListener mListener;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeStatus(OnSwipeStatusListener listener) {
        mListener = listener;
    }

    /**
     * 关闭后不再响应左滑
     */
    public void setSwipeEnable(boolean enable) {
        // Turning swipe off leaves an open menu open; closeMenu still closes it.
        mSwipeEnable = enable;
    }

    /**
     * 平滑关闭菜单
     */
    public void closeMenu() {
        smoothTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content child decides the row's size. If it is GONE, the height stays 0 and the
            // menus are measured at zero height.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                // Each menu picks its own width but takes exactly the content's height.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                mMenuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content gets the row's full width so that it covers the whole visible area at
            // scroll 0.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // mLastX starts at the down point, so after interception the first move in
                // onTouchEvent covers the whole distance since down and the row catches up with
                // the finger.
                mDownX = mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point counts. Past the touch slop, the
                // gesture is taken from the children and the parent is asked not to intercept, so
                // an enclosing list stops scrolling.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content closes the menu instead of clicking the content.
                if (mIsOpen && ev.getX() < getWidth() - mMenuWidth) {
                    closeMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This is reached when no child consumed the down event; returning true lets the
                // following moves come to this view.
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive dx and scrolls toward open. With a 240
                // menu at scroll 100, a 30 px move left gives 130, and the result is clamped to
                // 0..240.
                float dx = mLastX - ev.getX();
                mLastX = ev.getX();
                int target = (int) Math.max(0, Math.min(mMenuWidth, getScrollX() + dx));
                scrollTo(target, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the menu width it snaps open, otherwise closed: with a 240 menu, 121
                // opens and 120 closes.
                smoothTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Asks for another frame until the Scroller reports it is done.
            postInvalidate();
        }
    }

    private void smoothTo(int x) {
        // Runs a 200 ms animation from the current scroll to x.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
        // The listener fires only on a change, so closing a row that is already closed reports
        // nothing.
        boolean open = x > 0;
        if (open != mIsOpen) {
            mIsOpen = open;
            if (mListener != null) {
                mListener.onSwipeStatusListener(open);
            }
        }
    }

    public interface OnSwipeStatusListener {
        void onSwipeStatusListener(boolean isOpen);
    }
}
