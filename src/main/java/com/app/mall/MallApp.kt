/*
 * Exposes a lazily created MallApp singleton through the companion object, and calls createApi for
 * the mall API service on every read of service.
 */
package com.app.mall

import com.app.mall.http.MallApiService
import com.frame.core.base.BaseApp
import com.frame.core.http.RetrofitUtil

class MallApp : BaseApp() {

    companion object {
        @JvmStatic
        val instance by lazy { Holder.INSTANCE }
    }

    object Holder {
        val INSTANCE = MallApp()
    }

    val service: MallApiService
        get() = RetrofitUtil.getInstance().createApi(MallApiService::class.java)
}
