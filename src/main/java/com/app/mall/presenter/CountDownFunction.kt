package com.app.mall.presenter

import io.reactivex.functions.Function

/**
 * 倒计时：用总时长减去已发射的次数
 */
internal class CountDownFunction(val time: Long) : Function<Number, Long> {
    override fun apply(number: Number): Long {
        // With time 60, count 0 gives 60 and count 5 gives 55.
        return time - number.toInt()
    }
}
