/*
 * A stateless Observable source for the Ele chain request. Each subscription issues a new request
 * and lets CashCouponSuperChainConsumer emit its array.
 */
package com.frame.common.utils

import com.frame.common.http.CommonServerApi
import com.frame.core.entity.RequestParams
import com.frame.core.http.RetrofitUtil
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

object CashCouponSuperChainSource: ObservableOnSubscribe<Array<String>> {
    override fun subscribe(emitter: ObservableEmitter<Array<String>>) {
        ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .superTurnEleChain(RequestParams())
            , CashCouponSuperChainConsumer(emitter), Consumer<Throwable> {
                // The stack trace is printed first, and then the error is passed downstream.
                PrintErrorConsumer.accept(it)
                // tryOnError is used so that an error arriving after the emitter is disposed or
                // terminated is dropped instead of going to RxJava's global error handler.
                emitter.tryOnError(it)
            })
    }
}
