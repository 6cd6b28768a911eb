/*
 * Asks the service to create a payment order for an amount, through one route for Alipay and one
 * for WeChat, and passes the returned order data to the attached view. Each request shows loading
 * before the call and hides it on both the success path and the error path.
 */
package com.app.mine.presenter

import app.base.main.presenter.BasePresenter
import com.app.mine.MineApp
import com.app.mine.contract.PayCenterContract
import com.frame.core.entity.UserInfo
import io.reactivex.functions.Consumer

/**
 * 支付中心
 */
class PayCenterPresenterImpl : BasePresenter(), PayCenterContract.PayCenterPresenter {

    var mView: PayCenterContract.PayCenterView? = null

    override fun getAlipayOrderInfo(amount: String) {
        mView?.showLoading()

        // Only the amount is set on the request object, and both payment routes build it the same
        // way.
        var parm = UserInfo.Parm()
        parm.amount = amount
        startTask(MineApp.instance.service.aliPayOrder(parm),
            Consumer {
                mView?.hideLoading()
                if (it.isOk()) {
                    mView?.onOrderInfoSuccess(it.data)
                } else {
                    mView?.showToast(it.message)
                }
            },
             Consumer {
                mView?.hideLoading()
                // A throwable's message can be null, so its string form is shown instead.
                mView?.showToast(it.message ?: it.toString())
            })

    }

    override fun checkPayResult(orderId: String) {

    }

    override fun getWxOrderInfo(amount: String) {
        mView?.showLoading()
        var parm = UserInfo.Parm()
        parm.amount = amount
        startTask(MineApp.instance.service.wxPayOrder(parm),
            Consumer {
                mView?.hideLoading()
                if (it.isOk()) {
                    mView?.onWxOrderInfoSuccess(it.data)
                } else {
                    mView?.showToast(it.message)
                }
            },
            Consumer {
                mView?.hideLoading()
                mView?.showToast(it.message ?: it.toString())
            })
    }

    override fun attachView(view: PayCenterContract.PayCenterView?) {
        // Every view call in this class goes through ?., so results that arrive before attachView,
        // or after a null view is passed, are dropped silently.
        mView = view
    }
}
