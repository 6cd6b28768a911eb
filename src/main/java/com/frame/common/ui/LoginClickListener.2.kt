/*
 * Starts the login flow on any click, no matter which view was tapped.
 */
package com.frame.common.ui

import android.view.View
import com.frame.common.entity.LoginInfo

object LoginClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        LoginInfo.getInstance().toLogin()
    }
}
