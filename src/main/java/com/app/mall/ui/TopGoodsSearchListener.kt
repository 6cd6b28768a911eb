/*
 * Same as TopGoodsSearchAltListener: opens keyword goods search, passing null as the keyword.
 */
package com.app.mall.ui

import android.view.View
import com.frame.core.router.RouterManager

/**
 * 商品搜索
 */
object TopGoodsSearchListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterManager.Mall.routerToSearchGoodsByKeywords(null)
    }
}
