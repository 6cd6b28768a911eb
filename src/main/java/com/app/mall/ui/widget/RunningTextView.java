/*
 * A TextView that counts a number up from zero to a target. animateTo clears pending steps, then
 * an executor thread posts the first step message after 500 ms; the Handler, bound to the thread
 * that built the view, shows the current value, adds a fixed step and reposts itself until the
 * value reaches the target, then shows the formatted target. The step is target divided by frames,
 * never below 0.01. Detaching shuts the executor down, and the next animateTo creates a new one.
 */
package com.app.mall.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RunningTextView extends AppCompatTextView{

    private ExecutorService executor;
    /**
     * Divisor for the step size; more frames give smaller steps and a longer count.
     */
    private int frames = 10;
    private DecimalFormat formatter;

    public double targetValue;

    /**
     * Running value shared between animateTo and the handler loop; reset to 0 on each animateTo.
     */
    private double currentValue = 0;

    private Handler handler;


    public RunningTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public RunningTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public RunningTextView(Context context)
    {
        super(context);
        init();
    }

    public int getFrames() {
        return frames;
    }


    /**
     * Replaces the pattern used for both intermediate and final text; a running count picks it up
     * on its next message.
     */
    public void setFormat(String format)
    {
        formatter = new DecimalFormat(format);
    }


    public void setFrames(int frames)
    {
        this.frames = frames;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        executor.shutdown();
    }

    private void init()
    {
        executor = Executors.newFixedThreadPool(2);
        // Default pattern keeps two integer and two fraction digits, so 3.5 shows as "03.50".
        formatter = new DecimalFormat("00.00");

        // The no-argument Handler binds to the creating thread's Looper, so handleMessage runs
        // there even though the first message is sent from an executor thread.
        handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);

                // The value is shown before the step is added, so the first frame shows zero,
                // "00.00" with the default pattern.
                setText(formatter.format(currentValue));

                // The step travels in msg.obj as a boxed double and is recovered through its
                // string form.
                currentValue = currentValue + Double.parseDouble(msg.obj.toString());

                // Example: target 5 with 10 frames gives step 0.5; frames show 0, 0.5 … 4.5, then
                // the sum reaches 5.0, fails this test, and the target itself is shown.
                if (currentValue < targetValue)
                {
                    // A new Message is obtained because the one being handled is still in use
                    // during dispatch and cannot be resent.
                    Message message = handler.obtainMessage();
                    message.obj = msg.obj;

                    handler.sendMessage(message);
                }
                else
                {
                    String result = formatter.format(targetValue);

                    setText(result);
                }
            }
        };
    }



    public void animateTo(double moneyNumber)
    {
        if (moneyNumber <= 0)
        {
            setText("0");

            return;
        }

        // Drops steps still queued from an earlier call, so two counts never run at once.
        handler.removeCallbacksAndMessages(null);

        this.targetValue = moneyNumber;

        this.currentValue = 0;

        // Required after onDetachedFromWindow, since a shut-down executor rejects new tasks.
        if (executor.isShutdown())
        {
            executor = Executors.newFixedThreadPool(2);
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();

                // Example: target 0.05 over 10 frames gives 0.005, which is raised to 0.01, so the
                // count takes five steps.
                double addAmount = targetValue / frames;

                if (addAmount < 0.01) {
                    addAmount = 0.01;
                }

                message.obj = addAmount;

                // Clearing again just before sending removes anything queued after the earlier
                // clear, leaving only this first step pending.
                synchronized (handler) {
                    handler.removeCallbacksAndMessages(null);
                    handler.sendMessageDelayed(message, 500);
                }
            }
        });
    }


}
