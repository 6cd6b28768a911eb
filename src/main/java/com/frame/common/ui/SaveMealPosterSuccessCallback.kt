/*
 * RxJava consumer that shows a short success toast on the fragment's activity once a poster is
 * saved; the delivered Uri is ignored.
 */
package com.frame.common.ui

import android.net.Uri
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class SaveMealPosterSuccessCallback(private val callback: WebViewSubDialogFragmentAppActionCallback) : Consumer<Uri> {
    override fun accept(t: Uri?) {
        ToastUtil.showShortToast(
            callback.fragment.activity,
            "保存成功"
        )
    }
}
