/*
 * Exposes a GroupApp through instance, created lazily from the Holder object on first read. The
 * service getter asks RetrofitUtil for a GroupApiService each time it is read.
 */
package com.app.group.app

import com.app.group.http.GroupApiService
import com.frame.core.base.BaseApp
import com.frame.core.http.RetrofitUtil

class GroupApp : BaseApp() {

    companion object {
        @JvmStatic
        val instance: GroupApp by lazy {
            Holder.INSTANCE
        }
    }

    object Holder {
        val INSTANCE = GroupApp()
    }

    /**
     * Nothing is cached here, so each read of service calls createApi again.
     */
    val service: GroupApiService
        get() = RetrofitUtil.getInstance().createApi(GroupApiService::class.java)
}
