/*
 * Error consumer that prints the stack trace, then toasts the throwable's message, which can be
 * null.
 */
package com.frame.common.utils

import android.app.Activity

import com.frame.core.utils.ToastUtil

import io.reactivex.functions.Consumer

class ToActivityErrorConsumer(
    private val context: Activity
):Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        ToastUtil.showShortToast(context,e.message)
    }
}
