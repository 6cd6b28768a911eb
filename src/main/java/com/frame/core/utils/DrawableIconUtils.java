/*
 * Sets a drawable resource as a TextView's left or bottom compound drawable. Each call clears the
 * other three sides.
 */
package com.frame.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 给 TextView 设置四周图标
 */
public class DrawableIconUtils {

    public static void setIconLeft(Context context, TextView textView, int resId) {
        if (textView == null) {
            return;
        }
        // IntrinsicBounds sizes the icon from the drawable itself, and the nulls remove any icons
        // set earlier on the other sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(context, resId), null, null, null);
    }

    public static void setIconBottom(Context context, TextView textView, int resId) {
        if (textView == null) {
            return;
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getDrawable(context, resId));
    }

    /**
     * ContextCompat resolves the drawable with the context's theme; only textView is null-checked,
     * not context.
     */
    private static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
