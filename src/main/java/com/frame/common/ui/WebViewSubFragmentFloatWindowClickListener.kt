/*
 * Opens the web page whose URL was saved under FLOAT_URL_KEY, using the most recent activity. It
 * then closes the floating windows tagged old, cancel and cancel2 and hides the float. With no
 * recent activity, nothing happens, the floats included.
 */
package com.frame.common.ui

import android.view.View
import floatwindow.view.FloatWindow
import com.frame.core.common.ActivityModel
import com.frame.core.utils.SPUtils

object WebViewSubFragmentFloatWindowClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        (ActivityModel.getInstance().recentActivity)?.run {
            WebViewActivity.create(this, "", SPUtils.get("FLOAT_URL_KEY", "") as String, true)
            FloatWindow.closeFloat("old")
            FloatWindow.closeFloat("cancel")
            FloatWindow.closeFloat("cancel2")
            FloatWindow.hideFloat()
        }
    }
}
