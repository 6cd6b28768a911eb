/*
 * Runs after the Taobao login page succeeds. It records a tracking point, stores the nick and
 * builds a login request with the encrypted session userid and the device id, then sends it
 * through the presenter's startTask. An ok server response also logs an analytics event with a
 * display name and mobile. Every server response, ok or not, then goes on to presenter.login(2,
 * ...). Failures at the SDK, encryption or request step each end by hiding loading and showing a
 * toast.
 */
package com.bribevex.tomato.login.presenter

import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.app.mine.entity.LoginResponseParams
import com.frame.common.entity.LoginRequestParams
import com.frame.common.utils.umEvent
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.RSAEncrypt
import com.frame.core.utils.SPUtils
import com.bribevex.tomato.application.AppBaseApplication
import io.reactivex.functions.Consumer
import app.dorriro.trade.auth.ApiHelper

/**
 * 淘宝登录的Callback
 */
class TaoBaoLoginSuccessCallback(private val callback: TaoBaoLogoutCallback) :
    AlibcLoginCallback {
    /**
     * Taobao SDK login failed, so no server request is made.
     */
    override fun onFailure(code: Int, message: String?) {
        callback.presenter.mView?.hideLoading()
        callback.presenter.mView?.showToast(message)
    }

    override fun onSuccess(result: Int, userId: String, nick: String) {
        ApiHelper.getInstance().insertTrackingPoint("TaoBaoLogin")
        // Saved before the request, so the nick stays stored even if the server login later fails.
        SPUtils.put("third_nick_name", nick)

        val params = LoginRequestParams()
        try {
            // If encryption or device lookup throws, loading is hidden, the error is shown and
            // no request is sent.
            params.ex = RSAEncrypt.encrypt(AlibcLogin.getInstance().session.userid)
            params.deviceId = DeviceUtils.getDeviceId(AppBaseApplication.appContext)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.presenter.mView?.hideLoading()
            callback.presenter.mView?.showToast(e.message)
            return
        }
        // Errors from the server call only hide loading and
        // show a toast.
        callback.presenter.startTask(
            AppBaseApplication.get().service.taoBaoLogin(params),
            Consumer<BaseResponse<LoginResponseParams>> {
                if (it.isOk) {
                    callback.presenter.mActivity?.let { activity ->
                        val map = HashMap<String, String>()
                        // user_name falls back from nickName to userName to userId. For example,
                        // an empty nickName and a userName of "ab" give "ab".
                        map["user_name"] = if (it.data.nickName.isNullOrEmpty()) {
                            if (it.data.userName.isNullOrEmpty()) {
                                it.data.userId
                            } else it.data.userName
                        } else it.data.nickName

                        // user_mobile is left out of the event when the mobile is null or empty.
                        if (!it.data.mobile.isNullOrEmpty())
                            map["user_mobile"] = it.data.mobile

                        umEvent(activity, "Event_TaoBao_Login", map)
                    }
                }
                // Called outside the isOk check, so failed responses also reach login.
                callback.presenter.login(2, it)
            }, {
                callback.presenter.mView?.hideLoading()
                callback.presenter.mView?.showToast(it.message)
            })
    }
}
