/*
 * Click handler that delegates to RouterManager.Mall to open the TMall coupon list.
 */
package com.app.mine

import android.view.View
import com.frame.core.router.RouterManager

/**
 * 跳转到我的优惠券列表
 */
object TmallCouponClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        RouterManager.Mall.routerToTMallCouponList()
    }
}
