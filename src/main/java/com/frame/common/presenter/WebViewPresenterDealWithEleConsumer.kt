/*
 * Acts on a Boolean: true starts the superTurnEleChain request, and false reports onPTH5UNAuth to
 * the view.
 */
package com.frame.common.presenter

import com.frame.common.http.CommonServerApi
import com.frame.core.entity.RequestParams
import com.frame.core.http.RetrofitUtil

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithEleConsumer(val presenter: WebViewPresenter) : Consumer<Boolean> {

    override fun accept(result: Boolean?) {
        if (result!!) {
            // Passes itself to both callbacks so that they can reach the view through its
            // presenter.
            presenter.startTask(RetrofitUtil.getInstance().createApi(CommonServerApi::class.java!!).superTurnEleChain(RequestParams()), WebViewPresenterDealWithEleSuccess(this), WebViewPresenterDealWithEleError(this))

        } else {
            presenter.mView?.onPTH5UNAuth()
        }
    }
}
