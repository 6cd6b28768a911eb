/*
 * Show listener that stores true under USER_MOBILE_BIND_DIALOG in SPUtils each time the dialog
 * shows.
 */
package com.app.mine

import app.base.ui.dialog.AnimatedDialog
import com.frame.core.utils.SPUtils

object BindMobileDialogShowListener : AnimatedDialog.OnShowListener {
    override fun onShow() {
        SPUtils.put("USER_MOBILE_BIND_DIALOG", true)
    }
}
