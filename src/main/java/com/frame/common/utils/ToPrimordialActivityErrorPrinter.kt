/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

object ToPrimordialActivityErrorPrinter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

}
