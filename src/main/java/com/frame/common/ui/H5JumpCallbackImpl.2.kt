/*
 * Parses the h5jumpapp JSON into a ToActivityEntity and posts H5JumpTask to the UI thread to
 * navigate with it; nothing is posted when there is no activity.
 */
package com.frame.common.ui

import androidx.fragment.app.Fragment
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.GsonUtils

import web.jsbridge.WebJsBridge

class H5JumpCallbackImpl(val fragment: Fragment) : WebJsBridge.H5JumpCallback {
    override fun h5jumpapp(s: String?) {
        val result = GsonUtils.parseJSON(s, ToActivityEntity::class.java)
        fragment.activity?.runOnUiThread(H5JumpTask(this, result))
    }
}
