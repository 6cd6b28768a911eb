package com.frame.common.utils

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.ArrayList

/**
 * Maps a Boolean trigger to an Observable of string lists; the Boolean value is not read, and
 * emission is delegated to CashCouponMeituanSource.
 */
class CashCouponGoActivityMapper <T, R>(val context: Activity): Function<Boolean, ObservableSource<ArrayList<String>>> {
    override fun apply(t: Boolean): Observable<ArrayList<String>> {
        return Observable.create(CashCouponMeituanSource(this))
    }
}
