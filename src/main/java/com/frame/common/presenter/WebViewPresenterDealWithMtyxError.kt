/*
 * Prints a failed linkType "3" request's stack trace and toasts a fixed text instead of the
 * error's message.
 */
package com.frame.common.presenter

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithMtyxError(private val parent: WebViewPresenterDealWithMtyx) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        throwable!!.printStackTrace()
        parent.presenter.mView?.showToast("商品未参与推广或链接异常")
    }
}
