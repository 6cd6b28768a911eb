/*
 * Turns the second chained response into a single stream event. It emits only when both this
 * response and the earlier one held by outer succeed, and otherwise fails the emitter.
 */
package com.frame.common.utils

import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class ChainDataSuccessConsumer(
        private val utils: ToActivityUtils, private val outer: ChainSecondResponseConsumer,
        private val appScheUrl: String)
    : Consumer<BaseResponse<String>> {

    override fun accept(response: BaseResponse<String>) {
        if (response.isOk() && outer.respond.isOk()) {
            val openPath = response.data
            // List order is h5Url, appScheUrl, then the returned data, with null values replaced
            // by empty strings.
            outer.outer.emitter.onNext(arrayListOf(outer.h5Url ?: "", appScheUrl, openPath ?: ""))
        } else {
            // If this response succeeded, the failure must come from outer.respond, so that
            // response's message is used.
            outer.outer.emitter.onError(Throwable(if (response.isOk()) outer.respond.message else response.message))
        }
    }
}
