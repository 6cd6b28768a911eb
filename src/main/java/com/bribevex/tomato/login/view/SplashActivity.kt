/*
 * Splash screen that reads deep-link query parameters, records launch flags in preferences and
 * then either warns about a Wi-Fi proxy, shows the first-run agreement dialog, or starts the
 * presenter directly. The presenter reports back through doBannerList, doCountdown, doSuccess and
 * goMain. Navigation to the main route is gated by loadSuccess, which only doSuccess sets. A tap
 * made before loading finishes sets loadSuccess2 instead, so that doSuccess can navigate later
 * using the stored adTurnUrl. Every navigation forwards the deep-link values and then finishes
 * this activity.
 */
package com.bribevex.tomato.login.view

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.base.BaseAppActivity
import com.frame.common.widget.AgreementDialog
import com.frame.core.common.ActivityModel
import com.frame.core.entity.AppSettingEntity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.StatusBarUtil
import com.frame.core.utils.WifiUtil
import com.bribevex.tomato.R
import com.bribevex.tomato.application.AppBaseApplication
import com.bribevex.tomato.login.contract.SplashContract
import com.bribevex.tomato.login.presenter.SplashPresenter
import kotlinx.android.synthetic.main.activity_main_splash.*
import me.jessyan.autosize.internal.CancelAdapt
import app.dialog.CommonDialogs

/**
 * Registers this screen with ARouter under this path so it can be opened by route string.
 */
@Route(path = "/app/SplashActivity")
class SplashActivity : BaseAppActivity<SplashPresenter>(), SplashContract.View,
    CancelAdapt {
    /**
     * Becomes true only in doSuccess; the skip button, the join button and immediate ad navigation
     * all wait for it.
     */
    private var loadSuccess=false
    /**
     * Records that the user asked to leave before loading finished, so doSuccess navigates as soon
     * as it runs.
     */
    private var loadSuccess2=false
    /**
     * URL of the last tapped banner item, passed along when navigation is deferred to doSuccess.
     */
    private var adTurnUrl="";
    /**
     * Deep-link query values; they stay null when the launch intent has no data URI and are
     * forwarded unchanged to the main route.
     */
    private var jsonStr: String?=null
    private var extras: String?=null
    private var noticeStr: String?=null
    private var titles: String?=null
    private var jsons: String?=null
    override fun createPresenter(): SplashPresenter {
        return SplashPresenter()
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setStatusBarTextColor(this,true);
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_main_splash;
    }

    override fun needShowDialog(): Boolean {
       return false
    }

    override fun getDialogPositionType(): Int {
        return 3;
    }
    /**
     * Read from FIRST_KEY (default true); only the join button on the final banner page writes it
     * back as false.
     */
    private var isFirst=false
    private var isFirstDialog=false


    /**
     * Shows the agreement only while FIRST_KEY_DIALOG is still unset. Accepting persists false,
     * runs application initialisation and then presenter init. Cancelling closes every activity
     * that ActivityModel tracks.
     */
    private fun getAgreeDialog() {
        if(isFirstDialog){
            val dialog = AgreementDialog(this, -1, -1);
            dialog.comDialogResultListener = object : AgreementDialog.ComDialogResultListener {
                override fun onSure() {
                    SPUtils.put("FIRST_KEY_DIALOG",false)
                    // Application initialisation runs before the presenter starts, so presenter
                    // work happens only after consent.
                    AppBaseApplication.get().initNeed()
                     requestBasicPermission()
                    if (AppComUtils.isTencentChannel()) {
                        AppComUtils.uploadActionData("START_APP")
                    }
                }

                override fun onCancle() {
                    ActivityModel.getInstance().finishAll()
                }
            }
            dialog.show()
        }else{
            requestBasicPermission()
        }

    }

    /**
     * Once set, goMainActivity returns immediately, so a banner tap cannot start navigation a
     * second time.
     */
    private var isAdClick: Boolean = false

    private fun onViewClick() {
        // Taps before loading completes are ignored here; they do not defer navigation the way
        // goMain does.
        findViewById<TextView>(R.id.tvJump).setOnClickListener {
            if(loadSuccess)
            goMain()
        }
        llJoin?.setOnClickListener {
            val s = tvJoin?.text?.toString()
            // The label decides the action: on the final-page label it navigates and clears
            // FIRST_KEY, otherwise it advances the banner by one page.
            if ("立即体验" == s) {
                    if(loadSuccess) {
                        goMain()
                        SPUtils.put("FIRST_KEY",false)
                    }
            } else {
                if (xBanner != null) {
                    xBanner.bannerCurrentItem = xBanner.bannerCurrentItem + 1
                }
            }
        }
    }

    private fun requestBasicPermission() {
        mPresenter?.init(mActivity)
    }

    /**
     * A non-empty video URL takes precedence: the video is shown and the banner hidden, and the
     * early return skips all banner setup.
     */
    override fun doBannerList(list: MutableList<AppSettingEntity>, isNet:Boolean, url: String?) {
        if(!url.isNullOrEmpty()){
            mVvLoginBg.visibility = setGone(true)
            xBanner.visibility = setGone(false)
            mVvLoginBg.setVideoURI(Uri.parse(url))
            mVvLoginBg.start()
            // After the first playback ends it restarts and switches to looping, so the background
            // plays continuously.
            mVvLoginBg.setOnCompletionListener {
                it.start()
                it.isLooping=true
            }
            mVvLoginBg.isFocusable=false
            return
        }
        // With a single item the first page is also the last, so the final label is set at once.
        if (!list.isNullOrEmpty()&&list.size==1) {
            tvJoin?.let {
                it.text="立即体验"
            }
        }
        // The join button is shown only on first launch.
        llJoin?.visibility = setGone(isFirst)
        xBanner.apply {
            setVisibility(setGone(true))
            setBannerData(R.layout.layout_splash_banner_item, list)
            // isNet chooses between loading the item's remote link and using its local drawable
            // id; resId is force-unwrapped on the local path.
            loadImage { banner, model, view, position ->
                val vipAdvert = model as AppSettingEntity
                val ivBanner = view?.findViewById<ImageView>(R.id.iv_splashview)
                if (isNet) {
                    GlideImageUtil.loadStartGuidImage(
                        this@SplashActivity,
                        vipAdvert.link,
                        ivBanner
                    )
                } else {
                    ivBanner?.setImageDrawable(getDrawable(vipAdvert.resId!!))
                }
            }
            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // For example, with 3 items, page 2 shows the final label and pages 0 and 1
                    // show the next label.
                    if (position == list.size - 1) {
                        tvJoin?.let {
                            it.text="立即体验"
                        }
                    } else {
                        tvJoin?.let {
                            it.text="下一个"
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // Stores the item's URL first. If loading is done, the URL is non-empty and no ad was
            // tapped before, it navigates at once. Otherwise it falls through and sets
            // loadSuccess2, so a tap on a URL before loading makes doSuccess later navigate with
            // that URL.
            setOnItemClickListener { banner, model, view, position ->
                adTurnUrl = list[position].adTurnUrl ?: ""
                if (!isAdClick) {
                    val adTurnUrl = list[position].adTurnUrl
                    if (!adTurnUrl.isNullOrEmpty() && loadSuccess) {
                        goMainActivity(list[position].adTurnUrl ?: "")
                        isAdClick = true
                        return@setOnItemClickListener
                    }
                }
                loadSuccess2=true
            }
        }

    }

    override fun doCountdown(seconds: Int) {
        tvJump.visibility = setGone(true)
        // The remaining seconds are formatted into the jump_over string resource.
        tvJump.text = getString(R.string.jump_over, seconds)
    }

    /**
     * Completes navigation that a tap deferred before loading finished.
     */
    override fun doSuccess() {
        loadSuccess=true
        if(loadSuccess2){
            goMainActivity(adTurnUrl)
        }
    }

    /**
     * Before loading finishes, this only marks navigation as pending.
     */
    override fun goMain() {
        if(loadSuccess)
             goMainActivity("")
        else{
            loadSuccess2=true
        }

    }

    /**
     * After the presenter or a tap reaches here, all deep-link values go to the main route, and
     * finish removes the splash from the back stack.
     */
    override fun goMainActivity(adUrl: String) {
        if(isAdClick){
            return
        }
        ARouter.getInstance()
            .build("/app/MainActivity")
            .withString("adUrl", adUrl)
            .withString("jsonStr", jsonStr)
            .withString("noticeStr", noticeStr)
            .withString("extras", extras)
            .withString("titles", titles)
            .withString("jsons", jsons)
            .navigation()
        finish()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A launcher MAIN intent arriving when this is not the task root means the app is already
        // running, so this duplicate instance closes.
        if (!isTaskRoot()) {
            //避免重复实例化
            val intent = getIntent()
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish()
                return
            }
        }
        var data: Uri?
        data = intent?.data
        try {
            jsonStr = data?.getQueryParameter("jsonStr")
        } catch (e: Exception) {
        }
        extras = data?.getQueryParameter("extras")
        titles = data?.getQueryParameter("titles")
        jsons = data?.getQueryParameter("jsons")
        try {
            noticeStr = data?.getQueryParameter("noticeStr")
        } catch (e: Exception) {
        }
        // These flags are written on every launch, before any check can return early.
        SPUtils.put("selectPasteBoard", true)
        SPUtils.put("FIRST_IN_APP", true)
        isFirst = SPUtils.get("FIRST_KEY",true) as Boolean
        //如果是第一次安装启动软件，需要以弹窗形式提醒用户同意不同以及 服务条款
        isFirstDialog = SPUtils.get("FIRST_KEY_DIALOG",true) as Boolean
        SPUtils.put("Advertising_new", true)
        val basicInfo: BaseInfo = BaseInfo.getInstance()
        var userInfo: UserInfo? = basicInfo.userInfo
        // Stores the current user's id, or an empty string when there is no user or the id is
        // empty.
        SPUtils.put("LATESE_LOGIN_USER_ID",if (null != userInfo && !LocalStringUtils.isEmpty(userInfo.userId)) userInfo.userId else "")
        // Click handlers are attached before the proxy check, so they exist even if the method
        // returns early.
        onViewClick()
        //检测到WiFi代理时提示风险，确认后退出
        if(WifiUtil.getInstance().isWifiProxy(this)){
            val builder: CommonDialogs.Builder = CommonDialogs.Builder(this);
            val dialog: CommonDialogs = builder
                .setTitle("温馨提示")
                .setMessage("您的网络被代理监听存在风险，请检查网络")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirmListener(object : CommonDialogs.Builder.ConfirmListener {
                    override fun onSure() {
                        finish()
                    }

                    override fun onCancle() {

                    }
                }).create();
            dialog.show()
            return
        }
        // FIRST_KEY selects the first-run path, and getAgreeDialog then checks FIRST_KEY_DIALOG
        // separately.
        if(isFirst){
            getAgreeDialog()
        }else{
            requestBasicPermission()
        }

    }

    override fun onDestroy() {
        // Suspending the video view releases its playback resources before the activity is torn
        // down.
        if(mVvLoginBg!=null)
        mVvLoginBg.suspend()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if(mVvLoginBg!=null&&mVvLoginBg.isPlaying){
            mVvLoginBg.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the start action on resume only after the first launch; on the first launch it
        // is reported when the agreement is accepted.
        if (!isFirst && AppComUtils.isTencentChannel()) {
            AppComUtils.uploadActionData("START_APP")
        }
    }
}
