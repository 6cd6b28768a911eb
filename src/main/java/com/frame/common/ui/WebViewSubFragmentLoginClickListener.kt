/*
 * Click listener that starts the login flow through LoginInfo on every click.
 */
package com.frame.common.ui

import android.view.View
import com.frame.common.entity.LoginInfo

object WebViewSubFragmentLoginClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        LoginInfo.getInstance().toLogin()
    }
}
