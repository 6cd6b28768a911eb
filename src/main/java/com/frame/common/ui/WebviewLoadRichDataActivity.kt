/*
 * Shows an HTML string from an Intent extra in a WebView under a given title. startAct puts the
 * title and markup into extras, and onCreate reads them back, sets the title and passes the markup
 * to updateView. updateView widens embedded media tags, loads the result, then sets the WebView
 * options and client. The presenter callbacks do nothing here.
 */
package com.frame.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient

import com.frame.common.R
import com.frame.common.base.BaseAppActivity
import com.frame.common.contract.WebViewContract
import com.frame.common.presenter.WebViewPresenter

import web.jsbridge.WebJsBridge
import kotlinx.android.synthetic.main.com_activity_main_load_rich_data_webview.*

class WebviewLoadRichDataActivity : BaseAppActivity<WebViewPresenter>() , WebViewContract.View , WebJsBridge.ElePlatformListener{

    companion object {

        /**
         * These extra keys are shared by startAct and onCreate, and either extra may be null.
         */
        val data_key = "data_key"
        val title_key = "title_key"


        fun startAct(context: Context, title: String?,data: String?) {

            val intent = Intent(context, WebviewLoadRichDataActivity::class.java)
            intent.putExtra(title_key, title)
            intent.putExtra(data_key, data)
            context.startActivity(intent)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.com_activity_main_load_rich_data_webview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent

        setTitleText(intent.getStringExtra(title_key))

        updateView(intent.getStringExtra(data_key))


    }

    fun updateView(data:String?){
        wev_content.settings.defaultTextEncodingName = "utf-8"
        // Stretch embedded media to the full width of the page
        var html = data?.replace("<img","<img height=\"auto\"; width=\"100%\"")
        // The same rewrite applies to video and iframe tags, so <video src=x> becomes <video
        // height="auto"; width="100%" src=x>, while a null input stays null.
        html = html?.replace("<video","<video height=\"auto\"; width=\"100%\"")
        html = html?.replace("<iframe","<iframe height=\"auto\"; width=\"100%\"")

        // With null data nothing is loaded, but the settings and client below are still applied.
        if(html!=null)
        wev_content!!.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        wev_content?.settings?.apply {
            javaScriptEnabled = false
            allowFileAccess = false
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        // A default WebViewClient makes link clicks load inside this WebView instead of being
        // handed to another app.
        wev_content!!.setWebViewClient(WebViewClient());

    }

    override fun createPresenter(): WebViewPresenter {
        return WebViewPresenter()
    }

    override fun getShortLink(shorlUrl: String?) {

    }

    override fun hrefLinkUrl(content: String?) {


    }
}
