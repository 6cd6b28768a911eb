/*
 * A vertical index strip that draws its letters evenly over its height and maps a touch's y
 * position to one letter. dispatchTouchEvent consumes every event, reports a letter to the
 * listener only when the touched index changes, and shows an optional popup TextView that hides
 * itself one second after the last change. onDraw reads selectedIndex to colour and bold the
 * current letter. setLetter swaps the letter array and redraws.
 */
package com.frame.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.frame.common.R;

public class SideBar extends View {
    // 触摸事件
    private OnTouchingLetterChangedListener listener;
    // 索引字母
    private String[] letters = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no letter is highlighted; it is reset on release, cancel or when the hide task
     * runs.
     */
    private int selectedIndex = -1;
    private final Paint paint = new Paint();
    private TextView popupView;
    /**
     * Only the latest hide runnable is kept; the previous one is removed before a new one is
     * posted.
     */
    private Runnable hideTask;
    private final Context context;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public void setLetter(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setBackgroundResource(R.color.shadow_normal_bg);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setBackgroundResource(R.color.shadow_normal_bg);
    }

    public SideBar(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.color.shadow_normal_bg);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldSelectedIndex = selectedIndex;
        OnTouchingLetterChangedListener listener = SideBar.this.listener;
        // The index is proportional to y: with height 540 and 27 letters, y=100 gives 100/540*27 =
        // 5, the letter "E". A touch below the bottom yields an index of at least letters.length,
        // which the range check below rejects.
        int newSelectedIndex = (int) (y / getHeight() * letters.length);
        // Release or cancel restores the normal background, clears the highlight and hides the
        // popup.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundResource(R.color.shadow_normal_bg);
            selectedIndex = -1;
            invalidate();
            if (popupView != null) {
                popupView.setVisibility(INVISIBLE);
            }
        } else {
            setBackgroundResource(R.color.color_d5d5d5);
            // Repeated events at the same index are ignored, so the listener fires once per letter
            // crossed.
            if ((oldSelectedIndex != newSelectedIndex) && newSelectedIndex >= 0
                    && newSelectedIndex < letters.length) {
                if (listener != null) {
                    listener.onTouchingLetterChanged(letters[newSelectedIndex]);
                }
                if (popupView != null) {
                    popupView.setText(letters[newSelectedIndex]);
                    popupView.setVisibility(VISIBLE);
                    popupView.removeCallbacks(hideTask);
                    hideTask = new Runnable() {
                        @Override
                        public void run() {
                            // Acts only if the popup is still showing; after a release it is
                            // already hidden and nothing changes.
                            if (popupView != null && popupView.getVisibility() == VISIBLE) {
                                setBackgroundResource(R.color.shadow_normal_bg);
                                selectedIndex = -1;
                                invalidate();
                                popupView.setVisibility(INVISIBLE);
                            }
                        }
                    };
                    popupView.postDelayed(hideTask, 1000);
                }
                selectedIndex = newSelectedIndex;
                invalidate();
            }
        }
        // Returning true keeps this view receiving the whole gesture, and normal touch dispatch to
        // onTouchEvent is skipped.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer row height: 540 / 27 = 20, so letter i's baseline sits at 20*(i+1).
        int margin = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(getResources().getColor(R.color.color_999999));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(dipToPx(context, 11));
            if (i == selectedIndex) {
                paint.setColor(getResources().getColor(R.color.app_color));
                paint.setFakeBoldText(true);
            }
            // Centres each letter horizontally by subtracting half its measured width from half
            // the view width.
            float x = width / 2 - paint.measureText(letters[i]) / 2;
            float y = margin * i + margin;
            canvas.drawText(letters[i], x, y, paint);
            // reset clears the colour and fake bold, which is why the paint is set up again for
            // each letter.
            paint.reset();
        }
    }

    /**
     * The popup is optional; without it touches still notify the listener.
     */
    public void setTextView(TextView mTextDialog) {
        this.popupView = mTextDialog;
    }

    /**
     * Rounds to the nearest pixel: 11dp at density 2.75 gives 30.25 + 0.5, which truncates to 30.
     */
    public static int dipToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
