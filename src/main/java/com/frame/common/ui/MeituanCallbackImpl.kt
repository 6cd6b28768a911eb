/*
 * Handles bridge calls for one WebViewSubFragment. It copies qrcodeContentOriginal, passes
 * openAppPath and that content to ToActivityUtils.goToMeiTuan, opens a mini program at
 * wxMinProFilePath through WxHelper, or posts MtShareTask for the poster. Only mtShare goes
 * through runOnUiThread; the others run on the thread that calls them.
 */
package com.frame.common.ui

import com.frame.common.constants.CommonHttpConst
import com.frame.common.utils.ToActivityUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper

import web.jsbridge.WebJsBridge

class MeituanCallbackImpl(val fragment: WebViewSubFragment) : WebJsBridge.MeituanCallback {
    override fun mtCopyLink() {
        LocalStringUtils.copyText(fragment.requireContext(), fragment.qrcodeContentOriginal)
        ToastUtil.showShortToast(fragment.requireContext(), "复制成功")
    }

    override fun mtReceive() {
        ToActivityUtils.goToMeiTuan(fragment.mContext, fragment.openAppPath, fragment.qrcodeContentOriginal)
    }

    override fun mtReceiveXCX() {
        // An empty wxMinProFilePath shows a failure toast instead of opening anything.
        if (fragment.wxMinProFilePath.isNotEmpty()) {
            WxHelper.getInstance().openWxMIniProgram(fragment.mContext, 12,
                fragment.wxMinProFilePath, CommonHttpConst.weiXinAppID)
        } else {
            ToastUtil.showShortToast(fragment.requireContext(), "打开小程序失败")
        }
    }

    override fun mtShare() {
        fragment.activity?.runOnUiThread(MtShareTask(this))
    }
}
