/*
 * Sends one prepared bitmap to the platform picked in a share dialog. The two WeChat targets go
 * through the fragment's share manager with a scene code. QQ and the save option pass the bitmap
 * to the fragment's presenter with different integer flags. If the needed client app is not
 * installed, a toast is shown and nothing is sent.
 */
package com.frame.common.ui

import android.graphics.Bitmap
import com.frame.common.constants.SharePlats
import com.frame.common.widget.InviteGroupDetailFragment
import com.frame.core.utils.ThirdAppUtils

/**
 * Holds the bitmap, plus the fragment whose activity, share manager and presenter do the actual
 * work.
 */
class SavePhotosOnSuccessClickListener(
    private val sharePicBitmap: Bitmap,
    private val fragment: PTH5ActFragment,
    private val shareType: Int,
) : InviteGroupDetailFragment.OnSuccessClickListener {


    /**
     * Platforms without a branch, such as COPY_LINK and COPY_TEXT, fall into the empty else branch
     * and do nothing here.
     */
    override fun OnClick(type: SharePlats) {
        when (type) {
            SharePlats.WE_CHAT -> {
                if (!ThirdAppUtils.isWeixinAvilible(fragment.mActivity)) {
                    fragment.showToast("请安装微信")
                    return
                }
                // 0: WeChat chat session
                fragment.mShareManager?.shareBitmap(
                    sharePicBitmap,
                    0
                )
            }
            SharePlats.WE_CIR -> {

                if (!ThirdAppUtils.isWeixinAvilible(fragment.mActivity)) {
                    fragment.showToast("请安装微信")
                    return
                }
                // 1: WeChat moments
                fragment.mShareManager?.shareBitmap(
                    sharePicBitmap,
                    1
                )
            }
            SharePlats.QQ -> {
                if (!ThirdAppUtils.isQQClientAvailable(fragment.mActivity)) {
                    fragment.showToast("请先安装QQ")
                    return
                }
                // QQ does not use mShareManager. The presenter's saveBitmap gets flag 1 here and 0
                // for the save option, with the same null and empty-string leading arguments.
                fragment.mPresenter.saveBitmap(
                    null,
                    "",
                    sharePicBitmap,
                    1,
                    fragment.activity!!
                )

            }
            SharePlats.SAVE_POSR -> {
                // fragment.activity!! throws if the fragment is not attached when the click
                // arrives.
                fragment.mPresenter.saveBitmap(null, "", sharePicBitmap, 0, fragment.activity!!)
            }
            else -> {

            }
        }
    }


}
