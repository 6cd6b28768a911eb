/*
 * Error consumer that only prints the throwable's stack trace.
 */
package com.app.mall.ui

import io.reactivex.functions.Consumer

/**
 * 图片识别-商品点击：授权失败
 */
object TopGoodsDismissCallback : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
