/*
 * On each click, records homeTmallCoupon as the order source, then opens the Tmall coupon list
 * through RouterManager.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppOrderFromUtils

class TmallCouponClickListener() : View.OnClickListener {
    override fun onClick(v: View?) {
        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeTmallCoupon)
        RouterManager.Mall.routerToTMallCouponList()
    }
}
