/*
 * Opens the DtkShopGoodsDetailActivity route with the tapped item's goodsId as "id"; positions
 * index the list given at construction, not the adapter.
 */
package com.app.mall.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.DtkGoodsEntity

/**
 * 商品详情-猜你喜欢：打开所点商品的详情
 */
class DtkLikeItemClickListener(private val list: List<DtkGoodsEntity>) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // An out-of-range position does nothing.
        val goods = list.getOrNull(position) ?: return
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
            .withString("id", goods.goodsId)
            .navigation()
    }
}
