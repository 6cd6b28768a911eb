/*
 * Handles the two buttons of the dialog that TokenResponseConsumer shows for response code
 * 0300071, and reaches the presenter through consumer.callback.listener.presenter.
 */
package com.bribevex.tomato.login.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.entity.LoginResponseParams
import com.frame.core.common.ActivityModel
import com.frame.core.http.bean.BaseResponse
import com.bribevex.tomato.login.view.LoginActivity
import app.dialog.CommonDialogs

/**
 * 确认时绑定原账号，取消时去绑定其他手机号
 */
class BindConfirmListener(
    private val consumer: TokenResponseConsumer,
    private val baseResponse: BaseResponse<LoginResponseParams>
) : CommonDialogs.Builder.ConfirmListener {
    override fun onCancle() {
        // Closes the open LoginActivity before routing to a new one with type "2" and the
        // presenter's mCode as id.
        ActivityModel.getInstance().finish(LoginActivity::class.java)
        ARouter.getInstance().build("/app/LoginActivity")
            .withString("type", "2")
            .withString("id", consumer.callback.listener.presenter.mCode)
            .navigation()
    }

    override fun onSure() {
        // When data is null, pressing sure does nothing here.
        if (baseResponse.data != null) {
            consumer.callback.listener.presenter.doBindOriginal(baseResponse.data)
        }
    }
}
