/*
 * Shows a one-line ticker of adapter items that scrolls up to the next item every gap
 * milliseconds. Two child views take turns: flip slides both up by one line, then the view that
 * left the top is bound to the following item and moved back below. setAdapter builds the two
 * views, and startFlipping and stopFlipping control a handler task that reschedules itself;
 * detaching from the window stops it.
 */
package com.frame.common.widget.adview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.adapter.CashMessageAdapter;
import com.frame.common.R;

/**
 * 上下翻动的消息条：两个子 View 轮流显示 adapter 中的数据
 */
public class AdverView extends LinearLayout {
    /**
     * Milliseconds between flips and the length of each slide. The AdView_gap and
     * AdView_animDuration attributes override them.
     */
    private int gap = 4000;
    private int animDuration = 400;

    private View topView;
    private View bottomView;
    private AnimatorSet animatorSet;

    private AdListener adListener;
    private CashMessageAdapter adapter;
    private int position;
    private boolean flipping;

    private final Handler handler = new Handler();
    private final Runnable flipTask = new Runnable() {
        @Override
        public void run() {
            // Each run flips once and posts itself again after gap, so a new setGap value applies
            // from the next flip. Removing the task first keeps a single pending post.
            flip();
            handler.removeCallbacks(this);
            handler.postDelayed(this, gap);
        }
    };

    public AdverView(Context context) {
        this(context, null);
    }

    public AdverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AdView);
        gap = array.getInteger(R.styleable.AdView_gap, gap);
        animDuration = array.getInteger(R.styleable.AdView_animDuration, animDuration);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The LinearLayout stacks both children, then the height is cut to the top child's, so
        // only one line shows and the second child waits just below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 只露出一行：高度取第一个子 View 的高度
        if (topView != null && topView.getMeasuredHeight() > 0) {
            setMeasuredDimension(getMeasuredWidth(), topView.getMeasuredHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Flipping and any running slide stop here, so startFlipping must be called again after
        // the view is reattached.
        stopFlipping();
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
            animatorSet = null;
        }
        super.onDetachedFromWindow();
    }

    public void setAdapter(CashMessageAdapter adapter) {
        this.adapter = adapter;
        // The views are rebuilt from scratch: item 0 goes on top and, when there is one, item 1
        // goes below with position 1. With a single item there is no bottom view, so flip returns
        // early and startFlipping does nothing.
        removeAllViews();
        topView = null;
        bottomView = null;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        topView = adapter.createView(this);
        adapter.bindView(topView, adapter.getItem(0));
        addView(topView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (adapter.getCount() > 1) {
            bottomView = adapter.createView(this);
            adapter.bindView(bottomView, adapter.getItem(1));
            addView(bottomView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 下方的子 View 已显示第 1 条
            position = 1;
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void startFlipping() {
        // Needs an adapter with more than one item. A call while already flipping is ignored, and
        // the first flip comes after one full gap.
        if (!flipping && adapter != null && adapter.getCount() > 1) {
            flipping = true;
            handler.removeCallbacks(flipTask);
            handler.postDelayed(flipTask, gap);
        }
    }

    public void stopFlipping() {
        handler.removeCallbacks(flipTask);
        flipping = false;
    }

    private void flip() {
        if (topView == null || bottomView == null) {
            return;
        }
        // The slide distance is the top view's current height, so both views move up exactly one
        // line.
        final float offset = topView.getHeight();
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(topView, "translationY", -offset),
                ObjectAnimator.ofFloat(bottomView, "translationY", -offset));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the slide, translations reset, the views swap roles, and the view that
                // left is rebound and re-added last so it lies below again. With three items, the
                // start is top 0, bottom 1, position 1; the first flip makes position 2 and binds
                // item 2, and the next makes position 3 and binds 3 % 3 = 0. The listener gets
                // position without the modulo.
                topView.setTranslationY(0.0f);
                bottomView.setTranslationY(0.0f);
                // 移出的子 View 绑定下一条数据后放到下方
                View out = topView;
                topView = bottomView;
                bottomView = out;
                position++;
                if (adListener != null) {
                    adListener.scrollLast(position);
                }
                if (adapter != null && adapter.getCount() > 0) {
                    adapter.bindView(out, adapter.getItem(position % adapter.getCount()));
                }
                removeView(out);
                addView(out);
            }
        });
        animatorSet.setDuration(animDuration);
        animatorSet.start();
    }
}
