/*
 * Returns false for every URL, permission list and action passed in.
 */
package com.frame.common.ui

import com.fanneng.android.web.utils.PermissionInterceptor

object PermissionInterceptorImpl : PermissionInterceptor {
    override fun intercept(url: String?, permissions: Array<out String>?, action: String?): Boolean {
        return false
    }

}
