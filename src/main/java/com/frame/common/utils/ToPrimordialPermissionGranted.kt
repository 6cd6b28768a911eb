/*
 * Maps an authorization check's Boolean result onto the emitter: true is emitted, while false
 * fails the stream with an authorization-request message.
 */
package com.frame.common.utils

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class ToPrimordialPermissionGranted(private val emit: ObservableEmitter<Boolean>) : Consumer<Boolean> {

    override fun accept(b: Boolean) {
        if (b) {
            emit.onNext(true)
        } else {
            emit.onError(Throwable("请淘宝授权"))
        }
    }
}
