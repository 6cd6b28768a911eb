/*
 * Handles the two buttons of the dialog shown when a mobile number is already bound elsewhere.
 * Cancel opens the bind-mobile screen, and confirm logs the user out and opens login prefilled
 * with the number from the response.
 */
package com.app.mine.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.entity.LoginResponseParams
import com.app.mine.ui.BindMobileActivity
import com.frame.common.entity.LoginInfo
import com.frame.core.common.ActivityModel
import com.frame.core.http.bean.BaseResponse
import app.dialog.CommonDialogs

class BindMobileDialogListener(private val baseResponse: BaseResponse<*>?) : CommonDialogs.Builder.ConfirmListener {

    /**
     * Opens the bind screen with bind=true only when no BindMobileActivity is already alive, so a
     * second copy is not pushed.
     */
    override fun onCancle() {
        if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java))
            ARouter.getInstance()
                .build("/mine/BindMobileActivity")
                .withBoolean("bind", true)
                .navigation()
    }

    override fun onSure() {
        // Clears the stored login before routing to login. The mobile number is read from the
        // response data cast to LoginResponseParams, and it is null when the response or its data
        // is null.
        LoginInfo.getInstance().clear()
        ARouter.getInstance().build("/app/LoginActivity")
                .withString("type", "1")
                .withBoolean("BOOLEAN_TYPE", true)
                .withString("bean", (baseResponse?.data as LoginResponseParams?)?.mobile)
                .navigation()
    }
}
