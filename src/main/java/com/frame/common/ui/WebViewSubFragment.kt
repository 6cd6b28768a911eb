/*
 * Shows one web page inside an X5 web view managed by SuperWebX5, configured by a Bundle that the
 * companion factory methods fill. onCreateView picks the layout; initView calls init, which reads
 * the arguments and either shows the login panel or calls loadUrl. loadUrl builds the SuperWebX5
 * lazily on its first call and attaches a WebJsBridge whose callbacks all receive this fragment.
 * Native results reach the page through extraNativeCallH5Listener, which runs named JavaScript
 * functions. RxBus share and payment events are mapped onto those functions using payTypes, which
 * goToPay sets; share actions ask for storage permission first and then open a share panel.
 */
package com.frame.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.ali.auth.third.core.context.KernelContext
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
import com.frame.common.entity.H5ShareEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.MealPayEntity
import com.frame.common.presenter.WebViewPresenter
import com.frame.common.ui.fragment.BaseLocationFragment
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.PayPasswordHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.InviteGroupDetailFragment
import com.frame.core.base.BaseApp
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.entity.WxPayBean
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AliPayUtil
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.CopyClipbordHelper
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.LogUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.frame.core.widget.PermissionHelper
import com.frame.core.zxing.encode.CodeCreator
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.com_fragment_main_webview.*

import app.dorriro.trade.auth.PermissionRequester
import web.jsbridge.WebJsBridge
import floatwindow.view.FloatWindow
import app.mall.shared.core.presenter.price.WxShareManager
import app.ui.dialog.DensityUtils

class WebViewSubFragment : BaseLocationFragment<WebViewPresenter>(), WebViewContract.View {
    /**
     * Set to true only by the close button, and only when the page was opened with FROM_FC_KEY and
     * a URL is stored under FLOAT_URL_KEY. openFc(1) finishes the activity at once unless this
     * flag is true.
     */
    private var toFc = false

    /**
     * The last URL handed to the web view. loadUrl ignores a request whose URL equals it, so
     * onDestroyView resets it to "" to let the same URL load again after the view is recreated.
     */
    private var oldUrl: String? = null

    private var activityId: String? = null
    private var platStr: String? = null
    /**
     * Holds the isLogin Int from the factories as a string, defaulting to "1". The value "2" lets
     * a logged-out user see the page without the login panel; a null Int is stored as "null",
     * which behaves like "1".
     */
    private var isLogins: String? = null

    /**
     * Set by loadUrl when mLlWeb is not inflated yet. When the fragment later becomes visible,
     * setUserVisibleHint sees this flag and calls refresh, and refresh repeats the load.
     */
    var needRefreshWhenFragmentLoad: Boolean = false

    override fun isWeb(): Boolean {
        return true
    }

    var shareTitle: String? = null
    var shareImg: String? = null
    /**
     * Taken from QRCODE_CONTENT. checkDealwithShare shows it directly as an image when it ends
     * with "jpg"; otherwise it sends the value to the presenter to be shortened, and getShortLink
     * turns the short link into a QR bitmap.
     */
    var qrcodeContentOriginal: String = ""
    var openAppPath: String = ""
    var wxMinProFilePath: String = ""
    /**
     * Passed as the order id to getPayResult in the default branch of the RxBus payment events. It
     * stays "" unless other code assigns it.
     */
    var h5GoodsPayOrderId: String = ""
    var referer: String = "http://referer.example"

    /**
     * Listener given to shareToQQ. All three of its handlers are empty, so the result of a QQ
     * share does not reach the page.
     */
    private var uiListener: IUiListener = object : IUiListener {
        override fun onComplete(p0: Any?) {
        }

        override fun onError(p0: UiError?) {
        }

        override fun onCancel() {
        }
    }

    /**
     * Runs from init only after the URL is known to be non-empty. It creates mShareManager before
     * the SHARE_PIC_URL check, so every loaded page gets a share manager. Only createShareWeb sets
     * SHARE_PIC_URL, so only that factory reaches the poster and QR code steps below.
     */
    private fun checkDealwithShare() {//处理h5分享
        checkNeedShare()

        getCashNum()

        mShareManager = WxShareManager.getInstance(mContext)

        // An empty or missing poster URL stops here, which leaves openAppPath, wxMinProFilePath
        // and qrcodeContentOriginal at their "" defaults.
        if (TextUtils.isEmpty(arguments?.getString(SHARE_PIC_URL))) {
            return
        }

        openAppPath = arguments?.getString(OPEN_PATH) ?: ""

        wxMinProFilePath = arguments?.getString(WX_MIN_PRO_FILE_PATH) ?: ""

        qrcodeContentOriginal = arguments?.getString(QRCODE_CONTENT) ?: ""

        //分享图片
        val picUrl = arguments?.getString(SHARE_PIC_URL)

        GlideImageUtil.loadFitWidthImage(
            mContext,
            picUrl,
            DensityUtils.dp(100F),
            iv_poster
        )
        //小程序码
        GlideImageUtil.loadFitCenterImage(mContext, wxMinProFilePath, imgQRCodeMin)


        // Only a value ending in "jpg" is loaded as an image; for example ".../code.jpg" is
        // loaded, while ".../code.png" or a plain link goes to the short-link branch.
        if (qrcodeContentOriginal.endsWith("jpg")) {//图片
            // Makes a square side of a quarter of the screen width after subtracting 80 px. For a
            // width of 1080 this is (1080 - 80) / 4 = 250 px. getShortLink uses the same formula,
            // so both branches give codes of the same size.
            val length = (ScreenUtil(mContext).getScreenSize("width") - 4 * 20) / 4

            //设置宽高
            imgQRCode.layoutParams = imgQRCode.layoutParams.apply {
                width = length
                height = length
            }

            GlideImageUtil.loadFitCenterImage(
                mContext, qrcodeContentOriginal, imgQRCode
            )
        } else {//转短链接后生成二维码
            val presenter = this.mPresenter
            // The call is asynchronous; the shortened link comes back through getShortLink, which
            // draws the QR code into imgQRCode.
            presenter?.shareUrlToShort(qrcodeContentOriginal)
        }


    }

    /**
     * Shows the coupon view only when platStr is non-empty and MoneyCaltHelper lists it as
     * supported. A null, empty or unlisted platform leaves the view as the layout defines it and
     * fetches no data.
     */
    private fun getCashNum() {
        LogUtils.e("WebViewSubFragment", "${platStr}--")
        if (platStr?.isNotEmpty() == true) {
            if (MoneyCaltHelper.getSupportedPlatformList().contains(platStr!!)) {
                cashCoupView.visibility = View.VISIBLE
                cashCoupView?.let {
                    val params = CashCouponNumParams()
                    params.pltType = platStr
                    it.getData(params, cashCoupView)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance in the process. Each run of init replaces it with a new Tencent
         * instance, and the QQ share branches use whichever instance is current.
         */
        internal var mTencent: Tencent? = null
        /**
         * Reset to false each time initCallback builds a bridge, and shared by all instances.
         */
        internal var isShareDiySuccess = false
        /**
         * init compares the URL argument to this value for exact equality. The Kotlin escapes
         * leave literal backslash-slash pairs in the stored string, so only a URL argument with
         * the same escaped form matches.
         */
        private const val newPage: String =
            "https:\\/\\/static.meiqia.com\\/dist\\/standalone.html?_=t&eid=MEIQIA_EID"//客服链接
        /**
         * Argument keys written by the factories and read in onCreateView and init. The keys
         * "type", "FRAGMENT_EXTRA_TYPE", "CHAT_ID" and "CHAT_TYPE_P2P" are used as plain literals,
         * and the writer and the reader must spell them the same way.
         */
        private const val FROM_FC_KEY = "FROM_FC_KEY"
        private const val URL_KEY = "URL_KEY"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val FROM_PLAT = "FROM_PLAT"
        private const val ORDER_STR = "ORDER_STR"
        private const val ISHWPT = "ISHWPT"
        private const val ACTIVITY_ID = "ACTIVITY_ID"
        private const val SHARE_PIC_URL = "SHARE_PIC_URL"
        private const val QRCODE_CONTENT = "QRCODE_CONTENT"
        private const val OPEN_PATH = "OPEN_PATH"
        private const val WX_MIN_PRO_FILE_PATH = "WX_MIN_PRO_FILE_PATH"
        private const val IS_LOGINS = "IS_LOGINS"

        /**
         * Sets no "type" key, so init shows the title bar. It also sets no FRAGMENT_EXTRA_TYPE, so
         * type stays 0 and a back press the web view cannot handle finishes the activity.
         */
        fun create(title: String?, url: String?, plat: String?, activityId: String? = null): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putString(FROM_PLAT, plat)
            bundle.putString(ACTIVITY_ID, activityId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Also stores FROM_FC_KEY. With that key set, the close button can open the floating
         * window instead of just finishing.
         */
        fun create(title: String?, url: String?, isFromFc: Boolean, plat: String?, activityId: String? = null): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putBoolean(FROM_FC_KEY, isFromFc)
            bundle.putString(ACTIVITY_ID, activityId)
            bundle.putString(FROM_PLAT, plat)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * FRAGMENT_EXTRA_TYPE 1 hides the close button in initView. It also makes onBackPress call
         * webView.goBack rather than finishing the activity.
         */
        fun createForMainIndex(title: String?, url: String?, plat: String?, activityId: String? = null): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putString(FROM_PLAT, plat)
            bundle.putString(ACTIVITY_ID, activityId)
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * A null isFromFc is stored as false.
         */
        fun createForMainIndex(title: String?, url: String?, isFromFc: Boolean?, plat: String? = null, activityId: String? = null): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putBoolean(FROM_FC_KEY, isFromFc ?: false)
            bundle.putString(FROM_PLAT, plat)
            bundle.putString(ACTIVITY_ID, activityId)
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores "type" as false, so init hides the title bar. The isLogin value is stored as a
         * string through toString().
         */
        fun createForMainTab(title: String?, url: String?, plat: String? = null, activityId: String? = null, isLogin: Int? = 1): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putString(FROM_PLAT, plat)
            bundle.putString(ACTIVITY_ID, activityId)
            bundle.putBoolean("type", false)
            bundle.putString(IS_LOGINS, isLogin.toString())
            fragment.arguments = bundle
            return fragment
        }


        /**
         * Stores ISHWPT as true. init then adds a share button to the title bar, requires login,
         * and loads the URL that PermissionRequester.loadData supplies instead of the argument
         * URL.
         */
        fun createHWPT(title: String?, url: String?, plat: String?, activityId: String? = null): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putBoolean(ISHWPT, true)
            bundle.putString(ACTIVITY_ID, activityId)
            bundle.putString(FROM_PLAT, plat)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores no FROM_PLAT, so platStr is null and getCashNum does nothing. ORDER_STR is passed
         * with the URL to ConstUrlHelper.getFinalUrl on every load.
         */
        fun createHWPTForMainIndex(title: String?, url: String?, str: String?): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putBoolean(ISHWPT, true)
            bundle.putString(ORDER_STR, str)
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Like createHWPT, but it hides the title bar and sets neither a platform nor an activity
         * id.
         */
        fun createHWPTForMainTab(title: String?, url: String?): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putBoolean(ISHWPT, true)
            bundle.putBoolean("type", false)
            fragment.arguments = bundle
            return fragment
        }

        fun createHWPTForMainTab(title: String?, url: String?, str: String?): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putBoolean(ISHWPT, true)
            bundle.putBoolean("type", false)
            bundle.putString(ORDER_STR, str)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The only factory that combines FRAGMENT_EXTRA_TYPE 1 with both ORDER_STR and IS_LOGINS.
         */
        fun createNewForMainIndex(title: String?, url: String?, plat: String? = null, activityId: String? = null, str: String?, isLogin: Int? = 1): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putString(FROM_PLAT, plat)
            bundle.putString(ACTIVITY_ID, activityId)
            bundle.putInt("FRAGMENT_EXTRA_TYPE", 1)
            bundle.putString(ORDER_STR, str)
            bundle.putString(IS_LOGINS, isLogin.toString())
            fragment.arguments = bundle
            return fragment
        }


        /**
         * Hides the title bar, stores no FRAGMENT_EXTRA_TYPE, and keeps the close button.
         */
        fun createNewForMainIndexNoTile(
            title: String?,
            url: String?,
            plat: String? = null,
            activityId: String? = null,
            str: String?,
            isLogin: Int? = 1
        ): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putString(FROM_PLAT, plat)
            bundle.putString(ACTIVITY_ID, activityId)
            bundle.putString(ORDER_STR, str)
            bundle.putBoolean("type", false)
            bundle.putString(IS_LOGINS, isLogin.toString())
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The flag is stored under "type", which init reads as needShowTitleBar. So true shows the
         * title bar, the default false hides it, and null becomes true.
         */
        fun createNotTitleBar(
            title: String?,
            url: String?,
            plat: String?,
            actId: String? = null,
            isNotTitleBar: Boolean? = false
        ): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putString(FROM_PLAT, plat)
            bundle.putString(ACTIVITY_ID, actId)
            // A null flag is stored as true, so the title bar is shown.
            bundle.putBoolean("type", isNotTitleBar ?: true)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Uses the same "type" rule as createNotTitleBar and adds ORDER_STR and IS_LOGINS.
         */
        fun createNotTitleBarNew(
            title: String?,
            url: String?,
            plat: String?,
            actId: String? = null,
            str: String? = null,
            isNotTitleBar: Boolean? = false,
            isLogin: Int? = 1
        ): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putString(FROM_PLAT, plat)
            bundle.putString(ACTIVITY_ID, actId)
            bundle.putBoolean("type", isNotTitleBar ?: true)
            bundle.putString(ORDER_STR, str)
            bundle.putString(IS_LOGINS, isLogin.toString())
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Storing "CHAT_ID" as true makes onCreateView choose the warp layout. The height goes
         * under "CHAT_TYPE_P2P" as webHeight. A positive height makes loadUrl give the web view a
         * transparent background; a null height is stored as 0, which skips that step.
         */
        fun createNotTitleTab(title: String?, url: String?, height: Int?, str: String?): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putBoolean("type", false)
            bundle.putBoolean("CHAT_ID", true)
            bundle.putInt("CHAT_TYPE_P2P", height ?: 0)
            bundle.putString(ORDER_STR, str)
            fragment.arguments = bundle
            return fragment
        }


        /**
         * The only factory that sets the poster, QR content, open path and mini-program code keys.
         * checkDealwithShare reads all four.
         */
        fun createShareWeb(
            title: String?,
            url: String?,
            sharePicUrl: String?,
            qrcodeContent: String?,
            openPath: String?,
            wxMinProPath: String?,
            plat: String?,
            activityId: String? = null
        ): WebViewSubFragment {
            val fragment = WebViewSubFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putString(SHARE_PIC_URL, sharePicUrl)
            bundle.putString(QRCODE_CONTENT, qrcodeContent)
            bundle.putString(OPEN_PATH, openPath)
            bundle.putString(WX_MIN_PRO_FILE_PATH, wxMinProPath)
            bundle.putString(ACTIVITY_ID, activityId)
            bundle.putString(FROM_PLAT, plat)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Releases the share manager and both web views. It clears oldUrl so loadUrl will not skip a
     * repeated URL, and nulls mSuperWebX5 so the next loadUrl builds a new instance rather than
     * using a destroyed one.
     */
    override fun onDestroyView() {
        mShareManager?.release()
        mSuperWebX5?.destroy()
        webView?.destroy()
        oldUrl = ""
        mPresenter.cancelDown()
        mSuperWebX5 = null
        super.onDestroyView()
    }

    var isNotTile: Boolean = false
    var webHeight: Int = 0
    /**
     * isNotTile is set in onCreateView before super.onCreateView runs, so the flag is already in
     * place whenever the base class asks for the layout during that call.
     */
    override fun getFragmentLayoutId(): Int {
        return if (isNotTile) {
            R.layout.com_fragment_main_webview_warp
        } else {
            R.layout.com_fragment_main_webview
        }
    }

    override fun createPresenter(): WebViewPresenter {
        return WebViewPresenter()
    }

    var webView: WebView? = null

    /**
     * Reloads the current page; it does nothing before the first loadUrl has built mSuperWebX5.
     */
    override fun onWebRefresh() {
        mSuperWebX5?.loader?.reload()

    }

    var shareType = 0

    /**
     * Only replaces mUrl and loads nothing. The new URL is used the next time refresh or onRefresh
     * runs.
     */
    fun setUrl(tabUrl: String) {
        this.mUrl = tabUrl
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before super.onCreateView so that the layout choice and the transparency check in
        // loadUrl see these values.
        isNotTile = arguments?.getBoolean("CHAT_ID", false) ?: false
        webHeight = arguments?.getInt("CHAT_TYPE_P2P", 0) ?: 0
        return super.onCreateView(inflater, container, savedInstanceState)
    }



    override fun initView(view: View?, state: Bundle?) {
        // Only the factories that store FRAGMENT_EXTRA_TYPE as 1 hide the close button.
        if (arguments?.getInt("FRAGMENT_EXTRA_TYPE") == 1) {
            llClose.visibility = View.GONE//隐藏关闭按钮
        }
        // init can return early, for example for an empty URL or while the login panel is shown,
        // but the click listeners below are still attached in every case.
        init() //初始化WebView

        onClickListener()


    }

    /**
     * Copied from FRAGMENT_EXTRA_TYPE in init. onBackPress finishes the activity when it is 0 and
     * calls webView.goBack when it is 1 or more.
     */
    private var type: Int = 0
    internal var needShowTitleBar = true

    /**
     * Forwards the location to the presenter on the UI thread, together with the bridge listener,
     * so the presenter can report it to the page.
     */
    override fun locationData(city: String?, provice: String?, area: String?, lng: Double, lat: Double) {
        super.locationData(city, provice, area, lng, lat)
        activity?.runOnUiThread {
            mPresenter.commitLocationData(activity, city, provice, area, lng, lat, extraNativeCallH5Listener)
        }
    }

    override fun locationData(city: String?, provice: String?, content: String?) {
        super.locationData(city, provice, content)
        activity?.runOnUiThread {
            // No coordinates on this path: the content goes in the area slot with zero lng/lat.
            mPresenter.commitLocationData(activity, city, provice, content, 0.0, 0.0, extraNativeCallH5Listener)
        }
    }

    /**
     * True only when the ACTIVITY_ID argument is a non-empty string.
     */
    override fun needShare(): Boolean {
        return !TextUtils.isEmpty(activityId)
    }


    private fun init() {//初始化WebView
        // Cleared first so that a payment mode left over from an earlier page does not change how
        // the RxBus payment events are reported.
        payTypes = 0
        // Replaces the shared Tencent instance. The file provider authority is the application
        // package name followed by ".fileprovider".
        mTencent = Tencent.createInstance(CommonHttpConst.QQAppID, BaseApp.instance, "${BaseApp.instance.packageName}.fileprovider")
        // A missing "type" key counts as true, so the title bar is shown unless a factory stored
        // false.
        needShowTitleBar = arguments?.getBoolean("type", true) ?: true
        if (!needShowTitleBar) {//不显示标题栏
            hideTitleBar()
        }
        showBack()
        arguments?.let { type = it.getInt("FRAGMENT_EXTRA_TYPE", 0) }
        platStr = arguments?.getString(FROM_PLAT)// 平台名称

        str = arguments?.getString(ORDER_STR, "") ?: ""


        mUrl = arguments?.getString(URL_KEY) ?: ""
        isLogins = arguments?.getString(IS_LOGINS, "1") ?: "1"

        // Applied before the comparisons below, so the redirect check and the login checks see the
        // rewritten URL.
        mUrl = ConstUrlHelper.resetUrlUserId(mUrl)

        LogUtils.d("appUrlSub", mUrl)

        isFromFc = arguments?.getBoolean(FROM_FC_KEY, false) ?: false

        // An exact match opens NewWebViewActivity and finishes the host activity. activity!!
        // throws if the fragment is not attached at this point.
        if (!TextUtils.isEmpty(mUrl) && mUrl == newPage) {
            NewWebViewActivity.create(activity!!, "", newPage)
            activity?.finish()
            return
        }

        // An empty URL returns before the title, activity id, share setup and login checks. The
        // fragment then shows no page until setUrl is called and a refresh follows.
        if (TextUtils.isEmpty(mUrl)) {
            return
        }

        mTitle = arguments?.getString(TITLE_KEY)
        activityId = arguments?.getString(ACTIVITY_ID)

        checkDealwithShare()


        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tv_login, 4, 6)
        }

        // isHwDataLocal keeps the value from the arguments, while isHwData is cleared later by
        // onHwPtDataSuccess. The share button below depends on the local copy.
        isHwData = arguments?.getBoolean(ISHWPT) ?: false
        isHwDataLocal = isHwData
        // URLs containing "activityDiy/index" need a login. A logged-out user gets the login panel
        // and no load. Otherwise the URL comes from PermissionRequester.loadData, and a null
        // result is loaded as "".
        if (!TextUtils.isEmpty(mUrl) && mUrl != null && mUrl!!.contains("activityDiy/index")) {//去登录
            if (!LoginInfo.getInstance().isLogin) {
                llyLoginContainer.visibility = View.VISIBLE
                return
            }
            PermissionRequester.getInstance().loadData(object : PermissionRequester.Callback<String> {
                override fun run(data: String?) {
                    mUrl = data
                    loadUrl(mUrl ?: "")
                }
            })

        }else{
            // The share button is added even when the login panel is then shown, because it does
            // not depend on the login state.
            if (isHwDataLocal) {
                setRightBlackTitleText("分享", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        showShareHW()
                    }
                })

                if (!LoginInfo.getInstance().isLogin || TextUtils.isEmpty(mUrl)) {
                    llyLoginContainer.visibility = View.VISIBLE
                } else {
                    PermissionRequester.getInstance().loadData(object : PermissionRequester.Callback<String> {
                        override fun run(data: String?) {
                            mUrl = data

                            loadUrl(mUrl ?: "")
                        }
                    })
                }

            } else {
                // For example, a logged-out user with isLogins "1" gets the login panel, while the
                // same user with isLogins "2" has the panel hidden and the page loaded.
                if (!LoginInfo.getInstance().isLogin && "2" != isLogins) {//2不显示登录
                    llyLoginContainer?.visibility = View.VISIBLE
                } else {
                    // The load starts at once, and the panel is hidden 800 ms later. postDelayed
                    // is skipped if the panel view is null.
                    llyLoginContainer?.postDelayed(Runnable {
                        llyLoginContainer?.visibility = View.GONE
                    }, 800)
                    loadUrl(mUrl ?: "")
                }

            }
        }



    }


    private var isHwData: Boolean = false
    private var isHwDataLocal: Boolean = false

    /**
     * Makes the same login decision as init, but reads isHwData, which onHwPtDataSuccess clears,
     * so later refreshes load mUrl directly. loadUrl skips a URL equal to oldUrl, so the page
     * reloads only when resetUrlUserId or the permission callback gives a new string. A logged-in
     * user with an empty URL matches no branch.
     */
    private fun refresh() {
        mUrl = ConstUrlHelper.resetUrlUserId(mUrl)


        if (LoginInfo.getInstance().isLogin && !TextUtils.isEmpty(mUrl)) {
            LogUtils.d("appUrlSub", "11112")
            llyLoginContainer?.visibility = View.GONE

            if (isHwData) {
                PermissionRequester.getInstance().loadData(object : PermissionRequester.Callback<String> {
                    override fun run(data: String?) {
                        mUrl = data
                        loadUrl(mUrl ?: "")
                    }
                })
            } else {

                if (mUrl != null && mUrl!!.contains("activityDiy/index")) {
                    PermissionRequester.getInstance().loadData(object : PermissionRequester.Callback<String> {
                        override fun run(data: String?) {
                            mUrl = data
                            loadUrl(mUrl ?: "")
                        }
                    })
                } else {
                    loadUrl(mUrl ?: "")
                }
            }
        } else if (!LoginInfo.getInstance().isLogin && "2" != isLogins) {
            LogUtils.d("appUrlSub", "1113")
            llyLoginContainer?.visibility = View.VISIBLE
        } else if (!LoginInfo.getInstance().isLogin && "2" == isLogins) {
            llyLoginContainer?.visibility = View.GONE
        }
    }


    private fun checkNeedShare() {
    }

    private fun onClickListener() {


        llComplains.setOnClickListener { }


        llBack.setOnClickListener {//返回
            mSuperWebX5?.back()
        }

        llRefresh.setOnClickListener {//刷新
            mSuperWebX5?.loader?.reload()
        }

        fab_refresh.setOnClickListener {//刷新
            mSuperWebX5?.loader?.reload()
        }

        // Both branches call openFc(1). The first also sets toFc, and only then does openFc go on
        // toward the floating window instead of finishing.
        llClose.setOnClickListener {//关闭
            val url = SPUtils.get("FLOAT_URL_KEY", "") as String
            if (isFromFc && !TextUtils.isEmpty(url)) {//需要悬浮窗
                toFc = true
                openFc(1)
            } else {
                openFc(1)
            }
        }

        tv_login.setOnClickListener { }

        //悬浮按钮
        llFcInfo.setOnClickListener {
            // The label acts as the state. While it reads float_view, a tap requests the floating
            // window. Any other text means floating mode is on, and the tap clears the stored URL
            // and the flag and restores the label.
            if (mTvFcInfo != null && mTvFcInfo!!.text != null) {
                if (mTvFcInfo!!.text.toString() == getString(R.string.float_view)) {
                    openFc(0)
                } else {
                    mTvFcInfo!!.setText(R.string.float_view)
                    mIvFcInfo!!.setImageResource(R.mipmap.ic_to_fc)
                    SPUtils.put("FLOAT_URL_KEY", "")
                    isFromFc = false
                    showToast(R.string.cancelled_float_view)
                }
            }
        }

    }

    /**
     * 悬浮窗
     */
    private var isFromFc:Boolean = false
    /**
     * type 1 comes from the close button and type 0 from the floating button. From Android M on,
     * overlay permission is checked. Without it, type 0 opens the overlay permission screen for
     * this package and type 1 finishes the activity. Before M, the window opens with no check.
     */
    private fun openFc(type: Int) {
        if (type == 1&&!toFc) {//返回
            activity?.finish()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(mContext)) {//可以悬浮
                openWindow()
            } else {
                showToast(R.string.function_need_turn_on_float_view_permission)
                if (type == 0) {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data = Uri.parse("package:" + KernelContext.packageName)
                    startActivity(intent)
                } else {
                    activity?.finish()//返回

                }
            }
        } else {//直接开启
            openWindow()
        }
    }

/**
 * Saves the current page URL under FLOAT_URL_KEY. If no window tagged "old" exists, it creates
 * "cancel2" (when that is absent too) and "old", then finishes. If "old" already exists, it only
 * finishes. mSuperWebX5!! throws if no page was loaded.
 */
private fun openWindow(){
    isOpenWindow = true
    val view = mSuperWebX5!!.webCreator.get()

    SPUtils.put("FLOAT_URL_KEY", view.url)
    if (FloatWindow.find("old") == null) {
        if (FloatWindow.find("cancel2") == null) {
            FloatWindow.with(mContext)
                .tag("cancel2")
                .layout(R.layout.layout_window)
                .width(320)
                .gravity(1, 0, 0)
                .dragEnable(false)
                .show()
        }

        //悬浮窗
        val floatView = ImageView(BaseApp.instance)
        floatView.setBackgroundResource(R.mipmap.btn_fc)
        // x and y are both a fifteenth of the screen width; for a width of 1080 that is 72 px. The
        // height is a third of the screen height times two, with integer division, so a height of
        // 1920 gives 640 * 2 = 1280.
        FloatWindow.with(mContext)
                .tag("old")
                .view(floatView)
                .gravity(3, 0, 0)
                .x(DisplayUtils.getScreenWidth(mContext) / 15)
                .y(DisplayUtils.getScreenWidth(mContext) / 15)
                .alpha(0, 0.8f)
                .height(DisplayUtils.getScreenHeight(mContext) / 3 * 2)
                .maxHeight(DisplayUtils.getScreenHeight(mContext))
                .duration(300L, AccelerateInterpolator())
                .dragEnable(false)
                .show()

        floatView.setOnClickListener { }
        activity?.finish()
    }else{
        activity?.finish()//返回
    }
}

    /**
     * The flag becomes true only at a resume that finds the web view already built. loadUrl treats
     * false as "built before any resume" and then calls the web lifecycle onResume and reload
     * itself.
     */
    override fun onResume() {
        if (mSuperWebX5 != null) {
            isSuperWebX5NotNull = true
        }

        mSuperWebX5?.webLifeCycle?.onResume()

        super.onResume()
    }

    /**
     * Tells the page "1" when the fragment is shown and "2" when it is hidden. Before the first
     * load this does nothing, because the listener needs mSuperWebX5.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            extraNativeCallH5Listener.androidPageShow("1")
        } else {
            extraNativeCallH5Listener.androidPageShow("2")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Completes a load that loadUrl put off because the layout was not ready; refresh calls
        // loadUrl again.
        if (isVisibleToUser && needRefreshWhenFragmentLoad) {
            refresh()
        }
        if (isVisibleToUser) {
            extraNativeCallH5Listener.androidPageShow("1")
        } else {
            extraNativeCallH5Listener.androidPageShow("2")
        }
    }

    /**
     * After pausing the web view, it asks CopyClipbordHelper for clipboard content with false.
     * Only a non-empty result is written back through copyText.
     */
    override fun onPause() {
        super.onPause()
        mSuperWebX5?.webLifeCycle?.onPause()

        val clipbordContentWithDo = CopyClipbordHelper.getInstance()?.getClipbordContentWithDo(false)
                ?: ""
        if (!TextUtils.isEmpty(clipbordContentWithDo)) {
            LocalStringUtils.copyText(context, clipbordContentWithDo)
        }
    }

    /**
     * Reads isLogins again only while logged out, then runs the same decision as refresh.
     */
    override fun onRefresh() {
        super.onRefresh()
        if (!LoginInfo.getInstance().isLogin) {
            isLogins = arguments?.getString(IS_LOGINS, "1") ?: "1"
        }
        refresh()
    }

    /**
     * back() returning false means the page has no history to go back to. Then type 0 finishes the
     * activity, and type 1 or more calls goBack on the raw web view. With no SuperWebX5, a back
     * press does nothing here.
     */
    override fun onBackPress() {
        val superWeb = mSuperWebX5
        if (superWeb != null && !superWeb.back()) {
            if (type < 1) {
                activity?.finish()
            } else {
                webView?.goBack()
            }
        }
    }

    /**
     * Loads the URL the presenter supplied and clears isHwData, so later refresh calls load mUrl
     * directly instead of asking PermissionRequester again.
     */
    override fun onHwPtDataSuccess(data: String?) {
        mUrl = data
        loadUrl(data ?: "")
        isHwData = false
    }

    override fun registerEvent() {
        // Receives events on the main thread and stops at ON_DESTROY. For payments, payTypes 1
        // (set by goToPay modes 1 and 2) sends a Boolean to payMealCallBack. payTypes 2 sends the
        // presenter's string to payCallBack. Any other value sends getPayResult with
        // h5GoodsPayOrderId. Both numbered modes reset payTypes to 0 afterwards.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe { event ->
                    when (event.code) {
                        // Codes 10 and 1318 both report a share result for the current shareType,
                        // with 1 and 2 as the second argument.
                        10 -> extraNativeCallH5Listener.onShareResult(mPresenter?.getShareResult(shareType, 1))
                        101 -> {
                            LogUtils.d("appUrlSub", "1111")
                            refresh()
                        }
                        //227、27 支付成功，28 支付失败
                        227 -> when (payTypes) {
                            // Example: goToPay(2, ...) sets payTypes to 1, so this event runs
                            // javascript:payMealCallBack('true') and returns payTypes to 0. A
                            // second success event would then take the default branch.
                            1 -> {
                                extraNativeCallH5Listener.onPayResult(true)
                                payTypes = 0
                            }
                            2 -> {
                                extraNativeCallH5Listener.onPayCallBack(mPresenter.getPayResultStr(1, 1, mPresenter?.returnContent))
                                payTypes = 0
                            }
                            else -> extraNativeCallH5Listener.onPayResult(mPresenter?.getPayResult(1, 1, h5GoodsPayOrderId))
                        }
                        1318 -> extraNativeCallH5Listener.onShareResult(mPresenter?.getShareResult(shareType, 2))
                        // The same mapping as 227, but with 2 instead of 1 as the first argument
                        // to the presenter helpers.
                        27 -> when (payTypes) {
                            1 -> {
                                extraNativeCallH5Listener.onPayResult(true)
                                payTypes = 0
                            }
                            2 -> {
                                extraNativeCallH5Listener.onPayCallBack(mPresenter.getPayResultStr(2, 1, mPresenter?.returnContent))
                                payTypes = 0
                            }
                            else -> extraNativeCallH5Listener.onPayResult(mPresenter?.getPayResult(2, 1, h5GoodsPayOrderId))
                        }
                        // On failure, the payTypes 2 branch takes the presenter's own payTypes as
                        // the first argument, or 1 when it is null.
                        28 -> when (payTypes) {
                            1 -> {
                                extraNativeCallH5Listener.onPayResult(false)
                                payTypes = 0
                            }
                            2 -> {
                                extraNativeCallH5Listener.onPayCallBack(mPresenter.getPayResultStr(mPresenter?.payTypes ?: 1, 2, mPresenter?.returnContent))
                                payTypes = 0
                            }
                            else -> extraNativeCallH5Listener.onPayResult(mPresenter?.getPayResult(1, 2, h5GoodsPayOrderId))
                        }
                    }
                }
    }

    @SuppressLint("RestrictedApi")
    private fun dealWithFloatingBotton() {//底部悬浮按钮处理
        if (mUrl!!.contains("http") || mUrl!!.startsWith("https")) {
            mTvContent?.visibility = View.GONE
            mLlWeb?.visibility = View.VISIBLE
        } else {
            mTvContent?.text = mUrl
            mTvContent?.visibility = View.VISIBLE
            mLlWeb?.visibility = View.GONE
        }
        tvComplaints!!.setText(R.string.str_complaint)
        if (isFromFc) {
            mTvFcInfo!!.setText(R.string.cancel_float_view)
            mIvFcInfo!!.setImageResource(R.mipmap.ic_to_qxfc)
        } else {
            mTvFcInfo!!.setText(R.string.float_view)
            mIvFcInfo!!.setImageResource(R.mipmap.ic_to_fc)
        }
    }

    /**
     * Two guards come before any load: a URL equal to oldUrl is ignored, and a missing container
     * puts the load off until the fragment is visible. The first call builds SuperWebX5 around a
     * new WebView; later calls reuse it through its loader. Every URL goes through
     * ConstUrlHelper.getFinalUrl together with str.
     */
    @SuppressLint("ClickableViewAccessibility")
    internal fun loadUrl(url: String) {

        if (oldUrl == url) return

        //布局未加载完成时，等页面可见后再加载
        if (mLlWeb == null) {
            needRefreshWhenFragmentLoad = true
            return
        }
        needRefreshWhenFragmentLoad = false

        oldUrl = url

        if (mSuperWebX5 != null) {
            mSuperWebX5?.loader?.loadUrl(ConstUrlHelper.getFinalUrl(url, str))
        } else {
            // Must be created before the builder below, because getWebSetting dereferences webView
            // with !!.
            webView = WebView(mActivity)

            // Returning false leaves every touch event to the web view's own handling.
            webView?.setOnTouchListener { _, _ -> false }

            // Only the tab layout with a positive height gets a transparent background.
            if (isNotTile && webHeight > 0) {
                webView?.setBackgroundColor(Color.TRANSPARENT)//让背景变成透明色
                webView?.background?.alpha = 0
            }


            // mLlWeb is cast to LinearLayout, and -1 by -1 are MATCH_PARENT layout params. The
            // same final URL is passed to go().
            mSuperWebX5 = SuperWebX5.with(this)
                    .setSuperWebParent(mLlWeb as LinearLayout, LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebSettings(getWebSetting())
                    .setWebViewClient(mWebViewClient)
                    .setWebChromeClient(mWebChromeClient)
                    .setReceivedTitleCallback(mCallback)
                    .setPermissionInterceptor(mPermissionInterceptor)
                    .setNotifyIcon(R.mipmap.download)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                    .interceptUnkownScheme()//拦截找不到相关页面的Scheme
                    .openParallelDownload()//开启并行下载模式
                    .setSecurityType(SuperWebX5.SecurityType.strict)
                    .createSuperWeb()
                    .ready()
                    .go(ConstUrlHelper.getFinalUrl(url, str))

            //js交互
            val initCallback = initCallback()
            // Registers the bridge under the JavaScript name "android" for the page to call.
            mSuperWebX5?.getJsInterfaceHolder()?.addJavaObject("android", initCallback)

            if (!isSuperWebX5NotNull) {
                mSuperWebX5?.webLifeCycle?.onResume()
                mSuperWebX5?.loader?.reload()
            }

            dealWithFloatingBotton()
        }


    }

    /**
     * Builds a new bridge on each web view creation and hands this fragment to every callback, so
     * the callbacks call back into members of this fragment. Building it also resets
     * isShareDiySuccess.
     */
    private fun initCallback(): WebJsBridge {
        val jsBridge = WebJsBridge()
        isShareDiySuccess = false
        jsBridge.setWebViewCallback(WebViewCallbackImpl(this))
        jsBridge.setElemeCallback(ElmeCallbackImpl(this))
        jsBridge.setMeituanCallback(MeituanCallbackImpl(this))
        jsBridge.setMtyxCallback(WebViewSubFragmentMtyxCallback(this))
        jsBridge.setH5JumpCallback(WebViewSubFragmentH5JumpCallback(this))
        jsBridge.setHrefLinkCallback(WebViewSubFragmentHrefLinkCallback(this))
        jsBridge.setThirdPartyCallback(WebViewSubFragmentThirdPartyAppCallback(this))
        jsBridge.setH5Callback(WebViewSubFragmentH5ExtraCallback(this))
        jsBridge.setAppActionCallback(WebViewSubFragmentAppActionCallback(this))
        return jsBridge
    }

    /**
     * Mode 0 asks for the pay password and calls doPayMeal with mode 3, reporting the result to
     * the page directly. Modes 1 and 2 set payTypes to 1 and start WeChat or Alipay, and the later
     * RxBus event reports the result. Other modes, or a null shareData, do nothing. payMoney is
     * converted with stringToInt.
     */
    fun goToPay(type: Int, shareData: EleSharePt5Entity?, city: String?, provice: String?) {
        if (shareData == null) return

        when (type) {//0为预支付
            0 -> {
                PayPasswordHelper.showPayDialog(mContext){
                    mPresenter.doPayMeal(requireActivity(),it,3,shareData,LocalStringUtils.stringToInt(shareData.payMoney),city,provice,Consumer<MealPayEntity> {
                        extraNativeCallH5Listener.onPayResult(true)
                    }, Consumer<String> { msg ->
                        extraNativeCallH5Listener.onPayResult(false)
                        ToastUtil.showShortToast(activity, msg)
                    })
                }

            }
            1 -> {
                payTypes = 1
                mPresenter.doPayMeal(requireActivity(),"",1,shareData,LocalStringUtils.stringToInt(shareData.payMoney),city,provice,Consumer<MealPayEntity> { entity ->
                    //微信支付
                    val wxPayBean = WxPayBean()
                    wxPayBean.run {
                        appid = entity.appid
                        noncestr = entity.noncestr
                        `package` = entity.packages
                        partnerid = entity.partnerid
                        prepayid = entity.prepayid
                        sign = entity.sign
                        timestamp = entity.timestamp
                    }
                    // Without an appid, the user only sees a toast. No WeChat call is made and the
                    // page gets no result.
                    if (wxPayBean.appid.isNullOrEmpty()) {//无支付参数
                        showToast("支付参数有误")
                    } else {
                        WxHelper.getInstance().pay(activity, wxPayBean)
                    }
                }, Consumer<String> { msg ->
                    extraNativeCallH5Listener.onPayResult(false)
                    ToastUtil.showShortToast(activity, msg)
                })
            }
            2 -> {
                payTypes = 1
                mPresenter.doPayMeal(requireActivity(),"",2,shareData,LocalStringUtils.stringToInt(shareData.payMoney),city,provice,Consumer<MealPayEntity> { entity ->
                    //支付宝
                    if (entity.aliPay.isNullOrEmpty()) {
                        showToast("支付参数有误")
                    } else {
                        AliPayUtil.getInstance().requestOrder(activity, entity.aliPay)
                    }
                }, Consumer<String> { msg ->
                    extraNativeCallH5Listener.onPayResult(false)
                    ToastUtil.showShortToast(activity, msg)
                })

            }

        }

    }


    private fun showShare() {
    }

    /**
     * Asks for external storage write permission and calls showShare only when it is granted. A
     * denial is ignored.
     */
    override fun onShare(view: View?) {
        super.onShare(view)

        val permissionBuilder: PermissionHelper.Builder = PermissionHelper.Builder()
        permissionBuilder.activity(requireActivity())
                .permissions(java.util.ArrayList<PermissionRequestEntity>().let {
                    it.add(PermissionRequestEntity.creatPermissionItem(TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的读写权限", TTAdManagerHolder.getAppName(BaseApp.instance) + "用来保存分享图片", "android.permission.WRITE_EXTERNAL_STORAGE"))
                    it
                })
                .listener(object : PermissionHelper.PermissionResultListener {
                    override fun onError(msg: String) {
                    }

                    override fun onSuccess() {
                        showShare()
                    }
                })
                .builder()
                .show()


    }

    internal var mShareManager: WxShareManager? = null
    var mUrl: String? = null
    var isOpenWindow = false

    var isSuperWebX5NotNull = false
    /**
     * Built lazily by loadUrl and set back to null in onDestroyView. Nearly every use goes through
     * ?., so calls made before the first load do nothing.
     */
    internal var mSuperWebX5: SuperWebX5? = null
    private var mTitle: String? = null


    //设置选项
    fun getWebSetting(): com.fanneng.android.web.client.WebSettings<*> {

        // Requires webView to be non-null, which loadUrl ensures by creating it first. JavaScript
        // and scripted window opening are enabled, file-URL access from file URLs is off, zoom is
        // on, and pages use a single-column layout in overview mode.
        val webSettings = WebDefaultSettingsManager.getInstance()

        webView!!.settings.apply {
            javaScriptEnabled = true
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)
            loadsImagesAutomatically = true
            blockNetworkImage = false
            setSupportZoom(true)
            builtInZoomControls = true
            //支持通过js打开新窗口
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            allowContentAccess = true

            layoutAlgorithm = com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            //页面自适应屏幕
            loadWithOverviewMode = true

            // Sets the user agent to the string it already has.
            webView?.let {
                it.settings?.let { setting ->
                    setting.setUserAgent(it.settings?.userAgentString)
                }
            }
            mixedContentMode = 0
        }

        // Applies the shared default settings manager to webView and returns that same manager to
        // the builder.
        webSettings
                .toSetting(webView)
        return webSettings
    }


    /**
     * Each method runs a global JavaScript function with its content inside single quotes, as is.
     * Content must therefore contain no single quote or line break, and null arrives as 'null'.
     * Every call does nothing while mSuperWebX5 is null.
     */
    val extraNativeCallH5Listener: WebJsBridge.H5NativeCallListener = object : WebJsBridge.H5NativeCallListener {
        override fun onShareResult(content: String?) {
            mSuperWebX5?.webCreator?.get()?.loadUrl("javascript:onShareResult('" + content + "')")
        }

        override fun setUserInfo(content: String?) {
            mSuperWebX5?.webCreator?.get()?.loadUrl("javascript:setUserInfo('" + content + "')")
        }

        override fun localCallBack(content: String?) {
            mSuperWebX5?.webCreator?.get()?.loadUrl("javascript:localCallBack('" + content + "')")
        }

        override fun androidPageShow(content: String?) {
            mSuperWebX5?.webCreator?.get()?.loadUrl("javascript:androidPageShow('" + content + "')")
        }

        override fun onPayResult(content: String?) {
            mSuperWebX5?.webCreator?.get()?.loadUrl("javascript:onPayResult('" + content + "')")
        }

        // The Boolean overload goes to payMealCallBack, not onPayResult; for example, true runs
        // javascript:payMealCallBack('true').
        override fun onPayResult(content: Boolean?) {//支付接口返回
            mSuperWebX5?.webCreator?.get()?.loadUrl("javascript:payMealCallBack('" + content + "')")
        }

        override fun onPayCallBack(content: String?) {
            mSuperWebX5?.webCreator?.get()?.loadUrl("javascript:payCallBack('" + content + "')")
        }

        override fun onOrderResult(content: String?) {
            mSuperWebX5?.webCreator?.get()?.loadUrl("javascript:onOrderResult('" + content + "')")
        }
    }


    internal var payTypes = 0
    private val mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            if (url != null && (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi") || !url.startsWith("http"))) {
                startAliPayActivity(url)
                return true
            }

            return super.shouldOverrideUrlLoading(webView, url)

        }
    }


    /**
     * Passes results to SuperWebX5 for file chooser uploads. mSuperWebX5!! throws if a result
     * arrives before any page was loaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        super.onActivityResult(requestCode, resultCode, data)

        mSuperWebX5!!.uploadFileResult(requestCode, resultCode, data)
    }

    /**
     * Parses the URL as an intent URI, adds the BROWSABLE category, and clears the component and
     * selector, so only activities that accept browsable implicit intents can receive it. Parse
     * errors and a missing handler are caught and logged, with no message to the user.
     */
    private fun startAliPayActivity(url: String) {

        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(webView: WebView, newProgress: Int) {
            super.onProgressChanged(webView, newProgress)
        }

        private var mCustomView: View? = null

        private var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null

        /**
         * 显示全屏自定义视图
         * @param view 视图
         * @param callback 回调用来隐藏自定义视图
         */
        override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
            // Only one full-screen view at a time: a second request while one is shown is declined
            // by calling its hide callback at once. The accepted view goes into fly_container,
            // which is shown and raised above the page.
            super.onShowCustomView(view, callback)
            if (mCustomView != null) {
                callback?.onCustomViewHidden()
                return
            }
            mCustomView = view
            view?.visibility = View.VISIBLE
            mCustomViewCallback = callback
            requireView().findViewById<FrameLayout>(R.id.fly_container).addView(mCustomView)
            requireView().findViewById<FrameLayout>(R.id.fly_container).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fly_container).bringToFront()
        }

        /**
         * 取消全屏的行为
         */
        override fun onHideCustomView() {
            // Does nothing if no custom view is shown. Otherwise it removes the view, hides the
            // container and then tells the web view through the stored callback; an exception from
            // that callback is caught and logged.
            super.onHideCustomView()
            if (mCustomView == null) {
                return
            }
            mCustomView?.visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fly_container).removeView(mCustomView)
            mCustomView = null
            requireView().findViewById<FrameLayout>(R.id.fly_container).visibility = View.GONE
            try {
                mCustomViewCallback?.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // A non-empty page title replaces mTitle. An empty or null title keeps the previous
        // mTitle, or uses the app name when there is none, so the title bar is never set to empty
        // text.
        override fun onReceivedTitle(p0: WebView?, p1: String?) {
            super.onReceivedTitle(p0, p1)

            if (p1 != null && p1.isNotEmpty()) {
                mTitle = p1
                if (TextUtils.isEmpty(mTitle)) {
                    mTitle = TTAdManagerHolder.getAppName(BaseApp.instance)
                }
                setTitleText(mTitle)
            } else {
                if (TextUtils.isEmpty(mTitle)) {
                    mTitle = TTAdManagerHolder.getAppName(BaseApp.instance)
                }

                setTitleText(mTitle)
            }

        }
    }

    /**
     * While floating mode is on, every new title stores the current page URL, so the stored URL
     * follows the latest page.
     */
    private val mCallback: ChromeClientCallbackManager.ReceivedTitleCallback = object : ChromeClientCallbackManager.ReceivedTitleCallback {
        override fun onReceivedTitle(view: WebView, s: String?) {
            if (isFromFc) {
                SPUtils.put("FLOAT_URL_KEY", view.url)
            }
        }
    }
    /**
     * Returns false for every URL and permission request.
     */
    private val mPermissionInterceptor: PermissionInterceptor = object : PermissionInterceptor {
        override fun intercept(url: String, permissions: Array<out String>, action: String): Boolean {
            return false
        }

    }


    /**
     * The ORDER_STR argument, defaulting to ""; loadUrl passes it to getFinalUrl with every URL.
     */
    var str: String? = null


    /**
     * Opens share panel 11 for WeChat, Moments or QQ. The link is always
     * ConstUrlHelper.registerH5, not the page URL. Title and subtitle fall back to mTitle, and the
     * image URL is the QINIUYUN prefix followed by outerImg.
     */
    private fun shareMeal(targetView: EleSharePt5Entity) {
        if (activity == null) {
            return
        }

        //创建分享面板
        val childFragmentManager = childFragmentManager
        ShareFragment.newInstance(childFragmentManager, 11)
            .setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
                override fun OnClick(type: SharePlats) {
                    when (type) {
                        SharePlats.WE_CHAT -> {
//微信
                            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                                return
                            }
                            // The last argument selects the target: 0 for a WeChat chat and 1 for
                            // Moments, matching WE_CHAT and WE_CIR here and in the other share
                            // panels.
                            mShareManager?.shareWeb(targetView.outerTitle?:mTitle, ConstUrlHelper.registerH5, targetView.outerSubhead?:mTitle, BaseInfo.getInstance()?.sysInfo?.getQINIUYUN()+targetView.outerImg, 0)
                        }
                        SharePlats.WE_CIR -> {
//朋友圈
                            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                showToast("请安装微信")
                                return
                            }
                            mShareManager?.shareWeb(targetView.outerTitle?:mTitle, ConstUrlHelper.registerH5, targetView.outerSubhead?:mTitle, BaseInfo.getInstance()?.sysInfo?.getQINIUYUN()+targetView.outerImg, 1)
                        }
                        SharePlats.QQ -> {
//qq
                            if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                                showToast("请先安装QQ")
                                return
                            }
                            val params = Bundle()
                            params.putString("title", targetView.outerTitle?:mTitle)
                            params.putString("summary", targetView.outerSubhead?:mTitle)
                            params.putString("targetUrl", ConstUrlHelper.registerH5)
                            params.putString("imageUrl", BaseInfo.getInstance().sysInfo.getQINIUYUN()+targetView.outerImg)
                            params.putString("appName", TTAdManagerHolder.getAppName(BaseApp.instance))
                            params.putInt("req_type", 1)
                            params.putInt("cflag", 2)
                            mTencent?.shareToQQ(mActivity, params, uiListener)
                        }
                        else -> {
                        }
                    }
                }
            })
    }

    /**
     * With no image, the text in str is shared with target 1. Otherwise the image is first saved
     * to a file, then the file and text are shared with a weak reference to the activity; a save
     * failure shows a toast.
     */
    private fun shareXianBaoPosters(sharePicBitmap: EleSharePt5Entity?) {
        if (sharePicBitmap?.img.isNullOrEmpty()) {
            WxShareManager.getInstance(activity).shareText(sharePicBitmap?.str, 1)
            return
        }

        PermissionRequester.getInstance().saveImageToFile(
                activity, sharePicBitmap?.img, false,
                object : io.reactivex.functions.Consumer<Uri> {
                    override fun accept(uri: Uri) {
                        WxShareManager.getInstance(activity).shareFile(sharePicBitmap?.str, uri, WeakReference<Context>(activity))
                    }
                }, io.reactivex.functions.Consumer<Throwable> {
            ToastUtil.showShortToast(activity, "分享失败")
        })
    }

    /**
     * Runs after storage permission is granted. fromType 0 opens the share panel, 1 decodes
     * base64Data into a poster bitmap, and 2 shares the image or text. Any other value does
     * nothing.
     */
    internal fun shareMealPoster(targetView: EleSharePt5Entity?,fromType:Int) {
        val permissionBuilder: PermissionHelper.Builder = PermissionHelper.Builder()
        permissionBuilder.activity(requireActivity())
                .permissions(java.util.ArrayList<PermissionRequestEntity>().let {
                    it.add(PermissionRequestEntity.creatPermissionItem(TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的读写权限", TTAdManagerHolder.getAppName(BaseApp.instance) + "用来保存分享图片", "android.permission.WRITE_EXTERNAL_STORAGE"))
                    it
                })
                .listener(object : PermissionHelper.PermissionResultListener {
                    override fun onError(msg: String) {
                    }

                    override fun onSuccess() {
                        if (fromType == 0) {
                            if (targetView != null) {
                                shareMeal(targetView)
                            }
                        } else if (fromType == 1) {//处理图片
                            try {
                                // A JPEG, JPG or PNG data-URL prefix is removed by keeping the
                                // part after the first comma. For example,
                                // "data:image/png;base64,AAAA" becomes "AAAA". Any other value is
                                // decoded whole.
                                val base64Data = if (listOf(
                                                "data:image/jpeg;base64,",
                                                "data:image/jpg;base64,",
                                                "data:image/png;base64,"
                                        ).any { targetView?.base64Data?.startsWith(it) == true }) targetView?.base64Data?.split(",")?.get(
                                        1
                                )
                                        ?: "" else targetView?.base64Data
                                val decode = Base64.decode(base64Data, Base64.DEFAULT)
                                val sharePicBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                                // A decode exception or a null bitmap both end in the same failure
                                // toast.
                                if (sharePicBitmap != null) {
                                    shareMealPosters(sharePicBitmap, targetView?.text)
                                } else {
                                    showToast("分享失败")
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                showToast("分享失败")
                            }


                        } else if (fromType == 2) {
                            shareXianBaoPosters(targetView)

                        }
                    }
                })
                .builder()
                .show()
    }

    /**
     * Opens panel 7 with the bitmap. QQ and save both go through presenter.saveBitmap, with 1 for
     * QQ and 0 for a local save. The copy option copies the code text kou.
     */
    private fun shareMealPosters(sharePicBitmap: Bitmap, kou: String?) {
        val childFragmentManager = childFragmentManager
        InviteGroupDetailFragment.newInstance(childFragmentManager, 7, "", "")
                .setOnSuccessClickListener(object : InviteGroupDetailFragment.OnSuccessClickListener {
                    override fun OnClick(type: SharePlats) {
                        when (type) {
                            SharePlats.WE_CHAT -> {
                                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                    showToast("请安装微信")
                                    return
                                }
                                mShareManager?.shareBitmap(sharePicBitmap, 0)
                            }
                            SharePlats.WE_CIR -> {
                                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                    showToast("请安装微信")
                                    return
                                }
                                mShareManager?.shareBitmap(sharePicBitmap, 1)
                            }
                            SharePlats.QQ -> {
                                if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                                    showToast("请先安装QQ")
                                    return
                                }
                                mPresenter.saveBitmap(null, "", sharePicBitmap, 1, activity!!)
                            }
                            SharePlats.SAVE_MEAL_POSR -> {//保存文件
                                mPresenter.saveBitmap(null, "", sharePicBitmap, 0, activity!!)
                            }
                            SharePlats.PORT_MEAL_COPY -> {//复制口令
                                LocalStringUtils.copyText(mContext, kou)
                                ToastUtil.showShortToast(mContext, "已复制")
                            }
                            else -> {
                            }
                        }
                    }
                }).setBitmap(sharePicBitmap)
    }

    /**
     * A null entity returns before any permission prompt. Unlike the other permission flows here,
     * a denial shows its message in a toast.
     */
    internal fun setShareH5App(shareEntity: H5ShareEntity?, activity: FragmentActivity) {
        if (shareEntity == null) {
            return
        }
        val permissionBuilder: PermissionHelper.Builder = PermissionHelper.Builder()
        permissionBuilder.activity(requireActivity())
                .permissions(java.util.ArrayList<PermissionRequestEntity>().let {
                    it.add(PermissionRequestEntity.creatPermissionItem(TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的读写权限", TTAdManagerHolder.getAppName(BaseApp.instance) + "用来保存分享图片", "android.permission.WRITE_EXTERNAL_STORAGE"))
                    it
                })
                .listener(object : PermissionHelper.PermissionResultListener {
                    override fun onError(msg: String) {
                        ToastUtil.showShortToast(activity, msg)
                    }

                    override fun onSuccess() {
                        shareH5AppAction(shareEntity, activity)
                    }
                })
                .builder()
                .show()
    }

    private fun shareH5AppAction(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        //处理h5分享 1.图片分享 2.文字分享 3.网页分享 4.微信小程序分享 5.base64图片分享
        when (shareEntity.type) {
            "1" -> {//分享图片
                // Each branch posts its work to the UI thread, so the share panel is built there
                // whatever thread called in.
                activity.runOnUiThread(Runnable{
                    shareCommonPic(shareEntity,activity)
                })
            }
            "2" -> {//分享文字
                activity.runOnUiThread(Runnable{
                    shareCommonText(shareEntity,activity)
                })
            }
            "3" -> {//分享网页
                activity.runOnUiThread(Runnable{
                    shareCommonWeb(shareEntity,activity)
                })
            }
            "4" -> {//分享小程序
                activity.runOnUiThread(Runnable{
                    shareCommonMini(shareEntity,activity)
                })
            }
            "5" -> {//分享base64Data
                activity.runOnUiThread(Runnable{
                    shareCommonBase64(shareEntity,activity)
                })
            }
            else -> {
                activity.runOnUiThread {ToastUtil.showShortToast(activity,"分享失败")}
            }
        }
    }

    /**
     * Removes a data-URL prefix as shareMealPoster does, then opens panel 8. A null bitmap, a
     * decode exception or an unhandled platform all show the failure toast.
     */
    private fun shareCommonBase64(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        try {
            val base64Data = if (listOf(
                            "data:image/jpeg;base64,",
                            "data:image/jpg;base64,",
                            "data:image/png;base64,"
                    ).any { shareEntity.base64Data?.startsWith(it) == true }) shareEntity.base64Data?.split(",")?.get(1)
                    ?: "" else shareEntity.base64Data
            val decode = Base64.decode(base64Data, Base64.DEFAULT)
            val sharePicBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            if (sharePicBitmap != null) {
                val childFragmentManager = childFragmentManager
                InviteGroupDetailFragment.newInstance(childFragmentManager, 8, "", "")
                        .setOnSuccessClickListener(object : InviteGroupDetailFragment.OnSuccessClickListener {
                            override fun OnClick(type: SharePlats) {
                                when (type) {
                                    SharePlats.WE_CHAT -> {
                                        if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                            showToast("请安装微信")
                                            return
                                        }
                                        mShareManager?.shareBitmap(sharePicBitmap, 0)
                                    }
                                    SharePlats.WE_CIR -> {
                                        if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                            showToast("请安装微信")
                                            return
                                        }
                                        mShareManager?.shareBitmap(sharePicBitmap, 1)
                                    }
                                    SharePlats.QQ -> {
                                        if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                                            showToast("请先安装QQ")
                                            return
                                        }
                                        mPresenter.saveBitmap(null, "", sharePicBitmap, 1, activity)
                                    }
                                    SharePlats.SAVE_MEAL_POSR -> {//保存文件
                                        mPresenter.saveBitmap(null, "", sharePicBitmap, 0, activity)
                                    }
                                    else -> {
                                        showToast("分享失败")
                                    }
                                }
                            }
                        })
                        .setBitmap(sharePicBitmap)
            } else {
                showToast("分享失败")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            showToast("分享失败")
        }
    }

    /**
     * Shares the xcxShareLink as a web page to WeChat or Moments with no install check, or copies
     * that link.
     */
    private fun shareCommonMini(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        val childFragmentManager = childFragmentManager
        ShareFragment.newInstance(childFragmentManager, 11)
                .setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
                    override fun OnClick(type: SharePlats) {
                        when (type) {
                            SharePlats.WE_CHAT -> //微信
                                mShareManager?.shareWeb(shareEntity.title, shareEntity.xcxShareLink, shareEntity.content, shareEntity.img, 0)
                            SharePlats.WE_CIR -> //微信朋友圈
                                mShareManager?.shareWeb(shareEntity.title, shareEntity.xcxShareLink, shareEntity.content, shareEntity.img, 1)
                            SharePlats.COPY_LINK -> {//复制
                                LocalStringUtils.copyText(activity, shareEntity.xcxShareLink)
                                showToast("复制成功")
                            }
                            else -> { }
                        }
                    }
                })
    }

    /**
     * Panel 6 offers WeChat, Moments, QQ and copy link. Each option first checks that the target
     * app is installed, and any other choice shows the failure toast.
     */
    private fun shareCommonWeb(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        val childFragmentManager = childFragmentManager
        ShareFragment.newInstance(childFragmentManager, 6)
                .setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
                    override fun OnClick(type: SharePlats) {
                        when (type) {
                            SharePlats.WE_CHAT -> {//微信
                                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                    showToast("请安装微信")
                                    return
                                }
                                mShareManager?.shareWeb(shareEntity.title, shareEntity.link, shareEntity.content, shareEntity.img, 0)
                            }
                            SharePlats.WE_CIR -> {//微信朋友圈
                                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                    showToast("请安装微信")
                                    return
                                }
                                mShareManager?.shareWeb(shareEntity.title, shareEntity.link, shareEntity.content, shareEntity.img, 1)
                            }
                            SharePlats.QQ -> {//qq
                                if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                                    showToast("请先安装QQ")
                                    return
                                }

                                val params = Bundle()
                                params.putString("title", shareEntity.title)
                                params.putString("summary", shareEntity.content)
                                params.putString("targetUrl", shareEntity.link)
                                params.putString("imageUrl", shareEntity.img)
                                params.putString("appName", TTAdManagerHolder.getAppName(BaseApp.instance))
                                params.putInt("req_type", 1)
                                params.putInt("cflag", 2)
                                mTencent?.shareToQQ(mActivity, params, uiListener)
                            }
                            SharePlats.COPY_LINK -> {//复制
                                LocalStringUtils.copyText(activity, shareEntity.link)
                                showToast("复制成功")
                            }
                            else -> {
                                ToastUtil.showShortToast(activity, "分享失败")
                            }
                        }
                    }
                })
    }

    /**
     * Panel 12 shares or copies only the title; the entity's content is not used on this path.
     */
    private fun shareCommonText(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        val childFragmentManager = childFragmentManager
        ShareFragment.newInstance(childFragmentManager, 12)
                .setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
                    override fun OnClick(type: SharePlats) {
                        when (type) {
                            SharePlats.WE_CHAT -> {//微信
                                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                    showToast("请安装微信")
                                    return
                                }
                                WxShareManager.getInstance(activity).shareText(shareEntity.title, 0)
                            }
                            SharePlats.COPY_TEXT -> {//复制
                                LocalStringUtils.copyText(activity, shareEntity.title)
                                showToast("复制成功")
                            }
                            else -> { }
                        }
                    }
                })
    }

    private fun shareCommonPic(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        //展示图片，然后图片分享
        if (shareEntity.img?.isNotEmpty() == true && requireView().findViewById<ImageView>(R.id.iv_diy_act_poster) != null) {
            // Requires a non-empty image and the poster view in the layout; otherwise it ends at
            // the failure toast below.
            llShareDiyActInfo?.visibility = View.VISIBLE
            GlideImageUtil.loadFitWidthImageWithCallback(requireContext(), shareEntity.img, DisplayUtils.dp2px(requireContext(), 80), requireView().findViewById<ImageView>(R.id.iv_diy_act_poster), object : GlideImageUtil.ZkViewTargetLoadResCallBack<Drawable>() {
                override fun OnViewTargetLoadResourceReady(v: Drawable?) {//图片下载完成
                    // The snapshot is taken when the image has loaded. If the container is not
                    // laid out yet, its size is zero, getBitmapByView returns null, and the
                    // failure toast is shown.
                    val bitmapByView = getBitmapByView(requireView().findViewById(R.id.llShareDiyActInfo))
                    if (bitmapByView != null) {
                        val childFragmentManager = childFragmentManager
                        InviteGroupDetailFragment.newInstance(childFragmentManager, 8, "", "")
                                .setOnSuccessClickListener(object : InviteGroupDetailFragment.OnSuccessClickListener {
                                    override fun OnClick(type: SharePlats) {
                                        when (type) {
                                            SharePlats.WE_CHAT -> {
                                                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                                    showToast("请安装微信")
                                                    return
                                                }
                                                mShareManager?.shareBitmap(bitmapByView, 0)
                                            }
                                            SharePlats.WE_CIR -> {
                                                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                                    showToast("请安装微信")
                                                    return
                                                }
                                                mShareManager?.shareBitmap(bitmapByView, 1)
                                            }
                                            SharePlats.QQ -> {
                                                if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                                                    showToast("请先安装QQ")
                                                    return
                                                }
                                                mPresenter.saveBitmap(null, "", bitmapByView, 1, activity)
                                            }
                                            SharePlats.SAVE_MEAL_POSR -> {//保存文件
                                                mPresenter.saveBitmap(null, "", bitmapByView, 0, activity)
                                            }
                                            else -> {
                                            }
                                        }
                                    }
                                }).setBitmap(bitmapByView)
                    } else {
                        ToastUtil.showShortToast(activity,"分享失败")
                    }
                }

                // Not part of ZkViewTargetLoadResCallBack (core), so nothing calls this on a load failure.
                fun OnViewTargetLoadResourceFail() {
                    ToastUtil.showShortToast(activity,"分享失败")

                }
            })
            // Returning here keeps the failure toast below from also being shown on the success
            // path.
            return
        }
        ToastUtil.showShortToast(activity,"分享失败")
    }

    /**
     * Draws the view into a new RGB_565 bitmap. That format has no alpha channel, so transparent
     * areas come out black. A view with zero width or height, for example one that is gone or not
     * yet measured, gives null.
     */
    internal fun getBitmapByView(view: View): Bitmap? {
        var bitmap: Bitmap? = null
        if (view.width > 0 && view.height > 0) {
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
        }
        return bitmap
    }

    /**
     * 截屏分享
     */
    internal fun sharePoster(targetView: View) {
        // Uses panel type 6 when no type is given.
        sharePoster(targetView, 6)
    }

    /**
     * Asks for storage permission and takes the snapshot only after it is granted. A denial is
     * ignored.
     */
    internal fun sharePoster(targetView: View,type:Int) {

        val permissionBuilder: PermissionHelper.Builder = PermissionHelper.Builder()
        permissionBuilder.activity(requireActivity())
                .permissions(java.util.ArrayList<PermissionRequestEntity>().let {
                    it.add(PermissionRequestEntity.creatPermissionItem(TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的读写权限", TTAdManagerHolder.getAppName(BaseApp.instance) + "用来保存分享图片", "android.permission.WRITE_EXTERNAL_STORAGE"))
                    it
                })
                .listener(object : PermissionHelper.PermissionResultListener {
                    override fun onError(msg: String) {
                    }

                    override fun onSuccess() {
                        sharePosters(targetView,type)
                    }
                })
                .builder()
                .show()


    }


    //分享截图
    private fun sharePosters(targetView: View,shareType:Int) {
        // runOnUiThread runs at once when called on the UI thread, so the loading indicator is
        // shown and hidden around the snapshot, which is taken synchronously.
        activity?.runOnUiThread {
            showLoading()
        }
        val bitmapByView = getBitmapByView(targetView)
        activity?.runOnUiThread {
            hideLoading()
        }
        // A null snapshot, such as a view with zero size, shows no panel and no message.
        if (bitmapByView != null) {
            val childFragmentManager = childFragmentManager
            InviteGroupDetailFragment.newInstance(childFragmentManager, shareType, "", "")
                    .setOnSuccessClickListener(object : InviteGroupDetailFragment.OnSuccessClickListener {
                        override fun OnClick(type: SharePlats) {
                            when (type) {
                                SharePlats.WE_CHAT -> {
                                    if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                        showToast("请安装微信")
                                        return
                                    }
                                    mShareManager?.shareBitmap(bitmapByView, 0)
                                }
                                SharePlats.WE_CIR -> {
                                    if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                        showToast("请安装微信")
                                        return
                                    }
                                    mShareManager?.shareBitmap(bitmapByView, 1)
                                }
                                SharePlats.QQ -> {
                                    if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                                        showToast("请先安装QQ")
                                        return
                                    }
                                    mPresenter.saveBitmap(null, "", bitmapByView, 1, activity)
                                }
                                // Both save options write the bitmap through the presenter in mode
                                // 0.
                                SharePlats.SAVE_POSR, SharePlats.SAVE_MEAL_POSR -> {//保存文件
                                    mPresenter.saveBitmap(null, "", bitmapByView, 0, activity)
                                }
                                else -> {
                                }
                            }

                        }
                    }).setBitmap(bitmapByView)
        }
    }

    /**
     * Panel 9 shares mUrl to WeChat with the launcher icon and a title made from "优惠卡券充值-" plus
     * mTitle, or copies mUrl. activity!! throws if the fragment is detached when copy is tapped.
     */
    private fun showShareHW() {
        val childFragmentManager = childFragmentManager
        ShareFragment.newInstance(childFragmentManager, 9)
                .setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
                    override fun OnClick(type: SharePlats) {
                        when (type) {
                            SharePlats.WE_CHAT -> {//微信
                                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                                    showToast("请安装微信")
                                    return
                                }
                                mShareManager?.shareWebWithIcon(mContext, "优惠卡券充值-" + mTitle, mUrl ?: "",
                                        "数量有限，赶快点击进行优惠购买吧", R.mipmap.ic_launcher, 0)
                            }
                            SharePlats.COPY_LINK -> {//复制
                                LocalStringUtils.copyText(activity!!, mUrl)
                                showToast("复制成功")
                            }
                            else -> {
                            }
                        }
                    }
                })
    }

    /**
     * Receives the short link requested in checkDealwithShare. It builds a square QR bitmap
     * synchronously, with the same side length as the image branch, and puts it in imgQRCode.
     */
    override fun getShortLink(shorlUrl: String?) {//处理短链结果
        val length = (ScreenUtil(mContext).getScreenSize("width") - 4 * 20) / 4

        val qrcodeBitmap = CodeCreator.createQRCode(shorlUrl, length, length, null)
        imgQRCode.setImageBitmap(qrcodeBitmap)
    }

}
