/*
 * Opens the first red-pack promotion link for an ok, non-null response. When
 * ThirdAppUtils.checkApkExist reports the target app present, an intent carrying schema_url is
 * started; otherwise mobile_url opens in WebViewActivity with an empty title. Two nested catches
 * split failures: launch errors only toast, while errors while building the intent fall back to
 * the web page.
 */
package com.frame.common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.ui.WebViewActivity
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer
import org.json.JSONException

class GetDayRedPackConsumer<T>(private var activity: Activity) : Consumer<BaseResponse<PddGoodsEntity>> {
    override fun accept(t: BaseResponse<PddGoodsEntity>) {
        if (t.isOk && t.data != null) {
            val result = t.data?.rp_promotion_url_generate_response?.url_list?.get(0)
            val isOpen = ThirdAppUtils.checkApkExist(activity)
            if (isOpen) {
                try {
                    val intent = Intent()
                    intent.data = Uri.parse(result?.schema_url)
                    intent.putExtra("", "")
                    // NEW_TASK lets the intent start even if the activity context is not used as a
                    // task root.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtil.showShortToast(activity, "找不到相关应用！")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    WebViewActivity.create(activity, "", result?.mobile_url)
                }

            } else {
                WebViewActivity.create(activity, "", result?.mobile_url)
            }
        }
    }
}
