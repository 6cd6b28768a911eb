/*
 * Initializes two ad SDKs and keeps their state for the whole process: init runs doInit, which
 * builds the TTAdSdk config in buildConfig (app label from getAppName), and initTencentAd runs
 * doTencentInit for GDTAdSdk. The public flags sInit, sTencentInit and appIds are shared by these
 * paths and decide whether a later call initializes again. get() only works after init has set
 * sInit and no fail callback has cleared it, so init must be called first.
 */
package com.frame.common.utils.ad

import android.content.Context
import android.content.pm.PackageManager

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.frame.common.constants.KeyConstant
import com.frame.core.utils.BuildConfigParmsHelper
import com.frame.core.utils.LogUtils
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

object TTAdManagerHolder {
    var sInit = false
    private const val TAG = "TTAdManagerHolder"

    var sTencentInit = false

    var appIds: String? = null

    @JvmStatic fun getAppName(ctx: Context?): String {
        var retStr: String? = null
        val pManager = ctx?.packageManager
        try {
            // With a null ctx, pManager is null, so the safe call skips the argument and appName
            // stays null, giving an empty string.
            val appName = pManager?.getApplicationInfo(ctx?.applicationInfo!!.packageName, 0)
            retStr = if (appName != null)
                pManager?.getApplicationLabel(appName) as String?
            else
                ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // An unknown package name falls back to a fixed label instead of failing the config
            // build.
            retStr = "示例应用"
        }
        if (!retStr.isNullOrEmpty()){
            LogUtils.e("appName", retStr)
        }
        // toString() on a nullable receiver gives the text "null" instead of throwing, so the
        // result is never null.
        return retStr.toString()
    }


    /**
     * Only checks the local flag, which doInit sets before the SDK reports back and a reported
     * failure clears.
     */
    fun get(): TTAdManager {
        if (!sInit) {
            throw RuntimeException("TTAdSdk is not init, please check.")
        }
        return TTAdSdk.getAdManager()
    }

    fun init(context: Context?, appId: String?) {
        // A null context returns without touching sInit, so a later call with a real context can
        // still initialize.
        if (context == null) return
        doInit(context, appId)
    }

    fun initTencentAd(context: Context?, appId: String?){
        if (context == null) return
        doTencentInit(context, appId)
    }

    private fun doTencentInit(context: Context, appId: String?){
        // Reinitializes when the id differs from the one stored last time. For example, "A" then
        // "A" initializes once, and a later "B" initializes again. appIds holds the raw argument,
        // so null followed by null counts as unchanged even though both fell back to the default
        // id.
        if (!sTencentInit || appIds != appId) {
            //参数1：应用ID
            GDTAdSdk.init(context, if(!appId.isNullOrEmpty()) appId else KeyConstant.ansTencentAppId)
            // The channel is set after each initialization from the current build channel code.
            GlobalSetting.setChannel(KeyConstant.getChannelId(BuildConfigParmsHelper.getCurChannelCode()))
            this.sTencentInit = true
            this.appIds = appId
        }
    }

    private fun doInit(context: Context, appId: String? = null) {
        if (!sInit) {
            // Set before the asynchronous init call, so a fail callback can clear it and a later
            // call retries.
            this.sInit = true
            TTAdSdk.init(context, buildConfig(context, appId),object : TTAdSdk.InitCallback {
                override fun success(){
                    val adManager = TTAdSdk.getAdManager()
                    val sdkVersion = adManager.getSDKVersion()
                    val stringBuilder = StringBuilder().append("success: ")
                    stringBuilder.append(sdkVersion)
                }

                override fun fail(code: Int, msg: String) {
                    val stringBuilder = StringBuilder().append("fail:  code = ")
                    stringBuilder.append(code).append(" msg = ").append(msg)
                    LogUtils.e(TAG, stringBuilder.toString())
                    // Clearing the flag here lets the next init call run TTAdSdk.init again.
                    sInit = false
                }
            })
        }
    }

    /**
     * A null or empty appId falls back to KeyConstant.ansTtadAppId, the same fallback rule
     * doTencentInit uses with its own default.
     */
    private fun buildConfig(context: Context, appId: String? = null): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(if(!appId.isNullOrEmpty()) appId else KeyConstant.ansTtadAppId)
            .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
            .appName(getAppName(context))
            .titleBarTheme(0)
            .allowShowNotify(false) //是否允许sdk展示通知栏提示
            .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
            .directDownloadNetworkType(
                4,
                3) //允许直接下载的网络状态集合
            .supportMultiProcess(false) //是否支持多进程
            .needClearTaskReset()
            .build()
    }
}
