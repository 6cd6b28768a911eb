package com.frame.common.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.entity.H5ShareEntity
import com.frame.core.utils.GsonUtils
import web.jsbridge.WebJsBridge

/**
 * The page's calls about the web view itself. Each call is posted to the UI thread and dropped
 * once the dialog has no activity; the dialog keeps the size it was opened with, so the height
 * and status bar calls change nothing.
 */
class WebViewSubDialogFragmentWebViewCallback(val fragment: WebViewSubDialogFragment) : WebJsBridge.WebViewCallback {

    override fun webViewSetStatusBar(json: String?) {
    }

    override fun setWebviewHeight(json: String?) {
    }

    override fun webViewBack() {
        fragment.activity?.runOnUiThread {
            // The dialog closes once the page has no history left.
            if (fragment.mSuperWebX5?.back() != true) {
                fragment.dismiss()
            }
        }
    }

    override fun webViewClose() {
        fragment.activity?.runOnUiThread { fragment.dismiss() }
    }

    override fun closeWebView() {
        fragment.activity?.runOnUiThread { fragment.dismiss() }
    }

    override fun webViewRefresh() {
        fragment.activity?.runOnUiThread { fragment.mSuperWebX5?.getLoader()?.reload() }
    }

    override fun h5ShareApp(json: String?) {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            fragment.setShareH5App(GsonUtils.parseJSON(json, H5ShareEntity::class.java), activity)
        }
    }

    override fun lootDetail(taskId: String?) {
        fragment.activity?.runOnUiThread {
            ARouter.getInstance().build("/Kitteh/KittehCoinDetailActivity").withString("id", taskId)
                .navigation(fragment.activity)
        }
    }

    override fun lootBuyDetail(taskId: String?) {
        fragment.activity?.runOnUiThread {
            ARouter.getInstance().build("/Kitteh/KittehCoinDetailMyActivity").withString("id", taskId)
                .navigation(fragment.activity)
        }
    }

    override fun myLootList() {
        fragment.activity?.runOnUiThread(MyLootListAction)
    }

    override fun getAppLocal() {
        fragment.activity?.runOnUiThread { fragment.requestLocationPremission() }
    }
}
