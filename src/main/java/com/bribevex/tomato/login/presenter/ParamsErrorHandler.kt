package com.bribevex.tomato.login.presenter

import io.reactivex.Observer
import io.reactivex.functions.Consumer

/**
 * A failed system-parameter request only prints its error; the splash chain goes on with the
 * parameters it already has.
 */
internal class ParamsErrorHandler(private val emit: Observer<in Boolean>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        emit.onNext(true)
    }
}
