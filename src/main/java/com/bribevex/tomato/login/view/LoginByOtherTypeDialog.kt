/*
 * Bottom dialog for picking a login method, where each tappable view reports a fixed integer code
 * through the consumer set by setChoseCallback. Codes 1, 2 and 3 come from the phone, QQ and tb
 * icons. They are sent, and the dialog dismissed, only while the agreement checkbox is ticked;
 * otherwise a short toast appears and the dialog stays open. Codes 4 and 5 come from the two
 * protocol text views, ignore the checkbox and leave the dialog open.
 */
package com.bribevex.tomato.login.view

import android.content.Context
import android.view.View
import android.widget.CheckBox
import app.base.ui.dialog.BaseBottomDialog
import com.frame.core.utils.ToastUtil
import com.jmx.taishengcop.R
import io.reactivex.functions.Consumer

class LoginByOtherTypeDialog(context: Context) : BaseBottomDialog(context) {
    override fun getLayoutRes(): Int {
        return com.bribevex.tomato.R.layout.dialog_chose_other_login
    }

    override fun bindView(v: View?) {
        cbAgreement = v?.findViewById(R.id.cb_user_agreement)
        v?.findViewById<View>(com.bribevex.tomato.R.id.tv_cancel)?.setOnClickListener { dismiss() }
        v?.findViewById<View>(com.bribevex.tomato.R.id.iv_login_by_phone)?.setOnClickListener {
            // If no callback has been set, the dialog still dismisses on a ticked checkbox but
            // reports nothing.
            if (null != cbAgreement && cbAgreement?.isChecked() == true) {
                choseLoginTypeConsumer?.accept(1)
                dismiss()
            } else {
                ToastUtil.showShortToast(mContext, "请阅读并勾选用户协议和隐私协议")
            }
        }
        v?.findViewById<View>(com.bribevex.tomato.R.id.iv_login_by_qq)?.setOnClickListener {
            if (null != cbAgreement && cbAgreement?.isChecked() == true) {
                choseLoginTypeConsumer?.accept(2)
                dismiss()
            } else {
                ToastUtil.showShortToast(mContext, "请阅读并勾选用户协议和隐私协议")
            }

        }
        v?.findViewById<View>(com.bribevex.tomato.R.id.iv_login_by_tb)?.setOnClickListener {
            if (null != cbAgreement && cbAgreement?.isChecked() == true) {
                choseLoginTypeConsumer?.accept(3)
                dismiss()
            } else {
                ToastUtil.showShortToast(mContext, "请阅读并勾选用户协议和隐私协议")
            }

        }
        v?.findViewById<View>(R.id.tvUserProtocol)?.setOnClickListener {

            choseLoginTypeConsumer?.accept(4)
        }
        v?.findViewById<View>(R.id.tvUserProtocol1)?.setOnClickListener {
            choseLoginTypeConsumer?.accept(5)
        }
    }

    var cbAgreement: CheckBox? = null

    var choseLoginTypeConsumer: io.reactivex.functions.Consumer<Int>? = null
    /**
     * Returns the dialog itself so the call can be chained after construction; the click handlers
     * read the field when they fire, so it only has to be set before the first tap.
     */
    fun setChoseCallback(choseTypeConsumer: Consumer<Int>): LoginByOtherTypeDialog {
        choseLoginTypeConsumer = choseTypeConsumer
        return this@LoginByOtherTypeDialog
    }

}
