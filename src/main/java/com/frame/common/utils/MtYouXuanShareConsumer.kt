/*
 * Last step of the fallback chain: opens a share web page using the mtyx H5 URL, the link from the
 * linkType 3 response, the openPath and the xcxCode of the earlier response.
 */
package com.frame.common.utils

import android.app.Activity

import com.frame.common.entity.SuperChainEntity
import com.frame.common.ui.WebViewActivity
import com.frame.core.entity.BaseInfo
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.ConstUrlHelper

import io.reactivex.functions.Consumer

/**
 * Description 美团优选淘链接成功后 跳转前置
 */
class MtYouXuanShareConsumer(
    private val context: Activity
    ,private val openPath: String?
    ,private val respond: BaseResponse<SuperChainEntity>
):Consumer<BaseResponse<SuperChainEntity>> {
    override fun accept(response: BaseResponse<SuperChainEntity>) {
        // When the app setting mtmcPic is null, a fixed literal is passed as the picture argument.
        WebViewActivity.createShareWeb(
            context,
            "美团优选",
            ConstUrlHelper.getMtyxH5(),
            BaseInfo.getInstance().appSettingInfo.mtmcPic ?: "aaa",
            response.data.link,
            openPath,
            respond.data.xcxCode
        )
    }

}
