package com.bribevex.tomato.login.presenter

import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.LoginRequestParams
import com.frame.common.entity.LoginUserInfo
import com.frame.core.base.BaseApp
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.DeviceUtils
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import app.dorriro.trade.auth.PermissionRequester
import io.reactivex.functions.Consumer
import org.json.JSONObject
import java.security.NoSuchAlgorithmException

/**
 * Handles the result of the QQ authorization flow and passes its access token on to the login
 * request.
 */
class ThirdLoginPresenterUiListener(
    val presenter: ThirdLoginPresenter
) : IUiListener {

    override fun onComplete(reponse: Any?) {
        PermissionRequester.instance().trackLogin("QQLogin")
        // The cast throws if the response is not a JSONObject, and getString throws if
        // "access_token" is absent.
        val jsonObject = reponse as JSONObject
        val access_token = jsonObject.getString("access_token")
        val mRequestParams = LoginRequestParams()
        mRequestParams.accessToken = access_token
        // A failed device id lookup is only logged, so the login request still goes out without a
        // device id.
        try {
            mRequestParams.deviceId = DeviceUtils.getDeviceId(com.bribevex.tomato.application.AppBaseApplication.appContext)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Login errors are only printed, so the loading indicator stays visible on failure.
        presenter.startTask(
            com.bribevex.tomato.application.AppBaseApplication.get().service.qqLogin(mRequestParams),
            Consumer<BaseResponse<LoginUserInfo>> { t2 -> presenter.onResultQqLogin(t2!!) },
            Consumer<Throwable> { t -> t.printStackTrace() })
        // This runs right after the login request is queued, without waiting for its result.
        presenter.mTencent = Tencent.createInstance(
            CommonHttpConst.getQQAppID(), presenter.mActivity,
            BaseApp.getInstance().packageName + ".fileprovider"
        )
        // Every callback here is empty, so the fetched user info is discarded.
        UserInfo(presenter.mActivity, presenter.mTencent?.qqToken).getUserInfo(object : IUiListener {
            override fun onComplete(`object`: Any) {

            }

            override fun onError(uiError: UiError) {
            }

            override fun onCancel() {
            }

            override fun onWarning(i: Int) {}
        })
    }

    /**
     * Error and cancel only hide the loading indicator; no login request is made.
     */
    override fun onError(uiError: UiError?) {
        presenter.mView?.hideLoading()
    }

    override fun onCancel() {
        presenter.mView?.hideLoading()
    }

    override fun onWarning(i: Int) {}


}
