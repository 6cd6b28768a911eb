/*
 * Starts a poster save. A non-empty url shows the file-permission prompt, and the consumer of that
 * prompt performs the save; otherwise a save-failed toast appears.
 */
package com.frame.common.ui

import android.app.Activity
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper

class SaveMealPosterRunnable constructor(
    val owner: WebViewSubFragmentAppActionCallback,
    val url: String?
) : Runnable {
    override fun run() {
        if (!url.isNullOrEmpty()) {
            // This cast holds because the callback only posts this runnable when mContext is an
            // Activity.
            val context = owner.owner.mContext as Activity
            PermissionHelper.showFilePermission(
                context,
                SaveMealPosterPermissionConsumer(this)
            )
        } else {
            ToastUtil.showShortToast(owner.owner.activity, "保存失败")
        }
    }
}
