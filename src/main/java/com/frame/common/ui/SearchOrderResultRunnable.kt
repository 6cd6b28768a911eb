/*
 * Queries order status for an H5 page. After the login check, it parses the content into
 * ExtraH5Parm and asks the presenter for the status of the listed order IDs. A non-empty result is
 * forwarded to the page.
 */
package com.frame.common.ui

import com.frame.common.entity.LoginInfo
import com.frame.core.entity.ExtraH5Parm
import com.frame.core.utils.GsonUtils
import io.reactivex.functions.Consumer

//查询订单状态
class SearchOrderResultRunnable(
    private val outer: JsCallbackImpl,
    private val content: String?
) : Runnable {
    override fun run() {
        if (!LoginInfo.getInstance().isToLogin(outer.outer.requireActivity())) {
            return
        }
        // A null parse result skips the query without showing any message.
        val parm = GsonUtils.parseJSON(content, ExtraH5Parm::class.java)
        parm?.run {
            outer.outer.mPresenter.searchOrderStatus(parm.serverID, parm.orderIds, Consumer { s ->
                if (s == null || 0 == s.length) {
                    outer.outer.showToast("参数异常")
                    return@Consumer
                }
                outer.outer.extraNativeCallH5Listener.onOrderResult(s)
            })
        }
    }
}
