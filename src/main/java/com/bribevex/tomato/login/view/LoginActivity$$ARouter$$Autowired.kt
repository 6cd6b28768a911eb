package com.bribevex.tomato.login.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so the name must stay as it is
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginActivity
        // A missing extra keeps the field's default: type "1" logs in, "2" binds the phone with the token in "id".
        substitute.mType = substitute.intent.getStringExtra("type") ?: substitute.mType
        substitute.mobileTemp = substitute.intent.getStringExtra("bean") ?: substitute.mobileTemp
        substitute.token = substitute.intent.getStringExtra("id") ?: substitute.token
    }
}
