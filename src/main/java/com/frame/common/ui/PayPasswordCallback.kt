/*
 * Receives the token from the pay password step and starts the order payment through the
 * presenter. It uses the order ID from the signed parameters and the server ID from the original
 * parameters. On a non-null result it posts RxBus event 101 and reports the pay result to the
 * page.
 */
package com.frame.common.ui

import com.frame.core.common.RxBus
import com.frame.core.entity.PayPmsEntity
import com.frame.core.event.RxBusEvent
import io.reactivex.functions.Consumer

/**
 * h5拉起 开始付款
 */
class PayPasswordCallback(private val outer: PayTypeConsumer<*>) : Consumer<String> {
    override fun accept(token: String) {
        outer.outer.outer.outer.outer.mPresenter.starPayOrder(
            outer.signedParm.orderId,
            3,
            outer.outer.originalParm.serverID,
            Consumer { entity: PayPmsEntity? ->
                if (entity == null) {
                    // A null entity ends the callback without posting any event or pay result.
                    return@Consumer
                }
                RxBus.getInstance().post(RxBusEvent(101))
                outer.outer.outer.outer.outer.extraNativeCallH5Listener.onPayResult(
                    outer.outer.outer.outer.outer.mPresenter.getPayResult(
                        3,
                        1,
                        outer.signedParm.orderId
                    )
                )

            }, token)
    }
}
