/*
 * Shows and changes which withdrawal accounts (WeChat and Alipay) the user has bound, with one row
 * for each. Taps go to the presenter. Its results come back through the view callbacks, and WeChat
 * authorization results arrive as bus events. The bound state is stored in each label's selected
 * flag by showUserBindState, and the click handlers read that flag later. So user info must load,
 * on every resume, before a tap can choose correctly between binding, rebinding and unbinding. The
 * extractType value chooses which row is shown, first from the intent and then from the server's
 * account data.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.dialog.CommonDialogs
import app.ui.dialog.MessageDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.WithDrawNewContract
import com.app.mine.entity.UserWithdrawTypeBean
import com.app.mine.presenter.BindWithdrawPresenterImpl
import com.frame.common.base.BaseAppActivity
import com.frame.common.widget.PayDialog
import com.frame.core.entity.BaseInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.activity_bind_withdraw.*

@Route(path = "/mine/BindWithdrawMineActivity")
class BindWithdrawActivity : BaseAppActivity<WithDrawNewContract.BindWithdrawPresenter>(),
    WithDrawNewContract.BindWithdrawView {
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_bind_withdraw
    }

    // Writes each account's bound state into the label's isSelected. The click handlers and
    // onPayPasswordCheck read that flag as the current bound state, so it must be kept in step
    // with the text.
    override fun showUserBindState(alipayBinded: Boolean, wxBinded: Boolean) {
        tv_alipay_bind_state.isSelected = alipayBinded
        if (alipayBinded) {
            tv_alipay_bind_state.text = "已绑定"
        } else {
            tv_alipay_bind_state.text = "未绑定"
        }
        tv_wx_bind_state.isSelected = wxBinded
        if (wxBinded) {
            tv_wx_bind_state.text = "已绑定"
        } else {
            tv_wx_bind_state.text = "未绑定"
        }
    }

    override fun consumerEvent(rxBusEvent: RxBusEvent<*>?) {
        super.consumerEvent(rxBusEvent)
        if (rxBusEvent != null) {
            // Only event code 12 is handled. Its data is passed as a string to dealWxPay with mode
            // 1, the same mode that onPayPasswordCheck never uses for unbinding.
            when (rxBusEvent.code) {
                12 -> {
                    if (rxBusEvent.data != null) {
                        mPresenter?.dealWxPay(1, rxBusEvent.data.toString())
                    } else {
                        showToast("操作失败")
                    }
                }
            }
        }
    }

    override fun createPresenter(): BindWithdrawPresenterImpl {
        return BindWithdrawPresenterImpl()
    }

    // User info is requested again on every resume, so the bound labels refresh after returning
    // from authorization or password setup.
    override fun onResume() {
        super.onResume()
        mPresenter?.getUserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, which falls back to "2". This includes statBindActivity's
        // default null.
        extractType = intent?.getStringExtra("extractType") ?: "2"
        initView()
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tv_wx_bind_state, 1)
            ShapeUtils.changeTvColor(tv_alipay_bind_state, 1)
        }
        mPresenter?.getDrawRules()

        // The flag passed to setGone is false only for the row whose code matches: "2" for the
        // WeChat row and "1" for the Alipay row. Any other value passes true to both.
        if (extractType == "2") {
            setGone(lly_wx_deal, false)
        } else {
            setGone(lly_wx_deal, true)
        }
        if (extractType == "1") {
            setGone(lly_alipay_deal, false)
        } else {
            setGone(lly_alipay_deal, true)
        }
    }

    private fun initView() {
        setTitleText("提现方式")
        lly_wx_deal.setOnClickListener {
            // No pay password set yet: offer to set one first
            if (BaseInfo.getInstance().getUserInfo()?.payPassword == null || BaseInfo.getInstance().getUserInfo()?.payPassword == "0") {
                MessageDialog(this@BindWithdrawActivity).create().setTitle(getString(R.string.str_message)).setMessage(getString(R.string.whether_to_set_payment_password))
                    .setCancelButton("", null)
                    .setInputConfirm(getString(R.string.to_set)) {
                        ARouter.getInstance().build("/mine/SettingFundsPasswordActivity").navigation()
                    }.show()
                return@setOnClickListener
            }
            PayDialog.showWithoutTitle(supportFragmentManager).setOnClick(
                object : PayDialog.OnPasswordUpdateListener {
                    override fun onUpdate(password: String) {
                        mPresenter?.checkPayPassword(this@BindWithdrawActivity, password)
                    }

                })
        }
        lly_alipay_deal.setOnClickListener {
            // An already bound Alipay account needs confirmation before it is overwritten. An
            // unbound one goes straight to dealAliPay(1).
            if (tv_alipay_bind_state.isSelected) {
                CommonDialogs.Builder(mContext)
                    .setTitle("温馨提示")
                    .setMessage("重新绑定账户将覆盖之前的支付宝提现账户，是否继续？")
                    .setCancelable(true)
                    .setConfirmText("确定")
                    .setConfirmListener(object : CommonDialogs.Builder.ConfirmListener {
                        override fun onSure() {
                            mPresenter?.dealAliPay(1)
                        }

                        override fun onCancle() {
                        }
                    })
                    .build()
                    .show()
            } else {
                mPresenter?.dealAliPay(1)
            }
        }
    }

    // Runs after checkPayPassword. A correct password unbinds WeChat through mode 2 with an empty
    // string if it is bound, and otherwise starts authorization. The authorization's result comes
    // back as event 12 in consumerEvent.
    override fun onPayPasswordCheck(result: Boolean) {
        if (result) {
            if (tv_wx_bind_state.isSelected) {
                CommonDialogs.Builder(mContext)
                    .setTitle("温馨提示")
                    .setMessage("是否解绑该账户")
                    .setCancelable(true)
                    .setConfirmText("解绑")
                    .setConfirmListener(object : CommonDialogs.Builder.ConfirmListener {
                        override fun onSure() {
                            mPresenter?.dealWxPay(2, "")
                        }

                        override fun onCancle() {
                        }
                    })
                    .build()
                    .show()
            } else {
                mPresenter?.wxAuth(this)
            }
        } else {
            showToast("密码有误")
        }
    }

    private var extractType: String = "2"

    // Applies the server's extractType with the same matching as onCreate, replacing the intent's
    // choice. Null data leaves the rows as they are.
    override fun onBindedAccountList(data: UserWithdrawTypeBean?) {
        if (data != null) {
            if (data.extractType != "2") {
                setGone(lly_wx_deal, true)
            } else {
                setGone(lly_wx_deal, false)
            }
            if (data.extractType != "1") {
                setGone(lly_alipay_deal, true)
            } else {
                setGone(lly_alipay_deal, false)
            }
        }
    }

    companion object {
        /**
         * If extractType is left null, the screen falls back to "2".
         */
        fun statBindActivity(context: Context, extractType: String? = null) {
            context.startActivity(Intent(context, BindWithdrawActivity::class.java).apply {
                putExtra("extractType", extractType)
            })
        }

    }
}
