/*
 * Sends an H5 link to Taobao. The URL is passed to the UI thread, where PermissionRequester runs
 * checkInviteCodeAndAuth, and the link opens through ToActivityUtils only when that check reports
 * a grant. Nothing runs if the fragment has no activity when the call arrives, and errors from the
 * check are only printed.
 */
package com.frame.common.ui

import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.utils.ToActivityUtils
import io.reactivex.functions.Consumer
import web.jsbridge.WebJsBridge

/**
 * H5 链接回调  去淘宝
 */
class WebViewSubFragmentHrefLinkCallback(private val fragment: WebViewSubFragment) : WebJsBridge.HrefLinkCallback {
    override fun hrefLinkUrl(url: String?) {
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                var requester: PermissionRequester = PermissionRequester.getInstance()
                requester.checkInviteCodeAndAuth(
                    fragment.activity, true, true, true,
                    false, Consumer { isGranted ->
                        if (isGranted) {
                            // The activity is read again here with !!, so the fragment must still
                            // be attached when the grant arrives. The success and failure results
                            // of goToTaoBao are ignored.
                            ToActivityUtils.goToTaoBao(
                                fragment.activity!!, url, Consumer { aBoolean -> }, Consumer { s -> })
                        }
                    },
                    Consumer { throwable -> throwable.printStackTrace() })
            }
        })
    }
}
