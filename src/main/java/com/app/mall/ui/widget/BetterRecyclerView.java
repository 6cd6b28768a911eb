/*
 * A RecyclerView that intercepts a move gesture from its children only when the finger has moved
 * past the system touch slop along an axis its layout manager can scroll. A list that scrolls one
 * way also needs the movement to lean mostly along that axis, which leaves sideways swipes to
 * nested children. Down and pointer events record the active pointer and its start point, and each
 * later move is measured against them. All constructors chain to the three-argument form, so
 * touchSlop is always set.
 */
package com.app.mall.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {

    /**
     * Scaled minimum travel, in pixels, before a movement counts as a scroll; read once from
     * ViewConfiguration.
     */
    private final int touchSlop;
    /**
     * Identifies the pointer whose travel is measured; reset on every ACTION_DOWN.
     */
    private int activePointerId = 0;
    private int initialX;
    private int initialY;

    public BetterRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Uses the masked action so ACTION_POINTER_DOWN and ACTION_POINTER_UP are seen regardless of
     * the pointer index packed into the action.
     */
    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int pointerIndex = MotionEventCompat.getActionIndex(e);
        boolean intercept;
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(activePointerId);
                // Adding 0.5 before the int cast rounds a non-negative coordinate to the nearest
                // pixel, so 12.6 becomes 13.
                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                // While a drag is already in progress, intercept stays false, so this move returns
                // false without reaching super.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    int dx = x - initialX;
                    int dy = y - initialY;
                    // Example with a vertical-only layout and touchSlop 8: dx=20, dy=12 gives
                    // canScrollX false because the layout cannot scroll horizontally, and
                    // canScrollY false because 12 is less than 20, so the child keeps the
                    // horizontal swipe. With dx=3, dy=15, canScrollY is true.
                    boolean canScrollX = getLayoutManager().canScrollHorizontally()
                            && Math.abs(dx) > touchSlop && (getLayoutManager().canScrollVertically()
                            || Math.abs(dx) > Math.abs(dy));
                    boolean canScrollY = getLayoutManager().canScrollVertically()
                            && Math.abs(dy) > touchSlop && (getLayoutManager().canScrollHorizontally()
                            || Math.abs(dy) > Math.abs(dx));
                    intercept = canScrollX || canScrollY;
                } else {
                    intercept = false;
                }
                // Short-circuit means super is consulted only when the axis test passed, and it
                // still decides the final answer.
                return intercept && super.onInterceptTouchEvent(e);
            }

            case MotionEvent.ACTION_DOWN: {
                // The first finger down becomes the active pointer and its rounded position is the
                // start point for later moves.
                activePointerId = e.getPointerId(0);
                initialX = (int) (e.getX() + 0.5f);
                initialY = (int) (e.getY() + 0.5f);
            }
            break;

            // A new pointer takes over as active, and the start point is read from that
            // pointer's coordinates.
            case MotionEvent.ACTION_POINTER_DOWN: {
                activePointerId = e.getPointerId(pointerIndex);
                initialX = (int) (e.getX(pointerIndex) + 0.5f);
                initialY = (int) (e.getY(pointerIndex) + 0.5f);
            }
            break;

            // When the active finger lifts, the other of the first two pointers takes over, and
            // the start point moves to that pointer's current position, so dx and dy restart from
            // there.
            case MotionEvent.ACTION_POINTER_UP: {
                if (e.getPointerId(pointerIndex) == activePointerId) {
                    final int newIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = e.getPointerId(newIndex);
                    initialX = (int) (e.getX(newIndex) + 0.5f);
                    initialY = (int) (e.getY(newIndex) + 0.5f);
                }
            }
            break;
        }
        // Down and pointer events only update tracking state; the interception decision for them
        // is left to RecyclerView.
        return super.onInterceptTouchEvent(e);
    }

    public BetterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final ViewConfiguration vc = ViewConfiguration.get(context);
        // The slop is scaled for screen density, so the threshold matches the platform's own
        // scroll detection.
        touchSlop = vc.getScaledTouchSlop();
    }
}
