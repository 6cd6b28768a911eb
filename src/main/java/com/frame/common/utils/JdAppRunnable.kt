/*
 * When run, opens url through the Kepler web view service, reporting status to JdOpenAppAction.
 */
package com.frame.common.utils

import android.content.Context

import com.frame.common.constants.CommonHttpConst
import com.frame.core.utils.ToastUtil
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.kepler.jd.sdk.bean.KeplerGlobalParameter

class JdAppRunnable(
    private val url: String
    ,private val context: Context
):Runnable {
    override fun run() {
        //设置虚拟APPKEY
        KeplerGlobalParameter.getSingleton().setVirtualAppkey(CommonHttpConst.jDAPPID)
        // An empty url stops here with an error toast, and no page is opened.
        if (url.isEmpty()){
            ToastUtil.showShortToast(context, "转链失败,请联系管理员")
            return
        }
        KeplerApiManager.getWebViewService().openJDUrlPage(
            url,
            KeplerAttachParameter(),
            context,
            JdOpenAppAction,
            3000
        )
    }

}
