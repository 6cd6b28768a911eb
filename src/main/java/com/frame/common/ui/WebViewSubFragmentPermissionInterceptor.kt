/*
 * Permission interceptor that returns false for every request, whatever the URL, permissions or
 * action passed in.
 */
package com.frame.common.ui

import com.fanneng.android.web.utils.PermissionInterceptor

object WebViewSubFragmentPermissionInterceptor : PermissionInterceptor {
    override fun intercept(url: String?, permissions: Array<out String>?, action: String?): Boolean {
        return false
    }
}
