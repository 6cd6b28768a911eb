package com.app.mine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so the name must stay as it is
class `MyCollectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyCollectActivity
        // A missing extra keeps the field's current value.
        substitute.isFromMine = substitute.intent.getBooleanExtra("url", substitute.isFromMine)
        substitute.conversationId = substitute.intent.getStringExtra("CHAT_ID") ?: substitute.conversationId
        substitute.chat_type = substitute.intent.getStringExtra("CHAT_TYPE") ?: substitute.chat_type
        substitute.chat_user_name = substitute.intent.getStringExtra("CHAT_USER_NAME") ?: substitute.chat_user_name
        substitute.chat_user_head = substitute.intent.getStringExtra("CHAT_IMAGE_PATH") ?: substitute.chat_user_head
    }
}
