/*
 * After a true authorization result, requests the Meituan groceries chain and opens the returned
 * data in Meituan. A false result does nothing.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class ToPrimordialVegetablesHandler(private val context: Activity) : Consumer<Boolean> {

    override fun accept(b: Boolean) {
        if (b) {
            val emit = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            // Link type is "2" when the Meituan app is installed and "1" otherwise.
            ToActivityUtils.startTask(emit.superTurnMeituanVegetablesChain(SuperChainEntity.param().apply { linkType = if (ToActivityUtils.isInstallMeiTuan(context)) "2" else "1" }), Consumer<BaseResponse<String>> {
                if (it.isOk()) {
                    // The same returned data is passed as both link arguments.
                    ToActivityUtils.goToMeiTuan(context, it.data, it.data)
                } else {
                    ToastUtil.showShortToast(context, "商品未参与推广或链接异常")
                }
            }, Consumer<Throwable> {
                // A non-OK response and a request failure show the same toast, but only the
                // failure also prints its stack trace.
                ToastUtil.showShortToast(context, "商品未参与推广或链接异常")
                it.printStackTrace()
            })
        }
    }
}
