/*
 * Checks whether certain apps are installed and opens a URL through the Kepler SDK. checkApkExist
 * asks PackageManager for one package's application info, while the other two checks fetch every
 * installed package and compare names. goToJDApp passes the URL to the Kepler web-view service
 * with a callback that logs status codes.
 */
package com.frame.core.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import com.kepler.jd.Listener.OpenAppAction
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import org.json.JSONException

object ThirdAppUtils {

    fun checkApkExist(mActivity: Activity): Boolean {
        return try {
            // Only NameNotFoundException maps to false; any other exception propagates.
            mActivity.packageManager.getApplicationInfo("com.xunmeng.pinduoduo", PackageManager.GET_UNINSTALLED_PACKAGES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @Throws(JSONException::class)
    fun goToJDApp(context: Context, url: String) {
        if (url.isEmpty()) return

        val action = OpenAppAction {
            // The Handler is built when the callback runs, so it posts to that thread's Looper,
            // and the no-argument constructor needs the thread to have one. Codes other than 1, 3,
            // 4 and 5 are ignored.
            Handler().post {
                when(it) {
                    1 -> {
                        LogUtils.d("jd","\u5f00\u59cb\u6253\u5f00app")
                    }
                    3 -> {
                        LogUtils.d("jd","\u547c\u4eac\u4e1c\u6210\u529f")
                    }
                    4 -> {
                        LogUtils.d("jd","\u672a\u5b89\u88c5\u4eac\u4e1c")
                    }
                    5 -> {
                        LogUtils.d("jd","\u4e0d\u5728\u767d\u540d\u5355")
                    }
                }
            }
        }
        KeplerApiManager.getWebViewService().openJDUrlPage(url, KeplerAttachParameter(), context, action, 3000)
    }

    fun isQQClientAvailable(context: Activity?): Boolean {
        // A null Activity or package manager skips the scan and reaches the NullPointerException
        // below instead of returning false.
        context?.packageManager?.let { packageManager ->
            val pinfo = packageManager.getInstalledPackages(0)
            if (pinfo != null) {
                // A linear scan that returns at the first matching package name.
                for (i in pinfo.indices) {
                    val pn = pinfo[i].packageName
                    if (pn == "com.tencent.mobileqq") {
                        return true
                    }
                }
            }
            return false
        }
        throw NullPointerException()
    }

    fun isWeixinAvilible(context: Activity): Boolean {
        val packageManager: PackageManager = context.packageManager // 获取packagemanager
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn: String = pinfo[i].packageName
                if (pn == "com.tencent.mm") {
                    return true
                }
            }
        }
        return false
    }
}
