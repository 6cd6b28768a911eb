/*
 * Handles MtyxCallback actions for a WebViewSubDialogFragment: sharing swaps the QR views and
 * passes llShareInfo to sharePoster, and receiving picks between a goToMeiTuan jump and a WeChat
 * mini-program launch based on openAppPath.
 */
package com.frame.common.ui

import android.view.View
import web.jsbridge.WebJsBridge
import com.frame.common.constants.CommonHttpConst
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.WxHelper

class MtyxCallbackImpl(private val fragment: WebViewSubDialogFragment) : WebJsBridge.MtyxCallback {

    override fun mtyxShare() {
        fragment.activity?.runOnUiThread {
            fragment.imgQRCode?.visibility = View.VISIBLE
            fragment.imgQRCodeMin?.visibility = View.INVISIBLE
            fragment.llShareInfo?.let {
                fragment.sharePoster(it)
            }
        }
    }


    override fun mtyxReceive() {
        // A null or empty openAppPath goes to goToMeiTuan, passing that same value with
        // qrcodeContentOriginal; any non-empty value is opened as the mini-program path.
        if (fragment.openAppPath.isNullOrEmpty()){
            ToActivityUtils.goToMeiTuan(fragment.requireActivity(), fragment.openAppPath,fragment.qrcodeContentOriginal)
        }else{
            WxHelper.getInstance().openWxMIniProgram(
                fragment.requireActivity(),
                1,
                fragment.openAppPath,
                CommonHttpConst.weiXinAppID
            )
        }
    }

}
