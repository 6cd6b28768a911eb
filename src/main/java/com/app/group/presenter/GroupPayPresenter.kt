/*
 * Payment presenter that only tracks its PayContract view. attachView stores the view, and
 * detachView clears it after the base detach.
 */
package com.app.group.presenter

import app.main.group.pay.PayContract
import com.frame.common.base.BaseAppPresenter

class GroupPayPresenter : BaseAppPresenter(), PayContract.Presenter {

    private var mView: PayContract.PayView? = null

    override fun attachView(mView: PayContract.PayView?) {
        this.mView = mView
    }

    override fun detachView() {
        super.detachView()
        this.mView = null
    }
}
