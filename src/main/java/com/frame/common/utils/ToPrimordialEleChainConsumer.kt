/*
 * Turns a chain-conversion response into a three-string array for the emitter: index 0 holds the
 * short click URL, 1 the WeChat mini-program path and 2 the QR code URL. Any null value becomes an
 * empty string. A response that is not OK fails the stream with its message.
 */
package com.frame.common.utils

import com.frame.common.entity.SuperChainEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class ToPrimordialEleChainConsumer(private val emitter: ObservableEmitter<Array<String>>) : Consumer<BaseResponse<SuperChainEntity>> {
    override fun accept(entity: BaseResponse<SuperChainEntity>) {
        if (entity.isOk) {
            val outUrl = arrayOf("", "", "")
            outUrl[0] = entity.data.short_click_url ?: ""
            outUrl[1] = entity.data.wx_miniprogram_path ?: ""
            outUrl[2] = entity.data.wx_qrcode_url ?: ""
            emitter.onNext(outUrl)
        } else {
            emitter.onError(Throwable(entity.message))
        }
    }

}
