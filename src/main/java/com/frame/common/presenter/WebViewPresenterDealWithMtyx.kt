/*
 * Consumes a response that carries a link. A non-empty link goes straight to onMtyxResult. A null
 * or empty link starts a linkType "3" superTurnMeituanOptions request, and the reply to that
 * request opens a share page.
 */
package com.frame.common.presenter

import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.utils.ToActivityUtils
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithMtyx(val presenter: WebViewPresenter) : Consumer<BaseResponse<SuperChainEntity>> {

    override fun accept(response: BaseResponse<SuperChainEntity>?) {
        val sss = response!!.data.link
        if (sss == null || sss.isEmpty()) {
            ToActivityUtils.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java!!).superTurnMeituanOptions(SuperChainEntity.param().apply { linkType = "3" }),
                    WebViewPresenterDealWithMtyxRespond(this, sss, response),
                    WebViewPresenterDealWithMtyxError(this))
        } else {
            // xcxCode is passed as both the first and the third argument, with the link in
            // between.
            presenter.mView?.onMtyxResult( response.data.xcxCode,sss, response.data.xcxCode)

        }
    }

}
