/*
 * Error consumer that only prints the throwable's stack trace, showing nothing.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

object ToActivityDiyErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
