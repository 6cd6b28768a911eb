/*
 * Singleton error consumer that only prints the stack trace, so the view gets no message.
 */
package com.frame.common.presenter

import io.reactivex.functions.Consumer

object WebViewPresenterDealWithElePth5Error : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        throwable!!.printStackTrace()
    }

}
