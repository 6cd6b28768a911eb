package com.app.group.ui

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this class up by name, so the name must stay as it is
class `GroupIndexActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as GroupIndexActivity
        // A missing extra keeps the field's default, the home tab.
        substitute.selectedIndex = substitute.intent.getIntExtra("type", substitute.selectedIndex)
    }
}
