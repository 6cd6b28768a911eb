/*
 * Unwraps a doubly wrapped goods response and caps its list at ten items. It passes both the
 * capped list and the full inner list to the view, then emits true.
 */
package com.app.mall.presenter

import com.frame.common.entity.HdkGoodsEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

    class ShakeCouponSuccessConsumer(private val source: ShakeCouponSource, private val emitter: ObservableEmitter<Boolean>) : Consumer<BaseResponse<BaseResponse<List<HdkGoodsEntity>>>> {

        override fun accept(response: BaseResponse<BaseResponse<List<HdkGoodsEntity>>>) {
            val list = ArrayList<HdkGoodsEntity>()
            // A null inner list counts as size 0, so an empty list goes to the view.
            val size1 = if (response.data?.data == null) 0 else response.data?.data?.size
            // With 15 items the first 10 are copied, and with 7 all 7 are.
            if (size1!! > 10) {
                response.data?.data?.subList(0, 10)?.let { list.addAll(it) }
            } else {
                response.data?.data?.let { list.addAll(it) }
            }
            // isOk is not checked here, and the second argument may be null or hold more than ten
            // items.
            source.presenter.mView?.doShakeCoupon(list, response.data?.data)
            emitter.onNext(true)
        }
    }
