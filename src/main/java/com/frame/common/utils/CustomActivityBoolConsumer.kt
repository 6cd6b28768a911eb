/*
 * Boolean consumer whose accept takes no action on the received value.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

object CustomActivityBoolConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {

    }
}
