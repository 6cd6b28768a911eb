/*
 * Checks login before asking the presenter to buy; buyPayAPP runs only when isToLogin on the
 * fragment's activity returns true and a presenter exists.
 */
package com.frame.common.ui

import com.frame.common.entity.LoginInfo

class BuyPayAppRunnable(
    private val fragment: PTH5ActFragment,
    private val content: String?
) : Runnable {
    override fun run() {
        if (LoginInfo.getInstance().isToLogin(fragment.mActivity)) {
            // A null presenter skips the call silently; the third argument is always null.
            fragment.mPresenter?.let { presenter ->
                presenter.buyPayAPP(fragment.requireActivity(), content, null)
            }
        }
    }
}
