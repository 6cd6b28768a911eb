/*
 * Click handler that starts navigation to the ThirdLoginActivity route and then clears LoginInfo.
 */
package com.app.mine

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.entity.LoginInfo

object ThirdLoginClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
        LoginInfo.getInstance().clear()
    }
}
