/*
 * Forwards a failed chained request's throwable to the emitter reached through outer.outer, so
 * that stream ends with this error.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

class ChainDataErrorConsumer(private val outer: ChainSecondResponseConsumer,
                             private val appScheUrl: String) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The caught throwable is passed on.
        outer.outer.emitter.onError(e)
    }
}
