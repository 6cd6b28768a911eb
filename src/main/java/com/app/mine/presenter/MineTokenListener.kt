/*
 * Receives results of the auth SDK's token request for MinePresenter. On failure it closes the SDK
 * login page and falls back to the bind-mobile screen unless the parsed code is 700000. On success
 * it hands the raw JSON to TokenSuccessRunnable on the activity's UI thread.
 */
package com.app.mine.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.entity.OneKeyLoginEntity
import com.app.mine.ui.BindMobileActivity
import com.frame.core.common.ActivityModel
import com.frame.core.utils.GsonUtils
import com.mobile.auth.gatewayauth.TokenResultListener

class MineTokenListener(val presenter: MinePresenter) : TokenResultListener {

    /**
     * A null code, for example when no entity is parsed, also differs from 700000 and so opens the
     * bind screen if it is not already open.
     */
    override fun onTokenFailed(s: String?) {
        presenter.mAlicomAuthHelper?.quitLoginPage()
        presenter.mAlicomAuthHelper?.hideLoginLoading()
        val response = GsonUtils.parseJSON(s, OneKeyLoginEntity::class.java)
        val code = response?.code
        if ("700000" != code) {
            if (!ActivityModel.getInstance().isActivityExist(BindMobileActivity::class.java)) {
                ARouter.getInstance().build("/mine/BindMobileActivity")
                    .withBoolean("bind", true)
                    .navigation()
            }
        }
    }

    /**
     * runOnUiThread makes the runnable's view, dialog and navigation work happen on the main
     * thread.
     */
    override fun onTokenSuccess(ret: String) {
        presenter.mActivity!!.runOnUiThread(TokenSuccessRunnable(this, ret))
    }
}
