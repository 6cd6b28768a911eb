/*
 * Click handler that starts the login flow through the LoginInfo singleton.
 */
package com.app.mine

import android.view.View
import com.frame.common.entity.LoginInfo

object LoginClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        LoginInfo.getInstance().toLogin()
    }
}
