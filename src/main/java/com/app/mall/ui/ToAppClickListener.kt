/*
 * Click listener that runs its buy action; each secondary constructor sets that action to the
 * given activity's getCoupon.
 */
package com.app.mall.ui

import android.view.View

/**
 * 商品详情-去领券购买
 */
class ToAppClickListener(private val buy: () -> Unit) : View.OnClickListener {

    constructor(activity: HdkShopGoodsDetailComActivity) : this({ activity.getCoupon() })

    constructor(activity: PddShopGoodsDetailActivity) : this({ activity.getCoupon() })

    override fun onClick(v: View?) {
        buy()
    }
}
