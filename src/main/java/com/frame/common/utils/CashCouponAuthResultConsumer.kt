/*
 * Maps the authorization result onto the Boolean stream: true is emitted as a value, and false
 * ends the stream with an error carrying a fixed message.
 */
package com.frame.common.utils

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class CashCouponAuthResultConsumer(private val emitter: ObservableEmitter<Boolean>): Consumer<Boolean> {
    override fun accept(b: Boolean?) {
        if (b!!) {
            emitter.onNext(true)
        } else {
            emitter.onError(Throwable("请淘宝授权"))
        }
    }
}
