package app.ui.dialog;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts dp values to whole pixels, rounding to the nearest pixel. The overloads without a
 * Context use the system display metrics.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dp(float dpValue) {
        return dp2px(dpValue);
    }

    public static int roundedCorners(float dpValue) {
        return dp2px(dpValue);
    }
}
