/*
 * Runnable that forwards the raw content string to the presenter's lootListShare, together with
 * the activity and the child fragment manager.
 */
package com.frame.common.ui

class WebViewSubDialogFragmentLootListShareRunnable(
    private val callback: WebViewSubDialogFragmentAppActionCallback,
    private val content: String
) : Runnable {
    override fun run() {
        callback.fragment.mPresenter.lootListShare(
            callback.fragment.requireActivity(),
            content,
            callback.fragment.childFragmentManager
        )
    }
}
