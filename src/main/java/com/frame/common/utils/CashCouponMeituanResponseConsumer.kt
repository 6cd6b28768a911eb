/*
 * Forms the middle stage of the Meituan flow and starts from the linkType "1" reply. Whether
 * Meituan is installed on the flow's context decides which requests follow, and either way one
 * three-link list is emitted. If the app is installed, CashCouponMeituanLinkConsumer fetches
 * linkType "2" and then "4". Otherwise only linkType "4" is fetched, and the H5 URL fills both of
 * the first two slots. Every failure path calls emitter.onError on the same emitter.
 */
package com.frame.common.utils

import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

/**
 * emitter is public so that CashCouponMeituanLinkConsumer can emit on the same stream.
 */
class CashCouponMeituanResponseConsumer(val source: CashCouponMeituanSource, val emitter: ObservableEmitter<ArrayList<String>>): Consumer<BaseResponse<String>> {
    override fun accept(respond: BaseResponse<String>) {
        if (respond.isOk()) {
            val h5Url = respond.data
            if (ToActivityUtils.isInstallMeiTuan(source.flow.context)) {
                // If the linkType "2" request fails, the error reported uses the first reply's
                // message rather than the thrown exception.
                ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                    .superTurnMeituanChain(SuperChainEntity.param().apply { this.linkType = "2" })
                    , CashCouponMeituanLinkConsumer(this, respond, h5Url), Consumer<Throwable> { e ->
                    emitter.onError(Throwable(respond.message))
                })
            } else {
                ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                    .superTurnMeituanChain(SuperChainEntity.param().apply { this.linkType = "4" })
                    , Consumer<BaseResponse<String>> { response ->
                    if (response.isOk()) {
                        val appScheUrl2 = response!!.data
                        if (respond.isOk()) {
                            // For example, with H5 URL "h" and linkType "4" result "w", the
                            // emitted list is [h, h, w].
                            emitter.onNext(arrayListOf(h5Url, h5Url, appScheUrl2))
                        } else {
                            emitter.onError(Throwable(respond.message))
                        }
                    } else {
                        emitter.onError(Throwable(response.message))
                    }
                }, Consumer<Throwable> { e ->
                    emitter.onError(e)
                })
            }
        } else {
            emitter.onError(Throwable(respond.message))
        }
    }
}
