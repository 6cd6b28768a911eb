/*
 * Login screen that offers one-click, WeChat, QQ, Taobao and phone sign-in and hands each choice
 * to ThirdLoginPresenter, which reports back through the ThirdLoginContract.View methods such as
 * showDialog, toInvitation and toMainActivity. WeChat sign-in runs in two steps: wxAuth starts
 * authorisation, then the result comes back as an RxBus event with code 12 that registerEvent
 * turns into loginByWeChat. onCreate wires the click listeners, initialises the presenter and
 * subscribes to the bus, and onDestroy unregisters the one-click login before the base teardown.
 * Back presses go to the main tabs instead of closing the screen.
 */
package com.bribevex.tomato.login.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.dorriro.trade.auth.PermissionRequester
import app.mall.shared.core.presenter.price.ExamineSwitch
import app.ui.dialog.MessageDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.entity.LoginResponseParams
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.umEvent
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.DateUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListener
import com.bribevex.tomato.R
import com.bribevex.tomato.login.contract.ThirdLoginContract
import com.bribevex.tomato.login.presenter.ThirdLoginPresenter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_login_third_login.*

@Route(path = "/app/ThirdLoginActivity")
class ThirdLoginActivity : BaseAppActivity<ThirdLoginPresenter>(), ThirdLoginContract.View {


    private var api: IWXAPI? = null

    // Holds the "type" intent extra read in onCreate; the value "1" closes every other activity
    // except MainActivity and this one.
    private var code: String? = null

    /**
     * 点击事件
     */
    private fun onClickListener() {
        tvOneLogin.setFastClickInterceptListener(View.OnClickListener {
            //一键登录
            val checkBox = findViewById<CheckBox>(R.id.cb_user_agreement)
            // One-click, WeChat and the "other login" dialog require the agreement checkbox; the
            // QQ, Taobao and tvOtherLogin buttons call through without this check.
            if (!checkBox.isChecked) {
                ToastUtil.showShortToast(this@ThirdLoginActivity.mContext, "请阅读并勾选用户协议和隐私协议")
                return@OnClickListener
            }
            mPresenter?.loginByOneClick()

        })
        crbQQ.setOnClickListener(View.OnClickListener {
            mPresenter?.loginByQQ()
        })

        llyLoginByWX.setFastClickInterceptListener(View.OnClickListener {
            val checkBox = findViewById<CheckBox>(R.id.cb_user_agreement)
            if (!checkBox.isChecked) {
                ToastUtil.showShortToast(this@ThirdLoginActivity.mContext, "请阅读并勾选用户协议和隐私协议")
                return@OnClickListener
            }
            mPresenter?.wxAuth(this@ThirdLoginActivity)

        })
        crbTaoBao.setFastClickInterceptListener(View.OnClickListener {
            mPresenter?.loginByTaoBao()
        })
        tvOtherLogin.setFastClickInterceptListener(View.OnClickListener {
                umEvent(this@ThirdLoginActivity, "Event_Login_Normal")
                // Clears the stored third-party nickname so the phone login flow starts without
                // one.
                SPUtils.put("third_nick_name", "")  //手机登录时清空昵称
                ARouter.getInstance().build("/app/LoginActivity").withString("type", "1").navigation()
        })

        tvChoseOtherLogin.setOnClickListener(View.OnClickListener {
            val checkBox = findViewById<CheckBox>(R.id.cb_user_agreement)
            if (!checkBox.isChecked) {
                ToastUtil.showShortToast(this@ThirdLoginActivity.mContext, "请阅读并勾选用户协议和隐私协议")
                return@OnClickListener
            }

            val dialog = LoginByOtherTypeDialog(mContext)
            // The dialog reports a choice as an Int: 1 phone login, 2 QQ, 3 Taobao, 4 and 5 the
            // agreement pages with types "1" and "2" (the same targets as tvUserProtocol and
            // tvUserProtocol1); any other value does nothing.
            dialog.setChoseCallback(Consumer<Int> {
                when (it) {
                    1 -> {
                        umEvent(this@ThirdLoginActivity, "Event_Login_Normal")
                        SPUtils.put("third_nick_name", "")  //手机登录时清空昵称
                        ARouter.getInstance().build("/app/LoginActivity").withString("type", "1").navigation()
                    }
                    2 -> mPresenter?.loginByQQ()
                    3 -> mPresenter?.loginByTaoBao()
                    4 -> ARouter.getInstance().build("/app/AgreementActivity").withString("type", "1").navigation()
                    5 -> ARouter.getInstance().build("/app/AgreementActivity").withString("type", "2").navigation()
                }
            }).show()
        })

        tvNotice?.setOnClickListener {
            //跳转通知设置页
            ARouter.getInstance().build("/mine/NoticeSettingActivity").navigation()
        }

        iv_back?.setOnClickListener {
            finish()
        }
        tvUserProtocol.setOnClickListener(View.OnClickListener {
            ARouter.getInstance().build("/app/AgreementActivity").withString("type", "1").navigation()
        })
        tvUserProtocol1.setOnClickListener(View.OnClickListener {
            ARouter.getInstance().build("/app/AgreementActivity").withString("type", "2").navigation()
        })
    }

    // Called by the presenter; it follows the same path as the phone button but records no
    // analytics event.
    override fun loginByOtherPhoneType() {
        SPUtils.put("third_nick_name", "")  //手机登录时清空昵称
        ARouter.getInstance().build("/app/LoginActivity").withString("type", "1").navigation()

    }

    @SuppressLint("SetTextI18n")
    private fun registerEvent() {
        // Receives every RxBusEvent on the main thread, and AutoDispose ends the subscription at
        // ON_DESTROY; only code 12, the WeChat result, is handled here.
        RxBus.getInstance()
            .toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Consumer<RxBusEvent<*>> {
                override fun accept(event: RxBusEvent<*>) {
                    when (event.code) {
                        12 -> {
                            // A null or empty payload counts as a failed authorisation, so the
                            // loading view is hidden here because no presenter call will follow.
                            if (event.data?.toString().isNullOrEmpty()) {
                                ToastUtil.showShortToast(this@ThirdLoginActivity, "登录失败")
                                hideLoading()
                            } else {
                                mPresenter?.loginByWeChat(this@ThirdLoginActivity, event.data.toString())
                            }

                        }
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each result on to the presenter after the base class has handled it.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back does not finish this activity; it opens the main tabs through the same call the
        // presenter uses after login.
        toMainActivity()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SPUtils.put("Advertising_new",true)
        // The flag is written and event 113 is posted before any listener or presenter setup.
        RxBus.getInstance().post(RxBusEvent(113))
        onClickListener()
        code = intent.getStringExtra("type")
        // Only type "1" clears the back stack, so only MainActivity and this screen remain open.
        if("1" == code){
            ActivityModel.getInstance().finishAllExcept(MainActivity::class.java, ThirdLoginActivity::class.java)
        }
        umEvent(this, "Event_Login_Screen")
        PermissionRequester.getInstance().insertTrackingPoint("login")
        // The presenter is initialised before registerEvent, so it is ready before a WeChat result
        // event can reach it.
        mPresenter?.init(mActivity)
        registerEvent()

        // Both "last used" hints start hidden, so at most one of them is shown below.
        findViewById<TextView>(R.id.tv_login_latest_used_wx).visibility = View.GONE
        findViewById<TextView>(R.id.tv_login_latest_used_phone).visibility = View.GONE

        // A stored value of 2 shows the WeChat hint and 1 shows the phone hint; the default 0 or
        // any other value leaves both hidden.
        val loginType: Int = SPUtils.get("USER_LATEST_LOGIN_TYPE", 0) as Int
        if (loginType == 2) {
            //wx
            findViewById<TextView>(R.id.tv_login_latest_used_wx).visibility = View.VISIBLE
        }
        else if (loginType == 1) {
            //phone
            findViewById<TextView>(R.id.tv_login_latest_used_phone).visibility = View.VISIBLE
        }

        // The WeChat login entry is shown only outside review mode.
        llyLoginByWX?.visibility = if (!ExamineSwitch.isExamine()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // One-click login is unregistered while the presenter still exists, before the base class
        // tears down.
        mPresenter?.oneKeyUnRegister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Any exception from hideLoading is printed instead of being thrown out of onResume.
        try {
            hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 被冻结，提示信息
     * 冻结通知
     */
    override fun showDialog(params: LoginResponseParams?) {
        val content = getString(R.string.account_has_been_frozen_system)
        val reason = "${getString(R.string.frozen_reasons)}${params?.congealReason}"
        var time = ""
        // The time line is added only when params is present and congealTime is not 0; otherwise
        // the dialog shows without the unfreeze estimate.
        if(!LocalStringUtils.isEmpty(params?.congealTime.toString()+"") && params != null && params.congealTime !=0){
            // createTime is converted to a date string and then back to epoch milliseconds to
            // serve as the start of the freeze.
            val millTime = DateUtils.getMillTime(DateUtils.timestampToDateString(params?.createTime))
            //冻结时间
            val time1 = millTime + params?.congealTime!! * (60 * 60 * 1000L)
            // trimIndent drops the blank first and last lines and the five-space indent, leaving
            // "\n" followed by the estimate, so the estimate goes on its own line after the
            // reason.
            time = "\n\n     ${getString(R.string.estimated_time)}${DateUtils.getStringTime(time1)}\n     ".trimIndent()
        }
        // After trimIndent this is "content\nreason", so the full message is content, reason and
        // then the optional estimate, one per line.
        val tip = "\n            $content\n            $reason\n            ".trimIndent()

        MessageDialog(mContext).create().setTitle(getString(R.string.account_tongzhi))
            .setMessage(tip + time)
            .setInputConfirm(getString(R.string.ok), null)
            .show()
    }

    /**
     * 跳转邀请码页面
     */
    override fun toInvitation(params: LoginResponseParams?,type:String) {
        // Passes the response's code as "content", mobile as "id" and area as "id1", with the
        // caller's type forwarded unchanged; null params give null extras.
        ARouter.getInstance().build("/app/InvitationCodeActivity")
            .withString("content", params?.code)
            .withString("id", params?.mobile)
            .withString("id1",params?.area)
            .withString("type", type)
            .navigation()
    }

    /**
     * 跳转至首页
     */
    override fun toMainActivity() {
        ToActivityUtils.toMainTabs(2)
    }

    override fun createPresenter(): ThirdLoginPresenter {
        return ThirdLoginPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_login_third_login
    }

    override fun needShowDialog(): Boolean {
        return false
    }
}
