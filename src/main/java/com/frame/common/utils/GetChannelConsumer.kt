/*
 * Turns a channel-link response into a web page: on an ok response it either toasts the embedded
 * error_msg or picks a URL and opens WebViewActivity titled with showName. Responses that are not
 * ok are dropped without feedback.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.ui.WebViewActivity
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class GetChannelConsumer<T>(private val mActivity: Activity, private val showName: String) : Consumer<BaseResponse<PddGoodsEntity>> {
    override fun accept(t: BaseResponse<PddGoodsEntity>) {
        if (t.isOk) {
            if (t.data?.error_response != null) {
                ToastUtil.showLongToast(mActivity, t.data?.error_response?.error_msg)
                return
            }
            // Prefers a non-blank we_app_web_view_url, then url, then an empty string; a missing
            // resource_url_response or single_url_list leaves url null, and the web view still
            // opens.
            val url = t.data?.resource_url_response?.single_url_list?.let { resultData ->
                if (!resultData.we_app_web_view_url.isNullOrBlank()) {
                    resultData.we_app_web_view_url
                } else {
                    resultData.url ?: ""
                }
            }
            WebViewActivity.create(mActivity, showName, url)
        }
    }
}
