/*
 * An amount input that accepts only decimal numbers with at most two digits after the point. The
 * constructor sets a numeric decimal input type and appends one InputFilter after any filters
 * already present. That filter checks each edit against the text the edit would produce.
 */
package com.frame.core.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import java.util.Arrays;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 金额输入框：只能输入数字，小数点后最多两位
 */
public class EditTextWith2Point extends AppCompatEditText {

    public EditTextWith2Point(Context context) {
        this(context, null);
    }

    public EditTextWith2Point(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Filters that are already set, such as a length limit from XML, are kept ahead of the new
        // one.
        InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
        filters[filters.length - 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the full text after the edit: dest before the change, then the inserted
                // source, then dest after the replaced range.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                // A leading point becomes "0.", and a third decimal is refused.
                if (result.equals(".")) {
                    return "0.";
                }
                int point = result.indexOf('.');
                // "1.23" plus "4" gives three decimals, and "1.2" plus "." gives a second point.
                // Both return an empty string, which drops the edit, while null keeps the edit as
                // typed.
                if (point >= 0 && (result.length() - point - 1 > 2 || result.indexOf('.', point + 1) >= 0)) {
                    return "";
                }
                return null;
            }
        };
        setFilters(filters);
    }
}
