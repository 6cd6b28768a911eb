/*
 * Downloads a video named in the bridge's JSON after asking for external-storage write permission.
 * The content is parsed into a share entity, and either a null parse or an empty url ends in the
 * same failure toast. When a url is present, a PermissionHelper dialog requests the permission.
 * Its listener then either shows the error message as a toast or hands the entity to the
 * presenter's downloadVideo along with the child fragment manager.
 */
package com.frame.common.ui

import android.Manifest
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper

// content is a JSON object carrying the url of the video to download
class WebViewSubDialogFragmentDownloadVideoRunnable(
    private val callback: WebViewSubDialogFragmentAppActionCallback,
    private val content: String
) : Runnable {
    override fun run() {
        // The elvis return shows the toast and leaves run, so xianBaoEntity is non-null for the
        // rest of the method.
        val xianBaoEntity: EleSharePt5Entity = GsonUtils.parseJSON(
            content,
            EleSharePt5Entity::class.java
        ) ?: return ToastUtil.showShortToast(callback.fragment.activity, "下载失败")
        if (!xianBaoEntity.url.isNullOrEmpty()) {
            PermissionHelper.Builder()
                .activity(callback.fragment.requireActivity())
                .permissions(
                    arrayListOf(
                        PermissionRequestEntity.creatPermissionItem(
                            "${TTAdManagerHolder.getAppName(BaseApp.instance)}应用需要您的读写权限",
                            "${TTAdManagerHolder.getAppName(BaseApp.instance)}用来保存视频",
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                )
                .listener(object : PermissionHelper.PermissionResultListener{
                    override fun onError(msg: String) {
                        callback.fragment.showToast(msg)
                    }

                    // The helper calls this once the permission is granted, and the download is
                    // started only from here.
                    override fun onSuccess() {
                        callback.fragment.mPresenter.downloadVideo(
                            callback.fragment.requireActivity(),
                            callback.fragment.childFragmentManager,
                            xianBaoEntity
                        )
                    }
                })
                .builder()
                .show()
        } else {
            ToastUtil.showShortToast(callback.fragment.activity, "下载失败")
        }
    }
}
