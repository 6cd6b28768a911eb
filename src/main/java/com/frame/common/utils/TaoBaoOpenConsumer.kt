/*
 * Acts on a Boolean readiness result: true opens url through AlibcTrade.openByUrl, false shows the
 * same initialization-failure toast as BaiChuanInitCallback. The inline trade callback logs code
 * and message on failure and passes only the message to error, and on success sends true to next;
 * the false branch calls neither consumer.
 */
package com.frame.common.utils

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.frame.core.utils.LogUtils
import com.frame.core.utils.ToastUtil

import io.reactivex.functions.Consumer

/**
 * Description 打开淘宝的前置
 */
class TaoBaoOpenConsumer(
    private val context: Activity
    ,private val url: String
    ,private val next:Consumer<Boolean>
    ,private val error:Consumer<String>
):Consumer<Boolean>{
    override fun accept(b: Boolean) {
        if (b){
            val showParams = AlibcShowParams()
            showParams.openType = OpenType.Auto
            showParams.clientType = "taobao"
            showParams.backUrl = "alisdk://"
            showParams.nativeOpenFailedMode = AlibcFailModeType.DorriroNativeFailModeJumpDOWNLOAD
            val taoKeParam = AlibcTaokeParams("", "", "")
            // An empty extra-parameter map is passed along with fresh WebView and chrome clients.
            val map = HashMap<String, String>()

            // The URL is passed twice, as two separate arguments.
            AlibcTrade.openByUrl(
                context, url, url, null
                , WebViewClient(), WebChromeClient(), showParams, taoKeParam
                , map, object : AlibcTradeCallback {
                    override fun onFailure(code: Int, msg: String) {
                        LogUtils.e("open tb failed code = $code  message = $msg")
                        error.accept(msg)
                    }
                    // The trade result object is ignored, and may be null.
                    override fun onTradeSuccess(result: AlibcTradeResult?) {
                        next.accept(true)
                    }
            })
        }else{
            ToastUtil.showShortToast(context, "初始化失败,请重试或重启应用！")
        }
    }

}
