/*
 * Passes any failure from the authorization check straight to the emitter as the stream's error.
 */
package com.frame.common.utils

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class CashCouponAuthErrorConsumer(private val emitter: ObservableEmitter<Boolean>): Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        emitter.onError(e!!)
    }
}
