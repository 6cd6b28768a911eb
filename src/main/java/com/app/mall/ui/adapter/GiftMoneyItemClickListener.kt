/*
 * Opens the free-charge index screen through ARouter when any list item is tapped, whatever its
 * position.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.core.utils.ClickUtils

internal object GiftMoneyItemClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        // Taps that ClickUtils.isFastClick reports as too quick are dropped.
        if (ClickUtils.isFastClick()) return
        ARouter.getInstance().build("/mall/FreeChargeIndexActivity")
                .navigation()
    }
}
