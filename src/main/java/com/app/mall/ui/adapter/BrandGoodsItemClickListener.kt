/*
 * Routes a tap on a goods row to the goods detail screen, keyed by that row's itemid.
 */
package com.app.mall.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.core.router.RouterManager

object BrandGoodsItemClickListener : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
        // The adapter must be non-null; a null row still routes, passing a null itemid.
        val item = adapter!!.data[position] as PPJXGoodsEntity?
        RouterManager.Mall.routerToHdkGoodsDet(item?.itemid)
    }
}
