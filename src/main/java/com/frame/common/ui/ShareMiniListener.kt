/*
 * Handles the platform picked in the share sheet for a WeChat mini-program share. Only WE_CHAT
 * proceeds. It checks that WeChat is installed, then asks PermissionRequester to load the entity
 * image. The bitmap goes to ShareMiniBitmapConsumer and any error goes to ShareMiniErrorConsumer,
 * and both read this listener's activity and entity.
 */
package com.frame.common.ui

import androidx.fragment.app.FragmentActivity
import com.frame.common.constants.SharePlats
import com.frame.common.entity.H5ShareEntity
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import app.dorriro.trade.auth.PermissionRequester

/**
 * 微信小程序
 */
class ShareMiniListener(val fragment: WebViewSubFragment, val activity: FragmentActivity, val shareEntity: H5ShareEntity) : ShareFragment.OnSuccessClickListener {
    override fun OnClick(type: SharePlats) {
        when (type) {
            SharePlats.WE_CHAT  -> {
                // The install check uses the fragment's mActivity, while the toast and bitmap load
                // below use the activity passed in.
                if (!ThirdAppUtils.isWeixinAvilible(fragment.mActivity)) {
                    fragment.showToast("请安装微信")
                } else {
                    //分享带图片的小程序
                    PermissionRequester.getInstance().loadBitmap(activity, shareEntity.img, ShareMiniBitmapConsumer(this), ShareMiniErrorConsumer(this));
                }
            }
            else               -> {
                // Every other platform is turned away with the failure toast.
                ToastUtil.showShortToast(activity, "分享失败")
            }
        }
    }

}
