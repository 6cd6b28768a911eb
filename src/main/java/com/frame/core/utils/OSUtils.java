/*
 * Returns the device model name from Build.MODEL.
 */
package com.frame.core.utils;

import android.os.Build;

public class OSUtils {

    /**
     * 设备型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
