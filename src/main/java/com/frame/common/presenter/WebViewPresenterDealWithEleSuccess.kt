/*
 * Turns an Ele chain response into view output: on success the three link fields go to
 * onEleResult, and otherwise the response message is shown as a toast.
 */
package com.frame.common.presenter

import com.frame.common.entity.SuperChainEntity
import com.frame.core.http.bean.BaseResponse

import io.reactivex.functions.Consumer

class WebViewPresenterDealWithEleSuccess(private val parent: WebViewPresenterDealWithEleConsumer) : Consumer<BaseResponse<SuperChainEntity>> {

    override fun accept(response: BaseResponse<SuperChainEntity>?) {
        val presenter = parent.presenter
        val url: Array<String> // 跳转链接	2.小程序跳转链接   3.微信二维码链接
        if (response!!.isOk) {
            // Each null link field becomes an empty string, so onEleResult receives three non-null
            // strings.
            url = arrayOf(if (response.data.short_click_url == null) "" else response.data.short_click_url!!, if (response.data.wx_miniprogram_path == null) "" else response.data.wx_miniprogram_path!!, if (response.data.wx_qrcode_url == null) "" else response.data.wx_qrcode_url!!)
            // The arguments come in the order short_click_url, wx_miniprogram_path, wx_qrcode_url;
            // for example, a null wx_qrcode_url arrives as "".
            presenter.mView?.onEleResult(if (response.data.short_click_url == null) "" else response.data.short_click_url!!, if (response.data.wx_miniprogram_path == null) "" else response.data.wx_miniprogram_path!!, if (response.data.wx_qrcode_url == null) "" else response.data.wx_qrcode_url!!)

        } else {
            presenter.mView?.showToast(response.message)
        }
    }
}
