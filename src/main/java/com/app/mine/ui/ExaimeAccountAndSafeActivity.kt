/*
 * Shows an account-and-safety menu that routes to the account cancellation, password change and
 * account binding screens through ARouter paths. onCreate sets the title and attaches the three
 * click handlers. The doSuccess and doIsUserInfo presenter callbacks do nothing here. onDestroy
 * calls the presenter's oneKeyUnRegister before the base class teardown runs.
 */
package com.app.mine.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.AccountAndSafeContract
import com.app.mine.presenter.AccountAndSafePresenter
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.UserInfo

@Route(path = "/mine/ExaimeAccountAndSafeActivity")
class ExaimeAccountAndSafeActivity : BaseAppActivity<AccountAndSafePresenter>(),AccountAndSafeContract.View{

    override fun createPresenter(): AccountAndSafePresenter {
        return AccountAndSafePresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_account_and_safe_exaime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("帐号与安全")
        onClickListener()
    }

    override fun doSuccess() {
    }

    override fun doIsUserInfo(userInfo: UserInfo?) {
    }

    override fun onDestroy() {
        // This is called ahead of super.onDestroy, so it runs before the base class teardown.
        mPresenter?.oneKeyUnRegister()
        super.onDestroy()
    }

    private fun onClickListener() {
        //注销账号
        findViewById<LinearLayout>(R.id.llAccountCancellation).setOnClickListener {
            // Plain navigation with no extras. The target is resolved from the route path, so this
            // string must match that activity's @Route.
            ARouter.getInstance()
                    .build("/mine/AccountCancellationActivity")
                    .navigation()
        }
        findViewById<LinearLayout>(R.id.llUpdatePayPassword).setOnClickListener{
            //修改密码
            ARouter.getInstance()
                    .build("/mine/ChangePasswordActivity")
                    .navigation()
        }
        // Passes 5 as the "type" extra to the binding screen.
        findViewById<TextView>(R.id.tvTaoBao).setOnClickListener {
            //绑定账号
            ARouter.getInstance().
                    build("/mine/BindAccountActivity")
                    .withInt("type",5)
                    .navigation()
        }
    }
}
