/*
 * Turns string configuration values into Android drawing values: gradient and rounded drawables,
 * tints, colors, padding, gradient orientation and gravity. The parsers fall back to a fixed value
 * when input is empty or unparsable, although parseBackground(String, String) and
 * createRadiusShape can still throw. createGradientShape fills in defaults and then feeds
 * parseBackground and setAngle to build its drawable.
 */
package com.frame.core.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

import com.frame.core.R;
import com.frame.core.base.BaseApp;

public class ShapeUtil {



    /**
     * 渐变色
     */
    public static GradientDrawable createGradientShape(int radius, String angle, String fillColorStart,
        String fillColorEnd) {
        // An empty start or end color is replaced with the app color string resource, so an unset
        // side blends into the app color.
        if(TextUtils.isEmpty(fillColorStart)){
            fillColorStart = BaseApp.getInstance().getString(R.string.app_color_str);
        }

        if(TextUtils.isEmpty(fillColorEnd)){
            fillColorEnd =   BaseApp.getInstance().getString(R.string.app_color_str);
        }
        if(TextUtils.isEmpty(angle)){
            // The default "180" goes through setAngle as 180 / 45 % 8 = 4, which is TOP_BOTTOM.
            angle ="180";
        }
        // parseBackground turns an unparsable color into transparent, so a malformed color gives a
        // transparent stop instead of an exception.
        int fs = parseBackground(fillColorStart);
        int fe = parseBackground(fillColorEnd);
        int[] colors = new int[]{fs, fe};
        GradientDrawable gradientDrawable = new GradientDrawable(setAngle(angle), colors);
        // The radius, in pixels, applies to all four corners.
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    /**
     * The color is used as the fill, and no stroke is set. Unlike createGradientShape, it calls
     * Color.parseColor directly, so a malformed color string throws IllegalArgumentException.
     */
    public static GradientDrawable createRadiusShape(int radius,  String strokeColor){
        if(TextUtils.isEmpty(strokeColor)){
            strokeColor = BaseApp.getInstance().getString(R.string.app_color_str);
        }
        int color = Color.parseColor(strokeColor);
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(color);
        gd.setCornerRadius(radius);
        return gd;
    }



    public static Drawable drawColor(Drawable drawable, @ColorInt int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        wrappedDrawable.mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }


    /**
     * Empty or invalid bg falls back to defValue. defValue is parsed again inside the catch, so an
     * invalid default throws out of this method.
     */
    public static int parseBackground(String bg, String defValue) {
        try {
            if (LocalStringUtils.isEmpty(bg)) {
                return Color.parseColor(defValue);
            }
            return Color.parseColor(bg);
        } catch (Exception e) {
            return Color.parseColor(defValue);
        }
    }
    /**
     * Empty input yields fully transparent "#00000000", as does any string that Color.parseColor
     * rejects.
     */
    public static int parseBackground(String bg) {
        int color = Color.WHITE;
        if (LocalStringUtils.isEmpty(bg)) {
            try {
                color = Color.parseColor("#00000000");
            } catch (Exception e) {
                return Color.TRANSPARENT;
            }
        } else {
            try {
                color = Color.parseColor(bg);
            } catch (Exception e) {
                return Color.TRANSPARENT;
            }
        }
        return color;
    }

    /**
     * Empty or unparsable text yields black.
     */
    public static int parseColor(String fontColor) {
        int color = Color.BLACK;
        if (LocalStringUtils.isEmpty(fontColor)) {
            try {
                color = Color.parseColor("#000000");
            } catch (Exception e) {
                return Color.BLACK;
            }
        } else {
            try {
                color = Color.parseColor(fontColor);
            } catch (Exception e) {
                return Color.BLACK;
            }
        }

        return color;
    }

    /**
     * Empty text uses defColor. A bad fontColor, or a bad defColor when text is empty, yields grey
     * "#999999".
     */
    public static int parseColor(String fontColor, String defColor) {
        int color = Color.BLACK;
        if (LocalStringUtils.isEmpty(fontColor)) {
            try {
                color = Color.parseColor(defColor);
            } catch (Exception e) {
                return Color.parseColor("#999999");
            }
        } else {
            try {
                color = Color.parseColor(fontColor);
            } catch (Exception e) {
                return Color.parseColor("#999999");
            }
        }
        return color;
    }


    /**
     * Parses a plain integer. Empty or non-numeric text gives 0; for example, "12" gives 12 and
     * "12px" gives 0.
     */
    public static int parsePadding(String fontColor) {
        int color = 0;
        if (LocalStringUtils.isEmpty(fontColor)) {
            return color;
        } else {
            try {
                color = Integer.parseInt(fontColor);
            } catch (Exception e) {
                return 0;
            }
        }
        return color;
    }

    /**
     * 设置渐变效果.
     */
    public static GradientDrawable.Orientation setAngle(String angle) {
        //角度默认为从下到上.
        int key = 0;
        // Empty or non-numeric text keeps key 0, which is BOTTOM_TOP. A negative angle gets 360
        // added once, so "-90" becomes 270, key 6, RIGHT_LEFT. Values below -360 stay negative:
        // "-450" gives -90 / 45 % 8 = -2, which reaches the final branch, TOP_BOTTOM.
        if (!LocalStringUtils.isEmpty(angle)) {
            try {
                int angle_new = Integer.parseInt(angle);
                if (angle_new < 0) {
                    angle_new = angle_new + 360;
                }
                // Integer division buckets angles by 45 degrees and % 8 wraps full turns. For
                // example, 0 to 44 give 0, 90 gives 2 (LEFT_RIGHT), and 450 gives 10 % 8 = 2.
                key = angle_new / 45 % 8;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (key == 0) {
            return GradientDrawable.Orientation.BOTTOM_TOP;
        } else if (key == 1) {
            return GradientDrawable.Orientation.TL_BR;
        } else if (key == 2) {
            return GradientDrawable.Orientation.LEFT_RIGHT;
        } else if (key == 3) {
            return GradientDrawable.Orientation.BL_TR;
        } else if (key == 4) {
            return GradientDrawable.Orientation.TOP_BOTTOM;
        } else if (key == 5) {
            return GradientDrawable.Orientation.BR_TL;
        } else if (key == 6) {
            return GradientDrawable.Orientation.RIGHT_LEFT;
        } else if (key == 7) {
            return GradientDrawable.Orientation.TR_BL;
        } else {
            return GradientDrawable.Orientation.TOP_BOTTOM;
        }
    }


    /**
     * Matching is exact and case-sensitive: "left" and "right" map to their gravity, any other
     * non-empty text centers, and empty text gives LEFT.
     */
    public static int setGravity(String alignment_value) {
        int gravity = Gravity.LEFT;
        try {
            if (LocalStringUtils.isEmpty(alignment_value)) {
                return gravity;
            }
            if (alignment_value.equals("left")) {
                gravity = Gravity.LEFT;
            } else if (alignment_value.equals("right")) {
                gravity = Gravity.RIGHT;
            } else {
                gravity = Gravity.CENTER;
            }
            return gravity;
        } catch (Exception e) {
            return Gravity.LEFT;
        }
    }
}
