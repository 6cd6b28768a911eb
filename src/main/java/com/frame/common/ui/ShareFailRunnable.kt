/*
 * Runnable that shows a short share-failed toast on the given activity whenever it runs.
 */
package com.frame.common.ui

import androidx.fragment.app.FragmentActivity
import com.frame.core.utils.ToastUtil

class ShareFailRunnable(private val activity: FragmentActivity):Runnable {
    override fun run() {
        ToastUtil.showShortToast(activity, "分享失败")
    }
}
