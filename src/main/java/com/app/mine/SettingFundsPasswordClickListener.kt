/*
 * Click handler that navigates through ARouter to the SettingFundsPasswordActivity route, with no
 * extras.
 */
package com.app.mine

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 提现密码
 */
object SettingFundsPasswordClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        ARouter.getInstance().build("/mine/SettingFundsPasswordActivity")
            .navigation()
    }
}
