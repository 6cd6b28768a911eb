package com.bribevex.tomato.login.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so the name must stay as it is
class `InvitationCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InvitationCodeActivity
        // A missing or null extra keeps the field's default.
        substitute.mToken = substitute.intent.getStringExtra("content") ?: substitute.mToken
        substitute.mobile = substitute.intent.getStringExtra("id") ?: substitute.mobile
        substitute.area = substitute.intent.getStringExtra("id1") ?: substitute.area
        substitute.inviteCodeType = substitute.intent.getStringExtra("type") ?: substitute.inviteCodeType
    }
}
