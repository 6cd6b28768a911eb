package com.bribevex.tomato.login.presenter

import app.ui.dialog.contract.density.DensityUtil
import com.frame.common.base.BaseAppPresenter

/**
 * Holds only the view reference and makes no requests.
 */
class CountryPresenter : BaseAppPresenter(), DensityUtil.Presenter {
    private var mView: DensityUtil.AppLaunchListener? = null

    override fun detachView() {
        super.detachView()
        // Cleared so that the view is not retained after detaching.
        mView = null
    }

    override fun attachView(view: DensityUtil.AppLaunchListener?) {
        mView = view
    }
}
