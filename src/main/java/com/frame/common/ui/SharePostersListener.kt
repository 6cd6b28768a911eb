/*
 * Routes a share-sheet choice for a poster bitmap and fragment handed in directly, without hiding
 * any layout first. WeChat chat (scene 0) and Moments (scene 1) go through the fragment's share
 * manager after a WeChat install check. QQ saves through the presenter with mode 1 after a QQ
 * install check, and both save options use mode 0.
 */
package com.frame.common.ui

import android.graphics.Bitmap
import com.frame.common.constants.SharePlats
import com.frame.common.widget.InviteGroupDetailFragment
import com.frame.core.utils.ThirdAppUtils

class SharePostersListener(private val sharePicBitmap: Bitmap?, private val fragment: WebViewSubFragment,private val shareType:Int) : InviteGroupDetailFragment.OnSuccessClickListener {
    override fun OnClick(type: SharePlats) {
        when (type) {
            SharePlats.WE_CHAT ->//微信
                if (!ThirdAppUtils.isWeixinAvilible(fragment.mActivity)) {
                    fragment.showToast("请安装微信")
                } else {
                    // A null mShareManager skips the share silently.
                    fragment.mShareManager?.shareBitmap(sharePicBitmap, 0)
                }
            SharePlats.WE_CIR  ->//微信朋友圈
                if (!ThirdAppUtils.isWeixinAvilible(fragment.mActivity)) {
                    fragment.showToast("请安装微信")
                } else {
                    fragment.mShareManager?.shareBitmap(sharePicBitmap, 1)
                }
            SharePlats.QQ       ->//qq空间

                fragment.apply {
                    if (!ThirdAppUtils.isQQClientAvailable(fragment.mActivity)) {
                        fragment.showToast("请先安装QQ")
                        // Leaves OnClick without saving when no QQ client is found.
                        return
                    }
                    // activity!! throws if the fragment is no longer attached to an activity when
                    // the choice arrives.
                    mPresenter.saveBitmap(null, "", sharePicBitmap, 1, activity!!)
                }
            SharePlats.SAVE_POSR, SharePlats.SAVE_MEAL_POSR->//保存到相册

                fragment.apply {
                    // Mode 0 saves to the phone album, unlike the QQ path's mode 1.
                    this@apply.mPresenter.saveBitmap(null, "", sharePicBitmap, 0, activity!!)
                }
            else -> {
            }
        }
    }
}
