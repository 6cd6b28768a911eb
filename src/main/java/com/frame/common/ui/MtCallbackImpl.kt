/*
 * Handles the web bridge's MtCallback actions for a WebViewSubDialogFragment by reading that
 * fragment's QR views, share layout, qrcodeContentOriginal, openAppPath and wxMinProFilePath. Only
 * mtShare is posted to the UI thread; the other actions run on the calling thread through
 * requireContext or requireActivity, which throw if the fragment is detached.
 */
package com.frame.common.ui

import android.view.View
import web.jsbridge.WebJsBridge
import com.frame.common.constants.CommonHttpConst
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper

class MtCallbackImpl(private val fragment: WebViewSubDialogFragment) : WebJsBridge.MtCallback {

    override fun mtShare() {
        fragment.activity?.runOnUiThread {
            // The large QR view is made visible and the small one hidden before sharePoster
            // receives llShareInfo; if llShareInfo is null, only the visibility changes.
            fragment.imgQRCode?.visibility = View.VISIBLE
            fragment.imgQRCodeMin?.visibility = View.INVISIBLE
            fragment.llShareInfo?.let {
                fragment.sharePoster(it)
            }
        }
    }

    override fun mtCopyLink() {
        LocalStringUtils.copyText(fragment.requireContext(), fragment.qrcodeContentOriginal)
        ToastUtil.showShortToast(fragment.requireContext(), "复制成功")
    }

    override fun mtReceive() {
        ToActivityUtils.goToMeiTuan(fragment.requireActivity(), fragment.openAppPath,fragment.qrcodeContentOriginal)
    }

    override fun mtReceiveXCX() {
        // An empty wxMinProFilePath shows a failure toast instead of opening the mini program.
        if (fragment.wxMinProFilePath.isNotEmpty()) {
            WxHelper.getInstance().openWxMIniProgram(
                fragment.requireContext(),
                12,
                fragment.wxMinProFilePath,
                CommonHttpConst.weiXinAppID
            )
        } else ToastUtil.showShortToast(fragment.requireContext(), "打开小程序失败")
    }

}
