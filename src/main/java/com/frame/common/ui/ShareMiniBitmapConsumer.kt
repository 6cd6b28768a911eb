/*
 * Receives the loaded cover bitmap for a WeChat mini-program share. When the entity's link and
 * title are both non-empty, it passes them with the bitmap and content to ShareManager. Otherwise
 * it shows the share-failed toast.
 */
package com.frame.common.ui

import android.graphics.Bitmap
import com.frame.common.model.ShareManager
import com.frame.core.utils.ToastUtil
import io.reactivex.functions.Consumer

/**
 * 小程序分享 bitmap图片
 */
class ShareMiniBitmapConsumer(private val listener: ShareMiniListener) : Consumer<Bitmap> {
    override fun accept(t: Bitmap) {
        if (!listener.shareEntity.link.isNullOrEmpty() && !listener.shareEntity.title.isNullOrEmpty()) {
            // The non-empty checks above are what let both !! assertions pass here.
            ShareManager.getInstance(listener.activity).shareWxMiniPro(listener.shareEntity.link!!, t, listener.shareEntity.title!!, listener.shareEntity.content)
        } else {
            ToastUtil.showShortToast(listener.activity, "分享失败")
        }
    }
}
