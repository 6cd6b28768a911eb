/*
 * Opens the agreement screen with type "2", which AgreementActivity shows as the privacy
 * agreement.
 */
package com.bribevex.tomato.login.view

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 隐私协议
 */
object PrivacyProtocolClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/app/AgreementActivity").withString("type", "2").navigation()
    }
}
