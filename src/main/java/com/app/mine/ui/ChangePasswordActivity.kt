/*
 * Hub screen that sends the user to the right password page. Each row checks the cached user info
 * and routes to a "set" page when no password exists, otherwise to an "update" page.
 */
package com.app.mine.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.UpdatePasswordContract
import com.app.mine.presenter.UpdatePasswordPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.BaseInfo
import kotlinx.android.synthetic.main.mine_activity_change_password.*

/**
 * @description   修改密码Activity
 */
@Route(path = "/mine/ChangePasswordActivity")
class ChangePasswordActivity : BaseAppActivity<UpdatePasswordPresenter>(), UpdatePasswordContract.View {

    override fun getActivityLayoutId() = R.layout.mine_activity_change_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("修改密码")
        onClickListener()
    }

    private fun onClickListener() {
        llChangeLoginPassword.setOnClickListener {   //修改登录密码或者设置登录密码
            // A login password of "0" is read as not yet set, so the set-up page opens instead of
            // the change page.
            if ("0" == BaseInfo.getInstance().userInfo.password) {
                ARouter.getInstance().build("/mine/SettingLoginPasswordActivity").navigation()
            } else {
                ARouter.getInstance().build("/mine/UpdateLoginPasswordActivity").navigation()
            }
        }

        llChangePayPassword.setOnClickListener { // 修改资金密码或者设置资金密码
            // Null, empty or "0" all mean no fund password, which routes to the set-up page.
            if (BaseInfo.getInstance().userInfo.payPassword.isNullOrEmpty() || BaseInfo.getInstance().userInfo.payPassword.equals("0"))
                ARouter.getInstance().build("/mine/SettingFundsPasswordActivity").navigation()
            else
                ARouter.getInstance().build("/mine/UpdateFundsPasswordActivity").navigation()
        }
    }

    override fun createPresenter(): UpdatePasswordPresenter {
        return UpdatePasswordPresenter()
    }

    // Required by the view contract; this screen does no work on success.
    override fun doSuccess() {

    }
}
