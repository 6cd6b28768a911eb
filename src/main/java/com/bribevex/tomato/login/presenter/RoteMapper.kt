/*
 * Fetches the alliance setting list as one step of SplashPresenter's RxJava chain, caching a
 * non-empty result in BaseInfo and emitting true after both success and failure, so a failed
 * request never stops the chain.
 */
package com.bribevex.tomato.login.presenter

import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RoteEntity
import com.frame.core.http.bean.BaseResponse
import com.bribevex.tomato.application.AppBaseApplication
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

internal class RoteMapper  //选择字典
(val presenter: SplashPresenter) : Function<Boolean, ObservableSource<Boolean>> {
    // The incoming value t is not read. It only triggers this request once the previous step has
    // emitted.
    override fun apply(t: Boolean): ObservableSource<Boolean> {
        return ObservableSource { emit ->
            presenter.run {
                startTask(AppBaseApplication.get().service.selectAllianceSettingList(RoteEntity.param()), Consumer<BaseResponse<List<RoteEntity>>> {
                    if (it.data != null) {
                        // A null or empty list leaves any list already held by BaseInfo untouched.
                        if (it.data!!.isNotEmpty()) {
                            BaseInfo.getInstance().setRoteTypeList(it.data)
                        }
                    }
                    emit.onNext(true)
                }, Consumer<Throwable> {
                    it.printStackTrace()
                    emit.onNext(true)
                })
            }
        }
    }
}
