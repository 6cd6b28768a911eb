/*
 * Keeps a reference to its view and nothing more: attachView stores it, and detachView clears it
 * before the base class detaches.
 */
package com.app.mine.presenter

import com.frame.common.base.BaseAppPresenter

import app.main.mine.contract.CashCouponContract.CashCouponPresenter
import app.main.mine.contract.CashCouponContract.CashCouponView

class CashCouponCenterMessagePresenter : BaseAppPresenter(), CashCouponPresenter {
    private var mView: CashCouponView? = null

    override fun attachView(view: CashCouponView?) {
        this.mView = view
    }

    override fun detachView() {
        this.mView = null
        super.detachView()
    }
}
