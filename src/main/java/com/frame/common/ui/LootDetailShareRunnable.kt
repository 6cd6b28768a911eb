/*
 * Passes the raw page content, the host activity and the fragment's child FragmentManager to the
 * presenter's lootDetailShare; a null presenter skips the call.
 */
package com.frame.common.ui

class LootDetailShareRunnable constructor(
    private val owner: WebViewSubFragmentAppActionCallback,
    private val content: String
) : Runnable {
    override fun run() {
        owner.owner.mPresenter?.lootDetailShare(
            owner.owner.requireActivity(),
            content,
            owner.owner.childFragmentManager
        )
    }
}
