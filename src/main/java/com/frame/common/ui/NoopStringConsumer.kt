/*
 * Discards every string it receives. It is a single stateless shared instance.
 */
package com.frame.common.ui

import io.reactivex.functions.Consumer

object NoopStringConsumer : Consumer<String> {
    override fun accept(s: String?) {
    }

}
