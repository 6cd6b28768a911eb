/*
 * Runs the forgot-password screen. The user picks a country, enters a mobile number and an SMS
 * code, and must tick the agreement box before the presenter verifies them. Getting a code takes
 * two steps. The doSendSms(img, uuid) callback shows a captcha dialog whose answer goes back
 * through the four-argument sendSms. The no-argument doSendSms closes that dialog and starts a
 * 60-second countdown. On doSuccess(data) the set-password screen opens with the data, country and
 * mobile, and this screen finishes.
 */
package com.bribevex.tomato.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.base.BaseAppActivity
import com.frame.core.common.ActivityModel
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.bribevex.tomato.R
import com.bribevex.tomato.login.contract.ForGetPassWordContract
import com.bribevex.tomato.login.presenter.ForgetPassWordPresenter

import app.ui.dialog.MessageDialog

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_forget_password.*

@Route(path = "/app/ForgetPassWordActivity")
class ForgetPassWordActivity : BaseAppActivity<ForgetPassWordPresenter>(), ForGetPassWordContract.View {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ForgetPassWordActivity::class.java))
        }
    }

    // Created once, on the first captcha prompt, and reused for each later prompt.
    private var dialog: MessageDialog? = null
    // Holds the countdown subscription so onDestroy can dispose it.
    private var mdDisposable: Disposable? = null

    // Both input fields share this one watcher, so editing either field re-checks the button; only
    // afterTextChanged does any work.
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            getShow()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    // The confirm button is enabled only when both mobile and code are filled in
    private fun getShow() {
        // For example, mobile "138" with an empty code gives false, so the button stays disabled
        // until a code is typed.
        val isShow = mEtMobile!!.text.toString().length > 0
                && mEtCode!!.text.toString().length > 0
        btnCodeLogin!!.isEnabled = isShow
    }

    // Called only when ShapeUtils.isNeedChange() is true; it restyles the get-code text and the
    // confirm button.
    private fun initViews() {
        ShapeUtils.changeTvColor(mTvGetCode, 1)
        ShapeUtils.changeViewBackground(btnCodeLogin, 1, 22)
    }

    private fun onClickListener() {
        mTvCountry.setOnClickListener {
            ARouter.getInstance().build("/app/CountryActivity").navigation()
        }

        mTvGetCode.setOnClickListener {
            // Only emptiness is checked here; the number's format is not validated before it is
            // sent.
            if (mEtMobile!!.text.isNullOrEmpty()){
                ToastUtil.showShortToast(this, getString(R.string.plz_enter_phone))
                return@setOnClickListener
            }
            // This call passes country first and mobile second, while the captcha variant passes
            // mobile, uuid, captcha text and then country.
            mPresenter?.sendSms(mTvCountry.text.toString(),mEtMobile!!.text.toString())
        }
        // The "type" extra picks which agreement AgreementActivity shows: "1" here and "2" for the
        // second link.
        tvUserProtocol.setOnClickListener {
          ARouter.getInstance().build("/app/AgreementActivity").withString("type","1").navigation()
        }
        tvUserProtocol1.setOnClickListener {
            ARouter.getInstance().build("/app/AgreementActivity").withString("type","2").navigation()

        }
        btnCodeLogin.setOnClickListener(View.OnClickListener {
            hideInputMethod()
            val isSerProjectChecked = cb_user_agreement.isChecked
            // The agreement checkbox is checked only at tap time, so a filled-in form is still
            // blocked until it is ticked.
            if (!isSerProjectChecked){
                showToast("请阅读并勾选用户和隐私协议")
                return@OnClickListener
            }
            // Arguments are passed in the order country, SMS code, mobile.
            mPresenter.verityMobile(mTvCountry.text.toString(),mEtCode.text.toString(),mEtMobile.text.toString())

        })

    }

    override fun getActivityLayoutId() = R.layout.activity_forget_password

    override fun createPresenter(): ForgetPassWordPresenter = ForgetPassWordPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mEtMobile!!.addTextChangedListener(textWatcher)
        mEtCode!!.addTextChangedListener(textWatcher)
        if (ShapeUtils.isNeedChange()) {
            initViews()
        }
        onClickListener()
    }

    override fun doSendSms(img: String?, uuid: String?) {
        // The setters below run on every call, so the reused dialog always shows the latest image
        // and its listener captures the latest uuid.
        if (dialog == null) {
            dialog = MessageDialog(this).create()
        }
        dialog!!.setTitle(getString(R.string.plz_enter_phone_code))
        dialog!!.setCodeImage(img, View.OnClickListener {
            // Tapping the captcha image asks the presenter for a fresh image.
            mPresenter!!.captchaImage() })
        dialog!!.setCancelButton(getString(R.string.cancel), null)
        dialog!!.setOnSuccessClickListener(object : MessageDialog.SuccessListener {
            override fun OnSuccess(text: String?) {
                // With empty input, only a toast is shown and nothing is sent.
                if (LocalStringUtils.isEmpty(text)) {
                    ToastUtil.showShortToast(this@ForgetPassWordActivity, getString(R.string.plz_enter_phone_code))
                } else {
                    mPresenter!!.sendSms(mEtMobile!!.text.toString(), uuid, text,mTvCountry!!.text.toString())
                }
            }
        })
        dialog!!.showInputConfirm(getString(R.string.ok))
        dialog!!.show()
    }

    override fun doSendSms() {
        // Dismisses the captcha dialog only if one was ever created.
        if (null != dialog) dialog!!.dismiss()
        setGone(mTvGetCode,false)
        // intervalRange emits 0 through 59 one second apart, starting at once, so the label reads
        // 60, 59 … 1; on completion the two labels swap back.
        setGone(mTvTimeCode,true)
        // 60 second countdown before another code can be requested
        mdDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong ->
                    mTvTimeCode!!.text = getString(R.string.countdown_hint, 60 - aLong)
                }
                .doOnComplete(Action { setGone(mTvGetCode,true);setGone(mTvTimeCode,false) })
                .subscribe()
    }

    // The countdown is disposed only when the screen is destroyed, so it keeps running while the
    // user is away and doOnComplete still restores the get-code text.
    override fun onDestroy() {
        super.onDestroy()
        if (null != mdDisposable) {
            mdDisposable!!.dispose()
        }
    }

    override fun doSuccess(data: String) {
        ForgetSetPassWordActivity.startActivity(this,data,mTvCountry.text.toString(),mEtMobile!!.text.toString())

        // Closes this screen through ActivityModel by its class once the next screen has been
        // started.
        ActivityModel.getInstance().finish(ForgetPassWordActivity::class.java)
    }

    // The no-argument success callback does nothing on this screen.
    override fun doSuccess() {

    }

}
