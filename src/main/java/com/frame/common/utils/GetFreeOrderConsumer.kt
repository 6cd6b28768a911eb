/*
 * Opens the first lottery link in WebViewActivity under a fixed title when the response is ok.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.ui.WebViewActivity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class GetFreeOrderConsumer<T>(private val mActivity: Activity) : Consumer<BaseResponse<PddGoodsEntity>> {
    override fun accept(t: BaseResponse<PddGoodsEntity>) {
        if (t.isOk) {
            val result = t.data?.lottery_url_response?.url_list?.get(0)
            // Null when result or single_url_list is missing, and the web view still opens with
            // that null.
            val tempUrl = result?.single_url_list?.let {
                // A non-empty we_app_web_view_url wins over url.
                return@let if (it.we_app_web_view_url.isNotEmpty()) {
                    it.we_app_web_view_url
                } else {
                    it.url
                }
            }

            WebViewActivity.create(mActivity, "抽免单", tempUrl)
        }
    }
}
