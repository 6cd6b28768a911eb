/*
 * Runnable that, only when the login check passes and a presenter exists, asks the fragment's
 * presenter to buy the app with the raw content string.
 */
package com.frame.common.ui

import com.frame.common.entity.LoginInfo

class BuyPayAppTask(private val owner: ShopCallbackImpl, private val content: String?) : Runnable {

    override fun run() {
        if (LoginInfo.getInstance().isToLogin(owner.fragment.activity)) {
            if (null != owner.fragment.mPresenter) {
                owner.fragment.mPresenter.buyPayAPP(owner.fragment.requireActivity(), content, owner.fragment.extraNativeCallH5Listener)
            }
        }
    }
}
