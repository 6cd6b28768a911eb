package com.frame.common.ui

import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ToActivityEntity

class H5JumpTask(private val callback: H5JumpCallbackImpl, private val result: ToActivityEntity?) : Runnable {
    override fun run() {
        // Throws if the JSON did not parse; navigation is skipped if the fragment detached
        // between posting and running.
        val activity = callback.fragment.activity ?: return
        ToActivityUtils.toActivity(activity, result!!)
    }
}
