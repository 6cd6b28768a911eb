/*
 * Sends the ad-merged goods list produced by ApiHelper to the view.
 */
package com.app.mall.presenter

import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI
import com.frame.common.entity.GoodsEntityWithAd
import io.reactivex.functions.Consumer

    class DtkListResultConsumer(private val source: DtkGoodsListConsumer) : Consumer<List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>?> {
        override fun accept(list: List<GoodsEntityWithAd<DtkHdkGoodsEntityWithShopUI>>?) {
            try {
                // A null list makes !! throw, and the exception is caught and printed, so the view
                // is not updated. Exceptions thrown by doDtkList are caught and printed the same
                // way.
                source.presenter.mView?.doDtkList(list!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
