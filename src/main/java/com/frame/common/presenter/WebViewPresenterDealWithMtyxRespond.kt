/*
 * Opens a share web page from the linkType "3" reply, but only while the presenter's activity is
 * non-null; otherwise the reply is dropped.
 */
package com.frame.common.presenter

import com.frame.common.entity.SuperChainEntity
import com.frame.common.ui.WebViewActivity
import com.frame.core.entity.BaseInfo
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.ConstUrlHelper

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithMtyxRespond(private val parent: WebViewPresenterDealWithMtyx, private val openPath: String?, private val respond: BaseResponse<*>) : Consumer<BaseResponse<SuperChainEntity>> {

    override fun accept(response: BaseResponse<SuperChainEntity>?) {
        val links = response!!.data.link
        val activity = parent.presenter.activity
        if (activity != null) {
            // openPath is the earlier null or empty link, and xcxCode comes from the first
            // response. A null mtmcPic falls back to a literal.
            WebViewActivity.createShareWeb(activity, "美团优选", ConstUrlHelper.getMtyxH5(), BaseInfo.getInstance().appSettingInfo.mtmcPic
                    ?: "aaa", links, openPath, (respond.data as SuperChainEntity).xcxCode)
        }
    }

}
