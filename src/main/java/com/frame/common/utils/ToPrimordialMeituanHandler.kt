/*
 * Handles a Boolean authorization result by requesting Meituan options with link type "4". The
 * response goes to ToPrimordialShareHandler, which reaches this handler's context and entity
 * through its outer field.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.entity.ToActivityEntity
import com.frame.core.http.RetrofitUtil
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class ToPrimordialMeituanHandler(val context: Activity, val entity: ToActivityEntity) : Consumer<Boolean> {

    override fun accept(b: Boolean) {
        // A false result starts no request.
        if (b) {
            val emit = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            ToActivityUtils.startTask(emit.superTurnMeituanOptions(SuperChainEntity.param().apply { linkType = "4" }), ToPrimordialShareHandler(this), Consumer<Throwable> {
                // Any request failure shows the same not-promoted-or-bad-link toast and then logs
                // the trace.
                ToastUtil.showShortToast(context, "商品未参与推广或链接异常")
                it.printStackTrace()
            })
        }
    }
}
