/*
 * Permission outcome for the scan flow: success launches CaptureScanFileActivity from the
 * fragment's activity, and failure shows the helper's message as a fragment toast.
 */
package com.app.mine

import com.frame.common.ui.CaptureScanFileActivity
import com.frame.core.widget.PermissionHelper

class CameraScanPermissionListener constructor(private val host: CameraScanClickListener) :
    PermissionHelper.PermissionResultListener {
    override fun onSuccess() {
        CaptureScanFileActivity.launch(host.fragment.requireActivity())
    }

    override fun onError(msg: String) {
        host.fragment.showToast(msg)
    }
}
