/*
 * Runs when the roll-broadcast Observable is subscribed. If needRollBrocast is false, it emits
 * true at once and makes no request. Otherwise it starts selectRollBroadcast through the
 * presenter's startTask. RollBroadcastConsumer handles the result and
 * SelectRollBroadcastErrorConsumer handles errors, and both share this emitter.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.entity.AdvertiEntity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 轮播消息
 */
class SelectRollBroadcastSubscriber constructor(
    val presenter: MallChildren1Presenter,
    private val needRollBrocast: Boolean
) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (!needRollBrocast) {
            emitter.onNext(true)
            return
        }
        val param1 = AdvertiEntity.param()
        presenter.startTask(MallApp.instance.service.selectRollBroadcast(param1),
                RollBroadcastConsumer(this, emitter),
                SelectRollBroadcastErrorConsumer(this, emitter))
    }
}
