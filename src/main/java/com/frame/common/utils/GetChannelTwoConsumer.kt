/*
 * Opens the first cms promotion link through ToActivityUtils.goToPdd when the response is ok;
 * unlike the sibling consumers, error_response is not checked.
 */
package com.frame.common.utils

import android.app.Activity
import com.frame.common.entity.PddGoodsEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class GetChannelTwoConsumer<T>(private val mActivity: Activity, private val showName: String): Consumer<BaseResponse<PddGoodsEntity>>{
    override fun accept(t: BaseResponse<PddGoodsEntity>) {
        if (t.isOk){
            val result = t.data?.cms_promotion_url_generate_response?.url_list?.get(0)

            // Schema URL comes from result.single_url_list; the web URL is a non-empty
            // we_app_web_view_url, else result.url, else null.
            ToActivityUtils.goToPdd(
                    mActivity,
                    if (null != result && null != result.single_url_list) result.single_url_list!!.schema_url else null,
                    if (null != result && null != result.we_app_web_view_url && result.we_app_web_view_url!!.isNotEmpty()) result.we_app_web_view_url else if (null != result) result.url else null,
                    showName
            )
        }
    }
}
