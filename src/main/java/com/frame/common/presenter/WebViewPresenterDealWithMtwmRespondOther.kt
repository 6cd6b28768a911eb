/*
 * Handles the linkType "4" reply when isInstallMeiTuan is false. It calls onMtwm only when both
 * this reply and the first response succeed, and otherwise it toasts the failing message.
 */
package com.frame.common.presenter

import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithMtwmRespondOther(private val parent: WebViewPresenterDealWithMtwm, private val respond: BaseResponse<*>, private val h5Url: String) : Consumer<BaseResponse<String>> {
    override fun accept(response: BaseResponse<String>?) {
        if (response!!.isOk) {
            val links = response.data
            val presenter = parent.presenter
            if (respond.isOk) {
                // h5Url fills both of the first two arguments.
                presenter.mView?.onMtwm(h5Url,h5Url,links)
            } else {
                presenter.mView?.showToast(respond.message)
            }

        } else {
            parent.presenter.mView?.showToast(response.message)
        }
    }

}
