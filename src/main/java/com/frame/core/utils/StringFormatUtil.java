package com.frame.core.utils;

import java.util.Locale;

public class StringFormatUtil {

    /**
     * Two decimal places, e.g. 1.5f gives "1.50".
     */
    public static String formatFloat(float value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
