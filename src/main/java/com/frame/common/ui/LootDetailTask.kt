package com.frame.common.ui

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the detail page of the lucky-draw goods the page names.
 */
class LootDetailTask(private val callback: WebViewCallbackImpl, private val taskId: String?) : Runnable {
    override fun run() {
        ARouter.getInstance().build("/Kitteh/KittehCoinDetailActivity").withString("id", taskId)
            .navigation(callback.fragment.activity)
    }
}
