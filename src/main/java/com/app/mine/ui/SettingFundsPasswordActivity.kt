/*
 * Lets the user set a funds password from two password fields and a name field, and sends all
 * three to UpdatePasswordPresenter.settingPayPassword when the commit button is tapped. getShow
 * restyles the commit button; onCreate runs it once, and a TextWatcher on both password fields
 * runs it again after every edit. When the stored user info already holds a real name, getShow
 * also fills in the name field with it and disables the field. doSuccess, a callback of the view
 * contract, closes the screen, and the customer service text opens a chat through
 * WxCustomerServiceUtils.
 */
package com.app.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.UpdatePasswordContract
import com.app.mine.presenter.UpdatePasswordPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.mine_activity_setting_password_pay.*

import java.lang.ref.WeakReference

@Route(path = "/mine/SettingFundsPasswordActivity")
class SettingFundsPasswordActivity : BaseAppActivity<UpdatePasswordPresenter>(), UpdatePasswordContract.View {

    /**
     * Only the button background changes, so the button stays clickable whatever it shows. The
     * enabled background is applied first and then overridden by either empty check; without that
     * reset, the disabled look would stay after both fields are filled. Example: the new password
     * is filled and the repeat is empty, so the second check applies the disabled background.
     */
    private fun getShow() {
        // A known real name is filled in and locked
        if (!BaseInfo.getInstance().userInfo.realName.isNullOrEmpty()) {
            mEtName.setText(Editable.Factory.getInstance().newEditable(BaseInfo.getInstance().userInfo.realName))
            mEtName.setEnabled(false)
        }
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(mBtnCommit, 4, 22)
        } else {
            mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button)
        }
        // The commit button looks disabled while a password field is empty
        if (LocalStringUtils.isEmpty(mEtNewPassword.text.toString())) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(mBtnCommit, 7, 22)
            } else {
                mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
            }
        }
        if (LocalStringUtils.isEmpty(mEtNewPasswordAgain.text.toString())) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(mBtnCommit, 7, 22)
            } else {
                mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
            }
        }
    }

    /**
     * The watcher is created with the activity, so it exists before onCreate attaches it. It is
     * attached to the password fields only, so getShow setting the name field's text does not
     * trigger it again.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            getShow()
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_setting_password_pay
    }

    override fun createPresenter(): UpdatePasswordPresenter {
        return UpdatePasswordPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("设置资金密码")
        mEtNewPassword?.addTextChangedListener(textWatcher)
        mEtNewPasswordAgain?.addTextChangedListener(textWatcher)
        // This sets the starting look, because the watcher fires only on later edits.
        getShow()
        onClickListener()
    }

    private fun onClickListener() {
        mBtnCommit.setOnClickListener {
            // The code sends both passwords and the name as typed, with no local checks. If
            // mPresenter is null, the tap does nothing.
            mPresenter?.settingPayPassword(mEtNewPassword.text.toString(), mEtNewPasswordAgain.text.toString(), mEtName.text.toString())
        }
        tvKeFu.setOnClickListener {
            WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(this), "8")
        }
    }

    override fun doSuccess() {
        finish()
    }
}
