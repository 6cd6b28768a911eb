/*
 * Handles a failed goods-source request. The view gets an empty list for the type, the emitter
 * gets true, and the error message is shown as a toast.
 */
package com.app.mall.presenter

import com.app.mall.R
import com.frame.core.base.BaseApp
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

    class BottomGoodsSrcErrorConsumer(private val source: BottomGoodsDataSrcSource, private val emitter: ObservableEmitter<Boolean>) : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            source.presenter.mView?.doBottomGoodsSrc(ArrayList(), source.produceGoodsType.toString())
            emitter.onNext(true)
            // A null message skips the toast, and so does a message found inside the un_login
            // text, such as that text itself.
            e.message?.let {
                val unLogin = BaseApp.instance.applicationContext.getString(R.string.un_login)
                if (!unLogin.contains(it)) {
                    source.presenter.mView?.showToast(it)
                }
            }
        }
    }
