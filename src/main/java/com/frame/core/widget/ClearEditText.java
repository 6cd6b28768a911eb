/*
 * An EditText that shows a clear icon at its right edge while it has focus and holds non-blank
 * text, and empties itself when that icon is tapped. The widget registers itself as its own focus
 * and text listener. Both paths end in setClearIconVisible, which swaps only the right compound
 * drawable. It also appends an input filter to any filters that are set, and it offers a
 * horizontal shake animation.
 */
package com.frame.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.frame.core.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 包含清除按钮的EditText
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Icon for the right slot, taken from the XML right drawable if there is one and otherwise
     * from a bundled resource. It is kept here because the slot itself is set to null while the
     * icon is hidden.
     */
    private Drawable clearIcon;
    /**
     * Last focus state, so that text changed while unfocused, such as by setText from code, does
     * not show the icon.
     */
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    private void initClearIcon() {
        // Index 2 is the right drawable in the left, top, right, bottom order of
        // getCompoundDrawables.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.core_icon_close);
        }
        // setCompoundDrawables draws a drawable at its own bounds, so without this the icon would
        // keep empty bounds and not appear.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // A View holds only one focus listener, so a later outside call to
        // setOnFocusChangeListener replaces this one and the icon stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public static Animation createShakeAnimation(int counts) {
        // The offset runs from 0 to 10 px, and CycleInterpolator maps progress onto a sine wave,
        // so it swings between -10 and +10 px; with counts 5 over 1000 ms that is five swings of
        // 200 ms each.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        if (hasFocus) {
            // Because of trim, whitespace-only text counts as empty, e.g. "  " keeps the icon
            // hidden.
            boolean visible = getText().toString().trim().length() > 0;
            setClearIconVisible(visible);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Clearing through the icon calls setText(""), which arrives here and hides the icon
        // again.
        if (focused) {
            setClearIconVisible(s.toString().trim().length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A non-null right drawable means the icon is shown, so taps are acted on only while
            // it is visible.
            if (getCompoundDrawables()[2] != null) {
                // The hit strip lies between the start of the drawable-plus-padding zone and the
                // plain right padding. Example: width 300, paddingRight 10 and a 40 px icon with
                // no drawable padding give totalPaddingRight 50, so x must fall in (250, 290).
                boolean touchable = event.getX() > getWidth() - getTotalPaddingRight()
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 显示或隐藏清除按钮
     */
    public void setClearIconVisible(boolean visible) {
        Drawable rightIcon = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], rightIcon, getCompoundDrawables()[3]);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Caller-supplied filters such as maxLength are kept, and this filter is appended after
        // them.
        InputFilter nonEmojiFilter = (source, start, end, dest, dstart, dend) -> {
            // If any character of the inserted chunk matches, returning "" drops the whole chunk,
            // so a paste that mixes matching and other text inserts nothing; returning null
            // accepts the input as typed.
            Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(source);
            return matcher.find() ? "" : null;
        };
        // filters must be non-null because its length is read. Passing getFilters() back in keeps
        // the filter appended earlier, so it then appears twice.
        InputFilter[] allFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, allFilters, 0, filters.length);
        allFilters[filters.length] = nonEmojiFilter;
        super.setFilters(allFilters);
    }

    public void shake() {
        setAnimation(createShakeAnimation(5));
    }

}
