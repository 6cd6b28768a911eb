package com.frame.common.ui

import android.content.Intent
import android.net.Uri
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.PackageUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.util.HashMap

class WebClient(val fragment: WebViewSubDialogFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    /**
     * Returning true stops the web view from loading the URL itself. Prefixes are checked in
     * order, and a branch whose app is missing falls through to the next check.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        if (url.startsWith("kaola")) {
            if (PackageUtils.isInstalled(fragment.context, "com.kaola")) {
                // Passes the current page URL, or an empty string when mUrl is null.
                ToActivityUtils.goToKl(fragment.requireActivity(), url, fragment.mUrl
                        ?: "")
                fragment.activity?.apply { finish() }
                return true
            }
        }
        if (url.startsWith("pinduoduo")) {
            if (ToActivityUtils.isInstallPdd(fragment.requireActivity())) {
                ToActivityUtils.goToPdd(fragment.requireActivity(), url, fragment.mUrl
                        ?: "")
                fragment.activity?.apply { finish() }
                return true
            }
        }
        if (url.startsWith("imeituan://")) {
            if (ToActivityUtils.isInstallMeiTuan(fragment.requireActivity())) {
                ToActivityUtils.goToMeiTuan(fragment.requireActivity(), url, fragment.mUrl
                        ?: "")
                fragment.activity?.apply { finish() }
                return true
            }
        }
        //处理淘宝
        if (url.startsWith("tbopen://")) {
            if (ToActivityUtils.isInstallMeiTuan(fragment.requireActivity())) {
                // Here the activity is not finished right away; FinishConsumer is handed to the
                // helper to do that, and the string consumer ignores its input.
                ToActivityUtils.goToTaoBaoByScheme(fragment.activity!!, url, FinishConsumer(this@WebClient), NoopStringConsumer)
                return true
            }
        }
        // If creating or starting the intent throws, false is returned and the web view loads the
        // URL itself.
        try {
            if (url.startsWith("weixin://")) {
                val msgApi = WXAPIFactory.createWXAPI(fragment.requireActivity(), null)
                // When WeChat is missing, a toast is shown and true is still returned, so the URL
                // is not loaded.
                if (!msgApi.isWXAppInstalled) {
                    fragment.showToast("请安装微信")
                    return true
                }
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                fragment.startActivity(intent)
                return true
            } else if (url.startsWith("alipays://")) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                fragment.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            return false
        }
        // The match can be anywhere in the URL, not only at the start.
        if (url.contains("https://wx.tenpay.com")) {
            val header = HashMap<String?, String?>()
            // The Referer is the previous value of referer, which is then replaced by this URL.
            // For example, tenpay URLs A then B send the initial referer with A and A with B.
            header["Referer"] = fragment.referer
            webView.loadUrl(url, header)
            fragment.referer = url
            return true
        }
        return super.shouldOverrideUrlLoading(webView, url)
    }


}
