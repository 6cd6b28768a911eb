/*
 * Handles a promotion-link response: on an ok response it toasts any error_msg, otherwise takes
 * the first generated link and routes it through ToActivityUtils.goToPdd with showName. Non-ok
 * responses do nothing.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.entity.PddGoodsEntity
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class GetChannelThreeConsumer<T>(private val mActivity: Activity, private val showName: String) : Consumer<BaseResponse<PddGoodsEntity>> {
    override fun accept(t: BaseResponse<PddGoodsEntity>) {
        if (t.isOk) {
            if (t.data?.error_response != null) {
                ToastUtil.showShortToast(mActivity, t.data?.error_response?.error_msg)
                return
            }
            // Only the first url_list entry is used, so a present list must hold at least one.
            val result: PddGoodsEntity? = t.data?.rp_promotion_url_generate_response?.url_list?.get(0)
            // The web URL is mobile_url when non-empty, else url; everything is null when result
            // is null.
            ToActivityUtils.goToPdd(mActivity, result?.schema_url, if (result != null && !result.mobile_url.isNullOrEmpty()) result.mobile_url else result?.url, showName)
        }
    }
}
