/*
 * On click, opens the URL stored under FLOAT_URL_KEY in a web view, starting from the most recent
 * activity. It then removes the three named float windows and clears the rest. If no recent
 * activity is recorded, the click does nothing.
 */
package com.frame.common.ui

import android.view.View
import floatwindow.view.FloatWindow
import com.frame.core.common.ActivityModel
import com.frame.core.utils.SPUtils

object FloatWindowClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityModel.getInstance().getRecentActivity()?.apply {
            WebViewActivity.create(this, "", SPUtils.get("FLOAT_URL_KEY", "") as String, true)
            FloatWindow.remove("old")
            FloatWindow.remove("cancel")
            FloatWindow.remove("cancel2")
            FloatWindow.clear()
        }
    }
}
