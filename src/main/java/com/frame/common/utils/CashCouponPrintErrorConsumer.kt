/*
 * A shared error consumer whose only action is printing the stack trace of the error it receives.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

object PrintErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        e!!.printStackTrace()
    }
}
