package com.frame.core.utils;

import android.text.TextUtils;

public class StringUtils {

    /**
     * Splits by the given regular expression; an empty source gives an empty array.
     */
    public static String[] getArrayFromString(String source, String regex) {
        if (TextUtils.isEmpty(source)) {
            return new String[0];
        }
        return source.split(regex);
    }
}
