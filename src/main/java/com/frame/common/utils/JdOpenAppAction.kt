/*
 * Logs JD open-app status: 1 opening starts, 3 call succeeded, 4 JD not installed, 5 not
 * whitelisted; other codes log nothing.
 */
package com.frame.common.utils

import com.frame.core.utils.LogUtils
import com.kepler.jd.Listener.OpenAppAction

object JdOpenAppAction : OpenAppAction {
    override fun onStatus(status: Int) {
        when (status) {
            1 -> LogUtils.d("jd", "开始打开app")
            3 -> LogUtils.d("jd", "呼京东成功")
            4 -> LogUtils.d("jd", "未安装京东")
            5 -> LogUtils.d("jd", "不在白名单")
        }
    }

}
