/*
 * Item click listener for the share channel list that hands the clicked position straight to the
 * activity's doShare.
 */
package com.app.mall.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 分享-分享渠道：位置即分享方式
 */
class TypeItemClickListener(private val activity: DtkShopGoodsDetailShareActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        activity.doShare(position)
    }
}
