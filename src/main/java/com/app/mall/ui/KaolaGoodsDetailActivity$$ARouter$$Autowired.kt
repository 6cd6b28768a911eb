package com.app.mall.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so the name must stay as it is
class `KaolaGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as KaolaGoodsDetailActivity
        // A missing extra keeps the field's current value.
        substitute.goodsId = substitute.intent.getStringExtra("id") ?: substitute.goodsId
    }
}
