/*
 * Handles the platform picked in an InviteGroupDetailFragment share sheet for a poster bitmap that
 * is already rendered, acting through the host WebViewSubDialogFragment. The two WeChat targets go
 * to the fragment's mShareManager, while QQ and both save options go to its presenter's
 * saveBitmap. Each app-based target first checks that the app is installed and shows a toast
 * otherwise.
 */
package com.frame.common.ui

import android.graphics.Bitmap
import com.frame.common.constants.SharePlats
import com.frame.common.widget.InviteGroupDetailFragment
import com.frame.core.utils.ThirdAppUtils

// 回调接口
class PosterShareListener(private val sharePicBitmap: Bitmap,private val fragment: WebViewSubDialogFragment,private val shareType:Int) :
    InviteGroupDetailFragment.OnSuccessClickListener {
    override fun OnClick(type: SharePlats) {
        when (type) {
            SharePlats.WE_CHAT -> {
                // When WeChat is missing, the early return means nothing is shared at all.
                if (!ThirdAppUtils.isWeixinAvilible(fragment.requireActivity())) {
                    fragment.showToast("请安装微信")
                    return
                }
                // 0 targets WE_CHAT and 1 targets WE_CIR, the same mapping ShareCommonPicConsumer
                // uses.
                fragment.mShareManager?.shareBitmap(sharePicBitmap, 0)
            }
            SharePlats.WE_CIR -> {
                if (!ThirdAppUtils.isWeixinAvilible(fragment.requireActivity())) {
                    fragment.showToast("请安装微信")
                    return
                }
                fragment.mShareManager?.shareBitmap(sharePicBitmap, 1)
            }
            SharePlats.QQ -> {
                if (!ThirdAppUtils.isQQClientAvailable(fragment.requireActivity())) {
                    fragment.showToast("请先安装QQ")
                    return
                }
                // QQ does not go through mShareManager: it calls saveBitmap with mode 1, where the
                // save branch passes 0, and activity!! throws if the fragment is detached.
                fragment.mPresenter.saveBitmap(null, "",sharePicBitmap,1,fragment.activity!!)

            }
            // Both save options share this branch, and any other platform does nothing.
            SharePlats.SAVE_POSR, SharePlats.SAVE_MEAL_POSR -> {
                fragment.mPresenter.saveBitmap(null, "",sharePicBitmap,0,fragment.activity!!)
            }
            else -> {
            }
        }
    }

}
