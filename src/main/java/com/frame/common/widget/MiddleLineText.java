/*
 * A text view whose paint gets the strike-through flag at construction, so all of its text is
 * drawn crossed out.
 */
package com.frame.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MiddleLineText extends AppCompatTextView {
    public MiddleLineText(Context context) {
        this(context,null);
    }

    public MiddleLineText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MiddleLineText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // OR-ing the flag in keeps the paint's existing flags, such as anti-aliasing.
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
