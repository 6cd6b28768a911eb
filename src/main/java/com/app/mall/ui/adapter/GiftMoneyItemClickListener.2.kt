/*
 * Item click listener that sends every row tap to the /mall/FreeChargeIndexActivity route through
 * ARouter. Taps that ClickUtils.isFastClick flags are dropped.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.utils.ClickUtils

object GiftMoneyItemClickListener: BaseQuickAdapter.OnItemClickListener {
    /**
     * Every row leads to the same route, and adapter, view and position are not read.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if(ClickUtils.isFastClick()) {
            return
        }
        ARouter.getInstance().build("/mall/FreeChargeIndexActivity").navigation()
    }
}
