/*
 * Passes a failed authorization check to the Boolean emitter as an error, which ends that stream.
 */
package com.frame.common.utils

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class ToPrimordialPermissionDenied(private val emit: ObservableEmitter<Boolean>) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        emit.onError(e)
    }
}
