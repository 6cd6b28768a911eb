/*
 * Forwards any failure from the alternate authorization check to the waiting emitter as the
 * stream's error.
 */
package com.frame.common.utils

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class CashCouponAltAuthErrorConsumer(private val emitter: ObservableEmitter<Boolean>): Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        emitter.onError(e!!)
    }
}
