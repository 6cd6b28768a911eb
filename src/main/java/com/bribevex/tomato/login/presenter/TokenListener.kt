/*
 * Reacts to the one-key token request. A failed token closes the auth page and, for
 * presenter.mType 1 or 5, opens LoginActivity with a type extra. A successful token is parsed on
 * the UI thread and, when its code is 600000, sent to aliyunMobileLogin for mType 1 or to
 * aliyunMobileBinding with presenter.mCode otherwise. Each request goes through
 * presenter.startTask with a success and an error consumer, and each consumer closes the auth page
 * and loading UI. A login response ends in presenter.login(1, t).
 */
package com.bribevex.tomato.login.presenter

import android.text.TextUtils
import app.dorriro.trade.auth.ApiHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.frame.common.entity.LoginRequestParams
import com.frame.common.utils.umEvent
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.SPUtils
import com.bribevex.tomato.application.AppBaseApplication
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import io.reactivex.functions.Consumer
import java.security.NoSuchAlgorithmException
import org.json.JSONObject

class TokenListener(val presenter: ThirdLoginPresenter) :
    TokenResultListener {
    /**
     * The failure path closes the auth page and loading UI first, then falls back to the regular
     * login screen; any mType other than 1 or 5 only closes the UI.
     */
    override fun onTokenFailed(ret: String?) {
        var jsonObject = JSONObject(ret)
        presenter.mView?.hideLoading()
        var msg = jsonObject.getString("msg")
        var code = jsonObject.getString("code")
        presenter.mView?.hideLoading()
        presenter.mAlicomAuthHelper?.quitLoginPage();
        presenter.mAlicomAuthHelper?.hideLoginLoading();
        if (presenter.mType == 1) {
            presenter.mActivity.umEvent("Event_Login_Normal")
            // Only the type 1 branch clears third_nick_name, which QQUserInfoUiListener writes;
            // type 5 leaves it and instead passes presenter.mCode as the id extra.
            SPUtils.put("third_nick_name", "")
            ARouter.getInstance().build("/app/LoginActivity").withString("type", "1")
                .navigation()
        } else if (presenter.mType == 5) {
            presenter.mActivity.umEvent("Event_Login_Normal")
            ARouter.getInstance().build("/app/LoginActivity").withString("type", "2")
                .withString("id", presenter.mCode)
                .navigation()
        }
    }

    override fun onTokenSuccess(ret: String) {
        // All view and auth-page work is posted to the UI thread with runOnUiThread; a null
        // mActivity makes !! throw before anything is posted.
        presenter.mActivity!!.runOnUiThread(object : Runnable {
            override fun run() {
                presenter.mView?.hideLoading()
                var tokenRet: TokenRet? = null
                // A parse failure is only printed, leaving tokenRet null, so the let block below
                // is skipped and only hideLoading runs.
                try {
                    tokenRet = JSON.parseObject(ret, TokenRet::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                tokenRet?.let {
                    // Only codes 600000 and 600001 are handled; any other code does nothing
                    // further after hideLoading.
                    if ("600000" == tokenRet?.code) {
                        if (presenter.mType == 1) {
                            ApiHelper.getInstance().insertTrackingPoint("fastLogin")
                            val loginRequestParams = LoginRequestParams()
                            loginRequestParams.accessToken = tokenRet?.token
                            try {
                                // If getDeviceId throws NoSuchAlgorithmException, this code never
                                // sets deviceId and the request is still sent.
                                loginRequestParams.deviceId =
                                    DeviceUtils.getDeviceId(AppBaseApplication.appContext)
                            } catch (e: NoSuchAlgorithmException) {
                                e.printStackTrace()
                            }
                            presenter.startTask(
                                AppBaseApplication.get().service.aliyunMobileLogin(
                                    loginRequestParams
                                ),
                                Consumer { t ->
                                    presenter.mView?.hideLoading()
                                    // This consumer runs for every response: event properties are
                                    // built only when isOk holds, but the auth page closes and
                                    // presenter.login(1, t) is called either way.
                                    if (t.isOk) {
                                        if (presenter.mActivity != null) {
                                            val properties = HashMap<String, String>()
                                            // This is the same fallback as LoginSuccessConsumer:
                                            // nickName, then userName, then userId becomes
                                            // user_name, and user_mobile is added only when mobile
                                            // is non-empty.
                                            if (!TextUtils.isEmpty(t.data.nickName)) {
                                                properties["user_name"] = t.data.nickName
                                            } else if (!TextUtils.isEmpty(t.data.userName)) {
                                                properties["user_name"] = t.data.userName
                                            } else {
                                                properties["user_name"] = t.data.userId
                                            }
                                            if (!TextUtils.isEmpty(t.data.mobile)) {
                                                properties["user_mobile"] = t.data.mobile
                                            }
                                            presenter.mActivity?.umEvent(
                                                "Event_One_Key_Login_Success",
                                                properties
                                            )
                                        }
                                    }
                                    presenter.mAlicomAuthHelper?.quitLoginPage();
                                    presenter.mAlicomAuthHelper?.hideLoginLoading();
                                    presenter.login(1, t)
                                }, Consumer<Throwable> { t ->
                                    if (presenter.mActivity != null) {
                                        presenter.mActivity?.umEvent(
                                            "Event_One_Key_Login_Fail"
                                        )
                                    }
                                    presenter.mAlicomAuthHelper?.quitLoginPage();
                                    presenter.mAlicomAuthHelper?.hideLoginLoading();
                                    presenter.mView?.hideLoading()
                                    presenter.mView?.showToast("当前一键登录不可用，请使用其他方式")
                                })
                        } else {
                            // Any mType other than 1 binds instead of logging in and adds
                            // presenter.mCode to the request; the response goes to
                            // TokenResponseConsumer wrapping a TokenSuccessCallback for this
                            // listener.
                            val loginRequestParams = LoginRequestParams()
                            loginRequestParams.accessToken = tokenRet?.token
                            loginRequestParams.code = presenter.mCode
                            try {
                                loginRequestParams.deviceId =
                                    DeviceUtils.getDeviceId(AppBaseApplication.appContext)
                            } catch (e: NoSuchAlgorithmException) {
                                e.printStackTrace()
                            }
                            presenter.startTask(
                                AppBaseApplication.get().service.aliyunMobileBinding(
                                    loginRequestParams
                                ),
                                TokenResponseConsumer(TokenSuccessCallback(this@TokenListener)),
                                Consumer<Throwable> { t ->
                                    presenter.mAlicomAuthHelper?.quitLoginPage();
                                    // Binding errors close the UI the same way login errors do,
                                    // but fire no event.
                                    presenter.mAlicomAuthHelper?.hideLoginLoading();
                                    presenter.mView?.hideLoading()
                                    presenter.mView?.showToast("当前一键登录不可用，请使用其他方式")
                                })
                        }
                    } else if ("600001" == tokenRet?.code) {
                        // For 600001 only loading is hidden; the auth page is not closed here.
                        presenter.mView?.hideLoading()
                    }
                }
            }
        })

        // Also runs on the UI thread after the Runnable above is posted, so loading may be hidden
        // twice.
        presenter.mActivity!!.runOnUiThread { presenter.mView?.hideLoading() }
    }
}
