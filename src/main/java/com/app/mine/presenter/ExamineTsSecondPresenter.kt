/*
 * Holds only the attached view reference, clearing it before the base class detaches, and issues
 * no requests of its own.
 */
package com.app.mine.presenter

import com.frame.common.base.BaseAppPresenter

import app.main.mine.contract.ExamineTsContract

class ExamineTsSecondPresenter : BaseAppPresenter(), ExamineTsContract.ExamineTsPresenter {

    private var mView: ExamineTsContract.ExamineTsView? = null

    override fun detachView() {
        mView = null;
        super.detachView()
    }

    override fun attachView(view: ExamineTsContract.ExamineTsView?) {
        mView = view
    }
}
