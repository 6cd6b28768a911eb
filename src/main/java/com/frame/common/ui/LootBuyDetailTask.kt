package com.frame.common.ui

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the user's own entry for the lucky-draw goods the page names.
 */
class LootBuyDetailTask(private val callback: WebViewCallbackImpl, private val taskId: String?) : Runnable {
    override fun run() {
        ARouter.getInstance().build("/Kitteh/KittehCoinDetailMyActivity").withString("id", taskId)
            .navigation(callback.fragment.activity)
    }
}
