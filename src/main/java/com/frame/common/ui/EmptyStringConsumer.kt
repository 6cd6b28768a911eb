package com.frame.common.ui

import io.reactivex.functions.Consumer

// Consumer whose result is intentionally ignored.
object EmptyStringConsumer : Consumer<String>{
    /**
     * Accepts null and does nothing with it.
     */
    override fun accept(t: String?) {

    }
}
