/*
 * Screen for changing the bound 支付宝 account. It pre-fills the account and the real name from the
 * cached user info, then checks both fields and hands them on to the SMS verification screen. The
 * binding itself is not done here. The header's right icon opens the withdraw record list.
 */
package com.app.mine.ui

import android.os.Bundle
import android.text.Editable
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.BindAliPayContract
import com.app.mine.presenter.BindAliPayPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.mine_activity_edit_bind_alipay.*

/*** @description 修改支付宝*/
@Route(path = "/mine/EditBindAliPayActivity")
class EditBindAliPayActivity : BaseAppActivity<BindAliPayPresenter>(), BindAliPayContract.View {
    // Required by the contract; this screen never sends SMS itself.
    override fun doSendSms(img: String?, uuid: String?) {
    }

    override fun getActivityLayoutId() = R.layout.mine_activity_edit_bind_alipay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("修改支付宝")
        onClickListener()
        etAliPay.text = Editable.Factory.getInstance().newEditable(BaseInfo.getInstance().userInfo.alipay)
        // Once a real name is known, it is shown and locked, so only the account number can be
        // changed.
        if (!BaseInfo.getInstance().userInfo.realName.isNullOrEmpty() ){
            tvUseRealName.text = Editable.Factory.getInstance().newEditable(BaseInfo.getInstance().userInfo.realName)
            tvUseRealName.isEnabled = false
        }
        // Style 4 is the 支付宝 variant of the button background.
        if (ShapeUtils.isNeedChange()) {
            //来源不同设置背景不同  1  喵币
            //              4  支付宝
            ShapeUtils.changeViewBackground(tvBind, 4, 22)
        }
    }

    private fun onClickListener() {
        setRightBitmap(R.mipmap.mine_ic_withdraw_record, View.OnClickListener {
            ARouter.getInstance().build("/mine/WithdrawRecordActivity").navigation()
        })
        tvBind.setOnClickListener {
            // The name is checked before the account, so when both are empty only the name prompt
            // is shown.
            if (tvUseRealName.text.isNullOrEmpty()){
                showToast("请输入支付宝认证的真实姓名")
                return@setOnClickListener
            }
            if (etAliPay.text.isNullOrEmpty()){
                showToast("请输入支付宝账号")
                return@setOnClickListener
            }
            // Passes the real name as "id" and the account as "id1"; the verification screen has
            // to read these same keys.
            ARouter.getInstance().build("/mine/SMSVerificationActivity")
                    .withString("id", tvUseRealName.text.toString()).withString("id1", etAliPay.text.toString())
                    .navigation()
        }
    }

    override fun createPresenter(): BindAliPayPresenter {
        return BindAliPayPresenter()
    }

    override fun doSendSms() {
    }


    // Closes the screen once the presenter reports a successful bind.
    override fun doBindSuccess() {
        finish()
    }
}
