/*
 * Hides the view's loading indicator and toasts the throwable's message when a login request
 * fails.
 */
package com.bribevex.tomato.login.presenter

import io.reactivex.functions.Consumer

class LoginErrorConsumer<T>(private val listener: QQLoginUiListener) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        listener.presenter.mView?.hideLoading()
        listener.presenter.mView?.showToast(t.message)
    }
}
