/*
 * On a goods tap, opens the goods detail list route with id "0". One second later,
 * ShakeCouponDelayedRunnable posts the tapped position and the goods list.
 */
package com.app.mall.ui.adapter

import android.os.Handler
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 商品
 */
class ShakeCouponItemClickListener(val mallAdapter: MallSecondPageAdapter) : BaseQuickAdapter.OnItemClickListener {


    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        ARouter.getInstance()
            .build("/mall/HdkShopGoodsDetailListActivity")
            .withSerializable("id", "0")
            .navigation()
        // Handler() uses the calling thread's Looper, so the runnable runs on that same thread.
        Handler().postDelayed(ShakeCouponDelayedRunnable(this, i), 1000)

    }


}
