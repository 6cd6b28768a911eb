/*
 * Sets up Umeng analytics and push, and turns push payloads into in-app navigation. initUmConfig
 * pre-initialises the SDK from manifest meta-data, and fully initialises it and calls initUmPush
 * only when the stored FIRST_KEY_DIALOG flag is false. initUmPush requests the device token on a
 * background thread, registers the vendor channels and installs msgHandler and
 * notificationClickHandler. msgHandler rebroadcasts each arriving notification's extra data on
 * RxBus, while a tap either restarts the app through the splash deep link with the payload as
 * noticeStr, or navigates directly for a logged-in user. goToPage decodes a noticeStr string in
 * three possible shapes, and umEvent forwards analytics events only once CommonApp reports the SDK
 * initialised.
 */
package com.frame.common.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import app.dorriro.trade.auth.ApiHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.base.CommonApp
import com.frame.common.constants.KeyConstant
import com.frame.common.entity.UmPushDataEntity
import com.frame.common.entity.UmPushDataExtraEntity
import com.frame.core.base.BaseApp
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.BuildConfigParmsHelper
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.LogUtils
import com.frame.core.utils.SPUtils
import com.frame.common.entity.LoginInfo
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

/**
 * Handles notifications as they arrive: it copies the body's title and text into the extra block,
 * posts that block on RxBus with code 1304, then lets the SDK display the notification.
 */
val msgHandler = object : UmengMessageHandler() {
    override fun dealWithNotificationMessage(context: Context?, msg: UMessage?) {

        // When msg is null, null.toString() yields the text "null", and that text is what gets
        // parsed.
        val entity = GsonUtils.parseJSON(msg?.raw.toString(), UmPushDataEntity::class.java)
        var body: UmPushDataExtraEntity? = null
        if (null != entity) {
            body = entity.body
        }
        // Copying only happens when a body exists, so subscribers otherwise see extra exactly as
        // sent.
        if (body != null) {
            entity?.extra?.pushTitle = body.title
            entity?.extra?.msg = body.text
        }

        // No event is posted when the payload has no extra block, but the notification is still
        // shown below.
        entity?.extra?.let { data ->
            val rxBusEvent = RxBusEvent(1304, data)
            RxBus.getInstance().post(rxBusEvent)
        }

        // The super call must stay, or the notification never reaches the status bar.
        super.dealWithNotificationMessage(context, msg)
    }
}
/**
 * Both launchApp and openActivity are sent to dealWithData, replacing the SDK's default click
 * handling, while dismissNotification only logs the raw payload.
 */
val notificationClickHandler = object : UmengNotificationClickHandler() {

    override fun dismissNotification(context: Context?, msg: UMessage?) {
        super.dismissNotification(context, msg)
        LogUtils.e("UMConfigManager3", msg?.raw.toString() + "-")
    }

    override fun launchApp(context: Context?, msg: UMessage?) {
        dealWithData(msg, context)
    }

    override fun openActivity(context: Context?, msg: UMessage?) {
        LogUtils.d("zlt---",msg?.raw.toString())
        dealWithData(msg, context)
    }

    // Chooses where a tapped notification leads. With no live activities, or with no logged-in
    // user, it clears the stack and relaunches through the splash deep link carrying the whole
    // payload. A logged-in user with a running app instead goes straight to the coupon page, the
    // group page or the notice target.
    private fun dealWithData(msg: UMessage?, context: Context?) {
        val entity = GsonUtils.parseJSON(msg?.raw.toString(), UmPushDataEntity::class.java)
        if (null != entity) {
            // 这里其实是直接对应跳转的
            val pushToActivityParams = if (entity.extra?.skipPlate is String) {
                GsonUtils.parseJSON(entity.extra?.skipPlate as String, ToActivityEntity::class.java)
            } else {
                val gson = Gson()
                GsonUtils.parseJSON(
                    gson.toJson(entity.extra?.skipPlate),
                    ToActivityEntity::class.java
                )
            }

            // A trailing ".N" is cut from android only when isDigistOnly accepts N and N is not
            // above zero. "Foo.0" becomes "Foo", while "Foo.3" stays unchanged.
            if (pushToActivityParams?.android != null) {
                if (pushToActivityParams.android?.contains(".") == true) {
                    val end = pushToActivityParams.android?.split(".")?.get(1)

                    if (LocalStringUtils.isDigistOnly(end)) {
                        if ((end?.toIntOrNull() ?: 0) <= 0) {
                            pushToActivityParams.android = pushToActivityParams.android?.split(".")?.get(0)
                        }
                    }
                }
            }

            // A null list skips this branch and falls through to the login check below.
            val homeActivity = ActivityModel.getInstance()?.allActivities

            // With no activities alive there is nothing to navigate within, so the splash screen
            // is started with the payload, to be handled after start-up.
            if (homeActivity != null && homeActivity.isEmpty()) {
                ActivityModel.getInstance().finish(null)
                try {
                    // Uri.encode keeps the JSON intact as a single query parameter despite its
                    // quotes, braces and ampersands.
                    val uri = Uri.parse(
                        "ainisheng://" + BuildConfigParmsHelper.applicatinId + "/splash?noticeStr=" + Uri.encode(Gson().toJson(
                            entity
                        ))
                    )
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        // NEW_TASK is needed because the context here may not be an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    // If the deep-link intent throws, the same payload goes to the splash route
                    // through ARouter instead.
                    ARouter.getInstance().build("/app/SplashActivity")
                        .withString("noticeStr", Gson().toJson(entity))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                }
            } else {
                // An empty or missing userId counts as logged out.
                val s = BaseInfo.getInstance()
                val userId = s.userInfo?.userId.orEmpty()
                if (TextUtils.isEmpty(userId)) { // 未登录
                    ActivityModel.getInstance().finish(null)
                    try {
                        val uri = Uri.parse(
                            "ainisheng://" + BuildConfigParmsHelper.applicatinId + "/splash?noticeStr=" + Uri.encode(Gson().toJson(
                                entity
                            ))
                        )
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context?.startActivity(intent)
                    } catch (e: Exception) {
                        ARouter.getInstance().build("/app/SplashActivity")
                            .withString("noticeStr", Gson().toJson(entity))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation()
                    }
                } else {
                    // noticeType "9" opens the coupon page, using couponSkipType as the coupon
                    // type; a missing or non-numeric value such as "x" falls back to 1. noticeType
                    // "8" opens the group index with type 1.
                    if (entity.extra?.noticeType == "9") {
                        // 跳转优惠券
                        val couponType = entity.extra?.couponSkipType?.toIntOrNull() ?: 1
                        ApiHelper.getInstance().goToCashCouponPage(couponType)
                    } else if (entity.extra?.noticeType == "8") {
                        ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 1).navigation()
                    } else if (pushToActivityParams != null) {
                        // The order source is marked as a push message before the notice is marked
                        // read and its target opened from the most recent activity.
                        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.pushMessageDialog)
                        ApiHelper.getInstance()
                            .readNoticeAndOpen(
                                ActivityModel.getInstance().recentActivity,
                                entity.extra?.noticeId,
                                pushToActivityParams
                            )
                    }
                }
            }
        }
    }
}

/**
 * 页面跳转处理
 */
fun goToPage(noticeStr: String, activity: Activity) {
    // The payload is ignored while no user is logged in. Otherwise it is read as a push entity
    // with a msg_id, as a bean with a positive noticeType, or as a plain jump target, in that
    // order.
    LogUtils.d("noticeStr", "$noticeStr--")
    val loginInfo = LoginInfo.getInstance()
    if (!loginInfo.isLogin()) {
        return
    }

    // The same string is parsed twice, once per shape; whichever parse succeeds picks the branch
    // below.
    val umPushDataEntity = GsonUtils.parseJSON(noticeStr, UmPushDataEntity::class.java)
    val beanIn = GsonUtils.parseJSON(noticeStr, ToActivityEntity::class.java)
    //通知：附带消息ID
    if (null != umPushDataEntity && !umPushDataEntity.msg_id.isNullOrEmpty()) {
        val pushToActivityParams = if (umPushDataEntity.extra?.skipPlate is String) {
            GsonUtils.parseJSON(
                umPushDataEntity.extra?.skipPlate as String,
                ToActivityEntity::class.java
            )
        } else {
            val gson = Gson()
            GsonUtils.parseJSON(
                gson.toJson(umPushDataEntity.extra?.skipPlate),
                ToActivityEntity::class.java
            )
        }
        // Both android and id get the same trim: "Item.0" becomes "Item" when isDigistOnly accepts
        // "0", while a positive suffix is kept.
        if (null != pushToActivityParams) {
            if (pushToActivityParams.android != null) {
                if (pushToActivityParams.android?.contains(".") == true) {
                    val end = pushToActivityParams.android?.split(".")?.get(1)

                    if (LocalStringUtils.isDigistOnly(end)) {
                        if ((end?.toIntOrNull() ?: 0) <= 0) {
                            pushToActivityParams.android = pushToActivityParams.android?.split(".")?.get(0)
                        }
                    }
                }
            }

            if (pushToActivityParams.id != null) {
                if (pushToActivityParams.id?.contains(".") == true) {
                    val end = pushToActivityParams.id?.split(".")?.get(1)

                    if (LocalStringUtils.isDigistOnly(end)) {
                        if ((end?.toIntOrNull() ?: 0) <= 0) {
                            pushToActivityParams.id = pushToActivityParams.id?.split(".")?.get(0)
                        }
                    }
                }
            }

            // Types "9" and "8" override any jump target, and every other type opens
            // pushToActivityParams through readNoticeAndOpen.
            if (umPushDataEntity.extra?.noticeType == "9") {
                // 跳转优惠券
                val couponType = umPushDataEntity.extra?.couponSkipType?.toIntOrNull() ?: 1
                ApiHelper.getInstance().goToCashCouponPage(couponType)
            } else if (umPushDataEntity.extra?.noticeType == "8") {
                ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 1).navigation()
            } else {
                AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.pushMessageDialog)
                ApiHelper.getInstance()
                    .readNoticeAndOpen(
                        ActivityModel.getInstance().recentActivity,
                        umPushDataEntity.extra?.noticeId,
                        pushToActivityParams
                    )
            }
        } else {
            // 红包推送
            if (umPushDataEntity.extra?.noticeType == "9") {
                // Without a usable skipPlate, the route comes from the notice fields. "9" opens
                // the coupon page and "8" the group page, and an extra.type of "97" opens the
                // red-envelope list. A noticeType that is missing, non-numeric or not above zero
                // opens MainActivity, and any positive one opens the invite page with id equal to
                // it, so "3" gives id 3.
                val couponType = umPushDataEntity.extra?.couponSkipType?.toIntOrNull() ?: 1
                ApiHelper.getInstance().goToCashCouponPage(couponType)
            } else if (umPushDataEntity.extra?.noticeType == "8") {
                ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 1).navigation()
            } else if (umPushDataEntity.extra?.type == "97") {
                RouterManager.Mine.routerToRedEnvlopeList()
            } else if ((umPushDataEntity.extra?.noticeType?.toIntOrNull() ?: 0) <= 0) {
                //  普通推送
                ARouter.getInstance().build("/app/MainActivity").navigation()
            } else {
                // 邀请数量
                ARouter.getInstance()
                    .build("/mine/InviteMessageActivity")
                    .withInt("id", umPushDataEntity.extra?.noticeType?.toIntOrNull() ?: 1)
                    .navigation()
            }
        }
        //推送跳转处理
    } else if (beanIn != null && beanIn.noticeType > 0) {
        // This shadows the outer beanIn: the real target is skipPlate, re-serialised and parsed
        // again.
        val beanIn = GsonUtils.parseJSON(
            Gson().toJson(
                beanIn.skipPlate
            ), ToActivityEntity::class.java)
        if (null != beanIn) {
            if (beanIn.android != null) {
                if (beanIn.android?.contains(".") == true) {
                    // Unlike the other branches, this one drops the dot suffix whatever follows
                    // it, so "Goods.7" becomes "Goods".
                    beanIn.android = beanIn.android?.split(".")?.get(0)
                }
            }

            if (beanIn.id != null) {
                if (beanIn.id?.contains(".") == true) {
                    beanIn.id = beanIn.id?.split(".")?.get(0)
                }
            }
        }
        // The source is set even when no navigation follows, since navigation needs a non-empty
        // android.
        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.pushMessageDialog)
        if (null != beanIn && !beanIn.android.isNullOrEmpty()) {
            ToActivityUtils.toActivity(activity, beanIn)
        }
    } else {
        //普通跳转
        var entity = GsonUtils.parseJSON(noticeStr, ToActivityEntity::class.java)
        // A direct parse of noticeStr is tried first. The trim rules match those of the msg_id
        // branch.
        if (null != entity && !entity.android.isNullOrEmpty()) {
            if (entity.android != null) {
                if (entity.android?.contains(".") == true) {
                    val end = entity.android?.split(".")?.get(1)

                    if (LocalStringUtils.isDigistOnly(end)) {
                        if ((end?.toIntOrNull() ?: 0) <= 0) {
                            entity.android = entity.android?.split(".")?.get(0)
                        }
                    }
                }
            }

            if (entity.id != null) {
                if (entity.id?.contains(".") == true) {
                    val end = entity.id?.split(".")?.get(1)

                    if (LocalStringUtils.isDigistOnly(end)) {
                        if ((end?.toIntOrNull() ?: 0) <= 0) {
                            entity.id = entity.id?.split(".")?.get(0)
                        }
                    }
                }
            }
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.pushMessageDialog)
            ToActivityUtils.toActivity(activity, entity)
        } else {
            // Gson().toJson on a String produces a quoted JSON string literal, and that literal is
            // what the parser receives here.
            entity = GsonUtils.parseJSON(Gson().toJson(noticeStr), ToActivityEntity::class.java)
            if (null != entity && !entity.android.isNullOrEmpty()) {
                if (entity.android != null) {
                    if (entity.android?.contains(".") == true) {
                        val end = entity.android?.split(".")?.get(1)

                        if (LocalStringUtils.isDigistOnly(end)) {
                            if ((end?.toIntOrNull() ?: 0) <= 0) {
                                entity.android = entity.android?.split(".")?.get(0)
                            }
                        }
                    }
                }

                if (entity.id != null) {
                    if (entity.id?.contains(".") == true) {
                        val end = entity.id?.split(".")?.get(1)

                        if (LocalStringUtils.isDigistOnly(end)) {
                            if ((end?.toIntOrNull() ?: 0) <= 0) {
                                entity.id = entity.id?.split(".")?.get(0)
                            }
                        }
                    }
                }
                // As above, the order source is recorded just before navigation.
                AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.pushMessageDialog)
                ToActivityUtils.toActivity(activity, entity)
            }
        }
    }
}

/**
 * 友盟消息推送初始化
 */
fun init(context: Context?) {
    // Requests registration with the push service. On success, the device token is logged and
    // stored under UM_PUSH_TOKEN in SPUtils, while failures are ignored.
    val mPushAgent = PushAgent.getInstance(context)
    // 注册推送服务
    mPushAgent.register(object : UPushRegisterCallback {
        override fun onSuccess(deviceToken: String) {
            LogUtils.d("UMConfigManager", "$deviceToken--")
            SPUtils.put("UM_PUSH_TOKEN", deviceToken)
        }

        override fun onFailure(errCode: String, errDesc: String) {

        }
    })
}

/**
 * 友盟初始化
 */
fun initUmConfig(application: Application, mainProcess: Boolean): Boolean {
    // The resource package name is set before the agent's other settings are touched.
    PushAgent.getInstance(application).resourcePackageName = "com.bribevex.tomato"

    UMConfigure.setLogEnabled(false);// 关闭友盟日志
    // 获取消息推送代理示例
    val mPushAgent = PushAgent.getInstance(application)
    // Caps the notifications shown in the bar at 10.
    mPushAgent.displayNotificationNumber = 10// 通知栏最多显示10条推送
    try {
        val appInfo =
            application.packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            )
        // When the manifest has no meta-data bundle, preInit is skipped without an error.
        val aKey = appInfo.metaData
        aKey?.apply {
            // The app key comes from the manifest's UMENG_APPKEY meta-data, and the channel from
            // BuildConfigParmsHelper.
            UMConfigure.preInit(
                application,
                getString("UMENG_APPKEY"),
                BuildConfigParmsHelper.curChannelCode
            )
        }
    } catch (e: PackageManager.NameNotFoundException) {
        //应用相关信息没有找到
        e.printStackTrace()
    }
    // FIRST_KEY_DIALOG defaults to true, so full initialisation and push setup happen only after
    // that flag has been stored as false.
    val firstUm = SPUtils.get("FIRST_KEY_DIALOG", true) as Boolean
    if (!firstUm) {
        val isAgree = true
        // The grant result is submitted as true before init, and push is set up only after init
        // has been attempted.
        UMConfigure.submitPolicyGrantResult(application, isAgree);
        // 在此处调用基础组件包提供的初始化函数
        try {
            val appInfo =
                application.packageManager.getApplicationInfo(
                    application.packageName,
                    PackageManager.GET_META_DATA
                )
            val aKey = appInfo.metaData
            aKey?.let {
                // The last argument is the push secret, passed as an empty string.
                UMConfigure.init(
                    application,
                    aKey.getString("UMENG_APPKEY"),
                    BuildConfigParmsHelper.curChannelCode,
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
            }

        } catch (e: Exception) {
            // Any failure here is only printed, and initUmPush still runs afterwards.
            e.printStackTrace()
        }
        initUmPush(application)


    }
    // The result is true on every path, whether or not initialisation ran.
    return true
}


/**
 * Starts push registration and wires the handlers. Token registration runs on a new thread, and
 * the vendor channels register on the calling thread.
 */
fun initUmPush(application: Application) {
    // The token request runs off the calling thread, so its callback timing does not block
    // start-up.
    Thread { init(application) }
        .start()
    // 友盟通讯代理初始化
    // 小米通道
    MiPushRegistar.register(
        BaseApp.getInstance(),
        KeyConstant.appIdXm,
        KeyConstant.appSercetXm
    )
    // HuaWeiRegister, OppoRegister and VivoRegister register with the application. MiPushRegistar
    // uses the BaseApp instance and the KeyConstant credentials.
    HuaWeiRegister.register(application)
    //注册oppo 推送
    OppoRegister.register(application, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
    VivoRegister.register(application)
    // Installing these handlers sends arriving messages to msgHandler and taps to
    // notificationClickHandler.
    PushAgent.getInstance(application).messageHandler = msgHandler
    PushAgent.getInstance(application).notificationClickHandler = notificationClickHandler// 通知栏处理
}

fun umEvent(context: Context?, target: String, map: Map<String, String>? = null) {
    // Events are dropped silently until CommonApp marks the SDK as initialised.
    if (!CommonApp.instance.isUmInit) {
        return
    }
    // A null map selects the overload that sends no attributes.
    if (map != null) {
        MobclickAgent.onEvent(context, target, map)
    } else {
        MobclickAgent.onEvent(context, target)
    }
}

/**
 * The same event, sent from the context it is called on.
 */
@JvmName("umEventOnContext")
fun Context?.umEvent(target: String, map: Map<String, String>? = null) {
    // Passes the receiver on as the context. The JvmName is needed because this extension compiles
    // to the same JVM signature as the top-level umEvent.
    umEvent(this, target, map)
}
