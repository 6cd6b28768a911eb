/*
 * Opens the group index screen with type 1 through ARouter, dropping clicks that
 * ClickUtils.isFastDoubleClick reports as repeated.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.utils.ClickUtils

internal object GroupDataClickListener1 : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickUtils.isFastDoubleClick()) return
        ARouter.getInstance().build("/group/GroupIndexActivity")
                .withInt("type", 1)
                .navigation()
    }
}
