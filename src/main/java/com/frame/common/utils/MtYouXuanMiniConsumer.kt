/*
 * First step of the chain: a true permission result starts the linkType 4 request handled by
 * MtYouXuanLinkConsumer; false does nothing.
 */
package com.frame.common.utils

import android.app.Activity

import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.http.RetrofitUtil
import com.frame.core.utils.ToastUtil

import io.reactivex.functions.Consumer

/**
 * Description 美团优选权限控制 跳转前置
 */
class MtYouXuanMiniConsumer(
    private val context: Activity
):Consumer<Boolean> {
    override fun accept(b: Boolean) {
        // Request failures here show a promotion-or-link-error toast and print the trace, rather
        // than using MtYouXuanErrorConsumer.
        if (b){
            //走小程序  拿小程序权限
            ToActivityUtils.startTask(
                RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                    .superTurnMeituanOptions(SuperChainEntity.param().apply { linkType = "4" })
                ,MtYouXuanLinkConsumer(context)
                ,Consumer { e ->
                    ToastUtil.showShortToast(context,"商品未参与推广或链接异常")
                    e.printStackTrace()
                }
            )
        }
    }

}
