/*
 * Handles a successful token result. It parses the SDK JSON into TokenRet and, only for code
 * 600000, sends the token with client and device id to the aliyunMobileBinding service. A response
 * coded 0300043 or 0300071 opens a dialog whose buttons BindMobileDialogListener handles. Any
 * other failed response or thrown error toasts, closes the SDK page and opens the bind-mobile
 * screen if it is absent. All presenter state is reached through tokenListener.presenter.
 */
package com.app.mine.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.app.mine.MineApp
import com.app.mine.entity.LoginResponseParams
import com.app.mine.ui.BindMobileActivity
import com.frame.common.entity.LoginRequestParams
import com.frame.core.common.ActivityModel
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.DeviceUtils
import com.mobile.auth.gatewayauth.model.TokenRet
import io.reactivex.functions.Consumer
import java.security.NoSuchAlgorithmException
import app.dialog.CommonDialogs

class TokenSuccessRunnable(private val tokenListener : MineTokenListener, private val retJson : String) : Runnable {

    override fun run() {
        var ret: TokenRet? = null
        try {
            // A parse failure leaves ret null, which silently skips the whole binding step.
            ret = JSON.parseObject(retJson, TokenRet::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (ret != null && "600000" == ret.code) {
            val requestParams = LoginRequestParams()
            requestParams.accessToken = ret.token
            requestParams.client = "Android"
            try {
                // If getDeviceId throws NoSuchAlgorithmException, deviceId stays unset and the
                // request is still sent.
                requestParams.deviceId = DeviceUtils.getDeviceId(tokenListener.presenter.mActivity)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            tokenListener.presenter.startTask(
                MineApp.instance.service.aliyunMobileBinding(requestParams),
                Consumer<BaseResponse<LoginResponseParams>> { baseResponse ->
                    tokenListener.presenter.mView?.hideLoading()
                    // Loading and the SDK login page are closed first for every response, whether
                    // ok or not.
                    tokenListener.presenter.mAlicomAuthHelper?.quitLoginPage()
                    tokenListener.presenter.mAlicomAuthHelper?.hideLoginLoading()
                    if (baseResponse.isOk) {

                    } else {
                        // These two codes return early after showing the dialog, so no toast or
                        // bind-screen navigation follows. The dialog listener gets the whole
                        // response to read the mobile number.
                        if ("0300043" == baseResponse.code || "0300071" == baseResponse.code) {
                            CommonDialogs.Builder(tokenListener.presenter.mActivity).setContent("该手机号已绑定其他微信号，是否需要直接使用手机号登录？")
                                    .setCancelable(true).setPositiveText("确认").setTitle("绑定其他手机号").setListener(BindMobileDialogListener(baseResponse))
                                    .build()
                                    .show()
                            return@Consumer
                        }
                        tokenListener.presenter.mView?.showToast(baseResponse.message)
                        tokenListener.presenter.mAlicomAuthHelper?.quitLoginPage()
                        tokenListener.presenter.mAlicomAuthHelper?.hideLoginLoading()
                        // Guarded like the other routes so an open bind screen is not opened
                        // again.
                        if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
                            ARouter.getInstance().build("/mine/BindMobileActivity")
                                    .withBoolean("bind", true)
                                    .navigation()
                        }
                    }
                },
                Consumer<Throwable> {
                    // Any thrown error shows a fixed message instead of the throwable's text, then
                    // falls back the same way as a failed response.
                    tokenListener.presenter.mView?.showToast("当前一键绑定不可用，请使用其他方式")
                    tokenListener.presenter.mAlicomAuthHelper?.quitLoginPage()
                    tokenListener.presenter.mAlicomAuthHelper?.hideLoginLoading()
                    if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
                        ARouter.getInstance().build("/mine/BindMobileActivity")
                            .withBoolean("bind", true)
                            .navigation()
                    }
                })
        }
    }
}
