/*
 * Show listener that stores true under USER_WX_BIND_DIALOG in SPUtils on every show.
 */
package com.app.mine

import app.base.ui.dialog.AnimatedDialog
import com.frame.core.utils.SPUtils

object BindWxDialogShowListener : AnimatedDialog.OnShowListener {
    override fun onShow() {
        SPUtils.put("USER_WX_BIND_DIALOG", true)
    }
}
