/*
 * Turns the Taobao invite and authorization check into an Observable source. An authorized result
 * emits true. An unauthorized result fails the stream with a request to authorize Taobao, and a
 * failed check is passed on as the stream error.
 */
package com.frame.common.utils

import android.app.Activity
import app.dorriro.trade.auth.PermissionRequester
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

class ToPrimordialActivitySubscriber(private val context: Activity) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // 是否有授权过淘宝
        PermissionRequester.getInstance().checkInviteAndAuth(context, true, true, false,
                Consumer {
                    if (it) emitter.onNext(true) else emitter.onError(Throwable("请淘宝授权"))
                }, Consumer {
            emitter.onError(it)
        })
    }
}
