/*
 * Static helpers that read device identifiers, the local IPv4 address, the user agent, the app
 * version and the manufacturer, plus small actions such as hiding the soft keyboard and opening
 * the app's settings page. Most lookups fall back to an empty string, 0 or false when data,
 * permission or a service is missing, so callers can use the result without null checks. The four
 * manufacturer checks share one case-insensitive substring test on Build.MANUFACTURER, and the
 * vivo permission query uses that test to decide whether to run at all.
 */
package com.frame.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.frame.core.base.BaseApp;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Locale;

/**
 * 设备信息
 */
public class DeviceUtils {

    /**
     * 设备 OAID，由移动安全联盟 SDK 取得后存入 SPUtils.DEVICE_OAID；没有时为空串
     */
    public static String getDeviceOaid() {
        // The stored value comes back as an Object and is cast to String; a null read becomes the
        // empty string.
        Object oaid = SPUtils.get(SPUtils.DEVICE_OAID, "");
        return oaid == null ? "" : (String) oaid;
    }

    /**
     * Android ID
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) throws NoSuchAlgorithmException {
        // A null ANDROID_ID is normalised to the empty string.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * IMEI，没有电话权限或系统不允许读取时为空串
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceIMEI(Context context) {
        // The permission is checked first, so getImei is only reached when READ_PHONE_STATE is
        // granted; a null context is treated the same as a denied permission.
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // Even with the permission granted, the platform can refuse hardware identifiers with
        // SecurityException, or a device without telephony can throw
        // UnsupportedOperationException; both cases give the empty string.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException | UnsupportedOperationException e) {
            return "";
        }
    }

    /**
     * Gives the same result as getDeviceIMEI, including its empty-string fallbacks.
     */
    public static String getPhoneIMEI(Context context) {
        return getDeviceIMEI(context);
    }

    /**
     * 本机 IPv4 地址，没有网络时为空串
     */
    public static String getClientIp(Context context) {
        try {
            // Interfaces and their addresses are walked in the order the system lists them, and
            // the first non-loopback IPv4 address wins. A device with only IPv6 addresses yields
            // the empty string. Any exception, including a null interface list passed to
            // Collections.list, is logged and falls through to the empty string.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 系统默认的 User-Agent
     */
    public static String getAndroidUa() {
        // Android fills http.agent with the default runtime user agent; a missing property becomes
        // the empty string.
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    public static String getAppVersion() {
        // Reads versionName through the application instance, so no caller Context is needed.
        return PackageUtils.getManifestVersionCodeName(BaseApp.getInstance());
    }

    public static String getDeviceModelName() {
        return Build.MODEL;
    }

    public static boolean isHuawei() {
        return isManufacturer("huawei") || isManufacturer("honor");
    }

    public static boolean isXiaomi() {
        return isManufacturer("xiaomi");
    }

    public static boolean isOppo() {
        return isManufacturer("oppo");
    }

    public static boolean isVivo() {
        return isManufacturer("vivo");
    }

    private static boolean isManufacturer(String name) {
        // Lower-casing with Locale.ROOT keeps the match independent of the user's language. Using
        // contains means a value such as "HUAWEI" or a longer vendor string still matches the
        // lower-case name.
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains(name);
    }

    /**
     * vivo 后台弹出界面权限：0 已允许，1 未允许；不是 vivo 或查询不到时为 0
     */
    public static int getvivoBgStartActivityPermissionStatus(Context context) {
        // Other manufacturers and a null context return 0 without querying the provider.
        if (context == null || !isVivo()) {
            return 0;
        }
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
        // The query selects the row for this app's package name, and try-with-resources closes the
        // cursor even when reading throws.
        try (Cursor cursor = context.getContentResolver().query(uri, null, "pkgname = ?",
                new String[]{context.getPackageName()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the column is absent; that exception is caught
                // below, and the method then falls back to 0.
                return cursor.getInt(cursor.getColumnIndexOrThrow("currentstate"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The keyboard is hidden by the window token of the given view, so the view has to be attached
     * to a window for the call to do anything; null arguments are ignored.
     */
    public static void hideKeybord(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 是否运行在模拟器上
     */
    public static boolean isEmulator(Activity activity) {
        // Each Build field is null-guarded before the string tests. The result is true as soon as
        // any one emulator marker matches, for example a fingerprint starting with "generic" or
        // hardware named goldfish or ranchu.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || !TextUtils.isEmpty(Build.PRODUCT) && Build.PRODUCT.contains("sdk");
    }

    /**
     * 打开本应用的系统设置页，用于开启权限
     */
    public static void goPermissionSet(Activity activity) {
        // A null activity is ignored.
        if (activity != null) {
            ContextKTXKt.startApplicationDetailSettings(activity);
        }
    }
}
