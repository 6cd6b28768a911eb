/*
 * Makes the status bar transparent or tinted with content drawn beneath it, switches the colour of
 * its icons, and sizes or colours ordinary Views that stand in for the bar. Both the offsets and
 * the placeholder heights come from the platform status_bar_height dimension, so pushed-down
 * content and placeholders line up. A view tag under TAG_KEY_HAVE_SET_OFFSET records that a view
 * has already been moved, which lets the translucent setup be called repeatedly.
 */
package com.frame.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏：透明、文字颜色，以及充当状态栏的占位 View
 */
public class StatusBarUtil {

    /**
     * Key for View.setTag(int, Object); the stored value only marks that the offset was applied.
     */
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    /**
     * @param dark true 为深色文字（浅色背景），false 为浅色文字
     */
    public static void setStatusBarTextColor(Activity activity, boolean dark) {
        if (activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // The current flags are read first so that only the light-status-bar bit changes and the
        // other system UI flags are kept; the light flag takes effect from Android 6.0.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 全透明状态栏，内容延伸到状态栏下面
     */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        setTranslucentForImageViewInFragment(activity, 0, needOffsetView);
    }

    /**
     * 半透明状态栏，内容延伸到状态栏下面
     *
     * @param statusBarAlpha 状态栏黑色蒙层的透明度 0 - 255
     * @param needOffsetView 需要下移状态栏高度的 View，可为 null
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added; otherwise the system draws its own
        // translucent scrim.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lays the content out under the status bar, and LAYOUT_STABLE keeps the
        // insets given to the layout constant as the bars show and hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Alpha 0 gives a fully clear bar. For example, 112 gives a black overlay at about 44%
        // opacity (112 / 255).
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        // The offset view is moved down once only, however often this is called.
        if (needOffsetView != null && needOffsetView.getTag(TAG_KEY_HAVE_SET_OFFSET) == null) {
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            // Only margin-based layout params can be shifted. For other kinds the view stays where
            // it is, but the tag is still set below, so later calls do not try again.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(activity);
                needOffsetView.setLayoutParams(lp);
            }
            needOffsetView.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
        }
    }

    /**
     * 把占位 View 的高度设为状态栏高度
     */
    public static void setStatusBarHeight(View view, Activity activity) {
        if (view == null || activity == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // Only an existing LayoutParams is resized, so the view needs params already, for
            // example from inflation; otherwise nothing changes.
            lp.height = getStatusBarHeight(activity);
            view.setLayoutParams(lp);
        }
    }

    /**
     * @param color 颜色值
     */
    public static void setCusStatusBarByColor(View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * @param colorRes 颜色资源 id
     */
    public static void setCusStatusBarByResColor(View view, int colorRes) {
        if (view != null) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    private static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name. When the identifier is not
        // found it is 0, and the height then falls back to 0, so no offset or placeholder height
        // is applied.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
