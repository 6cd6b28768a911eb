/*
 * Opens the Tmall coupon list screen through RouterManager on any click.
 */
package com.app.mall.ui.adapter

import android.view.View

import com.frame.core.router.RouterManager

/***************8
 * 天猫券列表
 */
object TmallCouponClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        RouterManager.Mall.routerToTMallCouponList()
    }
}
