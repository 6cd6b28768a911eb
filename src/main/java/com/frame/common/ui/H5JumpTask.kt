package com.frame.common.ui

import com.frame.common.utils.ToActivityUtils
import com.frame.core.entity.ToActivityEntity

class H5JumpTask(private val callback: H5JumpCallbackImpl, private val result: ToActivityEntity?) : Runnable {
    override fun run() {
        // Throws if the fragment was detached between posting and running, or if the JSON did not
        // parse.
        ToActivityUtils.toActivity(callback.fragment.activity!!, result!!)
    }
}
