/*
 * Relays the page's JavaScript bridge calls to the fragment by posting a matching runnable on the
 * activity's UI thread, so dialogs and toasts are shown there. A call is dropped while the
 * fragment has no activity.
 */
package com.frame.common.ui

import web.jsbridge.WebJsBridge

class JsCallbackImpl(val outer: WebViewSubDialogFragment) : WebJsBridge.JsCallback {

    override fun getUserInfo(content: String?) {
        outer.activity?.runOnUiThread(GetUserInfoRunnable(this, content))
    }

    override fun startPay(content: String?) {
        outer.activity?.runOnUiThread(StartPayRunnable(this, content))
    }

    override fun searchOrderResult(content: String?) {
        outer.activity?.runOnUiThread(SearchOrderResultRunnable(this, content))
    }

    override fun startShare(content: String?) {
        outer.activity?.runOnUiThread(StartShareRunnable(this))
    }

}
