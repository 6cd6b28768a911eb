/*
 * Provides a ScrollView that takes over a touch gesture from its children only when the finger
 * moves more vertically than horizontally. It also reports scroll changes and top or bottom edge
 * hits to one listener. onOverScrolled records whether the last over-scroll was clamped vertically
 * and at what offset. stopNestedScroll then reads that record once to choose between onReachTop
 * and onLeaveTop.
 */
package com.frame.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class InterceptScrollView extends ScrollView {
  /**
   * Scroll offset from the most recent onOverScrolled; 0 means the top edge, so any other clamped
   * value is treated as leaving the top.
   */
  private int overScrollY = 0;
  // 标记Y轴方向拖动或滚动被限制超出的的方向是否为Y轴
  private boolean clampedYFlag = false;
  private ScrollChangedListener scrollChangedListener;

  public InterceptScrollView(Context context) {
    super(context);
  }

  public InterceptScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);

  }

  public InterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

  }

  /**
   * Coordinates of the previous event seen by onInterceptTouchEvent, updated on every action,
   * including DOWN.
   */
  private int lastX;
  private int lastY;

  // 纵向移动距离大于横向时拦截事件
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    boolean intercept = false;
    int x = (int) ev.getX();
    int y = (int) ev.getY();
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        intercept = false;
        break;
      case MotionEvent.ACTION_MOVE:
        int deltaX = x - lastX;
        int deltaY = y - lastY;
        // For example, a move from (100,200) to (103,215) gives 3 - 15 = -12, so the gesture is
        // intercepted, while equal deltas give 0 and are left to the child.
        int res = Math.abs(deltaX) - Math.abs(deltaY);
        if (res < 0) {
          intercept = true;
        }
        break;
      case MotionEvent.ACTION_UP:
        intercept = false;
        break;
    }
    lastX = x;
    lastY = y;
    // The superclass still sees the event so its own drag tracking stays current, but its return
    // value is ignored in favour of the direction test.
    super.onInterceptTouchEvent(ev);
    return intercept;
  }

  @Override
  public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
    super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    overScrollY = scrollY;
    clampedYFlag = clampedY;
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (scrollChangedListener != null) {
      scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
    }
  }


  public void setScrollChangedListener(ScrollChangedListener listener) {
    this.scrollChangedListener = listener;
  }

  public interface ScrollChangedListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);

    /**
     * onReachTop and onLeaveTop are only fired from stopNestedScroll, never from ordinary
     * scrolling.
     */
    void onReachTop();

    void onLeaveTop();
  }

  @Override
  public void stopNestedScroll() {
    super.stopNestedScroll();
    // The flag is cleared before notifying, so each vertical clamp produces at most one edge
    // callback.
    if (clampedYFlag) {
      //view触底或触顶回调方法
      clampedYFlag = false;
      if (scrollChangedListener != null) {
        if (overScrollY == 0) {
          scrollChangedListener.onReachTop();
        } else {
          scrollChangedListener.onLeaveTop();
        }
      }
    }
  }


}
