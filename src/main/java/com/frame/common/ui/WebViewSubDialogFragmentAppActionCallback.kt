/*
 * Receives AppActionCallback calls from the web bridge and acts on the owning
 * WebViewSubDialogFragment, mostly by posting work to its activity's UI thread. Short actions run
 * as inline lambdas; larger ones go to separate runnable classes that take this callback and the
 * message, with a null message turned into an empty string. In the inline handlers, JSON payloads
 * are parsed with GsonUtils, and a missing or unparsable payload ends in a failure toast.
 */
package com.frame.common.ui

import web.jsbridge.WebJsBridge
import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.entity.TaskPopEntity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LogUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper
import io.reactivex.functions.Consumer

class WebViewSubDialogFragmentAppActionCallback(val fragment: WebViewSubDialogFragment) : WebJsBridge.AppActionCallback {

    /**
     * Height changes sent by the page are ignored.
     */
    override fun resize(height: Float) {

    }

    /**
     * Work is deferred to a runnable that holds this callback, not run inline.
     */
    override fun buyPayMealAPP(msg: String?) {
        fragment.activity?.runOnUiThread(WebViewSubDialogFragmentBuyPayMealRunnable(this, msg ?: ""))
    }

    override fun saveMealPoster(url: String?) {
        fragment.activity?.runOnUiThread {
            // A null or empty URL skips the permission request and shows the save-failure toast
            // directly.
            if (!url.isNullOrEmpty()){
                val activity = fragment.requireActivity()
                // Saving runs inside the Consumer handed to showFilePermission; a failed save
                // shows the same failure toast, while success goes to
                // SaveMealPosterSuccessCallback, which holds this callback.
                PermissionHelper.showFilePermission(activity, Consumer {
                    PermissionRequester.getInstance().saveImageToFile(fragment.activity, url, true,
                        SaveMealPosterSuccessCallback(this), Consumer { ToastUtil.showShortToast(fragment.activity,"保存失败") })
                })
            }else{
                ToastUtil.showShortToast(fragment.activity, "保存失败")
            }
        }
    }

    override fun shareMealPoster(content: String?) {
        fragment.activity?.runOnUiThread {
            LogUtils.d("MealCallback",content+" ")
            // When the content is null or does not parse, the elvis branch shows a failure toast;
            // otherwise the entity goes to shareMealPoster with 1, whereas shareMealApp passes 0
            // and shareXBweixin passes 2.
            GsonUtils.parseJSON(content,EleSharePt5Entity::class.java)?.let { sharePoster ->
                fragment.shareMealPoster(sharePoster,1)
            }?:let {
                fragment.showToast("分享失败")
            }
        }
    }

    override fun shareMealApp(content: String?) {
        fragment.activity?.runOnUiThread {
            LogUtils.d("MealCallback",content+" ")
            GsonUtils.parseJSON(content,EleSharePt5Entity::class.java)?.let { sharePoster ->
                fragment.shareMealPoster(sharePoster,0)
            }?:let {
                fragment.showToast("分享失败")
            }
        }
    }



    override fun buyPayAPP(msg: String?) {
        // payTypes is set before posting to the UI thread, so it is already 2 when the pay runnable
        // runs.
        fragment.payTypes = 2
        fragment.activity?.runOnUiThread(WebViewSubDialogFragmentBuyPayAppRunnable(this, msg ?: ""))
    }

    override fun popJumpFull(msg: String?) {
        fragment.activity?.runOnUiThread(WebViewSubDialogFragmentPopJumpFullRunnable(this, msg ?: ""))
    }

    override fun h5DownloadVideo(msg: String?) {
        fragment.activity?.runOnUiThread(WebViewSubDialogFragmentDownloadVideoRunnable(this, msg ?: ""))
    }

    override fun shareXBweixin(s: String?) {
        fragment.activity?.runOnUiThread {
            GsonUtils.parseJSON(s,EleSharePt5Entity::class.java)?.let { sharePoster ->
                fragment.shareMealPoster(sharePoster,2)
            }?:let {
                ToastUtil.showShortToast(fragment.activity,"分享失败")
            }
        }

    }

    override fun h5jumpThreeapp(s: String?) {
        fragment.activity?.runOnUiThread(WebViewSubDialogFragmentJumpThirdAppRunnable(this, s ?: ""))
    }

    override fun lootDetailShare(s: String?) {
        fragment.activity?.runOnUiThread(WebViewSubDialogFragmentLootDetailShareRunnable(this, s ?: ""))
    }

    override fun lootListShare(s: String?) {
        fragment.activity?.runOnUiThread(WebViewSubDialogFragmentLootListShareRunnable(this, s ?: ""))
    }

    override fun taskRedPacketApp(s: String?) {
        // Parsing happens on the calling thread before anything is posted, so a null or unparsable
        // payload posts only the failure toast.
        val taskItem = GsonUtils.parseJSON(s,TaskPopEntity::class.java)
        if (taskItem != null) {
            fragment.activity?.runOnUiThread {
                val url = taskItem.androidHurl
                val manager = fragment.childFragmentManager
                // Missing or non-numeric size strings fall back to 800.0 by 1200.0; for example
                // androidWide "750" gives 750.0, while "abc" gives 800.0.
                val width = taskItem.androidWide?.toDoubleOrNull()?:800.0
                val height =taskItem.androidHigh?.toDoubleOrNull()?:1200.0
                // The new dialog is created through this fragment's childFragmentManager, making
                // it a child of the current dialog, with androidHurl passed as its URL.
                WebViewSubDialogFragment.create(null, url, null, null,
                    manager,
                    width,
                    height)
            }
        } else {
            fragment.activity?.runOnUiThread {
                // The activity may already be gone when the posted block runs.
                ToastUtil.showShortToast(fragment.activity,"跳转失败")
            }
        }

    }


}
