/*
 * Shows the message of a failed linkType "2" request, made when isInstallMeiTuan is true, as a
 * toast.
 */
package com.frame.common.presenter

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithMtwmFail(private val parent: WebViewPresenterDealWithMtwm) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        parent.presenter.mView?.showToast(throwable!!.message)
    }
}
