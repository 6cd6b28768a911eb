/*
 * Hosts a SuperWebX5 web page inside the layout's LinearLayout and loads the URL handed in through
 * the arguments that create stores. initView reads the URL and calls loadUrl, which builds the
 * SuperWebX5 with the settings from getWebSetting and the link-handling client, then exposes a
 * WebJsBridge to page script. The fragment lifecycle drives the web lifecycle: onResume sets
 * isSuperWebX5NotNull and resumes, onPause pauses, and onDestroyView destroys both web objects.
 * The presenter view callbacks only pass through to the base implementation.
 */
package com.frame.common.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.fanneng.android.web.SuperWebX5
import com.fanneng.android.web.client.ChromeClientCallbackManager
import com.fanneng.android.web.client.DefaultWebClient
import com.fanneng.android.web.client.WebDefaultSettingsManager
import com.fanneng.android.web.client.WebSettings
import com.fanneng.android.web.utils.PermissionInterceptor
import com.frame.common.R
import com.frame.common.contract.WebViewContract
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.entity.JtkDataEntityInCom
import com.frame.common.presenter.WebViewPresenter
import com.frame.core.base.BaseFragment
import com.frame.core.utils.ConstUrlHelper
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import web.jsbridge.WebJsBridge

class WebViewFragment : BaseFragment<WebViewPresenter>(), WebViewContract.View, WebJsBridge.HrefLinkCallback {
    /**
     * Both WebJsBridge callbacks have empty bodies, so short links and href content reported by
     * page script are dropped.
     */
    override fun getShortLink(shorlUrl: String?) {
    }

    override fun hrefLinkUrl(content: String?) {
    }

    companion object {

        private val TITLE_KEY = "TITLE_KEY"

        private val URL_KEY = "URL_KEY"

        /**
         * The URL is stored in the fragment arguments so it survives recreation, and initView
         * reads it back under URL_KEY.
         */
        fun create(title: String?, url: String?): WebViewFragment {
            val f = WebViewFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            f.arguments = bundle
            return f
        }

    }

    private var mSuperWebX5: SuperWebX5? = null
    private var mUrl: String? = null
    /**
     * This is the instance that getWebSetting configures and onDestroyView destroys.
     */
    var webView: WebView? = null
    /**
     * 是否构建完成 SuperWebX5
     */
    var isSuperWebX5NotNull = false

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_main_webview
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val bundle = arguments
        // mUrl is null when no arguments were set, and it goes through ConstUrlHelper.getFinalUrl
        // before loading.
        mUrl = bundle?.getString(URL_KEY)
        loadUrl()
    }
    /**
     * Returns false for every origin, permission set and action.
     */
    private val mPermissionInterceptor = object : PermissionInterceptor {
        override fun intercept(origin: String, permissions: Array<String>, action: String): Boolean {
            return false
        }
    }
    private val mCallback : ChromeClientCallbackManager.ReceivedTitleCallback =  object : ChromeClientCallbackManager.ReceivedTitleCallback {
        override fun onReceivedTitle(view: WebView, title: String) {}
    }


    private fun loadUrl() {
        // webView has to exist before the builder chain calls getWebSetting, because those
        // settings are applied to it. Both mActivity and view must be non-null here, otherwise the
        // !! operators throw, so this only runs once the view exists.
        webView = WebView(mActivity!!)
        // LayoutParams(-1, -1) is MATCH_PARENT for both width and height.
        this.mSuperWebX5 = SuperWebX5.with(this)
            .setSuperWebParent(view!!.findViewById<View>(R.id.mLlWeb) as LinearLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()//使用默认进度条
            .setWebSettings(getWebSetting())
            .setWebViewClient(mWebViewClient)
            .setReceivedTitleCallback(mCallback)
            //权限拦截
            .setPermissionInterceptor(mPermissionInterceptor)
            .setNotifyIcon(R.mipmap.download)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownScheme()
            .openParallelDownload()//并行下载
            .createSuperWeb()
            .ready()
            .go(ConstUrlHelper.getFinalUrl(mUrl))

        // The bridge is registered after go(), and page script reaches it under the name
        // "android".
        mSuperWebX5?.jsInterfaceHolder?.addJavaObject("android", WebJsBridge(this))
        //是否首次进入网页
        if (!isSuperWebX5NotNull) {
            // On the first load the flag is still false, because initView runs before onResume
            // sets it, so the page is resumed and reloaded once here.
            mSuperWebX5?.webLifeCycle?.onResume()
            mSuperWebX5?.loader?.reload()
        }
    }


    var mWebViewClient: com.tencent.smtt.sdk.WebViewClient = object : com.tencent.smtt.sdk.WebViewClient() {

        // A URL containing "platformapi/startapp" is passed to startAliPayActivity, and any other
        // URL loads in the same view. Returning true tells the view that the URL was handled here.
        override fun shouldOverrideUrlLoading(view: com.tencent.smtt.sdk.WebView, url: String): Boolean {
            if (url.contains("platformapi/startapp")) {
                startAliPayActivity(url)
            } else {
                view.loadUrl(url)
            }
            return true
        }
    }

    /**
     *  以 intent 链接打开支付宝 APP
     */
    private fun startAliPayActivity(url: String) {
        try {
            // The link is parsed as an intent: URI. Clearing component and selector removes any
            // explicit target named in the URL, so the system resolves the intent from its
            // remaining fields. A parse failure or a missing activity is only logged.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * @return 应用到 webView 的默认 WebSettings
     */
    fun getWebSetting(): WebSettings<*> {
        // The X5 flags are set on webView first, and then toSetting applies the default manager's
        // settings to the same view.
        val mWebSetting: WebSettings<*> = WebDefaultSettingsManager.getInstance()
        webView?.getSettings()?.setJavaScriptEnabled(true);
        webView?.getSettings()?.setSupportZoom(true);
        webView?.getSettings()?.setBuiltInZoomControls(true);
        // 是否使用单列布局自适应屏幕
        webView?.getSettings()?.setUseWideViewPort(true);
        webView?.getSettings()?.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 是否自动缩放内容填充到webView
        webView?.getSettings()?.setLoadWithOverviewMode(true);
        mWebSetting.toSetting(this.webView)
        return mWebSetting
    }

    override fun onDestroyView() {
        // SuperWebX5 is torn down before the standalone webView and before super runs.
        mSuperWebX5?.destroy()
        webView?.destroy()
        super.onDestroyView()
    }



    /**
     * Each presenter callback below only delegates to super.
     */
    override fun onDataSuccess(data: String) {
        super.onDataSuccess(data)
    }

    override fun doElePtH5Share(data: EleSharePt5Entity?) {
        super.doElePtH5Share(data)
    }

    override fun doWithEleH5(url: String, type: Int) {
        super.doWithEleH5(url, type)
    }

    override fun onEleResult(openId: String, orderNo: String, expiresAt: String) {
        super.onEleResult(openId, orderNo, expiresAt)
    }
    override fun onPause() {
        // Pauses page activity before the base fragment handles the pause.
        mSuperWebX5?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onPartnerResult(v: String) {
        super.onPartnerResult(v)
    }

    override fun onDiDiActResult(v: JtkDataEntityInCom?, code: Int, v1: Boolean) {
        super.onDiDiActResult(v, code, v1)
    }

    override fun onMtwm(code: String?, v: String?, error: String?) {
        super.onMtwm(code, v, error)
    }

    override fun onHwPtDataSuccess(data: String?) {
        super.onHwPtDataSuccess(data)
    }

    override fun onMtyxResult(v: String, v1: String, v2: String) {
        super.onMtyxResult(v, v1, v2)
    }

    override fun onPTH5UNAuth() {
        super.onPTH5UNAuth()
    }

    override fun onPTH5UNLogin() {
        super.onPTH5UNLogin()
    }

    override fun onResume() {
        // The flag becomes true on the first resume after loadUrl has built mSuperWebX5.
        if(mSuperWebX5 != null){
            isSuperWebX5NotNull = true
        }
        mSuperWebX5?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * Supplies the presenter that BaseFragment requests.
     */
    override fun createPresenter(): WebViewPresenter  =  WebViewPresenter()

}
