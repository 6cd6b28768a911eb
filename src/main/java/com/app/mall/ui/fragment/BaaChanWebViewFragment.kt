/*
 * Shows a web page in a fragment, but only after the user has logged in and passed an
 * authorization check. If the argument is not a web address, its text is shown instead. initView
 * reads the arguments, wires the toolbar buttons and calls loadUrlBefore. loadUrlBefore shows a
 * login or authorize prompt, or calls loadUrl once both checks pass; loadUrl builds a fresh
 * SuperWebX5 view, registers a WebJsBridge as "android" and opens the page. oldUrl is the shared
 * marker that stops loadUrlBefore from rebuilding the same address; bus event 101 and
 * onDestroyView clear it. The close and float buttons can turn the page into a FloatWindow bubble,
 * storing the current address under FLOAT_URL_KEY so the bubble can reopen it.
 */
package com.app.mall.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.ali.auth.third.core.context.KernelContext
import com.app.mall.R
import com.app.mall.contract.BaichuanWebviewContract
import com.app.mall.presenter.BaiChuanWebviewPresenter
import com.fanneng.android.web.SuperWebX5
import com.fanneng.android.web.client.ChromeClientCallbackManager
import com.fanneng.android.web.client.DefaultWebClient
import com.fanneng.android.web.client.WebDefaultSettingsManager
import com.fanneng.android.web.client.WebSettings
import com.fanneng.android.web.utils.PermissionInterceptor
import com.frame.common.entity.LoginInfo
import com.frame.common.ui.WebViewActivity
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseFragment
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.CopyClipbordHelper
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.dorriro.trade.auth.PermissionRequester
import web.jsbridge.WebJsBridge
import floatwindow.view.FloatWindow

class BaaChanWebViewFragment : BaseFragment<BaiChuanWebviewPresenter>(), BaichuanWebviewContract.WebviewView,
    WebJsBridge.ElePlatformListener {

    var mTitle = ""
    /**
     * Page address from the "id" argument, with common parameters added in init; a value without
     * "http" is displayed as text rather than loaded.
     */
    var mUrl = ""
    var webView: WebView? = null
    private var tvTips: TextView? = null
    private var tvLogin: TextView? = null
    private var llyLoginContainer: View? = null
    /**
     * Extra value from BOOLEAN_TYPE, passed with mUrl to ConstUrlHelper.getFinalUrl when the page
     * is opened.
     */
    var str = ""
    var isOpenWindow = false
    /**
     * Address last loaded through loadUrlBefore; null or "" lets the next successful check rebuild
     * the web view, an equal value skips it.
     */
    private var oldUrl:String?=null
    /**
     * Set by the close button just before openFc(1) so that openFc takes the floating-window
     * branch instead of only finishing.
     */
    private var toFc = false;
    private var isLoad = false

    private var mSuperWebX5: SuperWebX5? = null
    /**
     * FRAGMENT_EXTRA_TYPE: 1 for instances made by newInstanceForMainIndex, 0 otherwise; values
     * below 1 let close and back finish the activity.
     */
    private var type: Int = 0
    /**
     * While true, title callbacks store the page address and the float button offers cancelling;
     * the cancel path resets it to false.
     */
    private var isFromFc: Boolean = false

    /**
     * Returns the shared default settings manager on every access; loadUrl hands it to each new
     * SuperWebX5.
     */
    private val settings: WebSettings<*>
        get() = WebDefaultSettingsManager.getInstance()

    /**
     * Becomes true in the first onResume that finds a SuperWebX5; until then loadUrl forces a
     * lifecycle resume and reload itself.
     */
    var isSuperWebX5NotNull = false

    /**
     * Answers false for every request, whatever the url, permissions or action.
     */
    var mPermissionInterceptor: PermissionInterceptor = PermissionInterceptor { url, permissions, action -> false }

    /**
     * Each received title, while floating, refreshes FLOAT_URL_KEY so the bubble reopens the page
     * the user last reached.
     */
    private val mCallback = ChromeClientCallbackManager.ReceivedTitleCallback { view, title ->
        if (isFromFc) {
            SPUtils.put("FLOAT_URL_KEY", view!!.url)
        }
    }

    private val mWebChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    var mWebViewClient: WebViewClient = object : WebViewClient() {

        // Below Android O the base client decides; on O and above key events are never overridden.
        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            var ret = false
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ret = super.shouldOverrideKeyEvent(view, event)
            }
            return ret
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.mall_fragment_bai_chuan_webview
    }

    override fun createPresenter(): BaiChuanWebviewPresenter {
        return BaiChuanWebviewPresenter()
    }

    private fun init() {

        // Common H5 parameters are appended only to a non-empty address.
        mUrl = arguments?.getString("id") ?: ""
        if (!mUrl.isNullOrEmpty()) {
            mUrl = ConstUrlHelper.h5UrlPathAddComParms(mUrl)
        }
        mTitle = arguments?.getString("id1") ?: ""
        str = arguments?.getString("BOOLEAN_TYPE") ?: ""
        setTitleText(mTitle)
        // The title bar is hidden only when "type" is explicitly false; a missing key defaults to
        // true, and neither factory here sets it.
        if (arguments?.getBoolean("type", true) == false) {
            hideTitleBar()
        }
        showBack()

        arguments?.run {
            type = getInt("FRAGMENT_EXTRA_TYPE", 0)
        }
        llyLoginContainer = mView.findViewById(R.id.llyLoginContainer)
        tvTips = mView.findViewById(R.id.tv_tips)
        tvLogin = mView.findViewById(R.id.tv_login)

        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeViewBackground(tvLogin, 4, 5)
        }


        // An argument with no "http" in it is treated as a message: for example "Offer ended" goes
        // into mTvContent and the web container is hidden.
        if (!mUrl.contains("http") && !mUrl.startsWith("https")) {
            requireView().findViewById<TextView>(R.id.mTvContent).text = mUrl
            requireView().findViewById<TextView>(R.id.mTvContent).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.mLlWeb).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.mTvContent).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.mLlWeb).visibility = View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.tvComplaints).setText(com.frame.common.R.string.str_complaint)

        // The float label set here is what the float button later compares against to choose
        // between opening and cancelling.
        if (isFromFc) {
            requireView().findViewById<TextView>(R.id.mTvFcInfo).setText(com.frame.common.R.string.cancel_float_view)
            requireView().findViewById<ImageView>(R.id.mIvFcInfo).setImageResource(com.frame.common.R.mipmap.ic_to_qxfc)
        } else {
            requireView().findViewById<TextView>(R.id.mTvFcInfo).setText(com.frame.common.R.string.float_view)
            requireView().findViewById<ImageView>(R.id.mIvFcInfo).setImageResource(com.frame.common.R.mipmap.ic_to_fc)
        }
        // Runs the login and authorization gate, which loads the page only when both pass.
        loadUrlBefore()

    }

    /**
     * Tears down the previous web view and SuperWebX5 before attaching a new one to mLlWeb with
     * this fragment's clients, callbacks and settings, then opens the final address built from
     * mUrl and str.
     */
    fun loadUrl() {
        if (requireView().findViewById<LinearLayout>(R.id.mLlWeb) == null) {
            return
        }

        llyLoginContainer?.visibility = View.GONE
        webView?.removeAllViews()
        webView?.clearCache(true)
        mSuperWebX5?.destroy()
        webView = WebView(mActivity)
        mSuperWebX5 = SuperWebX5.with(this)
            .setSuperWebParent(requireView().findViewById<LinearLayout>(R.id.mLlWeb), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebSettings(settings)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setReceivedTitleCallback(mCallback)
            .setPermissionInterceptor(mPermissionInterceptor)
            .setNotifyIcon(com.frame.common.R.mipmap.download)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗询问
            .interceptUnkownScheme() //拦截找不到相关页面的Scheme
            .openParallelDownload() //打开并行下载
            .createSuperWeb()
            .ready()
            .go(com.frame.core.utils.ConstUrlHelper.getFinalUrl(mUrl, str));

        // Page script can reach WebJsBridge as "android", with this fragment as its listener.
        mSuperWebX5?.getJsInterfaceHolder()?.addJavaObject("android", WebJsBridge(this))

        // Covers a page built after the fragment resumed without a web view, so its lifecycle is
        // resumed and the page reloaded once.
        if (!isSuperWebX5NotNull) {
            mSuperWebX5?.webLifeCycle?.onResume()
            mSuperWebX5?.loader?.reload()
        }

        isLoad = true

    }

    /**
     * Three outcomes: not logged in shows a login prompt; logged in but checkTbAndPdd reporting
     * false shows an authorize prompt; allowed loads the page. The authorize button runs
     * checkInviteCodeAndAuth and re-enters this method on success. Errors from either check are
     * only printed.
     */
    fun loadUrlBefore(){

        if(!LoginInfo.getInstance().isLogin()){
            tvTips?.text ="此页面须登录后才可访问"
            tvLogin?.text = "去登录"
            llyLoginContainer?.visibility = View.VISIBLE
            tvLogin?.setOnClickListener {
                LoginInfo.getInstance().toLogin()
            }
        }else{

            val requester = PermissionRequester.getInstance()
            requester.checkTbAndPdd(
                true,
                true,
                false,
                Consumer {
                    if(it){
                        // An unchanged address is not rebuilt; e.g. a repeated successful
                        // authorization with the same mUrl keeps the current page.
                        if(oldUrl != mUrl){
                            oldUrl = mUrl
                            llyLoginContainer?.visibility = View.GONE
                            loadUrl()
                        }


                    }else{
                        tvTips?.text ="此页面须授权后才可访问"
                        llyLoginContainer?.visibility = View.VISIBLE
                        tvLogin?.text = "去授权"
                        tvLogin?.setOnClickListener {
                            val requester = PermissionRequester.getInstance()
                            requester.checkInviteCodeAndAuth(
                                activity!!,
                                true,
                                true,
                                true,
                                false,
                                Consumer {
                                    if(it){
                                        loadUrlBefore()
                                    }
                                },
                                Consumer {
                                    it.printStackTrace()
                                }
                            )

                        }
                    }
                },
                Consumer {
                    it.printStackTrace()
                }
            )
        }
    }

    override fun isWeb(): Boolean {
        return true
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        init()
        onClickListener()
    }

    override fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java as Class<RxBusEvent<*>>)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable<RxBusEvent<*>>(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                )
            )
            .subscribe {
                when (it.code) {
                    101 -> {

                        if(!mUrl.isNullOrEmpty() && mUrl.contains("?&v=")){
                            mUrl = mUrl.split("?&v=")[0]
                            mUrl = com.frame.core.utils.ConstUrlHelper.h5UrlPathAddComParms(mUrl)
                        }

                        oldUrl = ""
                        loadUrlBefore()
                    }
                }
            }
    }

    /**
     * Pauses the web lifecycle; any non-empty text the clipboard helper returns is copied again
     * through LocalStringUtils.
     */
    override fun onPause() {
        super.onPause()
        mSuperWebX5?.webLifeCycle?.onPause()
        val content = CopyClipbordHelper.getInstance()?.getClipbordContentWithDo(false) ?: ""
        if (!TextUtils.isEmpty(content)) {
            LocalStringUtils.copyText(context, content)
        }
    }

    /**
     * The flag is set before resuming, so loadUrl calls made after this skip their own forced
     * resume and reload.
     */
    override fun onResume() {
        if (mSuperWebX5 != null) {
            isSuperWebX5NotNull = true
        }

        mSuperWebX5?.webLifeCycle?.onResume()

        super.onResume()
    }

    override fun onDestroyView() {
        // 刷新标记
        oldUrl = ""
        super.onDestroyView()
    }

    /**
     * 获取自定义WebSettings的方法
     */
    fun getWebSetting(): WebSettings<*> {
        val mWebSettings = WebDefaultSettingsManager.getInstance()
        val s = webView!!.settings
        s.javaScriptEnabled = true
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        s.useWideViewPort = true
        s.layoutAlgorithm = com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        s.loadWithOverviewMode = true
        mWebSettings.toSetting(webView)
        return mWebSettings
    }

    private fun onClickListener() {
        requireView().findViewById<LinearLayout>(R.id.llComplains).setOnClickListener {
        }
        // Steps back through page history only; unlike onBackPress it never finishes the activity.
        requireView().findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            if (mSuperWebX5 != null) {
                mSuperWebX5!!.back()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llRefresh).setOnClickListener {
            if (mSuperWebX5 != null) {
                mSuperWebX5!!.loader.reload()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llClose).setOnClickListener {
            // Read at click time, so a page that is floating but has no stored address falls
            // through to the finish branch.
            val s = SPUtils.get("FLOAT_URL_KEY", "") as String
            if (isFromFc && !TextUtils.isEmpty(s)) {
                toFc = true;
                openFc(1)
            } else if (type < 1) {
                // As with back, a page on a main tab (type 1) does not close its activity.
                activity?.finish()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llFcInfo).setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.mTvFcInfo) == null || requireView().findViewById<TextView>(R.id.mTvFcInfo).text == null)
                return@setOnClickListener

            // The label text decides the action: the "float" label opens the bubble, any other
            // label cancels floating by restoring the label and icon and clearing the stored
            // address.
            if (requireView().findViewById<TextView>(R.id.mTvFcInfo).text.toString() == getString(com.frame.common.R.string.float_view)) {
                openFc(0)
            } else {
                requireView().findViewById<TextView>(R.id.mTvFcInfo).setText(com.frame.common.R.string.float_view)
                requireView().findViewById<ImageView>(R.id.mIvFcInfo).setImageResource(com.frame.common.R.mipmap.ic_to_fc)
                SPUtils.put("FLOAT_URL_KEY", "")
                isFromFc = false
                showToast(com.frame.common.R.string.cancelled_float_view)
            }
        }
    }

    /**
     * type 1 comes from the close button, 0 from the float button. type 1 without toFc just
     * finishes. Otherwise, on Android M and above the overlay permission is required. Without it,
     * type 0 opens the system overlay settings for the package and type 1 finishes the activity.
     */
    private fun openFc(type: Int) {
        if (type == 1 && !toFc) {
            activity?.finish()
        }
        else{

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 检测是否开启悬浮窗权限
                if (Settings.canDrawOverlays(mContext)) {
                    openWindow()
                } else {
                    showToast(com.frame.common.R.string.function_need_turn_on_float_view_permission)
                    if (type == 0) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.data = Uri.parse("package:" + KernelContext.packageName)
                        startActivity(intent)
                    } else {
                        activity?.finish()
                    }
                }
            } else {
                openWindow()
            }
        }
    }

    private fun openWindow() {

        // Set before the early return below, so it is true even when no web view exists.
        isOpenWindow = true
        // Without a created web view there is no address to float, so nothing further happens.
        val s = mSuperWebX5?.webCreator?.get() ?: return
        SPUtils.put("FLOAT_URL_KEY", s.url)

        // An existing "old" bubble is kept as is; the activity only finishes.
        if (FloatWindow.get("old") == null) {

            // 退出气泡
            if(FloatWindow.get("cancel2") == null){
                // Each helper window is created only if its tag is absent, so repeated floating
                // does not stack duplicates.
                FloatWindow.with(mContext)
                    .tag("cancel2")
                    .layout(com.frame.common.R.layout.layout_window)
                    .width(320)
                    .gravity(Gravity.CENTER_HORIZONTAL, 0, 0)
                    .setCancelable(false)
                    .show()
            }

            if(FloatWindow.get("cancel") == null){
                FloatWindow.with(mContext)
                    .tag("cancel")
                    .layout(com.frame.common.R.layout.layout_window)
                    .width(300)
                    .gravity(Gravity.CENTER_HORIZONTAL, 0, 0)
                    .setCancelable(false)
                    .show()
            }

            val view = ImageView(BaseApp.getInstance())
            view.setBackgroundResource(com.frame.common.R.mipmap.btn_fc)

            FloatWindow.with(mContext)
                .tag("old")
                .contentView(view)
                .gravity(Gravity.LEFT,0,0)
                .marginLeft(DisplayUtils.getScreenWidth(mContext) / 15)
                .marginRight(DisplayUtils.getScreenWidth(mContext) / 15)
                .alpha(0, 0.8f)
                .marginTop(DisplayUtils.getScreenHeight(mContext) / 3 * 2)
                .marginBottom(DisplayUtils.getScreenHeight(mContext))
                .animate(300, AccelerateInterpolator())
                .setCancelable(false)
                .show()


            // Reopens whatever FLOAT_URL_KEY holds at tap time in WebViewActivity on the most
            // recent activity, then removes all floating windows; with no recent activity the tap
            // does nothing.
            view!!.setOnClickListener {
                val ra = ActivityModel.getInstance().getRecentActivity()
                if (ra != null) {
                    val s = SPUtils.get("FLOAT_URL_KEY", "") as String
                    WebViewActivity.create(ra, "", s,true)
                    FloatWindow.remove("old")
                    FloatWindow.remove("cancel")
                    FloatWindow.remove("cancel2")
                    FloatWindow.clearAll()
                }
            }
            // The page lives on only as the bubble, so the hosting activity closes.
            activity?.finish()
        } else {
                activity?.finish()
        }
    }
    /**
     * 跳转支付页面
     */
    private fun startAliPayActivity(url: String) {
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reloads only when a SuperWebX5 exists.
     */
    override fun onWebRefresh() {
        super.onWebRefresh()
        mSuperWebX5?.loader?.reload()
    }

    /**
     * Does nothing before a page is built. When back() returns false, pages with type below 1
     * finish the activity; main-tab pages call goBack on webView instead.
     */
    override fun onBackPress() {

        if (mSuperWebX5 == null)
            return

       var b = mSuperWebX5!!.back();

       if(!b){
           if(type<1){
               activity?.finish()
           }
           else
            webView?.goBack()
       }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands activity results to SuperWebX5 for its file-upload handling.
        mSuperWebX5?.uploadFileResult(requestCode, resultCode, data);
    }

    override fun onDestroy() {
        if (mSuperWebX5 != null) {
            mSuperWebX5!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * Null content is ignored; otherwise the presenter opens a third-party app from it.
     */
    override fun hrefLinkUrl(content: String?) {
        if (content != null) {
            mPresenter?.getOpenThirdApp(mActivity, content)
        }
    }

    companion object {

        /**
         * Leaves FRAGMENT_EXTRA_TYPE unset, so type stays 0 and close or back may finish the
         * activity.
         */
        fun newInstance(url: String?, title: String?): BaaChanWebViewFragment {
            val fragment = BaaChanWebViewFragment()
            val args = Bundle()
            args.putString("id", url)
            args.putString("id1", title)
            fragment.arguments = args
            return fragment
        }

        /**
         * 首页跳转进来
         */
        fun newInstanceForMainIndex(url: String?, title: String?, str:String?): BaaChanWebViewFragment {
            val fragment = BaaChanWebViewFragment()
            val args = Bundle()
            args.putString("id", url)
            args.putString("id1", title)
            args.putInt("FRAGMENT_EXTRA_TYPE",1)
            args.putString("BOOLEAN_TYPE",str)
            fragment.arguments = args
            return fragment
        }
    }

}
