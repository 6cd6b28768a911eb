/*
 * Adds Context helpers that fetch system services by casting getSystemService results, build or
 * launch the app's settings screen, check for a camera and tell whether the current process is the
 * main one. isMainProcess relies on the private getProcessName, which tries three sources in turn:
 * Application.getProcessName on Android P and later, then the /proc cmdline file, then
 * ActivityManager's running-process list. startApplicationDetailSettings launches through
 * startActivityCompatO, which adds FLAG_ACTIVITY_NEW_TASK when the receiver is not an Activity.
 */
package com.frame.core.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import java.io.BufferedReader
import java.io.FileReader

/** 获取ActivityManager服务 */
val Context.activityManager: ActivityManager
    get() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

/** 剪贴板管理器 */
val Context.clipboardManager: ClipboardManager
    get() = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager


/** 获取ConnectivityManager服务 */
val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


/**
 * Returns null only when the cmdline read fails and no running process has the given pid.
 */
private fun getProcessName(context: Context, pid: Int): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Application.getProcessName()
    }
    try {
        // The cmdline entry is NUL-separated, so the trim below strips every char at or below
        // space, which removes NUL padding as well as whitespace.
        BufferedReader(FileReader("/proc/$pid/cmdline")).use {
            // A null line from an empty file throws on this assignment, and the Throwable catch
            // below then sends control to the ActivityManager lookup.
            var processName: String = it.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { c -> c <= ' ' }
            }
            return processName
        }
    } catch (ignore: Throwable) {
        // 读取失败时改为从运行中的进程列表查找
    }

    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val processInfoList = am.runningAppProcesses
    for (processInfo in processInfoList) {
        if (processInfo.pid == pid) {
            return processInfo.processName
        }
    }
    return null
}

/** 获取输入法服务 */
val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager



/**
 *  获取应用的设置界面的Intent
 */
fun Context.getSettingIntent(): Intent {
    val intent = Intent()
    // On O and later the intent opens this app's details screen through a package URI in a new
    // task. Below O it targets the notification settings action with no data URI and no new-task
    // flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
    } else {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
    }
    // The app_package and app_uid extras are added in both branches.
    intent.putExtra("app_package", packageName)
    intent.putExtra("app_uid", applicationInfo.uid)
    return intent
}

/** 获取TelephonyManager服务 */
val Context.telephonyManager: TelephonyManager?
    get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager


/**
 * 判断本地是否存在照相机
 */
fun Context.hasCamera(): Boolean {
    // Below API 17 no feature check is made and the result is always true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    } else {
        true
    }
}

/**
 * 是否是主要进程
 */
fun Context.isMainProcess(): Boolean {
    // A null process name, or any name that differs from the package name, gives false.
    val packageName = applicationInfo.packageName
    val processName = getProcessName(this, android.os.Process.myPid());
    return packageName == processName
}

fun Context.startActivityCompatO(intent: Intent) {
    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag
    // is added only then, on the caller's own intent object.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

fun Context.startApplicationDetailSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivityCompatO(intent)
}
