package com.bribevex.tomato.login.view

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 选择国家区号; the chosen code comes back as RxBus event 1.
 */
object CountryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/app/CountryActivity").navigation()
    }
}
