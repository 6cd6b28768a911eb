/*
 * Parses a web-bridge JSON message into a ToActivityEntity, then posts ToActivityUtils navigation
 * to the host activity's UI thread; with no activity attached nothing is posted.
 */
package com.frame.common.ui

import web.jsbridge.WebJsBridge
import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.GsonUtils

class H5JumpCallbackImpl(private val fragment: WebViewSubDialogFragment) : WebJsBridge.H5JumpCallback {

    override fun h5jumpapp(msg: String) {
        val toActivityEntity = GsonUtils.parseJSON(msg, ToActivityEntity::class.java)
        fragment.activity?.runOnUiThread {
            ToActivityUtils.toActivity(fragment.activity!!, toActivityEntity)
        }
    }
}
