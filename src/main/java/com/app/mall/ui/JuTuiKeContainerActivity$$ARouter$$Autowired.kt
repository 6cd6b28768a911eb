/*
 * Fills a JuTuiKeContainerActivity's url from "id", title from "id1" and dataType from "type" when
 * ARouter calls inject; any missing extra keeps that field's current value.
 */
package com.app.mall.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JuTuiKeContainerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as JuTuiKeContainerActivity
        substitute.url = substitute.intent.getStringExtra("id") ?: substitute.url
        substitute.title = substitute.intent.getStringExtra("id1") ?: substitute.title
        // getIntExtra returns the current dataType when "type" is absent.
        substitute.dataType = substitute.intent.getIntExtra("type", substitute.dataType)
    }
}
