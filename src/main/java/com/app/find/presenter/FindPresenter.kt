/*
 * Keeps a nullable reference to the notice view from attachView until detachView.
 */
package com.app.find.presenter

import app.router.contract.notice.handle.NoticeContract
import com.frame.common.base.BaseAppPresenter

class FindPresenter : BaseAppPresenter(), NoticeContract.NoticePresenter {

    private var mView: NoticeContract.NoticeView? = null

    /**
     * Clears the view reference before the base class runs its own detach steps.
     */
    override fun detachView() {
        mView = null
        super.detachView()
    }

    override fun attachView(mView: NoticeContract.NoticeView?) {
        this.mView = mView
    }

}
