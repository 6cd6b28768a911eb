/*
 * Confirms an Alipay change with an SMS code sent to the user's bound mobile. onCreate reads the
 * new real name and account, shows the mobile and wires two buttons: one requests the code, and
 * the other submits code, account and name through bindingAliPay. The presenter answers a code
 * request through one of two doSendSms overloads. Without arguments the code was sent and a
 * 60-second countdown starts. With an image and uuid an image captcha must be solved first, and
 * the typed text triggers a second send. doBindSuccess closes the screen.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import app.ui.dialog.MessageDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.BindAliPayContract
import com.app.mine.presenter.BindAliPayPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.LocalStringUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 短信验证：修改支付宝时，用绑定手机收到的验证码确认新的实名（extra "id"）与支付宝账号（extra "id1"）
 */
@Route(path = "/mine/SMSVerificationActivity")
class SMSVerificationActivity : BaseAppActivity<BindAliPayPresenter>(), BindAliPayContract.View {

    private var dialog: MessageDialog? = null
    /**
     * Countdown subscription; it is disposed in onDestroy so its callbacks stop touching views
     * after destroy.
     */
    private var mdDisposable: Disposable? = null

    override fun createPresenter(): BindAliPayPresenter {
        return BindAliPayPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_sms_verification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("短信验证")
        val realName = intent.getStringExtra("id")
        val alipay = intent.getStringExtra("id1")
        // Null user info leaves the number empty.
        findViewById<TextView>(R.id.tvMobile).text = BaseInfo.getInstance().userInfo?.mobile
        findViewById<TextView>(R.id.mTvGetCode).setOnClickListener {
            // The number is read back from the view, so the request uses what tvMobile shows; the
            // area may be null here.
            mPresenter?.sendSms(BaseInfo.getInstance().userInfo?.area, findViewById<TextView>(R.id.tvMobile).text.toString())
        }
        findViewById<TextView>(R.id.tvBind).setOnClickListener {
            // Argument order is code, then account, then name.
            mPresenter?.bindingAliPay(findViewById<EditText>(R.id.edCode).text.toString(), alipay, realName)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun doSendSms() {
        // Swaps the button for the countdown label; setGone(view, true) shows a view and false
        // hides it.
        setGone(findViewById<TextView>(R.id.mTvGetCode), false)
        setGone(findViewById<TextView>(R.id.mTvTimeCode), true)
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 to 59 on the main thread, the first at once
        // and then one per second, so the text runs from 60s down to 1s. Completion follows the
        // last value, 59 seconds after the send, and swaps the controls back.
        mdDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext { t -> findViewById<TextView>(R.id.mTvTimeCode).text = "再次获取(" + (60 - t) + "s)" }.doOnComplete {
            setGone(findViewById<TextView>(R.id.mTvGetCode), true)
            setGone(findViewById<TextView>(R.id.mTvTimeCode), false)
        }.subscribe()
    }

    /**
     * The server asked for an image captcha first; the typed text is sent along with the SMS
     * request.
     */
    override fun doSendSms(img: String?, uuid: String?) {
        if (dialog == null) {
            // Created once and reused for later captcha requests.
            dialog = MessageDialog(this).create()
        }
        dialog!!.setTitle("请输入验证码")
        // Tapping the image asks the presenter for a new captcha.
        dialog!!.setCodeImage(img) {
            mPresenter?.captchaImage()
        }
        dialog!!.setCancelButton(getString(R.string.cancel), null)
        dialog!!.setOnSuccessClickListener(object : MessageDialog.SuccessListener {
            override fun OnSuccess(s: String?) {
                // Empty input only shows a toast; the dialog stays open for another try.
                if (LocalStringUtils.isEmpty(s)) {
                    showToast("请输入验证码")
                } else {
                    dialog?.dismiss()
                    // Unlike the first request, this one sends mobile, uuid and the typed text,
                    // with the area falling back to "+86".
                    mPresenter?.sendSms(findViewById<TextView>(R.id.tvMobile).text.toString(), uuid, s, BaseInfo.getInstance().userInfo?.area ?: "+86")
                }
            }
        })
        dialog!!.showInputConfirm(getString(R.string.ok))
        dialog!!.show()
    }

    override fun doBindSuccess() {
        showToast("绑定成功")
        // Leaves the screen after a successful bind.
        finish()
    }

    override fun onDestroy() {
        // Disposing before super stops a running countdown.
        mdDisposable?.dispose()
        super.onDestroy()
    }
}
