/*
 * Implements the web bridge's app-action interface for a WebViewSubFragment. Each page callback
 * either wraps its payload in one of this package's Runnable classes or runs an inline block.
 * Those runnables reach back through owner for the activity, presenter and child FragmentManager,
 * so the fragment must still be attached when they run. Payloads are JSON strings parsed with
 * GsonUtils into EleSharePt5Entity or TaskPopEntity. The two handler types at the end serve the
 * Taobao jump in H5JumpAuthConsumer.
 */
package com.frame.common.ui

import android.Manifest
import android.app.Activity
import app.dialog.PayTypeDialog
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.entity.TaskPopEntity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.entity.LoginInfo
import com.frame.core.base.BaseApp
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.LogUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper
import io.reactivex.functions.Consumer
import web.jsbridge.WebJsBridge

/**
 * Bridge from page callbacks to the UI thread: each method posts its work through the owner's
 * Activity, so nothing runs when mContext is not an Activity.
 */
open class WebViewSubFragmentAppActionCallback constructor(var owner: WebViewSubFragment) : WebJsBridge.AppActionCallback {
    override fun popJumpFull(content: String) {
        if (owner.mContext != null) {
            (owner.mContext as? Activity)?.runOnUiThread(PopJumpFullRunnable(this, content))
        }
    }
    /**
     * shareMealApp and shareMealPoster differ only in their runnable, which passes 0 or 1 to the
     * fragment's shareMealPoster.
     */
    override fun shareMealApp(content: String) {
        (owner.mContext as? Activity)?.runOnUiThread(ShareMealAppRunnable(this, content))
    }
    override fun shareMealPoster(content: String) {
        (owner.mContext as? Activity)?.runOnUiThread(ShareMealPosterRunnable(this, content))
    }

    /**
     * url may be null; SaveMealPosterRunnable checks it and shows a failure toast.
     */
    override fun saveMealPoster(url: String?) {
        (owner.mContext as? Activity)?.runOnUiThread(SaveMealPosterRunnable(this, url))
    }

    override fun lootDetailShare(content: String) {
        (owner.mContext as? Activity)?.runOnUiThread(LootDetailShareRunnable(this, content))
    }

    override fun lootListShare(content: String) {
        (owner.mContext as? Activity)?.runOnUiThread(LootListShareRunnable(this, content))
    }

    /**
     * Platform dispatch and the auth checks happen inside H5JumpRunnable, on the UI thread.
     */
    override fun h5jumpThreeapp(content: String) {
        (owner.mContext as? Activity)?.runOnUiThread(H5JumpRunnable(this, content))
    }

    /**
     * The page's requested height is ignored.
     */
    override fun resize(height: Float) {
    }

    /**
     * The url parameter carries the JSON payload that ShareXbWeixinRunnable parses.
     */
    override fun shareXBweixin(url: String) {
        (owner.mContext as? Activity)?.runOnUiThread(ShareXbWeixinRunnable(this, url))
    }

    override fun taskRedPacketApp(content: String?) {
        // Parsing runs on the calling thread before posting; only the dialog or the error toast is
        // posted to the UI thread.
        val taskItem = GsonUtils.parseJSON(content, TaskPopEntity::class.java)
        if (taskItem != null) {
            (owner.mContext as? Activity)?.runOnUiThread(TaskRedPacketAppRunnable(this, taskItem))
        } else {
            (owner.mContext as? Activity)?.runOnUiThread(TaskRedPacketAppErrorRunnable(this))
        }
    }

    override fun buyPayAPP(content: String?) {
        // payTypes is set on the calling thread before the login check, so it changes even when no
        // purchase starts.
        owner.payTypes = 2
        (owner.mContext as? Activity)?.runOnUiThread {
            // The presenter call runs only when isToLogin returns true, and it receives the raw
            // content string and the fragment's extraNativeCallH5Listener.
            if (LoginInfo.getInstance().isToLogin(owner.activity)) {
                owner.mPresenter.buyPayAPP(owner.requireActivity(), content, owner.extraNativeCallH5Listener)
            }
        }
    }

    /**
     * Meal type "3" asks for location first; any other meal opens the pay type dialog.
     */
    override fun buyPayMealAPP(content: String?) {
        (owner.mContext as? Activity)?.runOnUiThread {
            // A payload that fails to parse ends the block without any toast.
            val shareData = GsonUtils.parseJSON(content, EleSharePt5Entity::class.java) ?: return@runOnUiThread
            if ("3" == shareData.mealType) {
                // The raw content string, not the parsed entity, goes to the location request.
                owner.requestLocationPremission(content)
            } else {
                // payMoney passes through LocalStringUtils.stringToInt before it reaches the
                // dialog, and the description is set to empty.
                PayTypeDialog(owner.requireContext())
                    .setPayDesc("")
                    .setMoney(LocalStringUtils.stringToInt(shareData.payMoney))
                    .setPayTypeConsumer(Consumer {
                        // The pay type chosen in the dialog goes to goToPay together with the
                        // parsed entity and two empty strings.
                        owner.goToPay(it, shareData, "", "")
                    }).show()
            }
        }
    }

    override fun h5DownloadVideo(content: String?) {
        (owner.mContext as? Activity)?.runOnUiThread {
            val entity = GsonUtils.parseJSON(content, EleSharePt5Entity::class.java)
            // A failed parse or an empty url shows a download-failed toast and returns before any
            // permission prompt appears.
            if (entity == null || entity.url.isNullOrEmpty()) {
                ToastUtil.showShortToast(owner.activity, "下载失败")
                return@runOnUiThread
            }
            // The prompt requests WRITE_EXTERNAL_STORAGE with title and reason texts built from
            // the app name; the download starts only from onSuccess.
            PermissionHelper.Builder()
                .activity(owner.requireActivity())
                .permissions(
                    arrayListOf(
                        PermissionRequestEntity.creatPermissionItem(
                            "${TTAdManagerHolder.getAppName(BaseApp.instance)}应用需要您的读写权限",
                            "${TTAdManagerHolder.getAppName(BaseApp.instance)}用来保存视频",
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                )
                .listener(object : PermissionHelper.PermissionResultListener {
                    override fun onError(msg: String) {
                        // A permission error shows the helper's message as a toast, and nothing is
                        // downloaded.
                        owner.showToast(msg)
                    }

                    override fun onSuccess() {
                        // entity is the non-null parsed payload captured from the enclosing block.
                        owner.mPresenter.downloadVideo(owner.requireActivity(), owner.childFragmentManager, entity)
                    }
                })
                .builder()
                .show()
        }
    }
}

/**
 * Success consumer passed to goToTaoBao by H5JumpAuthConsumer; its accept body is empty, so the
 * result is discarded.
 */
object H5JumpAuthResultHandler : Consumer<Boolean> {
    @Throws(Exception::class)
    override fun accept(result: Boolean) {
    }
}

/**
 * Error consumer passed to goToTaoBao by H5JumpAuthConsumer; it logs the error message through
 * LogUtils.e.
 */
class H5JumpAuthErrorHandler constructor(private val nouse: H5JumpAuthConsumer) : Consumer<String> {
    @Throws(Exception::class)
    override fun accept(message: String) {
        LogUtils.e(message)
    }
}
