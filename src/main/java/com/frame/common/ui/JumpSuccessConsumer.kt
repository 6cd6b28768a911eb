/*
 * Consumer for a Boolean result that takes no action on it.
 */
package com.frame.common.ui

import io.reactivex.functions.Consumer

class JumpSuccessConsumer : Consumer<Boolean> {
    override fun accept(aBoolean: Boolean?) {
    }
}
