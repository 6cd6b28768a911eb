/*
 * Hides the ad view for any input list, including null, posting to the main looper so the change
 * runs on the main thread.
 */
package com.frame.common.widget

import android.os.Handler
import android.os.Looper
import android.view.View
import com.frame.common.entity.GoodsDetailAdBean
import io.reactivex.functions.Consumer

class GoodsDetailAdViewDrawCashAdErrorConsumer(val view: GoodsDetailAdView) : Consumer<ArrayList<GoodsDetailAdBean>> {
    override fun accept(t: ArrayList<GoodsDetailAdBean>?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            view.visibility = View.GONE

        }
    }

}
