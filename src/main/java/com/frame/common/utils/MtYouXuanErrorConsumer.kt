/*
 * Error consumer for MtYouXuanLinkConsumer's fallback request; it only prints the stack trace.
 */
package com.frame.common.utils

import io.reactivex.functions.Consumer

/**
 * Description 美团优选淘链接异常 跳转前置
 */
object MtYouXuanErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
