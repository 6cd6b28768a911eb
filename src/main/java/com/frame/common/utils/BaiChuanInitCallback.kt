/*
 * Receives the result of trade SDK initialization and records it: each outcome sets
 * AppComUtils.dorriroTradeSDKInitSuccess, points AlibcMiniTradeCommon.context at the application
 * instance, and forwards the outcome as a Boolean to the optional result consumer.
 */
package com.frame.common.utils

import android.app.Activity

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.alibaba.baichuan.trade.common.AlibcMiniTradeCommon
import com.frame.core.base.BaseApp
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.LogUtils
import com.frame.core.utils.ToastUtil

import io.reactivex.functions.Consumer

class BaiChuanInitCallback(
    private val result: Consumer<Boolean>?
    ,private val context: Activity
):AlibcTradeInitCallback{
    override fun onFailure(code: Int, msg: String) {
        LogUtils.d("DorriroTradeSDK", "$code-$msg")
        AppComUtils.dorriroTradeSDKInitSuccess = false
        AlibcMiniTradeCommon.context = BaseApp.getInstance()
        // Only failure shows a toast, on the Activity passed in; the result consumer still
        // receives false afterwards.
        ToastUtil.showShortToast(context, "初始化失败,请重试或重启应用！")
        result?.accept(false)
    }

    override fun onSuccess() {
        LogUtils.d("DorriroTradeSDK", "onSuccess")
        AppComUtils.dorriroTradeSDKInitSuccess = true
        AlibcMiniTradeCommon.context = BaseApp.getInstance()
        result?.accept(true)
    }

}
