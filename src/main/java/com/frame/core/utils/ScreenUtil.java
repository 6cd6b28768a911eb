/*
 * Reads the current display size in pixels through the WindowManager obtained when the object is
 * constructed.
 */
package com.frame.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {

    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";
    private final WindowManager windowManager;
    /**
     * Refilled on every getScreenSize call, so each result reflects the display at the time of
     * that call.
     */
    private final DisplayMetrics metrics = new DisplayMetrics();

    public ScreenUtil(Context context) {

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 获取屏幕尺寸宽高
     *
     * @param operation HEIGHT 或 WIDTH
     * @return 对应的像素值,其他取值返回0
     */
    public int getScreenSize(String operation) {
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // A null operation makes the string switch throw NullPointerException; any other unmatched
        // string returns 0.
        switch (operation) {
            case HEIGHT:
                return metrics.heightPixels;
            case WIDTH:
                return metrics.widthPixels;
        }
        return 0;
    }

}
