/*
 * Forwards a failed linkType "1" request in the Meituan flow to the list emitter as its error.
 */
package com.frame.common.utils

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class CashCouponMeituanErrorConsumer(private val emitter: ObservableEmitter<ArrayList<String>>): Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        emitter.onError(e!!)
    }
}
