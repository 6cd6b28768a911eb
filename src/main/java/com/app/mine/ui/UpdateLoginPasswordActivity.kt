/*
 * Lets the user change the login password, with a six-character minimum. The three password fields
 * share one TextWatcher; each edit re-runs getShow, which shows the disabled button look unless
 * every field holds at least six characters. Commit checks the length of the new password and that
 * both new entries match. Only then does it hide the keyboard and pass the old and new values to
 * the presenter's updatePayPassword. doSuccess closes the screen when the presenter reports
 * success. onCreate attaches the listeners, sets the first button look and applies the same
 * EditTextUtils setting to all three fields.
 */
package com.app.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.UpdateLoginPasswordContract
import com.app.mine.presenter.UpdateLoginPasswordPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.EditTextUtils
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.mine_activity_update_password_login.*
import java.lang.ref.WeakReference

@Route(path = "/mine/UpdateLoginPasswordActivity")
class UpdateLoginPasswordActivity : BaseAppActivity<UpdateLoginPasswordPresenter>(), UpdateLoginPasswordContract.View {

    /**
     * One instance is shared by all three fields, so any edit re-checks every field.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            getShow()
        }
    }

    /**
     * Sets the enabled look first, then the disabled look if any field is empty or shorter than 6
     * characters. For example, old "abc123" (6) with new "abc12" (5) trips the second check and
     * ends disabled. The isEmpty test is already covered by length < 6.
     */
    private fun getShow() {
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(mBtnCommit, 1, 22)
        } else mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button)

        if (LocalStringUtils.isEmpty(mEtOldPassword.text.toString()) || mEtOldPassword.text.toString().length < 6) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(mBtnCommit, 7, 22)
            } else mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
        }
        if (LocalStringUtils.isEmpty(mEtNewPassword.text.toString()) || mEtNewPassword.text.toString().length < 6) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(mBtnCommit, 7, 22)
            } else mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
        }
        if (LocalStringUtils.isEmpty(mEtNewPasswordAgain.text.toString()) || mEtNewPasswordAgain.text.toString().length < 6) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(mBtnCommit, 7, 22)
            } else mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_update_password_login
    }

    /**
     * Reached through the view contract once the presenter reports success.
     */
    override fun doSuccess() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleText(R.string.change_login_password)

        mEtOldPassword?.addTextChangedListener(textWatcher)
        mEtNewPassword?.addTextChangedListener(textWatcher)

        mEtNewPasswordAgain?.addTextChangedListener(textWatcher)

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvKeFu, 1)
        }

        // Runs after the watchers are attached, so the empty fields start under the disabled look.
        getShow()

        onClickListener()

        EditTextUtils.setEditTextInhibitInputSpace(mEtOldPassword)
        EditTextUtils.setEditTextInhibitInputSpace(mEtNewPassword)
        EditTextUtils.setEditTextInhibitInputSpace(mEtNewPasswordAgain)
    }

    /**
     * 设置监听
     */
    private fun onClickListener() {

        mBtnCommit.setOnClickListener {
            // On submit only the new password is length-checked. The old one is judged only by the
            // button look, which does not block clicks.
            val password = mEtNewPassword.text.toString()
            // "12345" (length 5) stops here with the toast; "123456" goes on to the equality
            // check.
            if (TextUtils.isEmpty(password) || password.length < 6) {
                showToast("密码不能少于6个字符")
                return@setOnClickListener
            }
            // Runs after the length rule, so a short new password that also mismatches shows only
            // the length toast.
            if (mEtNewPassword.text.toString() != mEtNewPasswordAgain.text.toString()) {
                showToast(R.string.updater_password_not_equals_hint)
                return@setOnClickListener
            }
            // The keyboard is hidden only once both checks pass, so it stays open while the user
            // corrects input.
            DeviceUtils.hideKeybord(mContext, it)
            // This presenter's call is also named updatePayPassword; only the old and new values
            // are passed.
            mPresenter?.updatePayPassword(mEtOldPassword.text.toString(), mEtNewPassword.text.toString())
        }

        tvKeFu.setOnClickListener {
            // Opens the customer-service chat, handing over the activity only through a
            // WeakReference.
            WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(this@UpdateLoginPasswordActivity), "8")
        }
    }

    /**
     * Called by BaseAppActivity to supply the presenter behind mPresenter that the commit handler
     * uses.
     */
    override fun createPresenter(): UpdateLoginPasswordPresenter {
        return UpdateLoginPasswordPresenter()
    }
}
