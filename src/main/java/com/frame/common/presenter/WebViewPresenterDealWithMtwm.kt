/*
 * Starts the chain flow after the first response succeeds, keeping that response's data as the H5
 * url. The result of isInstallMeiTuan picks the next request. When it is true, a linkType "2"
 * request goes to the Respond consumer, which then chains a linkType "4" request. When it is
 * false, a single linkType "4" request goes to RespondOther. A failed first response is dropped
 * with no feedback to the view.
 */
package com.frame.common.presenter

import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseApp
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithMtwm(val presenter: WebViewPresenter) : Consumer<BaseResponse<String>> {

    override fun accept(response: BaseResponse<String>?) {
        if (response!!.isOk) {
            // Later consumers receive this value as h5Url.
            val url = response.data
            if ( ToActivityUtils.isInstallMeiTuan( BaseApp.instance.applicationContext)) {
                val parms = SuperChainEntity.param().apply { linkType = "2" }
                ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java!!).superTurnMeituanChain(parms), WebViewPresenterDealWithMtwmRespond(this, response, url), WebViewPresenterDealWithMtwmFail(this))

            } else {
                val parms = SuperChainEntity.param().apply { linkType = "4" }
                ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java!!).superTurnMeituanChain(parms), WebViewPresenterDealWithMtwmRespondOther(this, response, url), WebViewPresenterDealWithMtwmFailOther(this))

            }
        }
    }
}
