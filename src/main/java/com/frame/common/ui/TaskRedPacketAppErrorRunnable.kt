package com.frame.common.ui

import com.frame.core.utils.ToastUtil

/**
 * Reports a failed task jump.
 */
class TaskRedPacketAppErrorRunnable constructor(private val owner: WebViewSubFragmentAppActionCallback) :
    Runnable {
    override fun run() {
        // The activity may already be gone when this runs.
        ToastUtil.showShortToast(owner.owner.activity, "跳转失败")
    }
}
