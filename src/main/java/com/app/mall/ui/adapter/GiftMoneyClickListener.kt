/*
 * Opens the free-charge index screen through ARouter on every click, with no extras and no
 * fast-click guard.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object GiftMoneyClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        ARouter.getInstance().build("/mall/FreeChargeIndexActivity")
                .navigation()
    }
}
