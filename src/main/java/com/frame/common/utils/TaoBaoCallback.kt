package com.frame.common.utils

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.frame.core.utils.LogUtils

import io.reactivex.functions.Consumer

/**
 * Adapts the Dorriro trade callback to two consumers. Success always sends true, and failure
 * forwards only the message.
 */
class TaoBaoCallback(
    private val next:Consumer<Boolean>
    ,private val error:Consumer<String>
):AlibcTradeCallback {
    override fun onFailure(code: Int, msg: String) {
        LogUtils.e("open tb failed code = $code  message = $msg")
        error.accept(msg)
    }

    override fun onTradeSuccess(result: AlibcTradeResult?) {
        next.accept(true)
    }

}
