package com.app.group.ui

import android.view.View

import com.frame.common.entity.LoginInfo
import com.frame.core.utils.ClickUtils

/**
 * 拼团首页分享：登录后弹出海报分享
 */
class ShareClickListener(private val activity: GroupIndexActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickUtils.isFastDoubleClick()) return
        // A logged-out user is sent to login instead of sharing.
        if (!LoginInfo.getInstance().isToLogin(activity)) return
        activity.sharePoster()
    }
}
