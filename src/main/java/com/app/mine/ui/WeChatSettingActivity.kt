/*
 * Lets the user edit their WeChat id. The field is prefilled, Save checks the text and sends it
 * through SettingPresenter, and the reloaded-user callback closes the page.
 */
package com.app.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.SettingContract
import com.app.mine.presenter.SettingPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo

/**
 * 微信号设置：填写或修改展示给粉丝的微信号，extra "id" 为当前微信号
 */
@Route(path = "/mine/WeChatSettingActivity")
class WeChatSettingActivity : BaseAppActivity<SettingPresenter>(), SettingContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_wechat_setting
    }

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("微信号")
        val etWeChat = findViewById<EditText>(R.id.etWeChat)
        // The "id" extra wins. Without it the stored user's weixin is used, and if both are null
        // the field stays empty.
        val weChat = intent.getStringExtra("id") ?: BaseInfo.getInstance().userInfo?.weixin
        etWeChat.setText(weChat)
        etWeChat.setSelection(etWeChat.text.length)
        setRightBlackTitleText("保存", View.OnClickListener {
            // Leading and trailing spaces are trimmed, so a blank entry counts as empty and is
            // never sent.
            val text = etWeChat.text.toString().trim()
            if (text.isEmpty()) {
                showToast("请输入微信号")
                return@OnClickListener
            }
            // The loading shown here is not hidden in this class; doIsUserInfo only toasts and
            // finishes the activity.
            showLoading()
            mPresenter?.updateWeChat(text)
        })
    }

    /**
     * The presenter reloads the user once the new WeChat id is saved.
     */
    override fun doIsUserInfo(userInfo: UserInfo?) {
        showToast("保存成功")
        finish()
    }
}
