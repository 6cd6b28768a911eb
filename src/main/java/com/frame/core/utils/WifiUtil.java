/*
 * Reports whether the JVM system properties name an HTTP proxy. The class is an eagerly created
 * singleton with no state.
 */
package com.frame.core.utils;

import android.content.Context;
import android.text.TextUtils;

public class WifiUtil {

    private static final WifiUtil INSTANCE = new WifiUtil();

    private WifiUtil() {
    }

    public static WifiUtil getInstance() {
        return INSTANCE;
    }

    /**
     * True when the network goes through an HTTP proxy.
     */
    public boolean isWifiProxy(Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int proxyPort = -1;
        try {
            // A missing port becomes "-1" and an unparsable one falls back to -1. A host with port
            // "8080" gives true, and a host with no port gives false.
            proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
        } catch (NumberFormatException e) {
            proxyPort = -1;
        }
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }
}
