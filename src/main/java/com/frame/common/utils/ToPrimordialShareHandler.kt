/*
 * Second stage of the Meituan flow, taking the link-type "4" response. It opens the returned link
 * as a WeChat mini program directly. If that setting is off or the link is empty, it instead
 * requests link type "3" and hands both responses to ToPrimordialShareConsumer.
 */
package com.frame.common.utils

import com.frame.common.constants.CommonHttpConst
import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.core.entity.BaseInfo
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.WxHelper
import io.reactivex.functions.Consumer

class ToPrimordialShareHandler(val outer:ToPrimordialMeituanHandler) : Consumer<BaseResponse<SuperChainEntity>> {

    override fun accept(response: BaseResponse<SuperChainEntity>) {
        // response.data is read before isOk is checked, so it must be non-null even for a failed
        // response.
        val openPath = response.data.link
        if (response.isOk()) {
            val sysInfo = BaseInfo.getInstance().sysInfo
            // sysInfo must already be loaded here. A getMTWM() value of 0 or an empty link selects
            // the share-page path.
            if (sysInfo!!.getMTWM() == 0 || openPath.isNullOrEmpty()) {
                val emit = RetrofitUtil.getInstance().createApi(CommonServerApi::class.java)
                ToActivityUtils.startTask(emit.superTurnMeituanOptions(SuperChainEntity.param().apply {
                    linkType = "3"
                }), ToPrimordialShareConsumer(this, response, openPath), ToPrimordialShareErrorPrinter)
                // Returning here keeps the mini-program launch from also running.
                return
            }
            // openPath is passed as the mini-program path, together with the WeChat app id.
            WxHelper.getInstance().openWxMIniProgram(outer.context, 1, openPath, CommonHttpConst.weiXinAppID)
        } else {
            ToastUtil.showShortToast(outer.context, "商品未参与推广或链接异常")
        }
    }
}
