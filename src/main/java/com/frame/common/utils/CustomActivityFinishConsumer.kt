/*
 * Boolean consumer that ignores the received value; accept has no body.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

object CustomActivityFinishConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {

    }
}
