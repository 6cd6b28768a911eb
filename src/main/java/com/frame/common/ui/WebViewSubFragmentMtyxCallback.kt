/*
 * Handles the two Meituan-related calls from H5. mtyxReceive uses the fragment's openAppPath to
 * choose between ToActivityUtils.goToMeiTuan and a WeChat mini program. mtyxShare runs on the UI
 * thread: it shows the large QR image, hides the small one and passes the llShareInfo layout to
 * sharePoster.
 */
package com.frame.common.ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.frame.common.R
import com.frame.common.constants.CommonHttpConst
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.WxHelper
import web.jsbridge.WebJsBridge

/**
 * 微信小程序/美团二维码回调（到美团app）
 */
class WebViewSubFragmentMtyxCallback(private val fragment: WebViewSubFragment) : WebJsBridge.MtyxCallback {
    override fun mtyxReceive() {
        // An empty openAppPath goes to goToMeiTuan together with qrcodeContentOriginal, and any
        // other path opens as a mini program under weiXinAppID. Unlike mtyxShare, this runs on the
        // calling thread.
        if (fragment.openAppPath.isEmpty()) {
            ToActivityUtils.goToMeiTuan(
                fragment.requireActivity(),
                fragment.openAppPath,
                fragment.qrcodeContentOriginal
            )
        } else {
            WxHelper.getInstance().openWxMIniProgram(
                fragment.mContext, 1, fragment.openAppPath,
                CommonHttpConst.weiXinAppID
            )
        }
    }

    override fun mtyxShare() {
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                // Both visibilities are switched in the same UI-thread task, before sharePoster is
                // called.
                fragment.requireView().findViewById<ImageView>(R.id.imgQRCode)
                    .visibility = View.VISIBLE
                fragment.requireView().findViewById<ImageView>(R.id.imgQRCodeMin)
                    .visibility = View.INVISIBLE
                val layShareMeituan: ConstraintLayout =
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareInfo)
                fragment.sharePoster(layShareMeituan)
            }
        })
    }
}
