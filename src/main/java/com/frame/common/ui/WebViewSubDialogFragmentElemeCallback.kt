/*
 * Implements the web bridge's callbacks for one WebViewSubDialogFragment, reading its original QR
 * content, its open path and its share views. The copy, mini-program launch and app jump callbacks
 * act directly on that content or path. The two share callbacks switch to the UI thread through
 * the host activity, so they do nothing once the fragment has no activity.
 */
package com.frame.common.ui

import android.view.View
import web.jsbridge.WebJsBridge
import com.frame.common.constants.CommonHttpConst
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import io.reactivex.functions.Consumer

class WebViewSubDialogFragmentElemeCallback(
    val fragment: WebViewSubDialogFragment
) : WebJsBridge.ElemeCallback {

    override fun elmCopy() {
        LocalStringUtils.copyText(fragment.context, fragment.qrcodeContentOriginal)
        fragment.showToast("复制成功")
    }

    override fun elmReceive() {
        WxHelper.getInstance().openWxMIniProgram(
            fragment.requireActivity(),
            4,
            fragment.openAppPath,
            CommonHttpConst.weiXinAppID
        )
    }

    override fun elmReceiveAPP() {
        // Empty QR content skips the jump and shows a failure toast instead.
        if (fragment.qrcodeContentOriginal.isNotEmpty()) {
            ToActivityUtils.goToTaoBao(
                fragment.requireActivity(),
                fragment.qrcodeContentOriginal,
                ElmReceiveAppNoop,
                ElmReceiveAppToast(this)
            )
        } else
            ToastUtil.showShortToast(fragment.requireContext(), "跳转失败")
    }

    /**
     * Ignores the boolean result of goToTaoBao; this one object is shared by every call.
     */
    object ElmReceiveAppNoop : Consumer<Boolean> {
        override fun accept(t: Boolean?) {
        }
    }

    class ElmReceiveAppToast(private val outer: WebViewSubDialogFragmentElemeCallback) : Consumer<String> {
        /**
         * Shows whatever string the jump delivers as a short toast.
         */
        override fun accept(t: String?) {
            ToastUtil.showShortToast(outer.fragment.requireContext(), t)
        }
    }

    override fun elmShare() {
        fragment.activity?.runOnUiThread(WebViewSubDialogFragmentElmShareRunnable(this))

    }

    override fun shareXCX() {
        // show the mini-program QR code instead of the normal one, then share the poster
        fragment.activity?.runOnUiThread {
            // INVISIBLE keeps the normal QR code's layout space, so the shared poster keeps the
            // same arrangement while the mini-program code shows.
            fragment.imgQRCode?.visibility = View.INVISIBLE
            fragment.imgQRCodeMin?.visibility = View.VISIBLE
            fragment.llShareInfo?.let { fragment.sharePoster(it) }
        }
    }

    override fun open_ele_xcx(content: String) {
    }
}
