/*
 * Starts password login from the login screen, ignoring a tap that comes too soon after the last
 * one.
 */
package com.bribevex.tomato.login.view

import android.view.View
import com.frame.common.utils.ClickUtils

/**
 * 密码登录
 */
class PasswordLoginClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickUtils.isFastDoubleClick()) return
        activity.doPasswordLogin()
    }
}
