/*
 * Emits true onto the wrapped emitter for every value it receives, ignoring the value itself.
 */
package com.app.mall.presenter

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

    class BrandGoodsEmitConsumer(private val emitter: ObservableEmitter<Boolean>) : Consumer<Boolean> {

        override fun accept(te: Boolean) {
            emitter.onNext(true)
        }
    }
