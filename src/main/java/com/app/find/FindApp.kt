/*
 * Exposes a FindApp through instance, created lazily from the Holder object on first read. The
 * service getter calls createApi on every read and never stores the NoticeMarker it returns.
 */
package com.app.find

import app.router.contract.notice.core.NoticeMarker
import com.frame.core.base.BaseApp
import com.frame.core.http.RetrofitUtil

class FindApp : BaseApp() {

    companion object {
        @JvmStatic
        val instance: FindApp by lazy {
            Holder.INSTANCE
        }
    }

    object Holder {
        val INSTANCE = FindApp()
    }

    val service: NoticeMarker
        get() = RetrofitUtil.getInstance().createApi(NoticeMarker::class.java)
}
