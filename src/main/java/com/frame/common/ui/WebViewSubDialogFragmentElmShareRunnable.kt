package com.frame.common.ui

import android.view.View

/**
 * Shares the poster with the large QR code shown and the mini program code hidden.
 */
class WebViewSubDialogFragmentElmShareRunnable(private val callback: WebViewSubDialogFragmentElemeCallback) : Runnable {
    override fun run() {
        callback.fragment.imgQRCode?.visibility = View.VISIBLE
        callback.fragment.imgQRCodeMin?.visibility = View.INVISIBLE
        callback.fragment.llShareInfo?.let { callback.fragment.sharePoster(it) }
    }
}
