/*
 * Title callback whose handler ignores every page title the web view reports.
 */
package com.frame.common.ui

import com.fanneng.android.web.client.ChromeClientCallbackManager
import com.tencent.smtt.sdk.WebView

object EmptyTitleCallback:ChromeClientCallbackManager.ReceivedTitleCallback {
    override fun onReceivedTitle(view: WebView?, title: String?) {

    }
}
