/*
 * Runnable posted by ElmeCallbackImpl.shareXCX. It does the reverse of ElmShareTask: it hides
 * imgQRCode, shows imgQRCodeMin, and then passes llShareInfo to sharePoster.
 */
package com.frame.common.ui

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.frame.common.R

class ShareXcxTask(private val callback: ElmeCallbackImpl) : Runnable {
    override fun run() {
        // INVISIBLE keeps imgQRCode's layout space, so only which code is drawn changes.
        callback.fragment.requireView().findViewById<ImageView>(R.id.imgQRCode).visibility = View.INVISIBLE
        callback.fragment.requireView().findViewById<ImageView>(R.id.imgQRCodeMin).visibility = View.VISIBLE
        callback.fragment.sharePoster(callback.fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareInfo))
    }
}
