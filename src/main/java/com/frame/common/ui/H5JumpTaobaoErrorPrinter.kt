/*
 * Error consumer for the Taobao auth check in H5JumpRunnable; it only prints the stack trace.
 */
package com.frame.common.ui

import io.reactivex.functions.Consumer

object H5JumpTaobaoErrorPrinter :
    Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
