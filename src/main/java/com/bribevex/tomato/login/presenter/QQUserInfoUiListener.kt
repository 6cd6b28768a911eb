/*
 * Receives the user-info callback: completion stores the nickname in SPUtils under
 * third_nick_name, while cancel and error hide loading, and error also shows a toast.
 */
package com.bribevex.tomato.login.presenter

import com.frame.core.utils.SPUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONException
import org.json.JSONObject

class QQUserInfoUiListener(private val listener: QQLoginUiListener) : IUiListener {
    override fun onCancel() {
        listener.presenter.mView?.hideLoading()
    }

    override fun onComplete(p0: Any?) {
        try {
            // A response that isn't JSON or lacks a nickname field throws JSONException, which is
            // swallowed, leaving the stored name unchanged.
            val name = JSONObject(p0.toString()).getString("nickname")
            SPUtils.put("third_nick_name", name)
        } catch (e: JSONException) {
        }
    }

    override fun onError(p0: UiError?) {
        listener.presenter.mView?.hideLoading()
        listener.presenter.mView?.showToast("授权失败")
    }

    override fun onWarning(p0: Int) {
    }
}
