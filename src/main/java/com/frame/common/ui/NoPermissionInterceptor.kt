/*
 * Permission interceptor that returns false for every url, permission list and action.
 */
package com.frame.common.ui

import com.fanneng.android.web.utils.PermissionInterceptor

object NoPermissionInterceptor : PermissionInterceptor {
    override fun intercept(url: String?, permissions: Array<out String?>?, action: String?): Boolean {
        return false
    }

}
