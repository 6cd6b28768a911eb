/*
 * Lets the signed-in user bind an Alipay account, prefilling the mobile number, any stored Alipay
 * account and the real name from BaseInfo's user info. Tapping get-code asks the presenter for an
 * SMS code. The view then gets either doSendSms(), which starts a 60-second countdown, or
 * doSendSms(img, uuid), which shows an image-captcha dialog whose entry re-sends the SMS request.
 * Tapping bind passes the code, Alipay account and real name to the presenter, and doBindSuccess
 * closes the screen.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.BindAliPayContract
import com.app.mine.presenter.BindAliPayPresenter
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.core.base.BaseApp
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import app.mall.shared.core.presenter.price.ExamineSwitch
import app.ui.dialog.MessageDialog

/**
 * 绑定支付宝界面
 */
@Route(path = "/mine/BindAliPayActivity")
class BindAliPayActivity : BaseAppActivity<BindAliPayPresenter>(), BindAliPayContract.View {
    /**
     * Created lazily once and reused, so repeated captcha requests refresh one dialog instead of
     * stacking new ones.
     */
    private var dialog: MessageDialog? = null
    /**
     * Keeps the countdown subscription so onDestroy can stop it from writing to views after the
     * activity is gone.
     */
    private var mdDisposable: Disposable? = null

    override fun createPresenter(): BindAliPayPresenter {
        return BindAliPayPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_bind_alipay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("绑定支付宝")

        onClickListener()

        //已绑定手机号
        findViewById<TextView>(R.id.tvMobile)!!.text = BaseInfo.getInstance().userInfo!!.mobile

        //已绑定支付宝
        if (!BaseInfo.getInstance().userInfo!!.alipay.isNullOrEmpty()) {
            // Only prefills when an account is already stored, so an unbound user sees the empty
            // field.
            findViewById<EditText>(R.id.etAliPay)!!.setText(BaseInfo.getInstance().userInfo!!.alipay)
        }

        // When ExamineSwitch.isExamine() is true the customer service entry is hidden.
        if (ExamineSwitch.isExamine()) {
            findViewById<TextView>(R.id.tv_customer)?.visibility = View.GONE
        }
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.mTvGetCode), 1)
            ShapeUtils.changeViewBackground(findViewById<TextView>(R.id.tvBind), 4, 6)
        }

        // userInfo is force-unwrapped here as elsewhere in onCreate, so a missing user info throws
        // before the screen is usable.
        if (BaseInfo.getInstance().userInfo!!.realName.isNotEmpty()) {
            findViewById<TextView>(R.id.tvUseRealName)!!.text = BaseInfo.getInstance().userInfo!!.realName
        }
        val tipText = BaseApp.instance.getString(R.string.mine_bind_tips)
        // The tip string resource is a format pattern, and the app name is substituted into it.
        findViewById<TextView?>(R.id.tvRemind)?.text = java.lang.String.format(tipText, TTAdManagerHolder.getAppName(BaseApp.instance))
    }

    private fun onClickListener() {
        findViewById<TextView>(R.id.mTvGetCode).setOnClickListener {
            // Sends the mobile shown on screen, which onCreate filled from the user info, together
            // with the stored area code.
            mPresenter?.sendSms(BaseInfo.getInstance().userInfo!!.area, findViewById<TextView>(R.id.tvMobile).text.toString())
        }

        findViewById<TextView>(R.id.tvBind).setOnClickListener {
            mPresenter?.bindingAliPay(findViewById<EditText>(R.id.edCode).text.toString(),
                    findViewById<EditText>(R.id.etAliPay).text.toString(),
                    BaseInfo.getInstance().userInfo?.realName)
        }
        findViewById<TextView>(R.id.tv_customer).setOnClickListener {
            // Drops rapid repeat taps so the customer-service chat is not opened twice.
            if (ClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(mContext), "7")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun doSendSms() {
        //验证码倒计时
        setGone(findViewById<TextView>(R.id.mTvGetCode), false)
        setGone(findViewById<TextView>(R.id.mTvTimeCode), true)
        // intervalRange emits 0 to 59, the first immediately and then once a second, so the label
        // reads 60s at t=0 and 1s at t=59; when the range completes, the get-code button is shown
        // again and the timer label is hidden.
        mdDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext { t -> findViewById<TextView>(R.id.mTvTimeCode).text = "再次获取(" + (60 - t) + "s)" }.doOnComplete {
            setGone(findViewById<TextView>(R.id.mTvGetCode), true)
            setGone(findViewById<TextView>(R.id.mTvTimeCode), false)
        }.subscribe()
    }

    override fun doBindSuccess() {
        finish()
    }

    /**
     * This overload shows an image captcha; the entered text and the given uuid are sent with the
     * mobile number and the user's own area code.
     */
    override fun doSendSms(img: String?, uuid: String?) {
        if (dialog == null) {
            dialog = MessageDialog(this).create()
        }
        dialog!!.setTitle("请输入验证码")
        // Tapping the captcha image asks the presenter for a fresh one.
        dialog!!.setCodeImage(img) {
            (mPresenter as BindAliPayPresenter).captchaImage()
        }
        dialog!!.setCancelButton(getString(R.string.cancel), null)
        dialog!!.setOnSuccessClickListener(object : MessageDialog.SuccessListener {
            override fun OnSuccess(s: String?) {
                // An empty entry keeps the dialog open and only shows a toast.
                if (LocalStringUtils.isEmpty(s)) {
                    ToastUtil.showShortToast(this@BindAliPayActivity, "请输入验证码");
                } else {
                    dialog?.dismiss();
                    (mPresenter as BindAliPayPresenter).sendSms(findViewById<TextView>(R.id.tvMobile).text.toString(), uuid, s, BaseInfo.getInstance().userInfo?.area ?: "+86")
                }
            }
        })
        dialog!!.showInputConfirm(getString(R.string.ok))
        dialog!!.show()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops pending ticks from touching views of a destroyed
        // activity.
        if (mdDisposable != null) {
            mdDisposable?.dispose()
        }
        super.onDestroy()
    }
}
