/*
 * Hosts a full-screen web page inside an X5 WebView and builds share posters, QR codes and share
 * actions around it. After login, init() or refresh() asks the presenter for a link for
 * mTargetActId. A result callback (onEleResult, onMtwm, onMtyxResult, onDiDiActResult and the
 * others) stores the poster, mini-program code and QR content in the fields, calls
 * checkDealwithShare, then calls loadUrl. loadUrl rebuilds the web container and attaches a JS
 * bridge whose callbacks all hold this fragment. mUrl is shared state: the loaders set it, and the
 * share, copy-link and app-handoff code read it.
 */
package com.frame.common.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.fanneng.android.web.SuperWebX5
import com.fanneng.android.web.client.ChromeClientCallbackManager
import com.fanneng.android.web.client.DefaultWebClient
import com.fanneng.android.web.client.WebDefaultSettingsManager
import com.fanneng.android.web.client.WebSettings
import com.fanneng.android.web.utils.PermissionInterceptor
import com.frame.common.R
import com.frame.common.constants.CommonHttpConst
import com.frame.common.constants.SharePlats
import com.frame.common.contract.WebViewContract
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.entity.JtkDataEntityInCom
import com.frame.common.entity.LoginInfo
import com.frame.common.presenter.WebViewPresenter
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CashCouponNumView
import com.frame.common.widget.InviteGroupDetailFragment
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.CopyClipbordHelper
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.frame.core.widget.PermissionHelper
import com.frame.core.zxing.encode.CodeCreator
import com.frame.common.utils.MoneyCaltHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import app.dorriro.trade.auth.ApiHelper
import app.mall.shared.core.presenter.price.ExamineSwitch
import app.mall.shared.core.presenter.price.WxShareManager
import app.ui.dialog.DensityUtils
import web.jsbridge.WebJsBridge

/**
 * 排他形h5类型的页
 */
class PTH5ActFragment : BaseFragment<WebViewPresenter>(), WebViewContract.View {

    /**
     * Bundle keys written by the factory methods and read back in init().
     */
    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val URL_KEY = "URL_KEY"
        private const val TARGET_ID_KEY = "TARGET_ID_KEY"
        private const val SHOWTITLEBAR = "SHOWTITLEBAR"
        private const val SHARE_PIC_URL = "SHARE_PIC_URL"
        private const val QRCODE_CONTENT = "QRCODE_CONTENT"
        private const val OPEN_PATH = "OPEN_PATH"
        private const val WX_MIN_PRO_FILE_PATH = "WX_MIN_PRO_FILE_PATH"

        /**
         *
         * @param title 页面标题
         * @param targetType 目标平台
         * @param str 分享图
         */
        fun createPTH5(title: String?, targetType: Int, str: String?): PTH5ActFragment {
            val fragment = PTH5ActFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putInt(TARGET_ID_KEY, targetType)
            // The share picture URL is later read into sharePicUrlArg and combined with the page
            // URL by ConstUrlHelper.getFinalUrl on every load.
            bundle.putString(SHARE_PIC_URL, str)
            fragment.arguments = bundle
            return fragment
        }

        /**
         *
         * @param title 页面标题
         * @param targetType 目标平台
         */
        fun createPTH5(title: String?, targetType: Int): PTH5ActFragment {
            val fragment = PTH5ActFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putInt(TARGET_ID_KEY, targetType)
            // This overload stores no share picture, so sharePicUrlArg stays null when the page
            // loads.
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 创建显示标题栏的活动页
         *
         * @param title 活动名称
         * @param targetType 跳转类型
         */
        fun createPTH5ForAct(title: String?, targetType: Int): PTH5ActFragment {
            val fragment = PTH5ActFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putInt(TARGET_ID_KEY, targetType)
            // Only this factory sets SHOWTITLEBAR; with the other two, getBoolean falls back to
            // false and init() hides the title bar and back button.
            bundle.putBoolean(SHOWTITLEBAR, true)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Lives in the companion, so one value is shared by every instance; initCallback() resets
         * it to false each time a new bridge is built.
         */
        internal var isShareDiySuccess: Boolean = false
    }

    /**
     * 分享图url
     */
    var sharePicUrl: String = ""

    /**
     * 美团分享moppid或短链
     */
    var shareMtMinUrl: String? = ""

    /**
     * 二维码内容（原始）
     */
    var qrcodeContentOriginal: String = ""

    /**
     * 打开小程序的路径
     */
    var openAppPath: String = ""

    /**
     * 目标活动类型，用于区分平台
     */
    var mTargetActId: Int = 0
    /**
     * Current page URL. Each presenter result replaces it before loadUrl, and the share actions
     * and the pinduoduo/imeituan handoff reuse it.
     */
    private var mTitle: String? = null
    private var mUrl: String? = null
    /**
     * Extra share-image value passed to ConstUrlHelper.getFinalUrl together with each URL that
     * loadUrl receives.
     */
    private var sharePicUrlArg: String? = null

    /**
     * Replaced on every loadUrl after the previous instance is destroyed; the webSetting getter
     * applies its settings to whichever instance is current.
     */
    var webView: WebView? = null
    private var mSuperWebX5: SuperWebX5? = null
    /**
     * Becomes true in onResume once a SuperWebX5 exists. While it is false, loadUrl resumes the
     * web lifecycle and reloads by hand, which covers a page built before any resume.
     */
    var isSuperWebX5NotNull = false

    /**
     * Obtained in checkDealwithShare and showShare and released in onDestroyView.
     */
    internal var mShareManager: WxShareManager? = null

    /**
     * 微信分享小程序图路径
     */
    var wxMinProFilePath: String = ""

    private var mPermissionInterceptor: PermissionInterceptor = PermissionInterceptorImpl

    private var mCallback: ChromeClientCallbackManager.ReceivedTitleCallback = EmptyTitleCallback

    /**
     * Hides the loading dialog once progress reaches 100. It also moves full-screen custom views,
     * such as video, into fly_container above the page.
     */
    private var mWebChromeClient: WebChromeClient = object : WebChromeClient() {

        // Holds the single custom view currently shown; it is null when none is shown.
        private var mCustomView: View? = null

        private var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null

        /**
         * 加载进度回调
         *
         * @param view
         * @param newProgress 0 - 100
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress >= 100) hideLoading()
        }

        override fun onShowCustomView(
            view: View?, callback: IX5WebChromeClient.CustomViewCallback?
        ) {
            super.onShowCustomView(view, callback)

            // When a second custom view is requested while one is shown, the new caller is told it
            // is hidden at once and the current view stays.
            if (mCustomView != null) {
                callback?.onCustomViewHidden()
                return
            }
            mCustomView = view
            view?.visibility = View.VISIBLE
            mCustomViewCallback = callback
            // The view is added, shown and brought to front so that it covers the web content
            // until onHideCustomView removes it.
            requireView().findViewById<FrameLayout>(R.id.fly_container).addView(mCustomView)
            requireView().findViewById<FrameLayout>(R.id.fly_container).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fly_container).bringToFront()
        }

        override fun onHideCustomView() {
            super.onHideCustomView()

            // A hide request with nothing shown is ignored, so repeated hide calls are harmless.
            if (mCustomView == null) return

            mCustomView!!.visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fly_container).removeView(mCustomView)
            mCustomView = null
            requireView().findViewById<FrameLayout>(R.id.fly_container).visibility = View.GONE
            // A failure from the page's callback is swallowed so the container stays hidden and
            // mCustomView stays cleared.
            try {
                if (mCustomViewCallback != null) mCustomViewCallback!!.onCustomViewHidden()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sent as the Referer header for the next wx.tenpay.com load, then replaced by that load's
     * URL. A chain of payment redirects therefore carries the previous payment page each time.
     */
    var referer: String = "http://pay.shop.example"

    private var mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {

            // When the app is installed, the URL and the current page URL go to ToActivityUtils
            // and the host activity finishes. When it is not installed, the URL falls through to
            // the later checks and finally to default handling.
            if (url.startsWith("pinduoduo")) {
                if (ToActivityUtils.isInstallPdd(mContext)) {
                    ToActivityUtils.goToPdd(mContext, url, mUrl ?: "")
                    activity?.finish()
                    return true
                }
            }

            if (url.startsWith("imeituan://")) {
                if (ToActivityUtils.isInstallMeiTuan(mContext)) {
                    ToActivityUtils.goToMeiTuan(mContext, url, mUrl ?: "")
                    activity?.finish()
                    return true
                }
            }

            try {
                // 微信和支付宝支付
                if (url.startsWith("weixin://")) {
                    // Uses the WeChat SDK only to check whether the app is installed. If it is
                    // missing, the URL is consumed with a toast instead of loading.
                    val msgApi = WXAPIFactory.createWXAPI(mContext, null)
                    if (!msgApi.isWXAppInstalled) {
                        showToast("请安装微信")
                        return true
                    }
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                } else if (url.startsWith("alipays://")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                }
            } catch (localException: Exception) {
                showToast("请安装对应支付应用")
                return true
            }
            // 当支付的链接包含 Referer，防止 access deny，需要重定向带上来源
            if (url.contains("https://wx.tenpay.com")) {
                val header: MutableMap<String, String> = HashMap()
                header["Referer"] = referer
                webView.loadUrl(url, header)
                referer = url
                return true
            }
            return super.shouldOverrideUrlLoading(webView, url)
        }
    }

    private fun checkDealwithShare() {
        // Ids 34, 39 and 47 all show DM coupon counts, 35 shows EL and 54 shows DIDI. Any other id
        // leaves the coupon view untouched.
        when (mTargetActId) {
            34 -> showCouponInfo(MoneyCaltHelper.Platfroms.DM.name)
            35 -> showCouponInfo(MoneyCaltHelper.Platfroms.EL.name)
            39, 47 -> showCouponInfo(MoneyCaltHelper.Platfroms.DM.name)
            54 -> showCouponInfo(MoneyCaltHelper.Platfroms.DIDI.name)
        }

        // Without a poster view nothing else runs, and mShareManager is not fetched here.
        if (requireView().findViewById<ImageView>(R.id.iv_poster) == null) {
            return
        }
        mShareManager = WxShareManager.getInstance(mContext)

        // sharePicUrl, wxMinProFilePath and qrcodeContentOriginal must already be set, which is
        // why every result callback assigns them before calling this method. An empty sharePicUrl
        // skips the poster, the mini-program code and the QR code.
        if (!TextUtils.isEmpty(sharePicUrl)) {
            GlideImageUtil.loadFitWidthImage(
                mContext, sharePicUrl, DensityUtils.dp2px(100f), (requireView()
                    .findViewById<ImageView>(R.id.iv_poster))
            )
            GlideImageUtil.loadFitCenterImage(
                mContext, wxMinProFilePath, (requireView().findViewById<ImageView>(R.id.imgQRCodeMin))
            )
            (requireView().findViewById<ImageView>(R.id.imgQRCodeMin)).visibility = View.VISIBLE

            // With empty QR content, the poster and mini-program code still show but the QR view
            // is left as it was.
            if (TextUtils.isEmpty(qrcodeContentOriginal)) {
                return
            }
            // Content ending in "jpg" is treated as a ready-made QR image URL and loaded directly.
            // Any other content is sent for shortening and drawn later in getShortLink.
            if (qrcodeContentOriginal.endsWith("jpg")) {
                val screenWidth = ScreenUtil(mContext).getScreenSize("width")
                // Square side length in pixels. For example, a 1080-wide screen gives (1080 - 80)
                // / 4 = 250; getShortLink uses the same formula.
                val widthAndHeight = (screenWidth - 80) / 4

                val imgView = requireView().findViewById<ImageView>(R.id.imgQRCode)
                val params = imgView.layoutParams
                params.width = widthAndHeight
                params.height = widthAndHeight
                (requireView().findViewById<ImageView>(R.id.imgQRCode)).layoutParams = params

                GlideImageUtil.loadFitCenterImage(
                    mContext, qrcodeContentOriginal, (requireView().findViewById<ImageView>(R.id.imgQRCode))
                )
            } else {
                // The shortened link comes back through getShortLink, which encodes it into a QR
                // bitmap of the same size.
                mPresenter?.shareUrlToShort(qrcodeContentOriginal)
            }
        }
    }

    /*
     * 获取view的bitmap
     * @param view
     * @return
     */
    private fun getBitmapByView(view: View): Bitmap? {
        // Returns null for a view that has not been laid out (zero width or height), in which case
        // savePhotos shows nothing. RGB_565 has no alpha channel, so transparency in the view is
        // not kept.
        var bitmap: Bitmap? = null
        if (view.width > 0 && view.height > 0) {
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap!!)
            view.draw(canvas)
        }
        return bitmap
    }

    private fun getChainUrl() {
        // The link for mTargetActId is requested only while the poster view exists and is attached
        // to a parent.
        if (requireView().findViewById<ImageView>(R.id.iv_poster) != null && requireView()
                .findViewById<ImageView>(R.id.iv_poster).parent != null
        ) {
            mPresenter?.getChainUrlByPTH5Act(mTargetActId, requireActivity())
        }
    }

    /**
     * Called from initView. A missing or empty title falls back to the app name, and a missing
     * target id becomes 0. Without a login, no link is requested and nothing loads until refresh()
     * runs.
     */
    private fun init() {
        if (arguments?.getBoolean(SHOWTITLEBAR, false) != true) {
            hideTitleBar()
            hideBack()
        }
        if (ShapeUtils.isNeedChange) {
            // initView calls changeViewBackground again with (4, 6) right after init() returns, so
            // that later call is the last to style tv_login.
            ShapeUtils.changeViewBackground(requireView().findViewById<TextView>(R.id.tv_login), 4, 5)
        }

        mTitle = arguments?.getString(TITLE_KEY)

        // 这个值是 url 后需要拼接的分享图 URL
        sharePicUrlArg = arguments?.getString(SHARE_PIC_URL)

        if (TextUtils.isEmpty(mTitle)) {
            mTitle = TTAdManagerHolder.getAppName(BaseApp.getInstance())
        }
        setTitleText(mTitle)
        mTargetActId = arguments?.getInt(TARGET_ID_KEY) ?: 0
        if (LoginInfo.getInstance().isLogin) {
            getChainUrl()
        }
    }

    /**
     * A fresh bridge is built for each page load. Every callback receives this fragment, which is
     * how page scripts reach its internal methods such as refresh and sharePoster.
     */
    private fun initCallback(): WebJsBridge {
        val bridge = WebJsBridge()
        isShareDiySuccess = false
        bridge.setElemeCallback(PTH5ElemeCallback(this))
        bridge.setMeituanCallback(PTH5MeituanCallback(this))
        bridge.setMtyxCallback(PTH5MtyxCallback(this))
        bridge.setH5JumpCallback(H5JumpCallbackImpl(this))
        bridge.setDingDingCallback(PTH5DingDingCallback(this))
        bridge.setHrefLinkCallback(PTH5HrefLinkCallback(this))
        bridge.setThirdPartyCallback(PTH5ShareCallback(this))
        bridge.setAppActionCallback(H5ActCallback(this))
        return bridge
    }

    /**
     * Tears down the previous SuperWebX5 and WebView, empties mLlWeb, and builds a new SuperWebX5
     * in it with this fragment's clients, interceptor and title callback. It then loads the final
     * URL and exposes the bridge.
     */
    private fun loadUrl(url: String) {
        // Does nothing if the layout has no mLlWeb container.
        if (requireView().findViewById<LinearLayout>(R.id.mLlWeb) == null) {
            return
        }

        mSuperWebX5?.destroy()
        webView?.destroy()
        requireView().findViewById<LinearLayout>(R.id.mLlWeb).removeAllViews()
        // The webSetting getter runs inside the builder chain below, so the settings are applied
        // to this new instance.
        webView = WebView(mActivity)

        mSuperWebX5 = SuperWebX5.with(this)
            .setSuperWebParent(
                (requireView().findViewById<LinearLayout>(R.id.mLlWeb)),
                LinearLayout.LayoutParams(-1, -1)
            ).useDefaultIndicator().setWebSettings(webSetting).setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient).setReceivedTitleCallback(mCallback)
            .setPermissionInterceptor(mPermissionInterceptor).setNotifyIcon(R.mipmap.download)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).interceptUnkownScheme()
            .openParallelDownload().createSuperWeb().ready().go(ConstUrlHelper.getFinalUrl(url, sharePicUrlArg))

        val jsBridge = initCallback()
        // Page scripts reach the bridge under the JavaScript name "android".
        mSuperWebX5?.jsInterfaceHolder?.addJavaObject("android", jsBridge)
        // Runs only until onResume has first seen a web instance; later loads rely on the normal
        // lifecycle calls.
        if (!isSuperWebX5NotNull) {
            mSuperWebX5?.webLifeCycle?.onResume()
            mSuperWebX5?.loader?.reload()
        }
    }

    /**
     * The complaint row gets a listener that does nothing. Back steps through web history, and
     * both refresh controls reload the current page. Before the first load, mSuperWebX5 is null
     * and every tap is ignored.
     */
    private fun onClickListener() {
        requireView().findViewById<LinearLayout>(R.id.llComplains).setOnClickListener(NoOpClickListener)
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
        requireView().findViewById<FloatingActionButton>(R.id.fab_refresh).setOnClickListener {
            if (mSuperWebX5 != null) {
                mSuperWebX5!!.loader.reload()
            }
        }
    }

    /** Shows the loading dialog until the next page reports full progress. */
    internal fun showWebViewLoadDialog() {
        showLoading()
    }

    /**
     * 刷新接口，为了重置 URL 中 user_id
     */
    internal fun refresh() {
        // Rebuilds mUrl with the current user id. Logged out, it shows the login prompt; logged
        // in, it hides the prompt and requests the link again. The RxBus event 101 in
        // registerEvent triggers it.
        mUrl = ConstUrlHelper.resetUrlUserId(mUrl)
        if (!LoginInfo.getInstance().isLogin) {
            requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.visibility = View.GONE
            getChainUrl()
        }
    }

    /**
     * Loading show and hide are posted to the UI thread around the capture. When the capture
     * succeeds, a share dialog opens with the bitmap and shareType; a null bitmap ends the flow
     * silently.
     */
    private fun savePhotos(targetView: View, shareType: Int) {
        activity?.runOnUiThread { showLoading() }
        val bitmap = getBitmapByView(targetView)
        activity?.runOnUiThread { hideLoading() }
        if (bitmap != null) {
            InviteGroupDetailFragment.newInstance(
                childFragmentManager, shareType, "", ""
            ).setOnSuccessClickListener(SavePhotosOnSuccessClickListener(bitmap, this, shareType)).setBitmap(bitmap)
        }
    }

    /**
     * 分享指定 View
     */
    internal fun sharePoster(targetView: View) {
        // The single-argument overload uses share type 6.
        sharePoster(targetView, 6)
    }

    /**
     * An empty or missing image shares only the text through shareString(..., 1). Otherwise the
     * image is first saved to a file, then the saved Uri is shared with the text, and a save
     * failure shows a toast. A null entity takes the text branch with null text.
     */
    internal fun shareXianBaoPosters(sharePicBitmap: EleSharePt5Entity?) {
        if (sharePicBitmap?.img.isNullOrEmpty()) {
            val shareManager = WxShareManager.getInstance(activity)
            shareManager.shareString(sharePicBitmap?.str, 1)
        } else {
            ApiHelper.getInstance().saveImageToFile(activity, sharePicBitmap?.img, false, Consumer { uri: Uri? ->
                val shareManager = WxShareManager.getInstance(activity)
                shareManager.shareImage(sharePicBitmap?.str, uri, WeakReference(activity))
            }, Consumer { throwable: Throwable? ->
                ToastUtil.showShortToast(activity, "分享失败")
            })
        }
    }

    /**
     * 显示现金券个数
     */
    private fun showCouponInfo(pltTypes: String) {
        // The platform name from checkDealwithShare goes into the request params, and the view is
        // passed to its own getData call.
        requireView().findViewById<CashCouponNumView>(R.id.cashCoupView).visibility = View.VISIBLE
        if (requireView().findViewById<CashCouponNumView>(R.id.cashCoupView) != null) {
            val params = CashCouponNumParams()
            params.pltType = pltTypes
            requireView().findViewById<CashCouponNumView>(R.id.cashCoupView)
                .getData(params, requireView().findViewById<CashCouponNumView>(R.id.cashCoupView))
        }
    }

    /**
     * Opens the share sheet. The tapped platform decides the action, and all three actions share
     * or copy mUrl with "&share=2" appended.
     */
    private fun showShare(
        insideTitle: String?,
        insideImg: String?,
        outsideTitle: String?,
        outsideContent: String?,
        outImg: String?
    ) {
        mShareManager = WxShareManager.getInstance(mContext)
        ShareFragment.newInstance(childFragmentManager, 10)
            .setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
                override fun OnClick(type: SharePlats) {
                    // Fixed positions: 0 and 1 are the inside title and image, 2 the outside
                    // title, 3 the outside content and 4 the outside image. The WeChat branches
                    // read only 2, 3 and 4.
                    val shareList = ArrayList<String?>()
                    shareList.add(insideTitle) // 分享文案1
                    shareList.add(insideImg) // 分享图1
                    shareList.add(outsideTitle) // 分享文案2
                    shareList.add(outsideContent) // 分享文案3
                    shareList.add(outImg) // 分享图2
                    if (shareList.isEmpty() || shareList.size != 5) {
                        return
                    }
                    when (type) {
                        SharePlats.WE_CHAT -> {
                            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                                return
                            }

                            // Any empty outside field stops the share with a configuration error
                            // toast, so no partly filled card is sent.
                            if (TextUtils.isEmpty(shareList[2]) || TextUtils.isEmpty(shareList[3]) || TextUtils.isEmpty(
                                    shareList[4]
                                )
                            ) {
                                showToast("分享配置异常 请联系管理员")
                                return
                            }

                            // The last argument selects the target: 0 shares to a WeChat friend
                            // here, and the moments branch below passes 1.
                            mShareManager?.shareToWx(
                                shareList[2],  // title
                                mUrl + "&share=2",  // url
                                shareList[3],  // content
                                shareList[4],  // imgUrl
                                0 // 0:好友 1: 朋友圈
                            )
                        }
                        SharePlats.WE_CIR -> {
                            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                                return
                            }
                            if (TextUtils.isEmpty(shareList[2]) || TextUtils.isEmpty(shareList[3]) || TextUtils.isEmpty(
                                    shareList[4]
                                )
                            ) {
                                showToast("分享配置异常 请联系管理员")
                                return
                            }
                            mShareManager?.shareToWx(
                                shareList[2],  // title
                                mUrl + "&share=2",  // url
                                shareList[3],  // content
                                shareList[4],  // imgUrl
                                1 // 0:好友 1: 朋友圈
                            )
                        }
                        SharePlats.COPY_LINK -> {
                            LocalStringUtils.copyText(activity!!, mUrl + "&share=2")
                            showToast("复制成功")
                        }
                        else -> {
                        }
                    }
                }

            })
    }

    /**
     * 支付宝
     */
    private fun startAliPayActivity(url: String?) {
        try {
            // Parses an intent: URI and adds the BROWSABLE category. Clearing the component makes
            // the system resolve the target from action and data instead of a component named in
            // the URI. Parse or launch failures are only printed.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null config is ignored. Write-storage permission is requested with app-named rationale
     * text, and the share sheet opens only when it is granted; a denial does nothing.
     */
    override fun doElePtH5Share(shareConfig: EleSharePt5Entity?) {
        super.doElePtH5Share(shareConfig)
        if (shareConfig == null) {
            return
        }

        val permissions: ArrayList<PermissionRequestEntity> = ArrayList()
        permissions.add(
            PermissionRequestEntity.creatPermissionItem(
                TTAdManagerHolder.getAppName(BaseApp.getInstance())
                        + "应用需要您的读写权限", TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "用来保存分享图片",
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        PermissionHelper.Builder().activity(requireActivity()).permissions(permissions)
            .listener(object : PermissionHelper.PermissionResultListener {
                override fun onSuccess() {
                    showShare(
                        shareConfig.insideTitle,
                        shareConfig.insideImg,
                        shareConfig.outerTitle,
                        shareConfig.outerContent,
                        shareConfig.outerImg
                    )
                }

                override fun onError(msg: String) {}
            }).builder().show()
    }

    override fun doWithEleH5(elePTH5: String, code: Int) {
        super.doWithEleH5(elePTH5, code)
        // The share button shows only when ExamineSwitch reports that examine mode is off; the
        // page loads either way.
        if (!ExamineSwitch.isExamine()) {
            showShareView()
        }
        mUrl = elePTH5
        loadUrl(elePTH5)
    }

    override fun getFragmentLayoutId(): Int = R.layout.com_fragment_main_webview

    /**
     * Receives the link shortened in checkDealwithShare and draws it as a QR square of (screen
     * width - 80) / 4 pixels. A missing imgQRCode view is tolerated.
     */
    override fun getShortLink(shorlUrl: String?) {
        val screenWidth = ScreenUtil(mContext).getScreenSize("width")
        val widthAndHeight = (screenWidth - 80) / 4
        val bitmap = CodeCreator.createQRCode(shorlUrl, widthAndHeight, widthAndHeight, null)
        val imgView = requireView().findViewById<ImageView>(R.id.imgQRCode)
        imgView?.setImageBitmap(bitmap)
    }

    /**
     * 设置
     */
    val webSetting: WebSettings<*>
        get() {
            // Each read configures the current webView and then applies the manager's defaults to
            // it. File-URL cross access stays off while JavaScript, zoom and wide viewport are on.
            // With no webView, the safe calls skip every setting.
            val webSettings = WebDefaultSettingsManager.getInstance()
            webView?.settings?.setJavaScriptEnabled(true)
            webView?.settings?.setAllowFileAccessFromFileURLs(false)
            webView?.settings?.setAllowUniversalAccessFromFileURLs(false)
            webView?.settings?.setSupportZoom(true)
            webView?.settings?.setBuiltInZoomControls(true)
            webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
            webView?.settings?.useWideViewPort = true
            webView?.settings?.allowContentAccess = true
            // 设置布局方式，单列
            webView?.settings?.layoutAlgorithm = com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView?.settings?.setLoadWithOverviewMode(true)
            webView?.settings?.setMixedContentMode(2)

            webSettings.toSetting(webView)

            return webSettings
        }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // When the argument "FRAGMENT_EXTRA_TYPE" equals 1, the close control is hidden; a missing
        // argument leaves it visible.
        val type = this.arguments?.getInt("FRAGMENT_EXTRA_TYPE")
        if (type == 1) {
            requireView().findViewById<LinearLayout>(R.id.llClose).visibility = View.GONE
        }
        init()
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeViewBackground(requireView().findViewById<TextView>(R.id.tv_login), 4, 6)
        }
        onClickListener()
    }

    override fun isWeb(): Boolean {
        return true
    }

    override fun needShare(): Boolean {
        // Only target id 56 asks for the share entry.
        return mTargetActId == 56
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to SuperWebX5 so file-chooser uploads started by the page
        // receive the picked files.
        mSuperWebX5!!.uploadFileResult(requestCode, resultCode, data)
    }

    override fun onBackPress() {
        // back() returns true when web history was consumed. In every other case, including no web
        // instance yet, the host activity finishes.
        if (mSuperWebX5?.back() != true) {
            activity?.finish()
        }
    }

    override fun onDataSuccess(s: String) {
        super.onDataSuccess(s)
    }

    override fun onDestroyView() {
        // The share manager and both web objects are released before the view hierarchy goes away.
        mShareManager?.release()
        mSuperWebX5?.destroy()
        webView?.destroy()
        super.onDestroyView()
    }

    /**
     * 滴滴活动返回数据
     *
     * @param data
     * @param targetType
     * @param isToWx     isToWx 是否跳转到微信小程序
     */
    override fun onDiDiActResult(
        data: JtkDataEntityInCom?, targetType: Int, isToWx: Boolean
    ) {
        // With isToWx, the mini program opens with type targetType + 4 and the returned path, and
        // nothing loads here. Otherwise the poster comes from app settings and the mini-program
        // code from wx_qrcode_url. qrcodeContentOriginal keeps its previous value before
        // checkDealwithShare and the load.
        if (isToWx) {
            WxHelper.getInstance().openWxMIniProgram(
                mContext, targetType + 4, data?.wx_miniprogram_path, CommonHttpConst.getWeiXinAppID()
            )
        } else {
            val appSettingInfo = BaseInfo.getInstance().appSettingInfo
            sharePicUrl = appSettingInfo.didiPic ?: "aa"
            wxMinProFilePath = data?.wx_qrcode_url ?: ""

            checkDealwithShare()

            mUrl = ConstUrlHelper.getDDH5()
            loadUrl(mUrl ?: "")
        }
    }

    /**
     * 饿了么返回数据
     *
     * @param short_click_url 获取到的短链接
     * @param wx_qrcode_url   微信小程序码
     */
    override fun onEleResult(short_click_url: String, wx_miniprogram_path: String, wx_qrcode_url: String) {
        super.onEleResult(short_click_url, wx_miniprogram_path, wx_qrcode_url)
        // Stops if the layout has no login container; otherwise the prompt is hidden before the
        // page loads.
        if (requireView().findViewById<LinearLayout>(R.id.llyLoginContainer) == null) {
            return
        }

        requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.visibility = View.GONE

        this.openAppPath = wx_miniprogram_path
        this.wxMinProFilePath = wx_qrcode_url
        // All three share fields are set, and mUrl is built from the short link, before
        // checkDealwithShare reads them; reversing the order would render stale values.
        qrcodeContentOriginal = short_click_url

        val appSettingInfo = BaseInfo.getInstance().appSettingInfo
        sharePicUrl = appSettingInfo.elmwmPic ?: ""

        mUrl = ConstUrlHelper.getEleH5(short_click_url)
        checkDealwithShare()
        loadUrl(mUrl ?: "")
    }

    override fun onHwPtDataSuccess(data: String?) {
        // The presenter's string becomes the page URL directly; null loads an empty string.
        this.mUrl = data
        loadUrl(this.mUrl ?: "")
    }

    /**
     * 返回美团链接的参数
     *
     * @param h5Url       H5链接，用在普通浏览器中打开
     * @param appScheUrl  app的scehem路径
     * @param appMinUrl   小程序路径
     */
    override fun onMtwm(h5Url: String?, appScheUrl: String?, appMinUrl: String?) {
        super.onMtwm(h5Url, appScheUrl, appMinUrl)
        if (requireView().findViewById<LinearLayout>(R.id.llyLoginContainer) == null) {
            return
        }

        requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.visibility = View.GONE

        // appMinUrl is kept only in shareMtMinUrl. The app scheme becomes openAppPath, and the
        // plain H5 link becomes the QR content.
        shareMtMinUrl = appMinUrl
        mUrl = ConstUrlHelper.getMtH5()
        val appSettingInfo = BaseInfo.getInstance().appSettingInfo
        sharePicUrl = appSettingInfo.mtwmPic ?: ""
        openAppPath = appScheUrl ?: ""
        qrcodeContentOriginal = h5Url ?: ""

        checkDealwithShare()
        loadUrl(mUrl ?: "")
    }

    /**
     * 美团活动返回数据
     *
     * @param qrcodeContent  二维码内容 中间转换一次是短链接
     * @param openPath       app 打开美团的路径
     * @param wxMinProPath 微信小程序路径
     */
    override fun onMtyxResult(qrcodeContent: String, openPath: String, wxMinProPath: String) {
        super.onMtyxResult(qrcodeContent, openPath, wxMinProPath)
        if (requireView().findViewById<LinearLayout>(R.id.llyLoginContainer) == null) {
            return
        }

        requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.visibility = View.GONE
        mUrl = ConstUrlHelper.getMtyxH5()
        val appSettingInfo = BaseInfo.getInstance().appSettingInfo
        // Poster from app settings; the QR content and app path come straight from the result
        // before checkDealwithShare and the load.
        sharePicUrl = appSettingInfo.mtmcPic ?: "aaa"
        this.openAppPath = openPath
        qrcodeContentOriginal = qrcodeContent
        checkDealwithShare()
        loadUrl(mUrl ?: "")
    }

    override fun onPTH5UNAuth() {
        super.onPTH5UNAuth()
        // Shows the authorization prompt and relabels the button. The tap is handed to
        // UnAuthClickListener with this fragment.
        if (requireView().findViewById<TextView>(R.id.tv_tips) == null) {
            return
        }

        requireView().findViewById<TextView>(R.id.tv_tips).text = "此页面须授权后才可访问"
        requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_login).text = "去授权"
        requireView().findViewById<TextView>(R.id.tv_login).setOnClickListener(UnAuthClickListener(this))

    }

    override fun onPTH5UNLogin() {
        super.onPTH5UNLogin()
        // Same prompt for the logged-out case. tv_login text is not changed here, so it keeps
        // whatever label it last had.
        requireView().findViewById<TextView>(R.id.tv_tips).text = "此页面须登录后才可访问"

        requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.tv_login).setOnClickListener(LoginClickListener)
    }

    override fun onPartnerResult(url: String) {
        super.onPartnerResult(url)
        // Hides the prompt and loads the partner URL as the current page.
        if (requireView().findViewById<LinearLayout>(R.id.llyLoginContainer) == null) {
            return
        }

        requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.visibility = View.GONE
        mUrl = url
        loadUrl(url)
    }

    override fun onPause() {
        super.onPause()
        mSuperWebX5?.webLifeCycle?.onPause()
        // Pauses the web view, then reads the clipboard through CopyClipbordHelper with false. Any
        // non-empty content is written back with LocalStringUtils.copyText.
        val clipboardContent = CopyClipbordHelper.getInstance()?.getClipbordContentWithDo(false) ?: ""
        if (!TextUtils.isEmpty(clipboardContent)) {
            LocalStringUtils.copyText(context, clipboardContent)
        }
    }

    override fun onResume() {
        // The flag is set before the web lifecycle resumes, so every loadUrl after this point
        // skips its manual resume and reload.
        if (mSuperWebX5 != null) {
            isSuperWebX5NotNull = true
        }

        mSuperWebX5?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onShare(view: View?) {
        super.onShare(view)
        // Only asks the presenter for the share configuration; nothing is shown here.
        mPresenter?.getElePTH5ShareConfig()
    }

    override fun onWebRefresh() {
        super.onWebRefresh()
        // Reloads the current page if one has been built.
        mSuperWebX5?.loader?.reload()
    }

    override fun registerEvent() {
        // Events arrive on the main thread and the subscription is disposed at ON_DESTROY. Code
        // 101 re-runs refresh(), 1312 puts the cash coupon view back to its normal state, and
        // other codes are ignored.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable
                    (AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            )
            .subscribe { event ->
                when (event.code) {
                    101 -> refresh()
                    1312 -> requireView()
                        .findViewById<CashCouponNumView>(R.id.cashCoupView)?.setNormalState()
                }
            }
    }

    /**
     * @param targetView 需要截取的view
     */
    internal fun sharePoster(targetView: View, shareType: Int) {
        // Requests file permission through PermissionHelper, then captures and shares the view in
        // savePhotos. mContext must be an Activity for the cast to succeed.
        PermissionHelper.showFilePermission(
            mContext as Activity,
            Consumer<Boolean> { bool -> savePhotos(targetView, shareType) }
        )
    }

    /**
     * Each fragment instance gets its own WebViewPresenter.
     */
    override fun createPresenter(): WebViewPresenter {
        return WebViewPresenter()
    }

}
