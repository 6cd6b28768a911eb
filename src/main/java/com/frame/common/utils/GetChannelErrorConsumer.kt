/*
 * Shows the Throwable's message, possibly null, as a long toast on the given activity.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class GetChannelErrorConsumer<T>(private val mActivity: Activity) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        ToastUtil.showLongToast(mActivity, t?.message)
    }
}
