package com.frame.common.presenter

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.frame.core.base.BaseApp
import com.frame.core.utils.BuildConfigParmsHelper
import com.frame.core.utils.DeviceUtils

/**
 * 应用商店等的助手类
 */
object AppToFactoryPlatHelper {

    //华为应用商店
    const val hw_app_pack_name = "com.huawei.appmarket"

    //小米应用商店
    const val xm_app_pack_name = "com.xiaomi.market"

    //oppo应用商店
    const val oppo_app_pack_name = "com.oppo.market"

    //vivo应用商店
    const val vivo_app_pack_name = "com.vivo.market"

    //vivo应用商店，某些 vivo 手机商店
    const val vivo_app_pack_name_1 = "com.bbk.appstore"

    //应用宝应用商店
    const val yingyongbao_app_pack_name = "com.tencent.android.qqdownloader"

    //目标商店的包名
    var targetPlatPackage = ""

    /**
     * 检查指定包名的应用是否已安装
     */
    fun checkIsAppInstall(context: Context, appPackageName: String): Boolean {
        var isExist: Boolean
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // getApplicationInfo throws NameNotFoundException when the package is absent, so
                // reaching the next line means it was found. Both SDK branches make the same call.
                context.packageManager.getApplicationInfo(appPackageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            } else {
                context.packageManager.getApplicationInfo(appPackageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            }
            isExist = true
        } catch (e: PackageManager.NameNotFoundException) {
            isExist = false
            e.printStackTrace()
        }
        return isExist
    }

    /**
     * 检测所属手机品牌对应的第三方应用市场是否存在，其它品牌直接去腾讯的那个应用商店
     */
    fun checkIsPlatAppExit(): Boolean {
        return when {
            DeviceUtils.isHuawei() -> {
                targetPlatPackage = hw_app_pack_name
                checkIsAppInstall(BaseApp.instance.baseContext, hw_app_pack_name)
            }
            DeviceUtils.isXiaomi() -> {
                targetPlatPackage = xm_app_pack_name
                checkIsAppInstall(BaseApp.instance.baseContext, xm_app_pack_name)
            }
            DeviceUtils.isOppo() -> {
                targetPlatPackage = oppo_app_pack_name
                checkIsAppInstall(BaseApp.instance.baseContext, oppo_app_pack_name)
            }
            DeviceUtils.isVivo() -> {
                targetPlatPackage = vivo_app_pack_name
                // This brand has two store packages: the first is tried, and if it is missing,
                // targetPlatPackage is switched to the second before checking it. The field
                // therefore ends on the second package whenever the first is absent, whether or
                // not the second exists.
                var vivoIsExit = checkIsAppInstall(BaseApp.instance.baseContext, vivo_app_pack_name)
                if (!vivoIsExit) {
                    targetPlatPackage = vivo_app_pack_name_1
                    vivoIsExit = checkIsAppInstall(BaseApp.instance.baseContext, vivo_app_pack_name_1)
                }
                vivoIsExit
            }
            else -> {
                // Any brand not matched above uses this single store package.
                targetPlatPackage = yingyongbao_app_pack_name
                checkIsAppInstall(BaseApp.instance.baseContext, yingyongbao_app_pack_name)
            }
        }
    }

    /**
     * 去品牌商店对应的第三方商城
     */
    fun toThirdFactoryAppDet(context: Context) {
        val isExit = checkIsPlatAppExit()
        if (isExit) {
            // The application id comes from BuildConfigParmsHelper, except when it contains the
            // marker string, in which case a fixed package id goes into the link. The web link
            // below follows the same rule.
            val uri = Uri.parse("market://details?id=${if (BuildConfigParmsHelper.getApplicatinId().contains("jimitest")) "com.bribevex.tomato" else BuildConfigParmsHelper.getApplicatinId()}")
            val intent = Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(targetPlatPackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Exceptions from startActivity are printed and swallowed, so a failed launch shows
            // nothing to the user.
            try {
                context.startActivity(intent);
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {//直接去其它手机品牌统一的 腾讯平台上的，不区分种类了！！！
            // This fallback sets no package, so any app handling https links can open it.
            val uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=${if (BuildConfigParmsHelper.getApplicatinId().contains("jimitest")) "com.bribevex.tomato" else BuildConfigParmsHelper.getApplicatinId()}")
            val intent = Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
