/*
 * Runnable that shows the share fragment's loading indicator; SharePicConsumer posts it to the UI
 * thread.
 */
package com.frame.common.ui

class ShowLoadingRunnable(private val consumer: SharePicConsumer) : Runnable{
    override fun run() {
        consumer. fragment.showLoading();
    }
}
