/*
 * Lets the user set a login password from two fields and passes them to
 * UpdateLoginPasswordPresenter's settingPayPassword when the commit button is tapped. A
 * TextWatcher on both fields runs getShow after every edit, and onCreate runs it once to set the
 * starting look. getShow gives the commit button the disabled background unless both fields hold
 * at least six characters. onCreate also recolours the customer service text when
 * ShapeUtils.isNeedChange is true, and passes both fields to
 * EditTextUtils.setEditTextInhibitInputSpace. doSuccess closes the screen.
 */
package com.app.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.UpdateLoginPasswordContract
import com.app.mine.presenter.UpdateLoginPasswordPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.EditTextUtils
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.mine_activity_setting_password_login.*

import java.lang.ref.WeakReference

@Route(path = "/mine/SettingLoginPasswordActivity")
class SettingLoginPasswordActivity : BaseAppActivity<UpdateLoginPasswordPresenter>(), UpdateLoginPasswordContract.View {

    /**
     * The button is reset to the enabled background before the length checks, so a field that
     * reaches six characters again removes the disabled look. Example: with "abc123" and "abc12",
     * the second field has 5 characters, so the button shows disabled; typing one more character
     * restores the enabled background. Only the background changes, and taps still reach the
     * presenter.
     */
    private fun getShow() {
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(mBtnCommit, 4, 22)
        } else {
            mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button)
        }
        // The commit button looks disabled while a password is shorter than 6 characters
        if (LocalStringUtils.isEmpty(mEtNewPassword.text.toString()) || mEtNewPassword.text.toString().length < 6) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(mBtnCommit, 7, 22)
            } else {
                mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
            }

        }
        if (LocalStringUtils.isEmpty(mEtNewPasswordAgain.text.toString()) || mEtNewPasswordAgain.text.toString().length < 6) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(mBtnCommit, 7, 22)
            } else {
                mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
            }
        }
    }

    /**
     * The watcher is attached to both password fields, so an edit in either one rechecks both
     * lengths.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            getShow()
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_setting_password_login
    }

    override fun createPresenter(): UpdateLoginPasswordPresenter {
        return UpdateLoginPasswordPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.set_login_password)
        mEtNewPassword?.addTextChangedListener(textWatcher)
        mEtNewPasswordAgain?.addTextChangedListener(textWatcher)
        // This runs after the watchers are attached, to style the button for the fields' starting
        // content.
        getShow()
        onClickListener()
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvKeFu, 1)
        }
        val editTextUtils = EditTextUtils
        editTextUtils.setEditTextInhibitInputSpace(mEtNewPassword)
        editTextUtils.setEditTextInhibitInputSpace(mEtNewPasswordAgain)
    }

    private fun onClickListener() {
        mBtnCommit.setOnClickListener {
            // Only the two passwords are sent; unlike the funds password screen, no name is
            // passed.
            mPresenter?.settingPayPassword(mEtNewPassword.text.toString(), mEtNewPasswordAgain.text.toString())
        }
        tvKeFu.setOnClickListener {
            WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(this), "8")
        }
    }

    override fun doSuccess() {
        finish()
    }
}
