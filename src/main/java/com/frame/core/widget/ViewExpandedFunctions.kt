/*
 * Adds a click helper that skips taps ClickUtils.isFastDoubleClick rejects and forwards the rest.
 */
@file:JvmName("ViewExpandedFunctions")

package com.frame.core.widget

import android.view.View
import com.frame.core.utils.ClickUtils

/**
 * 点击事件过滤
 */
fun View.setFastClickInterceptListener(listener: View.OnClickListener) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (ClickUtils.isFastDoubleClick()) {
                return
            }
            // Passes the view the listener was set on, not the v argument.
            listener.onClick(this@setFastClickInterceptListener)
        }
    })
}
