/*
 * Writes a fixed debug log under the queryData tag for each value, ignoring the value.
 */
package com.app.mall.presenter

import com.frame.core.utils.LogUtils
import io.reactivex.functions.Consumer

/**
 * @Description 数据请求完毕后打印日志的消费
 */
 object DataDoneLogConsumer : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        LogUtils.d("queryData", "装修数据请求完毕")
    }
}
