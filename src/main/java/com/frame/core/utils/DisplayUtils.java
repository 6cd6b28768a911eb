/*
 * Converts dp and sp to whole pixels, using either a Context's display metrics or the system's,
 * and reports the current screen width and height in pixels.
 */
package com.frame.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 尺寸换算与屏幕宽高
 */
public class DisplayUtils {

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font scale, so the same sp gives more pixels when
        // large text is enabled.
        return (int) (sp * scaledDensity + 0.5f);
    }

    /**
     * Uses the system density, so no context is needed.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // The values follow the current orientation, so width and height swap when the device
        // rotates.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
