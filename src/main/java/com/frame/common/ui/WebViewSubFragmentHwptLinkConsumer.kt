/*
 * Handles the result of the superior check. True hides the login container and asks the presenter
 * for the HWPT link of the current URL. False shows the container with a prompt and a button that
 * reruns the invite-code check; a true recheck then takes the same path as true here.
 */
package com.frame.common.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.R
import io.reactivex.functions.Consumer

class WebViewSubFragmentHwptLinkConsumer(private val fragment: WebViewSubFragment) : Consumer<Boolean> {
    override fun accept(isAdd: Boolean?) {
        if(isAdd!!) {
            fragment.requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.visibility = View.GONE
            fragment.mPresenter?.getHWPTLink(fragment.mUrl?:"")
        } else {
            fragment.requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)!!.visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.tv_tips)?.text = "此页面须添加上级后才可访问"
            fragment.requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.tv_login)?.text = "去添加"
            // Each false result sets a new click listener, which replaces the earlier one on the
            // view, so repeated calls do not stack handlers.
            fragment.requireView().findViewById<TextView>(R.id.tv_login)?.setOnClickListener {
            PermissionRequester.getInstance().checkInviteCode(fragment.activity, Consumer {
                                if(it) {
                                    fragment.requireView().findViewById<LinearLayout>(R.id.llyLoginContainer)?.visibility = View.GONE
                                    // A null mUrl is requested as an empty string.
                                    fragment.mPresenter?.getHWPTLink(fragment.mUrl ?:"")
                                }
                            })
            }
        }

    }
}
