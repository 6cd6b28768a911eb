/*
 * Acts on the platform chosen in the poster share sheet opened by SharePicRunnable, reaching the
 * fragment and activity through that runnable's SharePicConsumer. It first hides the captured
 * poster layout, then routes the bitmap. WeChat chat and Moments go to the fragment's share
 * manager with scene 0 or 1 after a WeChat install check. QQ and the two save options go to the
 * presenter's saveBitmap with mode 1 or 0.
 */
package com.frame.common.ui

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.frame.common.R
import com.frame.common.constants.SharePlats
import com.frame.common.presenter.WebViewPresenter
import com.frame.common.widget.InviteGroupDetailFragment
import com.frame.core.utils.ThirdAppUtils

class SharePicListener(private val sharePicBitmap: Bitmap?,private val runnable: SharePicRunnable) : InviteGroupDetailFragment.OnSuccessClickListener {
    override fun OnClick(type: SharePlats) {
        runnable.consumer.fragment.requireView().findViewById<ViewGroup>(R.id.llShareDiyActInfo)?.apply {

            // This runs before the when, so the layout is hidden for every choice, including
            // unhandled ones and the QQ early return.
            visibility = View.GONE
        }
        when (type) {
            SharePlats.WE_CHAT ->//微信
                if (!ThirdAppUtils.isWeixinAvilible(runnable.consumer.fragment.mActivity)) {
                    runnable.consumer.fragment.showToast("请安装微信")
                } else {
                    // mShareManager is nullable; when it is null, nothing is shared and no message
                    // is shown.
                    runnable.consumer.fragment.mShareManager?.shareBitmap(sharePicBitmap, 0)
                }
            SharePlats.WE_CIR  ->//微信朋友圈
                if (!ThirdAppUtils.isWeixinAvilible(runnable.consumer.fragment.mActivity)) {
                    runnable.consumer.fragment.showToast("请安装微信")
                } else {
                    runnable.consumer.fragment.mShareManager?.shareBitmap(sharePicBitmap, 1)
                }
            SharePlats.QQ       ->//qq空间
                runnable.consumer.fragment.let {
                    if (!ThirdAppUtils.isQQClientAvailable(runnable.consumer.fragment.mActivity)) {
                        runnable.consumer.fragment.showToast("请先安装QQ")
                        // Returns from OnClick entirely, so no save happens; the poster layout is
                        // already hidden by then.
                        return
                    }
                    runnable.consumer.let {
                        (it.fragment.mPresenter as WebViewPresenter).saveBitmap(null, "", sharePicBitmap, 1, it.activity)
                    }
                }
            SharePlats.SAVE_POSR, SharePlats.SAVE_MEAL_POSR->//保存到相册
                runnable.consumer.let {
                    // Both save options share this branch and mode 0, which differs from the QQ
                    // branch's mode 1.
                    it.fragment.mPresenter.saveBitmap(null, "", sharePicBitmap, 0, it.activity)
                }
            else -> {
            }
        }
    }
}
