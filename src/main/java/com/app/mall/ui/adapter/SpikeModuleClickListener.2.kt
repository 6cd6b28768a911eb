/*
 * Opens the limited-time flash sale goods list route, /mall/XSQGShopGoodsListActivity, through
 * ARouter on any click.
 */
package com.app.mall.ui.adapter

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

/**********************
 * 限时抢购入口
 */
object SpikeModuleClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/mall/XSQGShopGoodsListActivity")
            .navigation()
    }
}
