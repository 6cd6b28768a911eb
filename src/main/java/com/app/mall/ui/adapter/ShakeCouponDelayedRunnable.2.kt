/*
 * Posts RxBus event 1230 with the adapter's hdkGoodsEntityList2 as JSON and the tag "$1-" plus the
 * position, for example "$1-3".
 */
package com.app.mall.ui.adapter

import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.google.gson.Gson

class ShakeCouponDelayedRunnable(private val owner:ShakeCouponItemClickListener,private val position:Int) : Runnable {
    override fun run() {
        RxBus.getInstance().post(RxBusEvent(1230,
                Gson().toJson(owner.mallAdapter.hdkGoodsEntityList2), "$1-$position"))
    }
}
