/*
 * Handles a failed roll-broadcast request by emitting true, so the stream still yields a value. It
 * then shows the error message as a toast, unless that message is empty of text or is contained in
 * the un_login string.
 */
package com.app.mall.presenter

import com.app.mall.R
import com.frame.core.base.BaseApp
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

/**
 * 轮播消息
 */
class SelectRollBroadcastErrorConsumer constructor(
    private val subscriber: SelectRollBroadcastSubscriber,
    private val emit: ObservableEmitter<Boolean>
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        emit?.onNext(true)
        if(t.message != null&& !BaseApp.instance.applicationContext.getString(R.string.un_login).contains(t.message!!)){
            subscriber?.presenter?.mView?.showToast(t.message)
        }
    }
}
