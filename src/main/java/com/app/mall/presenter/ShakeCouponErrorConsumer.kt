/*
 * Handles a failed shake-coupon request. The view gets null for both lists, and the emitter gets
 * true so the step still produces its value.
 */
package com.app.mall.presenter

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

    class ShakeCouponErrorConsumer(private val source: ShakeCouponSource, private val emitter: ObservableEmitter<Boolean>) : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            source.presenter.mView?.doShakeCoupon(null, null)
            emitter.onNext(true)
        }
    }
