/*
 * Goes back in the web view when mSuperWebX5.back() reports that it handled the request. Otherwise
 * it finishes the activity, but only if needShowTitleBar is false and ActivityModel tracks more
 * than one activity.
 */
package com.frame.common.ui

import com.frame.core.common.ActivityModel
import com.frame.core.utils.LogUtils

class WebViewBackTask(private val callback: WebViewCallbackImpl) : Runnable {
    override fun run() {
        if (callback.fragment.mSuperWebX5?.back() == true) {
            LogUtils.d("WebViewSubFragment", "---")
        } else if (!callback.fragment.needShowTitleBar && ActivityModel.getInstance().allActivities.size > 1) {
            callback.fragment.activity?.finish()
        }
    }
}
