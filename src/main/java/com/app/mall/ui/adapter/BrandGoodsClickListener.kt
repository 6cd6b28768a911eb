package com.app.mall.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppOrderFromUtils

class BrandGoodsClickListener() : BaseQuickAdapter.OnItemClickListener {
    /**
     * Opens goods detail by itemid and tags the source homeBrand, shared with the brand header.
     */
    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeBrand)
        // Throws if the adapter is null; a null item passes a null id on.
        val entity = adapter1!!.data[position] as PPJXGoodsEntity?
        RouterManager.Mall.routerToHdkGoodsDet(entity?.itemid);
    }

}
