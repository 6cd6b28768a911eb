/*
 * Finishes the fragment's host activity when the page asks to close, and does nothing when
 * detached.
 */
package com.frame.common.ui

class WebViewCloseTask(private val callback: WebViewCallbackImpl) : Runnable {
    override fun run() {
        callback.fragment.activity?.finish()
    }
}
