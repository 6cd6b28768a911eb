/*
 * Shows adapter items in a vertical ticker: two child rows of equal height are stacked, and every
 * gap milliseconds both slide up one row height together. When a slide ends, translations are
 * reset and the child that left the top is rebound to the next item and re-added below, so the
 * same two children just rotate. setAdapter fills the rows, startAutoScroll posts a task on a
 * Handler that reposts itself, and stopAutoScroll or detaching from the window removes it.
 * position counts slides and, modulo the item count, picks the next item.
 */
package com.frame.common.widget.adview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.adapter.CashAdapter;
import com.frame.common.R;
import com.frame.core.utils.DisplayUtils;

public class AdverCashView extends LinearLayout {
    /**
     * Row height in pixels and also the distance each slide moves; it is set to fixedHeight at
     * init and in onMeasure, so rows and step stay equal.
     */
    private float scrollOffset = 0.0F;
    /**
     * Milliseconds between slides, passed to Handler.postDelayed; the AdView_gap attribute or
     * setGap can override it.
     */
    private int gap = 4000;
    private int animDuration = 400;

    private View topView;
    private View bottomView;

    private ObjectAnimator topAnimator;
    private ObjectAnimator bottomAnimator;
    private AnimatorSet animatorSet;

    private AdListener adListener;
    private CashAdapter adapter;
    /**
     * Index of the item last bound into the bottom row; it only grows, and the next slide loads
     * item (position + 1) modulo the adapter count.
     */
    private int position;
    private boolean autoScrolling;
    private final float minOffset = 20.0f;
    private float fixedHeight = 50.0f;

    private final Handler handler = new Handler();
    private final AutoScrollTask scrollTask = new AutoScrollTask();

    public class AutoScrollTask implements Runnable {

        private AutoScrollTask() {
        }

        @Override
        public void run() {
            startScroll();
            if (handler != null) {
                // Removing first keeps at most one queued copy of this task, so slides repeat once
                // per gap instead of multiplying.
                handler.removeCallbacks(this);
                handler.postDelayed(this, gap);
            }
        }
    }

    public AdverCashView(Context context) {
        this(context, null);
    }

    public AdverCashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdverCashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // A wrap_content height is replaced with one row height; because super.onMeasure has
        // already run, these heights are read on later measure passes.
        if (LayoutParams.WRAP_CONTENT == layoutParams.height) {
            layoutParams.height = (int) scrollOffset;
        } else {
            scrollOffset = fixedHeight;
        }

        if (topView != null) {
            ViewGroup.LayoutParams topParams = topView.getLayoutParams();
            topParams.height = (int) scrollOffset;
        }
        if (bottomView != null) {
            ViewGroup.LayoutParams bottomParams = bottomView.getLayoutParams();
            bottomParams.height = (int) scrollOffset;
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDetachedFromWindow() {
        stopAutoScroll();
        // Listeners are removed before cancel so the end callback does not rebind or re-add
        // children on a detached view.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
            adListener = null;
        }
        super.onDetachedFromWindow();
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(VERTICAL);
        fixedHeight = DisplayUtils.dp2px(context, 21);


        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AdView);

        scrollOffset = fixedHeight;
        gap = array.getInteger(R.styleable.AdView_gap, gap);
        animDuration = array.getInteger(R.styleable.AdView_animDuration, animDuration);

        array.recycle();
    }

    /**
     * Replacing the adapter rebuilds all rows, and with two or more items also resets position to
     * 1.
     */
    public void setAdapter(CashAdapter adapter) {
        this.adapter = adapter;
        populateViews();
    }

    /**
     * Changes which item the next slide loads; populateViews overwrites it with 1 when it builds
     * two rows.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    private void populateViews() {
        removeAllViews();
        if (adapter != null) {
            // A single item gets one row and no scrolling; any other count takes the two-row path
            // using items 0 and 1.
            if (adapter.getCount() == 1) {
                stopAutoScroll();
                topView = adapter.createView(this);
                adapter.bindView(topView, adapter.getItem(0));
                addView(topView);
            } else {
                topView = adapter.createView(this);
                bottomView = adapter.createView(this);

                adapter.bindView(topView, adapter.getItem(0));
                adapter.bindView(bottomView, adapter.getItem(1));

                addView(topView, 0);
                addView(bottomView, 1);

                // The bottom row shows item 1, so the first slide brings in item 2.
                position = 1;
                autoScrolling = false;
            }
        }
    }

    public void startAutoScroll() {
        if (!autoScrolling) {
            // Scrolling needs at least two items, and the first slide comes one gap after this
            // call, not immediately.
            if (adapter != null && adapter.getCount() > 1) {
                autoScrolling = true;
                if (handler != null) {
                    handler.removeCallbacks(scrollTask);
                    handler.postDelayed(scrollTask, gap);
                }
            }
        }
    }

    public void stopAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(scrollTask);
        }
        autoScrolling = false;
    }

    public boolean isAutoScrolling() {
        return autoScrolling;
    }

    private void startScroll() {
        // Both views animate from their current offset to one row higher; translations are reset
        // to zero after each slide, so this normally runs from 0 to minus the row height.
        topAnimator = ObjectAnimator.ofFloat(topView, "translationY", topView.getTranslationY() -
                scrollOffset);
        bottomAnimator = ObjectAnimator.ofFloat(bottomView, "translationY", bottomView
                .getTranslationY() - scrollOffset);

        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(topAnimator, bottomAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                topView.setTranslationY(0.0f);
                bottomView.setTranslationY(0.0f);

                // The child that scrolled out is rebound and moved to the bottom
                View topView = getChildAt(0);

                // With three items, position goes 1 to 2 and the view gets item 2, then 3 gives 3
                // % 3 = 0, so items cycle 0, 1, 2; the listener receives the raw counter, not the
                // remainder.
                position++;
                if (adListener != null) {
                    adListener.scrollLast(position);

                }

                if (adapter != null) {
                    adapter.bindView(topView, adapter.getItem(position % adapter.getCount()));
                }
                // After removal only one child remains, so index 1 appends the rebound view at the
                // bottom; an exception here is printed and ignored.
                removeView(topView);
                try {
                    addView(topView, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        animatorSet.setDuration(animDuration);
        animatorSet.start();

    }
}
