/*
 * Stateless RxJava error consumer that only prints the throwable's stack trace.
 */
package com.app.mine.presenter

import io.reactivex.functions.Consumer

object CashDataErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
