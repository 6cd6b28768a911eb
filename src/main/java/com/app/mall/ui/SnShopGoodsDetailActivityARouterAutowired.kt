/*
 * Fills a SnShopGoodsDetailActivity's fields from its launching intent as ARouter's autowire step.
 * The extras "id" and "id1" go to supplierCode and commodityCode, and "BOOLEAN_TYPE" goes to
 * isFromSearch.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SnShopGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as SnShopGoodsDetailActivity
        substitute.supplierCode = substitute.intent.getStringExtra("id")
        substitute.commodityCode = substitute.intent.getStringExtra("id1")
        // If the extra is missing, the field keeps its current value.
        substitute.isFromSearch = substitute.intent.getBooleanExtra("BOOLEAN_TYPE", substitute.isFromSearch)
    }
}
