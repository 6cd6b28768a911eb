package com.frame.common.ui

import android.content.Intent
import android.net.Uri
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.PackageUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import io.reactivex.functions.Consumer
import java.util.HashMap

class WebViewSubFragmentWebViewClient(private val fragment: WebViewSubFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        // Returning true stops the web view from loading the URL itself. When the app check fails,
        // the URL falls through to the checks below.
        if (url.startsWith("kaola") &&
            PackageUtils.isInstalled(fragment.context, "com.kaola")
        ) {
            ToActivityUtils.goToKl(fragment.mContext, url,fragment.mUrl?:"")
            fragment.activity?.finish()
            return true
        } else if (url.startsWith("pinduoduo") && ToActivityUtils.isInstallPdd(fragment.mContext)) {
            ToActivityUtils.goToPdd(fragment.mContext, url,fragment.mUrl?:"")
            fragment.activity?.finish()
            return true
        } else if (url.startsWith("imeituan://") && ToActivityUtils.isInstallMeiTuan(fragment.mContext)) {
            ToActivityUtils.goToMeiTuan(fragment.mContext, url,fragment.mUrl?:"")
            fragment.activity?.finish()
            return true
        } else if (url.startsWith("tbopen://") && ToActivityUtils.isInstallMeiTuan(fragment.mContext)) {
            // Only the first consumer finishes the activity; the second does nothing, so on that
            // path the page stays open.
            ToActivityUtils.goToTaoBaoByScheme(fragment.activity!!, url, Consumer {
                    fragment.activity?.finish()

                }, Consumer {

                })
            return true
        }
        try {
            if (url.startsWith("weixin://")) { //如果是微信支付链接
                //如果手机没有安装微信
                val wxApi = WXAPIFactory.createWXAPI(fragment.mContext, null)
                // Without WeChat, only a toast shows, and true still keeps the page from loading
                // the link.
                if (!wxApi.isWXAppInstalled) {
                    // 没安装微信
                    fragment.showToast("请安装微信")
                    return true
                }
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                fragment.startActivity(intent)
                return true
            }else if (url.startsWith("alipays://")){  //支付宝支付链接
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                fragment.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            return false
        }
        //h5支付
        if (url.contains("https://wx.tenpay.com")) {
            val extraHeaders = HashMap<String, String>()
            extraHeaders["Referer"] = fragment.referer
            view.loadUrl(url, extraHeaders)
            fragment.referer = url
            return true
        }
        // All other URLs get the default WebViewClient handling.
        return super.shouldOverrideUrlLoading(view, url)
    }
}
