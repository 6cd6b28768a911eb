/*
 * Runnable that passes the bridge's content string to the presenter's buyPayAPP, along with the
 * fragment's native-to-H5 listener.
 */
package com.frame.common.ui

import com.frame.common.entity.LoginInfo

class WebViewSubDialogFragmentBuyPayAppRunnable(
    private val callback: WebViewSubDialogFragmentAppActionCallback,
    private val content: String
) : Runnable {
    override fun run() {

        // The purchase proceeds only when isToLogin returns true for the activity; otherwise run
        // does nothing.
        if (LoginInfo.getInstance().isToLogin(callback.fragment.activity)) {
            callback.fragment.mPresenter.buyPayAPP(
                callback.fragment.requireActivity(),
                content,
                callback.fragment.extraNativeCallH5Listener
            )
        }
    }

}
