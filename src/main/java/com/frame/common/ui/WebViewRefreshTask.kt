/*
 * Reloads the current page through mSuperWebX5's loader; a null wrapper or loader skips the
 * reload.
 */
package com.frame.common.ui

class WebViewRefreshTask(private val callback: WebViewCallbackImpl) : Runnable {
    override fun run() {
        callback.fragment.mSuperWebX5?.loader?.reload()
    }
}
