/*
 * Converts the Ele chain response into the fixed three-slot array that CashCouponGoObserver reads.
 */
package com.frame.common.utils

import com.frame.common.entity.SuperChainEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class CashCouponSuperChainConsumer(private val emitter: ObservableEmitter<Array<String>>): Consumer<BaseResponse<SuperChainEntity>> {
    override fun accept(response: BaseResponse<SuperChainEntity>?) {
        // The slots are 0 for the short click URL, 1 for the mini program path and 2 for the QR
        // code URL; a null field becomes an empty string, so no slot holds null.
        var array = arrayOf("", "", "")
        if (response!!.isOk()) {
            array[0] = response.data.short_click_url ?: ""
            array[1] = response.data.wx_miniprogram_path ?: ""
            array[2] = response.data.wx_qrcode_url ?: ""
            emitter.onNext(array)
        } else {
            // A non-ok response ends the stream with the server's message.
            emitter.onError(Throwable(response.message))
        }
    }
}
