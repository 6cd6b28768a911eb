/*
 * Permission callbacks for opening a WeChat mini program. On success, opens the configured release
 * mini program at its path, with the current user's id appended as a userId query parameter. On
 * error, shows the message as a short toast.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.constants.CommonHttpConst
import com.frame.common.constants.KeyConstant
import com.frame.core.entity.BaseInfo
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import com.frame.core.widget.PermissionHelper

class ToPrimordialActivityPermissionListener(private val context: Activity) : PermissionHelper.PermissionResultListener {
    override fun onSuccess() {
        WxHelper.getInstance().openWxMinPro(0, context, KeyConstant.asnWxminproRelease,
                KeyConstant.getAsnWxminproPath() + "?userId=" + BaseInfo.getInstance()?.userInfo?.userId, CommonHttpConst.weiXinAppID)
    }

    override fun onError(msg: String) {
        ToastUtil.showShortToast(context, msg)
    }

}
