/*
 * Opens the /mall/HdkShopGoodsListActivity route through ARouter on any click, like
 * ShakeCouponFirstClickListener.
 */
package com.app.mall.ui.adapter

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

object ShakeCouponSecondClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/mall/HdkShopGoodsListActivity").navigation()
    }
}
