/*
 * Holds the KinKongContract view between attachView and detachView and sends no requests.
 * detachView runs the base teardown before clearing the view.
 */
package com.app.mall.presenter

import app.mall.share.KinKongContract
import com.frame.common.base.BaseAppPresenter

class KinKongPresenter : BaseAppPresenter(), KinKongContract.KinKongPresenterContract {

    private var mView: KinKongContract.KinKongView? = null


    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun attachView(view: KinKongContract.KinKongView?) {
        this.mView = view
    }
}
