/*
 * Runnable that parses a video-download request, asks for external-storage write permission, and
 * once permission is granted hands the parsed entity to the presenter for download. A parse
 * failure or an empty url ends in a failure toast instead.
 */
package com.frame.common.ui

import android.Manifest
import android.text.TextUtils
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper

class H5DownloadVideoTask(private val owner: ShopCallbackImpl, private val content: String?) : Runnable {

    override fun run() {
        val entity = GsonUtils.parseJSON(content, EleSharePt5Entity::class.java)
        if (null != entity) {
            val url = entity.url
            if (!TextUtils.isEmpty(url)) {
                // Both permission prompt texts are built from the app name that TTAdManagerHolder
                // reads.
                PermissionHelper.Builder().activity(owner.fragment.requireActivity())
                        .permissions(arrayListOf(
                                PermissionRequestEntity.creatPermissionItem(TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "应用需要您的读写权限", TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "用来保存视频", Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        )).listener(object : PermissionHelper.PermissionResultListener {
                            override fun onError(msg: String) {
                                // A permission error is shown as a toast, and the download is not
                                // started.
                                owner.fragment.showToast(msg)
                            }

                            override fun onSuccess() {
                                owner.fragment.mPresenter.downloadVideo(owner.fragment.requireActivity(), owner.fragment.childFragmentManager, entity)
                            }
                        }).builder().show()

                // This return skips the failure toast below, so that toast is reached only for a
                // null entity or an empty url.
                return
            }
        }
        ToastUtil.showShortToast(owner.fragment.activity, "下载失败")
    }
}
