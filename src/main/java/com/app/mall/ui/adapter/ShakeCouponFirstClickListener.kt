/*
 * Opens the /mall/HdkShopGoodsListActivity route through ARouter on any click, whichever view was
 * clicked.
 */
package com.app.mall.ui.adapter

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

/***************
 *摇一摇领卷
 */
object ShakeCouponFirstClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance()
            .build("/mall/HdkShopGoodsListActivity")
            .navigation()
    }
}
