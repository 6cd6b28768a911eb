package com.frame.common.utils

import io.reactivex.functions.Consumer

class ChainDataErrorConsumer(private val outer: ChainSecondResponseConsumer,
                             private val appScheUrl: String) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The caught throwable is dropped, and the earlier response's message is reported instead.
        outer.outer.emitter.onError(Throwable(outer.respond.message))
    }
}
