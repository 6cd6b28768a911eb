/*
 * Starts the Meituan link flow on subscription by requesting linkType "1". It hands the reply to
 * CashCouponMeituanResponseConsumer, which drives the later requests through the same emitter.
 * flow is public because that consumer reads flow.context for the install check.
 */
package com.frame.common.utils

import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.http.RetrofitUtil
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class CashCouponMeituanSource(val flow: CashCouponGoActivityMapper<*, *>): ObservableOnSubscribe<ArrayList<String>> {
    override fun subscribe(emitter: ObservableEmitter<ArrayList<String>>) {
        ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
            .superTurnMeituanChain(SuperChainEntity.param().apply { this.linkType = "1" })
            , CashCouponMeituanResponseConsumer(this, emitter), CashCouponMeituanErrorConsumer(emitter))
    }
}
