/*
 * Routes a tap on a horizontal product tile to a mall screen chosen by the string code in
 * box.url.android. Codes 1 to 4 open fixed screens, and 5 to 7 open a single goods list with an id
 * and title. Code 8 and unknown codes do nothing.
 */
package com.app.mall.ui.adapter

import android.view.View
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.entity.ShopUIEntity
import com.frame.core.router.RouterManager

class HorizontalProductClickListener(val entity: ShopUIEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null box, url or android code ends the click at once, with no navigation.
        var type = entity.box?.url?.android ?: return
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
                // A null url.name falls back to the fixed title 每日爆品推荐.
                RouterManager.Mall.routerToSingleGoodsList("36",storeTitle)
            }
            "6" -> {
                //独家券商品
                val storeTile = entity.box?.url?.name?.toString()
                        ?: TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "独家券商品"
                // A null url.name builds the title from the app name plus 独家券商品, so an app named X
                // gets "X独家券商品".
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
