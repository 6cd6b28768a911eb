/*
 * Exposes the invite-and-authorization check as an Observable source. Subscribing starts the check
 * on the given Activity, and the result and error consumers turn its outcome into one value or one
 * error.
 */
package com.frame.common.utils

import android.app.Activity
import app.dorriro.trade.auth.PermissionRequester
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class CashCouponAuthSource(private val context: Activity): ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // The flags are true, true, false, which differ from the alternate source's true, false,
        // false.
        PermissionRequester.getInstance()
            .checkInviteAndAuth(context, true, true, false, CashCouponAuthResultConsumer(emitter), CashCouponAuthErrorConsumer(emitter))
    }
}
