/*
 * Button that passes its pressed and enabled changes to a PressAlphaHelper, which changes the
 * view's alpha as touch feedback. The helper is created on first use and then kept, so the two
 * public setters and the two state overrides all work on one shared instance.
 */
package com.frame.core.widget.aplhawidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.touch.PressAlphaHelper;

/**
 * 添加按压反馈修改透明度
 */
public class AlphaButton extends AppCompatButton {

    private PressAlphaHelper alphaViewHelper;

    public AlphaButton(Context context) {
        super(context);
    }

    public AlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lazy creation and reuse mean a choice made through either setter stays in the same helper
     * that setEnabled and setPressed later call.
     */
    private PressAlphaHelper getAlphaViewHelper() {
        if (alphaViewHelper == null) {
            alphaViewHelper = new PressAlphaHelper(this);
        }
        return alphaViewHelper;
    }

    /**
     * 设置当这个 View 不可用的时候是否需要改变 alpha 值
     */
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().changeAlphaWhenDisable(changeAlphaWhenDisable);
    }

    /**
     * 设置当这个 View 按下的时候是否需要改变 alpha 值
     */
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().changeAlphaWhenPress(changeAlphaWhenPress);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getAlphaViewHelper().applyEnabled(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Alpha feedback is updated on each pressed-state change the framework reports, after the
        // superclass has stored the new state.
        getAlphaViewHelper().updatePressed(this, pressed);
    }
}
