/*
 * Turns bridge calls from page script for one WebViewSubFragment into app actions. These open a
 * mini program at openAppPath through WxHelper, copy qrcodeContentOriginal, pass that content to
 * ToActivityUtils.goToTaoBao, or post the poster-sharing tasks. Only the two share calls go
 * through runOnUiThread, and they are dropped when the fragment has no activity.
 */
package com.frame.common.ui

import com.frame.common.constants.CommonHttpConst
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper

import web.jsbridge.WebJsBridge

class ElmeCallbackImpl(val fragment: WebViewSubFragment) : WebJsBridge.ElemeCallback {
    override fun open_ele_xcx(content: String) {}

    override fun elmReceive() {
        WxHelper.getInstance().openWxMIniProgram(fragment.mContext, 4,
            fragment.openAppPath, CommonHttpConst.weiXinAppID)
    }

    override fun elmCopy() {
        LocalStringUtils.copyText(fragment.context, fragment.qrcodeContentOriginal)
        fragment.showToast("复制成功")
    }

    override fun elmReceiveAPP() {
        // An empty qrcodeContentOriginal is not passed on; a failure toast is shown instead.
        if (fragment.qrcodeContentOriginal.isNotEmpty()) {
            // The Boolean result is ignored by the no-op consumer, and any String result is shown
            // as a toast.
            ToActivityUtils.goToTaoBao(
                fragment.requireActivity(),
                fragment.qrcodeContentOriginal,
                ElmReceiveAppNoopConsumer,
                ElmReceiveAppToastConsumer(this)
            )
        } else {
            ToastUtil.showShortToast(fragment.requireContext(), "跳转失败")
        }
    }

    override fun elmShare() {
        fragment.activity?.runOnUiThread(ElmShareTask(this))
    }

    override fun shareXCX() {
        // ShareXcxTask shows the small code view where ElmShareTask shows the large one; both then
        // call sharePoster.
        fragment.activity?.runOnUiThread(ShareXcxTask(this))
    }
}
