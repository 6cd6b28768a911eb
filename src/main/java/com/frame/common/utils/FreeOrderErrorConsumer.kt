/*
 * Error consumer that only prints the stack trace of a non-null Throwable.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

object FreeOrderErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
