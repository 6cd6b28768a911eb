/*
 * Error consumer that prints the throwable's stack trace, then reports failure by passing null to
 * the wrapped result consumer.
 */
package com.frame.common.presenter

import io.reactivex.functions.Consumer

class ShareParmErrorConsumer<T>(private val result: Consumer<Any>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        result.accept(null)
    }
}
