/*
 * Error consumer that only prints the throwable's stack trace and rethrows nothing.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

object ToPrimordialSuperTurnErrorPrinter : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
