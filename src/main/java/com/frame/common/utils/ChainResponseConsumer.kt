/*
 * Handles the server's first link response for the stream started by ChainUrlSource, and picks the
 * next request from an installed-app check on the mapper's activity. When the check passes, a
 * linkType "2" request is handed on to ChainSecondResponseConsumer. Otherwise a linkType "4"
 * request is handled inline, and its result completes the list. Each failure handled here ends the
 * shared emitter with onError.
 */
package com.frame.common.utils

import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

/**
 * Keeps the source so the activity can be reached through source.mapper. Keeps the emitter that
 * ChainSecondResponseConsumer also reaches through outer.
 */
class ChainResponseConsumer(
    val source: ChainUrlSource,
    val emitter: ObservableEmitter<ArrayList<String>>
) : Consumer<BaseResponse<String>> {
    override fun accept(respond: BaseResponse<String>) {
        // A response that is not ok ends the stream with its message.
        if (respond.isOk) {
            // The first response's data is the web link. It may be null, and it is kept so it can
            // be placed in the emitted list later.
            val h5Url = respond.data
            if (ToActivityUtils.isInstallMeiTuan(source.mapper.context)) {
                ToActivityUtils.startTask(
                    RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                        .superTurnMeituanChain(
                            SuperChainEntity.param().apply { linkType = "2" }
                        ), ChainSecondResponseConsumer(this, respond, h5Url), Consumer<Throwable> {
                        // A failed linkType "2" request reports the first response's message, not
                        // the thrown error.
                        emitter.onError(
                            Throwable(
                                respond.message
                            )
                        )
                    }
                )

            } else {
                ToActivityUtils.startTask(
                    RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                        .superTurnMeituanChain(
                            SuperChainEntity.param().apply { linkType = "4" }
                        ), object : Consumer<BaseResponse<String>> {
                        override fun accept(response: BaseResponse<String>) {
                            if (response.isOk) {
                                var appScheUrl2 = response?.data;
                                ToActivityUtils
                                if (respond.isOk) {
                                    // The emitted list is [h5Url, h5Url, linkType "4" data], with
                                    // each null replaced by an empty string, so it always has
                                    // three items. For example, a null h5Url and data "x" give
                                    // ["", "", "x"].
                                    emitter.onNext(
                                        arrayListOf(
                                            h5Url ?: "",
                                            h5Url ?: "", appScheUrl2 ?: ""
                                        )
                                    )
                                }else{
                                    emitter.onError(
                                        Throwable(
                                            respond.message
                                        )
                                    )
                                }
                            } else {
                                // A linkType "4" response that is not ok ends the stream with that
                                // response's own message.
                                emitter.onError(
                                    Throwable(
                                        response.message
                                    )
                                )
                            }
                        }
                    }, Consumer<Throwable> {
                        // On this branch a request failure is passed on unchanged.
                        emitter.onError(it)
                    }
                )
            }
        } else {
            emitter.onError(Throwable(respond.message))
        }
    }
}
