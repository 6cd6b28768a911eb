/*
 * Handles a failed group-list request. It toasts the error message unless the message is part of
 * the un_login text, then emits true so the waiting stream still gets its one value.
 */
package com.app.mall.presenter

import com.app.mall.R
import com.frame.core.base.BaseApp
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

    class GroupListErrorConsumer(private val source: GroupListSource, private val emitter: ObservableEmitter<Boolean>) : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            e.message?.let {
                val unLogin = BaseApp.instance.applicationContext.getString(R.string.un_login)
                if (!unLogin.contains(it)) {
                    source.presenter.mView?.showToast(e.message)
                }
            }
            // True is emitted after the toast check, and also when the message is null.
            emitter.onNext(true)
        }
    }
