/*
 * On a true result, builds a Goods with platform TAOBAO and the recognised goods id held by the
 * listener, then asks PermissionRequester to open it in the listener's activity. Success is
 * ignored, and a failure's message is shown as a toast.
 */
package com.app.mall.ui

import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.entity.Goods
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

/**
 * 图片识别-商品点击：授权通过后在淘宝打开商品
 */
class TopGoodsLoginCallback(val listener: TopGoodsClickListener) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (!granted) return
        val goods = Goods()
        goods.pltType = MoneyCaltHelper.Platfroms.TAOBAO.name
        goods.goodsId = listener.tbRecogGoodsEntity.num_iid
        PermissionRequester.getInstance().openGoodsByScene(listener.activity, goods, "1", "1",
            Consumer { },
            Consumer { ToastUtil.showShortToast(listener.activity, it.message) })
    }
}
