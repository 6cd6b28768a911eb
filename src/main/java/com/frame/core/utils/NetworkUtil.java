/*
 * Static helpers that answer connectivity questions from ConnectivityManager and WifiManager: the
 * current network type, whether Wi-Fi or mobile data is usable, the connected Wi-Fi's SSID, BSSID
 * and IPv4 address, and an end-to-end check that runs the system ping command. Each method queries
 * the system services at call time and nothing is cached. isAvailable combines the Wi-Fi and
 * mobile checks, and isReleaseAvailable runs the ping only after isConnected succeeds.
 */
package com.frame.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class NetworkUtil {

    public static ConnectivityManager getConnManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }


    public static String getConnectWifiSsid(Context context) {
        // On API 27 (O_MR1) only, the name comes from the active NetworkInfo's extra info; other
        // levels read WifiInfo.getSSID(). On API 27, no connected network gives "unknown id", and
        // a connected one with no extra info reaches the same string at the end.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo();
            // getActiveNetworkInfo() returns null with no active network, which is treated as
            // not connected.
            if (activeNetInfo != null && activeNetInfo.isConnected()) {
                if (activeNetInfo.getExtraInfo() != null) {
                    return activeNetInfo.getExtraInfo();
                }
            } else {
                return "unknown id";
            }
        } else {
            WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr == null ? null : wifiMgr.getConnectionInfo();
            return wifiInfo.getSSID();
        }
        return "unknown id";
    }

    public static String getConnectWifiBssid(Context context) {
        // Stays "" when the Wi-Fi service or its connection info is missing; any exception in the
        // lookup is swallowed with the same result.
        String wifiBssid = "";
        try {
            WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr == null ? null : wifiMgr.getConnectionInfo();
            if (wifiInfo != null) {
                wifiBssid = wifiInfo.getBSSID();
            }
        } catch (Exception e) {
        }

        return wifiBssid;
    }

    public static NetType getConnectedType(Context context) {
        ConnectivityManager manager = getConnManager(context);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Only the active network is classified: mobile and Wi-Fi map to their own values, any
        // other type maps to Other, and no active network maps to None.
        if (networkInfo != null) {
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    return NetType.Mobile;

                case ConnectivityManager.TYPE_WIFI:
                    return NetType.Wifi;

                default:
                    return NetType.Other;

            }
        } else {
            return NetType.None;
        }

    }

    public static String getIpAddress(Context context) {
        String ipAddress = "";
        try {
            WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr == null ? null : wifiMgr.getConnectionInfo();
            if (wifiInfo != null) {
                int ipIntAddress = wifiInfo.getIpAddress();
                ipAddress = intIP2StringIP(ipIntAddress);
            }
        } catch (Exception e) {

        }

        return ipAddress;
    }


    public static String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "."
                + (ip >> 24 & 0xFF);
    }

    public static boolean isAvailable(Context context) {
        // && binds tighter than ||, so this means Wi-Fi usable OR (mobile available AND mobile
        // data enabled).
        return isWifiAvailable(context) || isMobileAvailable(context) && isMobileEnabled(context);
    }

    public static boolean isConnected(Context context) {
        NetworkInfo networkInfo = getConnManager(context).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isConnectedOrConnecting(Context context) {
        // True if any listed network, not only the active one, is connected or still connecting.
        NetworkInfo[] networkInfos = getConnManager(context).getAllNetworkInfo();

        if (networkInfos != null) {
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.isConnectedOrConnecting()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 判断是否有网线连接
     */
    public static boolean isEtherNetConnected(Context context) {
        // Asks for network type 9 directly and requires both isConnected() and state CONNECTED; a
        // null result means false.
        NetworkInfo ethernetInfo = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(9);
        return ethernetInfo != null && ((ethernetInfo
                .isConnected()) && (ethernetInfo.getState() == NetworkInfo.State.CONNECTED));
    }

    public static boolean isMobileAvailable(Context context) {
        NetworkInfo[] networkInfos = getConnManager(context).getAllNetworkInfo();

        if (networkInfos != null) {
            // Returns the availability of the first mobile entry and ignores any later ones; no
            // mobile entry means false.
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return networkInfo.isAvailable();
                }
            }
        }

        return false;
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo networkInfo = getConnManager(context).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                && networkInfo.isConnected();
    }

    public static boolean isMobileEnabled(Context context) {
        try {
            // Calls getMobileDataEnabled through reflection; if the call fails for any reason the
            // method answers true, and isAvailable then rests on mobile availability alone.
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(getConnManager(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public static boolean isReleaseAvailable(Context context) {
        boolean result = false;
        // The ping runs only when an active network is connected, so the blocking process is
        // skipped when there is no link.
        if (isConnected(context)) {
            result = ping();
        }
        return result;

    }

    public static boolean isWifiAvailable(Context context) {
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiMgr == null) {
            return false;
        }
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        if (wifiInfo == null) {
            return false;
        }
        int ipAddress = wifiInfo.getIpAddress();
        // Counts as usable only when the radio is on and an address has been assigned; an int
        // address of 0 means none yet.
        return wifiMgr.isWifiEnabled() && ipAddress != 0;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo networkInfo = getConnManager(context).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                && networkInfo.isConnected();
    }

    /**
     * Blocks the calling thread until the ping process ends, and returns true only when that
     * process exits with status 0.
     */
    public static final boolean ping() {

        String result = null;
        Process p = null;
        try {
            String ip = "www.baidu.com";
            // -c 3 sends three probes, and -w 100 caps the whole run at 100 seconds.
            p = Runtime.getRuntime().exec("ping -c 3 -w 100 " + ip);// ping3次
            // 读取ping的内容
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            // All output is read before waitFor, so the child does not stall on a full output
            // pipe; the text is only logged, and success depends on the exit status alone.
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            in.close();
            LogUtils.d("------ping-----", "result content : " + stringBuffer.toString());
            // ping的状态
            int status = p.waitFor();
            if (status == 0) {
                result = "success";
                return true;
            } else {
                result = "failed";
            }
        } catch (IOException e) {
            result = "IOException";
        } catch (InterruptedException e) {
            result = "InterruptedException";
        } finally {
            // The finally block also runs on the success return, so the result label is logged and
            // the process destroyed on every path.
            LogUtils.d("----result---", "result = " + result);
            if (p != null) {
                p.destroy();
            }
        }
        return false;
    }

    public enum NetType {
        /**
         * Each value is a distinct single bit: 1, 2, 4, 8.
         */
        None(1), Mobile(1 << 1), Wifi(1 << 2), Other(1 << 3);
        public int value;

        NetType(int value) {
            this.value = value;
        }
    }
}
