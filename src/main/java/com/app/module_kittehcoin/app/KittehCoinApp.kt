/*
 * Exposes one shared KittehCoinApp instance and builds the KittehCoinApiService interface through
 * RetrofitUtil on demand.
 */
package com.app.module_kittehcoin.app

import com.app.module_kittehcoin.http.KittehCoinApiService
import com.frame.core.base.BaseApp
import com.frame.core.http.RetrofitUtil

class KittehCoinApp : BaseApp() {
    object Holder {
        val INSTANCE = KittehCoinApp()
    }

    companion object {
        @JvmStatic
        val instance: KittehCoinApp by lazy {
            Holder.INSTANCE
        }
    }

    /**
     * Each read asks RetrofitUtil to create the API interface again.
     */
    val service: KittehCoinApiService
        get() = RetrofitUtil.getInstance().createApi(KittehCoinApiService::class.java)
}
