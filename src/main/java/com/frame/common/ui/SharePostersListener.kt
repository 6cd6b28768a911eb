package com.frame.common.ui

import android.graphics.Bitmap
import com.frame.common.constants.SharePlats
import com.frame.common.widget.InviteGroupDetailFragment
import com.frame.core.utils.ThirdAppUtils

/**
 * shareType is stored but not read in OnClick.
 */
class SharePostersListener(private val sharePicBitmap: Bitmap?, private val fragment: WebViewSubFragment,private val shareType:Int) : InviteGroupDetailFragment.OnSuccessClickListener {
    override fun OnClick(type: SharePlats) {
        when (type) {
            SharePlats.WECHAT_TEXT ->//微信
                if (!ThirdAppUtils.isWeixinAvilible(fragment.mActivity)) {
                    fragment.showToast("请安装微信")
                } else {
                    // 0 sends the image to a chat; 1 below sends it to Moments.
                    fragment.mShareManager?.shareWxImage(sharePicBitmap, 0)
                }
            SharePlats.WECHAT_IMG  ->//微信朋友圈
                if (!ThirdAppUtils.isWeixinAvilible(fragment.mActivity)) {
                    fragment.showToast("请安装微信")
                } else {
                    fragment.mShareManager?.shareWxImage(sharePicBitmap, 1)
                }
            SharePlats.QZONE       ->//qq空间

                fragment.apply {
                    if (!ThirdAppUtils.isQQClientAvailable(fragment.mActivity)) {
                        fragment.showToast("请先安装QQ")
                        // Returning from OnClick skips saving when QQ is missing.
                        return
                    }
                    // Inside apply, activity is the fragment's host; the assertion throws if the
                    // fragment is detached.
                    mPresenter.saveBitmap(null, "", sharePicBitmap, 1, activity!!)
                }
            SharePlats.SAVE_PHONE->//保存到相册

                fragment.apply {
                    // Mode 0 saves to the phone album, unlike the QZONE path's mode 1.
                    this@apply.mPresenter.saveBitmap(null, "", sharePicBitmap, 0, activity!!)
                }
        }
    }
}
