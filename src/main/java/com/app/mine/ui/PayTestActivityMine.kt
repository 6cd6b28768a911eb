/*
 * Test screen for paying an entered amount through Alipay or WeChat Pay. The pay button checks the
 * amount, converts it to hundredths and asks the presenter for order info for the selected
 * channel. The presenter answers through onOrderInfoSuccess or onWxOrderInfoSuccess, which hand
 * the payload to the matching SDK helper. The final outcome arrives later as an RxBus event, which
 * registerEvent turns into a toast.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Lifecycle

import com.app.mine.R
import com.app.mine.contract.PayCenterContract
import com.app.mine.presenter.PayCenterPresenterImpl
import com.frame.core.common.RxBus
import com.frame.core.entity.WxPayBean
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AliPayUtil
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_pay_test.*

class PayTestActivityMine : BaseMineAppActivity<PayCenterPresenterImpl>(), PayCenterContract.PayCenterView {

    companion object {
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(context, PayTestActivityMine::class.java)
                context.startActivity(intent)
            }
        }
    }

    // 1 selects Alipay and 2 selects WeChat Pay. The radio group listener set in onCreate keeps
    // this value in step with the checked button.
    var payType: Int = 1//默认支付宝


    private fun registerEvent() {
        // Events are observed on the main thread so the toasts can be shown, and AutoDispose ends
        // the subscription at ON_DESTROY. Codes 27 and 227 show a success toast, code 28 shows a
        // failure toast, and all other codes are ignored.
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<RxBusEvent<*>>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event ->
                when (event.code) {
                    27 -> ToastUtil.showShortToast(mContext, "支付成功")
                    28 -> ToastUtil.showShortToast(mContext, "支付失败")
                    227 -> ToastUtil.showShortToast(mContext, "支付成功")
                }
            }


    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_pay_test
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("支付测试")
        registerEvent()
        tv_pay.setOnClickListener {
            if (TextUtils.isEmpty(et_amount.text.toString())) {
                showToast("请输入金额")
                return@setOnClickListener
            }

            // Text that is not a number, such as "abc", passes the empty check but gives null
            // here, so it gets the same prompt.
            val amount = et_amount.text.toString().toDoubleOrNull()
            if (amount == null) {
                showToast("请输入金额")
                return@setOnClickListener
            }

            if (payType == 1) {
                // The amount is sent as a whole-number string of hundredths, e.g. "12.34" becomes
                // "1234". toInt() truncates rather than rounds.
                mPresenter?.getAlipayOrderInfo((amount * 100).toInt().toString())
            } else {
                mPresenter?.getWxOrderInfo((amount * 100).toInt().toString())
            }

        }

        // Any checked id other than rb_alipay counts as WeChat Pay.
        rg_pay_type.setOnCheckedChangeListener { _, i ->
            payType = if (i == R.id.rb_alipay) 1 else 2
        }

    }

    override fun onOrderInfoSuccess(payInfo: String) {
        // The order string from the presenter is passed unchanged to the Alipay helper, together
        // with this activity.
        AliPayUtil.getInstance().requestOrder(this, payInfo)
    }

    override fun onWxOrderInfoSuccess(payInfo: WxPayBean?) {
        WxHelper.getInstance().pay(this, payInfo)
    }

    override fun onCheckResult() {

    }

    override fun createPresenter(): PayCenterPresenterImpl {
        return PayCenterPresenterImpl()
    }
}
