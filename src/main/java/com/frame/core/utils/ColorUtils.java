package com.frame.core.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtils {

    /**
     * Parses "#RRGGBB" or "#AARRGGBB" (the "#" may be left out); a missing or invalid colour gives
     * transparent.
     */
    public static int parseStringColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }
}
