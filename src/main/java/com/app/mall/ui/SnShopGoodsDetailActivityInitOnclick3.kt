/*
 * Click handler that calls ActivityModel's finishAll, then opens the /app/MainActivity route
 * through ARouter.
 */
package com.app.mall.ui

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.common.ActivityModel

object SnShopGoodsDetailActivityInitOnclick3 : View.OnClickListener {
    override fun onClick(v: View) {
        ActivityModel.getInstance().finishAll()
        ARouter.getInstance().build("/app/MainActivity").navigation()
    }
}
