/*
 * Shows the message of a failed linkType "4" request, made when isInstallMeiTuan is false, as a
 * toast.
 */
package com.frame.common.presenter

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithMtwmFailOther(private val parent: WebViewPresenterDealWithMtwm) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        parent.presenter.mView?.showToast(throwable!!.message)
    }
}
