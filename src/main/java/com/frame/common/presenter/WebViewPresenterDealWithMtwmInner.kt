/*
 * Last step of the path taken when isInstallMeiTuan is true. It calls onMtwm only when both this
 * response and the parent's first response succeed. Otherwise it toasts the message of whichever
 * check fails first.
 */
package com.frame.common.presenter

import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithMtwmInner(private val presenter: WebViewPresenter, private val parent: WebViewPresenterDealWithMtwmRespond, private val appScheUrl: String) : Consumer<BaseResponse<String>> {

    override fun accept(response: BaseResponse<String>?) {
        if (response!!.isOk) {
            val linkss = response.data
            val respond = parent.respond
            if (respond.isOk) {

                // The arguments are the first response's data, the linkType "2" result and the
                // linkType "4" result.
                presenter.mView?.onMtwm(parent.h5Url, appScheUrl, linkss)

            } else {
                presenter.mView?.showToast(respond.message)
            }

        } else {
            presenter.mView?.showToast(response.message)
        }
    }

}
