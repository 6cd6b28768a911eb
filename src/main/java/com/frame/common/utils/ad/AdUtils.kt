/*
 * Loads and shows rewarded video ads through one of two SDKs, chosen by AppComUtils.isTencentAd(),
 * and reports the outcome to an AdRewardCallback. Callers get an instance from newInstance, which
 * initializes TTAdManagerHolder for the chosen SDK. They may then call setIsShowLoading and
 * setAdRewardCallback, and finally adRewardDialog with the ad code, scene and reward amount. The
 * com.qq.e path builds or reuses a RewardVideoAD and shows it from onADLoad; the openadsdk path
 * builds an AdSlot, loads it through TTAdNative and shows the ad once it is cached. The activity
 * is held only through a WeakReference, so most steps end quietly once it is gone.
 */
package com.frame.common.utils.ad

import androidx.fragment.app.FragmentActivity
import app.dorriro.trade.auth.PermissionRequester
import app.ad.util.AdHelper
import app.base.ad.gdt.util.DownloadConfirmHelper
import app.ad.util.BiddingReporter
import app.ui.dialog.LoadingDialog2
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.frame.common.entity.LoginInfo
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.ToastUtil
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.comm.listeners.NegativeFeedbackListener
import com.qq.e.comm.util.AdError
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * 广告工具
 */
class AdUtils(
    private val activityWeakReference: WeakReference<FragmentActivity?>?
) {
    /**
     * Created on the first showProgressDialog call and reused afterwards; cancelProgressDialog
     * only dismisses it, so one dialog object serves every load of this instance.
     */
    private var loadDialog: LoadingDialog2? = null
    /**
     * Stays null until adReward creates it. The load methods call it through a safe call, so a
     * load started before adReward does nothing.
     */
    private var mTTAdNative: TTAdNative? = null
    private val TAG = "AdUtils"

    /**
     * When false, showProgressDialog and cancelProgressDialog both return at once, so no loading
     * dialog appears and none is dismissed.
     */
    private var isShowLoading = true
    /**
     * Passed to updateTaskAd, to adComplete and as the scene name in showRewardVideoAd.
     * adRewardDialog overwrites it on every call and uses "signTask" when the caller passes null.
     */
    private var flagScene = "SIGNIN" //激励场景标记
    /**
     * Kept as text and sent unchanged to updateTaskAd. The com.qq.e path parses it for adComplete,
     * so "5" gives 5 and a non-number gives 0.
     */
    private var rewardAmounts = "0" //激励奖励数量标记
    /**
     * When true, the status bar is set with 255 just before an ad shows and with 0 when it closes.
     * Both calls read this same flag, so they stay paired.
     */
    private var mIsTransFlag = false

    companion object {

        /**
         * Initializes the SDK holder before it returns the instance. The com.qq.e setup runs when
         * isTencentAd() is true, otherwise the openadsdk setup. Each gets the application context,
         * which is null when the reference is empty or cleared, plus the optional appId.
         */
        fun newInstance( activityWeakReference: WeakReference<FragmentActivity?>?, appId: String? = null): AdUtils {

            if (AppComUtils.isTencentAd()) {
                TTAdManagerHolder.initTencentAd(activityWeakReference?.get()?.applicationContext, appId)
            } else {
                TTAdManagerHolder.init(activityWeakReference?.get()?.applicationContext, appId)
            }
            return AdUtils(activityWeakReference)
        }

    }

    /**
     * Builds the openadsdk request slot for a vertical rewarded video and starts loading it at
     * once. The slot requires the user id, which is why adReward refuses an empty one.
     */
    private fun loadAd(codeId: String?, userId: String?) {
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(500f, 500f)
            .setUserID(userId) //用户id,必传参数
            .setMediaExtra("media_extra") //附加参数，可选
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .build()
        loadRewardVideo(adSlot)

    }

    /**
     * Turns the SDK's rewarded video type into a label for the load log; for example, 1 gives the
     * Playable label with "type=1". Any value other than 0, 1 or 2 gets the unknown label.
     */
    private fun getAdType(type: Int): String {
        return when (type) {
            0 -> "普通激励视频，type=$type"
            1 -> "Playable激励视频，type=$type"
            2 -> "纯Playable，type=$type"
            else -> "未知类型+type=$type"
        }
    }

    /** 腾讯激励视频广告对象，已创建时复用 */
    private var mRewardVideoAD: RewardVideoAD? = null

    /**
     * Records which position id the cached mRewardVideoAD was built for, so getRewardVideoAD can
     * decide whether to reuse it.
     */
    var mCurrentPosId: String? = null // 当前的代码位ID
    /**
     * Reset to false by loadTencentRewardAd before each load and set to true in onADLoad.
     */
    var mIsLoadSuccess // 当前的广告是否已经加载成功
            = false
    /**
     * Set by loadTencentRewardAd so the next onADLoad shows the ad at once. onADLoad clears it
     * after showing, so a later load callback does not show again unless another load is
     * requested.
     */
    var mIsLoadAndShow = false  // 当前的广告是否加载并且展示

    /**
     * Shared by the download listeners of both openadsdk ad kinds: onIdle clears it and the first
     * onDownloadActive sets it.
     */
    private var mHasShowDownloadActive = false //下载中，防止重复回调


    /**
     * @description 获取腾讯激励视频广告对象
     */
    private fun getRewardVideoAD(editPosId: String?): RewardVideoAD? {
        // Returns the cached RewardVideoAD, or builds a new one when none exists or editPosId
        // differs from mCurrentPosId. When the activity is gone, it returns null and builds
        // nothing. A new object replaces the old one together with its listener, which closes over
        // the activity fetched here.
        activityWeakReference?.get()?.also { activity ->
            // 如果需要复用的情况，posID 必须一致
            if (mRewardVideoAD == null || editPosId != mCurrentPosId) {
                mRewardVideoAD = RewardVideoAD(
                    activity,
                    editPosId,
                    object : RewardVideoADListener {
                        /**
                         * 广告加载成功
                         */
                        override fun onADLoad() {
                            // Both rewardAdType branches only read eCPM data for the log. Types
                            // other than 0 and 1 skip the log, but the steps after the branches
                            // run for every type.
                            var eCPMLevel = ""
                            var ECPM = "" //获取广告eCPM；
                            if (mRewardVideoAD != null && mRewardVideoAD!!.rewardAdType == 0) {
                                eCPMLevel = java.lang.String.valueOf(mRewardVideoAD?.ecpmLevel)
                                ECPM = java.lang.String.valueOf(mRewardVideoAD?.ecpm)
                                logD("eCPMLevel = " + eCPMLevel + ", " +
                                        "ECPM: " + ECPM + " ," +
                                        "video duration = " + mRewardVideoAD?.videoDuration + ", " +
                                        "testExtraInfo:" + (mRewardVideoAD?.extraInfo?.get("mp") ?: "") + ", " +
                                        "request_id:" + (mRewardVideoAD?.extraInfo?.get("request_id") ?: "")
                                )
                            } else if (mRewardVideoAD != null && mRewardVideoAD!!.rewardAdType == 1) {
                                eCPMLevel = java.lang.String.valueOf(mRewardVideoAD?.ecpmLevel)
                                ECPM = java.lang.String.valueOf(mRewardVideoAD?.ecpm)
                                logD("eCPMLevel = " + eCPMLevel + ", " +
                                        "ECPM: " + ECPM + ", " +
                                        "testExtraInfo:" + (mRewardVideoAD?.extraInfo?.get("mp") ?: "") + ", " +
                                        "request_id:" + (mRewardVideoAD?.extraInfo?.get("request_id") ?: "")
                                )
                            }

                            // The download confirm listener is attached on each load, and only
                            // while DownloadConfirmHelper.downloadConfirm is set.
                            if (DownloadConfirmHelper.downloadConfirm) {
                                mRewardVideoAD?.setDownloadConfirmListener(DownloadConfirmHelper.downloadConfirmListener)
                            }

                            //上报竞价结果
                            reportBiddingResult(mRewardVideoAD)
                            // Each fresh load clears this listener's reward flag, so a reward from
                            // an earlier showing of the reused object is not reported to adClose
                            // again.
                            rewardVerify = false
                            mIsLoadSuccess = true
                            // Shows only when a show was requested and AdHelper.validateAd accepts
                            // the ad's isValid state. Otherwise the ad stays loaded and
                            // mIsLoadAndShow stays true.
                            if (mIsLoadAndShow
                                && AdHelper.validateAd(true, mRewardVideoAD != null && mRewardVideoAD!!.isValid, true)
                            ) {
                                if (mIsTransFlag) StatusBarUtil.setTranslucentForImageViewInFragment(activity, 255, null)
                                mRewardVideoAD?.showAD()
                                mIsLoadAndShow = false
                            }
                        }

                        /**
                         * 视频素材缓存成功
                         */
                        override fun onVideoCached() {
                            logD("onVideoCached:")
                        }

                        /**
                         * 广告加载失败
                         *
                         * @param adError 具体错误原因请查看 <code>AdError</code>
                         */
                        override fun onError(adError: AdError?) {
                            val msg = String.format(
                                Locale.getDefault(),
                                "onError, error code: %d, error msg: %s",
                                adError?.errorCode, adError?.errorMsg
                            )
                            // The caller hears of the failure through adError first. The formatted
                            // text then goes to showToast, which also dismisses the loading
                            // dialog.
                            adRewardCallback?.adError()
                            showToast(msg)
                            logE("onError, adError=$msg")
                        }

                        /**
                         * 广告曝光时的回调
                         */
                        override fun onADExpose() {
                            logD("onADExpose")
                        }

                        /**
                         * 广告点击时的回调
                         */
                        override fun onADClick() {
                            logD("onADClick")
                        }

                        /**
                         * 视频播放完成后的回调
                         */
                        override fun onVideoComplete() {
                            logD("onVideoComplete")
                        }

                        // Belongs to this listener object, so every showing of a reused
                        // RewardVideoAD shares it; onADLoad clears it and onReward sets it.
                        var rewardVerify = false

                        /**
                         * 激励视频奖励发放回调，向服务端申请发放奖励
                         * @param map 奖励验证结果
                         */
                        override fun onReward(map: Map<String, Any>?) {
                            logD("onReward " + map?.get("transId"))
                            rewardVerify = true
                            // The caller gets adComplete only after updateTaskAd calls its first
                            // lambda. The second lambda's message is only shown as a toast, with
                            // no adComplete. runOnUiThread moves both onto the main thread.
                            PermissionRequester.getInstance()
                                .updateTaskAd(flagScene, null, rewardAmounts, { b: Boolean? ->
                                    activity.runOnUiThread {
                                        // On this path rewardName is always empty, and the amount
                                        // is the parsed rewardAmounts; for example, "10" gives 10.
                                        adRewardCallback?.adComplete(
                                            rewardVerify,
                                            rewardAmounts.toIntOrNull()?:0, "", flagScene
                                        )
                                    }
                                }) { msg ->
                                    activity.runOnUiThread {
                                        showToast(msg)
                                    }
                                }

                        }

                        /**
                         * 激励视频广告关闭
                         */
                        override fun onADClose() {
                            logD("onADClose")
                            // Undoes the status-bar change made before showAD. adClose then
                            // reports whether onReward ran since the last load.
                            if (mIsTransFlag) StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, null)
                            adRewardCallback?.adClose(rewardVerify)
                        }

                        override fun onADShow() {
                            logD("onADShow")
                        }
                    }, true
                )
                // These setup calls run only when a new object is built, so a reused object keeps
                // the settings it was created with.
                mRewardVideoAD?.setNegativeFeedbackListener(object : NegativeFeedbackListener {
                    override fun onComplainSuccess() {
                        logD("onComplainSuccess")
                    }
                })
                mRewardVideoAD?.setServerSideVerificationOptions(
                    ServerSideVerificationOptions.Builder()
                        .setCustomData("APP's custom data")
                        .setUserId("APP's user id for server verify")
                        .build()
                )
                mRewardVideoAD?.setLoadAdParams(AdHelper.buildLoadAdParams("reward_video"))
                // Recorded after the object is fully configured, so the next call with the same id
                // reuses it.
                mCurrentPosId = editPosId
            }
            return mRewardVideoAD
        }

        return null
    }

    /**
     * The ad is not shown here. onRewardVideoAdLoad stores it with mIsLoaded false and attaches
     * the listeners. The no-argument onRewardVideoCached then marks it loaded and calls showAd,
     * while the cached variant that receives the ad does nothing.
     */
    private fun loadRewardVideo(adSlot: AdSlot) {
        mTTAdNative?.loadRewardVideoAd(adSlot, object :
            TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                logE("Callback --> onError: $code, message=$message")
                // The loading dialog is dismissed before the caller's adError; the later showToast
                // would dismiss it too.
                cancelProgressDialog()
                adRewardCallback?.adError()
                showToast(message)
            }

            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {

            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                logD("onRewardVideoAdLoad loaded 广告类型：${getAdType(ad.rewardVideoAdType)}")
                // Marks the new ad as not yet cached, so showAd refuses it until
                // onRewardVideoCached runs.
                mIsLoaded = false
                mttRewardVideoAd = ad
                mttRewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    // Each loaded ad gets a new listener, so one ad's verification result never
                    // carries over to the next.
                    private var rewardVerify = false
                    override fun onAdShow() {
                        logD("Callback --> rewardVideoAd show")
                    }

                    override fun onAdVideoBarClick() {
                        logD("Callback --> rewardVideoAd bar click")
                    }

                    override fun onAdClose() {
                        logD("Callback --> rewardVideoAd close")
                        // Reports the stored result. It stays false when onRewardVerify never ran
                        // or reported false.
                        adRewardCallback?.adClose(rewardVerify)
                        activityWeakReference?.get()?.apply {
                            if (mIsTransFlag) StatusBarUtil.setTranslucentForImageViewInFragment(
                                this,
                                0,
                                null
                            )
                        }
                    }

                    override fun onVideoComplete() {
                        logD("Callback --> rewardVideoAd complete")
                    }

                    override fun onVideoError() {
                        logE("Callback --> rewardVideoAd error")
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String,
                        errorCode: Int,
                        errorMsg: String
                    ) {
                        val logInfo =
                            "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg
                        logD("Callback --> $logInfo")
                        // The parameter of the same name shadows this field, so the assignment
                        // needs this.
                        this.rewardVerify = rewardVerify
                        // An unverified reward stops here: nothing is sent to updateTaskAd or
                        // adComplete. The caller learns of it only through adClose(false).
                        if (!rewardVerify) return
                        // If the activity is gone, the updateTaskAd callbacks do nothing and no
                        // adComplete or toast follows.
                        val activity = activityWeakReference?.get()
                        // The server receives the configured rewardAmounts, while adComplete
                        // receives the SDK's own rewardAmount and rewardName, so the two numbers
                        // can differ.
                        PermissionRequester.getInstance()
                            .updateTaskAd(flagScene, null, rewardAmounts, { b: Boolean? ->
                                activity?.runOnUiThread {
                                    adRewardCallback?.adComplete(
                                        rewardVerify,
                                        rewardAmount, rewardName, flagScene
                                    )
                                }
                            }) { msg ->
                                activity?.runOnUiThread {
                                    showToast(msg)
                                }
                            }
                    }

                    override fun onSkippedVideo() {
                        logD("Callback --> rewardVideoAd has onSkippedVideo")
                    }
                })

                // These download callbacks only log, update mHasShowDownloadActive and show a
                // toast on failure.
                mttRewardVideoAd?.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {
                        mHasShowDownloadActive = false
                    }

                    override fun onDownloadActive(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String,
                        appName: String
                    ) {
                        logD("DML  onDownloadActive==totalBytes=$totalBytes,currBytes=$currBytes,fileName=$fileName,appName=$appName")
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true
                        }
                    }

                    override fun onDownloadPaused(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String,
                        appName: String
                    ) {
                        logD("DML  onDownloadPaused===totalBytes=$totalBytes,currBytes=$currBytes,fileName=$fileName,appName=$appName")
                    }

                    override fun onDownloadFailed(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String,
                        appName: String
                    ) {
                        logD("DML  onDownloadFailed==totalBytes=$totalBytes,currBytes=$currBytes,fileName=$fileName,appName=$appName")
                        // Going through showToast also dismisses the loading dialog.
                        showToast("下载失败，点击下载区域重新下载")
                    }

                    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                        logD("DML  onDownloadFinished==totalBytes=$totalBytes,fileName=$fileName,appName=$appName")
                    }

                    override fun onInstalled(fileName: String, appName: String) {
                        logD("DML  onInstalled==,fileName=$fileName,appName=$appName")
                    }
                })
            }

            // This callback triggers the showing, after the ad has been stored by
            // onRewardVideoAdLoad.
            override fun onRewardVideoCached() {
                logD("Callback --> onRewardVideoCached")
                mIsLoaded = true
                showAd()
            }
        })
    }

    //加载全屏视频广告
    private fun loadFullVideo(adSlot: AdSlot) {
        // Follows the same store-then-show pattern as loadRewardVideo, but for a full-screen
        // video. onFullScreenVideoAdLoad stores the ad and attaches listeners, and the cached
        // variant that receives the ad shows it. The interaction listener only logs and never
        // calls adClose or adComplete; load errors go to adError and a toast.
        mTTAdNative?.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String) {
                    logE("Callback --> onError: $code, $message")
                    adRewardCallback?.adError()
                    showToast(message)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    logD("onFullScreenVideoAdLoad...")
                    mttFullVideoAd = ad
                    mIsLoaded = false
                    mttFullVideoAd?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        //视频播放完成回调
                        override fun onVideoComplete() {
                            logD("onVideoComplete")

                        }

                        override fun onAdVideoBarClick() {
                            logD("onAdVideoBarClick")
                        }

                        //视频跳过回调
                        override fun onSkippedVideo() {
                            logD("onSkippedVideo")
                        }

                        override fun onAdShow() {
                            logD("onAdShow")
                        }

                        override fun onAdClose() {
                            logD("onAdClose")
                        }
                    })
                    ad.setDownloadListener(object : TTAppDownloadListener {
                        override fun onIdle() {
                            mHasShowDownloadActive = false
                        }

                        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                            logD("onDownloadActive==totalBytes=$totalBytes,currBytes=$currBytes,fileName=$fileName,appName=$appName")
                            if (!mHasShowDownloadActive) {
                                mHasShowDownloadActive = true
                            }
                        }

                        override fun onDownloadPaused(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            logD("onDownloadPaused===totalBytes=$totalBytes,currBytes=$currBytes,fileName=$fileName,appName=$appName")
                        }

                        override fun onDownloadFailed(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            logD("onDownloadFailed==totalBytes=$totalBytes,currBytes=$currBytes,fileName=$fileName,appName=$appName")
                            showToast("下载失败，点击下载区域重新下载")
                        }

                        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                            logD("onDownloadFinished==totalBytes=$totalBytes,fileName=$fileName,appName=$appName")
                        }

                        override fun onInstalled(fileName: String, appName: String) {
                            logD("onInstalled==,fileName=$fileName,appName=$appName")
                        }
                    })
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                    logD("onFullScreenVideoCached...")
                    // mIsLoaded is set here, but showFullVideo checks only that an ad is stored.
                    mIsLoaded = true
                    showFullVideo()
                }

                override fun onFullScreenVideoCached() {}
            })
    }

    /**
     * Written by both openadsdk load paths; only showAd reads it.
     */
    private var mIsLoaded = false
    private var mttRewardVideoAd: TTRewardVideoAd? = null
    private var mttFullVideoAd: TTFullScreenVideoAd? = null

    //腾讯广告加载
    private fun loadTencentRewardAd(posId: String?) {
        // The result is assigned back even when it is null. In that case, because the activity is
        // gone, loadAD is skipped.
        mRewardVideoAD = getRewardVideoAD(posId)
        mIsLoadSuccess = false
        // The flags are set before loadAD so that onADLoad finds a show request waiting.
        mIsLoadAndShow = true
        if (mRewardVideoAD != null) {
            mRewardVideoAD?.loadAD()
        }
    }

    //展示穿山甲广告
    private fun showAd() {
        // When the activity is gone, it returns without dismissing the loading dialog.
        val activity = activityWeakReference?.get() ?: return
        cancelProgressDialog()
        // Requires both a stored ad and a finished cache, and shows a toast otherwise. The ad is
        // shown under CUSTOMIZE_SCENES with flagScene as its scene name.
        if (mttRewardVideoAd != null && mIsLoaded) {
            if (mttRewardVideoAd != null) {
                mttRewardVideoAd?.showRewardVideoAd(
                    activity,
                    TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                    flagScene
                )
            }
            if (mIsTransFlag) StatusBarUtil.setTranslucentForImageViewInFragment(activity, 255, null)
            // Cleared after one showing, so each ad object is shown at most once and the next
            // showing needs a new load.
            mttRewardVideoAd = null
        } else {
            showToast("请先加载广告")
        }
    }

    //展示穿山甲全屏视频广告
    private fun showFullVideo() {
        val activity = activityWeakReference?.get() ?: return
        if (mttFullVideoAd != null) {
            if (mttFullVideoAd != null) {
                mttFullVideoAd?.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
            }
            // Cleared after showing for the same reason as in showAd.
            mttFullVideoAd = null
        } else {
            showToast("请先加载广告")
        }
    }

    /**
     * Does nothing when loading is turned off or the activity is gone, finishing or destroyed.
     * Otherwise it creates the dialog once and calls showIfAlive on every call.
     */
    private fun showProgressDialog() {
        val activity: FragmentActivity? = activityWeakReference?.get()
        if (activity == null || !isShowLoading) {
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (loadDialog == null) {
            loadDialog = LoadingDialog2(activity).show()
        }
        loadDialog?.showIfAlive()
    }

    /**
     * Uses the same guards as showProgressDialog before dismissing the shared dialog.
     */
    private fun cancelProgressDialog() {
        val activity: FragmentActivity? = activityWeakReference?.get()
        if (activity == null || !isShowLoading) {
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        loadDialog?.dismiss()
    }

    /**
     * Every toast first dismisses the loading dialog, so error paths that only call showToast
     * still hide it.
     */
    private fun showToast(msg: String) {
        activityWeakReference ?: return
        cancelProgressDialog()
        val activity = activityWeakReference.get() ?: return
        ToastUtil.showShortToast(activity, msg)
    }

    /**
     * Public entry for the openadsdk path. A null or empty userId returns before any dialog, so
     * adReward("id", "") does nothing. Otherwise it shows the dialog, requests SDK permissions,
     * creates a fresh TTAdNative from the application context and lets loadAd start the request.
     */
    fun adReward(adCodeId: String?, userId: String?) {
        if (userId.isNullOrEmpty()) { //用户id,必传参数
            return
        }
        showProgressDialog()
        val activity = activityWeakReference?.get() ?: return
        val ttAdManager = TTAdManagerHolder.get()
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity)
        mTTAdNative = ttAdManager.createAdNative(activity.applicationContext)
        loadAd(adCodeId, userId)
    }

    /**
     * Stores the scene, transparency flag and amount first, even when it returns early, so they
     * apply to any later callback. It proceeds only with a live activity and when isToLogin
     * returns true, then picks the SDK by isTencentAd(). It returns this on every path, so calls
     * can be chained.
     */
    fun adRewardDialog(
        adCodeId: String?,
        flagScene: String? = null,
        mIsTransFlag: Boolean? = false,
        rewardAmount: String? = null
    ): AdUtils {

        this.flagScene = flagScene ?: "signTask"
        this.rewardAmounts = rewardAmount ?: "0"
        this.mIsTransFlag = mIsTransFlag ?: false
        val activity = activityWeakReference?.get() ?: return this
        if (!LoginInfo.getInstance().isToLogin(activity)) return this
        if (AppComUtils.isTencentAd()) {//腾讯广告
            loadTencentRewardAd(adCodeId)
        } else {//mTTAdNative 穿山甲
            // Taken from BaseInfo; when it is absent, adReward returns at once and nothing loads.
            val userId = BaseInfo.getInstance()?.userInfo?.userId
            adReward(adCodeId, userId)
        }
        return this
    }

    /**
     * Takes effect on the next dialog call and does not close a dialog that is already showing.
     */
    fun setIsShowLoading(isShowLoading: Boolean): AdUtils {
        this.isShowLoading = isShowLoading
        return this
    }

    /**
     * adClose carries whether a reward was verified for the showing, and adError signals a load
     * failure. adComplete comes only after updateTaskAd's first lambda runs, and always on the UI
     * thread.
     */
    interface AdRewardCallback {
        fun adClose(rewardVerify: Boolean)
        fun adError()
        fun adComplete(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, flagScene: String?)
    }

    /**
     * The listeners read this field at callback time rather than capturing it, so replacing it
     * also affects ads already loading.
     */
    private var adRewardCallback: AdRewardCallback? = null

    /**
     * @param adRewardCallback
     * 广告状态回调接口
     */
    fun setAdRewardCallback(adRewardCallback: AdRewardCallback?) {
        this.adRewardCallback = adRewardCallback
    }

    /**
     * Called from onADLoad for every com.qq.e load, and returns at once on null. After
     * BiddingReporter reports, a fixed bid eCPM is set only when AdHelper.getNeeded() is true.
     */
    fun reportBiddingResult(rewardVideoAD: RewardVideoAD?) {
        if (rewardVideoAD == null) {
            return
        }
        //竞价广告的上报。
        BiddingReporter.reportBiddingResult(rewardVideoAD)

        if (AdHelper.getNeeded()) {
            //设置竞价 eCPM
            rewardVideoAD.setBidECPM(300)
        }
    }

    /**
     * Both log helpers have empty bodies, so every log message built in this class is discarded.
     */
    private fun logD(msg: String) {}

    private fun logE(msg: String) {}

}
