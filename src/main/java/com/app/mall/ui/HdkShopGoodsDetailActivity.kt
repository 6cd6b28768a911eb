/*
 * Copies the itemid of the "bean" goods into the "id" extra before super.onCreate runs, so the
 * inherited detail page sees an "id" extra.
 */
package com.app.mall.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.frame.common.entity.HdkGoodsEntity

/**
 * 好单库商品详情：由列表带入整条商品（"bean"）
 */
@Route(path = "/mall/HdkShopGoodsDetailActivity")
class HdkShopGoodsDetailActivity : HdkShopGoodsDetailComActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra("bean") as? HdkGoodsEntity)?.itemid?.let {
            intent.putExtra("id", it)
        }
        super.onCreate(savedInstanceState)
    }
}
