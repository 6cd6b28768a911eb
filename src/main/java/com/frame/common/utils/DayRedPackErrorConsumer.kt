/*
 * Error consumer whose accept ignores the Throwable it receives entirely.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

object DayRedPackErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
