/*
 * Lets a signed-in user link or unlink outside accounts, close the account and refresh the cached
 * profile. It handles QQ through the Tencent SDK, WeChat through a code the caller supplies, the
 * Alibc login SDK, and one-tap mobile binding through PhoneNumberAuthHelper. Each binding path
 * first gets a credential from the provider's SDK, then sends it to the backend with startTask and
 * a success and an error Consumer. Most successful paths end in getUserInfo, which writes the
 * fresh user into BaseInfo and passes it to the view. The methods share the stored activity, the
 * attached mView, the Tencent instance, the auth helper and the downloaded secret key. Callers
 * attach the view first, call init(Activity) before any one-tap flow, and forward activity results
 * so the QQ and Alibc callbacks fire.
 */
package com.app.mine.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import app.dialog.CommonDialogs
import com.ali.auth.third.ui.context.CallbackContext
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.alibaba.fastjson.JSON
import com.app.mine.MineApp
import com.app.mine.R
import com.app.mine.contract.AccountAndSafeContract
import com.app.mine.entity.LoginResponseParams
import com.app.mine.entity.OneKeyLoginEntity
import com.app.mine.ui.BindMobileActivity
import com.frame.common.base.BaseAppPresenter
import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.LoginRequestParams
import com.frame.core.base.BaseApp
import com.frame.core.common.ActivityModel
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo
import com.frame.core.http.bean.BaseResponse
import com.frame.core.router.RouterManager
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.RSAEncrypt
import com.frame.core.utils.SPUtils
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.CustomInterface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.functions.Consumer
import java.security.NoSuchAlgorithmException
import org.json.JSONObject

/**
 * Keeps the current Activity and view between calls. Every view call goes through ?., so a
 * response that arrives after detachView has no visible effect.
 */
class AccountAndSafePresenter : BaseAppPresenter(),
        AccountAndSafeContract.Presenter {
    /**
     * Set by both init overloads and by qqBinding. Dialogs, getString and runOnUiThread read it,
     * the last two with !!, so one of those setters must run before the one-tap or WeChat flows.
     */
    private var activity: Activity? = null
    /**
     * Created only in qqBinding. updateUserInfo returns at once while this is still null.
     */
    private var mTencent: Tencent? = null

    /**
     * Assigned in initAuthSdk. doToken dereferences it with !!, so doToken is only safe after
     * initAuthSdk has run.
     */
    private var mAlicomAuthHelper: PhoneNumberAuthHelper? = null

    private var mView: AccountAndSafeContract.View? = null

    /**
     * Secret returned by the config request. It stays empty until an OK response, and initAuthSdk
     * sends the user to manual binding when it is empty.
     */
    private var key = ""

    /**
     * This contract overload only stores the activity. It ignores bind and starts no SDK setup.
     */
    override fun init(context: Activity, bind: Boolean) {
        activity = context
    }

    /**
     * Starts the one-tap flow by fetching the SDK secret for type "Android". Only an OK response
     * continues to initAuthSdk. A refused response or a thrown error both open the manual
     * bind-mobile route instead.
     */
    fun init(mActivity: Activity) {
        activity = mActivity
        val service = MineApp.instance.service
        val params = LoginRequestParams()
        params.type = "Android"
        startTask(service.aliyunMobileLoginConfig(params),
                object : Consumer<BaseResponse<LoginResponseParams>> {
                    override fun accept(response: BaseResponse<LoginResponseParams>) {
                        if (response.isOk()) {
                            // The key must be stored before initAuthSdk, because both
                            // setAuthSDKInfo and the isNotEmpty check read it.
                            key = response.data!!.secret
                            initAuthSdk()
                        } else {
                            RouterManager.Mine.routerBindMobile()
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        RouterManager.Mine.routerBindMobile()
                        throwable.printStackTrace()
                    }
                })
    }


    /**
     * Builds the auth helper, sets the listener and secret, installs a UI click handler, and then
     * picks one-tap binding or the manual BindMobileActivity route.
     */
    private fun initAuthSdk() {

        mAlicomAuthHelper?.setAuthSDKInfo(key);
        // Token results from the helper are delivered to mTokenListener, which is also set again
        // as the auth listener on the next line.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(activity, mTokenListener)
        mAlicomAuthHelper?.setAuthListener(mTokenListener)
        mAlicomAuthHelper?.setAuthSDKInfo(key)
        // The return value of this call is not used. The decision further down uses the
        // no-argument checkEnvAvailable.
        mAlicomAuthHelper?.checkEnvAvailable(2)

        // Only the click code "700001" gets a response here: it closes the auth page and its
        // loading indicator, then opens the bind page. All other click codes are ignored.
        mAlicomAuthHelper?.setUIClickListener { code, context, jsonString ->
            if ("700001" == code) {
                mAlicomAuthHelper?.quitLoginPage()
                mAlicomAuthHelper?.hideLoginLoading()
                // The isActivityExist guard, used at every fallback in this class, stops a second
                // BindMobileActivity from being pushed when one is already on the stack.
                if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
                    ARouter.getInstance().build("/mine/BindMobileActivity")
                            .withBoolean("bind", true)
                            .navigation();
                }
            }
        }
        // Three outcomes are possible. With a helper, a non-empty key and an available
        // environment, doToken runs with the bind wording. A missing key or an unavailable
        // environment both fall back to manual binding.
        if (null != mAlicomAuthHelper && key.isNotEmpty()) {
            if (mAlicomAuthHelper!!.checkEnvAvailable()) {
                doToken(activity?.getString(R.string.login_by_onkey_auth_bind), activity?.getString(R.string.switch_other_num_bind))
            } else {
                if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
                    ARouter.getInstance().build("/mine/BindMobileActivity")
                            .withBoolean("bind", true)
                            .navigation();
                }
            }

        } else {
            if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
                ARouter.getInstance().build("/mine/BindMobileActivity")
                        .withBoolean("bind", true)
                        .navigation();
            }
        }
    }

    /**
     * 判断手机设备是否安装有QQ应用程序
     */
    private fun isQQClientAvailable(context: Activity?): Boolean {
        // context must be non-null. The method walks every installed package and returns on the
        // first match, or false after a full scan.
        val packageManager = context!!.packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            if ("com.tencent.mobileqq" == pn) {
                return true
            }
        }
        return false
    }


    /**
     * Shows loading before the install check, so the early return has to hide it again. The login
     * result comes back through onActivityResult, which hands it to uiListener.
     */
    override fun qqBinding(mActivity: Activity) {
        activity = mActivity
        mView?.showLoading()
        if (!isQQClientAvailable(mActivity)) {
            mView?.showToast("请先安装QQ")
            mView?.hideLoading()
            return
        }
        val appId = CommonHttpConst.getQQAppID()
        //创建腾讯实例对象
        mTencent = Tencent.createInstance(appId, BaseApp.getInstance(),
                BaseApp.getInstance().packageName + ".fileprovider")

        // Starts the Tencent login with the "all" scope. uiListener gets the result either
        // directly or through Tencent.onActivityResultData.
        mTencent?.login(mActivity, "all", uiListener)
    }


    /**
     * Shared by the login call and onActivityResult. onComplete assumes the response is a
     * JSONObject. Error and cancel only hide the loading indicator and show no message.
     */
    private val uiListener: IUiListener = object : IUiListener {
        override fun onComplete(reponse: Any?) {
            updateUserInfo(reponse as JSONObject)
        }

        override fun onError(e: UiError?) {
            mView?.hideLoading()
        }

        override fun onCancel() {
            mView?.hideLoading()
        }

        override fun onWarning(p0: Int) {
        }
    }



    /**
     * Copies openid, access_token and expires_in from the login JSON into mTencent, then fetches
     * the QQ profile. The nested onComplete sends the token and nickname to the backend. getString
     * throws if any of the three keys is missing.
     */
    fun updateUserInfo(jsonObject: JSONObject) {
        if (mTencent == null) {
            return
        }
        val openId: String = jsonObject.getString("openid")
        val accessToken: String = jsonObject.getString("access_token")
        val expiresIn: String = jsonObject.getString("expires_in")
        mTencent?.setOpenId(openId)
        mTencent?.setAccessToken(accessToken, expiresIn)
        val qqUserInfo = com.tencent.connect.UserInfo(activity, mTencent?.qqToken)
        qqUserInfo.getUserInfo(object : IUiListener {
            override fun onCancel() {
                mView?.hideLoading()
                mView?.showToast("取消授权")
            }

            override fun onComplete(`object`: Any?) {
                // The token comes from the outer login JSON. The profile response only supplies
                // the nickname.
                val access_token = jsonObject.getString("access_token")
                var params = LoginRequestParams()
                params.accessToken = access_token
                params.nickName = (`object` as JSONObject).getString("nickname")
                // Whatever response comes back, including a refused one, toasts its message and
                // refreshes the user info. The profile is read again whether or not the binding
                // succeeded.
                startTask(MineApp.instance.service.qqBinding(params),
                        Consumer { response ->
                            mView?.hideLoading()
                            mView?.showToast(response.message)
                            getUserInfo()
                        }, Consumer { e ->
                    mView?.hideLoading()
                    mView?.showToast(e.message)
                })

            }

            override fun onError(uiError: UiError?) {
                mView?.hideLoading()
                mView?.showToast(uiError?.errorMessage)
            }

            override fun onWarning(i: Int) {

            }
        })
    }


    /**
     * code comes from the caller's WeChat authorisation. The method does not show loading but
     * hides it in both callbacks. An OK response refreshes the profile, code "0300047" opens a
     * dialog, and any other code only shows a toast.
     */
    override fun weiXinBinding(mActivity: Activity, code: String) {
        var params = LoginRequestParams()
        params.code = code
        startTask(MineApp.instance.service.weixinBinding(params),
                Consumer { response ->
                    mView?.hideLoading()
                    if (response.isOk()) {
                        getUserInfo()
                        mView?.showToast(response.message)
                    } else {
                        if ("0300047" == response.code) {
                            // The dialog is built on the stored activity field, not on the
                            // mActivity argument. The confirm action opens ThirdLoginActivity with
                            // type "1", and cancel does nothing.
                            CommonDialogs.Builder(activity)
                                    .setMessage("该微信已绑定其他账号，是否需要直接使用微信登录？")
                                    .setCancelable(true)
                                    .setConfirmText("确认")
                                    .setCancelText("取消")
                                    .setConfirmListener(object : CommonDialogs.Builder.ConfirmListener {
                                        override fun onSure() {
                                            ARouter.getInstance().build("/app/ThirdLoginActivity")
                                                    .withString("type", "1")
                                                    .navigation()
                                        }

                                        override fun onCancle() {
                                        }
                                    })
                                    .create()
                                    .show()
                        } else {
                            mView?.showToast(response.message)
                        }
                    }
                }, Consumer { e ->
            mView?.hideLoading()
            mView?.showToast(e.message)
        })
    }

    /**
     * An existing Alibc session is logged out first, and tbLogin runs only in the logout success
     * callback. A failed logout hides loading and shows the SDK's message.
     */
    override fun taoBaoBinding(mActivity: Activity) {
        mView?.showLoading()
        val login = AlibcLogin.getInstance()
        if (login.isLogin) {
            //已登录，先退出再重新登录
            login.logout(object : AlibcLoginCallback {
                override fun onSuccess(i: Int, s: String?, s1: String?) {
                    tbLogin()
                }

                override fun onFailure(i: Int, s: String?) {
                    mView?.hideLoading()
                    mView?.showToast(s)
                }
            })
        } else {
            //未登录状态，直接登录
            tbLogin()
        }
    }


    /**
     * On SDK success, the session user id is encrypted into ex and the nick is set. If the
     * encryption throws, the exception is only printed and the request is still sent, with
     * whatever fields were set before the throw.
     */
    private fun tbLogin() {
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(result: Int, userId: String, nick: String) {
                var params = LoginRequestParams()
                try {
                    val login = AlibcLogin.getInstance()
                    params.ex = RSAEncrypt.encrypt(login.session.userid)
                    params.nickName = nick
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Like the QQ path, every response shows its message and triggers a profile
                // refresh, whatever its status.
                startTask(MineApp.instance.service.taoBaoBinding(params),
                        Consumer { response ->
                            mView?.hideLoading()
                            mView?.showToast(response.message)
                            getUserInfo()
                        }, Consumer { e ->
                    mView?.hideLoading()
                    mView?.showToast(e.message)
                })
            }

            override fun onFailure(i: Int, s: String) {
                mView?.hideLoading()
                mView?.showToast(s)
            }
        })
    }


    override fun attachView(view: AccountAndSafeContract.View?) {
        mView = view
    }


    /**
     * Only an OK response wipes the stored account and token before doSuccess runs; a refused
     * request keeps the user logged in and shows its message.
     */
    override fun closeAnAccount() {
        mView?.showLoading()
        val params = LoginRequestParams()
        startTask(MineApp.instance.service.closeAnAccount(params),
                Consumer { response ->
                    mView?.hideLoading()
                    if (response.isOk()) {
                        SPUtils.saveUserAccount("")
                        SPUtils.saveUserToken("")
                        mView?.doSuccess()
                    } else {
                        mView?.showToast(response.message)
                    }
                }, Consumer { e ->
            mView?.hideLoading()
            mView?.showToast(e.message)
        })
    }


    /**
     * The binding type is sent as text; for example, relieveBinding(2) sends bindingType "2". The
     * message is shown for every response, but the profile is refreshed only on OK.
     */
    override fun relieveBinding(type: Int) {
        val params = UserInfo.Parm()
        params.bindingType = type.toString()
        startTask(MineApp.instance.service.relieveBinding(params),
                Consumer { response ->
                    mView?.hideLoading()
                    mView?.showToast(response.message)
                    if (response.isOk()) {
                        getUserInfo()
                    }
                }, Consumer { e ->
            mView?.hideLoading()
            mView?.showToast(e.message)
        })
    }

    /**
     * Looks up the user by the cached userId. An OK response replaces the cached user before the
     * view is told. A refused response only hides loading, with no toast.
     */
    override fun getUserInfo() {
        var parm = UserInfo.Parm()
        parm.id = BaseInfo.getInstance().userInfo?.userId
        startTask(MineApp.instance.service.appSelectUser(parm),
                Consumer { response ->
                    mView?.hideLoading()
                    if (response.isOk()) {
                        BaseInfo.getInstance().userInfo = response.data
                        mView?.doIsUserInfo(response.data)
                    }
                }, Consumer { e ->
            mView?.hideLoading()
            mView?.showToast(e.message)
        })
    }

    /**
     * Hides loading first, then passes the result to both the Alibc CallbackContext and the
     * Tencent SDK. Each SDK picks out its own request codes, and uiListener receives the QQ
     * outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mView?.hideLoading()
        CallbackContext.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener)
    }


    /**
     * Clearing mView after the base detach makes later responses skip all view calls.
     */
    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * onTokenSuccess switches to the UI thread and parses the result with fastjson. A parse
     * failure leaves tokenRet null, and then nothing happens. Only code "600000" sends the token,
     * the client "Android" and the device id to the backend.
     */
    private var mTokenListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String) {
            activity!!.runOnUiThread {
                var tokenRet: TokenRet? = null
                try {
                    tokenRet = JSON.parseObject(ret, TokenRet::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (tokenRet != null && ("600000" == tokenRet.getCode())) {
                    var params = LoginRequestParams()
                    params.accessToken = tokenRet.getToken()
                    params.client = "Android"
                    try {
                        // If the device id throws NoSuchAlgorithmException, deviceId is left unset
                        // and the request is still sent.
                        params.deviceId = DeviceUtils.getDeviceId(activity)
                    } catch (e: NoSuchAlgorithmException) {
                        e.printStackTrace()
                    }
                    // Every response closes the auth page and its loading indicator, and an OK
                    // response does nothing else, with no profile refresh. Codes "0300043" and
                    // "0300071" open a dialog; every other refused code shows its message and
                    // falls back to manual binding.
                    startTask(MineApp.instance.service.aliyunMobileBinding(params),
                            Consumer { response ->
                                mView?.hideLoading()
                                mAlicomAuthHelper?.quitLoginPage()
                                mAlicomAuthHelper?.hideLoginLoading()
                                if (!response.isOk()) {
                                    if ("0300043" == response.code || "0300071" == response.code) {
                                        CommonDialogs.Builder(activity)
                                                .setMessage("该手机号已绑定其他微信号，是否需要直接使用手机号登录？")
                                                .setCancelable(true)
                                                .setConfirmText("确认")
                                                .setCancelText("绑定其他手机号")
                                                .setConfirmListener(object : CommonDialogs.Builder.ConfirmListener {
                                                    // Clears LoginInfo, then opens LoginActivity with
                                                    // type "1", BOOLEAN_TYPE true and the mobile from
                                                    // the response, if the response has one.
                                                    override fun onSure() {
                                                        LoginInfo.getInstance().clear()
                                                        ARouter.getInstance().build("/app/LoginActivity")
                                                                .withString("type", "1")
                                                                .withBoolean("BOOLEAN_TYPE", true)
                                                                .withString("bean", response?.data?.mobile)
                                                                .navigation()
                                                    }

                                                    // Choosing the cancel button, labelled as binding
                                                    // another number, opens the manual bind page, unless
                                                    // that page is already open.
                                                    override fun onCancle() {
                                                        if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
                                                            ARouter.getInstance().build("/mine/BindMobileActivity")
                                                                    .withBoolean("bind", true)
                                                                    .navigation()
                                                        }
                                                    }
                                                })
                                                .create()
                                                .show()
                                    } else {
                                        mView?.showToast(response.message)
                                        mAlicomAuthHelper?.quitLoginPage()
                                        mAlicomAuthHelper?.hideLoginLoading()
                                        if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
                                            ARouter.getInstance().build("/mine/BindMobileActivity")
                                                    .withBoolean("bind", true)
                                                    .navigation();
                                        }
                                    }
                                }
                            }, Consumer { throwable ->
                        mView?.showToast("当前一键绑定不可用，请使用其他方式")
                        // A transport error shows a fixed message, closes the auth page and falls
                        // back to manual binding.
                        mAlicomAuthHelper?.quitLoginPage()
                        mAlicomAuthHelper?.hideLoginLoading()
                        if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
                            ARouter.getInstance().build("/mine/BindMobileActivity")
                                    .withBoolean("bind", true)
                                    .navigation();
                        }
                    })
                }

            }


        }

        // Closes the auth page in every case. Any code other than "700000", including a result
        // that cannot be parsed and so gives a null json, leads to the manual bind page.
        override fun onTokenFailed(ret: String?) {
            mAlicomAuthHelper?.quitLoginPage()
            mAlicomAuthHelper?.hideLoginLoading()
            val json = GsonUtils.parseJSON(ret, OneKeyLoginEntity::class.java)
            if ("700000" != json?.code) {
                if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
                    ARouter.getInstance().build("/mine/BindMobileActivity")
                            .withBoolean("bind", true)
                            .navigation();
                }
            }

        }
    }


    /**
     * Clears the auth listener and both kinds of registered custom views, so the helper no longer
     * calls back into this presenter.
     */
    fun oneKeyUnRegister() {
        mAlicomAuthHelper?.setAuthListener(null)
        mAlicomAuthHelper?.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper?.removeAuthRegisterViewConfig()
    }


    /**
     * Needs a non-null helper and activity. The removal calls run first, so calling this again
     * does not register "switch_acc_tv" twice. The token request starts only after the UI config
     * below is set.
     */
    fun doToken(logBtnText: String?, switchAccText: String?) {
        mAlicomAuthHelper!!.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper!!.removeAuthRegisterViewConfig()
        mAlicomAuthHelper!!.addAuthRegistViewConfig("switch_acc_tv", AuthRegisterViewConfig.Builder()
                .setRootViewId(0)
                .setCustomInterface(object : CustomInterface {
                    override fun onClick(context: Context?) {
                        // Clicking the custom switch view only closes the auth page. No fallback
                        // route is opened here.
                        mAlicomAuthHelper!!.quitLoginPage()
                    }
                }).build())


        var mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Only on API level 26 exactly is the orientation SCREEN_ORIENTATION_BEHIND. Every other
        // level uses sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        val mScreenRotation = mScreenOrientation
        // Colours are read from the activity's resources. Image and animation names such as
        // "ic_auth_close" and "in_activity" are passed as strings, so those resources must exist
        // under exactly these names.
        val authUIConfig = AuthUIConfig.Builder()
                .setAppPrivacyColor(Color.GRAY, activity!!.resources.getColor(R.color.color_037AFF))
                .setStatusBarUIFlag(1)
                .setStatusBarColor(activity!!.resources.getColor(R.color.white))
                .setWebNavColor(activity!!.resources.getColor(R.color.app_color))
                .setWebViewStatusBarColor(activity!!.resources.getColor(R.color.app_color))
                .setLogBtnBackgroundPath("shape_app_theme_fill_5")
                .setLogBtnText(logBtnText)
                .setLogBtnHeight(44)
                .setSwitchAccText(switchAccText)
                .setNavHidden(false)
                .setNavColor(activity!!.resources.getColor(R.color.white))

                .setNavReturnImgPath("ic_auth_close")
                .setNavReturnImgWidth(16)
                .setNavReturnImgHeight(16)
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setCheckedImgPath("ic_agreement_checked")
                .setUncheckedImgPath("ic_agreement_normal")
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setNavReturnImgHeight(16)
                .setLightColor(true)
                .setLogoHidden(false)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setSloganTextColor(activity!!.resources.getColor(R.color.color_333333))
                .setSloganTextSize(16)
                .setLogoImgPath("ic_phone_login_logo")
                .setScreenOrientation(mScreenRotation)
                .setLogoHeight(85)
                .setLogoWidth(85)
                .setLogoScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .create()
        mAlicomAuthHelper!!.setAuthUIConfig(authUIConfig)
        // Asks for the token with a 5000 ms timeout. Success or failure arrives in mTokenListener.
        mAlicomAuthHelper!!.getLoginToken(activity, 5000)
    }

}
