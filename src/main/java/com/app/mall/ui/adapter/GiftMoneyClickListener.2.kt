/*
 * Opens the /mall/FreeChargeIndexActivity route through ARouter on click. Clicks that
 * ClickUtils.isFastClick reports as too quick are dropped.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.utils.ClickUtils

object GiftMoneyClickListener: View.OnClickListener {
    override fun onClick(v: View) {
        if(ClickUtils.isFastClick()) {
            return
        }

        ARouter.getInstance().build("/mall/FreeChargeIndexActivity").navigation()
    }
}
