/*
 * Runnable that passes the raw content to the presenter's popJumpFull; the safe call skips this
 * when mPresenter is null.
 */
package com.frame.common.ui

class WebViewSubDialogFragmentPopJumpFullRunnable(
    private val callback: WebViewSubDialogFragmentAppActionCallback,
    private val content: String
) : Runnable {
    override fun run() {
        callback.fragment.mPresenter?.popJumpFull(
            callback.fragment.requireActivity(),
            content
        )
    }
}
