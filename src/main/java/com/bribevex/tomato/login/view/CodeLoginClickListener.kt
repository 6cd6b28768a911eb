package com.bribevex.tomato.login.view

import android.view.View
import com.frame.common.utils.ClickUtils

/**
 * 验证码登录或绑定手机号
 */
class CodeLoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Repeated taps in a short interval are ignored, so one tap sends one request.
        if (ClickUtils.isFastDoubleClick()) return
        activity.doPhoneCodeLogin()
    }
}
