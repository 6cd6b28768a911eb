package com.frame.common.ui

import com.frame.core.utils.ToastUtil

/**
 * Reports a failed task jump.
 */
class TaskRedPacketAppErrorRunnable constructor(private val owner: WebViewSubFragmentInitCallback9) :
    Runnable {
    override fun run() {
        // Throws if the fragment has no activity when this runs.
        ToastUtil.showShortToast(owner.owner.activity!!, "跳转失败")
    }
}
