/*
 * Shows the message of a failed linkType "4" request, started by the Respond consumer, as a toast.
 */
package com.frame.common.presenter

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithMtwmError(private val presenter: WebViewPresenter) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        presenter.mView?.showToast(throwable!!.message)
    }
}
