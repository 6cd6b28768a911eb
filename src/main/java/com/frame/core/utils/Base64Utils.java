package com.frame.core.utils;

import android.text.TextUtils;
import android.util.Base64;

/**
 * Base64 编解码
 */
public class Base64Utils {

    /**
     * Encodes without line breaks.
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Text that is not Base64 decodes to an empty array, so callers can test any string.
     */
    public static byte[] decode(String str) {
        if (TextUtils.isEmpty(str)) {
            return new byte[0];
        }
        try {
            return Base64.decode(str, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
