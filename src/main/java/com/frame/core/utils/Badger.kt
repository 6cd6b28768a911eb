/*
 * Debounces app icon badge updates: each call cancels pending work and posts a task 200 ms later
 * that adds the stored system-message count, clamps the total and writes it through BadgeUtil.
 */
package com.frame.core.utils

import android.os.Handler
import com.frame.core.base.BaseApp
import badger.support.core.BadgeUtil

object Badger {

    private const val TAG = "Badger"
    /**
     * Once setBadgeNumber reports failure this becomes false, and every later call returns
     * immediately.
     */
    private var support = true
    private var handler: Handler? = null

    fun updateBadgerCount(unreadCount: Int) {
        if (!support)
            return
        if (handler == null)
            handler = Handlers.sharedInstance()!!.newHandler(TAG)
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(Runnable {
            // 加上系统消息数量
            var totalCount =
                unreadCount + (SPUtils.get("chat_last_sys_msg_num", 0) as Int)
            if (totalCount < 0)
                // Clamped to 0..99, e.g. 95 unread plus 10 system messages gives 105, which is
                // shown as 99.
                totalCount = 0
            else if (totalCount > 99)
                totalCount = 99
            val success = BadgeUtil.setBadgeNumber(BaseApp.getInstance(), totalCount)
            if (!success)
                support = false
            "update badger count ${if (success) "success" else "failed"}"
        }, 200)
    }
}
