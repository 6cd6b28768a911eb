/*
 * Forwards the Meituan page's bridge calls to PTH5ActFragment, acting on the link, app path and
 * mini program path the fragment holds. Only the share call posts to the UI thread. The other
 * calls act on whatever thread the bridge calls them on.
 */
package com.frame.common.ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.frame.common.R
import com.frame.common.constants.CommonHttpConst
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import web.jsbridge.WebJsBridge

/**
 * The Meituan page's calls: share the poster, copy the link, open the app or the mini program.
 */
class PTH5MeituanCallback(private val fragment: PTH5ActFragment) : WebJsBridge.MeituanCallback {

    override fun mtShare() {
        fragment.activity?.runOnUiThread {
            // This returns from the posted block, not from mtShare, so nothing is shared when the
            // fragment has no view.
            val view = fragment.view ?: return@runOnUiThread
            view.findViewById<ImageView>(R.id.imgQRCode)?.visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.imgQRCodeMin)?.visibility = View.INVISIBLE
            view.findViewById<ConstraintLayout>(R.id.llShareInfo)?.let { fragment.sharePoster(it) }
        }
    }

    override fun mtReceive() {
        ToActivityUtils.goToMeiTuan(fragment.mContext, fragment.openAppPath, fragment.qrcodeContentOriginal)
    }

    override fun mtReceiveXCX() {
        val path = fragment.shareMtMinUrl
        // The mini program path here comes from shareMtMinUrl, not the openAppPath that mtReceive
        // uses. A null or empty value gets the failure toast instead.
        if (!path.isNullOrEmpty()) {
            WxHelper.getInstance().openWxMIniProgram(fragment.mContext, 12, path, CommonHttpConst.weiXinAppID)
        } else {
            ToastUtil.showShortToast(fragment.mContext, "打开小程序失败")
        }
    }

    override fun mtCopyLink() {
        LocalStringUtils.copyText(fragment.mContext, fragment.qrcodeContentOriginal)
        ToastUtil.showShortToast(fragment.mContext, "复制成功")
    }
}
