/*
 * Shows the throwable's message as a short toast on the held activity and prints no stack trace.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class ToPrimordialToastErrorConsumer(private val context: Activity) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        ToastUtil.showShortToast(context, e.message)
    }
}
