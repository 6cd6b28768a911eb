/*
 * Passes a view's clicks to the caller's listener only when a ClickUtils check allows it. One
 * variant keys the check on the view's hash code, and the other reads the shared
 * ClickUtils.enableClick flag.
 */
package com.frame.core.utils

import android.view.View

/**
 * 重写View.OnClickListener的onClick  拦截快速点击
 */
fun View.setFastClickInterceptListener(listener: View.OnClickListener) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // The key is the view's hash code as a string, so each view gets its own key, and a
            // true result drops the click.
            if (ClickUtils.checkCurViewFastClick(this@setFastClickInterceptListener.hashCode().toString())) {
                return
            }
            listener.onClick(this@setFastClickInterceptListener)
        }
    })
}

/**
 * 拦截快速点击
 */
fun View.setFastClickInterceptListeners(listener: View.OnClickListener) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            if (!ClickUtils.enableClick) {
                return
            }
            listener.onClick(this@setFastClickInterceptListeners)
        }
    })
}
