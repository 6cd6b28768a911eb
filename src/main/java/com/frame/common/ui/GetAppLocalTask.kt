package com.frame.common.ui

/**
 * Asks for the location only; the result reaches the page through locationData.
 */
class GetAppLocalTask(private val callback: WebViewCallbackImpl) : Runnable {
    override fun run() {
        callback.fragment.requestLocationPremission()
    }
}
