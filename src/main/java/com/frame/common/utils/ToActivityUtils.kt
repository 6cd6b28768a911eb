/*
 * Routes configured jump entries to in-app screens, web pages, mini programs and other installed
 * apps, and also posts the app's download-progress and message notifications. toActivity reads
 * ToActivityEntity.parent and hands off to helpers. toPrimordialActivity then switches on the code
 * string in entity.android, and many of its branches run the same login gate before navigating
 * through ARouter paths, RouterManager or WebViewActivity. The object holds shared mutable state:
 * two last-click timestamps that throttle toActivity and toCustomActivity, and one
 * CompositeDisposable that startTask fills and onDestroy disposes. The goTo helpers check
 * installed packages and start intents built from a URI, falling back to an in-app web page or a
 * toast.
 */
package com.frame.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.b
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.frame.common.R
import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.presenter.AppToFactoryPlatHelper
import com.frame.common.ui.AppWidgetVideoPlayActivity
import com.frame.common.ui.BlankWithUpdateActivity
import com.frame.common.ui.GoodsDateDetailActivity
import com.frame.common.ui.NotifyActivity
import com.frame.common.ui.WebViewActivity
import com.frame.common.ui.WebViewSubDialogFragment
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.common.widget.CommonMsgDialog
import com.frame.common.widget.RemindVivoPermissionDialog
import com.frame.core.base.BaseApp
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.http.RetrofitUtil
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.LogUtils
import com.frame.core.utils.PackageUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.frame.core.widget.PermissionHelper
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.kepler.jd.sdk.bean.KeplerGlobalParameter
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONException
import app.dorriro.trade.auth.ApiHelper

/**
 * Because this is a Kotlin object, every field below is one process-wide value shared by all
 * callers and all screens. None of it is tied to the activity passed into a method.
 */
object ToActivityUtils {
    //上次跳转时间
    var lastClickTime: Long = 0
    /**
     * Created lazily by startTask and set back to null by detachView, so the next startTask after
     * onDestroy builds a fresh container. Requests started from any screen share this one
     * container, and onDestroy cancels all of them at once.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Holds the time of the last accepted toCustomActivity call, kept apart from lastClickTime so
     * that toCustomActivity has its own 2000 ms window. It starts at 0, so the first call always
     * passes the check.
     */
    var lastCumActMilsLong: Long = 0
    //检测抖音app是否存在
    fun isInstallDY(context: Context): Boolean {
        // The flag becomes true only when getApplicationInfo returns. getApplicationInfo throws
        // NameNotFoundException for an unknown package, and the empty catch turns that into a
        // false result.
        var isInstallPdd = false
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages that were removed while their data
            // was kept, so such a package counts as present here.
            val applicationInfo = context.packageManager.getApplicationInfo("com.ss.android.ugc.aweme", PackageManager.GET_UNINSTALLED_PACKAGES)
            if (applicationInfo != null) {
                isInstallPdd = true
            }
        } catch (e: PackageManager.NameNotFoundException) {

        }
        return isInstallPdd
    }
    //检测抖音fastap是否存在
    fun isInstallDYFastest(context: Context): Boolean {
        // Same lookup as isInstallDY against a second package name. goToDY consults it only when
        // the first package is absent, and then rewrites the scheme before starting the intent.
        var isInstallPdd = false
        try {
            val applicationInfo = context.packageManager.getApplicationInfo("com.ss.android.ugc.aweme.lite", PackageManager.GET_UNINSTALLED_PACKAGES)
            if (applicationInfo != null) {
                isInstallPdd = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return isInstallPdd
    }

    //检测高德app是否存在
    fun isInstallGaoDe(context: Context): Boolean {
        // Same lookup pattern as isInstallDY, for the package com.autonavi.minimap.
        var isInstallPdd = false
        try {
            val applicationInfo = context.packageManager.getApplicationInfo("com.autonavi.minimap", PackageManager.GET_UNINSTALLED_PACKAGES)
            if (applicationInfo != null) {
                isInstallPdd = true
            }
        } catch (e: PackageManager.NameNotFoundException) {

        }
        return isInstallPdd
    }

    //检测拼多多app是否存在
    fun isInstallPdd(context: Context): Boolean {
        // goToPdd uses this result to choose between starting the app scheme and opening the web
        // fallback.
        var isInstallPdd = false
        try {
            val applicationInfo = context.packageManager.getApplicationInfo("com.xunmeng.pinduoduo", PackageManager.GET_UNINSTALLED_PACKAGES)
            if (applicationInfo != null) {
                isInstallPdd = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return isInstallPdd
    }

    //美团APP
    fun isInstallMeiTuan(context: Context): Boolean {
        // Used by goToMeiTuan and goToMeiTuanByScheme. A false result sends the first to a web
        // page and makes the second show a toast instead.
        var isInstallPdd = false
        try {
            val applicationInfo = context.packageManager.getApplicationInfo("com.sankuai.meituan", PackageManager.GET_UNINSTALLED_PACKAGES)
            if (applicationInfo != null) {
                isInstallPdd = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return isInstallPdd
    }

    //百度地图
    fun isInstallBaidu(context: Context): Boolean {
        // Same lookup pattern as isInstallDY, for the package com.baidu.BaiduMap.
        var isInstallPdd = false
        try {
            val applicationInfo = context.packageManager.getApplicationInfo("com.baidu.BaiduMap", PackageManager.GET_UNINSTALLED_PACKAGES)
            if (applicationInfo != null) {
                isInstallPdd = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return isInstallPdd
    }

    /**
     * Only goToTaoBaoByScheme calls this in the object. A false result there goes to the error
     * consumer, and no intent is started.
     */
    private fun isInstallTaobao(context: Context): Boolean {
        var isInstallPdd = false
        try {
            val applicationInfo = context.packageManager.getApplicationInfo("com.taobao.taobao", PackageManager.GET_UNINSTALLED_PACKAGES)
            if (applicationInfo != null) {
                isInstallPdd = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return isInstallPdd
    }

    /**
     * goToWPH uses this to prefer the app scheme over the web URL.
     */
    private fun isInstallWPH(context: Context): Boolean {
        var isInstallPdd = false
        try {
            val applicationInfo = context.packageManager.getApplicationInfo("com.achievo.vipshop", PackageManager.GET_UNINSTALLED_PACKAGES)
            if (applicationInfo != null) {
                isInstallPdd = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return isInstallPdd
    }

    /**
     * dispose cancels every subscription held. Setting the field to null lets startTask build a
     * new container, because a disposed CompositeDisposable would dispose anything added to it
     * later at once.
     */
    private fun detachView() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.dispose()
            mCompositeDisposable!!.clear()
            mCompositeDisposable = null
        }
    }

    /**
     * Public entry for tearing down the shared request container. The object is global, so calling
     * this from one screen also cancels requests that another screen started through startTask.
     */
    fun onDestroy() {
        detachView()
    }

    //微信 小程序
    private fun toWXMinPro(context: Activity, entity: ToActivityEntity) {
        // Passes entity.id and entity.url straight to WxHelper together with the configured WeChat
        // app id from CommonHttpConst. No login check is made on this path.
        WxHelper.getInstance().openWxMinPro(context, entity.id, entity.url, CommonHttpConst.weiXinAppID)
    }

    //群入
    private fun toGroupIn(context: Activity, entity: ToActivityEntity) {
        // The login gate runs first, so a logged-out user never reaches the parameter check or its
        // toast.
        if (!LoginInfo.getInstance().isToLogin(context)) return
        if (TextUtils.isEmpty(entity.android)) {
            ToastUtil.showShortToast(context, "群参数配置异常，请联系管理员")
            return
        }
    }

    /**
     * Maps a MoneyCaltHelper platform to a destination. That can be a list screen by ARouter path,
     * RouterManager.Mall.touterToJTKActivity with a title and a numeric type, a platform H5 page,
     * or, for EL and DM, a login gate followed by ApiHelper authorisation. A null platform returns
     * at once, and a platform without a branch does nothing.
     */
    fun cashCouponGoActivity(context: Activity, platforms: MoneyCaltHelper.Platfroms?) {
        if (platforms == null) return
        when {
            platforms == MoneyCaltHelper.Platfroms.TAOBAO
                    || platforms == MoneyCaltHelper.Platfroms.HDK
                    || platforms == MoneyCaltHelper.Platfroms.DTK
            -> {
                // TAOBAO, HDK and DTK all share this one list screen.
                ARouter.getInstance().build("/mall/DtkShopGoodsListActivity").navigation()
            }
            platforms == MoneyCaltHelper.Platfroms.JD -> {
                ARouter.getInstance().build("/mall/JdShopGoodsListActivity").navigation()
            }
            platforms == MoneyCaltHelper.Platfroms.PDD -> {
                ARouter.getInstance().build("/mall/PddShopGoodsListActivity").navigation()
            }
            platforms == MoneyCaltHelper.Platfroms.WPH -> {
                ARouter.getInstance().build("/mall/VphShopGoodsListActivity").navigation()
            }
            platforms == MoneyCaltHelper.Platfroms.SN -> {
                ARouter.getInstance().build("/mall/SunNingShopGoodsListActivity").navigation()
            }
            platforms == MoneyCaltHelper.Platfroms.GDDC -> {
                // The integer passed to touterToJTKActivity is forwarded unchanged to
                // RouterManager together with the title shown beside it. The branches here pass 8,
                // 9, 4, 2, 1 and 3.
                RouterManager.Mall.touterToJTKActivity(null, "高德打车", 8)
            }
            platforms == MoneyCaltHelper.Platfroms.ELCFEE -> {
                RouterManager.Mall.touterToJTKActivity(null, "电费充值", 9)
            }
            platforms == MoneyCaltHelper.Platfroms.HFCZ -> {
                RouterManager.Mall.touterToJTKActivity(null, "话费充值", 4)
            }
            platforms == MoneyCaltHelper.Platfroms.KFC -> {
                RouterManager.Mall.touterToJTKActivity(null, "肯德基", 2)
            }
            platforms == MoneyCaltHelper.Platfroms.DIDI -> {
                // DIDI does not go through the JTK router. It opens WebViewActivity.creatPtH5Act
                // with the code string "54" and its own title.
                WebViewActivity.creatPtH5Act(context, "54", "嘀嘀打车")
            }
            platforms == MoneyCaltHelper.Platfroms.CINEMA -> {
                RouterManager.Mall.touterToJTKActivity(null, "电影票", 1)
            }
            platforms == MoneyCaltHelper.Platfroms.ELCFEE -> {
                RouterManager.Mall.touterToJTKActivity(null, "电费充值", 9)
            }
            platforms == MoneyCaltHelper.Platfroms.MCDONALD -> {
                RouterManager.Mall.touterToJTKActivity(null, "麦当劳", 3)
            }
            platforms == MoneyCaltHelper.Platfroms.DY -> {
                RouterManager.Mall.routerToDYList()

            }
            platforms == MoneyCaltHelper.Platfroms.KL -> {
                RouterManager.Mall.routerToklList()
            }
            platforms == MoneyCaltHelper.Platfroms.EL -> {
                // EL needs login. If isToLogin returns false, the whole method returns here.
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // The source emits one empty string on subscribe and never completes. Its value is
                // ignored and serves only to run openAuthorized. The success callback opens the
                // returned content as a page with an empty title, and the failure callback shows
                // its message as a toast. No scheduler is set, so this runs on the calling thread,
                // and the subscription is not added to mCompositeDisposable.
                Observable.create(ObservableOnSubscribe<String> { emitter -> emitter.onNext("") })
                    .flatMap { string -> Observable.just(string) }
                    .subscribe {
                        ApiHelper.getInstance().openAuthorized(context, true, true, true, false, { content ->
                            WebViewActivity.create(context, "", content)
                        }, { content ->
                            ToastUtil.showShortToast(context, content)
                        })
                    }
            }
            platforms == MoneyCaltHelper.Platfroms.DM -> {
                // DM needs login the same way. If isToLogin returns false, the method returns
                // before any authorisation is asked.
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // No scheduler is set, so the chain subscribes on the calling thread. The outer
                // source never completes, so the subscription stays open after the page is opened,
                // and it is not tracked by mCompositeDisposable.
                Observable.create(ObservableOnSubscribe<String> { e -> e.onNext("") })
                    .flatMap {
                        // Wrapping openAuthorized in an Observable turns its two callbacks into
                        // onNext and onError, so the page opens only after authorisation succeeds.
                        // An authorisation failure is shown as a toast by the error consumer.
                        Observable.create(ObservableOnSubscribe<String> { emitter ->
                            ApiHelper.getInstance().openAuthorized(context, true, true, true, false, { url ->
                                emitter.onNext(url)
                            }, { msg ->
                                emitter.onError(RuntimeException(msg))
                            })
                        })
                    }
                    .subscribe({ url ->
                        WebViewActivity.create(context, "妙趣盒", url)
                    }, { t ->
                        ToastUtil.showShortToast(context, t.message)
                    })
            }
        }
    }


    /**
     * 普通商品
     *
     * @param mActivity
     */
    fun getGoodsList(mActivity: Activity, id: String) {

        // Asks ApiHelper for authorisation with the flags true, true, false, true and builds a
        // list URL from the returned content. Content containing "pinduoduo" goes through
        // getPddListUrl, and any other content through getListUrl, both with the list id. The same
        // URL is then passed to goToPdd as both the app scheme and the web URL. goToPdd opens it
        // in the app when that package is present and in WebViewActivity otherwise. A failure only
        // shows a toast.
        ApiHelper.getInstance()
            .openAuthorized(
                mActivity,
                true,
                true,
                false,
                true,
                { content ->
                    val url: String
                    val isPddUrl = content!!.contains("pinduoduo")
                    if (isPddUrl) {
                        url = ConstUrlHelper.getPddListUrl(id, content)
                    } else {
                        url = ConstUrlHelper.getListUrl(id, content)
                    }
                    goToPdd(mActivity, url, url)
                },
                { content -> ToastUtil.showShortToast(mActivity, content) }
            )

    }

    /**
     * 第三方 频道跳转
     *
     * @param context
     * @param entity
     */

    private fun toTripartiteActivity(context: Activity, entity: ToActivityEntity, isGoToLogin: Boolean? = false) {

        // Only an entity type of exactly "H5" goes to toCustomActivity, which ignores isGoToLogin.
        // Any other type, including null, goes to the code switch in toPrimordialActivity together
        // with isGoToLogin.
        if ("H5" == entity.type) {
            toCustomActivity(context, entity)
        } else {
            toPrimordialActivity(context, entity, isGoToLogin)
        }

    }

    fun getDayRedPack(activity: Activity) {
        // Sends the getDayRedPack request with a default PddGoodsEntity.param() through startTask.
        // The success value is discarded and failures are only logged, so the caller gets nothing
        // back.
        val param = PddGoodsEntity.param()
        startTask(
            RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).getDayRedPack(param),
            Consumer<Any> { },
            Consumer<Throwable> { t ->
                LogUtils.e(t.message)
            }
        )
    }

    fun <D> startTask(
        single: Observable<D>,
        onNext: Consumer<in D>, onError: Consumer<in Throwable>
    ) {
        // Subscribes the Observable on the io scheduler and delivers onNext and onError on the
        // Android main thread. The subscription goes into the shared container, which is created
        // here on first use or after onDestroy has cleared it. Once onDestroy runs, neither
        // callback arrives for requests that were still pending.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError)
        )
    }

    /**
     * 跳转页面入口
     *
     * @param context
     * @param entity
     */

    fun toActivity(context: Activity, entity: ToActivityEntity, isGoToLogin: Boolean? = false) {
        //防止频繁点击
        val curTimeMilmIS = System.currentTimeMillis()
        // This throttle is shared by all callers. A call within 1000 ms of the last accepted call
        // returns without doing anything. For example, with the last accepted call at 10 000 ms, a
        // call at 10 600 ms gives 600 < 1000 and is dropped. Only accepted calls update
        // lastClickTime, so repeated taps do not extend the window.
        val timeMilmIS = curTimeMilmIS - lastClickTime
        if (timeMilmIS < 1000) return
        lastClickTime = curTimeMilmIS
        // Dispatches on entity.parent. A null or unknown parent falls into the empty else branch
        // and does nothing, and so does "TaoBaoClass". In those cases lastClickTime has already
        // been updated, so a real tap within the next second is still dropped.
        when (entity.parent) {
            "User" -> {
                // User, PTH5 and Primordial all go to toPrimordialActivity with no gate at this
                // level. Each code inside that method applies its own gate, if it has one.
                toPrimordialActivity(context, entity, isGoToLogin)
            }
            "PTActivity" -> {
                // This gate is repeated in many branches. When the caller passes isGoToLogin =
                // true and the user is not logged in, the gate opens /app/ThirdLoginActivity,
                // clears LoginInfo and drops the jump. Otherwise isToLogin decides, and a false
                // result also drops the jump. When isGoToLogin is false or null, only isToLogin is
                // consulted.
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // Unlike User, PTActivity runs the login gate before any code is looked at. Codes
                // that need no login in toPrimordialActivity therefore still require it when they
                // arrive through this parent.
                toPrimordialActivity(context, entity, isGoToLogin)
            }
            "PTH5" -> {
                toPrimordialActivity(context, entity, isGoToLogin)
            }
            "JTK" -> {
                // toJtkActivity checks isToLogin itself but never sees isGoToLogin, so this parent
                // cannot trigger the direct login-screen redirect.
                toJtkActivity(context, entity)
            }
            "Tripartite" -> {
                toTripartiteActivity(context, entity, isGoToLogin)
            }
            "Primordial" -> {//原生跳转
                toPrimordialActivity(context, entity, isGoToLogin)
            }
            "H5POP" -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // Builds the page from the configured sysInfo.h5 base plus entity.h5url, and when
                // entity.android is non-empty appends "?" and that value as a query. For example,
                // base B, h5url P and android Q give B + P + "?" + Q. Calling toString() on a null
                // base produces the text "null", which then starts the path.
                var pathH5 = BaseInfo.getInstance()?.sysInfo?.h5.toString() + entity.h5url
                if (!entity.android.isNullOrEmpty()) {
                    pathH5 =
                        BaseInfo.getInstance()?.sysInfo?.h5.toString() + entity.h5url + "?" + entity.android
                }
                (context as? FragmentActivity)?.let {
                    // The dialog appears only when context is a FragmentActivity. For any other
                    // activity the as? cast yields null and nothing happens. The path first passes
                    // through ConstUrlHelper.getPlatH5 with entity.token, and the fragment is
                    // created with the fixed sizes 885.0 and 260.0.
                    WebViewSubDialogFragment.create(
                        null, ConstUrlHelper.getPlatH5(pathH5, entity.token, context), null, null,
                        it.supportFragmentManager, 885.0, 260.0
                    )
                }
            }
            "TBBT" -> {
                // TBBT, XCXURL and GroupIn take no isGoToLogin. TBBT and GroupIn call isToLogin
                // inside their helpers, and XCXURL has no login check at all.
                toTbbtActivity(context, entity)
            }
            "XCXURL" -> {
                toWXMinPro(context, entity)
            }
            "GroupIn" -> {
                toGroupIn(context, entity)
            }
            "OfficialShort" -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // After the gate, toOfficialShortActivity chooses between activityLink and
                // materialLink and may ask openByChannel for a value before opening the link.
                toOfficialShortActivity(context, entity)
            }
            "OfficialLong" -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // After the gate, toOfficialLongActivity dispatches on entity.child. A child it
                // does not list makes this jump end silently.
                toOfficialLongActivity(context, entity)
            }
            "TaoBaoClass" -> {

            }
            "Marketing" -> { //营销工具
                // Marketing has no gate at this level. toMarketingActivity checks login only when
                // entity.token is true.
                toMarketingActivity(context, entity)
            }
            "ActivityDiy" -> { //营销工具消息
                // toActivityDiy applies isToLogin itself before it builds its URL.
                toActivityDiy(context, entity)
            }
            "Commodity" ->  //商品详情
                toCommodityActivity(context, entity)
            "Theme" -> //专场
                toThemeActivity(context, entity)
            "HWPT" -> {//名品荟（唯品会）
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // HWPT passes this gate and then still needs the openLoggedIn callback inside
                // toHWPTActivity before the page opens.
                toHWPTActivity(context, entity)
            }
            "Information" ->   //资讯详情
                toInformationActivity(context, entity)
            "DyRoomList" -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // An empty or null entity.android skips the request silently. Otherwise
                // requestDyChain is called with it, and the result object goes to
                // /mall/LiveListActivity as the serializable extra "entity". A failure shows its
                // message as a toast.
                if (!entity.android.isNullOrEmpty()) {
                    ApiHelper.getInstance()
                        .requestDyChain(context, entity.android, "", 1, true, { content ->
                            ARouter.getInstance().build("/mall/LiveListActivity")
                                .withSerializable("entity", content).navigation()
                        }, { throwable ->
                            ToastUtil.showShortToast(context, throwable.message)
                        })
                }
            }
            "DIY" ->   //自定义参数
                toDiyActivity(context, entity)
            "Custom" ->   //自定义参数
                toCustomActivity(context, entity)
            else -> {
            }
        }
    }

    /**
     * Opens entity.android as a web page under a separate 2000 ms throttle held in
     * lastCumActMilsLong. A merchantType from 1 to 8 inclusive first needs login and a successful
     * openByChannel; the page then opens with the unmodified URL. Any other type, with null
     * counted as 0, opens at once. In that case, when entity.token is true, the value of the first
     * stored cookie is added as ztoken.
     */
    fun toCustomActivity(context: Activity, entity: ToActivityEntity) {
        val curTimeMilmIS = System.currentTimeMillis()
        val timeMilmIS = curTimeMilmIS - lastCumActMilsLong
        // For example, a call at 5000 ms after one accepted at 3500 ms gives 1500 < 2000 and is
        // dropped. toOfficialLongActivity calls this method right after toActivity's own check has
        // passed, so both windows apply to that path.
        if (timeMilmIS < 2000) return
        lastCumActMilsLong = curTimeMilmIS
        var url = entity.android
        val setPath = entity.merchantType ?: 0
        // The first openByChannel flag is true only for merchantType 1 and the second only for 3.
        // So type 1 passes true and false, type 3 passes false and true, and type 5 passes false
        // for both.
        if (1 <= setPath && 8 >= setPath) {
            if (!LoginInfo.getInstance().isToLogin(context))
                return
            val body = SuperChainEntity.param()
            body.content = entity.android
            ApiHelper.getInstance().openByChannel(
                context,
                entity.merchantType == 1,
                entity.merchantType == 3,
                {
                    // The value delivered by openByChannel is ignored. The page URL is
                    // entity.android as captured before the call, and a failure is only logged.
                    WebViewActivity.create(context, entity.name, url)
                }
                , { content ->
                    LogUtils.e(content)
                }
            )
            // Returning here means the ztoken step below never applies to merchant types 1 to 8.
            return
        }

        if (entity.token == true) {
            // Reads the cookies held in the cookie jar's SharedPreferences store. Only the value
            // of the first cookie loaded is used. For example, a first cookie value V turns the
            // URL U into U?ztoken=V. With no stored cookies the URL stays unchanged.
            val cookieJar = SharedPrefsCookiePersistor(context)
            val cooks = cookieJar.loadAll()
            if (!cooks.isEmpty()) {
                url += "?ztoken=" + cooks[0].value
            }
        }
        WebViewActivity.create(context, entity.name, url)
    }

    /**
     * app运营配置跳转
     *
     * @param context
     * @param entity
     */

    private fun toPrimordialActivity(context: Activity, entity: ToActivityEntity, isGoToLogin: Boolean?) {
        // Switches on the code string in entity.android. Each code maps to a fixed ARouter path, a
        // RouterManager call, a tab switch through toMainTabs, or a flow that first needs
        // ApiHelper authorisation. A code without a branch falls to else. There, values starting
        // with "http" open as external pages. Other values build a page on the configured h5 base
        // when isSplice is true, and otherwise open BlankWithUpdateActivity.
        when (entity.android) {
            "1" //"淘宝"
            -> {
                ARouter.getInstance().build("/mall/DtkShopGoodsListActivity").navigation()
            }
            "2" //"拼多多"
            -> {
                ARouter.getInstance().build("/mall/PddShopGoodsListActivity").navigation()
            }
            "3" //"唯品会"
            -> {
                ARouter.getInstance().build("/mall/VphShopGoodsListActivity").navigation()
            }
            "4" //"苏宁"
            -> {
                ARouter.getInstance().build("/mall/SunNingShopGoodsListActivity").navigation()
            }
            "5" //"京东"
            -> {
                ARouter.getInstance().build("/mall/JdShopGoodsListActivity").navigation()
            }
            "6" //"天猫超市"
            -> {
                RouterManager.Mall.routerToTMallSuperMarket()
            }
            "7"
            -> {
                RouterManager.Mall.routerToJHSGoodsActivity()
            }
            "8"
            -> {
                ARouter.getInstance().build("/mall/TQGShopGoodsListActivity").navigation()
            }
            "9"
            -> {
                ARouter.getInstance().build("/mall/PPJXShopGoodsListActivity").navigation()
            }
            "10" //"高佣活动"
            -> {
                RouterManager.Mall.routerToGaoFeeActivity()
            }
            "11"
            -> {
                ARouter.getInstance().build("/mall/PYDQShopGoodsListActivity").navigation()
            }
            "12" //"天猫"
            -> {
                RouterManager.Mall.routerToTMallSpecial()
            }
            "13"
            -> {
                ARouter.getInstance().build("/mall/JRZDMShopGoodsListActivity").navigation()
            }
            "14"
            -> {
                RouterManager.Mall.routerToTodayCrazyShoping()
            }
            "15" //"限时抢购"
            -> {
                ARouter.getInstance().build("/mall/XSQGShopGoodsListActivity").navigation()
            }
            "16"
            -> {
                // Codes 16 and 18 open the same JXDJ list screen and differ only in the id and id1
                // extras passed to it.
                ARouter.getInstance().build("/mall/JXDJShopGoodsListActivity")
                    .withString("id", "2")
                    .withString("id1","9.9包邮")
                    .navigation()
            }
            "17" //"好单库爆款"
            -> {
                ARouter.getInstance().build("/mall/HdkShopGoodsListActivity").navigation()
            }
            "18" //"精选低价包邮"
            -> {
                ARouter.getInstance().build("/mall/JXDJShopGoodsListActivity")
                    .withString("id", "1")
                    .withString("id1","精选低价包邮")
                    .navigation()
            }
            "19"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // Codes 19, 20, 23 and 49 start no activity. toMainTabs posts the tab index 0, 1,
                // 3 or 2 respectively, and only 19 and 20 are gated.
                toMainTabs(0)
            }
            "20"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                toMainTabs(1)
            }
            "21"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/InviteMessageActivity").navigation()
            }
            "22" //"搜索"
            -> {
                // Opens the same search screen with the same extra as toSearchActivity, but
                // navigates without passing a context.
                ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 1).navigation()
            }
            "23"
            -> {
                toMainTabs(3)
            }
            "24" //"常见问题"
            -> {
                RouterManager.Mine.routerHelpCenterList(1)
            }
            "25" //"京东"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // The list screen opens only after openJdLogged reports success. Its failure
                // message is shown as a toast.
                ApiHelper.getInstance()
                    .openJdLogged(context, true, true, true, {
                        ARouter.getInstance().build("/mall/JdShopGoodsListActivity").navigation()
                    },
                        {
                            ToastUtil.showShortToast(context, it)
                        }
                    )

            }
            "26"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/ShareFriendActivity").navigation()
            }
            "27" //"我的收益"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/MyEarningsActivity").navigation()
            }
            "28" //"设置"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/SettingActivity").navigation()
            }
            "29" //"我的订单"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/MyOrderActivity").navigation()
            }
            "30" //"提现中心"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/WithdrawActivity").navigation()
            }
            "31" //"订单查询"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/OrderSearchActivity").navigation()
            }
            "32" //"关于我们"
            -> {
                ARouter.getInstance().build("/mine/AboutActivity").navigation()
            }
            "33" //"兴趣中心"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/CentreInterestsActivity").navigation()
            }
            "34"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // Uses the same emitter pattern as the DM branch of cashCouponGoActivity, so the
                // page opens only after authorisation succeeds. The authorised content itself is
                // not used. The page URL is entity.url passed through getPlatH5 with entity.token.
                Observable.create(ObservableOnSubscribe<String> { emitter ->
                    emitter.onNext("")
                })
                    .flatMap {
                        Observable.create(ObservableOnSubscribe<String> { emitter ->
                            ApiHelper.getInstance().openAuthorized(context, true, true, true, false, { content ->
                                emitter.onNext(content)
                            }, { error ->
                                emitter.onError(RuntimeException(error))
                            })
                        })
                    }
                    .subscribe({
                        WebViewActivity.create(context, entity.name, ConstUrlHelper.getPlatH5(entity.url, entity.token, context))
                    }, { t ->
                        ToastUtil.showShortToast(context, t.message)
                    })
            }
            "35"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // The success callback is handed over as emitter::onNext. On success, the whole
                // entity is passed as the serializable extra "entity" to
                // /mall/DailyRewardActivity, and a failure shows a toast.
                Observable.create(ObservableOnSubscribe<String> { emitter ->
                    emitter.onNext("")
                })
                    .flatMap {
                        Observable.create(ObservableOnSubscribe<String> { emitter ->
                            ApiHelper.getInstance().openAuthorized(
                                context, true, true, true, false, emitter::onNext, { eror -> emitter.onError(RuntimeException(eror)) }
                            )
                        })
                    }
                    .subscribe({ ARouter.getInstance().build("/mall/DailyRewardActivity").withSerializable("entity", entity).navigation() }, { t ->
                        ToastUtil.showShortToast(context, t.message)
                    })
            }
            "36"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                RouterManager.Mine.routerToTaskCenter()
            }
            "37" //"红包列表"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                RouterManager.Mine.routerToRedEnvlopeList()
            }
            "38" //"邀请新人"
            -> {
                RouterManager.Mine.routerToInviteNewUser()
            }
            "39"
            -> {
                // 未登录时跳转登录页
                if (isGoToLogin == true && !LoginInfo.getInstance().isLogin) {
                    ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                    LoginInfo.getInstance().clear()
                    return
                } else if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // The single-condition gate above behaves like the nested form used elsewhere. On
                // success the delivered value becomes the page URL with an empty title. The
                // failure callback is empty.
                ApiHelper.getInstance()
                    .openByChannel(context
                        , false
                        , false
                        , { content ->
                            WebViewActivity.create(context, "", content)
                        }
                        , {}
                    )
            }
            "40"
            -> {
                ARouter.getInstance().build("/group/GroupIndexActivity").navigation()
            }
            "41"
            ->
                ARouter.getInstance().build("/mall/FreeChargeIndexActivity").navigation()
            "42"
            ->
                RouterManager.Mall.routerToHdkGoodsRecomd(entity.name ?: "猜你喜欢")
            "43" //"新人大礼"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                RouterManager.Mine.routerToFirstRewardAct()
            }
            "44"
            -> {
                // Codes 44 and 45 check isToLogin only, so for them a caller's isGoToLogin has no
                // effect.
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                RouterManager.Mine.routerToSecondRewardAct()
            }
            "45" //"合伙人"
            -> {
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/PartnerActivity").navigation()
            }
            "46"
            -> {
                // No login check applies here. The URL comes entirely from
                // ConstUrlHelper.getCode46Url, and entity.name serves only as the title.
                WebViewActivity.create(context, entity.name, ConstUrlHelper.getCode46Url())
            }
            "47"
            -> {
                // 未登录时跳转登录页
                if (isGoToLogin == true && !LoginInfo.getInstance().isLogin) {
                    ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                    LoginInfo.getInstance().clear()
                    return
                } else if (!LoginInfo.getInstance().isToLogin(context)) return
                // After openByChannel succeeds, cashCouponGoActivity receives the platform that
                // MoneyCaltHelper.parsePlatform derives from entity.android. A failure is only
                // logged.
                ApiHelper.getInstance().openByChannel(
                    context
                    , false
                    , false
                    , {
                        cashCouponGoActivity(context, MoneyCaltHelper.parsePlatform(entity.android))
                    }, { content ->
                        LogUtils.e(content)
                    }
                )
            }
            "48" //"生活服务"
            ->
                ARouter.getInstance().build("/mall/LocalLifeActivity").navigation()
            "49"
            ->
                toMainTabs(2)
            "50" //"商品归集"
            ->
                RouterManager.Mall.routerToGoodsContanerActivity()


            "51"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/Kitteh/KittehCoinIndexActivity").navigation()
            }

            "54"
            -> {
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // Only isToLogin gates this code. openLoggedIn must then call back before the page
                // opens, and the value it delivers is ignored in favour of entity.url through
                // getPlatH5.
                ApiHelper.getInstance().openLoggedIn(context) {
                    WebViewActivity.create(context, entity.name, ConstUrlHelper.getPlatH5(entity.url, entity.token, context))
                }
            }
            "55" //跳转到我的优惠券
            -> {
                // Adds ClickUtils' own double-click guard, which applies on top of toActivity's
                // 1000 ms throttle when this code is reached through toActivity.
                if (com.frame.core.utils.ClickUtils.isFastDoubleClick()) {
                    return
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                RouterManager.Mine.routerMyCopList()
            }
            "56"
            -> {
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // Authorises with the same flags as the DM path and then calls
                // cashCouponGoActivity with DM. That method checks login and asks for
                // authorisation again before the page opens.
                ApiHelper.getInstance()
                    .openAuthorized(context, true, true, true, false, { content ->
                        cashCouponGoActivity(context, MoneyCaltHelper.Platfroms.DM)
                    }, {
                        LogUtils.e(it)
                    })
            }
            "57"
            -> {
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // Requests write-storage permission through PermissionHelper. The channel string
                // from AppComUtils.getChannel is copied, and a toast shown, only in
                // permissionSuccess; failure and cancel do nothing.
                val builder = PermissionHelper.Builder()
                    .activity(context)
                val list = ArrayList<PermissionRequestEntity>()
                list.add(
                    PermissionRequestEntity.creatPermissionItem(
                        "访问设备文件",
                        "获取文件读写权限",
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                builder.permissions(list)
                    .listener(object : PermissionHelper.PermissionListener {
                        override fun permissionSuccess(requestCode: Int) {
                            AppComUtils.copy(AppComUtils.getChannel(), context)
                            ToastUtil.showShortToast(context, "复制成功")
                        }

                        override fun permissionFail(requestCode: Int) {
                        }

                        override fun cancel() {
                        }
                    }).builder()
                    .show()

            }
            "58" //跳转到抖音
            ->
                RouterManager.Mall.routerToDYList()
            "59" //跳转到新手任务
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/TaskCenterActivity").withBoolean("isNewTask", true).navigation()
            }
            "60" //跳转到意见反馈
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/FeedBackListActivity").withString("title", "意见反馈").navigation()
            }
            "61" //跳转到应用宝
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // If AppToFactoryPlatHelper reports the store app present, the helper opens this
                // app's entry there. Otherwise a CommonMsgDialog of type 4, as wide as the screen,
                // shows an HTML message naming the app, with a listener that does nothing.
                val helper = AppToFactoryPlatHelper
                if (helper.checkIsPlatAppExit()) {
                    helper.toThirdFactoryAppDet(context)
                } else {
                    val ttAdMsgDialog = CommonMsgDialog(context, DisplayUtils.getScreenWidth(context))
                    ttAdMsgDialog.fillDatas(
                        4,
                        "跳转失败，您可下载<font color=\"#FC0338\">应用宝</font>搜索<font color=\"#FC0338\">${TTAdManagerHolder.getAppName(BaseApp.getInstance())}</font>进行五星好评！",
                        "温馨提示",
                        "确定"
                    ).setOnChargeResultListener(object : CommonMsgDialog.OnChargeResultListener {
                        override fun onSelectCash(id: String?) {
                        }
                    }).show()
                }
            }
            "62" //跳转到网易考拉
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mall/KaolaIndexActivity").navigation()
            }
            "63" //亿元补贴
            -> {
                RouterManager.Mall.routerToHDKTenBillion()
            }
            "64"
            -> {
                // Asks for camera, write-storage and read-storage permission in one request. The
                // picture dialog opens only when permissionSuccess fires. No login check applies
                // to this code.
                val builder = PermissionHelper.Builder()
                    .activity(context)
                val list = ArrayList<PermissionRequestEntity>()
                list.add(
                    PermissionRequestEntity.creatPermissionItem(
                        "访问相机权限",
                        "打开摄像头拍摄照片",
                        Manifest.permission.CAMERA
                    )
                )
                list.add(
                    PermissionRequestEntity.creatPermissionItem(
                        "访问设备文件",
                        "存储拍照图片信息",
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                list.add(
                    PermissionRequestEntity.creatPermissionItem(
                        "访问设备文件",
                        "选择手机图片",
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
                builder.permissions(list)
                    .listener(object : PermissionHelper.PermissionListener {
                        override fun permissionSuccess(requestCode: Int) {
                            PictureUtils.bottomDialog(context)
                        }

                        override fun permissionFail(requestCode: Int) {
                        }

                        override fun cancel() {
                        }
                    }).builder()
                    .show()
            }
            "65"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/WithdrawRecordActivity").navigation()
            }
            "66"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                WebViewActivity.create(context, "省钱月卡", ConstUrlHelper.getMonthCardUrl(context))
            }
            "67" //添加桌面小部件
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // A stored value of 1 from SPUtils.getAddAppWidget leads only to a toast.
                // Otherwise a status of 1 from getvivoBgStartActivityPermissionStatus shows
                // RemindVivoPermissionDialog, which needs a FragmentActivity. Any other status
                // starts AppWidgetVideoPlayActivity directly.
                if (SPUtils.getAddAppWidget() == 1) {
                    ToastUtil.showShortToast(context, "您已添加过小部件了,请前往桌面查看！")
                } else {
                    if (DeviceUtils.getvivoBgStartActivityPermissionStatus(context) == 1) {
                        (context as? FragmentActivity)?.let {
                            RemindVivoPermissionDialog.newInstance(it.supportFragmentManager)
                        }
                    } else {
                        AppWidgetVideoPlayActivity.actionStart(context)
                    }
                }
            }
            "1002" //我的收藏
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/MyCollectActivity")
                    .withBoolean("url", true)
                    .navigation()
            }
            "1003" //我的足迹
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/MyFootprintsActivity").navigation()
            }
            "1004" //邀请好友
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/ShareCodeActivity").navigation()
            }
            "1005" //绑定微信
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                RouterManager.Mine.routerWeChatSettingActivity()

            }
            "1006" //联系客服
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                // The activity is handed over inside a WeakReference together with the fixed
                // argument "1".
                WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(context), "1")
            }
            "1007"  //绑定手机号
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/BindMobileActivity").navigation()
            }
            "1008"  //绑定支付宝
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mine/BindWithdrawMineActivity").navigation()
            }
            "1009"  //现金券
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ARouter.getInstance().build("/mall/CashCouponCenterActivity").withInt("current",2).navigation()
            }
            "99999999"
            -> {
                if (isGoToLogin == true) {
                    if (!LoginInfo.getInstance().isLogin) {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                        return
                    }
                }
                if (!LoginInfo.getInstance().isToLogin(context))

                    return
                // After the gate, GoodsDateDetailActivity is started with null as its second
                // argument.
                GoodsDateDetailActivity.actionStart(context, null)

            }
            else -> {
                //如果是有效的http url链接
                if (entity.android != null && entity.android!!.startsWith("http") || entity.android != null && entity.android!!.startsWith("https")) {//外链跳转
                    // Any value starting with "http", which covers "https" too, opens as an
                    // external page after the gate. The URL first passes through getPlatH5 with
                    // entity.token. newWebView equal to "1" picks the variant without a title bar,
                    // and both variants receive entity.isLogin.
                    if (isGoToLogin == true) {
                        if (!LoginInfo.getInstance().isLogin) {
                            ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                            LoginInfo.getInstance().clear()
                            return
                        }
                    }
                    if (!LoginInfo.getInstance().isToLogin(context))
                        return
                    if (entity.newWebView == "1") {
                        WebViewActivity.createNoTittleBar(context, entity.name, ConstUrlHelper.getPlatH5(entity.android, entity.token, context), true, entity.isLogin)
                    } else {
                        WebViewActivity.create(context, entity.name, ConstUrlHelper.getPlatH5(entity.android, entity.token, context), entity.isLogin)
                    }
                } else {
                    // With isSplice true, entity.android is read as a path under the configured
                    // sysInfo.h5 base, and an empty or null value opens the base itself. For
                    // example, base B and android "p/q" give B + "p/q". With isSplice false or
                    // null, BlankWithUpdateActivity opens without any login check.
                    if (entity.isSplice == true) {//适配没有配置的跳转页面
                        if (isGoToLogin == true) {
                            if (!LoginInfo.getInstance().isLogin) {
                                ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                                LoginInfo.getInstance().clear()
                                return
                            }
                        }
                        if (!LoginInfo.getInstance().isToLogin(context))
                            return
                        var path = BaseInfo.getInstance()?.sysInfo?.h5.toString()
                        if (!entity.android.isNullOrEmpty()) {
                            path = BaseInfo.getInstance()?.sysInfo?.h5.toString() + entity.android.toString()
                        }
                        if (entity.newWebView == "1") {
                            WebViewActivity.createNoTittleBar(
                                context,
                                entity.name,
                                ConstUrlHelper.getPlatH5(path, entity.token, context),
                                true,
                                entity.isLogin
                            )
                        } else {
                            WebViewActivity.create(context, entity.name, ConstUrlHelper.getPlatH5(path, entity.token, context), entity.isLogin)
                        }
                    } else {
                        BlankWithUpdateActivity.start(context)
                    }
                }
            }
        }
    }

    /**
     * 路由跳转首页
     */
    fun toMainTabs(tabType: Int) {
        // Does not navigate by itself. It posts an RxBusEvent with the fixed event code 1225 and
        // the tab index, so the tab changes only in whichever subscriber handles that code.
        RxBus.getInstance().post(RxBusEvent(1225, tabType))
    }

    private fun toHWPTActivity(activity: Activity, entity: ToActivityEntity) {
        // openLoggedIn hands back a value t. For pltType "JD" or "PDD", t is appended as sid,
        // joined with "&" when entity.android already contains "?" and with "?" otherwise. For
        // example, "u?a=1" with t = S becomes "u?a=1&sid=S". Other types open entity.android
        // unchanged.
        ApiHelper.getInstance().openLoggedIn(activity) { t ->
            var android = entity.android
            when (entity.pltType) {
                "JD", "PDD" -> {
                    android += if (android?.contains("?") == true) {
                        "&sid=$t"
                    } else {
                        "?sid=$t"
                    }
                }
            }
            WebViewActivity.create(activity, entity.name, android)
        }
    }

    /**
     * 京特卖
     *
     * @param context
     * @param entity
     */

    private fun toJtkActivity(context: Activity, entity: ToActivityEntity) {
        // Unlike toHWPTActivity, this ignores the value from openLoggedIn. The URL is
        // entity.android through getPlatH5, and entity.isLogin is forwarded.
        if (!LoginInfo.getInstance().isToLogin(context))
            return
        ApiHelper.getInstance().openLoggedIn(context) {
            WebViewActivity.create(context, entity.name, ConstUrlHelper.getPlatH5(entity.android, entity.token, context), entity.isLogin)
        }
    }

    private fun toTbbtActivity(context: Activity, entity: ToActivityEntity) {
        if (!LoginInfo.getInstance().isToLogin(context))
            return
        // The id extra is entity.id, not entity.android as in most other helpers.
        ARouter.getInstance().build("/mall/TenBillionListActivity").withString("id", entity.id).navigation()
    }

    private fun toDiyActivity(context: Activity, entity: ToActivityEntity) {
        // A null entity.android becomes an empty string before routing. The context argument is
        // not used here.
        RouterManager.Mall.routerToMallSecondPageActivity(entity.android ?: "")
    }

    /**
     * 专场
     *
     * @param context
     * @param entity
     */

    private fun toThemeActivity(context: Activity, entity: ToActivityEntity) {
        // entity.android becomes the id extra and entity.name the id1 extra. toCommodityActivity
        // uses the same pair for the commodity screen.
        ARouter.getInstance().build("/mall/ThemeActivity").withString("id", entity.android).withString("id1", entity.name).navigation()
    }

    private fun toCommodityActivity(context: Activity, entity: ToActivityEntity) {
        ARouter.getInstance().build("/mall/ShopCommodityActivity").withString("id", entity.android).withString("id1", entity.name).navigation()
    }

    /**
     * 营销工具消息
     *
     * @param context
     * @param entity
     */

    private fun toActivityDiy(context: Activity, entity: ToActivityEntity) {
        // Derives the base URL from entity.android via getDiyActUrl and then asks for
        // authorisation. The third flag is true when pltType parses to TAOBAO, or, with null
        // defaulting to "TAOBAO", to EL. The fourth flag is true only for PDD. On success the
        // content is appended as the content query, so base H and content C give H?content=C. A
        // failure is only logged.
        if (!LoginInfo.getInstance().isToLogin(context))
            return
        val pushHost = ConstUrlHelper.getDiyActUrl(entity.android)
        ApiHelper.getInstance()
            .openAuthorized(context
                , true
                , true
                , MoneyCaltHelper.parsePlatform(entity.pltType) == MoneyCaltHelper.Platfroms.TAOBAO || MoneyCaltHelper.parsePlatform(entity.pltType ?: "TAOBAO") == MoneyCaltHelper.Platfroms.EL, if (MoneyCaltHelper.parsePlatform(
                    entity.pltType
                ) == MoneyCaltHelper.Platfroms.PDD
            ) true else false
                , { content ->
                    WebViewActivity.create(context, entity.name, "$pushHost?content=$content")
                }, { content ->
                    LogUtils.e(content)
                })
    }

    /**
     * 营销工具
     *
     * @param context
     * @param entity
     */

    private fun toMarketingActivity(context: Activity, entity: ToActivityEntity) {
        // Only entity type "H5" leads anywhere; any other type returns without action. The page
        // always opens in BaaChanWebViewActivity, with entity.name as the id extra and the built
        // URL as id1.
        var token = false
        if (entity.type == "H5") {
            var androidUrl = entity.android
            //需要不需要验证token
            if (entity.token == true) {
                // With the token flag set, login is required and openAuthorized is called with all
                // four flags true. The content it delivers decides what is appended to the URL.
                if (!LoginInfo.getInstance().isToLogin(context))
                    return
                ApiHelper.getInstance().openAuthorized(context, true, true, true, true, { content ->
                    when {
                        // Content containing "pinduoduo" gets the prefix "sid=<sid>&" when SPUtils
                        // holds a non-empty sid, and is then appended with "&" or "?". For
                        // example, sid S, content C and a URL u without "?" give u?sid=S&C.
                        content.contains("pinduoduo") -> {
                            var sub = ""
                            if (SPUtils.getSid() != "") {
                                sub = "sid=${SPUtils.getSid()}&"
                            }
                            if (entity.android!!.contains("?")) {
                                androidUrl += "&" + sub + content
                            } else {
                                androidUrl += "?" + sub + content
                            }
                        }
                        // Reached only when "pinduoduo" is absent. Appends access_token from
                        // SPUtils.getUserToken, code set to the content, and sid, with sid left
                        // empty when none is stored.
                        content.contains("taobao") -> {
                            var sub = ""
                            if (SPUtils.getSid() != "") {
                                sub = SPUtils.getSid()
                            }

                            if (entity.android!!.contains("?")) {
                                androidUrl += "&access_token=${SPUtils.getUserToken()}&code=$content&sid=$sub"
                            } else {
                                androidUrl += "?access_token=${SPUtils.getUserToken()}&code=$content&sid=$sub"
                            }

                        }
                        else -> {
                            // Any other content is appended as a raw query string. The "?" test
                            // looks at entity.android, so it reflects the URL before anything was
                            // appended.
                            if (entity.android!!.contains("?")) {
                                androidUrl += "&${content}"
                            } else {
                                androidUrl += "?" + content
                            }
                        }
                    }
                    token = true
                }, {
                    token = false
                })
            } else {
                // Without the token flag no authorisation is asked, and the page opens with
                // entity.android unchanged.
                token = true
            }
            if (token) {
                ARouter.getInstance().build("/mall/BaaChanWebViewActivity").withString("id", entity.name).withString("id1", androidUrl).navigation()
            }
        }
    }

    /**
     * 官方短链跳转
     *
     * @param context
     * @param entity
     */

    private fun toOfficialShortActivity(context: Activity, entity: ToActivityEntity) {
        // Prefers activityLink and falls back to materialLink when activityLink is null or empty.
        // With no child, the link opens directly. With a child, openByChannel gets one flag for
        // "TAOBAO" and one for "PDD". Its value is then appended as a raw query for PDD and as sid
        // otherwise, joined with "&" or "?" depending on whether the link already has a query. For
        // example, link "u" with child "TAOBAO" and value S gives "u?sid=S".
        val linkUrl = if (entity.activityLink.isNullOrEmpty()) {
            entity.materialLink
        } else {
            entity.activityLink
        }
        if (TextUtils.isEmpty(entity.child)) {
            WebViewActivity.create(context, entity.name, linkUrl)
        } else {
            ApiHelper.getInstance()
                .openByChannel(
                    context,
                    entity.child == "TAOBAO",
                    entity.child == "PDD",
                    {
                        val url = if (entity.child == "PDD") {
                            linkUrl + if (linkUrl?.contains("?") == true) {
                                "&$it"
                            } else {
                                "?$it"
                            }
                        } else {
                            linkUrl + if (linkUrl?.contains("?") == true) {
                                "&sid=$it"
                            } else {
                                "?sid=$it"
                            }
                        }
                        WebViewActivity.create(context, entity.name, url)
                    },
                    {
                    ToastUtil.showShortToast(context, it)
                    }
                )
        }
    }

    /**
     * 官方长链跳转
     *
     * @param context
     * @param entity
     */

    private fun toOfficialLongActivity(context: Activity, entity: ToActivityEntity) {

        // Dispatches on entity.child. A null child, or one not listed below, does nothing.
        when (entity.child) {
            "TAOBAO" -> {
                RouterManager.Mall.routerToSingleGoodsList(entity.id, entity.showName)
            }
            "PDD" -> {
                // For PDD, ids in the listed set go through getGoodsList, which authorises and
                // builds a list URL. Any other id opens the generic PDD list screen with the id
                // and showName, and a null id does nothing.
                entity.id?.let { id ->
                    when (id) {
                        "11", "12", "16", "17", "18", "19", "20",
                        "36", "37", "38", "39", "40", "41", "42",
                        "43", "44", "45" -> {
                            getGoodsList(context, id)
                        }
                        else -> {
                            ARouter.getInstance().build("/mall/PddOtherShopGoodsListActivity").withString("id", id).withString("id1", entity.showName).navigation()
                        }
                    }
                }
            }
            "WPH" -> {
                // A link containing "http" is written into entity.android with merchantType 5, so
                // toCustomActivity takes its login and openByChannel path with both flags false.
                // This changes the caller's entity object. Otherwise a link containing
                // "channelType" uses the text between its first and second "=" as the channel id;
                // for example, "channelType=7" gives "7".
                if (entity.link != null) {
                    if (entity.link!!.contains("http")) {
                        entity.android = entity.link
                        entity.merchantType = 5
                        toCustomActivity(context, entity)
                    } else if (entity.link!!.contains("channelType")) {
                        val channel = entity.link!!.split("=")[1]
                        ARouter.getInstance().build("/mall/VphOtherShopGoodsListActivity").withString("id", channel).withString("id1", entity.showName).navigation()
                    }
                }
            }
            "JD" -> {
                // merchantType 2 also sends the link through toCustomActivity's openByChannel path
                // with both flags false. A null, empty or non-http link opens the JD list screen
                // with entity.id instead.
                if (entity.link?.isNotEmpty() == true && entity.link!!.contains("http")) {
                    entity.android = entity.link
                    entity.merchantType = 2
                    toCustomActivity(context, entity)
                } else {
                    ARouter.getInstance().build("/mall/JDOtherShopGoodsListActivity").withString("id", entity.id).withString("id1", entity.showName).navigation()
                }
            }
            "SN" -> {
                // An http link opens directly in WebViewActivity with showName as the title. A
                // link containing "CommodityQuery=" uses the text after the first "=", up to any
                // next "=", as the list id. A null link does nothing.
                if (entity.link != null) {
                    if (entity.link!!.contains("http")) {
                        WebViewActivity.create(context, entity.showName, entity.link)
                    } else if (entity.link!!.contains("CommodityQuery=")) {
                        val channel = entity.link!!.split("=")[1]
                        ARouter.getInstance().build("/mall/SnOtherShopGoodsListActivity").withString("id", channel).withString("id1", entity.showName).navigation()
                    }
                }
            }
        }
    }

    /**
     * 消息跳转
     *
     * @param context
     * @param entity
     */

    fun toInformationActivity(context: Activity, entity: ToActivityEntity) {
        // The platform codes in entity.android are read here on their own, separately from
        // toPrimordialActivity's codes. Each one sends entity.id to a detail screen. Code "4"
        // splits the id on "-" and sends the first part as id and the second as id1, so "123-456"
        // gives "123" and "456". Unknown codes open BlankWithUpdateActivity.
        when (entity.android) {
            "1" //"淘宝"
            ->
                ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity").withString("id", entity.id).navigation()
            "2" //"京东"
            ->
                ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity").withString("id", entity.id).navigation()
            "3" //"拼多多"
            ->
                ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity").withString("id", entity.id).navigation()
            "4" //"苏宁"
            ->
                ARouter.getInstance().build("/mall/SnShopGoodsDetailActivity").withString("id", entity.id?.split("-")?.get(0)).withString("id1", entity.id?.split("-")?.get(1)).navigation()
            "5" //"唯品会"
            ->
                ARouter.getInstance().build("/mall/WphShopGoodsDetailActivity").withString("id", entity.id).navigation()
            "6" //"抖音"
            ->
                ARouter.getInstance().build("/mall/DYGoodsDetailActivity").withString("id", entity.id).navigation()
            else -> BlankWithUpdateActivity.start(context)
        }
    }

    fun goToDY(context: Context, appScheUrl: String) {
        if (TextUtils.isEmpty(appScheUrl)) {
            ToastUtil.showShortToast(context, "链接异常")
            return
        }
        if (isInstallDY(context)) {
            val intent = Intent()
            intent.data = Uri.parse(appScheUrl)
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity. If
            // startActivity throws, for example because no app handles the URI, the exception is
            // caught and a toast is shown.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showShortToast(context, "找不到相关应用！")
            }

        } else if (isInstallDYFastest(context)) {
            val newUrl = if (appScheUrl.startsWith("snssdk1128://")) {
                appScheUrl.replace("snssdk1128://", "snssdk2329://")
            } else {
                appScheUrl
            }
            val intent = Intent()
            intent.apply {
                data = Uri.parse(newUrl)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showShortToast(context, "找不到相关应用")
            }
        } else {
            ToastUtil.showShortToast(context, "请安装抖音app")
        }
    }

    //网易考拉
    fun goToKl(context: Context, appScheUrl: String?, webUrl: String?, showName: String? = "") {
        // An empty scheme URL, or a missing com.kaola package, opens webUrl in WebViewActivity
        // with showName as the title. Otherwise the scheme URI is started with NEW_TASK, and any
        // failure becomes a toast.
        if (TextUtils.isEmpty(appScheUrl)) {
            WebViewActivity.create(context, showName, webUrl)
            return
        }
        if (PackageUtils.isInstalled(context,"com.kaola")) {
            val intent = Intent()
            intent.data = Uri.parse(appScheUrl)
            intent.putExtra("","")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showShortToast(context, "找不到相关应用！")
            }

        } else {
            WebViewActivity.create(context, showName, webUrl)
        }
    }

    /**
     * Makes the same decision as goToKl but checks the package through isInstallPdd. getGoodsList
     * passes one URL as both arguments, so the fallback page shows the same address.
     */
    fun goToPdd(context: Context, appScheUrl: String?, webUrl: String?, showName: String? = "") {
        if (TextUtils.isEmpty(appScheUrl)) {
            WebViewActivity.create(context, showName, webUrl)
            return
        }
        if (isInstallPdd(context)) {
            val intent = Intent()
            intent.data = Uri.parse(appScheUrl)
            intent.putExtra("","")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showShortToast(context, "找不到相关应用！")
            }

        } else {
            WebViewActivity.create(context, showName, webUrl)
        }
    }

    /**
     * Makes the same decision as goToPdd, with an empty title and non-null parameters, and checks
     * the package through isInstallMeiTuan.
     */
    fun goToMeiTuan(context: Context, appScheUrl: String, webUrl: String) {
        if (TextUtils.isEmpty(appScheUrl)) {
            WebViewActivity.create(context, "", webUrl)
            return
        }
        if (isInstallMeiTuan(context)) {
            val intent = Intent()
            intent.data = Uri.parse(appScheUrl)
            intent.putExtra("","")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showShortToast(context, "找不到相关应用！")
            }

        } else {
            WebViewActivity.create(context, "", webUrl)
        }
    }

    fun goToMeiTuanOrMini(context: Context, appScheUrl: String?, miniProPath: String?) {
        // An empty appScheUrl opens a mini program through WxHelper, with miniProPath and the type
        // argument 2. A non-empty appScheUrl opens in WebViewActivity as a web address rather than
        // being started as an app scheme.
        if (TextUtils.isEmpty(appScheUrl)) {
            WxHelper.getInstance().openWxMIniProgram(context, 2, miniProPath, CommonHttpConst.weiXinAppID)
            return
        }
        WebViewActivity.create(context, "", appScheUrl)
    }

    /**
     * 按scheme打开美团app，未安装时提示
     */
    fun goToMeiTuanByScheme(context: Context?, appScheUrl: String?) {
        // A null context or an empty URL returns silently. Unlike goToMeiTuan, a missing package
        // leads to a toast, with no web fallback.
        if (context == null || TextUtils.isEmpty(appScheUrl)) {
            return
        }
        if (!isInstallMeiTuan(context)) {
            ToastUtil.showShortToast(context, "请先安装美团")
            return
        }
        val intent = Intent()
        intent.data = Uri.parse(appScheUrl)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showShortToast(context, "找不到相关应用！")
        }
    }

    /**
     * 搜索页
     */
    fun toSearchActivity(context: Context) {
        // Uses the same route and id extra as code 22 in toPrimordialActivity, but navigates with
        // the given context.
        ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 1).navigation(context)
    }

    fun goToTaoBao(context: Activity, url: String?, next: Consumer<Boolean>, error: Consumer<String>) {
        // An empty URL is reported through error. If AppComUtils says the trade SDK is not ready,
        // initBaiChuanSdk runs and this method calls itself again once init succeeds. onSuccess
        // sets the ready flag before it accepts true, so the retried call passes this check and
        // does not start another init.
        if (TextUtils.isEmpty(url)) {
            error.accept("地址异常")
            return
        }
        if (!AppComUtils.getDorriroTradeSDKInitSuccess()) {
            initBaiChuanSdk(context, Consumer<Boolean> { isSuccess ->
                if (isSuccess) {
                    goToTaoBao(context, url, next, error)
                } else {
                    error.accept("初始化异常,请重新进入")
                }
            })
            return
        }

        val showParams = AlibcShowParams()
        showParams.setOpenType(OpenType.Auto)
        showParams.setClientType("taobao")
        showParams.setBackUrl("alisdk://")
        showParams.setNativeOpenFailedMode(AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD)

        val taokeParams = AlibcTaokeParams("", "", "")

        val trackParams = HashMap<String, String>()
        // The URL is passed both as the url argument and as the following string argument, with
        // fresh web view clients and an empty tracking map. onTradeSuccess maps to next(true), and
        // onFailure passes only the message on to error.
        AlibcTrade.openByUrl(context, url, url, null, WebViewClient(), WebChromeClient(), showParams, taokeParams, trackParams, object : AlibcTradeCallback {
            override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
                next.accept(true)
            }

            override fun onFailure(code: Int, msg: String) {
                error.accept(msg)
            }
        })

    }

    fun goToTaoBaoByScheme(context: Activity, url: String?, next: Consumer<Boolean>, error: Consumer<String>) {
        // A missing com.taobao.taobao package is reported through error, and no intent is started.
        if (!isInstallTaobao(context)) {
            error.accept("请安装淘宝")
            return
        }

        val intent = Intent()
        // The URL is URL-decoded as UTF-8 before parsing, so an encoded scheme such as one
        // containing %3A reaches the intent in its plain form.
        intent.data = Uri.parse(URLDecoder.decode(url, "UTF-8"))
        intent.action = "android.intent.action.VIEW"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showShortToast(context, "找不到相关应用！")
        }
        // next(true) is called after the start attempt, whether or not startActivity threw.
        next.accept(true)
    }

    /**
     * A null context returns at once. The cart page opens through KeplerApiManager's web view
     * service with 3000 as the last argument, and the callback only logs the status it receives.
     */
    @Throws(KeplerBufferOverflowException::class, JSONException::class)
    fun goToJdCart(context: Context?) {

        if (context == null) {
            return
        }

        val mOpenAppAction = { status: Int -> LogUtils.d("OpenAppAction", "status=$status") }
        KeplerApiManager.getWebViewService().openCartPage(//京东购物车
            KeplerAttachParameter(),
            context,
            mOpenAppAction, 3000
        )

    }

    /**
     * Starts the trade SDK asynchronously and records the outcome in
     * AppComUtils.dorriroTradeSDKInitSuccess, which goToTaoBao reads. On success it reports true.
     * On failure it clears the flag, shows a toast on the given activity and reports false. result
     * may be null when the caller only needs the flag set.
     */
    fun initBaiChuanSdk(context: Activity, result: Consumer<Boolean>? = null) {
        b.destory()

        LogUtils.d("AlibcTradeSDK", "-------------------")
        // Initialises with BaseApp's instance rather than the activity; the activity is used only
        // for the failure toast.
        AlibcTradeSDK.asyncInit(BaseApp.getInstance(), object : AlibcTradeInitCallback {
            override fun onSuccess() {
                AppComUtils.dorriroTradeSDKInitSuccess = true
                result?.accept(true)
            }

            override fun onFailure(code: Int, msg: String) {
                AppComUtils.dorriroTradeSDKInitSuccess = false
                ToastUtil.showShortToast(context, "初始化异常,请重新进入")
                result?.accept(false)
            }
        })

    }

    fun goToJDApp(context: Context, url: String) {
        // Posts to the main looper, so the method may be called from any thread. The detail page
        // opens later, after the main thread finishes its current work. goToJXApp instead opens it
        // directly on the caller's thread.
        Handler(Looper.getMainLooper()).post {
            KeplerApiManager.getWebViewService().openProductDetailPage(
                url,
                KeplerAttachParameter(),
                context,
                { status: Int -> LogUtils.d("OpenAppAction", "status=$status") }, 3000
            )
        }
    }

    fun goToMtYouXuanMini(context: Activity) {

        // The value delivered by openLoggedIn becomes the mini-program path. The empty scheme
        // makes goToMeiTuanOrMini take its mini-program branch.
        ApiHelper.getInstance().openLoggedIn(context) { content ->
            goToMeiTuanOrMini(context, "", content)
        }

    }

    fun goToSN(context: Context, title: String, webUrl: String) {

        // Only opens webUrl in WebViewActivity with the given title; no package check is made.
        WebViewActivity.create(context, title, webUrl)

    }

    fun goToJXApp(context: Context, url: String?) {

        // The virtual app key is set on the global Kepler parameters before the empty-URL check,
        // so it changes even when no page is opened.
        KeplerGlobalParameter.getSingleton().setVirtualAppkey(CommonHttpConst.JDAPPID)

        if (url.isNullOrEmpty()) {
            return
        }

        val mOpenAppAction = { status: Int -> LogUtils.d("OpenAppAction", "status=$status") }
        KeplerApiManager.getWebViewService().openProductDetailPage(
            url,
            KeplerAttachParameter(),
            context,
            mOpenAppAction, 3000
        )
    }

    fun goToJXMinProgressApp(context: Activity, url: String?) {

        // The mini program opens only after write-storage permission succeeds, and even then an
        // empty url makes it return silently. Failure and cancel do nothing.
        val builder = PermissionHelper.Builder()
            .activity(context)
        val list = ArrayList<PermissionRequestEntity>()
        list.add(
            PermissionRequestEntity.creatPermissionItem(
                "访问设备文件",
                "获取文件读写权限",
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        builder.permissions(list)
            .listener(object : PermissionHelper.PermissionListener {
                override fun cancel() {
                }

                override fun permissionFail(requestCode: Int) {
                }

                override fun permissionSuccess(requestCode: Int) {
                    if (url.isNullOrEmpty()) {
                        return
                    }
                    WxHelper.getInstance().openWxMIniProgram(context, 2, url, CommonHttpConst.weiXinAppID)
                }
            })
            .builder()
            .show()

    }

    fun goToWPH(context: Context, appScheUrl: String, webUrl: String) {
        // Delegates to the four-argument overload with an empty title.
        goToWPH(context, appScheUrl, webUrl, "")
    }

    fun goToWPH(context: Context, appScheUrl: String, webUrl: String, title: String?) {

        // With com.achievo.vipshop present, the URL-decoded scheme is started as a VIEW intent.
        // Otherwise a webUrl starting with "http" opens in WebViewActivity with the title. Any
        // other webUrl is URL-decoded and started as an intent that sets only data and NEW_TASK.
        // Both intent paths turn a start failure into a toast.
        val intent = Intent()
        if (isInstallWPH(context)) {

            intent.data = Uri.parse(URLDecoder.decode(appScheUrl, "UTF-8"))
            intent.action = "android.intent.action.VIEW"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showShortToast(context, "找不到相关应用！")
            }

        } else {

            if (webUrl.startsWith("http")) {
                WebViewActivity.create(context, title, webUrl)
            } else {
                intent.data = Uri.parse(URLDecoder.decode(webUrl, "UTF-8"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.showShortToast(context, "找不到相关应用！")
                }

            }
        }
    }

    fun getChannelTwo(mActivity: Activity, type: String, showName: String) {

        // Sends channel_type through getChannelTwo via startTask. The success value is dropped,
        // and an error's message is shown as a toast.
        val param = PddGoodsEntity.param()
        param.channel_type = type

        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .getChannelTwo(param),
            Consumer<Any> { },
            Consumer<Throwable> { t -> ToastUtil.showShortToast(mActivity, t.message) })
    }

    fun getChannel(mActivity: Activity, type: String, showName: String) {

        // Same flow as getChannelTwo, but the type goes into resource_type and the getChannel
        // endpoint is used.
        val param = PddGoodsEntity.param()
        param.resource_type = type

        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .getChannel(param),
            Consumer<Any> { },
            Consumer<Throwable> { t -> ToastUtil.showShortToast(mActivity, t.message) })
    }

    fun getChannelThree(mActivity: Activity, type: String, showName: String) {

        val param = PddGoodsEntity.param()
        // Same request shape as getChannelTwo, against getChannelThree. An error additionally
        // routes to the real-name screen before the toast appears.
        param.channel_type = type

        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .getChannelThree(param),
            Consumer<Any> { },
            Consumer<Throwable> { t ->
                RouterManager.Mine.routerRealNameActivity()
                ToastUtil.showShortToast(mActivity, t.message)
            })
    }

    fun getFreeOrder(mActivity: Activity) {
        // Sends a default parameter object to getFreeOrder. Success is ignored and errors are only
        // logged.
        val param = PddGoodsEntity.param()
        startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                .getFreeOrder(param),
            Consumer<Any> { },
            Consumer<Throwable> { t -> LogUtils.e(t.message) })
    }

    fun cancleDownApkNotify(context: Context) {
        // Cancels by the id R.layout.update_view, the same int that showDownLoadProgress passes to
        // notify, so this removes that progress notification.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(R.layout.update_view)
    }

    fun showDownLoadProgress(context: Context, progress: Int, isDownloadSuccess: Boolean, filePath: String) {
        // The channel id is the package name and the channel name is the app name. showMessage
        // uses the same pair, so both kinds of notification share one channel.
        val channelId = context.packageName
        val channelName =
            TTAdManagerHolder.getAppName(BaseApp.getInstance())
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //创建自定义RemoteViews布局
        val mRemoteViews = RemoteViews(context.packageName, R.layout.update_view)

        //处理跳转，安装
        val newIntent = Intent(Intent.ACTION_VIEW)
        // Every call re-posts under the same id, so repeated calls with rising progress update a
        // single notification. The intent built here installs the downloaded file at filePath as
        // an APK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//版本在7.0以上是不能直接通过uri访问的
            // The authority must be the package name plus ".fileprovider" and must match a
            // FileProvider declared in the manifest, or getUriForFile throws
            // IllegalArgumentException.
            val apkUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(filePath))
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            newIntent.setDataAndType(apkUri, "application/vnd.android.package-archive")

        } else {
            newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK//添加FLAG_ACTIVITY_NEW_TASK
            newIntent.setDataAndType(Uri.fromFile(File(filePath)), "application/vnd.android.package-archive")

        }
        // Only a finished download gets a click action. The PendingIntent uses request code 0 with
        // FLAG_UPDATE_CURRENT, so a later call updates the existing PendingIntent instead of
        // creating another one.
        if (isDownloadSuccess) {
            mRemoteViews.setTextViewText(R.id.tv_title, "版本下载完成")
            val localContext = PendingIntent.getActivity(context, 0, newIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            mRemoteViews.setOnClickPendingIntent(R.id.v_root, localContext)
        } else {
            mRemoteViews.setTextViewText(R.id.tv_title, "版本升级中")
        }
        // The maximum is fixed at 100, so progress is read as a percentage; a value of 45 fills 45
        // per cent of the bar. The false argument keeps the bar determinate.
        mRemoteViews.setProgressBar(R.id.pb_step, 100, progress, false)


        // Both builders look up the launcher drawable by name, using 0 when the resources are
        // null, and set auto-cancel. Only the O and later builder adds DEFAULT_ALL.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //兼容8.0，必须设置channelID，否则不显示通知
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            // Creating a channel whose id already exists does not reset its importance, so calling
            // this on every update is harmless. The channel stays IMPORTANCE_LOW.
            notificationManager.createNotificationChannel(notificationChannel)
            Notification.Builder(context, channelId)
                .setChannelId(channelId)
                .setCustomContentView(mRemoteViews)
                .setSmallIcon(
                    context.resources?.getIdentifier(
                        "ic_launcher",
                        "drawable",
                        context.packageName
                    ) ?: 0
                )
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .build()

        } else {
            val builder = NotificationCompat.Builder(context, channelId)
                .setCustomContentView(mRemoteViews)
                .setSmallIcon(
                    context.resources?.getIdentifier(
                        "ic_launcher",
                        "drawable",
                        context.packageName
                    ) ?: 0
                )
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOngoing(false)
            builder.build()
        }

        notificationManager.notify(R.layout.update_view, notification)


    }

    /**
     * @param context      上下文
     * @param cl           跳转的activity
     * @param tittle       推送标题
     * @param content      推送内容
     * @param requestCode  跳转码
     * @param extraContent 跳转类型，跳转参数
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun showMessage(context: Context, cl: Class<*>?, tittle: String?, content: String?, requestCode: String?, extraContent: String) {

        // A tap always opens NotifyActivity, with extraContent passed as the "extra" string.
        val tabIntent = Intent(context, NotifyActivity::class.java)
        tabIntent.putExtra("extra", extraContent)
        // The request code doubles as the notification id. An empty requestCode uses the current
        // time formatted as HHmmss and read as an int, so 09:05:07 gives 90507. A non-numeric
        // requestCode becomes 1. Different ids keep several messages visible, while a repeated id
        // replaces the earlier message.
        var reqCode: Int = if (requestCode.isNullOrEmpty())
            DateUtils.getStringTime(System.currentTimeMillis(), "HHmmss").toInt()
        else
            requestCode?.toIntOrNull() ?: 1
        val notifyTag = "$reqCode-"

        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code and
        // creates a new one. The newest message's extra is then the one delivered, and an older
        // notification with that code loses its tap action.
        val localContext = PendingIntent.getActivity(context, reqCode, tabIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        val channelId = context.packageName
        val channelName =
            TTAdManagerHolder.getAppName(BaseApp.getInstance())
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Uses the same channel id, name and low importance as showDownLoadProgress. Only the O
        // and later builder sets the channel explicitly and adds DEFAULT_ALL.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //兼容8.0，必须设置channelID，否则不显示通知
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(notificationChannel)
            Notification.Builder(context, channelId)
                .setChannelId(channelId)
                .setContentTitle(tittle)
                .setContentText(content)
                .setSmallIcon(
                    context.resources?.getIdentifier(
                        "ic_launcher",
                        "drawable",
                        context.packageName
                    ) ?: 0
                )
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentIntent(localContext)
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .build()
        } else {
            val builder = NotificationCompat.Builder(context, channelId)
                .setContentTitle(tittle)
                .setContentText(content)
                .setSmallIcon(
                    context.resources?.getIdentifier(
                        "ic_launcher",
                        "drawable",
                        context.packageName
                    ) ?: 0
                )
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentIntent(localContext)
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOngoing(false)
            builder.build()
        }
        // Posted with reqCode as the id, which is independent of the layout-based id used for the
        // download progress notification.
        notificationManager.notify(reqCode, notification)
    }

}
