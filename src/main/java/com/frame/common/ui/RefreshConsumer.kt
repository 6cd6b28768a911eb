/*
 * Reacts to a Boolean result for WebViewSubDialogFragment. True reloads the page at mUrl, falling
 * back to an empty string when mUrl is null. False turns the login container into a gate whose
 * button runs the invite-code check.
 */
package com.frame.common.ui

import android.view.View
import app.dorriro.trade.auth.PermissionRequester
import io.reactivex.functions.Consumer

class RefreshConsumer(private val fragment:WebViewSubDialogFragment) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) {
            //刷新
            fragment.loadUrl(fragment.mUrl ?: "")
        } else {
            fragment.llyLoginContainer?.visibility = View.VISIBLE
            fragment.tv_tips?.text = "此页面须添加上级后才可访问"
            fragment.llyLoginContainer?.visibility = View.VISIBLE
            fragment.tv_login?.text = "去添加"
            fragment.tv_login?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // If the check reports false, the gate stays visible and nothing reloads.
                    PermissionRequester.getInstance().checkInviteCode(fragment.activity) { b ->
                        if (b) {
                            //刷新
                            fragment.llyLoginContainer?.visibility = View.GONE
                            // The gate is hidden before the page reloads.
                            fragment.loadUrl(fragment.mUrl ?: "")
                        }

                    }
                }

            })

        }
    }
}
