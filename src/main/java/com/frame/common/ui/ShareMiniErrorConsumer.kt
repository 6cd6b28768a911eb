/*
 * Error side of the mini-program bitmap load: any failure only shows the share-failed toast.
 */
package com.frame.common.ui

import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

/**
 * 小程序分享 error 失败
 */
class ShareMiniErrorConsumer(private val listener: ShareMiniListener) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        ToastUtil.showShortToast(listener.activity, "分享失败")
    }
}
