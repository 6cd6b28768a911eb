/*
 * Opens /group/GroupIndexActivity through ARouter with the int extra type = 1. Clicks that
 * ClickUtils.isFastDoubleClick reports as repeats are skipped.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.utils.ClickUtils

object GroupDataFirstClickListener: View.OnClickListener {
    override fun onClick(v: View) {
        if(ClickUtils.isFastDoubleClick()) {
            return
        }
        ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 1).navigation()
    }
}
