/*
 * For the page's share call, runs the login check against the fragment's activity and does nothing
 * more.
 */
package com.frame.common.ui

import com.frame.common.entity.LoginInfo

class StartShareRunnable(val outer: JsCallbackImpl) : Runnable {

    override fun run() {
        if (!LoginInfo.getInstance().isToLogin(outer.outer.requireActivity())) {
            return
        }
    }

}
