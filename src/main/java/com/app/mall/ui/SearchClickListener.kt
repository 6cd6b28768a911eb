/*
 * On each tap, opens the goods search route with 2 in "id", launching it from the activity given
 * to the constructor.
 */
package com.app.mall.ui

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 拼多多频道-搜索：打开商品搜索的拼多多页
 */
class SearchClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Search page index 2 is the PDD list.
        ARouter.getInstance().build("/mall/SearchShopGoodsListActivity").withInt("id", 2).navigation(activity)
    }
}
