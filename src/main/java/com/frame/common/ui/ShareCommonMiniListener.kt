/*
 * Turns a ShareFragment platform choice into a WeChat mini-program share for the H5ShareEntity
 * that the web page supplies. After the WeChat install check, PermissionRequester loads the
 * entity's img. Its success callback checks link and title and then passes the loaded bitmap to
 * ShareManager.shareWxMiniPro, while its error callback only shows a toast.
 */
package com.frame.common.ui

import androidx.fragment.app.FragmentActivity
import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.constants.SharePlats
import com.frame.common.entity.H5ShareEntity
import com.frame.common.model.ShareManager
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil

class ShareCommonMiniListener(private val fragment: WebViewSubDialogFragment,private val activity:FragmentActivity,private val shareEntity: H5ShareEntity):
    ShareFragment.OnSuccessClickListener {
    override fun OnClick(type: SharePlats) {
        when (type) {
            SharePlats.WE_CHAT -> {
                // Only SharePlats.WE_CHAT is handled; every other platform falls through to the failure
                // toast.
                if (!ThirdAppUtils.isWeixinAvilible(fragment.requireActivity())) {
                    fragment.showToast("请安装微信")
                    return
                }
                PermissionRequester.getInstance().loadBitmap(
                    activity, shareEntity.img, { bitmap ->
                        if (shareEntity.link.isNullOrEmpty() || shareEntity.title.isNullOrEmpty()) {
                            ToastUtil.showShortToast(
                                activity ,
                                "分享失败"
                            )
                            return@loadBitmap
                        }
                        // This gets ShareManager from the activity rather than using the
                        // fragment's mShareManager, and content is passed with no null check.
                        ShareManager.getInstance(activity)
                            .shareWxMiniPro(
                                shareEntity.link!!,
                                bitmap,
                                shareEntity.title!!,
                                shareEntity.content
                            )
                    }
                ) { e ->
                    ToastUtil.showShortToast(
                        activity,
                        "分享失败"
                    )
                }
            }
            else -> {
                ToastUtil.showShortToast(
                    activity,
                    "分享失败"
                )
            }
        }
    }

}
