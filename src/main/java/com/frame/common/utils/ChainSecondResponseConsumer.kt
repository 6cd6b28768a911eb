/*
 * Continues the installed-app branch after the linkType "2" response. On success it keeps that
 * data as shareUrl and issues a linkType "4" request, handing shareUrl to ChainDataSuccessConsumer
 * and ChainDataErrorConsumer. A failure ends the stream through the outer consumer's emitter,
 * using the message of whichever response was not ok.
 */
package com.frame.common.utils

import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

/**
 * respond is the linkType "1" response and h5Url its data, carried along for the later steps.
 */
class ChainSecondResponseConsumer(
    val outer: ChainResponseConsumer,
    val respond: BaseResponse<String>,
    val h5Url: String?
) : Consumer<BaseResponse<String>> {

    override fun accept(response: BaseResponse<String>) {
        if (response.isOk) {
            var shareUrl = response.data
            if (respond.isOk) {
                ToActivityUtils.startTask(
                    RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                        .superTurnMeituanChain(
                            SuperChainEntity.param().apply { linkType = "4" }
                        ), ChainDataSuccessConsumer(ToActivityUtils, this, shareUrl), ChainDataErrorConsumer(
                        this, shareUrl
                    )
                )
            } else {
                outer.emitter.onError(Throwable(respond.message))
            }
        } else {
            outer.emitter.onError(Throwable(response.message))
        }
    }
}
