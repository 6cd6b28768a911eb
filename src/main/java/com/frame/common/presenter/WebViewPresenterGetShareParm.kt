/*
 * Unwraps a share-parameter response for the given callback. It passes the data when isOk holds
 * and null otherwise, so callers must handle null.
 */
package com.frame.common.presenter

import com.frame.core.entity.DiyActShareEntity
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

class WebViewPresenterGetShareParm(private val result: Consumer<Any>) : Consumer<BaseResponse<DiyActShareEntity>> {

    override fun accept(response: BaseResponse<DiyActShareEntity>?) {
        if(response!!.isOk) {
            result.accept(response.data)
        }else{
            result.accept(null)
        }
    }
}
