/*
 * On each click, records homeShakeCoupon as the order source, then opens the same
 * /mall/HdkShopGoodsListActivity route through ARouter.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.utils.AppOrderFromUtils

//摇一摇优惠券 点击跳转同上
class ShakeCouponClickListener2() : View.OnClickListener {
    override fun onClick(v: View?) {
        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeShakeCoupon)
        ARouter.getInstance().build("/mall/HdkShopGoodsListActivity").navigation()
    }
}
