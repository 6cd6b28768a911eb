/*
 * Acts as a plain RecyclerView until setStartControl(false) is called. From then on, both touch
 * methods return false without reaching the RecyclerView handlers, so the list neither intercepts
 * nor handles touches and scrolling is left to its parents. Calling setStartControl(true) restores
 * normal handling.
 */
package com.frame.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌套在可滑动父布局中的列表：关闭控制时不处理触摸，滑动交给父布局
 */
public class NestRecyclerView extends RecyclerView {

    /**
     * true 时列表自己处理滑动
     */
    private boolean startControl = true;

    public NestRecyclerView(Context context) {
        super(context);
    }

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStartControl(boolean startControl) {
        this.startControl = startControl;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return startControl && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return startControl && super.onTouchEvent(e);
    }
}
