/*
 * Presenter for the navigation view that only stores the attached view and clears it on detach
 * before delegating to the base class.
 */
package com.app.mall.presenter

import com.frame.common.base.BaseAppPresenter
import app.mall.share.NavigationContract

class NavigationPresenter : BaseAppPresenter(), NavigationContract.Presenter {

    private var mView: NavigationContract.NavigationView? = null

    override fun attachView(view: NavigationContract.NavigationView?) {
        this.mView = view
    }

    override fun detachView() {
        this.mView = null
        super.detachView()
    }

}
