/*
 * Dialog result handler: confirming opens the account-binding screen through ARouter with an int
 * extra type 4, and cancelling does nothing.
 */
package com.app.mine

import com.alibaba.android.arouter.launcher.ARouter
import com.frame.common.widget.BindRemindDialog

class BindAccountRemindListener : BindRemindDialog.ComDialogResultListener {

    override fun onSure() {
        ARouter.getInstance().build("/mine/BindAccountActivity")
            .withInt("type", 4).navigation()
    }

    override fun onCancel() {

    }
}
