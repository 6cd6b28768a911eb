/*
 * Hosts a web page in a SuperWebX5 view and lets the user park it as a floating button that
 * reopens it later. onCreate runs init, which reads and normalizes the URL from the intent and
 * calls loadUrl to build the web view, then onClickListener wires the toolbar. The URL to restore
 * is kept in SPUtils under FLOAT_URL_KEY: the title callback writes it while isFromFc is set,
 * openWindow writes it, and cancelling floating mode clears it. Back, close and the float toggle
 * all lead to openFc, which checks overlay permission before openWindow finishes the activity.
 */
package com.frame.common.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fanneng.android.web.IWebLayout
import com.fanneng.android.web.SuperWebX5
import com.fanneng.android.web.client.ChromeClientCallbackManager
import com.fanneng.android.web.client.DefaultWebClient
import com.fanneng.android.web.client.WebDefaultSettingsManager
import com.fanneng.android.web.client.WebSettings
import com.fanneng.android.web.utils.PermissionInterceptor
import com.frame.common.R
import com.frame.common.base.BaseAppActivity
import com.frame.common.contract.WebViewContract
import com.frame.common.presenter.WebViewPresenter
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseActivity
import com.frame.core.common.ActivityModel
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.StatusBarUtil
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import web.jsbridge.WebJsBridge
import floatwindow.view.FloatWindow

class NewWebViewActivity : BaseAppActivity<WebViewPresenter>(), WebViewContract.View, WebJsBridge.ElePlatformListener {
    private var mSuperWebX5: SuperWebX5? = null
    private var mTitle: String? = null
    private var mUrl: String? = null
    /**
     * True when the page was started from the floating button via FROM_FC_KEY. It picks the
     * toolbar label, makes each received title store the URL, and makes back and close re-float
     * the page instead of leaving.
     */
    private var isFromFc: Boolean = false
    var isOpenWindow = false
    var isSuperWebX5NotNull = false
    /**
     * Set just before openFc(1) is called from back or close, so openFc goes on to the permission
     * check instead of simply finishing.
     */
    private var toFc = false

    private val startPre = 0.1f
    private val endPre = 0.45f
    private val curShowPre = 1f


    var mPermissionInterceptor: PermissionInterceptor = object : PermissionInterceptor {
        // Returns false for every URL and permission set.
        override fun intercept(url: String?, permissions: Array<String>?, action: String?): Boolean {
            return false
        }
    }

    var mCallback: ChromeClientCallbackManager.ReceivedTitleCallback = ChromeClientCallbackManager.ReceivedTitleCallback { view, title ->
        if (isFromFc){
            SPUtils.put("FLOAT_URL_KEY", view.url)
        }
    }
    private var mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    private var mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            // Links containing platformapi/startapp are handed to an external app through
            // startAliPayActivity and never load in the web view; returning true stops the web
            // view from handling them.
            if (url.contains("platformapi/startapp")) {
//                跳转支付宝
                startAliPayActivity(url)
                return true
            }
            return super.shouldOverrideUrlLoading(webView, url)
        }

    }

    private fun init() {
        StatusBarUtil.setStatusBarTextColor(this, true)
        mTitle = intent.getStringExtra(TITLE_KEY)
        mUrl = intent.getStringExtra(URL_KEY)

//～～～～～～～～链接地址处理～～～～～～～～～～～
        if (TextUtils.isEmpty(mUrl)){
            showToast("链接地址异常")
            finish()
            return
        }

        isFromFc = intent.getBooleanExtra(FROM_FC_KEY, false)
        if (!mUrl!!.startsWith("http") && !mUrl!!.startsWith("https")) {
            mUrl = "https://$mUrl"
        }

//～～～～～～～～链接地址处理～～～～～～～～～～～

        if (isFromFc){
            findViewById<TextView>(R.id.mTvFcInfo).setText(R.string.cancel_float_view)
            findViewById<ImageView>(R.id.mIvFcInfo)!!.setImageResource(R.mipmap.ic_to_qxfc)
        }else{
            findViewById<TextView>(R.id.mTvFcInfo).setText(R.string.float_view)
            findViewById<ImageView>(R.id.mIvFcInfo)!!.setImageResource(R.mipmap.ic_to_fc)
        }
        loadUrl()
    }

    private fun loadUrl() {
        // The web view fills mLlWeb. The URL actually loaded is mUrl after
        // ConstUrlHelper.getFinalUrl, and the page and title callbacks are the fields defined
        // above.
        mSuperWebX5 = SuperWebX5.with(this)
                .setSuperWebParent(findViewById<LinearLayout>(R.id.mLlWeb), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor() // 颜色
                .setWebSettings(getSettings())
                .setWebChromeClient(mWebChromeClient)      //自定义WebChromeClient
                .setWebViewClient(mWebViewClient)
                .setReceivedTitleCallback(mCallback) //自定义网页标题回调
                .setPermissionInterceptor(mPermissionInterceptor)         //交给SDK处理
                .setNotifyIcon(R.mipmap.download)                  //下载图标
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownScheme()
                .openParallelDownload()
                .createSuperWeb()
                .ready()
                .go(ConstUrlHelper.getFinalUrl(mUrl))

        // Page scripts reach WebJsBridge under the name "android"; this activity is the bridge's
        // listener.
        mSuperWebX5?.jsInterfaceHolder?.addJavaObject("android", WebJsBridge(this))

//        --------------- 重新加载数据----------
        if (!isSuperWebX5NotNull) {
            mSuperWebX5?.webLifeCycle?.onResume()
            mSuperWebX5?.loader?.reload()
        }

    }

    private fun onClickListener() {
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            if (null != mSuperWebX5) {
                mSuperWebX5!!.back()
            }
        }

        findViewById<LinearLayout>(R.id.llRefresh).setOnClickListener {
            if (null != mSuperWebX5) {
                mSuperWebX5!!.loader.reload()
            }
        }

        findViewById<LinearLayout>(R.id.llClose).setOnClickListener {
            // Close re-floats the page only if this page came from the floating button and a URL
            // is stored; otherwise the activity stays alive and its task goes to the background.
            var url = SPUtils.get("FLOAT_URL_KEY", "") as String
            if (isFromFc && !TextUtils.isEmpty(url)) {
                toFc = true
                openFc(1)
            } else {
                moveTaskToBack(false)
            }
        }

        findViewById<LinearLayout>(R.id.llFcInfo).setOnClickListener {
            if (findViewById<TextView>(R.id.mTvFcInfo) != null && findViewById<TextView>(R.id.mTvFcInfo)!!.getText() != null) {
                // The current label tells the mode. The float_view label means the page is not
                // floating yet, so the tap floats it. Any other label cancels floating mode by
                // resetting the label and icon, clearing the stored URL and dropping isFromFc.
                if (findViewById<TextView>(R.id.mTvFcInfo)!!.getText().toString() == getString(R.string.float_view)) {
                    openFc(0)
                } else {
                    findViewById<TextView>(R.id.mTvFcInfo)!!.setText(R.string.float_view)
                    findViewById<ImageView>(R.id.mIvFcInfo)!!.setImageResource(R.mipmap.ic_to_fc)
                    SPUtils.put("FLOAT_URL_KEY", "")
                    isFromFc = false
                    showToast(R.string.cancelled_float_view)
                }
            }
        }
    }

    /**
     * type 0 comes from the float toggle and type 1 from back or close; type 1 without toFc only
     * finishes. Without overlay permission on API 23 and up, type 0 opens the system overlay
     * settings for this package, while type 1 finishes instead.
     */
    private fun openFc(type: Int) {
        if (type == 1 && !toFc) {
            finish()
        } else {
            if (Build.VERSION.SDK_INT >= 23) {//请求权限
                if (Settings.canDrawOverlays(this)) {
                    openWindow()
                } else {
                    showToast(R.string.function_need_turn_on_float_view_permission)
                    if (type == 0) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.data = Uri.parse("package:$packageName")
                        startActivity(intent)
                    } else {
                        finish()
                    }
                }
            } else {
                openWindow()
            }
        }
    }

    private fun openWindow() {
        isOpenWindow = true
        // Reads the URL from the live web view rather than mUrl, so the page the user navigated to
        // is the one saved.
        var superWebX5 = mSuperWebX5!!.webCreator.get()
        SPUtils.put("FLOAT_URL_KEY", superWebX5.url)
        // If an "old" button already exists, no windows are created and the activity just
        // finishes.
        var value = FloatWindow.find("old")
        //创建浮窗
        if (value == null) {

            // Two non-draggable layout_window overlays, 320 and 300 wide and centred horizontally,
            // are each created only if their tag is not already present.
            if (FloatWindow.find("cancel2") == null) {
                FloatWindow.with(
                    this.applicationContext
                ).setTag("cancel2")
                    .setLayout(R.layout.layout_window)
                    .setWidth(320)
                    .setGravity(
                        Gravity.CENTER_HORIZONTAL,
                        0,
                        0
                    ).setDragEnable(false)
                    .show()
            }

            if (FloatWindow.find("cancel") == null) {
                FloatWindow.with(
                    this.applicationContext
                ).setTag("cancel")
                    .setLayout(R.layout.layout_window)
                    .setWidth(300)
                    .setGravity(
                        Gravity.CENTER_HORIZONTAL,
                        0,
                        0
                    ).setDragEnable(false)
                    .show()
            }

            var view = ImageView(BaseApp.getInstance())
            view.setBackgroundResource(R.mipmap.btn_fc)
            FloatWindow
                .with(this.applicationContext)
                .setTag("old")
                .setView(view)
                .setGravity(Gravity.LEFT, 0, 0)
                .setMarginX(DisplayUtils.getScreenWidth(this) / 15)
                .setMarginY(DisplayUtils.getScreenWidth(this) / 15)
                .setAlphaRange(0,0.8f)
                .setMaxY(DisplayUtils.getScreenHeight(this) / 3 * 2)
                .setMaxHeight(DisplayUtils.getScreenHeight(this))
                .setAnimation(300,AccelerateInterpolator())
                .setDragEnable(false)
                .show()
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Tapping the button reopens the stored URL in floating mode from the most
                    // recent activity, then removes all three overlays. Nothing happens if there
                    // is no recent activity.
                    var activity: BaseActivity<*>? = ActivityModel.getInstance().recentActivity
                    if (activity != null) {
                        var url = SPUtils.get("FLOAT_URL_KEY", "") as String
                        WebViewActivity.create(activity, "", url, true)
                        FloatWindow.dismiss("old")
                        FloatWindow.dismiss("cancel")
                        FloatWindow.dismiss("cancel2")
                        FloatWindow.dismissAll()
                    }
                }

            })

            // The activity closes once the button exists, so the page lives on only as its stored
            // URL.
            finish()
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)

        } else {
            finish()
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
        }
    }

    /**
     * 通过intent跳转到支付宝页面
     */
    private fun startAliPayActivity(url: String) {
        try {
            // Builds an intent from the URL. Clearing the component and selector leaves it to
            // resolve only by its action, data and categories, and the BROWSABLE category limits
            // it to activities that accept browsable intents. A parse or start failure is only
            // printed.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun getActivityLayoutId(): Int = R.layout.com_fragment_main_webview

    override fun createPresenter(): WebViewPresenter = WebViewPresenter()

    fun getWebLayout(): IWebLayout<*, *>? {
        return null
    }

    /**
     * Returns the shared default settings instance, so settings are not built per page.
     */
    fun getSettings(): WebSettings<*> {
        return WebDefaultSettingsManager.getInstance()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to the web wrapper's upload-result handler.
        mSuperWebX5?.uploadFileResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (mSuperWebX5 != null) {
            // Web history is tried first. When back() returns false, the page re-floats in
            // floating mode with a stored URL; otherwise the activity handles back normally.
            if (!mSuperWebX5!!.back()) {
                var url = SPUtils.get("FLOAT_URL_KEY", "") as String
                if (isFromFc && !TextUtils.isEmpty(url)) {
                    toFc = true
                    openFc(1)
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        onClickListener()
    }

    override fun onDestroy() {
        mSuperWebX5?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        mSuperWebX5?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        // The flag is only ever set here, after the first onResume.
        if (mSuperWebX5 != null) {
            isSuperWebX5NotNull = true
        }

        mSuperWebX5?.webLifeCycle?.onResume();
        super.onResume()

    }

    /**
     * Both bridge listener callbacks are empty, so page calls to them have no effect here.
     */
    override fun getShortLink(shorlUrl: String?) {

    }

    override fun hrefLinkUrl(content: String?) {

    }

    companion object {
        /**
         * Shared by both create overloads, so any launch blocks the other overload for a second
         * too.
         */
        var startWebTime: Long = 0

        private const val URL_KEY = "URL_KEY"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val FROM_FC_KEY = "FROM_FC_KEY"

        fun create(activity: Activity, title: String?, url: String?) {
            // Ignores launches less than a second apart; a call at 5000 ms followed by one at 5600
            // ms differs by 600, so the second is dropped.
            if (System.currentTimeMillis() - startWebTime < 1000) {
                return
            }
            startWebTime = System.currentTimeMillis()

            val intent = Intent(activity, NewWebViewActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(URL_KEY, url)
            activity.startActivity(intent)
        }

        /**
         * Same as the overload above, but also passes FROM_FC_KEY so the page opens in floating
         * mode.
         */
        fun create(activity: Activity, title: String?, url: String?, isFromFc: Boolean) {
            if (System.currentTimeMillis() - startWebTime < 1000) {
                return
            }
            startWebTime = System.currentTimeMillis()

            val intent = Intent(activity, NewWebViewActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(FROM_FC_KEY, isFromFc)
            activity.startActivity(intent)
        }
    }
}
