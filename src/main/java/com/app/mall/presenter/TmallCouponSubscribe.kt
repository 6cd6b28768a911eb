/*
 * Fetches coupon activity goods for the view when needTmallData is set. The emitter gets true on
 * every path. The view always gets a list, which is empty when the step fails or the reply holds
 * no data.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.frame.core.entity.RequestParams
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

class TmallCouponSubscribe(private val presenter: MallChildren1Presenter,
                           private val needTmallData: Boolean
) : ObservableOnSubscribe<Boolean> {


    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (!needTmallData) {
            // When the step is skipped, only true is emitted and doTmallCouponGoods is never
            // called.
            emitter.onNext(true)
        } else {
            presenter.startTask(MallApp.instance.service.getTmallCouponActs(RequestParams()), Consumer {
                // true is emitted before the view is updated, so a subscriber may react before
                // doTmallCouponGoods runs.
                emitter.onNext(true)
                // A null or empty data.data becomes an empty ArrayList, so the view never gets
                // null from here.
                if (it.data?.data.isNullOrEmpty()) {
                    presenter?.mView?.doTmallCouponGoods(ArrayList())
                } else {
                    presenter?.mView?.doTmallCouponGoods(it.data?.data)
                }
            }, Consumer {
                emitter.onNext(true)
                it?.printStackTrace()
                // A failed request also clears the view with an empty list after printing the
                // stack trace.
                presenter?.mView?.doTmallCouponGoods(ArrayList())
            })
        }
    }
}
