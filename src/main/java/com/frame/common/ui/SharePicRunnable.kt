/*
 * Captures the poster layout into a bitmap with the fragment's getBitmapByView. On success, it
 * hides the loading indicator on the UI thread and opens an InviteGroupDetailFragment sheet that
 * shows the bitmap and reports the choice to a SharePicListener.
 */
package com.frame.common.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.frame.common.R
import com.frame.common.widget.InviteGroupDetailFragment

class SharePicRunnable (val consumer: SharePicConsumer): Runnable{
    override fun run() {
        consumer.fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareDiyActInfo).let { layout ->
            consumer.fragment.apply {
                val sharePicBitmap = getBitmapByView(layout)
                // On a null capture, hideLoading is never called and no sheet opens, so the
                // indicator shown by ShowLoadingRunnable stays up.
                if (sharePicBitmap != null) {
                    consumer. activity.runOnUiThread {
                        consumer. fragment.hideLoading()
                    }
                    // The listener gets this runnable so it can later reach the same fragment and
                    // activity through consumer.
                    InviteGroupDetailFragment.newInstance(consumer.fragment.childFragmentManager,6, "","")
                            .setOnSuccessClickListener(SharePicListener(sharePicBitmap,this@SharePicRunnable))
                            .setBitmap(sharePicBitmap)
                }
            }
        }

    }
}
