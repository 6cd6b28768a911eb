/*
 * Stores strings in a private SharedPreferences file named sp_core. init must run before either
 * accessor, because both use the static fields it sets.
 */
package com.frame.core.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 特殊sp保存工具类
 */
public class CoreSp {
    private static final String PREFS_NAME = "sp_core";
    private static SharedPreferences.Editor mEditor;
    private static SharedPreferences mPrefs;

    public static void init(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }

    public static void setIpAddress(String key, String ip) {
        // commit writes synchronously; the getter returns an empty string for an unknown key.
        mEditor.putString(key, ip).commit();
    }

    public static String getIpAddress(String key) {
        return mPrefs.getString(key, "");
    }
}
