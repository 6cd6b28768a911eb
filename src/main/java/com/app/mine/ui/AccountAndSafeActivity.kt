/*
 * Shows which accounts are tied to the user and routes to the screens that change them. onCreate
 * sets up the presenter and the row click handlers. On every onResume the presenter is asked for
 * the user, and its answer lands in doIsUserInfo, which fills the mobile row and the three binding
 * rows. Activity results are handed to the presenter unfiltered, and the presenter is told to
 * unregister before the screen is destroyed.
 */
package com.app.mine.ui

import android.content.Intent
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

/**
 * 帐号与安全：手机号及第三方账号的绑定状态，修改密码，注销账号
 */
@Route(path = "/mine/AccountAndSafeActivity")
class AccountAndSafeActivity : BaseAppActivity<AccountAndSafePresenter>(), AccountAndSafeContract.View {

    override fun createPresenter(): AccountAndSafePresenter {
        return AccountAndSafePresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_account_and_safe
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("帐号与安全")
        // The second argument is false here and true in BindAccountActivity, which uses the same
        // presenter.
        mPresenter?.init(this, false)
        onClickListener()
    }

    /**
     * Reloads the user on every return, so a binding made on another screen shows at once.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getUserInfo()
    }

    /**
     * A null userInfo is tolerated: every field then reads as null, so the mobile row and all
     * three binding rows show 未绑定.
     */
    override fun doIsUserInfo(userInfo: UserInfo?) {
        findViewById<TextView>(R.id.tvMobile).text =
            if (userInfo?.mobile.isNullOrEmpty()) "未绑定" else userInfo?.mobile
        findViewById<TextView>(R.id.tvWeChat).text = bindText(userInfo?.weixinBinding)
        findViewById<TextView>(R.id.tvQQ).text = bindText(userInfo?.qqBinding)
        findViewById<TextView>(R.id.tvTaoBao).text = bindText(userInfo?.taobaoBinding)
    }

    /**
     * Only the exact string "1" counts as bound. null, "0" or any other value shows 未绑定.
     */
    private fun bindText(binding: String?) = if ("1" == binding) "已绑定" else "未绑定"

    /**
     * Left empty because this screen starts no action that reports success;
     * AccountCancellationActivity acts on the same callback.
     */
    override fun doSuccess() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request and result code is passed on as is, and the presenter decides which of
        // them it handles.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // oneKeyUnRegister is called before super.onDestroy, so it runs ahead of the base screen's
        // own teardown.
        mPresenter?.oneKeyUnRegister()
        super.onDestroy()
    }

    /**
     * The account rows open BindAccountActivity with the account type: 3 QQ, 4 WeChat, 5 Taobao.
     */
    private fun onClickListener() {
        findViewById<LinearLayout>(R.id.llMobile).setOnClickListener {
            ARouter.getInstance().build("/mine/BindMobileActivity").navigation()
        }
        findViewById<LinearLayout>(R.id.llWeChat).setOnClickListener {
            ARouter.getInstance().build("/mine/BindAccountActivity").withInt("type", 4).navigation()
        }
        findViewById<LinearLayout>(R.id.llQQ).setOnClickListener {
            ARouter.getInstance().build("/mine/BindAccountActivity").withInt("type", 3).navigation()
        }
        findViewById<LinearLayout>(R.id.llTaoBao).setOnClickListener {
            ARouter.getInstance().build("/mine/BindAccountActivity").withInt("type", 5).navigation()
        }
        findViewById<LinearLayout>(R.id.llUpdatePayPassword).setOnClickListener {
            ARouter.getInstance().build("/mine/ChangePasswordActivity").navigation()
        }
        findViewById<LinearLayout>(R.id.llAccountCancellation).setOnClickListener {
            ARouter.getInstance().build("/mine/AccountCancellationActivity").navigation()
        }
    }
}
