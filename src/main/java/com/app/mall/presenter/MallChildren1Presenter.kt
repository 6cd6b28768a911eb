/*
 * Exposes the roll-broadcast check as an Observable<Boolean>; nothing runs until subscription,
 * when SelectRollBroadcastSubscriber uses this presenter to start the request.
 */
package com.app.mall.presenter

import com.app.mall.contract.MallChildren1Contract
import io.reactivex.Observable

class MallChildren1Presenter constructor():MallChildren1Contract.BaseMallChildren1Presenter(){

    // 轮播消息，不需要时直接发出 true
    fun selectRollBroadcast(needRollBrocast: Boolean): Observable<Boolean> {
        return Observable.create(SelectRollBroadcastSubscriber(this, needRollBrocast))
    }


}
