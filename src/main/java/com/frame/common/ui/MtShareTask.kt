/*
 * Runnable posted by MeituanCallbackImpl.mtShare. It shows imgQRCode, hides imgQRCodeMin and
 * passes llShareInfo to sharePoster, the same steps as ElmShareTask.
 */
package com.frame.common.ui

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.frame.common.R

class MtShareTask(private val callback: MeituanCallbackImpl) : Runnable {
    override fun run() {
        //处理js要调用的方法
        callback.fragment.requireView().findViewById<ImageView>(R.id.imgQRCode).visibility = View.VISIBLE
        callback.fragment.requireView().findViewById<ImageView>(R.id.imgQRCodeMin).visibility = View.INVISIBLE
        // requireView throws if the fragment's view is gone by the time this runs.
        callback.fragment.sharePoster(callback.fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareInfo))
    }
}
