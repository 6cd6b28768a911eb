/*
 * A FrameLayout that tells its parent which way a drag is going and measures its children against
 * a very large height. On each move it compares the horizontal and vertical distance from the down
 * point. For a mostly horizontal drag it asks the parent not to intercept, which leaves sideways
 * swipes to this view's children, and up or cancel withdraws that request. Events are always
 * passed on to super afterwards, so the children still receive them.
 */
package com.frame.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrameTouchLayout extends FrameLayout {

    public FrameTouchLayout(@NonNull Context context) {
        super(context);
    }

    public FrameTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameTouchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The down point, kept between events so each move is measured from where the gesture began.
     */
    private int downX;
    private int downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX= (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX=(int)ev.getX();
                int moveY=(int)ev.getY();
                int disX= Math.abs(moveX-downX);
                int disY = Math.abs(moveY - downY);

                // A tie, such as disX == disY == 0 with no motion, counts as vertical and lets the
                // parent intercept.
                if(disX>disY){
                    getParent().requestDisallowInterceptTouchEvent(true);
                }else{
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is ignored and replaced with a very large AT_MOST bound, so the
        // content measures to its full height; the width spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                        MeasureSpec.AT_MOST));
    }
}
