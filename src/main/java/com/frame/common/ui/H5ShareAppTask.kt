package com.frame.common.ui

import com.frame.common.entity.H5ShareEntity
import com.frame.core.utils.GsonUtils

/**
 * Shares what the page describes; the fragment decides the share type from the entity.
 */
class H5ShareAppTask(private val callback: WebViewCallbackImpl, private val content: String?) : Runnable {
    override fun run() {
        val activity = callback.fragment.activity ?: return
        callback.fragment.setShareH5App(GsonUtils.parseJSON(content, H5ShareEntity::class.java), activity)
    }
}
