/*
 * Finishes the activity of the client's fragment when the consumer is called, whatever Boolean it
 * gets.
 */
package com.frame.common.ui

import io.reactivex.functions.Consumer

class FinishConsumer(val client: WebClient) : Consumer<Boolean> {

    override fun accept(b: Boolean?) {
        client.fragment.activity?.apply { finish() }
    }

}
