/*
 * String consumer that ignores the received value; accept has no body.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

object CustomActivityStringConsumer : Consumer<String> {
    override fun accept(t: String) {

    }
}
