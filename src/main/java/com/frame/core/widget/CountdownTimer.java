/*
 * Counts whole seconds down on top of MyChronometer. Each tick shows the remaining value with an
 * "s" suffix and reports it to the update listener. It then either decrements or, at zero, stops
 * and reports completion.
 */
package com.frame.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 倒计时
 */
public class CountdownTimer extends MyChronometer {
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    private long time;
    private CountdownTimer.FinishListener finishListener;
    private TimeUpdateListener timeUpdateListener;

    public CountdownTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // tickListener is a field initializer, which runs right after super() returns, so it is
        // already non-null here.
        setOnChronometerTickListener(tickListener);
    }

    public CountdownTimer(Context context) {
        super(context);
        setOnChronometerTickListener(tickListener);
    }

    public OnTickListener tickListener = new OnTickListener() {
        @Override
        public void onTick(MyChronometer chronometer) {
            update();
            // Example: setTime(3) shows 3s, 2s, 1s and 0s on successive ticks, and finish fires on
            // the tick that shows 0s. A negative start value never equals 0, so the count keeps
            // going down without finishing.
            if (time == 0) {
                stop();
                if (finishListener != null)
                    finishListener.onFinish();
            } else {
                time--;
            }
        }
    };

    public long getTime() {
        return time;
    }

    public void setListener(FinishListener listener) {
        this.finishListener = listener;
    }

    public void setOnTimeUpdatingListener(TimeUpdateListener listener) {
        this.timeUpdateListener = listener;
    }

    public void setTime(long time) {
        // Does not refresh the text; call update() to show the new value before the next tick.
        this.time = time;
    }

    public void update() {
        String timeString = time + "s";
        setText(timeString);
        if (timeUpdateListener != null) {
            timeUpdateListener.onTimeUpdate(time);
        }
    }

    public interface FinishListener {
        void onFinish();
    }

    public interface TimeUpdateListener {
        void onTimeUpdate(long time);
    }
}
