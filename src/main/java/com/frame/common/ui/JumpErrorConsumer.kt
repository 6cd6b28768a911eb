/*
 * Shows each error message it receives as a short toast on the activity of the fragment held by
 * step.
 */
package com.frame.common.ui

import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class JumpErrorConsumer(private val step: TaobaoAuthConsumer) : Consumer<String> {

    override fun accept(msg: String) {
        ToastUtil.showShortToast(step.fragment.activity, msg)
    }
}
