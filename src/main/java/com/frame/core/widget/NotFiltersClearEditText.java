/*
 * Provides an EditText that shows a clear icon in its right compound-drawable slot only while it
 * has focus and holds text, and empties the field when that icon is tapped. initClearIcon takes
 * the right drawable from XML or a default image, hides it, and registers the view as its own
 * focus and text listener. onFocusChange and onTextChanged then keep the icon in step through
 * setClearIconVisible. Because the view is its own OnFocusChangeListener, an outside
 * setOnFocusChangeListener call replaces that handler. It also offers a horizontal shake
 * animation.
 */
package com.frame.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.frame.core.R;

/**
 * 带清除按钮的输入框
 */

public class NotFiltersClearEditText extends AppCompatEditText implements View.OnFocusChangeListener,
        TextWatcher {

    /**
     * 清除按钮对应的Drawable
     */
    private Drawable clearIcon;

    /**
     * 是否有输入焦点
     */
    private boolean hasFocus;

    public NotFiltersClearEditText(Context context) {
        this(context, null);
    }

    public NotFiltersClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * Moves the view 10 px to the right and back with a CycleInterpolator over 1000 ms; e.g.
     * counts 5 gives five swings of 200 ms each.
     */
    public static Animation createShakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public NotFiltersClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    /**
     * 初始化图标
     */
    private void initClearIcon() {
        // Compound drawables are ordered left, top, right, bottom, so index 2 is the right-hand
        // icon.
        clearIcon = getCompoundDrawables()[2];
        if (null == clearIcon) {
            clearIcon = getResources().getDrawable(R.mipmap.core_icon_close);
        }
        // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
        // draws the drawable at the bounds it already has.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon
                .getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            // Gaining focus shows the icon only if there is text to clear; losing focus always
            // hides it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text changed while the field is unfocused, such as by setText from code, leaves the icon
        // as it is.
        if (hasFocus) {
            setClearIconVisible(charSequence.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A non-null right drawable means the icon is visible, so taps are tested only when it
            // is shown.
            if (getCompoundDrawables()[2] != null) {

                // Hits the icon's area: between the start of the right padding plus drawable and
                // the inner padding edge, e.g. width 600, paddingRight 20, totalPaddingRight 80
                // gives 520 < x < 580.
                boolean touchable = event.getX() > (getWidth()
                        - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    // Clearing fires onTextChanged with length 0, which hides the icon while
                    // focused; the event still goes to super afterwards.
                    this.setText("");
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param visible 为true时显示清除图标
     */
    public void setClearIconVisible(boolean visible) {
        // The other three drawables are passed back in unchanged, so only the right slot is
        // swapped.
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 设置晃动动画
     */
    public void shake() {
        // setAnimation only attaches the animation; unlike startAnimation, it does not invalidate
        // the view itself.
        this.setAnimation(createShakeAnimation(5));
    }
}
