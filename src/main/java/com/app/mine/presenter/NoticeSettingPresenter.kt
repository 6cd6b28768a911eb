/*
 * Holds the notice settings view between attachView and detachView, and clears the reference
 * before the base class detaches so later calls reach no view.
 */
package com.app.mine.presenter

import com.app.mine.contract.NoticeSettingContract
import com.frame.common.base.BaseAppPresenter

class NoticeSettingPresenter : BaseAppPresenter(),
    NoticeSettingContract.Presenter {

    private var mView: NoticeSettingContract.NoticeSettingView? = null

    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun attachView(view: NoticeSettingContract.NoticeSettingView?) {
        this.mView = view
    }

    override fun setNoDisturbReq(isOn: Boolean) {

    }

}
