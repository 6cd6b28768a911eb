/*
 * Works like the plain horizontal product listener: it routes by the string code in
 * box.url.android to fixed screens or to goods lists 36, 37 and 31. In addition, it records
 * homeHorizontalGoods as the order source before any navigation, so the opened screens see that
 * source.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.entity.ShopUIEntity
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppOrderFromUtils

class HorizontalProductOrderClickListener(val entity: ShopUIEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Returning here, before the source is set, leaves the previously recorded order source
        // unchanged when the code is null.
        var type = entity.box?.url?.android ?: return
        // The source is set for every non-null code, including 8 and unknown codes, which then
        // navigate nowhere.
        AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.homeHorizontalGoods)
        when (type) {
            "1" -> {
                //天猫超市
                RouterManager.Mall.routerToTMallSuperMarket()
            }
            "2" -> {
                //天猫特价
                RouterManager.Mall.routerToTMallSpecial()
            }
            "3" -> {
                //聚划算
                RouterManager.Mall.routerToJHSGoodsActivity()
            }
            "4" -> {
                //今日疯抢
                RouterManager.Mall.routerToTodayCrazyShoping()
            }
            "5" -> {
                //每日爆品推荐
                val storeTitle = entity.box?.url?.name?.toString() ?: "每日爆品推荐"
                RouterManager.Mall.routerToSingleGoodsList("36", storeTitle)
            }
            "6" -> {
                //独家券商品
                val storeTile = entity.box?.url?.name?.toString()
                        ?: TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "独家券商品"
                RouterManager.Mall.routerToSingleGoodsList("37",storeTile)
            }
            "7" -> {
                //折上折
                RouterManager.Mall.routerToSingleGoodsList("31", "折上折")
            }
            "8" -> {
            }
            else -> {
            }
        }
    }
}
