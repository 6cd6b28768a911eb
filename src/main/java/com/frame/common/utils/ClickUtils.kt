/*
 * Any call within 1000 ms of the last accepted call counts as a fast repeat, and only accepted
 * calls reset the timer.
 */
package com.frame.common.utils

object ClickUtils {
    private var lastClickTime: Long = 0
    private var lastTime: Long = 1000    //点击延迟

    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        if (time - lastClickTime < lastTime) {
            return true
        }
        lastClickTime = time
        return false
    }


}
