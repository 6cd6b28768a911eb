/*
 * Reads this app's installed version, checks whether other packages are present, compares dotted
 * version strings, and launches the system installer for a downloaded apk. It also holds the
 * latest update-check result in two static fields, which saveLateseVerInfo writes together so that
 * other screens can read them later.
 */
package com.frame.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.frame.core.entity.UpdateEntity;

import java.io.File;

/**
 * 版本信息与安装包
 */
public class PackageUtils {

    /**
     * 是否有新版本
     */
    public static boolean hasLatest = false;

    /**
     * 最新版本信息
     */
    public static UpdateEntity updateEntity;

    /**
     * Both fields are set in one call, so hasLatest and updateEntity describe the same check; they
     * are plain statics with no synchronisation.
     */
    public static void saveLateseVerInfo(boolean hasLatest, UpdateEntity entity) {
        PackageUtils.hasLatest = hasLatest;
        updateEntity = entity;
    }

    /**
     * Compares two dotted versions part by part as numbers, so "1.6.0" is newer than "1.5.605"; a
     * missing part counts as 0, and a non-numeric part throws NumberFormatException.
     */
    public static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // For example, "1.6.0" against "1.5.605" compares 1 with 1, then 6 with 5, and returns
            // 1 without looking at 605. "1.0" against "1.0.0" pads the missing part to 0 and
            // returns 0. Long.compare makes the result -1, 0 or 1.
            int d = Long.compare(i < x.length ? Long.parseLong(x[i]) : 0L, i < y.length ? Long.parseLong(y[i]) : 0L);
            if (d != 0) return d;
        }
        return 0;
    }

    /**
     * 当前版本名，读取失败时为空串
     */
    public static String getManifestVersionCodeName(Context context) {
        try {
            // Flags 0 fetches only basic package info, which is enough for versionName; a null
            // versionName becomes the empty string.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            // Presence is tested by lookup, and NameNotFoundException means the package is not
            // installed. Under Android's package visibility rules, an installed app the manifest
            // does not declare can also look absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system installer for the apk through the app's file provider.
     */
    public static void installApk(Context context, File apkFile) {
        if (context == null || apkFile == null || !apkFile.exists()) {
            return;
        }
        // The authority is the package name plus ".fileprovider". It has to match a provider
        // declared in the manifest whose paths cover apkFile; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and GRANT_READ_URI_PERMISSION
        // lets the installer read the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
