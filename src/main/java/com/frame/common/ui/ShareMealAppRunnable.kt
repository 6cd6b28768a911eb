/*
 * Logs the page payload, parses it into an EleSharePt5Entity and hands it to the fragment's
 * shareMealPoster; a payload that fails to parse shows a share-failed toast instead.
 */
package com.frame.common.ui

import com.frame.common.entity.EleSharePt5Entity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LogUtils

class ShareMealAppRunnable constructor(
    private val owner: WebViewSubFragmentAppActionCallback,
    private val content: String
) : Runnable {
    override fun run() {
        LogUtils.d("MealCallback", "$content ")
        (GsonUtils.parseJSON(content, EleSharePt5Entity::class.java))?.also {
            // The argument 0 is what separates this path from ShareMealPosterRunnable (1) and
            // ShareXbWeixinRunnable (2).
            owner.owner.shareMealPoster(it, 0)
        } ?: run {
            owner.owner.showToast("分享失败")
        }
    }
}
