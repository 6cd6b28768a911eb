/*
 * Passes group-list results to the view and emits true afterwards on every path.
 */
package com.app.mall.presenter

import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

    class GroupListSuccessConsumer(private val source: GroupListSource, private val emitter: ObservableEmitter<Boolean>) : Consumer<BaseResponse<List<GroupGoodsListEntity>>> {
        override fun accept(response: BaseResponse<List<GroupGoodsListEntity>>) {
            // OK with items sends the list, and OK with a null or empty list sends null. A
            // response that is not OK does not call the view at all.
            if (response.isOk) {
                if (!response.data.isNullOrEmpty()) {
                    source.presenter.mView?.groupList(response.data)
                } else {
                    source.presenter.mView?.groupList(null)
                }
            }
            emitter.onNext(true)
        }
    }
