/*
 * Click handler that requests camera and external-storage write and read permissions in one
 * PermissionHelper prompt. It hands the outcome to CameraScanPermissionListener.
 */
package com.app.mine

import android.Manifest
import android.app.Activity
import android.view.View
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.utils.ClickUtils
import com.frame.core.widget.PermissionHelper

 class CameraScanClickListener(val fragment: MineFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Taps that ClickUtils reports as a fast double click return here without building a
        // prompt.
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        // mContext must be an Activity at this point, or the cast throws.
        val permissions = PermissionHelper.Builder().activity(fragment.mContext as Activity)
        val requestPermissions: ArrayList<PermissionRequestEntity> = arrayListOf()
        requestPermissions.add(
            PermissionRequestEntity.creatPermissionItem(
                "访问相机权限",
                "打开摄像头拍摄照片", Manifest.permission.CAMERA
            )
        )
        requestPermissions.add(
            PermissionRequestEntity.creatPermissionItem(
                "访问设备文件",
                "存储拍照图片信息", Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        requestPermissions.add(
            PermissionRequestEntity.creatPermissionItem(
                "访问设备文件",
                "选择手机图片", Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
        // The result listener keeps this instance so it can reach the fragment later.
        permissions.permissions(requestPermissions)
            .listener(CameraScanPermissionListener(this))
            .builder()
            .show()
    }
}
