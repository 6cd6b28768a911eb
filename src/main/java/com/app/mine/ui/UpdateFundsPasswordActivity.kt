/*
 * Lets the user change the funds password. The old, new and repeated password fields share one
 * TextWatcher, which re-runs getShow after every edit so the commit button's background shows
 * whether all three fields hold text. On commit, the two new entries must match before the
 * presenter's updatePayPassword gets the old and new values. The presenter reports back through
 * doSuccess, which closes the screen. onCreate must attach the watcher and then call getShow once,
 * so the first look already matches the empty fields.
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
import com.frame.core.utils.DeviceUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import kotlinx.android.synthetic.main.mine_activity_update_password_pay.*
import java.lang.ref.WeakReference

@Route(path = "/mine/UpdateFundsPasswordActivity")
class UpdateFundsPasswordActivity : BaseAppActivity<UpdatePasswordPresenter>(), UpdatePasswordContract.View {

    /**
     * All three fields use this one watcher instance, so an edit in any of them re-evaluates the
     * button against all three.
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
     * Sets the enabled look first, then switches to the disabled look if any field is empty, so
     * the last write wins. For example, old filled, new empty and repeat filled ends disabled.
     * Only the background changes here; the button still accepts clicks.
     */
    private fun getShow() {

        // Every branch in this method uses ShapeUtils.isNeedChange to choose between
        // ShapeUtils-drawn backgrounds and the fixed drawables.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(mBtnCommit, 1, 22)
        } else mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button)

        if (LocalStringUtils.isEmpty(mEtOldPassword.text.toString())) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(mBtnCommit, 7, 22)
            } else mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
        }
        if (LocalStringUtils.isEmpty(mEtNewPassword.text.toString())) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(mBtnCommit, 7, 22)
            } else mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
        }
        if (LocalStringUtils.isEmpty(mEtNewPasswordAgain.text.toString())) {
            if (ShapeUtils.isNeedChange()) {
                ShapeUtils.changeViewBackground(mBtnCommit, 7, 22)
            } else mBtnCommit.setBackgroundResource(R.drawable.shape_app_theme_button_disable)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_update_password_pay
    }

    /**
     * Called through the view contract when the presenter reports success; finishing returns to
     * the previous screen.
     */
    override fun doSuccess() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("修改资金密码")

        mEtOldPassword?.addTextChangedListener(textWatcher)

        mEtNewPassword?.addTextChangedListener(textWatcher)
        mEtNewPasswordAgain?.addTextChangedListener(textWatcher)

        // The watcher fires only on edits, so without this call the empty fields would open under
        // the enabled look.
        getShow()

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvKeFu, 1)
        }

        onClickListener()
    }


    override fun createPresenter(): UpdatePasswordPresenter {
        return UpdatePasswordPresenter()
    }


    /**
     * 设置监听
     */
    private fun onClickListener() {

        mBtnCommit.setOnClickListener {

            // The keyboard is hidden before validation, so it closes even when the mismatch toast
            // appears.
            DeviceUtils.hideKeybord(mContext, it)

            // Only equality is tested here: two empty new-password fields are equal and go on to
            // the presenter.
            if (mEtNewPassword.text.toString() != mEtNewPasswordAgain.text.toString()) {
                showToast(R.string.updater_password_not_equals_hint)
                return@setOnClickListener
            }

            // Only the old and new values are sent; the repeat field serves solely for the
            // comparison above.
            mPresenter?.updatePayPassword(mEtOldPassword.text.toString(), mEtNewPassword.text.toString())
        }


        tvKeFu.setOnClickListener {
            // Opens the customer-service chat, passing the activity only through a WeakReference.
            WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(this@UpdateFundsPasswordActivity), "8")
        }
    }
}
