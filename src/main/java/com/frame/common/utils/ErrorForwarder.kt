/*
 * Ends the link stream by passing a request failure to the emitter unchanged.
 */
package com.frame.common.utils

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class ErrorForwarder(val emitter: ObservableEmitter<ArrayList<String>>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        emitter.onError(e)
    }
}
