package com.frame.common.ui

import io.reactivex.functions.Consumer

// Consumer whose result is intentionally ignored.
object EmptyBooleanConsumer : Consumer<Boolean>{
    /**
     * Stateless singleton that can be shared wherever a Boolean consumer is needed.
     */
    override fun accept(t: Boolean) {

    }
}
