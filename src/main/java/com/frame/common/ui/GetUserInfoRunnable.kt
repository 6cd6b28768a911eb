/*
 * Handles an H5 request for user info. Once the login check passes and the content is non-empty,
 * it parses the JSON into ExtraH5Parm and asks the presenter for user info by server ID. It then
 * passes the returned string to the page through extraNativeCallH5Listener.
 */
package com.frame.common.ui

import android.text.TextUtils
import com.frame.common.entity.LoginInfo
import com.frame.core.entity.ExtraH5Parm
import com.frame.core.utils.GsonUtils
import io.reactivex.functions.Consumer

/**
 * 获取用户信息
 */
class GetUserInfoRunnable(private val outer: JsCallbackImpl, private val content: String?) : Runnable {
    override fun run() {
        if (!LoginInfo.getInstance().isToLogin(outer.outer.activity)) {
            return
        }
        if (TextUtils.isEmpty(content)) {
            outer.outer.showToast("参数异常")
            return
        }
        outer.outer.showLoading()
        // If parsing yields null the loading indicator is hidden again.
        val parm = GsonUtils.parseJSON(content, ExtraH5Parm::class.java)
        if (parm == null) outer.outer.hideLoading()
        parm?.run {
            // A null serverID is sent as an empty string rather than skipping the request.
            outer.outer.mPresenter.extraH5UserInfo(parm.serverID ?: "", Consumer { s: String ->
                outer.outer.hideLoading()
                outer.outer.extraNativeCallH5Listener.setUserInfo(s)
            })
        }
    }
}
