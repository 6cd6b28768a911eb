/*
 * Shows the ad view with only the first ad of the list, or hides it. accept posts to the main
 * looper, so the UI changes run on the main thread.
 */
package com.frame.common.widget

import android.os.Handler
import android.os.Looper
import android.view.View
import com.frame.common.entity.GoodsDetailAdBean
import io.reactivex.functions.Consumer

class GoodsDetailAdViewDrawCashAdConsumer(val view: GoodsDetailAdView) : Consumer<ArrayList<GoodsDetailAdBean>> {
    override fun accept(t: ArrayList<GoodsDetailAdBean>?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // 在这里可以进行相关UI操作
            if(t != null && t.size > 0 && t.get(0).id?.isNotEmpty() == true ) {
                view.llGoodsDetailAdBac?.visibility= View.VISIBLE

                view.visibility = View.VISIBLE

                view.adapters.setNewData(t.subList(0, 1))

            }else {

                view.visibility = View.GONE

            }

        }
    }
}
