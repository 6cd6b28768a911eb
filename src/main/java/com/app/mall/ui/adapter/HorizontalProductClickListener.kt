/*
 * Opens the goods detail screen for a tapped horizontal product after recording the
 * horizontal-goods order source.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.GoodsEntityWithAd
import com.frame.core.utils.AppOrderFromUtils

internal object HorizontalProductClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        val item = adapter!!.data[i]
        // An item that is not a GoodsEntityWithAd yields null, so the screen opens with a null id.
        // A goodsData of any type other than DtkGoodsEntity throws ClassCastException.
        val goodsEntity = (item as? GoodsEntityWithAd<*>)?.goodsData as DtkGoodsEntity?
        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeHorizontalGoods)
        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                .withString("id", goodsEntity?.goodsId)
                .navigation()
    }
}
