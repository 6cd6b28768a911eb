/*
 * Hosts an X5-based web page inside a FrameLayout and, once a page finishes loading, resizes the
 * inner container to the page's content height. The constructors inflate the layout and keep the
 * context. initFragment then creates a PartWebView, whose settings the webSetting getter
 * configures, attaches SuperWebX5 to the inner LinearLayout, loads the URL and registers a JS
 * bridge named "android". The web view client sends app and payment schemes to other apps, the
 * chrome client shows full-screen views in fly_container, and extraNativeCallH5Listener passes
 * native results to the page as JavaScript calls. onResume and onDestroyView do nothing to the
 * page until initFragment has run.
 */
package com.frame.common.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fanneng.android.web.SuperWebX5
import com.fanneng.android.web.client.DefaultWebClient
import com.fanneng.android.web.client.WebDefaultSettingsManager
import com.fanneng.android.web.client.WebSettings
import com.frame.common.R
import com.frame.common.entity.TaskPopEntity
import com.frame.common.ui.WebViewSubDialogFragment
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LogUtils
import com.frame.core.utils.ToastUtil
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import io.reactivex.functions.Consumer
import web.jsbridge.WebJsBridge

/**
 * 嵌入 SuperWebX5 网页并按内容高度调整自身高度的布局
 */
class PartWebViewFragment : FrameLayout{
    private var mSuperWebX5: SuperWebX5? = null
    private var mLlWeb: LinearLayout? = null
    private var fly_container: FrameLayout? = null
    /**
     * Set to true by onResume once mSuperWebX5 exists; while it is false, initFragment forces a
     * lifecycle resume and a reload right after loading.
     */
    var isSuperWebX5NotNull = false

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    /**
     * Inflates the layout into this view and keeps the context, which later serves for starting
     * intents, showing toasts and casting to FragmentActivity.
     */
    private fun initView(context: Context) {

        LayoutInflater.from(context).inflate(R.layout.com_fragment_main_webview_warp, this)
        mLlWeb = findViewById(R.id.mLlWeb)
        fly_container = findViewById(R.id.fly_container)
        contexts = context
    }
    private var contexts: Context? = null
    /**
     * Last pixel height computed in onPageFinished.
     */
    private var heights = 0
    /**
     * Serves as the SuperWebX5 host and supplies the childFragmentManager for the red-packet
     * dialog.
     */
    private var fragmentActivity: Fragment? = null
    fun initFragment(url: String?, fragmentActivity: Fragment) {
        // If the inflated layout has no mLlWeb, nothing is built and every later call that goes
        // through mSuperWebX5 does nothing.
        if (mLlWeb == null) {
            return
        }
        this.fragmentActivity = fragmentActivity
        // Must run before the builder below, because reading webSetting dereferences webView with
        // !! and would throw while it is still null.
        webView = PartWebView(contexts)
        mSuperWebX5 = SuperWebX5.with(fragmentActivity)
            .setSuperWebParent(mLlWeb!!, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebSettings(webSetting)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setNotifyIcon(R.mipmap.download)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)  //打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownScheme() //拦截找不到相关页面的Scheme
            .openParallelDownload()//打开并行下载 , 默认串行下载
            .setSecurityType(SuperWebX5.SecurityType.strict) //打开严格模式 ， 默认无
            .createSuperWeb()
            .ready()
            .go(ConstUrlHelper.getFinalUrl(url))
        // The bridge is added after go() has started loading; page scripts reach native code
        // through the object named "android".
        val jsBridge: WebJsBridge = initCallback() //H5交互
        mSuperWebX5?.jsInterfaceHolder?.addJavaObject("android", jsBridge)
        if (!isSuperWebX5NotNull) {
            mSuperWebX5?.getWebLifeCycle()?.onResume()
            mSuperWebX5?.loader?.reload()
        }
    }

    /**
     * Sent as the Referer header on the next tenpay page load and then replaced by that page's
     * URL, so each such load carries the previous one's address.
     */
    var referer = "http://referer.example"
    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(webView: WebView?, s: String?) {
            super.onPageFinished(webView, s)
            // The 1000 ms delay gives the page time to lay out before contentHeight is read; the
            // height is applied only when positive, so a zero result or an exception keeps the
            // previous height.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // Example: contentHeight 900 at density 3.0 gives 900 * 1.0 = 900 px; at
                    // density 1.5 it gives 900 * 0.5 = 450 px; toInt drops any fraction.
                    heights = (((webView?.contentHeight?.toFloat()
                        ?: 0f) * (resources.displayMetrics.density / 3)).toInt())
                    LogUtils.d("zlt---", heights.toString())
                    if (heights > 0) {
                        val layoutParams = mLlWeb?.layoutParams
                        layoutParams?.height = heights
                        mLlWeb?.layoutParams = layoutParams
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        }

        // Checks run in order: tbopen, weixin, alipays, tenpay, taskRedPacket. Returning true
        // keeps the URL out of the default handling, and anything unmatched goes to the base
        // client. A tbopen link that is not handled falls through to the later checks.
        override fun shouldOverrideUrlLoading(webView: WebView, str: String): Boolean {
            val activity = contexts as? FragmentActivity
            if (str.startsWith("tbopen://")) {
                if (activity != null && ToActivityUtils.isInstallMeiTuan(activity)) {
                    ToActivityUtils.goToTaoBaoByScheme(
                        activity,
                        str,
                        Consumer<Boolean> { b: Boolean? -> },
                        Consumer<String> { s: String? -> })
                    return true
                }
            }
            //处理微信支付
            try {
                if (str.startsWith("weixin://")) {
                    val iwxapi = WXAPIFactory.createWXAPI(contexts, null)
                    // When WeChat is missing, a toast is shown and the URL is still consumed so
                    // the web view does not try to load the scheme.
                    if (!iwxapi.isWXAppInstalled) {
                        ToastUtil.showShortToast(contexts, "请安装微信")
                        return true
                    }
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(str)
                    contexts?.startActivity(intent)
                    return true
                }
                //处理支付宝支付
                if (str.startsWith("alipays://")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(str)
                    contexts?.startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                // Any exception from starting the WeChat or Alipay intent, such as no activity for
                // the scheme, ends here and the URL is still consumed.
                ToastUtil.showShortToast(contexts, "请安装对应支付应用")
                return true
            }

            //处理微信h5支付
            if (str.contains("https://wx.tenpay.com")) {
                val extraHeaders: MutableMap<String, String> = HashMap()
                extraHeaders["Referer"] = referer
                // Loading it through this view with an explicit header is what sends the stored
                // Referer.
                webView.loadUrl(str, extraHeaders)
                referer = str
                return true
            } else if (str.contains("/taskRedPacket/index.html")) {

                // The red-packet page is loaded in this same view rather than left to the base
                // client.
                webView.loadUrl(str)
                return true
            } else {
                return super.shouldOverrideUrlLoading(webView, str)
            }
        }
    }
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        // Non-null while a full-screen view is shown; it also blocks a second view from being
        // shown at the same time.
        private var mCustomView: View? = null
        private var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null
        // Removes the shown view, hides the container and then tells the stored callback that the
        // view is gone; it returns early when nothing is shown.
        override fun onHideCustomView() {
            super.onHideCustomView()
            if (mCustomView == null) {
                return
            }
            if (mCustomView != null) {
                mCustomView!!.visibility = GONE
            }
            fly_container?.removeView(mCustomView)
            mCustomView = null
            fly_container?.visibility = GONE
            try {
                mCustomViewCallback?.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onProgressChanged(webView: WebView, percentage: Int) {
            super.onProgressChanged(webView, percentage)
        }

        override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            if (mCustomView != null) {
                // A view is already shown, so the new request is refused at once by reporting its
                // view as hidden.
                callback?.onCustomViewHidden()
                return
            }
            mCustomView = view
            if (view != null) {
                mCustomView!!.visibility = VISIBLE
            }
            mCustomViewCallback = callback
            fly_container?.addView(mCustomView)
            fly_container?.visibility = VISIBLE
            // Raises the container above the web layout so the full-screen view draws on top.
            fly_container?.bringToFront()
        }
    }

    /**
     * Sets the flag that stops initFragment from forcing a reload on its next call, then forwards
     * the resume to the page.
     */
    fun onResume() {
        if (mSuperWebX5 != null) {
            isSuperWebX5NotNull = true
        }
        mSuperWebX5?.getWebLifeCycle()?.onResume()
    }

    /**
     * Releases the SuperWebX5 instance and the web view created in initFragment.
     */
    fun onDestroyView() {
        mSuperWebX5?.destroy()
        webView?.destroy()
    }

    private var webView: PartWebView? = null
    /**
     * Of the app action callbacks only taskRedPacketApp does work; the others have empty bodies.
     * h5jumpapp parses its JSON into a ToActivityEntity and navigates on the UI thread.
     */
    private fun initCallback(): WebJsBridge {
        val jsBridge = WebJsBridge()
        jsBridge.setAppActionCallback(object : WebJsBridge.AppActionCallback {
            override fun buyPayAPP(s: String?) {}
            override fun buyPayMealAPP(params: String?) {}
            override fun h5jumpThreeapp(s: String?) {}
            override fun h5DownloadVideo(s: String?) {}
            override fun shareMealApp(params: String?) {}
            override fun saveMealPoster(url: String?) {}
            override fun shareMealPoster(params: String?) {}
            override fun shareXBweixin(url: String?) {}
            override fun taskRedPacketApp(params: String?) {
                val act = contexts as? FragmentActivity
                // The parse result decides the branch: a parsed entity opens the dialog, a null
                // result shows a failure toast.
                val entity = GsonUtils.parseJSON(params, TaskPopEntity::class.java)
                entity?.run {
                    if (act != null) {
                        // Dialog creation and toasts are posted to the UI thread; when the context
                        // is not a FragmentActivity, neither happens.
                        act.runOnUiThread {
                            fragmentActivity?.run {
                                val androidHurl = androidHurl
                                val androidWide = androidWide
                                // Width and height fall back to 800.0 and 1200.0 when missing or
                                // not numeric; for example "abc" becomes 800.0 and "640" becomes
                                // 640.0.
                                val wide: Double = androidWide?.let { it.toDoubleOrNull() } ?: 800.0
                                val high: Double = androidHigh?.let { it.toDoubleOrNull() } ?: 1200.0
                                WebViewSubDialogFragment.create(null, androidHurl, null, null,
                                    this.childFragmentManager, wide.toDouble(), high.toDouble())
                            }
                        }
                    }
                } ?: act?.let {
                    // This branch runs only when parsing gave null, because the run block
                    // otherwise ends in a Unit-valued if.
                    act.runOnUiThread {
                        ToastUtil.showShortToast(act, "跳转失败")
                    } }
            }

            override fun lootListShare(params: String?) {}

            override fun lootDetailShare(params: String?) {}

            override fun popJumpFull(params: String?) {}

            override fun resize(height: Float) {}
        })
        jsBridge.setH5JumpCallback(object : WebJsBridge.H5JumpCallback  {
            override fun h5jumpapp(s: String?) {
                val result = GsonUtils.parseJSON(s, ToActivityEntity::class.java)
                val act = contexts as? FragmentActivity
                if (act != null) {
                    act.runOnUiThread {
                        ToActivityUtils.toActivity(act, result)
                    }
                }
            }
        })
        return jsBridge
    }

    // 转义后放入 JS 单引号字符串，避免内容中的引号或换行破坏脚本
    private fun escapeJs(content: String?): String? =
        content?.replace("\\", "\\\\")?.replace("'", "\\'")?.replace("\n", "\\n")?.replace("\r", "\\r")

    /**
     * Each method calls a page function by name with the escaped argument inside single quotes;
     * the calls do nothing before initFragment has created mSuperWebX5.
     */
    val extraNativeCallH5Listener: WebJsBridge.H5NativeCallListener = object : WebJsBridge.H5NativeCallListener {
        override fun androidPageShow(param: String?) {
            mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:androidPageShow('" + escapeJs(param) + "')")
        }

        override fun onPayResult(content: String?) {
            mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:onPayResult('" + escapeJs(content) + "')")
        }

        override fun onOrderResult(content: String?) {
            mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:onOrderResult('" + escapeJs(content) + "')")
        }

        override fun onPayCallBack(content: String?) {
            mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:payCallBack('" + escapeJs(content) + "')")
        }

        override fun onShareResult(content: String?) {
            mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:onShareResult('" + escapeJs(content) + "')")
        }

        override fun localCallBack(content: String?) {
            mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:localCallBack('" + escapeJs(content) + "')")
        }

        override fun setUserInfo(content: String?) {
            mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:setUserInfo('" + escapeJs(content) + "')")
        }
        // The Boolean overload calls payMealCallBack rather than onPayResult and joins the value
        // unescaped, giving 'true', 'false' or 'null'.
        override fun onPayResult(content: Boolean?) {
            mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:payMealCallBack('" + content + "')")
        }
    }
    /**
     * Runs anew on every read, writing the settings straight onto webView before handing it to the
     * settings manager, so it needs webView to be set first.
     */
    val webSetting: WebSettings<*>
        get() {
            val mAgentWebSettings: WebSettings<*> = WebDefaultSettingsManager.getInstance()
            //设置是否支持JS
            webView!!.settings.setJavaScriptEnabled(true)
            webView!!.settings
                .setAllowFileAccessFromFileURLs(false)
            webView!!.settings
                .setAllowUniversalAccessFromFileURLs(false)
            //支持自动加载图片
            webView!!.settings.setLoadsImagesAutomatically(true)
            webView!!
                .settings.setBlockNetworkImage(false)
            webView!!
                .settings.setSupportZoom(true)
            webView!!
                .settings.setBuiltInZoomControls(true)
            webView!!.settings
                .setJavaScriptCanOpenWindowsAutomatically(true)

            //缩小网页画面以显示整个网页
            webView!!
                .settings.setUseWideViewPort(true)
            //允许WebView通过URL访问设备上的内容
            webView!!
                .settings.setAllowContentAccess(true)

            webView!!.settings
                .setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

            webView!!.settings.setLoadWithOverviewMode(true)
            // Sets the user agent to the string the settings already report.
            webView?.settings?.setUserAgent(webView?.settings?.getUserAgentString())
            // 0：允许加载混合内容
            webView?.settings?.setMixedContentMode(0)
            // The manager applies its own settings after the ones above, and its instance is what
            // the builder receives.
            mAgentWebSettings.toSetting(webView)
            return mAgentWebSettings
        }
}
