/*
 * On each click, records homeShakeCoupon as the order source, then opens the
 * /mall/HdkShopGoodsListActivity route through ARouter.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.utils.AppOrderFromUtils

//首页摇一摇模块点击跳转
class ShakeCouponClickListener() : View.OnClickListener {
    override fun onClick(v: View?) {
        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeShakeCoupon)
        ARouter.getInstance().build("/mall/HdkShopGoodsListActivity").navigation()
    }
}
