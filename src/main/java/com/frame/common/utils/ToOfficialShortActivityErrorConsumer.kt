/*
 * Error callback that shows the throwable's message as a short toast in the given activity.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class ToOfficialShortActivityErrorConsumer(private val context: Activity) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ToastUtil.showShortToast(context, t.message)
    }

}
