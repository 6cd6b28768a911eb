/*
 * Handles the result of a QQ login request. On success it takes the access token from the QQ
 * response, adds this device's id and sends both to the server's QQ login through the presenter.
 * It then makes a new Tencent instance on the presenter and asks QQ for the user's profile with
 * that instance's token. An error or cancel only hides the loading view.
 */
package com.bribevex.tomato.login.presenter

import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.LoginRequestParams
import com.frame.core.base.BaseApp
import com.frame.core.utils.DeviceUtils
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import app.dorriro.trade.auth.PermissionRequester
import org.json.JSONObject
import java.security.NoSuchAlgorithmException

class QQLoginUiListener(
    val presenter: ThirdLoginPresenter
) : IUiListener {

    override fun onComplete(reponse: Any?) {
        PermissionRequester.getInstance().insertTrackingPoint("QQLogin")
        // A response that is not a JSONObject fails this cast, and getString throws a
        // JSONException if the access_token key is missing.
        val jsonObject = reponse as JSONObject
        val access_token = jsonObject.getString("access_token")
        val mRequestParams = LoginRequestParams()
        mRequestParams.accessToken = access_token
        // If the device id can't be computed, the stack trace is printed and the request is sent
        // without a device id.
        try {
            mRequestParams.deviceId = DeviceUtils.getDeviceId(com.bribevex.tomato.application.AppBaseApplication.appContext)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // The response goes to presenter.login; an error hides loading and shows its message.
        presenter.startTask(
            com.bribevex.tomato.application.AppBaseApplication.get().service.qqLogin(mRequestParams),
            LoginSuccessConsumer<Any>(this),
            LoginErrorConsumer<Any>(this))
        // This is assigned before the UserInfo call below because that call reads the token from
        // this new instance.
        presenter.mTencent = Tencent.createInstance(
            CommonHttpConst.getQQAppID(), presenter.mActivity,
            BaseApp.getInstance().packageName + ".fileprovider"
        )
        // The fetched QQ nickname is stored for a later registration.
        UserInfo(presenter.mActivity, presenter.mTencent?.qqToken).getUserInfo(QQUserInfoUiListener(this))
    }

    override fun onError(uiError: UiError?) {
        presenter.mView?.hideLoading()
    }

    override fun onCancel() {
        presenter.mView?.hideLoading()
    }

    /**
     * Warnings are ignored and leave the loading view as it is.
     */
    override fun onWarning(i: Int) {}


}
