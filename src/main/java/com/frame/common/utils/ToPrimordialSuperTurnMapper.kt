/*
 * Flat-map step that turns any Boolean, whatever its value, into a stream of string arrays. Each
 * subscription checks a system setting and then either opens an H5 page or runs the Ele chain
 * request. That request's consumer is expected to emit the array.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.WebViewActivity
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestParams
import com.frame.core.entity.ToActivityEntity
import com.frame.core.http.RetrofitUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class ToPrimordialSuperTurnMapper(private val context: Activity, private val entity: ToActivityEntity) :Function<Boolean, ObservableSource<Array<String>>> {

    override fun apply(b: Boolean): Observable<Array<String>> {
        // Nothing runs until subscription, and the check and request repeat for every subscriber.
        return Observable.create {
            val sysInfo = BaseInfo.getInstance().sysInfo
            // When getELMWM() is 0, the H5 activity opens with "35" and the entity name. The
            // stream then fails with an empty-message error, so later steps do not run.
            if (sysInfo!!.getELMWM() == 0) {
                WebViewActivity.creatPtH5Act(context, "35", entity.name ?: "")
                it.onError(Throwable(""))
                return@create
            }
            // The emitter passes to the consumer, which must emit or fail it; failures of the
            // request are logged and then passed on to the emitter.
            ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java).superTurnEleChain(RequestParams()), ToPrimordialEleChainConsumer(it), Consumer<Throwable> { e ->
                ToPrimordialSuperTurnErrorPrinter.accept(e)
                // tryOnError skips delivery instead of routing the error globally when the emitter
                // is already disposed or terminated.
                it.tryOnError(e)
            })
        }
    }
}
