package com.frame.common.ui

import com.frame.core.common.ActivityModel

/**
 * Closes the page on top of the stack, which holds the web view that asked to close.
 */
object CloseWebViewAction : Runnable {
    override fun run() {
        ActivityModel.getInstance().recentActivity?.finish()
    }
}
