/*
 * Last step of the Meituan share path. It opens a share web page using the original entity name,
 * the H5 address, a configured picture, this response's link, the earlier openPath and the first
 * response's mini-program code.
 */
package com.frame.common.utils

import com.frame.common.entity.SuperChainEntity
import com.frame.common.ui.WebViewActivity
import com.frame.core.entity.BaseInfo
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.ConstUrlHelper
import io.reactivex.functions.Consumer

class ToPrimordialShareConsumer(private val outer: ToPrimordialShareHandler, private val respond: BaseResponse<SuperChainEntity>, private val openPath: String?) : Consumer<BaseResponse<SuperChainEntity>> {

    override fun accept(response: BaseResponse<SuperChainEntity>) {
        WebViewActivity.createShareWeb(outer.outer.context,
                outer.outer.entity.name,
                ConstUrlHelper.getMtyxH5(),
                BaseInfo.getInstance().appSettingInfo.mtmcPic
                        ?: "aaa", response.data.link, openPath, respond.data.xcxCode)
    }
}
