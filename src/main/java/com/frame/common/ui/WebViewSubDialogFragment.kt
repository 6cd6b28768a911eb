/*
 * Shows a web page inside a dialog that the user cannot cancel, sizes that dialog from its
 * arguments, and links the page's scripts to native login, payment, location, sharing and
 * floating-window actions. create() packs the arguments and shows the fragment. onCreateDialog
 * scales the size, then initView binds the views, runs init() and subscribes to RxBus. init() and
 * refresh() choose between showing the login panel, asking the presenter for a link, and
 * loadUrl(), which rebuilds the web view and registers a WebJsBridge under the name "android".
 * Native payment and share results come back as RxBus events, and extraNativeCallH5Listener pushes
 * them into the page as javascript: calls.
 */
package com.frame.common.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.ali.auth.third.core.context.KernelContext
import com.fanneng.android.web.SuperWebX5
import com.fanneng.android.web.client.ChromeClientCallbackManager
import com.fanneng.android.web.client.DefaultWebClient
import com.fanneng.android.web.client.WebDefaultSettingsManager
import com.fanneng.android.web.utils.PermissionInterceptor
import com.frame.common.R
import com.frame.common.constants.CommonHttpConst
import com.frame.common.constants.SharePlats
import com.frame.common.contract.WebViewContract
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.entity.H5ShareEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.presenter.WebViewPresenter
import com.frame.common.ui.fragment.BaseLocationDialogFragment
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
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ScreenUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.frame.core.widget.PermissionHelper
import com.frame.core.zxing.encode.CodeCreator
import com.google.android.material.floatingactionbutton.FloatingActionButton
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

import app.dorriro.trade.auth.PermissionRequester
import web.jsbridge.WebJsBridge
import floatwindow.view.FloatWindowItem
import floatwindow.view.FloatWindow
import app.mall.shared.core.presenter.price.WxShareManager
import app.ui.dialog.LoadingDialog

/**
 * Implements WebViewContract.View so mPresenter can drive it. Most tip, toast and loading contract
 * methods are empty overrides, so presenter feedback sent through them is not shown. Messages sent
 * through ToastUtil and the no-argument showLoading()/hideLoading() are still visible.
 */
class WebViewSubDialogFragment : BaseLocationDialogFragment(), WebViewContract.View {
    /**
     * Handles full-screen custom views, such as page video, by moving the view the web engine
     * supplies into fly_container over the page content.
     */
    private var mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(p0: WebView?, p1: Int) {
            super.onProgressChanged(p0, p1)
        }

        // Reverses onShowCustomView: hides and detaches the view, clears mCustomView so the next
        // show request is accepted, hides the container, and finally tells the engine the view is
        // gone. Exceptions from that callback are printed and swallowed.
        override fun onHideCustomView() {
            super.onHideCustomView()
            // Nothing is showing, so there is nothing to undo and the engine callback is not
            // invoked.
            if (mCustomView == null) {
                return
            }
            mCustomView?.setVisibility(View.GONE)
            fly_container?.removeView(mCustomView)
            mCustomView = null
            fly_container?.setVisibility(View.GONE)
            try {
                mCustomViewCallback?.onCustomViewHidden()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Accepts a new custom view only while none is shown. A second request is refused at once
        // through its own callback, so fly_container never holds more than one custom view.
        override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            if (mCustomView != null) {
                callback?.onCustomViewHidden()
                return
            }
            mCustomView = view
            mCustomView?.setVisibility(View.VISIBLE)
            mCustomViewCallback = callback
            fly_container?.addView(mCustomView)
            fly_container?.setVisibility(View.VISIBLE)
            // Raises the container above its siblings so the full-screen view covers the web
            // content.
            fly_container?.bringToFront()
        }

        // Non-null exactly while a custom view is displayed; both show and hide use it as their
        // guard.
        private var mCustomView: View? = null

        // Kept so onHideCustomView can notify the engine that the same view was dismissed.
        private var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    }
    /**
     * Runs after each page finishes loading. It starts the one-shot link lookup and calls the
     * page's post-load script hooks.
     */
    private var mWebViewClient: WebViewClient = object : com.tencent.smtt.sdk.WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The first finished page asks the presenter for a link built from mUrl. The flag is
            // cleared so later page loads don't ask again; the answer arrives in
            // onHwPtDataSuccess, which loads it.
            if (isHwData) {
                mPresenter.getHWPTLink(mUrl ?: "")
                isHwData = false
            }
            // isHwDataLocal keeps the original ISHWPT value after isHwData is cleared. Each hook
            // call is wrapped in a JS try/catch, so pages lacking the function don't raise a
            // script error. shareType is inserted unquoted, so the page receives it as a number,
            // while title and image are quoted strings.
            if (!isHwDataLocal) {
                view.loadUrl("javascript:try{afterPageLoaded()}catch(e){}")
            } else if (!TextUtils.isEmpty(shareImg)) {
                view.loadUrl("javascript:try{showShareHWPT('$shareTitle','$shareImg',$shareType)}catch(e){}")
            }
        }
    }


    /**
     * Attached in init() before any presenter call and detached in onDestroyView.
     */
    internal var mPresenter: WebViewPresenter = WebViewPresenter()

    /**
     * Current page address. init(), refresh(), onHwPtDataSuccess and setUrl rewrite it, and
     * dealWithFloatingBotton reads it.
     */
    var mUrl: String? = null
    private var mTitle: String? = null


    /**
     * Set from the ISHWPT argument. While true, refresh() and the first finished page route
     * through the presenter's link lookup instead of loading mUrl directly.
     */
    private var isHwData = false
    private var isHwDataLocal = false

    /**
     * Public share data read by onPageFinished to call showShareHWPT. shareType is also passed to
     * the presenter when share-result events 10 and 1318 arrive.
     */
    var shareImg: String? = null
    var shareTitle: String? = null
    var shareType = 0


    /**
     * Login panel views. init() and refresh() show the panel when the user is logged out and hide
     * it before loading a page.
     */
    internal var llyLoginContainer: LinearLayout? = null
    internal var tv_tips: TextView? = null
    internal var tv_login: TextView? = null

    /**
     * 悬浮相关
     * 是否从悬浮窗口进来
     */
    private var isFromFc = false

    /**
     * 是否需要悬浮窗口
     */
    private var toFc = false
    /**
     * 是否打开悬浮窗口
     */
    var isOpenWindow = false

    /**
     * Its layout params receive the computed dialog width and height in initView.
     */
    private var cardView: CardView? = null
    /**
     * Parent for the SuperWebX5 view. loadUrl does nothing while this is null, so it must be bound
     * before init() runs.
     */
    private var mLlWeb: LinearLayout? = null
    internal var llShareInfo: ConstraintLayout? = null
    internal var llShareDiyActInfo: ConstraintLayout? = null
    /**
     * Container that receives full-screen custom views from mWebChromeClient; it is hidden
     * whenever no such view is shown.
     */
    private var fly_container: FrameLayout? = null
    internal var imgQRCodeMin: ImageView? = null
    internal var imgQRCode: ImageView? = null
    private var imgClose: ImageView? = null
    
    internal var iv_diy_act_poster: ImageView? = null
    internal var imgDiyActQRCode: ImageView? = null
    private var tvJump: TextView? = null
    /**
     * Every call goes through a safe call, so a share routed here does nothing while this is null.
     * onDestroyView releases it.
     */
    internal var mShareManager: WxShareManager? = null
    /**
     * Created in init() and recreated after each completed QQ share in uiListener. Both QQ share
     * branches use it.
     */
    private var mTencent: Tencent? = null
    var webView: WebView? =null
    /**
     * goToPay sets this to 1. When it equals 2, pay events send onPayCallBack with the presenter's
     * returnContent and reset it to 0; otherwise they send onPayResult.
     */
    internal var payTypes = 0

    /**
     * Order id passed to mPresenter.getPayResult when pay events arrive while payTypes is not 2.
     */
    var h5GoodsPayOrderId = ""

    private var webHeights = "0"

    var referer = "http://www.merchant.example"

    /**
     * Order string from ORDER_STR. loadUrl passes it with the address to
     * ConstUrlHelper.getFinalUrl.
     */
    var str: String = ""

    companion object {
        private const val URL_KEY = "URL_KEY"
        private const val TITLE_KEY = "TITLE_KEY"

        /**
         * 平台
         */
        private const val FROM_PLAT = "FROM_PLAT"
        private const val ACTIVITY_ID = "ACTIVITY_ID"
        private const val ISHWPT = "ISHWPT"
        /**
         * init() compares mUrl against this exact string. On a match it opens NewWebViewActivity
         * with it and finishes the host activity instead of loading inside the dialog.
         */
        private const val newPage = "https:\\/\\/static.meiqia.com\\/dist\\/standalone.html?_=t&eid=YOUR_MEIQIA_EID"
        private const val FROM_FC_KEY = "FROM_FC_KEY"
        /**
         * Companion state shared by every instance; each init() overwrites it with its own
         * ACTIVITY_ID argument.
         */
        private var activityId: String? = null
        private const val ORDER_STR = "ORDER_STR"

        /**
         * 平台
         */
        private var platStr: String? = null

        /**
         * Companion flag shared by all instances. initCallback resets it to false each time a
         * page's bridge is built.
         */
        internal var isShareDiySuccess = false
        /**
         * dialogType ： 0 居中，1 底部
         */
        fun create(title: String?, url: String?, plat: String?, activityId: String? = null, manager: FragmentManager,
                   w:Double = 0.toDouble(), h:Double = 0.toDouble(), type: Int? =0,str: String? = null): WebViewSubDialogFragment {
            // Builds the argument bundle and shows the fragment at once under a fixed tag, so the
            // returned instance is already committed. w and h are sizes on a 1080x1920 design
            // canvas, and 0 means full screen. type above 0 docks the dialog at the bottom, and
            // null is treated as 0.
            val fragment = WebViewSubDialogFragment()
            val bundle = Bundle()
            bundle.putString(TITLE_KEY, title)
            bundle.putString(URL_KEY, url)
            bundle.putString(FROM_PLAT, plat)
            bundle.putString(ACTIVITY_ID, activityId)
            bundle.putString(ORDER_STR, str)

            // Read back in onCreateDialog, where values of 0 or less fall back to full screen
            // size.
            bundle.putDouble("dialogWidth",w)
            bundle.putDouble("dialogHeight",h)
            bundle.putInt("WebViewSubDialogType",type?:0)
            fragment.arguments = bundle
            fragment.show(manager, "WebViewSubDialogFragment")
            return fragment
        }
    }

    /**
     * Gives the presenter access to this fragment's resources.
     */
    override fun getContextResource(): Resources = resources

    /**
     * The tip and loading overloads below are intentionally empty; the no-argument
     * showLoading()/hideLoading() near the end of the class are the only ones that show a
     * LoadingDialog.
     */
    override fun showTipDialog(tipsId: Int) {
    }

    override fun showTipDialog(tips: String?) {

    }

    override fun hideTipDialog() {
    }

    /**
     * Created lazily by showLoading() and reused afterwards; hideLoading() dismisses it without
     * clearing it.
     */
    var mProgressDialog: LoadingDialog? = null

    override fun showLoading(rid: Int) {

    }
    /**
     * Each method forwards a native result to a global page function by loading a javascript: URL
     * into the current SuperWebX5 web view. The value is wrapped in single quotes, so the page
     * always receives a string. If mSuperWebX5 or its view is null, the call is dropped.
     */
    val extraNativeCallH5Listener: WebJsBridge.H5NativeCallListener =
        object : WebJsBridge.H5NativeCallListener {

            override fun onPayCallBack(content: String?) {
                mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:payCallBack('$content')")
            }

            override fun onShareResult(content: String?) {
                mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:onShareResult('$content')")
            }

            // The Boolean overload calls payMealCallBack, not onPayResult, and passes 'true',
            // 'false' or 'null' as text. goToPay's failure consumers send false here.
            override fun onPayResult(content: Boolean?) {
                mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:payMealCallBack('$content')")
            }

            override fun onOrderResult(content: String?) {
                mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:onOrderResult('$content')")
            }

            // The String overload is the one registerEvent uses for pay events when payTypes is
            // not 2.
            override fun onPayResult(content: String?) {
                mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:onPayResult('$content')")
            }

            override fun setUserInfo(content: String?) {
                mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:setUserInfo('$content')")
            }

            override fun localCallBack(content: String?) {
                mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:localCallBack('$content')")
            }

            override fun androidPageShow(content: String?) {
                mSuperWebX5?.getWebCreator()?.get()?.loadUrl("javascript:androidPageShow('$content')")
            }
        }

    override fun showLoading(isShow: Boolean) {

    }

    override fun showLoading(msg: String?) {

    }


    override fun hideLoading(delayTime: Int) {

    }

    override fun isShowLoading(): Boolean {
        return false
    }


    override fun finishActivity() {

    }

    // 该弹窗内不显示 Toast
    override fun showToast(textId: Int) {

    }

    override fun showToast(text: String?) {

    }

    /**
     * Rebuilt by each loadUrl call, which destroys the previous instance first.
     */
    internal var mSuperWebX5: SuperWebX5? = null
    /**
     * Becomes true on the first onResume after a SuperWebX5 exists. While false, loadUrl resumes
     * and reloads the new page itself, because no earlier onResume reached the web lifecycle.
     */
    var isSuperWebX5NotNull = false

    /**
     * Pauses the web view lifecycle. It then asks CopyClipbordHelper for clipboard content with
     * the argument false and, when that is non-empty, writes it back through
     * LocalStringUtils.copyText.
     */
    override fun onPause() {
        super.onPause()
        if (mSuperWebX5 != null) {
            mSuperWebX5?.getWebLifeCycle()?.onPause()
        }
        var content = CopyClipbordHelper.getInstance()?.getClipbordContentWithDo(false) ?: ""
        if (!TextUtils.isEmpty(content)) {
            LocalStringUtils.copyText(context, content)
        }
    }

    /**
     * The web lifecycle is resumed before super.onResume. On a resume before any page exists, both
     * checks fail and the flag stays false.
     */
    override fun onResume() {
        if (mSuperWebX5 != null) {
            isSuperWebX5NotNull = true
        }
        if (mSuperWebX5 != null) {
            mSuperWebX5?.getWebLifeCycle()?.onResume()
        }
        super.onResume()
    }

    /**
     * Passed to every SuperWebX5 built in loadUrl.
     */
    private var mPermissionInterceptor: PermissionInterceptor = NoPermissionInterceptor

    /**
     * When the dialog was opened from the floating window, each received title saves the current
     * page URL under FLOAT_URL_KEY. llClose later reads that key to decide whether to reopen the
     * floating window.
     */
    private var mCallback: ChromeClientCallbackManager.ReceivedTitleCallback = object : ChromeClientCallbackManager.ReceivedTitleCallback {
        override fun onReceivedTitle(p0: WebView, p1: String?) {
            if (isFromFc) {
                SPUtils.put("FLOAT_URL_KEY", p0.url)
            }
        }

    }


    /**
     * Releases native resources before the view goes away: the share manager, both web views and
     * pending presenter downloads. The presenter is detached last so it stops calling back into
     * views that are being torn down.
     */
    override fun onDestroyView() {
        mShareManager?.release()
        mSuperWebX5?.destroy()
        webView?.destroy()
        mPresenter?.cancelDown()
        mPresenter?.detachView()
        super.onDestroyView()
    }

    var qrcodeContentOriginal = ""
    var openAppPath = ""
    var wxMinProFilePath = ""
    /**
     * Draws the short link as a square QR code a quarter of the screen width after an 80 px
     * allowance. For example, a 1080 px screen gives (1080 - 80) / 4 = 250 px per side.
     */
    override fun getShortLink(shorlUrl: String?) {
        val calcWitdh = (ScreenUtil(requireContext()).getScreenSize("width") - 4 * 20) / 4
        var bm = CodeCreator.createQRCode(shorlUrl, calcWitdh, calcWitdh, null)
        imgQRCode?.setImageBitmap(bm)
    }

    /**
     * Shows the web container when mUrl contains "http", which also covers https, and otherwise
     * shows the raw mUrl as text. A null mUrl throws NullPointerException here. It also sets the
     * floating-window toggle label and icon from isFromFc.
     */
    @SuppressLint("RestrictedApi")
    private fun dealWithFloatingBotton() {
        if ((mUrl?.contains("http") ?: throw NullPointerException()) || (mUrl?.startsWith("https") ?: throw NullPointerException())) {
            view?.findViewById<TextView>(R.id.mTvContent)?.visibility = View.GONE
            mLlWeb?.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.mTvContent)?.text = mUrl
            view?.findViewById<TextView>(R.id.mTvContent)?.visibility = View.VISIBLE
            mLlWeb?.visibility = View.GONE
        }
        view?.findViewById<TextView>(R.id.tvComplaints)?.text = getString(R.string.str_complaint)
        // The label text set here is what the llFcInfo click handler compares against to decide
        // between opening and cancelling the floating window.
        if (isFromFc) {
            view?.findViewById<TextView>(R.id.mTvFcInfo)?.text = getString(R.string.cancel_float_view)
            view?.findViewById<ImageView>(R.id.mIvFcInfo)?.setImageResource(R.mipmap.ic_to_qxfc)
        } else {
            view?.findViewById<TextView>(R.id.mTvFcInfo)?.text = getString(R.string.float_view)
            view?.findViewById<ImageView>(R.id.mIvFcInfo)?.setImageResource(R.mipmap.ic_to_fc)
        }

    }

    /**
     * Returns null when the view has not been laid out, meaning width or height is 0. RGB_565 uses
     * 2 bytes per pixel, so a 1080x1920 view costs 4,147,200 bytes, and transparent areas have no
     * alpha channel.
     */
    internal fun getBitmapByView(targetView: View): Bitmap? {
        var bitmap: Bitmap? = null
        if (targetView.width > 0 && targetView.height > 0) {
            bitmap = Bitmap.createBitmap(targetView.width, targetView.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            targetView.draw(canvas)
        }
        return bitmap
    }

    /**
     * Forwards activity results to SuperWebX5 so file chooser uploads started by the page receive
     * their selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mSuperWebX5?.uploadFileResult(requestCode, resultCode, data)
    }

    /**
     * Builds the dialog by hand. Cancelling is disabled on the dialog, on the fragment (a
     * DialogFragment applies its own flag) and for outside touches, so only tvJump, imgClose or
     * llClose close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.com_fragment_main_webview_dialog)
        dialog.setCancelable(false)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        val lp = dialog.window?.attributes
        // Any positive type docks the dialog at the bottom; 0 or a missing argument centers it.
        val dialogType = arguments?.getInt("WebViewSubDialogType")?:0

        str = arguments?.getString(ORDER_STR)?:""
        if (dialogType>0){
            lp?.gravity =  Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }else{
            lp?.gravity =  Gravity.CENTER
        }
        // Design sizes scale by screen size over 1080x1920. For example, a width of 540 on a 720
        // px screen gives xFactor 720 / 1080 ≈ 0.667 and a width of 360. A size of 0 or less means
        // the full screen dimension.
        var width : Int = arguments?.getDouble("dialogWidth")?.toInt()?:0
        var height : Int = arguments?.getDouble("dialogHeight")?.toInt()?:0

        //UI设计的屏幕宽高
        val uiWidth = 1080
        val uiHeight = 1920
        //计算屏幕缩放因子
        val xFactor = DisplayUtils.getScreenWidth(requireContext()) * 1.0f / uiWidth
        val yFactor = DisplayUtils.getScreenHeight(requireContext()) * 1.0f / uiHeight

        //按照当前屏幕缩放View宽高
        if (width <= 0){
            width = DisplayUtils.getScreenWidth(requireContext())
        }else{
            width = (width*xFactor).toInt()
        }
        if (height <= 0){
            height = DisplayUtils.getScreenHeight(requireContext())
        }else{
            height = (height * yFactor).toInt()
        }

        // The window wraps its content unless a dimension reaches the screen size. In that case it
        // becomes MATCH_PARENT and the value passed on is clamped to the screen.
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (width >= DisplayUtils.getScreenWidth(context)){
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            width = DisplayUtils.getScreenWidth(context)
        }
        if (height >= DisplayUtils.getScreenHeight(context)){
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            height = DisplayUtils.getScreenHeight(context)
        }

        // Views are bound during onCreateDialog because the dialog's content view is set here and
        // all lookups go through the dialog.
        initView(dialog,width,height,dialogType)
        return dialog
    }

    /**
     * Binds the dialog views, sizes the card and picks the close control. It then runs init() and
     * registerEvent() and wires click handlers. mLlWeb and llyLoginContainer are bound before
     * init(), which needs them to load a page or show the login panel.
     */
    fun initView(dialog : Dialog?,width : Int,height : Int,dialogType : Int){
        llyLoginContainer = dialog?.findViewById<LinearLayout>(R.id.llyLoginContainer)
        tv_tips = dialog?.findViewById<TextView>(R.id.tv_tips)
        tv_login = dialog?.findViewById<TextView>(R.id.tv_login)

        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeViewBackground(tv_login,4,5)
        }
        tvJump = dialog?.findViewById<TextView>(R.id.tvJump)

        cardView = dialog?.findViewById<CardView>(R.id.cardView)
        // If the card's parent does not use LinearLayout params, the cast yields null and the size
        // below is not applied.
        var  params = cardView?.layoutParams as? LinearLayout.LayoutParams

        params?.width = if (width >= DisplayUtils.getScreenWidth(context)){
            ViewGroup.LayoutParams.MATCH_PARENT
        }else width

        params?.height = if (height >= DisplayUtils.getScreenHeight(context)){
            ViewGroup.LayoutParams.MATCH_PARENT
        }else height

        cardView?.layoutParams = params
        mLlWeb = dialog?.findViewById<LinearLayout>(R.id.mLlWeb)
        llShareInfo = dialog?.findViewById<ConstraintLayout>(R.id.llShareInfo)
        llShareDiyActInfo = dialog?.findViewById<ConstraintLayout>(R.id.llShareDiyActInfo)
        fly_container = dialog?.findViewById<FrameLayout>(R.id.fly_container)
        imgQRCodeMin = dialog?.findViewById<ImageView>(R.id.imgQRCodeMin)
        imgClose = dialog?.findViewById<ImageView>(R.id.imgClose)
        iv_diy_act_poster = dialog?.findViewById<ImageView>(R.id.iv_diy_act_poster)
        imgQRCode = dialog?.findViewById<ImageView>(R.id.imgQRCode)
        imgDiyActQRCode = dialog?.findViewById<ImageView>(R.id.imgDiyActQRCode)


        // A centered dialog shorter than three quarters of the screen gets the imgClose icon;
        // otherwise tvJump is shown. On a 1920 px screen, the limit is 1440, so a height of 1000
        // shows imgClose.
        if (height < DisplayUtils.getScreenHeight(requireContext())*3/4 && dialogType <= 0){
            tvJump?.visibility = View.GONE
            imgClose?.visibility = View.VISIBLE
        }else{
            tvJump?.visibility = View.VISIBLE
            imgClose?.visibility = View.GONE
        }

        init()
        registerEvent()

        tvJump?.setOnClickListener {
            dismiss()
        }

        imgClose?.setOnClickListener {
            dismiss()
        }

        dialog?.findViewById<LinearLayout>(R.id.llComplains)?.setOnClickListener(NoOpClickListener)

        dialog?.findViewById<LinearLayout>(R.id.llBack)?.setOnClickListener {
            if (mSuperWebX5 != null) {
                mSuperWebX5?.back()
            }
        }
        dialog?.findViewById<LinearLayout>(R.id.llRefresh)?.setOnClickListener {
            if (mSuperWebX5 != null) {
                mSuperWebX5?.getLoader()?.reload()
            }

        }
        dialog?.findViewById<FloatingActionButton>(R.id.fab_refresh)?.setOnClickListener {
            if (mSuperWebX5 != null) {
                mSuperWebX5?.getLoader()?.reload()
            }

        }
        // When the dialog came from the floating window and a URL is cached, toFc is set before
        // openFc(1) so that call takes the overlay path instead of just finishing the activity.
        dialog?.findViewById<LinearLayout>(R.id.llClose)?.setOnClickListener {
            val cacheUrl = SPUtils.get("FLOAT_URL_KEY", "") as String
            if (isFromFc && !TextUtils.isEmpty(cacheUrl)) {
                toFc = true
                openFc(1)
            } else {
                dismiss()
            }
        }

        //登录按钮点击事件
        dialog?.findViewById<TextView>(R.id.tv_login)?.setOnClickListener(LoginClickListener)

        // Acts as a toggle by comparing the label text with the float_view string. A match opens
        // the floating window with type 0. Otherwise it reverts the label and icon, clears the
        // cached URL and marks the dialog as not from the floating window.
        dialog?.findViewById<LinearLayout>(R.id.llFcInfo)?.setOnClickListener {
            if (dialog?.findViewById<TextView>(R.id.mTvFcInfo) != null) {
                if (dialog?.findViewById<TextView>(R.id.mTvFcInfo)?.getText() != null) {
                    var mTvFcInfo = getString(R.string.float_view)
                    if (dialog?.findViewById<TextView>(R.id.mTvFcInfo)?.getText()
                            ?.toString() == mTvFcInfo
                    ) {
                        openFc(0)
                    } else {
                        mTvFcInfo = getString(R.string.float_view)
                        dialog?.findViewById<TextView>(R.id.mTvFcInfo)?.text = mTvFcInfo
                        dialog?.findViewById<ImageView>(R.id.mIvFcInfo)
                            ?.setImageResource(R.mipmap.ic_to_fc)
                        SPUtils.put("FLOAT_URL_KEY", "")
                        isFromFc = false
                        showToast(R.string.cancelled_float_view)
                    }
                }
            }
        }

    }

    /**
     * Reads the arguments and decides what to show. create() does not put FROM_FC_KEY or ISHWPT,
     * so instances built by it start with both false.
     */
    private fun init() {
        platStr = arguments?.getString(FROM_PLAT)
        mUrl = arguments?.getString(URL_KEY) ?: ""
        // Applies ConstUrlHelper.resetUrlUserId to the address before any comparison or load.
        mUrl = mUrl?.let { ConstUrlHelper.resetUrlUserId(it) }
        isFromFc = arguments?.getBoolean(FROM_FC_KEY, false) ?: false
        if (mUrl != null && mUrl == newPage) {
            NewWebViewActivity.create(
                activity
                    ?: throw NullPointerException(), "", newPage
            )
            getActivity()?.finish()
            return
        }
        // Attached here, after the newPage check, so the redirect path never attaches the
        // presenter.
        mPresenter.attachView(this)
        mTencent = Tencent.createInstance(
            CommonHttpConst.getQQAppID(),
            BaseApp.getInstance(),
            BaseApp.getInstance().packageName + ".fileprovider"
        )
        // An empty address stops setup; the showToast call is an empty override in this class.
        if (TextUtils.isEmpty(mUrl)) {
            showToast("链接地址异常")
            return
        }

        mTitle = arguments?.getString(TITLE_KEY)
        activityId = arguments?.getString(ACTIVITY_ID)
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = TTAdManagerHolder.getAppName(BaseApp.getInstance())
        }

        isHwData = arguments?.getBoolean(ISHWPT) ?: false
        // Keeps the original flag, because isHwData is cleared once the lookup runs.
        isHwDataLocal = isHwData
        // For addresses containing activityDiy/index, nothing is loaded here. A logged-in user
        // goes through checkInviteCodeState with RefreshConsumer, and a logged-out user sees the
        // login panel.
        if (!TextUtils.isEmpty(mUrl) && mUrl?.contains("activityDiy/index") == true) {
            if (LoginInfo.getInstance().isLogin) {
                PermissionRequester.getInstance().checkInviteCodeState(RefreshConsumer(this))
            } else {
                llyLoginContainer?.visibility = View.VISIBLE
            }
            return
        } else {
            if (LoginInfo.getInstance().isLogin) {
                llyLoginContainer?.visibility = View.GONE
                loadUrl(mUrl ?: "")
            } else {
                llyLoginContainer?.visibility = View.VISIBLE
            }
        }
    }

    /**
     *刷新
     */
    private fun refresh() {
        // Reached from RxBus event 101. It re-applies resetUrlUserId and then uses the same
        // routing as init(): link lookup, invite-code check or a direct load. A logged-in user
        // with an empty address gets no action.
        mUrl = ConstUrlHelper.resetUrlUserId(mUrl)
        if (LoginInfo.getInstance().isLogin && !TextUtils.isEmpty(mUrl)) {
            llyLoginContainer?.visibility = View.GONE
            if (isHwData) {
                mPresenter.getHWPTLink(mUrl ?: "")
            } else if (mUrl?.contains("activityDiy/index") == true) {
                PermissionRequester.getInstance().checkInviteCodeState(RefreshConsumer(this))
            } else {
                loadUrl(mUrl ?: "")
            }
        } else if (!LoginInfo.getInstance().isLogin) {
            llyLoginContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * Receives the presenter's link lookup result, stores it as mUrl and loads it. The flag is
     * cleared so the lookup is not repeated.
     */
    override fun onHwPtDataSuccess(data: String?) {
        mUrl = data
        loadUrl(data ?: "")
        isHwData = false
    }

    /**
     * Builds a new bridge for each page load and hands every callback group a reference to this
     * fragment. loadUrl exposes the result to the page as the object "android".
     */
    private fun initCallback (): WebJsBridge {
        val jsbridge = WebJsBridge()
        isShareDiySuccess = false
        jsbridge.setWebViewCallback(WebViewSubDialogFragmentWebViewCallback(this))
        jsbridge.setElemeCallback(WebViewSubDialogFragmentElemeCallback(this))

        jsbridge.setAppActionCallback(WebViewSubDialogFragmentAppActionCallback(this))

        jsbridge.setMeituanCallback(MtCallbackImpl(this))


        jsbridge.setMtyxCallback(MtyxCallbackImpl(this))

        jsbridge.setH5JumpCallback(H5JumpCallbackImpl(this))
        jsbridge.setHrefLinkCallback(HrefLinkCallbackListener(this))

        jsbridge.setThirdPartyCallback(ThirdPartyAppListener(this))

        jsbridge.setH5Callback(JsCallbackImpl(this))

        return jsbridge
    }
    /**
     * 加载页面
     */
    internal fun loadUrl(url: String) {
        // Does nothing until initView has bound mLlWeb. The previous SuperWebX5 and web view are
        // destroyed and the container emptied before new ones are built, so only one page lives in
        // the dialog.
        if (mLlWeb == null) {
            return
        }
        mSuperWebX5?.destroy()
        webView?.destroy()
        mLlWeb?.removeAllViews()
        // Assigned before the builder runs because the webSetting getter configures this field
        // when it is read in the chain below.
        webView = WebView(requireActivity())
        webView?.setBackgroundColor(Color.TRANSPARENT)
        webView?.getBackground()?.setAlpha(0);
        mSuperWebX5 = SuperWebX5.with(this)
            .setSuperWebParent(mLlWeb ?: throw NullPointerException(), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebSettings(webSetting)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setReceivedTitleCallback(mCallback)
            .setPermissionInterceptor(mPermissionInterceptor)
            .setNotifyIcon(R.mipmap.download)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownScheme() //拦截找不到相关页面的Scheme
            .openParallelDownload()
            .createSuperWeb()
            .ready()
            .go(ConstUrlHelper.getFinalUrl(url, str))
        // Registered after go(), on the SuperWebX5 that was just built, so each new page gets its
        // own bridge.
        val jsbridge = initCallback()
        //注册给 H5 调用的 JS 接口
        mSuperWebX5?.getJsInterfaceHolder()?.addJavaObject("android", jsbridge)
        // On the first load no onResume has seen a SuperWebX5, so the lifecycle is resumed and the
        // page reloaded here.
        if (!isSuperWebX5NotNull) {
            mSuperWebX5?.getWebLifeCycle()?.onResume()
            mSuperWebX5?.getLoader()?.reload()
        }
        dealWithFloatingBotton()
    }


    /**
     * 设置
     *
     */
    val webSetting: com.fanneng.android.web.client.WebSettings<*>
        get() {
            // Each read has side effects: it configures the current webView field, then applies
            // WebDefaultSettingsManager.toSetting to it and returns that manager. Mixed content
            // mode 0 is Android's MIXED_CONTENT_ALWAYS_ALLOW, and file-URL cross access is turned
            // off.
            val webSettingsManager = WebDefaultSettingsManager.getInstance()
            webView?.getSettings()?.setJavaScriptEnabled(true)
            webView?.getSettings()?.setAllowFileAccessFromFileURLs(false)
            webView?.getSettings()?.setAllowUniversalAccessFromFileURLs(false)
            webView?.getSettings()?.setSupportZoom(true)
            webView?.getSettings()?.setBuiltInZoomControls(true)
            webView?.getSettings()?.setJavaScriptCanOpenWindowsAutomatically(true)
            webView?.getSettings()?.setUseWideViewPort(true)
            webView?.getSettings()?.setAllowContentAccess(true)
            webView?.getSettings()?.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            webView?.getSettings()?.setLoadWithOverviewMode(true)
            webView?.getSettings()?.setMixedContentMode(0)
            webSettingsManager.toSetting(webView)
            return webSettingsManager
        }

    /**
     * 打开悬浮窗口
     */
    private fun openFc(type: Int) {
        // Type 0 comes from the toggle and type 1 from llClose; type 1 without toFc just finishes
        // the activity. On API 23 and later, the overlay permission is checked. Without it, type 0
        // opens the system overlay settings for the package and type 1 finishes the activity.
        if (type == 1 && !toFc) {
            getActivity()?.finish()
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(requireActivity())) {
                    openWindow()
                } else {
                    showToast(R.string.function_need_turn_on_float_view_permission)
                    if (type == 0) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.setData(Uri.parse("package:" + KernelContext.packageName))
                        startActivity(intent)
                    } else {
                        getActivity()?.finish()
                    }
                }
            } else {
                openWindow()
            }
        }
    }

    /**
     * 打开悬浮球
     */
    private fun openWindow() {
        // Saves the current page URL so the floating window can reopen it. If an "old" window
        // already exists, it only finishes the activity. Otherwise it creates the "cancel2" window
        // when that is missing, adds a non-draggable "old" button and finishes.
        isOpenWindow = true
        val mUrl = (mSuperWebX5?.getWebCreator()?.get() as? com.tencent.smtt.sdk.WebView)?.getUrl()
        SPUtils.put("FLOAT_URL_KEY", mUrl)
        val oldItem: FloatWindowItem? = FloatWindow.get("old")
        if (oldItem == null) {
            val cancel2Item: FloatWindowItem? = FloatWindow.get("cancel2")
            if (cancel2Item == null) {
                FloatWindow
                    .with(requireActivity())
                    .setTag("cancel2")
                    .setLayoutRes(R.layout.layout_window)
                    .setWidth(320)
                    .setGravity(
                        1,
                        0,
                        0
                    )
                    .setDraggable(false)
                    .build()
            }
            val imageView = ImageView(BaseApp.getInstance())
            imageView.setBackgroundResource(R.mipmap.btn_fc)
            FloatWindow
                .with(requireActivity())
                .setTag("old")
                .setView(
                    imageView
                )
                .setGravity(
                    3,
                    0,
                    0
                )
                .setMarginLeft(DisplayUtils.getScreenWidth(requireActivity()) / 15)
                .setMarginRight(DisplayUtils.getScreenWidth(requireActivity()) / 15)
                .setRange(0, 0.8f)
                .setMinY(DisplayUtils.getScreenHeight(requireActivity()) / 3 * 2)
                .setMaxY(DisplayUtils.getScreenHeight(requireActivity()))
                .setAnimation(300, AccelerateInterpolator())
                .setDraggable(false)
                .build()

            imageView.setOnClickListener(FloatWindowClickListener)
            getActivity()?.finish()
        } else {
            getActivity()?.finish()
        }
    }


    /**
     * Skipped when the activity is gone or finishing. An existing dialog is dismissed and then
     * shown again rather than recreated, and failures while showing are printed and swallowed.
     */
    override fun showLoading() {
        val activity = getActivity()
        if (activity == null || (activity.isFinishing || activity.isDestroyed)) {
            return
        }
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        if (mProgressDialog == null) {
            mProgressDialog =
                LoadingDialog(activity)
                    .create()
        }
        try {
            mProgressDialog?.showDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            mProgressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * Null share data returns at once, and types other than 0, 1 or 2 do nothing. Type 0 opens the
     * pay password dialog with GoToPayCallback. Types 1 and 2 ask the presenter for WxPay or
     * AliPay parameters and set payTypes to 1, so the resulting pay events reach the page through
     * onPayResult.
     */
    fun goToPay(type: Int, shareData: EleSharePt5Entity?, city: String?, provice: String?) {
        if (shareData == null) {
            return
        }
        when (type) {
            0 -> {
                PayPasswordHelper.showPayDialog(requireContext(),
                    GoToPayCallback(
                        this,
                        shareData,
                        city,
                        provice
                    ))
            }
            1 -> {
                payTypes = 1
                mPresenter.doPayMeal(
                    requireActivity(),
                    "",
                    1,
                    shareData,
                    LocalStringUtils.stringToInt(shareData.payMoney),
                    city, provice,
                    Consumer { item ->
                        val bean = WxPayBean()
                        bean.appid = item.appid
                        bean.noncestr = item.noncestr
                        bean.`package` = item.packages
                        bean.partnerid = item.partnerid
                        bean.prepayid = item.prepayid
                        bean.sign = item.sign
                        bean.timestamp = item.timestamp
                        if (bean.appid.isNullOrEmpty()) {
                            showToast("支付参数有误")
                        } else {
                            WxHelper.getInstance().pay(getActivity(), bean)
                        }
                    },
                    Consumer {
                        // A failed order request tells the page payMealCallBack('false') and shows
                        // the error through ToastUtil.
                        extraNativeCallH5Listener.onPayResult(false)
                        ToastUtil.showShortToast(getActivity(), it)
                    })
            }
            2 -> {
                payTypes = 1
                mPresenter.doPayMeal(
                    requireActivity(),
                    "",
                    2,
                    shareData,
                    LocalStringUtils.stringToInt(shareData.payMoney),
                    city,provice,
                    Consumer { item ->
                        if (item.aliPay.isNullOrEmpty()) {
                            showToast("支付参数有误")
                        } else {
                            AliPayUtil.getInstance().requestOrder(getActivity(), item.aliPay)
                        }
                    },
                    Consumer {
                        extraNativeCallH5Listener.onPayResult(false)
                        ToastUtil.showShortToast(getActivity(), it)
                    })
            }
        }
    }

    /**
     * Hands the located place to the presenter on the UI thread with extraNativeCallH5Listener, so
     * the presenter can pass the result back to the page.
     */
    override fun locationData(city: String?, provice: String?, area: String?, lng: Double, lat: Double) {
        super.locationData(city, provice, area, lng, lat)
        getActivity()?.runOnUiThread {
            mPresenter.commitLocationData(
                getActivity(),
                city,
                provice,
                area,
                lng,
                lat,
                extraNativeCallH5Listener
            )
        }
    }

    override fun locationData(city: String?, provice: String?, content: String?) {
        super.locationData(city, provice, content)
        getActivity()?.runOnUiThread(Runnable {
            val url = (provice ?: "") + (city ?: "") + (content ?: "")
        })
    }



    /**
     * QQ share listener. A completed share recreates mTencent, errors show the SDK message through
     * ToastUtil, and cancel or warning are ignored.
     */
    private var uiListener: IUiListener = object : IUiListener {

        override fun onComplete(o: Any?) {
            mTencent = Tencent.createInstance(
                CommonHttpConst.getQQAppID(),
                BaseApp.getInstance(),
                BaseApp.getInstance().packageName + ".fileprovider"
            )
        }

        override fun onError(error: UiError?) {
            ToastUtil.showShortToast(BaseApp.getInstance().applicationContext, error?.errorMessage)
        }

        override fun onCancel() {}
        override fun onWarning(i: Int) {}
    }

    /**
     * Only stores the address; nothing is loaded until refresh(), init() or loadUrl uses it.
     */
    fun setUrl(tabUrl: String) {
        mUrl = tabUrl
    }

    /**
     * Listens for app-wide RxBus events on the main thread until the fragment's ON_DESTROY, then
     * disposes the subscription automatically. Codes 10 and 1318 report share results, with 1 or 2
     * as the second argument. Codes 227, 27 and 28 report pay results, and 101 triggers refresh().
     */
    fun registerEvent() {
        RxBus.getInstance().toObservable<RxBusEvent<*>>(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer { rxBusEvent ->
            when (rxBusEvent.code) {
                10 -> extraNativeCallH5Listener.onShareResult(mPresenter
                    .getShareResult(shareType, 1)
                )
                1318 -> extraNativeCallH5Listener.onShareResult(mPresenter
                    .getShareResult(shareType, 2)
                )
                // Each pay code has two paths: onPayCallBack with the presenter's returnContent
                // when payTypes is 2, which then resets payTypes to 0, or onPayResult with
                // h5GoodsPayOrderId, which leaves payTypes unchanged.
                227 -> if (payTypes == 2) {
                    extraNativeCallH5Listener.onPayCallBack(mPresenter
                        .getPayResultStr(
                            1,
                            1,
                            mPresenter.returnContent
                        )
                    )
                    payTypes = 0
                } else {
                    extraNativeCallH5Listener.onPayResult(mPresenter
                        .getPayResult(1, 1, h5GoodsPayOrderId)
                    )
                }
                27 -> if (payTypes == 2) {
                    extraNativeCallH5Listener.onPayCallBack(mPresenter
                        .getPayResultStr(2, 1, mPresenter.returnContent)
                    )
                    payTypes = 0
                } else {
                    extraNativeCallH5Listener.onPayResult(mPresenter
                        .getPayResult(2, 1, h5GoodsPayOrderId)
                    )
                }
                28 -> if (payTypes == 2) {
                    extraNativeCallH5Listener.onPayCallBack(mPresenter
                        .getPayResultStr(
                            mPresenter.payTypes,
                            2,
                            mPresenter.returnContent
                        )
                    )
                    payTypes = 0
                } else {
                    extraNativeCallH5Listener.onPayResult(mPresenter
                        .getPayResult(1, 2, h5GoodsPayOrderId)
                    )
                }
                101 ->
                     this@WebViewSubDialogFragment.refresh()
            }
        })
    }

    /**
     * Asks for write-storage permission before capturing the view, then shares it as poster type
     * 6. A denial is ignored silently.
     */
    internal fun sharePoster(targetView: View) {
        val builder = PermissionHelper.Builder()
        val permissionsItem: ArrayList<PermissionRequestEntity> = ArrayList()
        permissionsItem.add(PermissionRequestEntity.creatPermissionItem(TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "应用需要您的读写权限", TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "用来保存分享图片", Manifest.permission.WRITE_EXTERNAL_STORAGE))
        builder.activity(requireActivity()).permissions(permissionsItem).listener(object : PermissionHelper.PermissionResultListener {
            override fun onError(msg: String) {
            }

            override fun onSuccess() {
                sharePoster(targetView, 6)
            }
        }).builder().show()

    }

    /**
     * runOnUiThread runs at once when already on the UI thread, so there the loading dialog
     * appears and disappears around a synchronous capture. A view that has not been laid out
     * yields a null bitmap and no share sheet.
     */
    internal fun sharePoster(targetView: View, type: Int) {
        getActivity()?.runOnUiThread {
            showLoading()
        }
        val bitmap = getBitmapByView(targetView)
        getActivity()?.runOnUiThread {
            hideLoading()
        }
        if (bitmap != null) {
            InviteGroupDetailFragment.newInstance(childFragmentManager, type, "", "")
                .setOnSuccessClickListener(PosterShareListener(bitmap, this, type)).setBitmap(bitmap)
        }
    }

    /**
     * After write permission is granted, type 0 shares a link card, type 1 decodes the entity's
     * base64 image into a poster, and type 2 uses shareXianBaoPosters. A denial is ignored.
     */
    internal fun shareMealPoster(targetView: EleSharePt5Entity?, type: Int) {
        val builder = PermissionHelper.Builder()
        val permissionsItem: ArrayList<PermissionRequestEntity> = ArrayList()
        permissionsItem.add(PermissionRequestEntity.creatPermissionItem(TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "应用需要您的读写权限", TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "用来保存分享图片", Manifest.permission.WRITE_EXTERNAL_STORAGE))
        builder.activity(requireActivity()).permissions(permissionsItem).listener(object : PermissionHelper.PermissionResultListener {
            override fun onError(msg: String) {
            }

            override fun onSuccess() {
                when (type) {
                    0 -> if (targetView != null) {
                        shareMeal(targetView)
                    }
                    1 -> try {
                        // A "data:image/jpeg;base64," prefix is cut off by taking the text after
                        // the first comma. Null or undecodable data falls into the catch, which
                        // reports a failed share.
                        var base64Data = if (targetView?.base64Data?.startsWith("data:image/jpeg;base64,") == true) {
                                targetView?.base64Data?.split(",")?.get(1) ?: ""
                            }else {
                                targetView?.base64Data
                            }

                        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
                        val sharePicBitmap =
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        if (sharePicBitmap != null) {
                                shareMealPosters(sharePicBitmap, targetView?.text)
                        } else {
                            showToast("分享失败")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast("分享失败")
                    }

                    2 -> {
                        //闲宝
                        shareXianBaoPosters(targetView)
                    }
                }
            }

        }).builder().show()

    }

    /**
     * Opens share sheet type 11 for a link card. Title and subtitle fall back to mTitle, the image
     * URL is the system QINIUYUN base joined with outerImg, and the last shareWeb argument picks 0
     * for chat or 1 for timeline.
     */
    private fun shareMeal(targetView: EleSharePt5Entity) {
        if (getActivity() == null) {
            return
        }
        ShareFragment.newInstance(childFragmentManager, 11).setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
            override fun OnClick(type: SharePlats) {
                when (type) {
                    //微信
                    SharePlats.WE_CHAT -> {
                        if (!ThirdAppUtils.isWeixinAvilible(requireActivity())) {
                            showToast("请安装微信")
                            return
                        }
                        mShareManager?.shareWeb(targetView.outerTitle ?: mTitle, ConstUrlHelper.getRegisterH5(),
                            targetView.outerSubhead ?: mTitle,
                            BaseInfo.getInstance()?.sysInfo?.getQINIUYUN() + targetView.outerImg, 0)
                    }
                    // 朋友圈
                    SharePlats.WE_CIR -> {
                        if (!ThirdAppUtils.isWeixinAvilible(requireActivity())) {
                            showToast("请安装微信")
                            return
                        }
                        mShareManager?.shareWeb(targetView.outerTitle ?: mTitle, ConstUrlHelper.getRegisterH5(),
                            targetView.outerSubhead ?: mTitle,
                            BaseInfo.getInstance()?.sysInfo?.getQINIUYUN() + targetView.outerImg, 1)
                    }
                    SharePlats.QQ -> {
                        if (!ThirdAppUtils.isQQClientAvailable(requireActivity())) {
                            showToast("请先安装QQ")
                            return
                        }
                        // QQ share parameters: the target is the register page from
                        // ConstUrlHelper, and uiListener receives the outcome.
                        val params = Bundle()
                        params.putString("title", targetView.outerTitle ?: mTitle)
                        params.putString("summary", targetView.outerSubhead ?: mTitle)
                        params.putString("targetUrl", ConstUrlHelper.getRegisterH5())
                        params.putString("imageUrl", BaseInfo.getInstance().sysInfo.getQINIUYUN() + targetView.outerImg)
                        params.putString("appName", TTAdManagerHolder.getAppName(BaseApp.getInstance()))
                        params.putInt("req_type", 1)
                        params.putInt("cflag", 2)
                        mTencent?.shareToQQ(requireActivity(), params, uiListener)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Shows the decoded poster in share sheet type 7. The WeChat options share the bitmap
     * directly, while QQ and save hand it to mPresenter.saveBitmap with modes 1 and 0. The copy
     * option copies the poster's text.
     */
    private fun shareMealPosters(sharePicBitmap: Bitmap?, content: String?) {
        InviteGroupDetailFragment.newInstance(childFragmentManager, 7, "", "").setOnSuccessClickListener(object : InviteGroupDetailFragment.OnSuccessClickListener {
            override fun OnClick(type: SharePlats) {
                when (type) {
                    //微信
                    SharePlats.WE_CHAT -> {
                        if (!ThirdAppUtils.isWeixinAvilible(requireActivity())) {
                            showToast("请安装微信")
                            return
                        }
                        mShareManager?.shareBitmap(sharePicBitmap, 0)
                    }
                    // 朋友圈
                    SharePlats.WE_CIR -> {
                        if (!ThirdAppUtils.isWeixinAvilible(requireActivity())) {
                            showToast("请安装微信")
                            return
                        }
                        mShareManager?.shareBitmap(sharePicBitmap, 1)
                    }
                    //qq
                    SharePlats.QQ -> {
                        if (!ThirdAppUtils.isQQClientAvailable(requireActivity())) {
                            showToast("请先安装QQ")
                            return
                        }
                        mPresenter.saveBitmap(null, "", sharePicBitmap, 1, getActivity() ?: throw NullPointerException())
                    }
                    //保存
                    SharePlats.SAVE_MEAL_POSR -> mPresenter.saveBitmap(null, "", sharePicBitmap, 0, getActivity() ?: throw NullPointerException())
                    SharePlats.PORT_MEAL_COPY -> {
                        LocalStringUtils.copyText(requireContext(), content)
                        ToastUtil.showShortToast(requireContext(), "已复制")
                    }
                    else -> {
                    }
                }
            }
        }).setBitmap(sharePicBitmap)
    }
    /**
     * 闲宝分享
     */
    private fun shareXianBaoPosters(targetView: EleSharePt5Entity?) {
        // Without an image, only the entity's text is shared. Otherwise the image is first saved
        // to a file, and the returned Uri is shared with the text while the activity is held
        // weakly.
        if (targetView?.img.isNullOrEmpty()) {
            WxShareManager.getInstance(getActivity()).shareText(targetView?.str, 1)
        } else {
            val uriConsumer: Consumer<Uri> = Consumer { uri ->
                WxShareManager.getInstance(getActivity())
                    .shareImage(targetView?.str, uri, WeakReference(getActivity()))
            }
            val errorConsumer: Consumer<Throwable> = Consumer {
                ToastUtil.showShortToast(getActivity(), "分享失败")
            }
            PermissionRequester.getInstance().saveImageToFile(getActivity(), targetView?.img, false, uriConsumer, errorConsumer)
        }
    }

    /**
     * 分享逻辑
     */
    internal fun setShareH5App(shareEntity: H5ShareEntity?, activity: FragmentActivity) {
        // A null entity is ignored. Otherwise write permission is requested first, and a denial
        // shows its message through ToastUtil.
        if (shareEntity != null) {
            val permissionsItem: ArrayList<PermissionRequestEntity> = ArrayList()
            permissionsItem.add(PermissionRequestEntity.creatPermissionItem(TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "应用需要您的读写权限", TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "用来保存分享图片", Manifest.permission.WRITE_EXTERNAL_STORAGE))
            PermissionHelper.Builder()
                .activity(requireActivity())
                .permissions(permissionsItem)
                .listener(object : PermissionHelper.PermissionResultListener {
                    override fun onSuccess() {
                        shareH5AppAction(shareEntity, activity)
                    }

                    override fun onError(msg: String) {
                        ToastUtil.showShortToast(activity, msg)
                    }
                }).builder()
                .show()
        }
    }

    /**
     * Uses the same jpeg data-URL stripping as shareMealPoster, then offers the bitmap in share
     * sheet type 8. QQ and save go through mPresenter.saveBitmap with the given activity, and any
     * other choice reports failure.
     */
    private fun shareCommonBase64(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        try {
            val base64Data: String? = if (shareEntity?.base64Data?.startsWith("data:image/jpeg;base64,") == true) {
                shareEntity?.base64Data?.split(",")?.get(1) ?: ""
            } else {
                shareEntity?.base64Data
            }
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            val sharePicBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            if (sharePicBitmap != null) {
                InviteGroupDetailFragment.newInstance(childFragmentManager, 8, "", "").setOnSuccessClickListener(object : InviteGroupDetailFragment.OnSuccessClickListener {
                    override fun OnClick(type: SharePlats) {
                        when (type) {
                            //微信
                            SharePlats.WE_CHAT -> {
                                if (!ThirdAppUtils.isWeixinAvilible(requireActivity())) {
                                    showToast("请安装微信")
                                    return
                                }
                                mShareManager?.shareBitmap(sharePicBitmap, 0)
                            }
                            // 朋友圈
                            SharePlats.WE_CIR -> {
                                if (!ThirdAppUtils.isWeixinAvilible(requireActivity())) {
                                    showToast("请安装微信")
                                    return
                                }
                                mShareManager?.shareBitmap(sharePicBitmap, 1)
                            }
                            //qq
                            SharePlats.QQ -> {
                                if (!ThirdAppUtils.isQQClientAvailable(requireActivity())) {
                                    showToast("请先安装QQ")
                                    return
                                }
                                mPresenter.saveBitmap(null, "", sharePicBitmap, 1, activity)
                            }
                            //保存
                            SharePlats.SAVE_MEAL_POSR -> mPresenter.saveBitmap(null, "", sharePicBitmap, 0, activity)
                            else -> {
                                showToast("分享失败")
                            }
                        }
                    }
                }).setBitmap(sharePicBitmap)
            } else {
                showToast("分享失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("分享失败")
        }
    }

    /**
     * Dispatches on the page's share type string: "1" image, "2" text, "3" web link, "4" mini
     * program, "5" base64 image. Any other value reports failure.
     */
    private fun shareH5AppAction(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        when (shareEntity.type) {
            "1" -> shareCommonPic(shareEntity, activity)
            "2" -> shareCommonText(shareEntity, activity)
            "3" -> shareCommonWeb(shareEntity, activity)
            "4" -> shareCommonMini(shareEntity, activity)
            "5" -> shareCommonBase64(shareEntity, activity)
            else -> ToastUtil.showShortToast(activity, "分享失败")
        }
    }

    /**
     * 小程序分享
     */
    private fun shareCommonMini(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        // Opens share sheet type 11; ShareCommonMiniListener performs the chosen share using the
        // entity and activity.
        ShareFragment.newInstance(childFragmentManager, 11).setOnSuccessClickListener(ShareCommonMiniListener(this, activity, shareEntity))
    }

    /**
     * 分享图片
     */
    private fun shareCommonPic(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        // Fails early when there is no image URL or the poster views were not bound. Otherwise it
        // reveals the poster panel and loads the image fit to width, and ShareCommonPicConsumer
        // continues once loading finishes.
        if (TextUtils.isEmpty(shareEntity.img) || iv_diy_act_poster == null || llShareDiyActInfo == null) {
            ToastUtil.showShortToast(activity, "分享失败")
            return
        }
        llShareDiyActInfo?.visibility = View.VISIBLE
        GlideImageUtil.loadFitWidthImageWithCallback(
            requireContext(), shareEntity.img, DisplayUtils.dp2px(requireContext(), 80),
            iv_diy_act_poster, ShareCommonPicConsumer(this, activity)
        )
    }

    /**
     * 分享文字
     */
    private fun shareCommonText(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        // Opens share sheet type 12 for plain text. WeChat receives the title through
        // WxShareManager.shareText, and the copy option puts the title on the clipboard.
        ShareFragment.newInstance(childFragmentManager, 12).setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
            override fun OnClick(type: SharePlats) {
                when (type) {
                    //微信
                    SharePlats.WE_CHAT -> {
                        if (!ThirdAppUtils.isWeixinAvilible(requireActivity())) {
                            showToast("请安装微信")
                            return
                        }
                        WxShareManager.getInstance(activity).shareText(shareEntity.title, 1)
                    }
                    SharePlats.COPY_TEXT -> {
                        LocalStringUtils.copyText(activity, shareEntity.title)
                        showToast("复制成功")
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Opens share sheet type 6 for a web link. WeChat chat (0) and timeline (1) go through
     * shareWeb, QQ gets a bundle with link, summary and image, copy puts the link on the
     * clipboard, and other choices show a failure toast.
     */
    private fun shareCommonWeb(shareEntity: H5ShareEntity, activity: FragmentActivity) {
        ShareFragment.newInstance(childFragmentManager, 6).setOnSuccessClickListener(object : ShareFragment.OnSuccessClickListener {
            override fun OnClick(type: SharePlats) {
                when (type) {
                    //微信
                    SharePlats.WE_CHAT -> {
                        if (!ThirdAppUtils.isWeixinAvilible(requireActivity())) {
                            showToast("请安装微信")
                            return
                        }
                        mShareManager?.shareWeb(shareEntity?.title, shareEntity?.link, shareEntity?.content, shareEntity?.img, 0)
                    }
                    // 朋友圈
                    SharePlats.WE_CIR -> {
                        if (!ThirdAppUtils.isWeixinAvilible(requireActivity())) {
                            showToast("请安装微信")
                            return
                        }
                        mShareManager?.shareWeb(shareEntity?.title, shareEntity?.link, shareEntity?.content, shareEntity?.img, 1)
                    }
                    SharePlats.QQ -> {
                        if (!ThirdAppUtils.isQQClientAvailable(requireActivity())) {
                            showToast("请先安装QQ")
                            return
                        }
                        val params = Bundle()
                        params.putString("title", shareEntity.title)
                        params.putString("summary", shareEntity?.content)
                        params.putString("targetUrl", shareEntity?.link)
                        params.putString("imageUrl", shareEntity?.img)
                        params.putString("appName", TTAdManagerHolder.getAppName(BaseApp.getInstance()))
                        params.putInt("req_type", 1)
                        params.putInt("cflag", 2)
                        mTencent?.shareToQQ(requireActivity(), params, uiListener)
                    }

                    SharePlats.COPY_LINK -> {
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

}
