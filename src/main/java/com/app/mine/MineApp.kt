/*
 * Exposes a lazily created MineApp singleton whose service getter asks RetrofitUtil to build a
 * MineApiService on every access.
 */
package com.app.mine

import com.app.mine.http.MineApiService
import com.frame.core.base.BaseApp
import com.frame.core.http.RetrofitUtil

class MineApp: BaseApp() {
    val service: MineApiService
        get() = RetrofitUtil.getInstance().createApi(MineApiService::class.java)

    companion object {
        private val instanceLazy: Lazy<MineApp> = lazy { Holder.INSTANCE }
        @JvmStatic
        val instance: MineApp
            get() = instanceLazy.value
    }

    object Holder {
        val INSTANCE = MineApp()
    }
}
