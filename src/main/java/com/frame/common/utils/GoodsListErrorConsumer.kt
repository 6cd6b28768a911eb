/*
 * Shows the Throwable's message, possibly null, as a short toast on the activity.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class GoodsListErrorConsumer<T>(private val mActivity: Activity): Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        ToastUtil.showShortToast(mActivity, t?.message)
    }
}
