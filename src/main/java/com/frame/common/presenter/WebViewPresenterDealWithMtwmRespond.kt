/*
 * Handles the linkType "2" reply and then starts the linkType "4" request, whose reply goes to the
 * Inner consumer. The fields respond and h5Url are public because Inner reads them from this
 * object.
 */
package com.frame.common.presenter

import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.utils.ToActivityUtils
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithMtwmRespond(private val parent: WebViewPresenterDealWithMtwm, val respond: BaseResponse<*>, val h5Url: String) : Consumer<BaseResponse<String>> {
    override fun accept(response: BaseResponse<String>?) {
        if (response!!.isOk) {
            val links = response.data
            val presenter = parent.presenter
            if (respond.isOk) {
                // This reply's data is handed to Inner as appScheUrl, so it ends up as the second
                // argument of onMtwm.
                ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java!!).superTurnMeituanChain(SuperChainEntity.param().apply { linkType = "4" }), WebViewPresenterDealWithMtwmInner(presenter, this, links), WebViewPresenterDealWithMtwmError(presenter))
            } else {
                presenter.mView?.showToast(respond.message)
            }

        } else {
            // Shows this response's message.
            parent.presenter.mView?.showToast(response.message)
        }
    }

}
