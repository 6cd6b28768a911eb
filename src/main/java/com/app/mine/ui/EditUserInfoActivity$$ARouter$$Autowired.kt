/*
 * Fills the autowired fields of EditUserInfoActivity from the extras of its launching intent when
 * ARouter injects it. A field keeps its current value when its extra is missing.
 */
package com.app.mine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so the name must stay as it is
class `EditUserInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditUserInfoActivity
        // getStringExtra returns null for a missing key, so the elvis operator keeps the field's
        // initial value, for example the empty string.
        substitute.content = substitute.intent.getStringExtra("content") ?: substitute.content
        substitute.isCanEdit = substitute.intent.getBooleanExtra("id", substitute.isCanEdit)
        substitute.mType = substitute.intent.getIntExtra("type", substitute.mType)
    }
}
