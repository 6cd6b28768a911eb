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
import io.reactivex.functions.Consumer
import web.jsbridge.WebJsBridge

/**
 * The Eleme page's calls, acting on the link, mini program path and QR code the fragment got for
 * the activity. Calls that touch views are posted to the UI thread.
 */
class PTH5ElemeCallback(private val fragment: PTH5ActFragment) : WebJsBridge.ElemeCallback {

    override fun elmShare() {
        fragment.activity?.runOnUiThread { sharePoster(true) }
    }

    override fun elmCopy() {
        LocalStringUtils.copyText(fragment.context, fragment.qrcodeContentOriginal)
        fragment.showToast("复制成功")
    }

    override fun elmReceive() {
        WxHelper.getInstance().openWxMIniProgram(fragment.mContext, 4, fragment.openAppPath, CommonHttpConst.weiXinAppID)
    }

    override fun elmReceiveAPP() {
        val activity = fragment.activity ?: return
        if (fragment.qrcodeContentOriginal.isNotEmpty()) {
            ToActivityUtils.goToTaoBao(activity, fragment.qrcodeContentOriginal, Consumer { }, Consumer {
                ToastUtil.showShortToast(activity, it)
            })
        } else {
            ToastUtil.showShortToast(activity, "跳转失败")
        }
    }

    override fun open_ele_xcx(appID: String?) {
    }

    override fun shareXCX() {
        fragment.activity?.runOnUiThread { sharePoster(false) }
    }

    /**
     * The poster carries either the large QR code or the mini program code, never both.
     */
    private fun sharePoster(largeCode: Boolean) {
        val view = fragment.view ?: return
        view.findViewById<ImageView>(R.id.imgQRCode)?.visibility = if (largeCode) View.VISIBLE else View.INVISIBLE
        view.findViewById<ImageView>(R.id.imgQRCodeMin)?.visibility = if (largeCode) View.INVISIBLE else View.VISIBLE
        view.findViewById<ConstraintLayout>(R.id.llShareInfo)?.let { fragment.sharePoster(it) }
    }
}
