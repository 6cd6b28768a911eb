/*
 * Runs the phone sign-in screen: it logs in with phone plus SMS code or phone plus password, or,
 * when the routed type is not "1", binds a phone number using the routed token. onCreate reads the
 * routed extras, wires click handlers and an RxBus country listener, then attaches one text
 * watcher to all three inputs so getShow keeps the button backgrounds in step with what is filled
 * in. Clicks check the fields and hand the request to LoginPresenter. The presenter answers
 * through the View callbacks: a captcha dialog, a 60-second resend countdown, a frozen-account
 * notice, or navigation onward.
 */
package com.bribevex.tomato.login.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import app.dorriro.trade.auth.ApiHelper
import app.ui.dialog.MessageDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.entity.LoginResponseParams
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.ClickUtils
import com.frame.common.utils.EditTextUtils
import com.frame.common.utils.umEvent
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.bribevex.tomato.R
import com.bribevex.tomato.login.contract.LoginContract
import com.bribevex.tomato.login.presenter.LoginPresenter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_login_login.*
import java.util.concurrent.TimeUnit

@Route(path = "/app/LoginActivity")
class LoginActivity : BaseAppActivity<LoginPresenter>(), LoginContract.View {
    /**
     * Paints both buttons in their active style first, then greys out any button whose inputs are
     * empty, so the later checks must stay after the first block to win. Example: mobile and
     * password filled but code empty leaves only the password button active.
     */
    private fun getShow() {
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(btnCodeLogin, 4, 6)
            ShapeUtils.changeViewBackground(btnPasswordLogin, 4, 6)
        } else {
            btnPasswordLogin.setBackgroundResource(R.drawable.shape_app_theme_fill_6)
            btnCodeLogin.setBackgroundResource(R.drawable.shape_app_theme_fill_6)
        }
        // An empty mobile number greys both buttons, because both login modes need it.
        if (mEtMobile.text.isNullOrEmpty()) {
            btnPasswordLogin.setBackgroundResource(R.drawable.shape_shape_ddd_fill_6)
            btnCodeLogin.setBackgroundResource(R.drawable.shape_shape_ddd_fill_6)
        }
        if (mEtCode.text.isNullOrEmpty()) {
            btnCodeLogin.setBackgroundResource(R.drawable.shape_shape_ddd_fill_6)
        }
        if (etPassword.text.isNullOrEmpty()) {
            btnPasswordLogin.setBackgroundResource(R.drawable.shape_shape_ddd_fill_6)
        }
    }

    /**
     * 初始化状态
     */
    private fun initViews() {
        ShapeUtils.changeTvColor(mTvGetCode, 1)
        ShapeUtils.changeTvColor(mTvTimeCode, 1)
    }

    /**
     * EditText内容改变监听
     */
    private val textWatcher = object : TextWatcher {
        // Every edit to the mobile, code or password field comes through here and recomputes all
        // button backgrounds.
        override fun afterTextChanged(s: Editable) {
            getShow()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * 绑定事件
     */
    private fun onClickListener() {
        tvUserProtocol.setOnClickListener(UserProtocolClickListener)

        tvUserProtocol1.setOnClickListener(PrivacyProtocolClickListener)

        //密码登录
        tvPasswordLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Drops a tap that follows too soon after the last one, so a quick double tap does
                // not switch the mode twice.
                if (ClickUtils.isFastDoubleClick()) return;
                // This handler and the code-login one below set the same six views to opposite
                // flags, toggling between the password form and the SMS-code form.
                tvPasswordLogin.visibility = setGone(false)
                rlLogin.visibility = setGone(true)
                llCode.visibility = setGone(false)
                llPassword.visibility = setGone(true)
                btnCodeLogin.visibility = setGone(false)
                btnPasswordLogin.visibility = setGone(true)
            }
        })

        //忘记密码
        tvForgetPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastDoubleClick()) return;
                ForgetPassWordActivity.startActivity(this@LoginActivity)
            }
        })

        //手机号登录界面
        tvCodeLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickUtils.isFastDoubleClick()) return;
                tvPasswordLogin.visibility = setGone(true)
                rlLogin.visibility = setGone(false)
                llCode.visibility = setGone(true)
                llPassword.visibility = setGone(false)
                btnCodeLogin.visibility = setGone(true)
                btnPasswordLogin.visibility = setGone(false)
            }
        })

        //发送验证码
        mTvGetCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no number entered, only a toast is shown and no SMS request is made.
                if (mEtMobile.text.isNullOrEmpty()) {
                    ToastUtil.showShortToast(this@LoginActivity, getString(R.string.plz_enter_phone))
                } else {
                    val map: MutableMap<String, String> = HashMap()
                    map["user_mobile"] = mEtMobile.text.toString()
                    // The analytics event name depends on whether the screen is in login mode
                    // ("1") or bind mode.
                    if (mType == "1") {
                        umEvent("Event_Login_by_Phone_SmsCode", map)
                    } else {
                        umEvent("Event_Bind_Phone_SmsCode", map)
                    }
                    if (mPresenter != null) {
                        // The country-code text and the mobile number go to the two-argument
                        // sendSms; the four-argument overload in doSendSms carries the captcha
                        // answer.
                        var string = mTvCountry.text.toString()
                        mPresenter.sendSms(
                            string,
                            mEtMobile.text.toString()
                        )
                    }
                }
            }
        })

        btnCodeLogin.setOnClickListener(CodeLoginClickListener(this))
        btnPasswordLogin.setOnClickListener(PasswordLoginClickListener(this))
        mTvCountry.setOnClickListener(CountryClickListener)

    }

    /**
     * Holds the resend countdown subscription so onDestroy can stop it and the timer no longer
     * writes to views after the screen is gone.
     */
    private var mdDisposable: Disposable? = null

    override fun onDestroy() {
        if (mdDisposable != null) {
            mdDisposable!!.dispose()
        }
        super.onDestroy()
    }

    /**
     * RxBus监听事件
     */
    @SuppressLint("SetTextI18n")
    private fun registerEvent() {
        // AutoDispose ends this subscription at ON_DESTROY, and observeOn puts updates to
        // mTvCountry on the main thread.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe { rxBusEvent ->
                if (rxBusEvent.code == 1) {//国家选择
                    // Event code 1 carries the chosen country code as a bare string, which gets a
                    // plus sign added, so "86" is shown as "+86"; events with other codes are
                    // ignored.
                    val bean = rxBusEvent.data as String
                    mTvCountry.text = "+" + bean
                }
            }
    }

    /**
     * Filled from the route extra "type"; "1" means login, and any other value switches the title,
     * button text, analytics and submit path to phone binding.
     */
    @Autowired(name = "type")
    @JvmField
    var mType: String = "1" //1登录 2绑定手机

    /**
     * An optional number from the route extra "bean"; when present it pre-fills the mobile field.
     */
    @Autowired(name = "bean")
    @JvmField
    var mobileTemp: String? = null

    /**
     * Route extra "id", sent only with bindPhone in bind mode.
     */
    @JvmField
    @Autowired(name = "id")
    var token = ""

    /**
     * Everything that depends on mType is set here, after the routed values have been read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvTitle.text = if (mType == "1") "手机号登录" else "绑定手机号"
        tvPasswordLogin.visibility = if (mType == "1") View.VISIBLE else View.GONE
        if (ShapeUtils.isNeedChange()) {
            initViews()
        }
        // BOOLEAN_TYPE also triggers clearing the back stack below, even when no number is
        // pre-filled.
        isFrom = intent.getBooleanExtra("BOOLEAN_TYPE", false)
        btnCodeLogin.text = if (mType == "1") "登录" else "绑定"
        if (mType == "1") {
            umEvent("Event_Login_by_Phone_Screen")
            ApiHelper.getInstance().insertTrackingPoint("phoneLoginPage")
        } else {
            umEvent("Event_Bind_Phone_Screen")
        }
        // A pre-filled number puts the cursor at its end and closes every activity except
        // MainActivity and this one.
        if (!mobileTemp.isNullOrEmpty()) {
            mEtMobile.setText(mobileTemp)
            mEtMobile.setSelection(mobileTemp!!.length)
            ActivityModel.getInstance()
                .finishAllExcept(MainActivity::class.java, LoginActivity::class.java)
        } else {
            if (isFrom) {
                ActivityModel.getInstance()
                    .finishAllExcept(MainActivity::class.java, LoginActivity::class.java)
            }
        }

        // The watchers are attached after the pre-fill and after the explicit getShow call, so
        // setText above does not call getShow; the call on the line before the watchers sets the
        // first button state instead.
        registerEvent()
        onClickListener()
        getShow()
        mEtMobile.addTextChangedListener(textWatcher)
        mEtCode.addTextChangedListener(textWatcher)
        etPassword.addTextChangedListener(textWatcher)
        EditTextUtils.setEditTextInhibitInputSpace(etPassword)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }

    //密码登录
    fun doPasswordLogin() {
        // Each check shows a toast and returns early, so the presenter only receives a non-empty
        // mobile and password.
        if (mEtMobile.text.isNullOrEmpty()) {
            ToastUtil.showShortToast(mContext, getString(R.string.plz_enter_phone))
            return
        }
        if (etPassword.text.isNullOrEmpty()) {
            ToastUtil.showShortToast(mContext, "请输入密码")
            return
        }
        var map: MutableMap<String, String> = HashMap()
        map.put("user_mobile", mEtMobile.text.toString())
        umEvent("Event_Login_by_Phone_Login", map)
        if (mPresenter != null) {
            mPresenter.loginPassword(
                this,
                mEtMobile.text.toString(),
                etPassword.text.toString(),
                "2",
                mTvCountry.text.toString()
            )
        }
    }

    //验证码登录
    fun doPhoneCodeLogin() {
        if (mEtMobile.text.isNullOrEmpty()) {
            ToastUtil.showShortToast(mContext, getString(R.string.plz_enter_phone))
            return
        }

        if (mEtCode.text.isNullOrEmpty()) {
            ToastUtil.showShortToast(mContext, getString(R.string.plz_enter_phone_code))
            return
        }
        // Login mode calls loginCode; bind mode sends the same fields plus the routed token to
        // bindPhone.
        if (mType == "1") {
            var map: MutableMap<String, String> = HashMap()
            map.put("user_mobile", mEtMobile.text.toString())
            umEvent("Event_Login_by_Phone_Login", map)
            ApiHelper.getInstance().insertTrackingPoint("phoneLogin")
            if (mPresenter != null) {
                mPresenter.loginCode(
                    this,
                    mEtMobile.text?.toString(),
                    mEtCode.text?.toString(),
                    mTvCountry.text.toString()
                )
            }
        } else {
            var map: MutableMap<String, String> = HashMap()
            map.put("user_mobile", mEtMobile.text.toString())
            umEvent("Event_Bind_Phone", map)
            if (mPresenter != null) {
                mPresenter.bindPhone(
                    this,
                    mEtMobile.text?.toString(),
                    mEtCode.text?.toString(),
                    mTvCountry.text.toString(),
                    token
                )
            }
        }
    }

    /**
     * One captcha dialog is created on first use and reused; each doSendSms(img, uuid) call sets
     * its title, image and listeners again.
     */
    private var dialog: MessageDialog? = null
    override fun doSendSms(img: String?, uuid: String?) {
        if (dialog == null) {
            dialog = MessageDialog(this).create()
        }
        dialog!!.setTitle(getString(R.string.plz_enter_phone_code))
        // Tapping the captcha image asks the presenter for a new image.
        dialog!!.setCodeImage(img, View.OnClickListener {
            mPresenter!!.captchaImage()
        })
        dialog!!.setCancelButton(getString(R.string.cancel), null)
        // An empty answer only shows a toast; otherwise the SMS request is sent again with the
        // captcha uuid and the typed code.
        dialog!!.setOnSuccessClickListener { code ->
            if (LocalStringUtils.isEmpty(code)) {
                ToastUtil.showShortToast(this, getString(R.string.plz_enter_phone_code))
            } else {
                mPresenter!!.sendSms(
                    mEtMobile.text.toString(),
                    uuid,
                    code,
                    mTvCountry.text.toString()
                )
            }
        }
        dialog!!.showInputConfirm(getString(R.string.ok))
        dialog!!.show()
    }


    /**
     * Called once the SMS has gone out: it closes the captcha dialog and swaps the get-code link
     * for the countdown label.
     */
    override fun doSendSms() {
        if (dialog != null) dialog!!.dismiss()
        setGone(mTvGetCode, false)
        setGone(mTvTimeCode, true)
        // intervalRange emits 0 through 59, the first at once and then one per second, so the
        // label reads 60 - it, from 60 down to 1; completion after the last tick restores the
        // get-code link.
        mdDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                mTvTimeCode.text = getString(R.string.countdown_hint, 60 - it)
            }
            .doOnComplete {
                setGone(mTvGetCode, true)
                setGone(mTvTimeCode, false)
            }
            .subscribe()

    }

    /**
     * Set from the BOOLEAN_TYPE extra in onCreate and readable and writable through the two
     * accessors below.
     */
    private var isFrom = false
    fun isFrom(): Boolean {
        return isFrom
    }

    fun setFrom(from: Boolean) {
        this.isFrom = from
    }

    /**
     * Builds the frozen-account notice from a fixed line, the freeze reason, and, when a freeze
     * length exists, an estimated unfreeze time.
     */
    override fun showDialog(data: LoginResponseParams?) {
        var content = getString(R.string.account_has_been_frozen_system)
        var content1 = getString(R.string.frozen_reasons) + data?.congealReason
        var content2: String? = ""

        // The first condition skips a null data or congealTime; the second condition skips a
        // freeze time of zero.
        if (data?.congealTime != null && !(data?.congealTime == 0)) {
            // The freeze length is in hours and is added to createTime in milliseconds; for
            // example, 24 hours adds 24 × 3,600,000 = 86,400,000 ms.
            val time =
                DateUtils.getMillTime(DateUtils.timestampToDateString(data?.createTime)) + data?.congealTime!! * 3600000L;
            // After trimIndent this string starts with a line break, which puts the estimate on
            // its own line under the reason; without a freeze time, content2 stays empty and adds
            // nothing.
            content2 = """

     ${getString(R.string.estimated_time)}${DateUtils.getStringTime(time)}
     """.trimIndent()
        }
        val alertTitle = getString(R.string.account_tongzhi)
        val alertBtnText = getString(R.string.ok)
        var message = """
            $content
            $content1
            """.trimIndent() + content2
        val dialog: MessageDialog = MessageDialog(mContext).create()
            .setTitle(alertTitle)
            .setMessage(message)
            .setInputConfirm(alertBtnText, null)

        dialog.show()
    }

    /**
     * Passes the token as "content", the typed mobile as "id", the country-code text as "id1", and
     * the given type on to the invitation-code screen.
     */
    override fun toInvitation(token: String, type: String) {
        ARouter.getInstance().build("/app/InvitationCodeActivity")
            .withString("content", token)
            .withString("id", mEtMobile.text.toString())
            .withString("id1", mTvCountry.text.toString())
            .withString("type", type)
            .navigation()
    }

    /**
     * Routes to the main screen with the int extra "type" set to 401.
     */
    override fun toMainActivity() {
        ARouter.getInstance().build("/app/MainActivity")
            .withInt("type", 401).navigation()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_login_login
    }

    override fun needShowDialog(): Boolean {
        return false
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }


}
