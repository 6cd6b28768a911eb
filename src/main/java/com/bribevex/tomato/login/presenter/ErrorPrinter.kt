/*
 * Throwable consumer that only prints the stack trace.
 */
package com.bribevex.tomato.login.presenter

import io.reactivex.functions.Consumer

object ErrorPrinter : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
