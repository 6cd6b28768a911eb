/*
 * Error callback for the ApiHelper.saveImageToFile call made by SaveMealPosterPermissionConsumer;
 * it ignores the throwable and shows a save-failed toast on the fragment's activity.
 */
package com.frame.common.ui

import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

class SaveMealPosterFailureConsumer constructor(private val owner: SaveMealPosterPermissionConsumer) :
    Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        owner?.apply {
            ToastUtil.showShortToast(owner.owner.owner.activity, "保存失败")
        }
    }
}
