/*
 * Rx Consumer that ignores every Boolean it receives, giving a do-nothing callback.
 */
package com.frame.common.ui

import io.reactivex.functions.Consumer

internal object ElmReceiveAppNoopConsumer : Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {}
}
