package com.app.mall.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.common.ActivityModel

/**
 * 商品详情-返回首页
 */
object ToMainClickListener : View.OnClickListener {

    /**
     * Every tracked activity is closed before the main screen opens, so the detail page is not
     * left on the back stack.
     */
    override fun onClick(v: View?) {
        ActivityModel.getInstance().finishAll()
        ARouter.getInstance().build("/app/MainActivity").navigation()
    }
}
