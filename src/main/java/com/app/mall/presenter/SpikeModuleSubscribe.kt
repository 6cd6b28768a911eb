/*
 * Loads the flash-sale goods for the view when needGetData is set, with a loading indicator around
 * the request. The emitter gets true on every path, whether the step is skipped, succeeds or
 * fails, so a subscriber always learns that this step has finished.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.entity.XSQGDtkGoodsEntity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

class SpikeModuleSubscribe(private val presenter: MallChildren1Presenter,
                           private val needGetData: Boolean
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (!needGetData) {
            emitter.onNext(true)
            return
        }
        presenter?.mView?.showLoading()

        // roundTime is set to an empty string here.
        val businessObservable = MallApp.instance.service.getDtkXsqgGoodsList(XSQGDtkGoodsEntity.param().apply {
            roundTime =""
        })

        presenter.startTask(businessObservable, Consumer {
            // The response data is cast straight to XSQGDtkGoodsEntity before reaching the view.
            presenter?.mView?.doSpikeModule(it.data as XSQGDtkGoodsEntity)
            presenter?.mView?.hideLoading()
            emitter.onNext(true)
        }, Consumer {
            presenter?.mView?.hideLoading()
            emitter.onNext(true)
        })
    }
}
