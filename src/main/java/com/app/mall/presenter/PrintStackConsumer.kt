/*
 * Prints the stack trace of any error it receives. As an object, one instance is shared wherever
 * it is used.
 */
package com.app.mall.presenter

import io.reactivex.functions.Consumer

/**
 * @Description 异常打印的消费
 */
 object PrintStackConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
