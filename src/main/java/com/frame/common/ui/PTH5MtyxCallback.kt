/*
 * Handles the Meituan Youxuan page's bridge calls through PTH5ActFragment. Sharing posts to the UI
 * thread and captures llShareInfo with the large QR code shown. Receiving chooses between the
 * Meituan app and the WeChat mini program by whether openAppPath is empty.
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
 * The Meituan Youxuan page's calls: share the poster, or open the app (no path) or the mini
 * program (with a path).
 */
class PTH5MtyxCallback(private val fragment: PTH5ActFragment) : WebJsBridge.MtyxCallback {

    override fun mtyxShare() {
        fragment.activity?.runOnUiThread {
            val view = fragment.view ?: return@runOnUiThread
            view.findViewById<ImageView>(R.id.imgQRCode)?.visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.imgQRCodeMin)?.visibility = View.INVISIBLE
            view.findViewById<ConstraintLayout>(R.id.llShareInfo)?.let { fragment.sharePoster(it) }
        }
    }

    override fun mtyxReceive() {
        // When openAppPath is empty, goToMeiTuan gets that empty path along with
        // qrcodeContentOriginal. Any non-empty path opens the mini program with 1 as its second
        // argument.
        if (fragment.openAppPath.isEmpty()) {
            ToActivityUtils.goToMeiTuan(fragment.mContext, fragment.openAppPath, fragment.qrcodeContentOriginal)
        } else {
            WxHelper.getInstance().openWxMIniProgram(fragment.mContext, 1, fragment.openAppPath, CommonHttpConst.weiXinAppID)
        }
    }
}
