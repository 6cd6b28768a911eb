/*
 * Lets the user delete the account after a confirmation dialog. Confirming calls closeAnAccount on
 * the shared account presenter. When that call reports success, doSuccess wipes the local session
 * and returns to the main screen.
 */
package com.app.mine.ui

import android.os.Bundle
import android.widget.TextView
import app.ui.dialog.MessageDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.AccountAndSafeContract
import com.app.mine.presenter.AccountAndSafePresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.LoginInfo
import com.frame.core.common.ActivityModel
import com.frame.core.entity.UserInfo

/**
 * 注销账号：确认后注销，并像退出登录一样回到首页
 */
@Route(path = "/mine/AccountCancellationActivity")
class AccountCancellationActivity : BaseAppActivity<AccountAndSafePresenter>(), AccountAndSafeContract.View {

    override fun createPresenter(): AccountAndSafePresenter {
        return AccountAndSafePresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_account_cancellation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("注销账号")
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            // The cancel button has no callback, so cancelling sends nothing; only the confirm
            // handler issues the request.
            MessageDialog(mContext).create()
                .setMessage("是否注销帐号")
                .setCancelButton("", null)
                .setInputConfirm("") { mPresenter?.closeAnAccount() }
                .show()
        }
    }

    /**
     * Left empty because this screen never asks for the user.
     */
    override fun doIsUserInfo(userInfo: UserInfo?) {
    }

    /**
     * The presenter has already dropped the stored account and token; the rest of the session goes
     * too, and every screen closes before the main screen opens.
     */
    override fun doSuccess() {
        LoginInfo.getInstance().clear()
        ActivityModel.getInstance().finishAll()
        ARouter.getInstance().build("/app/MainActivity").navigation()
    }
}
