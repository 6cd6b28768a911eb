/*
 * Shows each received string as a short toast through the callback's fragment context;
 * requireContext throws if that fragment is detached.
 */
package com.frame.common.ui

import com.frame.core.utils.ToastUtil

import io.reactivex.functions.Consumer

internal class ElmReceiveAppToastConsumer(private val callback: ElmeCallbackImpl) : Consumer<String> {
    override fun accept(s: String) = ToastUtil.showShortToast(callback.fragment.requireContext(), s)
}
