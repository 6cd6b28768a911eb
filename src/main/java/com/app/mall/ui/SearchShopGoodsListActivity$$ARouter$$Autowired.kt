package com.app.mall.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.core.entity.ToActivityEntity

// ARouter looks this class up by name, so the name must stay as it is
class `SearchShopGoodsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchShopGoodsListActivity
        // A missing extra keeps the field's current value.
        substitute.isUpdateQueryCoupon = substitute.intent.getBooleanExtra("bean", substitute.isUpdateQueryCoupon)
        substitute.type = substitute.intent.getIntExtra("id", substitute.type)
        substitute.keyWord = substitute.intent.getStringExtra("id1") ?: substitute.keyWord
        substitute.isBizSceneId = substitute.intent.getBooleanExtra("id2", substitute.isBizSceneId)
        substitute.entity = substitute.intent.getSerializableExtra("content") as? ToActivityEntity ?: substitute.entity
    }
}
