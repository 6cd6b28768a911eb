/*
 * Handles a tap in the shake-coupon goods list. It records homeShakeCoupon as the order source,
 * opens the goods detail list route with id "0", and one second later runs
 * ShakeCouponDelayedRunnable. That runnable posts the adapter's goods list as JSON, together with
 * the tapped position.
 */
package com.app.mall.ui.adapter

import android.os.Handler
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.HdkGoodsEntity
import com.frame.core.utils.AppOrderFromUtils

class ShakeCouponItemClickListener(val adapter: MallSecondPageAdapter) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(
        shakeCouponAdapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val entity = shakeCouponAdapter!!.data[position] as HdkGoodsEntity
        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeShakeCoupon)
        ARouter.getInstance()
            .build("/mall/HdkShopGoodsDetailListActivity")
            .withSerializable("id","0")
            .navigation()
        // Handler() binds to the calling thread's Looper, so the post runs on that thread (the
        // main thread for a click) 1000 ms after navigation is requested.
        Handler().postDelayed(ShakeCouponDelayedRunnable(adapter, position), 1000)
    }
}
