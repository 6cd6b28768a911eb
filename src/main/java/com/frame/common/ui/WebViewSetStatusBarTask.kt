/*
 * Sets the status bar text color from page JSON. An isStatusBarColor of "1" passes false to
 * StatusBarUtil.setStatusBarTextColor, and any other value passes true; JSON that does not parse
 * changes nothing.
 */
package com.frame.common.ui

import com.frame.core.entity.ExtraH5Parm
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.StatusBarUtil

class WebViewSetStatusBarTask(private val callback: WebViewCallbackImpl, private val json: String?) : Runnable {
    override fun run() {
        val parm = GsonUtils.parseJSON(json, ExtraH5Parm::class.java)
        if (parm != null) {
            // Putting the literal first means a null isStatusBarColor simply compares unequal.
            if ("1" == parm.isStatusBarColor) {
                StatusBarUtil.setStatusBarTextColor(callback.fragment.activity, false)
            } else {
                StatusBarUtil.setStatusBarTextColor(callback.fragment.activity, true)
            }
        }
    }
}
