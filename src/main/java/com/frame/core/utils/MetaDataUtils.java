/*
 * Reads values from the application's manifest meta-data by key. Each call fetches the package's
 * ApplicationInfo with GET_META_DATA and falls back to a default when the key, the whole bundle or
 * the package lookup is missing.
 */
package com.frame.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MetaDataUtils {
    private static final String TAG = "MetaDataUtils";

    /**
     * Returns -1.0f as the fallback, so a stored -1.0f cannot be told apart from an absent key or
     * a failed lookup.
     */
    public static float getFloat(Context context, String str) {
        float f = -1.0f;
        try {
            // metaData is null when the manifest declares no meta-data at all; the default is
            // kept in that case.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                f = metaData.getFloat(str, -1.0f);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LogUtils.e(TAG, "can find meta-data :" + str);
            return f;
        }
        return f;
    }

    /**
     * Falls back to the empty string in the same cases as getFloat.
     */
    public static String getString(Context context, String str) {
        String string = "";
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                string = metaData.getString(str, "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LogUtils.e(TAG, "can find meta-data :" + str);
            return string;
        }
        return string;
    }
}
