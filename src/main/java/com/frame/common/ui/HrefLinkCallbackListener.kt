/*
 * Turns an href link request from the web page into native navigation. On the UI thread it runs
 * the invite code and auth check, and it opens the URL through goToTaoBao only when that check
 * reports true.
 */
package com.frame.common.ui

import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.utils.ToActivityUtils
import io.reactivex.functions.Consumer
import web.jsbridge.WebJsBridge

/**
 * 跳转href链接
 */
class HrefLinkCallbackListener(private val fragment: WebViewSubDialogFragment) : WebJsBridge.HrefLinkCallback {
    override fun hrefLinkUrl(url: String) {
        // If the fragment has no activity, the link is dropped without any message.
        fragment.activity?.run {
            runOnUiThread {
                PermissionRequester.getInstance().checkInviteCodeAndAuth(
                    fragment.activity, true, true, true, false,
                    Consumer { b: Boolean ->
                        if (b) {
                            ToActivityUtils.goToTaoBao(
                                fragment.activity!!, url, EmptyBooleanConsumer,
                                EmptyStringConsumer
                            )
                        }
                    },
                    Consumer { throwable -> throwable.printStackTrace() })
            }
        }
    }
}
