package com.frame.common.ui

import android.net.Uri
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

/**
 * Only reports success to the user; the saved Uri is not used.
 */
class WebViewSubDialogFragmentInitCallback3SaveMealPoster111(private val outer: WebViewSubDialogFragmentInitCallback3SaveMealPoster11) : Consumer<Uri> {
    override fun accept(t: Uri?) {
        ToastUtil.showShortToast(
            outer.outer.callback.fragment.activity,
            "保存成功"
        )
    }
}
