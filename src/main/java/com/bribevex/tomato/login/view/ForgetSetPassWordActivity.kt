/*
 * Resets a password on a screen that takes a verification code, an area and a mobile number from
 * its launching Intent and asks the user to type the new password twice. One TextWatcher serves
 * both fields and enables the submit button only while both are non-empty. Two eye icons switch
 * each field between masked and plain text. On submit, all five values go to the presenter, which
 * replies through doSuccess: a "fail" string sends the user back to ForgetPassWordActivity, and
 * the no-argument form closes this screen.
 */
package com.bribevex.tomato.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.base.BaseAppActivity
import com.frame.core.common.ActivityModel
import com.frame.core.utils.ShapeUtils
import com.bribevex.tomato.R
import com.bribevex.tomato.login.contract.ForGetPassWordContract
import com.bribevex.tomato.login.presenter.ForgetPassWordPresenter
import kotlinx.android.synthetic.main.activity_forget_set_password.*

@Route(path = "/app/ForgetSetPassWordActivity")
class ForgetSetPassWordActivity : BaseAppActivity<ForgetPassWordPresenter>(), ForGetPassWordContract.View {
    // code, area and mobile are set from Intent extras in onCreate, may be null if an extra is
    // absent, and are read again on each submit click.
    var code: String? = null
    var area: String? = null
    var mobile: String? = null
    private fun getShow() {
        // Checks only that neither field is empty, not that they match, so "abc" and "xyz" still
        // enable the button.
        btnCodeLogin.isEnabled = mEtNewPasswordAgain.text
            .toString().isNotEmpty() && mEtNewPassword.text.toString().isNotEmpty()
    }


    // The same instance is added to both password fields, so an edit in either one rechecks the
    // button state.
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            getShow()
        }
    }

    private fun initViews() {
        // Runs only when ShapeUtils.isNeedChange() returns true in onCreate.
        ShapeUtils.changeViewBackground(btnCodeLogin, 1, 22)
    }

    // isOpen belongs to mEtNewPassword and isOpen2 to mEtNewPasswordAgain; false means the text is
    // masked, which is the starting state.
    var isOpen = false
    var isOpen2 = false
    override fun getActivityLayoutId(): Int {
        return R.layout.activity_forget_set_password
    }

    override fun createPresenter(): ForgetPassWordPresenter {
        return ForgetPassWordPresenter()
    }

    private fun onClickListener() {
        ivLook.setOnClickListener {
            // The first tap shows plain text with the closed-eye icon, and the next tap masks it
            // again with the open-eye icon.
            if (!isOpen) {
                isOpen = true
                mEtNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                ivLook.setImageResource(R.mipmap.icon_eye_close)
            } else {
                isOpen = false
                mEtNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                ivLook.setImageResource(R.mipmap.icon_eye_open)
            }
            // After the transformation changes, the cursor is put back at the end of the text.
            // This is skipped when the field is empty.
            val charSequence: CharSequence = mEtNewPassword.text
            if (charSequence.isNotEmpty()) {
                mEtNewPassword.setSelection(mEtNewPassword.text.toString().length)
            }
        }
        // Does the same toggle as above for the confirmation field, using its own flag and icon.
        ivLook2.setOnClickListener {
            if (!isOpen2) {
                isOpen2 = true
                mEtNewPasswordAgain.transformationMethod = HideReturnsTransformationMethod.getInstance()
                ivLook2.setImageResource(R.mipmap.icon_eye_close)
            } else {
                isOpen2 = false
                mEtNewPasswordAgain.transformationMethod = PasswordTransformationMethod.getInstance()
                ivLook2.setImageResource(R.mipmap.icon_eye_open)
            }
            val charSequence: CharSequence = mEtNewPasswordAgain.text
            if (charSequence.isNotEmpty()) {
                mEtNewPasswordAgain.setSelection(mEtNewPasswordAgain.text.toString().length)
            }
        }
        // Both links open the same AgreementActivity route and differ only in the "type" extra,
        // "1" or "2".
        tvUserProtocol.setOnClickListener {
            ARouter.getInstance().build("/app/AgreementActivity").withString("type", "1").navigation()
        }
        tvUserProtocol1.setOnClickListener {
            ARouter.getInstance().build("/app/AgreementActivity").withString("type", "2").navigation()
        }
        btnCodeLogin.setOnClickListener(View.OnClickListener {
            hideInputMethod()
            // Both typed passwords are sent unchanged along with the Intent values, which may be
            // null, and any further check is left to the presenter.
            mPresenter.settingPayPassword(
                code,
                area,
                mobile,
                mEtNewPassword.text.toString(),
                mEtNewPasswordAgain.text.toString()
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        code = intent.getStringExtra("code")
        area = intent.getStringExtra("area")
        mobile = intent.getStringExtra("mobile")
        mEtNewPassword.addTextChangedListener(textWatcher)
        mEtNewPasswordAgain.addTextChangedListener(textWatcher)
        if (ShapeUtils.isNeedChange()) {
            initViews()
        }
        onClickListener()
    }

    override fun doSuccess(data: String) {
        // Any other string does nothing here, so the user stays on this screen.
        if ("fail" == data) {
            // Closes this screen before starting ForgetPassWordActivity so the old form does not
            // stay on the back stack.
            ActivityModel.getInstance().finish(ForgetSetPassWordActivity::class.java)
            ForgetPassWordActivity.startActivity(this)
        }
    }

    override fun doSuccess() {
        ActivityModel.getInstance().finish(ForgetSetPassWordActivity::class.java)
    }

    // Neither SMS callback from the contract has any work to do on this screen.
    override fun doSendSms() {}
    override fun doSendSms(img: String?, uuid: String?) {}
    companion object {
        /**
         * The extra keys must match the ones onCreate reads, or those fields will be null.
         */
        fun startActivity(context: Context, code: String, area: String, mobile: String) {
            val intent = Intent(context, ForgetSetPassWordActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("area", area)
            intent.putExtra("mobile", mobile)
            context.startActivity(intent)
        }
    }
}
