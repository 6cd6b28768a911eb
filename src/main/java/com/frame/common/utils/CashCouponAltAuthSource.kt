/*
 * Wraps the alternate invite-and-authorization check as an Observable source. Each subscription
 * runs the check once against the given Activity. The check's result and error callbacks feed the
 * subscriber's emitter.
 */
package com.frame.common.utils

import android.app.Activity
import app.dorriro.trade.auth.PermissionRequester
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class CashCouponAltAuthSource(private val context: Activity): ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // This call differs from CashCouponAuthSource only in the third argument, which is false
        // here instead of true.
        PermissionRequester.getInstance()
            .checkInviteAndAuth(context, true, false, false, CashCouponAltAuthResultConsumer(emitter), CashCouponAltAuthErrorConsumer(emitter))
    }
}
