/*
 * Prints the stack trace, then shows the Throwable's message as a short toast on the activity.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class GetChannelThreeErrorConsumer<T>(private val mActivity: Activity) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
        ToastUtil.showShortToast(mActivity, t?.message)
    }
}
