/*
 * Loads the user level list as one step of SplashPresenter's RxJava chain, storing a non-empty
 * result in BaseInfo and emitting true even when the request fails, so later steps still run.
 */
package com.bribevex.tomato.login.presenter

import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserLvEntity
import com.frame.core.http.bean.BaseResponse
import com.bribevex.tomato.application.AppBaseApplication
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

internal class UserLvlMapper  //选择字典
(val presenter: SplashPresenter) : Function<Boolean, ObservableSource<Boolean>> {
    // The Boolean t is ignored. Only its arrival matters, since it starts the selectUserLvlList
    // request.
    override fun apply(t: Boolean): ObservableSource<Boolean> {
        return ObservableSource { emit ->
            presenter.run {
                startTask(AppBaseApplication.get().service.selectUserLvlList(UserLvEntity.param()), Consumer<BaseResponse<List<UserLvEntity>>> {
                    if (it.data != null) {
                        // When the list is null or empty, the level list previously set on
                        // BaseInfo stays as it was.
                        if (it.data!!.isNotEmpty()) {
                            BaseInfo.getInstance().userLvlList = it.data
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
