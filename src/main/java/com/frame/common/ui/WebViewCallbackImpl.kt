/*
 * Receives web view bridge calls for one WebViewSubFragment and posts one Runnable per call to the
 * activity's UI thread, passing along any string argument. Tasks that need the fragment receive
 * this callback, while CloseWebViewAction and MyLootListAction are posted as they are. When the
 * fragment has no activity, the call is dropped without being posted.
 */
package com.frame.common.ui

import com.frame.core.utils.LogUtils

import web.jsbridge.WebJsBridge

class WebViewCallbackImpl(val fragment: WebViewSubFragment) : WebJsBridge.WebViewCallback {
    override fun webViewRefresh() {
        fragment.activity?.runOnUiThread(WebViewRefreshTask(this))
    }

    override fun closeWebView() {
        fragment.activity?.runOnUiThread(CloseWebViewAction)
    }

    override fun webViewBack() {
        fragment.activity?.runOnUiThread(WebViewBackTask(this))
    }

    override fun getAppLocal() {
        fragment.activity?.runOnUiThread(GetAppLocalTask(this))
    }

    override fun setWebviewHeight(height: String?) {
        // A null height is logged as an empty string but is still passed on as null to
        // SetWebviewHeightTask.
        LogUtils.d("zlt1---", height ?: "")
        fragment.activity?.runOnUiThread(SetWebviewHeightTask(this, height))
    }

    override fun lootDetail(detail: String?) {
        fragment.activity?.runOnUiThread(LootDetailTask(this, detail))
    }

    override fun lootBuyDetail(detail: String?) {
        fragment.activity?.runOnUiThread(LootBuyDetailTask(this, detail))
    }

    override fun webViewClose() {
        fragment.activity?.runOnUiThread(WebViewCloseTask(this))
    }

    override fun myLootList() {
        fragment.activity?.runOnUiThread(MyLootListAction)
    }

    override fun h5ShareApp(content: String?) {
        fragment.activity?.runOnUiThread(H5ShareAppTask(this, content))
    }

    /**
     * The JSON decides the status bar text color; see WebViewSetStatusBarTask.
     */
    override fun webViewSetStatusBar(json: String?) {
        fragment.activity?.runOnUiThread(WebViewSetStatusBarTask(this, json))
    }
}
