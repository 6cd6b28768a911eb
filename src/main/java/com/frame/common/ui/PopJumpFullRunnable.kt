/*
 * Forwards the page content and the host activity to the presenter's popJumpFull; a null presenter
 * skips the call.
 */
package com.frame.common.ui

class PopJumpFullRunnable constructor(
    private val owner: WebViewSubFragmentAppActionCallback,
    private val content: String
) : Runnable {
    override fun run() {
        owner.owner.mPresenter?.popJumpFull(owner.owner.requireActivity(), content)
    }
}
