/*
 * A text view in which any typeface passed to setTypeface is replaced by the shared one from
 * AppComUtils whenever that shared typeface exists.
 */
package com.frame.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.frame.core.utils.AppComUtils;

public class MoneyTextview extends AppCompatTextView {
    public MoneyTextview(Context context) {
        this(context,null);
    }

    public MoneyTextview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MoneyTextview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTypeface(@Nullable Typeface tf) {
        // Falls back to the requested typeface only when no shared typeface is available.
        super.setTypeface(AppComUtils.INSTANCE.getTypeface() != null ? AppComUtils.INSTANCE.getTypeface() : tf);
    }
}
