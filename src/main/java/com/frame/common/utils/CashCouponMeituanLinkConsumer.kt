/*
 * Runs the Meituan flow's branch for when the app is installed. It takes the linkType "2" reply,
 * requests linkType "4", and emits one list of three links. The result goes to the parent
 * consumer's emitter, and it also draws on the first response and its H5 URL. Every non-ok
 * response or request failure ends the stream with an error instead of a value.
 */
package com.frame.common.utils

import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class CashCouponMeituanLinkConsumer(private val parent: CashCouponMeituanResponseConsumer,
                                    private val respond: BaseResponse<String>,
                                    private val h5Url: String?): Consumer<BaseResponse<String>> {
    /**
     * response is the linkType "2" reply, and its data becomes the second list entry.
     */
    override fun accept(response: BaseResponse<String>) {
        if (response.isOk()) {
            val appScheUrl = response.data
            if (respond.isOk()) {
                // The linkType "4" request starts only after linkType "2" succeeds, so the three
                // links are collected in sequence.
                ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                    .superTurnMeituanChain(SuperChainEntity.param().apply { this.linkType = "4" })
                    , Consumer<BaseResponse<String>> { response ->
                    if (response.isOk()) {
                        val appScheUrl2 = response!!.data
                        if (respond.isOk()) {
                            // The list order is the H5 URL from linkType "1", then the app URL
                            // from linkType "2", then the linkType "4" URL; h5Url must be non-null
                            // here.
                            parent.emitter.onNext(arrayListOf(h5Url!!, appScheUrl, appScheUrl2))
                        } else {
                            parent.emitter.onError(Throwable(respond.message))
                        }
                    } else {
                        // This error carries the linkType "4" reply's message, while the checks on
                        // respond report the first reply's message.
                        parent.emitter.onError(Throwable(response.message))
                    }
                }, Consumer<Throwable> { e ->
                    parent.emitter.onError(e)
                })
            } else {
                parent.emitter.onError(Throwable(respond.message))
            }
        } else {
            parent.emitter.onError(Throwable(response.message))
        }
    }
}
