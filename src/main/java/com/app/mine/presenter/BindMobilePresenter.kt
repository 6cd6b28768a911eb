/*
 * Binds a mobile number to the signed-in account, either through the one-key number authentication
 * SDK or through an SMS code the user types. On the one-key path, init fetches a secret from the
 * server and stores it in key, then initAuthSdk gives it to PhoneNumberAuthHelper and checks the
 * environment. If that check passes, doToken configures the auth page and requests a token, which
 * mTokenListener sends to aliyunMobileBinding. On the SMS path, captchaImage and sendSms obtain a
 * code, and bindPhone submits it with the number. Every view call goes through mView with safe
 * calls, so responses that arrive after detachView change nothing on screen.
 */
package com.app.mine.presenter

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.app.mine.MineApp
import com.app.mine.R
import com.app.mine.contract.BindMobileContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.LoginRequestParams
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo
import com.frame.core.router.RouterManager
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.RSAEncrypt
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.CustomInterface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import io.reactivex.functions.Consumer
import app.dialog.CommonDialogs
import java.security.NoSuchAlgorithmException

/**
 * Both binding paths share the activity and mView fields, so init or bindPhone must set activity
 * before a callback that dereferences it with !! runs.
 */
class BindMobilePresenter : BaseAppPresenter(),BindMobileContract.Presenter{
    /**
     * Set by attachView and cleared by detachView; it is null in between, and each callback then
     * skips its view updates.
     */
    private var mView : BindMobileContract.View? = null
    /**
     * Replaced by init and by bindPhone; mTokenListener and doToken read it with !!, so the
     * one-key path throws unless init ran first.
     */
    private var activity : Activity?=null
    /**
     * Stays null until initAuthSdk runs; doToken uses it with !!, so doToken needs initAuthSdk to
     * have run first.
     */
    private var mAlicomAuthHelper : PhoneNumberAuthHelper? = null
    /**
     * Secret from aliyunMobileLoginConfig; while it is still empty, initAuthSdk shows the
     * unavailable toast and requests no token.
     */
    private var key = ""
    private var  bind = true

    /**
     * Entry point for one-key binding: a non-ok response and a request error both route to the
     * manual bind screen, and only an ok response starts the SDK.
     */
    fun init(context : Activity){
        this.activity = context
        val service = MineApp.instance.service
        val params = LoginRequestParams()
        params.type = "Android"
        startTask(
            service.aliyunMobileLoginConfig(params),
            Consumer { response ->
                if (response.isOk) {
                    // Assigned before initAuthSdk because that method passes key to setAuthSDKInfo
                    // and checks it for emptiness.
                    key = response.data.secret
                    initAuthSdk()
                } else {
                    RouterManager.Mine.routerBindMobile()
                }
            },
            Consumer { throwable ->
                RouterManager.Mine.routerBindMobile()
                // The error path routes to the manual bind screen just like a non-ok response,
                // then prints the stack trace.
                throwable.printStackTrace()
            }
        )
    }

    /**
     * Creates and configures the helper, then starts the token request only when key is non-empty
     * and checkEnvAvailable() returns true; in every other case it shows the same unavailable
     * toast.
     */
    private fun initAuthSdk() {
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper!!.setAuthSDKInfo(key)
        }
        // The same listener is passed at creation and again through setAuthListener;
        // oneKeyUnRegister clears it through setAuthListener(null).
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(activity, mTokenListener)
        mAlicomAuthHelper?.setAuthListener(mTokenListener)
        mAlicomAuthHelper?.setAuthSDKInfo(key)
        //获取当前网络环境是否可以进行号码认证
        mAlicomAuthHelper?.checkEnvAvailable(2)
        // Any click on the SDK page that reports code "700001" closes the auth page and its
        // loading indicator; other codes are ignored.
        mAlicomAuthHelper?.setUIClickListener(AuthUIControlClickListener { code, _, _ ->
            if (code == "700001") {
                mAlicomAuthHelper?.quitLoginPage()
                mAlicomAuthHelper?.hideLoginLoading()
            }
        })
        if (mAlicomAuthHelper == null || key.isEmpty()) {
            mView?.showToast("当前一键绑定不可用，请使用其他方式")
            return
        }
        // The boolean result decides the path: true calls doToken with the bind button text and
        // the switch-number text from string resources.
        val result = mAlicomAuthHelper!!.checkEnvAvailable()
        if (result) {
            doToken(
                activity?.getString(R.string.login_by_onkey_auth_bind),
                activity?.getString(R.string.switch_other_num_bind)
            )
        } else {
            mView?.showToast("当前一键绑定不可用，请使用其他方式")
        }
    }

    /**
     * Clears the auth listener and the custom registered views added by doToken; mAlicomAuthHelper
     * itself keeps its value.
     */
    fun oneKeyUnRegister(){
        mAlicomAuthHelper?.setAuthListener(null)
        mAlicomAuthHelper?.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper?.removeAuthRegisterViewConfig()
    }

    private val mTokenListener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String) {
            // The result is handled on the UI thread; activity!! throws here if init never
            // assigned it.
            activity!!.runOnUiThread {
                var tokenRet: TokenRet? = null
                try {
                    // If parsing throws, tokenRet stays null and the check below skips the rest,
                    // so no request is sent and the auth page is not closed here.
                    tokenRet = JSON.parseObject(ret, TokenRet::class.java) //获取到的json转为对象
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only a parsed result whose code is "600000" proceeds; any other code in the
                // success callback leaves the page as it is.
                if (tokenRet != null && "600000" == tokenRet.code) {
                    val params = LoginRequestParams()
                    params.accessToken = tokenRet.token
                    params.client = "Android"
                    try {
                        // If NoSuchAlgorithmException is thrown, deviceId stays unset but the
                        // binding request is still sent.
                        params.deviceId = DeviceUtils.getDeviceId(activity)
                    } catch (e: NoSuchAlgorithmException) {
                        e.printStackTrace()
                    }
                    startTask(
                        MineApp.instance.service.aliyunMobileBinding(params),
                        Consumer {
                            // Loading and the auth page are closed on every server response before
                            // the result code is examined.
                            mView?.hideLoading()
                            mAlicomAuthHelper?.quitLoginPage()
                            mAlicomAuthHelper?.hideLoginLoading()
                            if (it.isOk) {
                                // Success ends the screen through finishCurrentActivity, while
                                // bindPhone uses finishActivity instead.
                                mView?.finishCurrentActivity()
                            } else if ("0300043" == it.code || "0300071" == it.code) {
                                // Codes "0300043" and "0300071" open a dialog offering to log in
                                // with that number; cancelling does nothing.
                                CommonDialogs.Builder(activity)
                                    .setMessage("该手机号已绑定其他微信号，是否需要直接使用手机号登录？")
                                    .setCancelable(true)
                                    .setSureText("确认")
                                    .setCancelText("取消")
                                    .setConfirmListener(object : CommonDialogs.Builder.ConfirmListener {
                                        override fun onSure() {
                                            // The login route gets type "1", BOOLEAN_TYPE true
                                            // and, as bean, the mobile from the response data,
                                            // which is null when the response has no data.
                                            var bean = ARouter.getInstance().build("/app/LoginActivity")
                                                .withString("type","1")
                                                .withBoolean("BOOLEAN_TYPE", true)
                                            bean.withString("bean", it.data?.mobile).navigation()
                                        }

                                        override fun onCancle() {}
                                    }).build()
                                    .show()
                            } else {
                                // Any other code shows the server message and closes the auth page
                                // again.
                                bind = false
                                mView?.showToast(it.message)
                                mAlicomAuthHelper?.quitLoginPage()
                                mAlicomAuthHelper?.hideLoginLoading()
                            }

                        },
                        Consumer {
                            // A request error shows the unavailable toast instead of the error
                            // message.
                            bind = false
                            mView?.showToast("当前一键绑定不可用，请使用其他方式")
                            mAlicomAuthHelper?.quitLoginPage()
                            mAlicomAuthHelper?.hideLoginLoading()
                        }
                    )
                }
            }
        }

        // A token failure only closes the page and its loading; the user sees no toast.
        override fun onTokenFailed(s: String?) {
            bind = false
            mAlicomAuthHelper?.quitLoginPage()
            mAlicomAuthHelper?.hideLoginLoading()
        }
    }

    override fun attachView(view: BindMobileContract.View?) {
        mView = view
    }

    override fun detachView() {
        mView = null
        super.detachView()
    }

    /**
     * Sends a code without a captcha. If mobile is null, mobile!! throws inside the try, the catch
     * swallows it, and the request goes out with en and mobile unset.
     */
    override fun sendSms(id : String?,mobile: String?) {
        val params = LoginRequestParams()
        params.mobile = mobile
        params.area = id
        params.affairType = "6"
        params.apply {
            try {
                this.en = RSAEncrypt.encrypt(mobile!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        sendSms(params)
    }

    /**
     * Same request as the two-argument overload, plus the uuid and captchaCode obtained from
     * captchaImage.
     */
    override fun sendSms(mobile: String?, uuid: String?,captchaCode:String?,id:String?){
        val params = LoginRequestParams()
        params.mobile = mobile
        params.uuid = uuid
        params.area = id
        params.affairType = "6"
        params.apply {
            try {
                this.en = RSAEncrypt.encrypt(mobile!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        params.captchaCode = captchaCode
        sendSms(params)
    }

    /**
     * Requests a new captcha image; on success, the image and its uuid reach the view through
     * doSendSms(img, uuid).
     */
    override fun captchaImage(){
        val params = LoginRequestParams()
        startTask(MineApp.instance.service.captchaImage(params),
            Consumer {
                if (mView!=null) {
                    // Both the image and the uuid are required; a non-ok response carries no
                    // data, so its message is shown instead.
                    if (it.isOk) {
                        mView?.doSendSms(it.data!!.img, it.data!!.uuid)
                    } else {
                        mView?.showToast(it.message)
                    }
                }
            },
            Consumer { throwable ->
                mView?.showToast(throwable.message)
            }
        )
    }

    /**
     * 发送短信
     * @param responseParams
     */
    private fun sendSms(responseParams: LoginRequestParams){
        // Loading is shown before the request and hidden in both callbacks.
        mView?.showLoading(R.string.loading)
        startTask(MineApp.instance.service.sendSms(responseParams),
            Consumer { response ->
                mView?.hideLoading()
                // Result handling: ok shows the message and calls doSendSms(); "0300034" passes
                // the captcha from the response to doSendSms; "0300036" shows the message and
                // fetches a fresh captcha; any other code only shows the message.
                if (response.isOk) {
                    mView?.showToast(response.message)
                    mView?.doSendSms()
                } else if ("0300034" == response.code) {
                    mView?.doSendSms(response.data!!.img, response.data!!.uuid)
                } else if ("0300036" == response.code) {
                    mView?.showToast(response.message)
                    captchaImage()
                }else{
                    mView?.showToast(response.message)
                }
            },
            Consumer { throwable ->
                mView?.showToast(throwable.message)
                mView?.hideLoading()
            }
        )
    }

    /**
     * The code is checked before the mobile, so with both empty the user is only prompted for the
     * code; no request is sent until both are non-empty.
     */
    override fun bindPhone(activity: Activity?,mobileTemp: String?, code : String?, id:String?){
        this.activity = activity
        if(code == null || code.isEmpty()){
            mView?.showToast("请输入验证码")
            return
        }
        if(mobileTemp == null || mobileTemp.isEmpty()){
            mView?.showToast("请输入手机号")
            return
        }
        mView?.showLoading()
        val params = LoginRequestParams()
        params.mobile = mobileTemp
        params.area = id
        params.code = code
        startTask(MineApp.instance.service.bindingMobile(params),
            Consumer {
                if(it.isOk){
                    // Updates the cached user's mobile, then assigns the same object back so
                    // BaseInfo's setter runs; userInfo!! throws if no user is cached.
                    BaseInfo.getInstance().userInfo!!.mobile =  mobileTemp
                    BaseInfo.getInstance().userInfo = BaseInfo.getInstance().userInfo
                }
                // Loading is hidden only after the cache update.
                mView?.hideLoading()
                if (it.isOk) {
                    mView?.showToast(it.message)
                    mView?.finishActivity()
                } else if("0300043" == it.code || "0300071" == it.code){
                    // Unlike the one-key dialog, this route passes the typed mobileTemp as bean
                    // and adds no BOOLEAN_TYPE extra.
                    CommonDialogs.Builder(activity)
                        .setMessage("该手机号已绑定其他微信号，是否需要直接使用手机号登录？")
                        .setCancelable(true)
                        .setSureText("确认")
                        .setCancelText("取消")
                        .setConfirmListener(object : CommonDialogs.Builder.ConfirmListener {
                            override fun onSure() {
                                ARouter.getInstance().build("/app/LoginActivity")
                                    .withString("type","1")
                                    .withString("bean", mobileTemp).navigation()
                            }
                            override fun onCancle() {}
                        }).build()
                        .show()
                }else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                // On a network error the loading indicator is hidden here as well.
                mView?.showToast(it.message)
                mView?.hideLoading()
            }
        )
    }

    /**
     * Needs a non-null helper and activity. Earlier registered configs are removed first so that
     * repeated calls do not stack views, and the "switch_acc_tv" view is registered so its click
     * closes the auth page.
     */
    fun doToken(logBtnText: String?, switchAccText: String?) {
        mAlicomAuthHelper!!.removeAuthRegisterXmlConfig()
        mAlicomAuthHelper!!.removeAuthRegisterViewConfig()
        mAlicomAuthHelper!!.addAuthRegistViewConfig(
            "switch_acc_tv", AuthRegisterViewConfig.Builder()
                .setRootViewId(0)
                .setCustomInterface(object : CustomInterface {
                    override fun onClick(context: Context?) {
                        mAlicomAuthHelper!!.quitLoginPage()
                    }
                }).build()
        )
        // The page style comes from app colors and drawable names; the screen orientation is
        // SCREEN_ORIENTATION_BEHIND on SDK 26 and SCREEN_ORIENTATION_SENSOR_PORTRAIT on every
        // other version.
        mAlicomAuthHelper!!.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyColor(
                    Color.GRAY, activity!!.resources
                        .getColor(R.color.color_037AFF)
                )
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
                .setSloganTextColor(
                    activity!!.resources
                        .getColor(R.color.color_333333)
                )
                .setSloganTextSize(16)
                .setLogoImgPath("ic_phone_login_logo")
                .setScreenOrientation(if (Build.VERSION.SDK_INT != 26) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_BEHIND)
                .setLogoHeight(85)
                .setLogoWidth(85)
                .setLogoScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .create()
        )
        // Passes 5000 as the timeout argument; the result arrives in mTokenListener's
        // onTokenSuccess or onTokenFailed.
        mAlicomAuthHelper!!.getLoginToken(activity, 5000)
    }

    /**
     * Reloads the current user by the cached userId, which is null when no user is cached.
     */
    fun getUserInfo() {
        val parm = UserInfo.Parm()
        parm.id = BaseInfo.getInstance().userInfo?.userId
        startTask(MineApp.instance.service.appSelectUser(parm),
            Consumer {
                mView?.hideLoading()
                if (it.isOk) {
                    // An ok response replaces the whole cached user; a non-ok response only hides
                    // loading.
                    BaseInfo.getInstance().userInfo = it.data
                }
            },
            Consumer { throwable ->
                mView?.hideLoading()
                mView?.showToast(throwable.message)
            }
        )
    }

}
