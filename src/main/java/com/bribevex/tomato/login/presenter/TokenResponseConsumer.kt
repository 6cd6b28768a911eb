/*
 * Handles the server's reply to a token login. It first hides loading and closes the auth page,
 * then branches on the response. Ok responses go to checkRegisterType(2, data). Codes 0300043 and
 * 0300071 open a two-button dialog handled by MobileConflictListener or BindConfirmListener. Any
 * other code shows the message as a toast.
 */
package com.bribevex.tomato.login.presenter

import com.app.mine.entity.LoginResponseParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer
import app.dialog.CommonDialogs

class TokenResponseConsumer(val callback: TokenSuccessCallback) :
    Consumer<BaseResponse<LoginResponseParams>> {
    override fun accept(baseResponse: BaseResponse<LoginResponseParams>) {
        // Loading and the auth page are cleared before branching, so each branch runs with them
        // already cleared.
        callback.listener.presenter.mView?.hideLoading()

        /**
         * 取消授权页面
         */
        callback.listener.presenter.mAlicomAuthHelper?.quitLoginPage()
        callback.listener.presenter.mAlicomAuthHelper?.hideLoginLoading()
        if (baseResponse.isOk) {
            callback.listener.presenter.checkRegisterType(
                2,
                baseResponse.data
            )
        } else if ("0300043" == baseResponse.code) {
            // Passing this gives the listener access to the presenter and its mCode through
            // callback.listener.
            CommonDialogs.Builder(callback.listener.presenter.mActivity)
                .setMessage(baseResponse.message)
                .setCancelable(true)
                .setSureText("去登录")
                .setCancelText("绑定其他手机号")
                .setConfirmListener(MobileConflictListener(this, baseResponse))
                .build()
                .show()
        } else if ("0300071" == baseResponse.code) {
            CommonDialogs.Builder(callback.listener.presenter.mActivity)
                .setMessage(baseResponse.message)
                .setCancelable(true)
                .setSureText("确认")
                .setCancelText("绑定其他手机号")
                .setConfirmListener(BindConfirmListener(this, baseResponse))
                .build()
                .show()
        } else {
            // Repeats the hideLoading done at the top of accept.
            callback.listener.presenter.mView?.hideLoading()
            callback.listener.presenter.mView?.showToast(baseResponse.message)
        }
    }
}
