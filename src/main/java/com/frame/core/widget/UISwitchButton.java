/*
 * Draws a pill-shaped on/off switch and flips it on each click. The state lives in mIsOn: onClick
 * toggles it, redraws and tells the listener with fromUser true, while setOn changes it from code
 * with only a redraw. onMeasure asks for 50 by 30 dp unless the parent decides, and onDraw paints
 * the track in the on or off colour with a white thumb at the matching end.
 */
package com.frame.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换开关，用户操作时回调 OnSwitchStateChangeListener
 */
public class UISwitchButton extends View implements View.OnClickListener {

    private static final int COLOR_ON = Color.parseColor("#FF002B");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();
    /**
     * Read by onDraw to pick the track colour and the thumb's side; starts off.
     */
    private boolean mIsOn;
    private int mColorOn = COLOR_ON;
    private OnSwitchStateChangeListener mListener;

    public UISwitchButton(Context context) {
        this(context, null);
    }

    public UISwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public boolean isOn() {
        return mIsOn;
    }

    /**
     * Sets the state without calling the listener.
     */
    public void setOn(boolean on) {
        if (mIsOn != on) {
            mIsOn = on;
            invalidate();
        }
    }

    /**
     * Colour of the track while the switch is on.
     */
    public void setTintColor(int color) {
        mColorOn = color;
        invalidate();
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The state changes before the listener runs, so isOn() inside the callback already gives
        // the new value.
        mIsOn = !mIsOn;
        invalidate();
        if (mListener != null) {
            mListener.onSwitchStateChange(mIsOn, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the 50 by 30 dp default unless the spec is exact or smaller; at
        // density 2 that is 100 by 60 px.
        int width = resolveSize((int) (50 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        mTrackRect.set(0, 0, width, height);
        mPaint.setColor(mIsOn ? mColorOn : COLOR_OFF);
        canvas.drawRoundRect(mTrackRect, radius, radius, mPaint);
        // The thumb is smaller than the track's half-height by 8% of the height: at height 60 the
        // radius is 30 and the thumb radius 25.2, centred at x 30 when off and width - 30 when on.
        float inset = height * 0.08f;
        float thumbRadius = radius - inset;
        float cx = mIsOn ? width - radius : radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, thumbRadius, mPaint);
    }

    public interface OnSwitchStateChangeListener {
        /**
         * @param isOn     开关状态
         * @param fromUser 是否由用户点击引起
         */
        void onSwitchStateChange(boolean isOn, boolean fromUser);
    }
}
