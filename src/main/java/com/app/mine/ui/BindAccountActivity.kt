/*
 * Binds or unbinds the one account picked by extra "type". onResume reloads the user, and
 * doIsUserInfo reads that account's flag into isBind, which decides what the button does. When the
 * account is bound, the button confirms and then unbinds it. When it is not, the button starts the
 * matching login: QQ and Taobao go through the presenter, and WeChat is started here with the
 * WeChat SDK. Activity results are passed to the presenter.
 */
package com.app.mine.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.ui.dialog.MessageDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.AccountAndSafeContract
import com.app.mine.presenter.AccountAndSafePresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.constants.CommonHttpConst
import com.frame.core.entity.UserInfo
import com.frame.core.event.RxBusEvent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 绑定账号：extra "type" picks the account, 3 QQ, 4 WeChat, 5 Taobao. A bound account can be
 * unbound here, an unbound one is bound through its app's login.
 */
@Route(path = "/mine/BindAccountActivity")
class BindAccountActivity : BaseAppActivity<AccountAndSafePresenter>(), AccountAndSafeContract.View {

    /**
     * Defaults to 4 to match the extra's default, so a missing or unknown type behaves as WeChat
     * everywhere in this screen.
     */
    private var type = 4

    /**
     * Starts false, so a tap before the user has loaded tries to bind rather than unbind.
     */
    private var isBind = false

    override fun createPresenter(): AccountAndSafePresenter {
        return AccountAndSafePresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_bind_account
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 4)
        setTitleText(
            when (type) {
                3 -> "绑定QQ"
                5 -> "绑定淘宝"
                else -> "绑定微信"
            }
        )
        // Passes true, whereas AccountAndSafeActivity passes false to the same presenter.
        mPresenter?.init(this, true)
        findViewById<TextView>(R.id.tvBind).setOnClickListener {
            if (isBind) {
                MessageDialog(mContext).create()
                    .setMessage("确定解除绑定吗？")
                    .setCancelButton("", null)
                    .setInputConfirm("") { mPresenter?.relieveBinding(type) }
                    .show()
            } else {
                when (type) {
                    3 -> mPresenter?.qqBinding(this)
                    5 -> mPresenter?.taoBaoBinding(this)
                    else -> wxAuth()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.getUserInfo()
    }

    override fun doIsUserInfo(userInfo: UserInfo?) {
        val binding = when (type) {
            3 -> userInfo?.qqBinding
            5 -> userInfo?.taobaoBinding
            else -> userInfo?.weixinBinding
        }
        // Only "1" counts as bound; a null user or a missing flag leaves isBind false.
        isBind = "1" == binding
        findViewById<TextView>(R.id.tvAccount).text = if (isBind) "已绑定" else "未绑定"
        findViewById<TextView>(R.id.tvBind).text = if (isBind) "解除绑定" else "立即绑定"
    }

    override fun doSuccess() {
    }

    /**
     * The WeChat login answer comes back as bus event 12 carrying the auth code.
     */
    private fun wxAuth() {
        val api = WXAPIFactory.createWXAPI(this, CommonHttpConst.weiXinAppID, false)
        // The app id is registered with WeChat before the install check and before any request is
        // sent.
        api.registerApp(CommonHttpConst.weiXinAppID)
        if (!api.isWXAppInstalled) {
            showToast("请安装微信")
            return
        }
        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat for a code that grants the user's profile, not only the
        // user's id.
        req.scope = "snsapi_userinfo"
        // WeChat echoes state back with its answer, which lets the reply be matched to this
        // request.
        req.state = "wx_login_auth"
        api.sendReq(req)
    }

    override fun consumerEvent(rxBusEvent: RxBusEvent<*>?) {
        super.consumerEvent(rxBusEvent)
        if (rxBusEvent?.code == 12) {
            // A null payload means no auth code came back, so the user sees a failure and nothing
            // is sent.
            if (rxBusEvent.data != null) {
                showLoading()
                // The code is passed on as text through toString, whatever type the event carries.
                mPresenter?.weiXinBinding(this, rxBusEvent.data.toString())
            } else {
                showToast("操作失败")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }
}
