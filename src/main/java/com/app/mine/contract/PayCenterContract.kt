/*
 * Requests Alipay or Wx order info by an amount string and checks a payment by orderId. The Alipay
 * path returns a plain String and the Wx path a nullable WxPayBean. The result check calls back
 * with no data.
 */
package com.app.mine.contract

import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.core.entity.WxPayBean

interface PayCenterContract : BaseContract {


    interface PayCenterPresenter : BasePresenter<PayCenterView> {
        fun getAlipayOrderInfo(amount: String)

        fun getWxOrderInfo(amount: String)

        fun checkPayResult(orderId: String)

    }

    interface PayCenterView : BaseView {
        fun onOrderInfoSuccess(payInfo: String)

        fun onWxOrderInfoSuccess(payInfo: WxPayBean?)

        fun onCheckResult()
    }
}
