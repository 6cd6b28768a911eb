package com.frame.common.utils

import android.app.Activity
import com.frame.core.utils.PicturesSelectorUtil

/**
 * 选择图片（拍照或相册），结果在 onActivityResult 的 188 中返回
 */
object PictureUtils {

    fun bottomDialog(context: Activity) {
        PicturesSelectorUtil.chooseBottomSheetDialog(context, 1, "选择图片")
    }
}
