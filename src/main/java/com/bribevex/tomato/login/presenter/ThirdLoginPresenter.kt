/*
 * Drives third-party and one-click phone login for a login screen and turns each server reply into
 * a next step: signed in, bind a phone number, register, or enter an invitation code. The caller
 * must call init first, which fetches the one-click SDK secret into key, and attachView, because
 * every step reports through the nullable mView and mActivity. Login replies go through login(),
 * which either saves the account, token and login type and calls getUserInfo, or hands off to the
 * binding dialog, the bind-by-one-click page, checkRegisterType or register. State passes between
 * the steps through fields (mType, mCode, key, times) and SPUtils keys written by the WeChat flow
 * and read later by register and doBindOriginal.
 */
package com.bribevex.tomato.login.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import com.ali.auth.third.ui.context.CallbackContext
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.app.mine.entity.LoginResponseParams
import com.frame.common.base.BaseAppPresenter
import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.LoginRequestParams
import com.frame.common.utils.umEvent
import com.frame.core.base.BaseApp
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.entity.SysEntity
import com.frame.core.entity.UserInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.BuildConfigParmsHelper
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.SPUtils
import com.frame.core.widget.PermissionHelper
import com.bribevex.tomato.R
import com.bribevex.tomato.application.AppBaseApplication
import com.bribevex.tomato.login.bean.RegistrationEntity
import com.bribevex.tomato.login.contract.ThirdLoginContract
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import io.reactivex.functions.Consumer
import app.dorriro.trade.auth.ApiHelper
import java.security.NoSuchAlgorithmException

class ThirdLoginPresenter : BaseAppPresenter(), ThirdLoginContract.Presenter {

    /**
     * Set only by init, so init must be called before any flow; every SDK and navigation call here
     * uses this activity.
     */
    var mActivity: Activity? = null
    var mView: ThirdLoginContract.View? = null
    var mAlicomAuthHelper: PhoneNumberAuthHelper? = null
    var mTencent: Tencent? = null
    /**
     * Incremented on each loginByWeChat call; a failed reply or error retries through wxAuth only
     * while it is below 3, so the third failure shows the error toast.
     */
    var times: Int = 0//微信登录次数
    /**
     * 当前登录方式，1：一键登录 2：微信登录 3：QQ登录 4：淘宝登录 5：第三方登录绑定手机号
     */
    var mType = 1

    /**
     * 绑定手机号注册时传给登录页的code
     */
    var mCode: String = ""

    /**
     * Stays empty until the config request in init succeeds, and loginByOneClick falls back to the
     * normal login page while it is empty.
     */
    private var key: String = ""//一键登录SDK秘钥

    /**
     * Built once with this presenter and handed to each new PhoneNumberAuthHelper in initAuthSdk,
     * so token results from getLoginToken reach it.
     */
    private var mTokenListener: TokenResultListener = TokenListener(this)

    override fun init(context: Activity) {
        mActivity = context
        // Asynchronous: if this request fails or a one-click login starts before it returns, key
        // is still empty.
        val observable = AppBaseApplication.get().service
            .aliyunMobileLoginConfig(LoginRequestParams().apply {
                this.type = "Android"
            })
        startTask(observable, Consumer {
            if (it.isOk()) {
                key = it.getData().secret
            }
        }, ErrorPrinter)
    }

    override fun attachView(view: ThirdLoginContract.View?) {
        this.mView = view
    }

    /**
     * All three guards below share one fallback: hide loading, toast, clear third_nick_name so a
     * later register() does not send a nickname left by an earlier third-party login, and open
     * LoginActivity with type "1".
     */
    override fun loginByOneClick() {
        mView?.showLoading()

        //1.初始化
        initAuthSdk()

        // initAuthSdk only reaches this null case when PhoneNumberAuthHelper.getInstance returns
        // null.
        if (mAlicomAuthHelper == null) {
            mView?.hideLoading()
            mView?.showToast("当前一键登录不可用，请使用其他方式")
            SPUtils.put("third_nick_name", "")
            ARouter.getInstance().build("/app/LoginActivity").withString("type", "1")
                .navigation()
            return
        }

        //2.检测当前是否支持一键登录
        if (!mAlicomAuthHelper!!.checkEnvAvailable()) {
            mView?.hideLoading()
            mView?.showToast("当前一键登录不可用，请使用其他方式")
            SPUtils.put("third_nick_name", "")
            ARouter.getInstance().build("/app/LoginActivity").withString("type", "1")
                .navigation()
            return
        }

        if (key.isEmpty()) {
            mView?.hideLoading()
            mView?.showToast("当前一键登录不可用，请使用其他方式")
            SPUtils.put("third_nick_name", "")
            ARouter.getInstance().build("/app/LoginActivity").withString("type", "1")
                .navigation()
            return
        }

        //3.开始登录流程
        oneKeyLogin()
    }

    override fun loginByWeChat(context: Context, codeWx: String) {
        ApiHelper.getInstance().insertTrackingPoint("wechatLogin")

        mType = 2
        times++

        SPUtils.put("USER_WX_CODE", codeWx)
        val observable = AppBaseApplication.get().service.weixinLogin(LoginRequestParams().apply {
            this.code = codeWx
            try {
                this.deviceId = DeviceUtils.getDeviceId(AppBaseApplication.appContext)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        })
        startTask(observable, Consumer({ response ->
            if (response.isOk() || "030026" == response.getCode() || "0300042" == response.getCode()) {
                if (response.isOk()) {
                    mActivity?.let {
                        //微信登录成功统计
                        val map: MutableMap<String, String> = HashMap()
                        // Analytics name falls back from nickName to userName to userId, e.g.
                        // empty nickName and userName "abc" gives user_name "abc".
                        when {
                            !response.getData().nickName.isNullOrEmpty() -> {
                                map["user_name"] = response.getData().nickName
                            }
                            !response.getData().userName.isNullOrEmpty() -> {
                                map["user_name"] = response.getData().userName
                            }
                            else -> {
                                map["user_name"] = response.getData().userId
                            }
                        }
                        if (!response.getData().mobile.isNullOrEmpty()) {
                            map["user_mobile"] = response.getData().mobile
                        }
                        it.umEvent("Event_Wechat_Login", map)
                    }
                }

                // Saves the nickname and returned code that register and doBindOriginal later read
                // from SPUtils.
                if ("0300042" == response.getCode()) {
                    SPUtils.put("third_nick_name", response.getData().nickName)
                    SPUtils.put("USER_WX_RESPONSE_CODE", response.getData().code)
                }
                login(2, response)
            } else {
                mView?.hideLoading()
                if (times < 3) {//微信登陆异常，重试
                    wxAuth(context)
                } else {
                    mView?.showToast("微信登录异常，请稍后再试")
                }
            }
        }), Consumer { e ->
            mView?.hideLoading()
            if (times < 3) {//微信登陆异常，重试
                wxAuth(context)
            } else {
                mView?.showToast("微信登录异常，请稍后再试")
            }
        })
    }

    override fun loginByQQ() {
        mView?.showLoading()
        mType = 3
        // Hides the spinner and stops here when QQ is not installed; isQQClientAvailable
        // dereferences mActivity's package manager, so init must have run.
        if (!isQQClientAvailable(mActivity)) {
            mView?.hideLoading()
            mView?.showToast("请先安装QQ")
            return
        }
        mTencent = Tencent.createInstance(
            CommonHttpConst.qqAppID,
            mActivity,
            BaseApp.getInstance().packageName + ".fileprovider"
        )
        // The result comes back through onActivityResult, which hands it to uiListener.
        mTencent!!.login(mActivity, "all", uiListener)
    }

    override fun loginByTaoBao() {
        mType = 4
        mView?.showLoading()
        val dorriroLogin = AlibcLogin.getInstance()
        // Login continues in TaoBaoLogoutCallback, which receives this presenter and the
        // AlibcLogin instance, so a prior Taobao session is logged out first.
        dorriroLogin.logout(TaoBaoLogoutCallback(this, dorriroLogin))
    }

    override fun checkRegisterType(loginType: Int, responseParams: LoginResponseParams) {
        //检测注册类型
        val observable = AppBaseApplication.get().service.selectParameter(
            SysEntity.param().apply {
                this.paraName = "INVITATION_CODE"
            })
        startTask(observable, Consumer({ response ->
            if (response.isOk()) {
                // The parameter value chooses the path: for example 1 opens the invitation page,
                // while 2 or more registers at once and passes the value on as current.
                if (response.getData() < 2) {
                    mView?.hideLoading()
                    mView?.toInvitation(responseParams, loginType.toString())
                } else {
                    register(loginType, responseParams, response.getData())
                }
            } else {
                mView?.hideLoading()
                mView?.showToast(response.getMessage())
            }
        }), Consumer { e ->
            mView?.hideLoading()
            mView?.showToast(e.message)
        })
    }

    override fun register(
        type: Int,
        responseParams: LoginResponseParams,
        current: Int?
    ) {
        //注册
        val observable = if (type == 1) {
            //手机号注册
            val param = RegistrationEntity.param().apply {
                this.area = responseParams.area
                this.code = responseParams.code
                this.mobile = responseParams.mobile
                if (BuildConfigParmsHelper.inviteCodeConfig.isStaticInviteCode) {//静态时传入邀请码
                    this.invitation = BuildConfigParmsHelper.inviteCodeConfig.inviteCode
                }
            }
            AppBaseApplication.get().service.regUserByMobile(param)
        } else {
            //第三方授权注册
            val param = RegistrationEntity.param().apply {
                this.area = responseParams.area
                this.code = SPUtils.get("USER_WX_RESPONSE_CODE", "") as String
                this.mobile = responseParams.mobile
                this.random = SPUtils.get("USER_WX_CODE", "") as String
                this.nickName = SPUtils.get("third_nick_name", "") as String
                if (BuildConfigParmsHelper.inviteCodeConfig.isStaticInviteCode) {//静态时传入邀请码
                    this.invitation = BuildConfigParmsHelper.inviteCodeConfig.inviteCode
                }
            }
            AppBaseApplication.get().service.registerWithOneClickTwo(param)
        }
        startTask(observable, Consumer({ response ->
            mView?.hideLoading()
            if (response.isOk()) {
                SPUtils.saveUserAccount(response.getData()?.userId)
                SPUtils.saveUserToken(response.getData()?.wyToken)
                SPUtils.put("USER_LATEST_LOGIN_TYPE", type)
                // true lets nimLogin open the role info page for a newly registered user.
                getUserInfo(true)
            } else {
                mView?.showToast(response.getMessage())
            }
        }), Consumer { e ->
            mView?.hideLoading()
            mView?.showToast(e.message)
        })
    }

    /**
     * 登录成功，获取用户信息
     */
    private fun getUserInfo(needToRole: Boolean) {
        mView?.showLoading()
        val parm: UserInfo.Parm = UserInfo.Parm()
        val observable = AppBaseApplication.get().service.appSelectUser(parm)
        startTask(observable, Consumer({ response ->
            if (response.isOk()) {
                BaseInfo.getInstance().setUserInfo(response.getData())
                // Posts RxBus event 101 once the user info is stored in BaseInfo, before the
                // permission step.
                RxBus.getInstance().post(RxBusEvent<Any>(101))
                userDyparm(
                    mActivity,
                    response.getData()?.userId,
                    response.getData()?.wyToken,
                    needToRole
                )
            } else {
                mView?.hideLoading()
                mView?.showToast(response.getMessage())
            }
        }), Consumer { e ->
            mView?.hideLoading()
            mView?.showToast(e.message)
        })
    }

    /**
     * 申请设备ID权限后继续登录流程
     */
    private fun userDyparm(activity: Activity?, userId: String?, wyToken: String?, needToRole: Boolean) {
        // Without an activity the flow stops here and loading is left as is.
        if (activity == null) {
            return
        }
        val builder = PermissionHelper.Builder().activity(activity).neesShowSetting(false)
        val list = ArrayList<PermissionRequestEntity>()
        // Picks the permission by API level: for example API 30 asks for READ_PHONE_NUMBERS, API
        // 29 for READ_PHONE_STATE.
        list.add(
            PermissionRequestEntity.creatPermissionItem(
                "设备ID",
                "设备ID作为应用的唯一标识，以确保账户登录安全",
                if (Build.VERSION.SDK_INT > 29) "android.permission.READ_PHONE_NUMBERS"
                else "android.permission.READ_PHONE_STATE"
            )
        )
        // UserPermissionListener gets this presenter, the user id, token and needToRole, and
        // carries the flow on once the dialog closes.
        builder.permissions(list)
            .listener(UserPermissionListener(this, needToRole, activity, userId, wyToken))
            .builder()
            .show()
    }

    override fun detachView() {
        super.detachView()
        // Hides loading before mView is cleared; after this, callbacks from pending requests call
        // mView?. and do nothing.
        mView?.hideLoading()
        mView = null
    }


    /**
     * 判断是否安装了qq
     * @param context
     * @return true 已安装 false 未安装
     */
    private fun isQQClientAvailable(context: Activity?): Boolean {
        // Scans every installed package for the QQ package name; a null context throws at the pm!!
        // dereference.
        val pm = context?.packageManager
        val installedPackages = pm!!.getInstalledPackages(0)
        for (info in installedPackages) {
            val pn = info.packageName
            if (pn == "com.tencent.mobileqq") {
                return true
            }
        }
        return false
    }

    /**
     * Shared by loginByQQ and onActivityResult so the result reaches the same listener that
     * started the login.
     */
    private var uiListener: IUiListener = QQLoginUiListener(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each result goes to both the Alibaba auth callback context and Tencent's handler, so
        // whichever flow started an activity gets its result.
        CallbackContext.onActivityResult(requestCode, resultCode, data)

        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener)
    }

    /**
     * 微信授权登陆
     */
    override fun wxAuth(context: Context) {
        mView?.showLoading()
        val iwxapi = WXAPIFactory.createWXAPI(context, CommonHttpConst.weiXinAppID, false)
        // The app is registered with WeChat before the install check and before the request is
        // sent.
        iwxapi?.registerApp(CommonHttpConst.weiXinAppID)
        if (!iwxapi.isWXAppInstalled) {
            mView?.hideLoading()
            mView?.showToast("请安装微信")
            return
        }

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wx_login_auth"
        // This only sends the authorization request; the result does not come back through this
        // method.
        iwxapi.sendReq(req)
    }

    /**
     * 绑定原有账号
     */
    fun doBindOriginal(params: LoginResponseParams) {
        // Binds to an existing account using the WeChat values saved in SPUtils plus the fields
        // from the reply; on success the login type is stored as 2.
        val observable = AppBaseApplication.get().service.registerBindingOriginalAccount(LoginRequestParams().apply {
            this.area = params.area
            this.client = params.client
            this.code = SPUtils.get("USER_WX_RESPONSE_CODE", "") as String
            this.random = SPUtils.get("USER_WX_CODE", "") as String
            this.facility = params.facility
            this.facilityID = params.facilityID
            this.language = params.language
            this.loginDevictType = params.loginDevictType
            this.mobile = params.mobile
            this.nickName = params.nickName
        })
        startTask(observable, Consumer({ response ->
            if (response.isOk()) {
                SPUtils.saveUserAccount(response.getData()?.userId)
                SPUtils.saveUserToken(response.getData()?.wyToken)
                SPUtils.put("USER_LATEST_LOGIN_TYPE", 2)
                // false skips the role info page and goes to the main screen.
                getUserInfo(false)
            } else {
                mView?.showToast(response.getMessage())
            }
        }), Consumer { e ->
            mView?.showToast(e.message)
            e.printStackTrace()
        })
    }

    /**
     * 返回登录结果，确定下一步操作
     */
    fun login(loginType: Int, baseResponse: BaseResponse<LoginResponseParams>) {
        // true means the normal outcome should be handled below (saved on success, toast
        // otherwise); false means a binding or registration path has taken over.
        var unRegister: Boolean = when {
            baseResponse.isOk() -> {
                true
            }
            "030026" == baseResponse.getCode() -> {//跳转手机号绑定界面
                mView?.hideLoading()
                mView?.showDialog(baseResponse.getData())
                false
            }
            "0300042" == baseResponse.getCode() -> {//跳转手机号注册界面
                mView?.hideLoading()
                mCode = baseResponse.getData().code

                val sysInfo: SysEntity = BaseInfo.getInstance().getSysInfo()
                // Example: a WeChat reply (loginType 2) with registerBindingMobile 1 opens the
                // one-click bind page, or LoginActivity type "2" with mCode if one-click is
                // unavailable; registerBindingMobile 0 goes to checkRegisterType.
                if (sysInfo.registerBindingMobile == 1
                    && loginType != 1
                ) {//手机号绑定，注册分离的情况下
                    // mType 5 makes the switch button in initAuthSdk go to the bind page instead
                    // of the normal login page.
                    mType = 5
                    //初始化
                    initAuthSdk()
                    if (!mAlicomAuthHelper!!.checkEnvAvailable()) {
                        ARouter.getInstance().build("/app/LoginActivity")
                            .withString("type", "2").withString("id", mCode).navigation()
                        return
                    }

                    doToken(
                        mActivity?.getString(R.string.login_by_onkey_auth_bind),
                        mActivity?.getString(R.string.switch_other_num_bind)
                    )
                } else {
                    checkRegisterType(loginType, baseResponse.getData())
                }
                false
            }
            else -> {
                true
            }
        }

        // Login type is saved so later code can tell how the user last signed in;
        // getUserInfo(false) then goes on to the main screen.
        if (unRegister) {
            if (baseResponse.isOk()) {
                mView?.hideLoading()
                SPUtils.saveUserAccount(baseResponse.getData()?.userId)
                SPUtils.saveUserToken(baseResponse.getData()?.wyToken)
                SPUtils.put("USER_LATEST_LOGIN_TYPE", loginType)
                getUserInfo(false)
            } else {
                mView?.showToast(baseResponse.getMessage())
            }
        }
    }

    /**
     * 登录完成，进入角色信息页或主页
     */
    fun nimLogin(userId: String?, wyToken: String?, needToRole: Boolean) {
        mView?.hideLoading()
        // The role page is shown only when needToRole is true and logonUserMessage is 1; that
        // branch also finishes every tracked activity.
        if (needToRole) {
            var sysInfo: SysEntity = BaseInfo.getInstance().getSysInfo()//角色信息入口是否开启
            if (sysInfo.logonUserMessage == 1) {
                ActivityModel.getInstance().finishAll()
                ARouter.getInstance().build("/app/RoleInfoActivity").navigation()
                return
            }
        }
        mView?.toMainActivity()
    }

    /**
     * 初始化Ali自动登录
     */
    private fun initAuthSdk() {
        // Called on the helper left by an earlier call, if any, before a fresh helper is fetched
        // below.
        mAlicomAuthHelper?.setAuthSDKInfo(key)
        // 初始化
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, mTokenListener)
        mAlicomAuthHelper?.setAuthListener(mTokenListener)
        mAlicomAuthHelper?.setAuthSDKInfo(key)
        //检测当前环境是否支持一键登录
        mAlicomAuthHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)

        // Only "700001" is handled, and only for mType 5 or 1; other mType values ignore it.
        mAlicomAuthHelper?.setUIClickListener(AuthUIControlClickListener { s, _, _ ->
            when (s) {
                "700001" -> {//用户点击切换按钮
                    if (mType == 5) {//切换到手机号绑定注册
                        ARouter.getInstance().build("/app/LoginActivity")
                            .withString("type", "2").withString("id", mCode).navigation()
                    } else if (mType == 1) {
                        //登录页一键登录切换登录方式时的手机号登录的事件
                        mActivity.umEvent("Event_Login_Normal")
                        SPUtils.put("third_nick_name", "")
                        ARouter.getInstance().build("/app/LoginActivity").withString("type", "1")
                            .navigation()
                    }
                }
            }
        })
    }

    /**
     * 取消监听
     */
    fun oneKeyUnRegister() {
        // Detaches the token listener and the custom page views; call it when the screen goes
        // away.
        mAlicomAuthHelper?.setAuthListener(null)
        mAlicomAuthHelper?.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper?.removeAuthRegisterViewConfig()
    }

    /**
     * 拉取移动手机号登录界面
     */
    @SuppressLint("ResourceAsColor")
    private fun oneKeyLogin() {
        // Resets mType to 1 so the switch button goes to the normal login page rather than the
        // bind page.
        mType = 1
        mView?.showLoading()
        doToken(
            mActivity?.getString(R.string.login_by_onkey_auth),
            mActivity?.getString(R.string.switch_other_num)
        )
    }

    /**
     * 拉起一键登录授权页
     *
     * @param logBtnText       自定义一键登录按钮上的文字
     * @param switchAccText    切换账号
     */
    fun doToken(logBtnText: String?, switchAccText: String?) {
        // Old configs are removed first so that repeated calls do not add "switch_acc_tv" twice.
        mAlicomAuthHelper!!.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper!!.removeAuthRegisterViewConfig()

        // Adds a body view named "switch_acc_tv" whose custom action closes the auth page.
        mAlicomAuthHelper!!.addAuthRegistViewConfig(
            "switch_acc_tv", AuthRegisterViewConfig.Builder()
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface { context ->
                    mAlicomAuthHelper!!.quitLoginPage()
                }.build()
        )

        var sreenOrientationConfig = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Only on API 26 the auth page uses SCREEN_ORIENTATION_BEHIND instead of sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            sreenOrientationConfig = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        // The !! calls need both an initialised helper and mActivity; text for the login and
        // switch buttons comes from the caller.
        mAlicomAuthHelper!!.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyColor(Color.GRAY, mActivity!!.resources.getColor(R.color.color_037AFF))
                .setStatusBarUIFlag(1)
                .setStatusBarColor(mActivity!!.resources.getColor(R.color.white))
                .setWebNavColor(mActivity!!.resources.getColor(R.color.app_color))
                .setWebViewStatusBarColor(mActivity!!.resources.getColor(R.color.app_color))
                .setLogBtnBackgroundPath("shape_app_theme_fill_5")
                .setLogBtnText(logBtnText)
                .setLogBtnHeight(44)
                .setSwitchAccText(switchAccText)
                .setNavHidden(false)
                .setNavColor(mActivity!!.resources.getColor(R.color.white))
                .setNavReturnImgPath("ic_auth_close")
                .setNavReturnImgWidth(16)
                .setNavReturnImgHeight(16)
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setCheckedImgPath("ic_agreement_checked")
                .setUncheckedImgPath("ic_agreement_normal")
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setLightColor(true)
                .setLogoHidden(false)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setSloganTextColor(mActivity!!.resources.getColor(R.color.color_333333))
                .setSloganTextSize(16)
                .setLogoImgPath("ic_phone_login_logo")
                .setScreenOrientation(sreenOrientationConfig)
                .setLogoHeight(85)
                .setLogoWidth(85)
                .setLogoScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .create()
        )
        //拉起授权页
        mAlicomAuthHelper!!.getLoginToken(mActivity, 5000)


    }


}
