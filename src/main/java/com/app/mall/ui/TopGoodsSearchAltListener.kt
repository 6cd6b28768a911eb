/*
 * Opens keyword goods search with no preset keyword by passing null to the router.
 */
package com.app.mall.ui

import android.view.View
import com.frame.core.router.RouterManager

/**
 * 商品搜索
 */
object TopGoodsSearchAltListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterManager.Mall.routerToSearchGoodsByKeywords(null)
    }
}
