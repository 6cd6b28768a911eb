/*
 * Observable source that runs the invite-and-auth check once per subscriber. It wires that
 * subscriber's emitter into ToPrimordialPermissionGranted and ToPrimordialPermissionDenied, which
 * turn the check's outcome into stream events.
 */
package com.frame.common.utils

import android.app.Activity
import app.dorriro.trade.auth.ApiHelper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ToPrimordialPermissionSource(private val context: Activity) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emit: ObservableEmitter<Boolean>) {
        // emits true once authorized, otherwise an error
        ApiHelper.getInstance().checkInviteAndAuth(context, true, false, false, ToPrimordialPermissionGranted(emit), ToPrimordialPermissionDenied(emit))
    }
}
