/*
 * Handles the page's start-pay call on the UI thread. It requires login, then parses the content
 * and sends it to the presenter for signing. SignedParmConsumer handles the signed result.
 */
package com.frame.common.ui

import android.text.TextUtils
import com.frame.common.entity.LoginInfo
import com.frame.core.entity.ExtraH5Parm
import com.frame.core.utils.GsonUtils

class StartPayRunnable(val outer: JsCallbackImpl, val content: String?) : Runnable {

    override fun run() {
        if (!LoginInfo.getInstance().isToLogin(outer.outer.requireActivity())) {
            return
        }
        if (TextUtils.isEmpty(content)) {
            outer.outer.showToast("参数异常")
        } else {
            // The raw content string is what gets signed, not the parsed object; it is sent with
            // the parsed serverID and the constant 2.
            GsonUtils.parseJSON(content, ExtraH5Parm::class.java)?.apply { outer.outer.mPresenter.signParm(serverID, content ?: "", 2, SignedParmConsumer(this, this@StartPayRunnable)) }
        }
    }

}
