/*
 * Click handler that asks for camera permission through PermissionHelper, tied to the fragment's
 * activity, with a title and reason for the prompt. The outcome goes to
 * CameraPermissionResultListener, which reaches the fragment back through this listener's public
 * fragment property.
 */
package com.app.mine

import android.Manifest
import android.view.View
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.widget.PermissionHelper

/**
 * 申请相机权限
 */
class CameraPermissionClickListener(val fragment: MineFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // 申请扫描二维码权限
        val permissions = PermissionHelper.Builder().activity(fragment.requireActivity())
        val requestPermissions: ArrayList<PermissionRequestEntity> = arrayListOf()
        requestPermissions.add(
            PermissionRequestEntity.creatPermissionItem(
                "相机访问权限", "打开相机以扫描二维码",
                Manifest.permission.CAMERA
            )
        )
        permissions.permissions(requestPermissions)
            .listener(CameraPermissionResultListener(this))
            .builder()
            .show()
    }
}
