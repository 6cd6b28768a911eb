package com.frame.common.utils

import io.reactivex.functions.Consumer

/**
 * Only logs; the failure is not shown to the user.
 */
object ToJtkActivityError : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
