/*
 * Click listener that calls LoginInfo's toLogin on each click, ignoring the view.
 */
package com.frame.common.ui

import android.view.View
import com.frame.common.entity.LoginInfo

object LoginClickListener:View.OnClickListener {
    override fun onClick(v: View?) {
        LoginInfo.getInstance().toLogin()
    }
}
