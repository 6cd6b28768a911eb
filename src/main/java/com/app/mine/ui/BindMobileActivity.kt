/*
 * Drives a phone-binding screen where the user enters a mobile number and an SMS code and the
 * presenter binds them. Tapping the get-code text asks the presenter to send an SMS. The presenter
 * may answer through doSendSms(img, uuid), which shows an image-captcha dialog whose confirm
 * retries the send with the captcha. Once a send succeeds, doSendSms() swaps the button for a
 * countdown label. The country prefix arrives over RxBus from the country picker, and mdDisposable
 * links the countdown to onDestroy.
 */
package com.app.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import app.ui.dialog.MessageDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.BindMobileContract
import com.app.mine.entity.LoginResponseParams
import com.app.mine.presenter.BindMobilePresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.umEvent
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mine_activity_bind_mobile.*
import java.util.concurrent.TimeUnit

@Route(path = "/mine/BindMobileActivity")
class BindMobileActivity : BaseAppActivity<BindMobilePresenter>(), BindMobileContract.View {
    /**
     * Holds the countdown subscription from doSendSms() so onDestroy can stop it before the views
     * it updates are gone.
     */
    private var mdDisposable: Disposable? = null
    override fun createPresenter(): BindMobilePresenter {
        return BindMobilePresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_bind_mobile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bus subscription is made here, before any click can open the country picker, so the
        // chosen prefix is not missed.
        registerEvent()
        onClickListener()
        umEvent(this, "Event_Bind_Phone_Screen")
        getShow()
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(mTvGetCode, 1)
            ShapeUtils.changeViewBackground(btnCodeLogin, 4, 6)
        }
        // All three fields share one watcher, so every edit recomputes the button look through
        // getShow; the password field triggers it even though getShow never reads it.
        mEtMobile.addTextChangedListener(textWatcher)
        mEtCode.addTextChangedListener(textWatcher)
        etPassword.addTextChangedListener(textWatcher)
    }

    /**
     * Starts from the theme background and overrides it with grey if either field is empty; for
     * example, mobile filled and code empty gives grey.
     */
    private fun getShow() {
        btnCodeLogin.setBackgroundResource(R.drawable.shape_app_theme_fill_6)
        if (mEtMobile.text.isNullOrEmpty()) {
            btnCodeLogin.setBackgroundResource(R.drawable.shape_shape_ddd_fill_6)
        }
        if (mEtCode.text.isNullOrEmpty()) {
            btnCodeLogin.setBackgroundResource(R.drawable.shape_shape_ddd_fill_6)
        }
    }

    private fun onClickListener() {
        mTvGetCode.setOnClickListener {
            if (mEtMobile.text.isNullOrEmpty()) {
                ToastUtil.showShortToast(this, "请输入手机号")
                return@setOnClickListener
            }
            val map: MutableMap<String, String> = HashMap()
            map["user_mobile"] = mEtMobile.text.toString()
            umEvent(this, "Event_Bind_Phone_SmsCode", map)
            mPresenter?.sendSms(mTvCountry.text.toString(), mEtMobile.text.toString())
        }
        btnCodeLogin.setOnClickListener {
            if (mEtMobile.text.isNullOrEmpty()) {
                ToastUtil.showShortToast(mContext, "请输入手机号")
                return@setOnClickListener
            }
            if (mEtCode.text.isNullOrEmpty()) {
                ToastUtil.showShortToast(mContext, "请输入验证码")
                return@setOnClickListener
            }
            val map: MutableMap<String, String> = HashMap()
            map["user_mobile"] = mEtMobile.text.toString()
            umEvent(this, "Event_Bind_Phone", map)
            mPresenter?.bindPhone(
                this,
                mEtMobile.text?.toString(),
                mEtCode.text?.toString(),
                mTvCountry.text.toString()
            )
            hideInputMethod()
        }
        // The picked country comes back as RxBus event code 1, handled in registerEvent.
        mTvCountry.setOnClickListener { ARouter.getInstance().build("/app/CountryActivity").navigation() }
    }

    private fun registerEvent() {
        // Observed on the main thread because the handler writes to a view; AutoDispose ends the
        // subscription at ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<RxBusEvent<*>>(AndroidLifecycleScopeProvider.from(this,
                Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer { rxBusEvent ->
                when (rxBusEvent.code) {
                    1 -> {
                        // The payload is cast to String, so any other type throws here; "86" is
                        // shown as "+86".
                        val s = rxBusEvent.data as String
                        mTvCountry.text = "+$s"
                    }
                }
            })
    }

    /**
     * Created lazily once and reused, so each doSendSms(img, uuid) call re-sets its title, image
     * and listeners.
     */
    private var dialog: MessageDialog? = null
    override fun doSendSms(img: String?, uuid: String?) {
        if (dialog == null) dialog = MessageDialog(this).create()
        dialog!!.setTitle("请输入验证码")
        // Tapping the captcha image asks the presenter for a fresh image.
        dialog!!.setCodeImage(img) {
            mPresenter!!.captchaImage()
        }
        dialog!!.setCancelButton(getString(R.string.cancel), null)
        dialog!!.setOnSuccessClickListener(object :
            MessageDialog.SuccessListener {
            override fun OnSuccess(data: String?) {
                if (LocalStringUtils.isEmpty(data)) {
                    ToastUtil.showShortToast(this@BindMobileActivity, "请输入验证码")
                } else {
                    // The uuid captured from the current call pairs the typed captcha with the
                    // image that was shown.
                    mPresenter!!.sendSms(mEtMobile.text.toString(),
                        uuid,
                        data,
                        mTvCountry.text.toString())
                }
            }
        })
        dialog!!.showInputConfirm(getString(R.string.ok))
        dialog!!.show()
    }

    override fun doSendSms() {
        // Closes the captcha dialog if one was opened; it is null when no captcha was needed.
        dialog?.dismiss()
        setGone(mTvGetCode, false)
        setGone(mTvTimeCode, true)
        // 60-second countdown before another code can be requested
        mdDisposable = Flowable
            .intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { aLong -> mTvTimeCode.text = "再次获取" + (60 - aLong) }
            .doOnComplete {
                // The get-code text comes back only when all emissions are done.
                setGone(mTvGetCode, true)
                setGone(mTvTimeCode, false)
            }
            .subscribe()
    }

    override fun doSuccess() {
    }

    override fun finishCurrentActivity() {
        finish()
    }

    override fun onDestroy() {
        // Stops a running countdown so its callbacks do not touch views after destruction.
        if (mdDisposable != null) mdDisposable?.dispose()
        mPresenter?.oneKeyUnRegister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the country picker.
        mPresenter?.getUserInfo()
    }

    /**
     * Builds a frozen-account notice from the reason and, when congealTime is not 0, an estimated
     * unfreeze time.
     */
    override fun showDialog(params: LoginResponseParams?) {
        var time = ""
        val congealReason = "冻结原因:" + params?.congealReason
        if (!LocalStringUtils.isEmpty(params?.congealTime.toString() + "")
            && params?.congealTime != 0
        ) {
            // createTime is formatted to a date string and parsed back to milliseconds.
            // congealTime is treated as hours, so a value of 24 adds 86,400,000 ms.
            val createTime = DateUtils.getMillTime(DateUtils.timestampToDateString(params?.createTime))
            // trimIndent keeps the leading blank line, so the estimate starts on its own line
            // after the reason.
            time = """

     预计解封时间:${DateUtils.getStringTime(createTime + params!!.congealTime * 3600000L)}
     """.trimIndent()
        }
        val message = """
            您的账号已被系统冻结
            $congealReason
            """.trimIndent() + time
        MessageDialog(mContext).create().setTitle("账号通知").setMessage(message)
            .setInputConfirm(getString(R.string.ok), null).show()
    }

    /**
     * This is a property initializer, so the watcher already exists when onCreate attaches it.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int,
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int,
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            // Only the final text matters, so the button look is recomputed here and the other two
            // callbacks stay empty.
            getShow()
        }
    }
}
