/*
 * A RecyclerView whose measured height is capped by the optional limit_maxHeight attribute;
 * without that attribute it measures normally.
 */
package com.frame.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.common.R;

/**
 * 可限制最大高度的RecyclerView
 */
public class MaxLimitRecyclerView  extends RecyclerView {


    /**
     * -1 means no cap; any value of 0 or more, including 0, caps the height.
     */
    private int maxHeight = -1;

    /**
     * Reads the cap only when the attribute is present. Any exception is printed and ignored, and
     * the finally block recycles the array either way.
     */
    private void readAttributes(AttributeSet attributeSet) {

        if (getContext() == null || attributeSet == null) {
            return;
        }
        TypedArray typedArray = null;
        try {
            typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.MaxLimitRecyclerView);

            int mhIndex = R.styleable.MaxLimitRecyclerView_limit_maxHeight;
            if (typedArray.hasValue(mhIndex)) {// 设置自定义"最大高度";
                maxHeight = typedArray.getDimensionPixelOffset(mhIndex, -1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }


    public MaxLimitRecyclerView(Context context) {
        this(context, null);
    }

    public MaxLimitRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLimitRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Width is kept and the height is replaced: content measuring 900 px with a 600 px cap
        // becomes 600, while 400 px content stays 400.
        super.onMeasure(widthSpec, heightSpec);
        // "自定义的高度"和"测量的高度"取较小值
        boolean useMaxHeight = maxHeight >= 0;
        if (useMaxHeight) {
            int realWidth = getMeasuredWidth();
            int measureHeight = getMeasuredHeight();
            setMeasuredDimension(realWidth, Math.min(measureHeight, maxHeight));
        }
    }




}
