package com.frame.common.utils

import android.app.Activity
import java.net.URLEncoder

import com.frame.common.constants.CommonHttpConst
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.frame.core.widget.PermissionHelper

/**
 * Runs once the permission request resolves. On success it opens a WeChat mini program page.
 */
class JxMiniProgramListener(
    private val context: Activity
    ,private val url:String
):PermissionHelper.PermissionResultListener {
    override fun onError(msg: String) {
        ToastUtil.showShortToast(context, msg)
    }

    override fun onSuccess() {
        // The URL is URL-encoded and appended as the spreadUrl query value of the mini program path.
        WxHelper.getInstance().openWxMinPro(
            0,
            context,
            "YOUR_MINI_PROGRAM_ID",
            "pages/union/proxy/proxy?spreadUrl=${URLEncoder.encode(url, "UTF-8")}",
            CommonHttpConst.weiXinAppID
        )
    }
}
