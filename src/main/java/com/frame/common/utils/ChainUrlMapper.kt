/*
 * Turns each incoming Boolean, whose value is ignored, into a new Observable whose subscription
 * starts the link request chain in ChainUrlSource.
 */
package com.frame.common.utils

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChainUrlMapper(val context: Activity) : Function<Boolean,ObservableSource<ArrayList<String>>> {
    override fun apply(t: Boolean): Observable<ArrayList<String>> {
       return Observable.create(ChainUrlSource(this))
    }
}
