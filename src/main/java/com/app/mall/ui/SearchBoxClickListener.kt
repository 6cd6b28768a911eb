/*
 * One shared object; each tap opens the goods search route with 2 in "id".
 */
package com.app.mall.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 拼多多频道-搜索框：打开商品搜索的拼多多页
 */
object SearchBoxClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 2).navigation()
    }
}
