/*
 * Error consumer that only prints the throwable's stack trace and rethrows nothing.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

object ToPrimordialShareErrorPrinter : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
