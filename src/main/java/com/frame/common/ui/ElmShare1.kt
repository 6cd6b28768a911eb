package com.frame.common.ui

import android.view.View

/**
 * Shares the poster with the large QR code shown and the mini program code hidden.
 */
class ElmShare1(private val callback: WebViewSubDialogFragmentInitCallback2) : Runnable {
    override fun run() {
        callback.fragment.imgQRCode?.visibility = View.VISIBLE
        callback.fragment.imgQRCodeMin?.visibility = View.INVISIBLE
        callback.fragment.llShareInfo?.let { callback.fragment.sharePoster(it) }
    }
}
