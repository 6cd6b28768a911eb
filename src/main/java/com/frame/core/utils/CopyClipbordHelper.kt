/*
 * Reads the first text item on the system clipboard and decides whether the app should offer to
 * handle it. temp_done_content holds the last handled text so the same text is not offered twice.
 * The clipboard manager is fetched when an instance is built and kept in a companion field shared
 * by every instance. checkNeedShowDialog reads the label and temp_done_content, which
 * getClipbordContentWithDo and clearClipbordContent write. Clips labelled with the app's clip key
 * count as the app's own.
 */
package com.frame.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.frame.core.R
import com.frame.core.base.BaseApp

open class CopyClipbordHelper {

    /**
     * Returns an empty string when the manager, the clip, item 0 or its text is missing or empty;
     * only item 0 is examined.
     */
    private fun getClipbordContent(): String {
        if (clipbordManager != null) {
            val clipData = clipbordManager!!.primaryClip
            if (clipData != null) {
                if (clipData.itemCount > 0) {
                    val item = clipData.getItemAt(0)
                    if (item != null) {
                        if (!TextUtils.isEmpty(item.text)) {
                            return item.text.toString()
                        }
                    }
                }
            }
        }
        return ""
    }

    fun checkNeedShowDialog(): Boolean {
        val clip_text = getClipbordContent()
        if (clip_text.isEmpty()) {
            return false
        } else {
            val clipData = clipbordManager?.primaryClip
            // A clip labelled with the app's own key is skipped, so text copied with that label
            // never triggers the dialog.
            val isExit = clipData?.description?.label == BaseApp.instance.baseContext.getString(R.string.app_clip_data_key)
            if (isExit) {
                return false
            } else {
                //是否是上一次已处理过的内容
                if (temp_done_content == clip_text) {
                    return false
                } else {
                    return true
                }
            }
        }
    }

    /**
     * Last clipboard text taken by getClipbordContentWithDo; reset to empty by a successful clear.
     */
    var temp_done_content = ""

    fun clearClipbordContent() {
        try {
            clipbordManager?.setPrimaryClip(ClipData.newPlainText(lable_text, ""))
            temp_done_content = ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty text, or text that LocalStringUtils.isDigistOnly accepts, is recorded and returned
     * without clearing, even when needClearContent is true. Otherwise the clipboard is emptied, or
     * the text is recorded. For example, "abc" with false is stored, so checkNeedShowDialog then
     * returns false while the clipboard still holds "abc".
     */
    fun getClipbordContentWithDo(needClearContent: Boolean): String {
        val clip_text = getClipbordContent()
        if (TextUtils.isEmpty(clip_text) || LocalStringUtils.isDigistOnly(clip_text)) {
            temp_done_content = clip_text
            return clip_text
        }
        if (needClearContent) {
            clearClipbordContent()
        } else {
            temp_done_content = clip_text
        }
        return clip_text
    }

    companion object {
        /**
         * Built on the first read; later reads return the same object.
         */
        var instance: CopyClipbordHelper? = null
            get() {
                if (null == field) {
                    synchronized(this) {
                        field = CopyClipbordHelper()
                    }
                }
                return field
            }
            private set

        //复制到剪切板使用的标记
        val lable_text: String = BaseApp.instance.getString(R.string.app_clip_data_key)

        var clipbordManager: ClipboardManager? = null

        // For callers that call the instance getter by name.
        @JvmName("getInstanceCall")
        fun getInstance() = instance
    }

    /**
     * Each construction reassigns the shared companion clipbordManager.
     */
    init {
        val app = BaseApp.instance
        val app_context = app.applicationContext as Context //防止内存泄漏的关键点
        clipbordManager = app_context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
}
