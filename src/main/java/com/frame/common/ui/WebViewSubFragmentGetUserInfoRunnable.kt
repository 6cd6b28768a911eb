package com.frame.common.ui

import android.text.TextUtils
import com.frame.common.entity.LoginInfo
import com.frame.core.entity.ExtraH5Parm
import com.frame.core.utils.GsonUtils
import io.reactivex.functions.Consumer

/**
 * Posted from WebViewSubFragmentH5ExtraCallback to fetch user info for the H5 page through the
 * presenter.
 */
class WebViewSubFragmentGetUserInfoRunnable(private val outer: WebViewSubFragmentH5ExtraCallback, private val content: String?) : Runnable {


    override fun run() {
        //前端读取serverID
        if (!LoginInfo.getInstance().isToLogin(outer.fragment.activity))
            return
        // A blank payload is reported by toast before the loading indicator is shown.
        if (TextUtils.isEmpty(content)) {
            outer.fragment.showToast("参数异常")
            return
        }
        outer.fragment.showLoading();
        val h5Parm = GsonUtils.parseJSON(
            content,
            ExtraH5Parm::class.java
        )
        // If parsing yields null the loading indicator is hidden again; a null serverID is sent as
        // an empty string.
        if (h5Parm != null) outer.fragment.mPresenter.extraH5UserInfo(
            h5Parm.serverID ?: "",
            Consumer { results ->
                outer.fragment.hideLoading()
                outer.fragment.extraNativeCallH5Listener.setUserInfo(results)
            })
        else outer.fragment.hideLoading()
    }
}
