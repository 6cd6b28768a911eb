/*
 * A MoneyTextview with the strike-through flag added to its paint, so its text keeps the
 * shared-typeface behaviour and is drawn crossed out.
 */
package com.frame.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class MoneyMiddleLineText extends MoneyTextview {
    public MoneyMiddleLineText(Context context) {
        this(context,null);
    }
    public MoneyMiddleLineText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MoneyMiddleLineText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
