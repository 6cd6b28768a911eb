/*
 * Emits one true for the shake-coupon step. It does so immediately when the data is not needed,
 * otherwise after requesting a goods page and letting the success or error consumer handle the
 * result.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.frame.common.entity.HdkParm
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

    class ShakeCouponSource(val presenter: MallChildren1Presenter, val needGetData: Boolean) : ObservableOnSubscribe<Boolean> {
        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            if (!needGetData) {//不需要 直接只传true
                emitter.onNext(true)
                return
            }
            val parm = HdkParm()
            parm.min_id = "1"
            // This page size of 10 matches the ten-item cap that ShakeCouponSuccessConsumer
            // applies.
            parm.pageSize = "10"
            parm.cat_id = "0"
            presenter.startTask(MallApp.instance.service.getHdkGoodsList(parm), ShakeCouponSuccessConsumer(this, emitter), ShakeCouponErrorConsumer(this, emitter))
        }
    }
