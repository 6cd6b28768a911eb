/*
 * Reacts to a permission result: an error shows its message as a short toast, and success launches
 * CaptureScanFileActivity from the held activity.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.ui.CaptureScanFileActivity
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper

class ToPrimordialPermissionListener(private val context: Activity) : PermissionHelper.PermissionResultListener {

    override fun onError(msg: String) {
        ToastUtil.showShortToast(context, msg)
    }

    override fun onSuccess() {
        CaptureScanFileActivity.launch(context)
    }
}
