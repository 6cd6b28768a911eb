/*
 * Touch listener that returns false, leaving every touch event to the view's own handling.
 */
package com.frame.common.ui

import android.view.MotionEvent
import android.view.View

object WebViewSubFragmentNoOpTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return false
    }
}
