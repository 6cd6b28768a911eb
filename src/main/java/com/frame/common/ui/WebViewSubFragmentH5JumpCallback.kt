package com.frame.common.ui

import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.GsonUtils
import web.jsbridge.WebJsBridge

/**
 * H5 点击跳转原生
 */
class WebViewSubFragmentH5JumpCallback(private val fragment: WebViewSubFragment) : WebJsBridge.H5JumpCallback {
    override fun h5jumpapp(jsonParm: String?) {
        // Parsing runs on the calling thread; only the navigation is posted to the UI thread.
        val entity =
            GsonUtils.parseJSON(jsonParm, ToActivityEntity::class.java)
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                // The activity is read again inside the runnable; navigation is skipped if the
                // fragment detached between posting and running.
                val activity = fragment.activity ?: return
                ToActivityUtils.toActivity(activity, entity)
            }
        })
    }
}
