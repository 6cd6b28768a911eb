/*
 * Error callback that prints the stack trace and clears the success flag shared with the marketing
 * consumer.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class ToMarketingActivityErrorConsumer(private val isCheckSuccess: Ref.BooleanRef) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        isCheckSuccess.element = false
    }
}
