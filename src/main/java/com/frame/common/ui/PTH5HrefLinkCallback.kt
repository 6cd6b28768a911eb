/*
 * Loads links from the JS bridge into the fragment's WebView. It works on the UI thread and shows
 * the load dialog first; null or empty strings are ignored.
 */
package com.frame.common.ui

import android.text.TextUtils
import web.jsbridge.WebJsBridge

class PTH5HrefLinkCallback(private val fragment: PTH5ActFragment) : WebJsBridge.HrefLinkCallback {
    override fun hrefLinkUrl(str: String?) {
        // If the fragment has no activity, the link is dropped without loading.
        fragment.activity?.runOnUiThread {
            if (!TextUtils.isEmpty(str)) {
                fragment.showWebViewLoadDialog()
                // Both branches pass the same string to loadUrl.
                if (str!!.startsWith("http")) {
                    fragment.webView?.loadUrl(str)
                } else {
                    fragment.webView?.loadUrl(str)
                }
            }
        }
    }
}
