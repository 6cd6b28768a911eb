/*
 * Holds a CountryContract view between attachView and detachView and makes no requests of its own.
 * detachView runs the base cleanup before it clears the reference.
 */
package com.bribevex.tomato.login.presenter

import app.ui.dialog.contract.density.CountryContract
import com.frame.common.base.BaseAppPresenter

class CountryPresenter : BaseAppPresenter(), CountryContract.Presenter {
    private var mView: CountryContract.CountryView? = null

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun attachView(view: CountryContract.CountryView?) {
        mView = view
    }
}
