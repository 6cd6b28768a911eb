/*
 * Logs open-app status with the same codes as the JD actions; messages for 3 and 4 name a
 * different target app, and other codes log nothing.
 */
package com.frame.common.utils

import com.frame.core.utils.LogUtils
import com.kepler.jd.Listener.OpenAppAction

object JxOpenAppAction : OpenAppAction {
    override fun onStatus(status: Int) {
        when (status) {
            1 -> LogUtils.d("jd", "开始打开app")
            3 -> LogUtils.d("jd", "呼京喜成功")
            4 -> LogUtils.d("jd", "未安装京喜")
            5 -> LogUtils.d("jd", "不在白名单")
        }
    }

}
