/*
 * Shows or hides the ad view for a list of goods ads, posting to the main looper so the UI changes
 * run on the main thread.
 */
package com.frame.common.widget

import android.os.Handler
import android.os.Looper
import android.view.View
import com.frame.common.entity.GoodsDetailAdBean
import io.reactivex.functions.Consumer

class GoodsDetailAdViewGoodsAdConsumer(val view: GoodsDetailAdView) : Consumer<ArrayList<GoodsDetailAdBean>> {
        override fun accept(t: ArrayList<GoodsDetailAdBean>?) {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // 在这里可以进行相关UI操作
                if(t != null && t.size > 0) {
                    view.llGoodsDetailAdBac?.visibility= View.VISIBLE
                    view.visibility = View.VISIBLE
                    view.adapters2.setNewData(t)
                }else {
                    view.visibility = View.GONE
                }
            }
        }
    }
