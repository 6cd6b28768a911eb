package com.app.mall.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.utils.AppOrderFromUtils

//首页秒杀模块点击跳转
class SpikeModuleClickListener() : View.OnClickListener {
    /**
     * Tags the order source before opening the flash-sale goods list.
     */
    override fun onClick(v: View?) {
        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeSpike)
        ARouter.getInstance().build("/mall/XSQGShopGoodsListActivity").navigation()
    }
}
