/*
 * A text view that calls an OnTickListener about once a second while it runs; it does not change
 * its own text. start posts a runnable that calls the listener and reposts itself every
 * TICK_INTERVAL milliseconds. stop, and detaching from the window, clear the running flag and
 * remove the pending post.
 */
package com.frame.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 每秒回调一次 OnTickListener 的计时文本
 */
public class MyChronometer extends AppCompatTextView {

    private static final long TICK_INTERVAL = 1000;

    private OnTickListener mOnTickListener;
    private boolean mRunning;

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            if (mOnTickListener != null) {
                mOnTickListener.onTick(MyChronometer.this);
            }
            // The flag is checked again because the listener may call stop() during onTick; this
            // way nothing stays scheduled after that.
            if (mRunning) {
                // The next tick is scheduled only after the current one finishes, so the period is
                // one second plus the listener's run time.
                postDelayed(this, TICK_INTERVAL);
            }
        }
    };

    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChronometerTickListener(OnTickListener listener) {
        mOnTickListener = listener;
    }

    /**
     * Ticks at once, then every second until stop().
     */
    public void start() {
        // A second start while running is ignored, so only one chain of posts runs at a time.
        if (mRunning) {
            return;
        }
        mRunning = true;
        post(mTickRunnable);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mTickRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public interface OnTickListener {
        void onTick(MyChronometer chronometer);
    }
}
