/*
 * Handles the buttons of the dialog that TokenResponseConsumer shows on response code 0300043.
 * Each button closes LoginActivity and reopens it through ARouter, with the presenter's mCode as
 * id.
 */
package com.bribevex.tomato.login.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.entity.LoginResponseParams
import com.frame.core.common.ActivityModel
import com.frame.core.http.bean.BaseResponse
import com.bribevex.tomato.login.view.LoginActivity
import app.dialog.CommonDialogs

class MobileConflictListener(
    private val consumer: TokenResponseConsumer,
    private val baseResponse: BaseResponse<LoginResponseParams>
) :
    CommonDialogs.Builder.ConfirmListener {
    override fun onCancle() {
        ActivityModel.getInstance().finish(LoginActivity::class.java)
        ARouter.getInstance().build("/app/LoginActivity")
            .withString("type", "2")
            .withString("id", consumer.callback.listener.presenter.mCode)
            .navigation()
    }

    override fun onSure() {
        // Unlike onCancle, this passes type "1" and also passes the response's mobile as bean.
        ActivityModel.getInstance().finish(LoginActivity::class.java)
        ARouter.getInstance().build("/app/LoginActivity")
            .withString("type", "1")
            .withString("id", consumer.callback.listener.presenter.mCode)
            .withString("bean", baseResponse.data.mobile)
            .navigation()
    }
}
