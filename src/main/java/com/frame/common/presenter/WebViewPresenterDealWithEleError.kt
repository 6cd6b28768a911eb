/*
 * Prints the failed Ele request's stack trace and shows its message as a toast when a view is
 * present.
 */
package com.frame.common.presenter

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithEleError(private val parent: WebViewPresenterDealWithEleConsumer) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        throwable!!.printStackTrace()
        parent.presenter.mView?.showToast(throwable.message)
    }

}
