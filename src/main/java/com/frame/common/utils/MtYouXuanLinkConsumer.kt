/*
 * Second step of the chain started by MtYouXuanMiniConsumer: receives the linkType 4 response and
 * chooses between opening a WeChat mini program and requesting a fallback link.
 */
package com.frame.common.utils

import android.app.Activity

import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.WxHelper

import io.reactivex.functions.Consumer

/**
 * Description 权限校验成功后 跳转前置
 */
class MtYouXuanLinkConsumer(
    private val context: Activity
):Consumer<BaseResponse<SuperChainEntity>> {
    override fun accept(response: BaseResponse<SuperChainEntity>) {
        // response.data.link decides the branch; when it is null or empty a linkType 3 request is
        // started, otherwise the link opens as a mini program.
        val link = response.data.link
        when{
            //无小程序链接 走淘链接
            link.isNullOrEmpty() ->ToActivityUtils.startTask(
                RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                    .superTurnMeituanOptions(SuperChainEntity.param().apply {
                        linkType = "3"
                    })
                ,MtYouXuanShareConsumer(context,link,response)
                ,MtYouXuanErrorConsumer
            )
            //有小程序走小程序
            else -> WxHelper.getInstance().openWxMIniProgram(
                context, 1, link, CommonHttpConst.weiXinAppID
            )
        }
    }

}
