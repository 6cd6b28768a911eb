/*
 * Runnable that hands the raw content string to the presenter's lootDetailShare, together with the
 * activity and the child fragment manager.
 */
package com.frame.common.ui

class WebViewSubDialogFragmentLootDetailShareRunnable(
    private val callback: WebViewSubDialogFragmentAppActionCallback,
    private val content: String
) : Runnable {
    override fun run() {
        callback.fragment.mPresenter.lootDetailShare(
            callback.fragment.requireActivity(),
            content,
            callback.fragment.childFragmentManager
        )
    }
}
