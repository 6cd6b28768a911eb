/*
 * Acts as a flat-map step that ignores the incoming Boolean. For each value it starts a fresh Ele
 * chain request through CashCouponSuperChainSource.
 */
package com.frame.common.utils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object CashCouponSuperChainMapper: Function<Boolean, ObservableSource<Array<String>>> {
    override fun apply(t: Boolean): ObservableSource<Array<String>> {
        return Observable.create(CashCouponSuperChainSource)
    }
}
