/*
 * Handles the camera-permission outcome. On success it starts CaptureActivity for a result with
 * request code 0X321 from the fragment's activity, so that activity's onActivityResult gets the
 * result. On refusal it shows a fixed toast and does not use msg.
 */
package com.app.mine

import android.content.Intent
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper
import com.frame.core.zxing.android.CaptureActivity

class CameraPermissionResultListener constructor(private val host: CameraPermissionClickListener) :
    PermissionHelper.PermissionResultListener {
    override fun onSuccess() {
        val intent = Intent(host.fragment.mContext, CaptureActivity::class.java)
        host.fragment.requireActivity().startActivityForResult(intent, 0X321)
    }

    override fun onError(msg: String) {
        ToastUtil.showShortToast(host.fragment.mContext, "您已拒绝开启相机权限")
    }
}
