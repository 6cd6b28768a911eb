/*
 * When run, turns the adapter's current hdkGoodsEntityList2 into JSON with Gson. It posts that
 * JSON on RxBus as event code 1230, tagged with the position.
 */
package com.app.mall.ui.adapter

import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.google.gson.Gson

//延迟发送商品列表数据
class ShakeCouponDelayedRunnable(val adapter: MallSecondPageAdapter, val position: Int) : Runnable {
    override fun run() {
        val orderillumeOriginal = adapter.hdkGoodsEntityList2
        val contentList2Json = Gson().toJson(orderillumeOriginal)
        RxBus.getInstance()
            .post(
                RxBusEvent(
                    1230,
                    contentList2Json, "\$1-${position}"
                )
            )
    }
}
