/*
 * Success callback for ApiHelper.saveImageToFile; the returned Uri is ignored and only a
 * save-succeeded toast is shown on the fragment's activity.
 */
package com.frame.common.ui

import android.net.Uri
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class SaveMealPosterSuccessConsumer constructor(private val owner: SaveMealPosterPermissionConsumer) :
    Consumer<Uri> {
    override fun accept(t: Uri?) {
        owner?.apply {
            ToastUtil.showShortToast(owner.owner.owner.activity, "保存成功")
        }
    }
}
