/*
 * Parses the url string as EleSharePt5Entity JSON and shares it through the fragment's
 * shareMealPoster with 2; a failed parse shows a share-failed toast.
 */
package com.frame.common.ui

import com.frame.common.entity.EleSharePt5Entity
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ToastUtil

class ShareXbWeixinRunnable constructor(
    private val owner: WebViewSubFragmentAppActionCallback,
    private val url: String
) : Runnable {
    override fun run() {
        GsonUtils.parseJSON(url, EleSharePt5Entity::class.java)?.also {
            owner.owner.shareMealPoster(it, 2)
        } ?: run {
            // Unlike the other two share runnables, this toast goes through ToastUtil and the
            // activity rather than the fragment's showToast.
            ToastUtil.showShortToast(owner.owner.activity, "分享失败")
        }
    }
}
