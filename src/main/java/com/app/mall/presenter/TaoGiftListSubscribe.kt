/*
 * Loads the gift goods list for the view when needGetData is set and always emits true once it is
 * done. A non-empty list reaches taoGiftListData as is. An empty list or a non-OK reply sends
 * null, so the view handles a single no-data case. Errors may show their message as a toast.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.R
import com.frame.core.base.BaseApp
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

class TaoGiftListSubscribe(private val presenter: MallChildren1Presenter,
                           private val needGetData: Boolean
) : ObservableOnSubscribe<Boolean> {


    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (!needGetData) {
            emitter.onNext(true)
            return
        }
        val params = RequestParams()

        // The request goes out with an empty RequestParams.
        presenter!!.startTask(MallApp.instance.service.appTaoGoodsList2(params),
                Consumer<BaseResponse<MutableList<MallTaoGiftEntity>>> {
                    // hideLoading is called on success even though this subscribe never calls
                    // showLoading.
                    presenter?.mView?.hideLoading()
                    if (it.isOk()) {
                        if (it.data?.isNotEmpty() == true) {
                            presenter.mView?.taoGiftListData(it.data)
                        } else {
                            presenter.mView?.taoGiftListData(null)
                        }
                    } else {
                        presenter.mView?.taoGiftListData(null)
                    }
                    emitter.onNext(true)
                }, Consumer {
            val msg = it.message
            if (msg != null ) {
                // Any error message contained in the un_login string, the whole string included,
                // is left out. Other messages are shown.
                val noLogin = BaseApp.instance.applicationContext.getString(R.string.un_login)
                // The not-logged-in message is not shown as a toast
                if (!noLogin.contains(msg)) {
                    presenter.mView?.showToast(msg)
                }
            }
            // true is emitted even when no message is shown, so the subscriber waiting on this
            // step is never left waiting.
            emitter.onNext(true)
        })
    }
}
