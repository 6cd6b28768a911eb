/*
 * Cycles a list of strings through a TextSwitcher, sliding each new one up from below while the
 * old one leaves at the top. A main-thread Handler reposts mScrollRunnable, which advances
 * currentId and calls setText, so the switcher plays the animations built by applyAnimTime;
 * startAutoScroll and stopAutoScroll gate it through mScrolling. setTextList replaces the list and
 * shows its first entry, and a tap reports currentId to the click listener.
 */
package com.frame.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直轮播的文字（搜索框提示词、公告）：每隔 textStillTime 向上滚出下一条
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<String> textList = new ArrayList<>();
    /**
     * Index of the shown text; -1 while the list is empty, which makes taps report nothing.
     */
    private int currentId = -1;
    private long textStillTime = 3000;
    private long animTime = 300;
    private float mTextSize = 13;
    private int mPadding = 0;
    private int mTextColor = Color.parseColor("#999999");
    private boolean mScrolling;
    private OnVerticalTextClickListener itemClickListener;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Checking here ends the cycle without reposting once scrolling is stopped or the list
            // is empty.
            if (!mScrolling || textList.isEmpty()) {
                return;
            }
            // Wraps round: with three texts, index 2 goes back to 0.
            currentId = (currentId + 1) % textList.size();
            setText(textList.get(currentId));
            // The delay covers the still time plus the slide, so each text rests textStillTime
            // after its animation ends; at the defaults that is 3300 ms.
            mHandler.postDelayed(this, textStillTime + animTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory calls makeView at once for the switcher's two children, so they take the
        // style fields' current values; setTextStyle restyles them later.
        setFactory(this);
        applyAnimTime();
        setOnClickListener(v -> {
            if (itemClickListener != null && currentId >= 0 && currentId < textList.size()) {
                itemClickListener.onItemClick(currentId);
            }
        });
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        textView.setPadding(mPadding, 0, mPadding, 0);
        textView.setTextColor(mTextColor);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * @param textSize  字号 sp
     * @param padding   左右内边距 px
     * @param textColor 文字颜色
     */
    public void setTextStyle(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        mTextColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextColor(textColor);
        }
    }

    public void setTextColor(int textColor) {
        setTextStyle(mTextSize, mPadding, textColor);
    }

    public List<String> getTextList() {
        return textList;
    }

    /**
     * 设置轮播的文字，从第一条开始显示
     */
    public void setTextList(List<String> textList) {
        // Copies the list, so later changes to the caller's list are not seen; null becomes an
        // empty list.
        this.textList = textList == null ? new ArrayList<>() : new ArrayList<>(textList);
        currentId = -1;
        if (!this.textList.isEmpty()) {
            currentId = 0;
            // setCurrentText shows the first text without playing the slide animations.
            setCurrentText(this.textList.get(0));
        }
    }

    public long getTextStillTime() {
        return textStillTime;
    }

    /**
     * 每条文字停留的时间（毫秒）
     */
    public void setTextStillTime(long textStillTime) {
        // Read when the runnable reposts, so a change applies from the next text on.
        this.textStillTime = textStillTime;
    }

    /**
     * 滚动动画的时间（毫秒）
     */
    public void setAnimTime(long animTime) {
        this.animTime = animTime;
        applyAnimTime();
    }

    public void startAutoScroll() {
        // Clearing any pending step first keeps repeated calls from running two cycles at once.
        stopAutoScroll();
        mScrolling = true;
        // The first change waits textStillTime alone, since the current text is already showing.
        mHandler.postDelayed(mScrollRunnable, textStillTime);
    }

    public void startScroll() {
        startAutoScroll();
    }

    public void stopAutoScroll() {
        mScrolling = false;
        mHandler.removeCallbacks(mScrollRunnable);
    }

    public void setOnItemClickListener(OnVerticalTextClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the pending step is removed; mScrolling keeps its value, so scrolling resumes only
        // when startAutoScroll is called again.
        mHandler.removeCallbacks(mScrollRunnable);
    }

    private void applyAnimTime() {
        // The in animation moves from one own height below to its place, the out one from its
        // place to one height above, so the text rolls upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public interface OnVerticalTextClickListener {
        void onItemClick(int position);
    }
}
