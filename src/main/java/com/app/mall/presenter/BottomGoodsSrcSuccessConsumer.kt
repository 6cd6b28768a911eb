/*
 * Handles a completed goods-source response. It hides loading, passes the data to the view only
 * when the response is OK, and emits true either way.
 */
package com.app.mall.presenter

import com.frame.core.entity.MainIndexGoodsConfigEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

    class BottomGoodsSrcSuccessConsumer(private val source: BottomGoodsDataSrcSource, private val emitter: ObservableEmitter<Boolean>) : Consumer<BaseResponse<List<MainIndexGoodsConfigEntity>>> {
        override fun accept(response: BaseResponse<List<MainIndexGoodsConfigEntity>>) {
            source.presenter.mView?.hideLoading()
            // A response that is not OK leaves the view unchanged, unlike the error path, which
            // sends an empty list.
            if (response.isOk) {
                source.presenter.mView?.doBottomGoodsSrc(response.data, source.produceGoodsType.toString())
            }
            emitter.onNext(true)
        }
    }
